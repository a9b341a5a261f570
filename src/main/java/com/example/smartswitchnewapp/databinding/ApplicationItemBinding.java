/*
 * Binds the application_item layout, whose root is a CardView that serves both as rootView and as
 * cardImage. inflate creates the tree and calls bind, which looks up an app image, a check image
 * and a name label beneath the root. A missing child makes bind throw with that child's resource
 * name.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

public final class ApplicationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvLabelItemAppName;

  private ApplicationItemBinding(@NonNull CardView rootView, @NonNull CardView cardImage,
      @NonNull ImageView ivApp, @NonNull ImageView ivCheck, @NonNull TextView tvLabelItemAppName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivApp = ivApp;
    this.ivCheck = ivCheck;
    this.tvLabelItemAppName = tvLabelItemAppName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back because attachToRoot is false; addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.application_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as cardImage, so no lookup is done for it. If the root is not a CardView,
      // this cast throws ClassCastException before any search, and that exception escapes the
      // block without reaching the missing-id message.
      CardView cardImage = (CardView) rootView;

      // Searches start here; the first of iv_app, iv_check and tv_label_item_app_name found absent
      // is the one reported.
      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_label_item_app_name;
      TextView tvLabelItemAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemAppName == null) {
        break missingId;
      }

      return new ApplicationItemBinding((CardView) rootView, cardImage, ivApp, ivCheck,
          tvLabelItemAppName);
    }
    // getResourceName expands id, which still holds the failed lookup's value, into a full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
