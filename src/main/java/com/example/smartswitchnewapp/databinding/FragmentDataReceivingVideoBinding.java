/*
 * Holds typed references to the views of the fragment_data_receiving_video layout, a
 * ConstraintLayout root with a RecyclerView and a TextView. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up both children by id and throws if either is
 * absent, so every instance it returns has all fields non-null.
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

public final class FragmentDataReceivingVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataRvVideo;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentDataReceivingVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRvVideo, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.dataRvVideo = dataRvVideo;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataReceivingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout parameters from a parent, and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataReceivingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters for the root.
    // Attachment is fixed at false so this call returns the layout root rather than the parent,
    // and addView below does any attaching. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_data_receiving_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataReceivingVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each missing view sets id and breaks to the error path, so only the first absent id is
    // reported. For example, if data_rv_video is absent, tv_noDataFound is never looked up.
    missingId: {
      RecyclerView dataRvVideo = ViewBindings.findChildViewById(rootView, R.id.data_rv_video);
      if (dataRvVideo == null) {
        id = R.id.data_rv_video;
        break missingId;
      }

      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, R.id.tv_noDataFound);
      if (tvNoDataFound == null) {
        id = R.id.tv_noDataFound;
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDataReceivingVideoBinding((ConstraintLayout) rootView, dataRvVideo,
          tvNoDataFound);
    }
    // Turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
