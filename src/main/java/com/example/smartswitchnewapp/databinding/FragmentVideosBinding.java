/*
 * Binds the fragment_videos layout to final fields. The layout is a ConstraintLayout root with a
 * ConstraintLayout under cll_select_all, an ImageView, a RecyclerView and two TextViews. inflate
 * creates the tree and calls bind. bind looks up all five ids and returns a binding only if each
 * is found; otherwise it throws.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cllSelectAll;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Required like the other views: bind fails if the layout lacks R.id.tv_noDataFound.
   */
  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvSelectAll;

  private FragmentVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cllSelectAll, @NonNull ImageView ivCheck,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.cllSelectAll = cllSelectAll;
    this.ivCheck = ivCheck;
    this.rvVideo = rvVideo;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached and has no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root parent-based layout params but returns
    // the root itself, not parent.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    // true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cll_select_all;
      ConstraintLayout cllSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cllSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Worked case: if rv_video is absent but cll_select_all and iv_check exist, two checks pass.
      // id is left at R.id.rv_video, and the message ends in id/rv_video.
      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout as the layout's root element; any other root type throws
      // ClassCastException.
      return new FragmentVideosBinding((ConstraintLayout) rootView, cllSelectAll, ivCheck, rvVideo,
          tvNoDataFound, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
