/*
 * Wraps the fragment_data_receiving_audio layout: a ConstraintLayout root with a RecyclerView
 * under data_rv_audio and a TextView under tv_noDataFound. Both inflate overloads inflate
 * R.layout.fragment_data_receiving_audio and pass the root to bind. bind resolves both children in
 * a fixed order and either returns a fully set binding or throws naming the first missing ID.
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
 * A view binding class for the layout named "fragment_data_receiving_audio.xml"
 */
@SuppressWarnings("all")
public final class FragmentDataReceivingAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataRvAudio;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentDataReceivingAudioBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDataReceivingAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root gets no layout parameters derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataReceivingAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here. The next line attaches the view when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_data_receiving_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataReceivingAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so the error path reports the exact ID that failed. If
      // data_rv_audio is missing, the text view is never looked up.
      id = R.id.data_rv_audio;
      RecyclerView dataRvAudio = ViewBindings.findChildViewById(rootView, id);
      if (dataRvAudio == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      // The search is limited to this root's tree, so the same ID used in other layouts does not
      // collide.
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found. Any other root type
      // throws ClassCastException at this point.
      return new FragmentDataReceivingAudioBinding((ConstraintLayout) rootView, dataRvAudio,
          tvNoDataFound);
    }
    // Reached only through a break, with id still holding the unresolved ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
