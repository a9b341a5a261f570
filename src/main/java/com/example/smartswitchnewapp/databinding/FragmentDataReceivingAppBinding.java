/*
 * Wraps the fragment_data_receiving_app layout: a ConstraintLayout root holding a RecyclerView
 * under data_rv_audio and a TextView under tv_noDataFound. Both inflate overloads build it from
 * R.layout.fragment_data_receiving_app and delegate to bind. bind looks up both children and
 * returns a binding only when both exist; otherwise it throws naming the missing ID.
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
 * A view binding class for the layout named "fragment_data_receiving_app.xml"
 */
@SuppressWarnings("all")
public final class FragmentDataReceivingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID data_rv_audio in this layout.
   */
  @NonNull
  public final RecyclerView dataRvAudio;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentDataReceivingAppBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDataReceivingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached, with no layout parameters built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataReceivingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the inflater itself never attaches. Attaching is
    // done below and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_receiving_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataReceivingAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler view is checked first, so if both children are absent the message names
      // data_rv_audio.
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

      // The root is cast to ConstraintLayout only after both lookups succeed. A different root
      // type throws ClassCastException here.
      return new FragmentDataReceivingAppBinding((ConstraintLayout) rootView, dataRvAudio,
          tvNoDataFound);
    }
    // id holds the ID whose lookup returned null, and getResourceName gives the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
