package com.example.smartswitchnewapp.ui.consent_screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smartswitchnewapp.R;
import com.example.smartswitchnewapp.ui.consent_screen.model.ConsentsModel;

import java.util.ArrayList;

// The ConsentScreenAdapter class extends RecyclerView.Adapter and holds a list of ConsentsModel
public class ConsentScreenAdapter extends RecyclerView.Adapter<ConsentScreenAdapter.ConsentViewHolder> {

    // List of consent models to display
    private final ArrayList<ConsentsModel> consentsModels;

    // Constructor to initialize the list of consent models
    public ConsentScreenAdapter(ArrayList<ConsentsModel> consentsModels) {
        // Keeps the caller's list by reference without copying it. Later changes to that list only
        // show once the adapter is notified.
        this.consentsModels = consentsModels;
    }

    @NonNull
    @Override
    public ConsentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the consent_item layout and return a new ConsentViewHolder instance
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.consent_item, parent, false);

        return new ConsentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsentViewHolder holder, int position) {
        // Set the number of the consent model
        holder.tvNumber.setText(consentsModels.get(position).getNumber());

        // Set the title of the consent model
        holder.tvTitle.setText(consentsModels.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        // Return the number of consent models in the list
        return consentsModels.size();
    }

    // ViewHolder to display consent models
    protected static class ConsentViewHolder extends RecyclerView.ViewHolder {
        // TextViews to display the number and title of the consent model
        private final TextView tvNumber, tvTitle;
        // Constructor to find views by ID and assign them to instance variables
        ConsentViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in consent_item, otherwise findViewById returns null and binding
            // throws NullPointerException.
            tvNumber = itemView.findViewById(R.id.tv_1);
            tvTitle = itemView.findViewById(R.id.tv_photo);
        }

        // Method to bind data to the views in the ViewHolder
        void bind(ConsentsModel model) {
            tvNumber.setText(model.getNumber());
            tvTitle.setText(model.getTitle());
        }
    }

}
