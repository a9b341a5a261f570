/*
 * Inflates or wraps one images_item grid cell, checks that its three image views exist, and
 * returns an object holding them with the root. Both inflate overloads end in bind, so a layout
 * missing any of these views fails the same way on either path.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

/**
 * Holds the views of one images_item grid cell. cllIvImageItem is the root layout itself.
 */
public final class ImagesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cllIvImageItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImageItem;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * Private, so every instance comes from bind and has already passed all of its lookups.
   */
  private ImagesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cllIvImageItem, @NonNull ImageView ivCheck,
      @NonNull ImageView ivImageItem, @NonNull ImageView ivPlayIcon) {
    this.rootView = rootView;
    this.cllIvImageItem = cllIvImageItem;
    this.ivCheck = ivCheck;
    this.ivImageItem = ivImageItem;
    this.ivPlayIcon = ivPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params, and the view is attached by
    // hand below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order iv_check, iv_image_item, iv_play_icon; if both iv_check and
    // iv_play_icon are missing, the break happens at iv_check, so the message names iv_check.
    missingId: {
      // There is no lookup for cllIvImageItem because it is the root.
      ConstraintLayout cllIvImageItem = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_image_item;
      ImageView ivImageItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImageItem == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // rootView is cast a second time here; the first cast above has already thrown
      // ClassCastException if the root is not a ConstraintLayout, so rootView and cllIvImageItem
      // hold the same object.
      return new ImagesItemBinding((ConstraintLayout) rootView, cllIvImageItem, ivCheck,
          ivImageItem, ivPlayIcon);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
