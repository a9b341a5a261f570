/*
 * Wraps the fragment_data_receiving_files layout: a ConstraintLayout root with a RecyclerView
 * under data_rv_audio and a TextView under tv_noDataFound. Both inflate overloads build the tree
 * from R.layout.fragment_data_receiving_files and delegate to bind. bind checks both children in
 * order and throws on the first one absent, so every returned binding has non-null fields.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

/**
 * A view binding class for the layout named "fragment_data_receiving_files.xml"
 */
@SuppressWarnings("all")
public final class FragmentDataReceivingFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with ID data_rv_audio inside this layout's tree.
   */
  @NonNull
  public final RecyclerView dataRvAudio;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentDataReceivingFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRvAudio, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.dataRvAudio = dataRvAudio;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataReceivingFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataReceivingFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching provides layout parameters. When attachToParent
    // is true, the addView on the next line needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_receiving_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataReceivingFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler view is checked first. If both children are missing, only data_rv_audio
      // appears in the message.
      id = R.id.data_rv_audio;
      RecyclerView dataRvAudio = ViewBindings.findChildViewById(rootView, id);
      if (dataRvAudio == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once both lookups succeed. A root of another
      // type throws ClassCastException here.
      return new FragmentDataReceivingFilesBinding((ConstraintLayout) rootView, dataRvAudio,
          tvNoDataFound);
    }
    // getResourceName converts the ID held in id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
