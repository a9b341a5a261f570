/*
 * Wraps the ad_small_mini layout in an object whose card root and nine required children are final
 * public fields, each set once by the private constructor. The static inflate methods create the
 * view tree and delegate to bind. bind is also the entry point for a tree that is already
 * inflated, so the lookup rules are the same either way. Any absent id, or a root that cannot be
 * cast to MaterialCardView, makes binding throw instead of returning an instance.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class AdSmallMiniBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView, so callers need no cast of their own.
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
  public final LinearLayout containerBody;

  @NonNull
  public final RelativeLayout containerLogo;

  @NonNull
  public final NativeAdView nativead;

  @NonNull
  public final TextView txtAdBadge;

  private AdSmallMiniBinding(@NonNull MaterialCardView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adImage,
      @NonNull LinearLayout containerBody, @NonNull RelativeLayout containerLogo,
      @NonNull NativeAdView nativead, @NonNull TextView txtAdBadge) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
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
   * Convenience form for a detached view: parent is null and attachToParent is false.
   */
  @NonNull
  public static AdSmallMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSmallMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; any attaching
    // is done afterwards by addView.
    View root = inflater.inflate(R.layout.ad_small_mini, parent, false);
    // parent must be non-null here; a null parent with attachToParent set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSmallMiniBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records the id before searching, so a break leaves id pointing at the view that
      // was not found; for example, a missing container_logo yields a message naming
      // container_logo.
      id = R.id.ad_app_icon;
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

      // The NativeAdView is searched for among rootView's descendants like the other children; it
      // is never taken from rootView itself.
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

      // A root of any other type throws ClassCastException here, after the lookups have succeeded.
      return new AdSmallMiniBinding((MaterialCardView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adImage, containerBody, containerLogo, nativead, txtAdBadge);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
