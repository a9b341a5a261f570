/*
 * Wraps the fragment_photos layout, binding a CircularProgressBar, a ConstraintLayout, an
 * ImageView, a RecyclerView and two TextViews under a ConstraintLayout root. The inflate overloads
 * pass the inflated root to bind, which checks all six IDs in order and builds the object only
 * when every view is present. Otherwise it throws a NullPointerException that names the first
 * missing ID.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its type comes from the circularprogressbar library, so the layout element with this ID must
   * be that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar3;

  @NonNull
  public final ConstraintLayout cllSelectAll;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvSelectAll;

  private FragmentPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circularProgressBar3,
      @NonNull ConstraintLayout cllSelectAll, @NonNull ImageView ivCheck,
      @NonNull RecyclerView rvImage, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.circularProgressBar3 = circularProgressBar3;
    this.cllSelectAll = cllSelectAll;
    this.ivCheck = ivCheck;
    this.rvImage = rvImage;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, so bind always
    // receives the fragment_photos root.
    View root = inflater.inflate(R.layout.fragment_photos, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block with id still naming that view; for example, a layout
    // lacking tv_noDataFound stops right after rv_image succeeds, leaving id equal to
    // R.id.tv_noDataFound, and tv_select_all is never searched.
    missingId: {
      id = R.id.circularProgressBar3;
      CircularProgressBar circularProgressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar3 == null) {
        break missingId;
      }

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

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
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

      // Reached only after all six lookups succeed; casting rootView throws a ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentPhotosBinding((ConstraintLayout) rootView, circularProgressBar3,
          cllSelectAll, ivCheck, rvImage, tvNoDataFound, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
