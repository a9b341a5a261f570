/*
 * Builds a typed holder for the ad_small_default layout. inflate turns the layout into a view tree
 * and passes its root to bind, which fetches each required child by id and hands them all to the
 * private constructor. bind also works on its own for a tree inflated elsewhere, so both entry
 * points go through the same checks. A missing child, or a root that is not a MaterialCardView,
 * ends in an exception rather than a half-filled object, so every public field is non-null on any
 * instance that exists.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class AdSmallDefaultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final RatingBar adRating;

  @NonNull
  public final LinearLayout containerBody;

  @NonNull
  public final RelativeLayout containerLogo;

  @NonNull
  public final NativeAdView nativead;

  @NonNull
  public final TextView txtAdBadge;

  /**
   * Reached only from bind, after all ten lookups have returned a view.
   */
  private AdSmallDefaultBinding(@NonNull MaterialCardView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adImage, @NonNull RatingBar adRating,
      @NonNull LinearLayout containerBody, @NonNull RelativeLayout containerLogo,
      @NonNull NativeAdView nativead, @NonNull TextView txtAdBadge) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adRating = adRating;
    this.containerBody = containerBody;
    this.containerLogo = containerLogo;
    this.nativead = nativead;
    this.txtAdBadge = txtAdBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root stays detached, and the inflater has no parent from which to build its
   * layout params.
   */
  @NonNull
  public static AdSmallDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSmallDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the layout's own root; with true the inflater would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.ad_small_default, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup throws, the new view is already in parent.
    return bind(root);
  }

  @NonNull
  public static AdSmallDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first failure: with ad_body and ad_rating both
      // absent, the message names ad_body.
      id = R.id.ad_app_icon;
      // findChildViewById checks rootView's children and their descendants but not rootView
      // itself, and yields null when rootView is not a ViewGroup, which sends control to this
      // first break.
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_rating;
      RatingBar adRating = ViewBindings.findChildViewById(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = R.id.container_body;
      LinearLayout containerBody = ViewBindings.findChildViewById(rootView, id);
      if (containerBody == null) {
        break missingId;
      }

      id = R.id.container_logo;
      RelativeLayout containerLogo = ViewBindings.findChildViewById(rootView, id);
      if (containerLogo == null) {
        break missingId;
      }

      id = R.id.nativead;
      NativeAdView nativead = ViewBindings.findChildViewById(rootView, id);
      if (nativead == null) {
        break missingId;
      }

      id = R.id.txt_ad_badge;
      TextView txtAdBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtAdBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other view type, even though
      // every child was found.
      return new AdSmallDefaultBinding((MaterialCardView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adImage, adRating, containerBody, containerLogo, nativead,
          txtAdBadge);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName expands it
    // to a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
