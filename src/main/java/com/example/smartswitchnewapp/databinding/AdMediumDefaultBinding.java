/*
 * Gives typed access to the fifteen text, image, rating, media, container and button views of a
 * native ad layout whose root is a RelativeLayout. Views come either from inflating that layout
 * through inflate or from an existing view handed to bind, and every path goes through bind. bind
 * requires all fifteen views, so a layout missing any one of them cannot produce an instance. The
 * getter and the public final fields are fixed at construction, so one instance always refers to
 * the same view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdMediumDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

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
  public final ImageView adLogo;

  /**
   * A MediaView from the Mobile Ads library, looked up like the plain views and just as required.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adRating;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final CardView cardContainerBody;

  @NonNull
  public final LinearLayout containerBody;

  /**
   * The NativeAdView is found by ID among the root's descendants like the other views, so it is a
   * child inside the RelativeLayout, not the root itself.
   */
  @NonNull
  public final NativeAdView nativead;

  @NonNull
  public final TextView txtAdBadge;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AdMediumDefaultBinding(@NonNull RelativeLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adImage, @NonNull ImageView adLogo, @NonNull MediaView adMedia,
      @NonNull TextView adPrice, @NonNull RatingBar adRating, @NonNull TextView adStore,
      @NonNull CardView cardContainerBody, @NonNull LinearLayout containerBody,
      @NonNull NativeAdView nativead, @NonNull TextView txtAdBadge) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adLogo = adLogo;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adRating = adRating;
    this.adStore = adStore;
    this.cardContainerBody = cardContainerBody;
    this.containerBody = containerBody;
    this.nativead = nativead;
    this.txtAdBadge = txtAdBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdMediumDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMediumDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only, with attaching turned off; attaching is
    // done by hand next so that bind always sees the same detached or attached root.
    View root = inflater.inflate(R.layout.ad_medium_default, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMediumDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is updated
    // before each search, so at the jump it holds the view that was not found. Lookups run in the
    // same order as the constructor parameters. If both ad_price and ad_store are absent, only
    // ad_price is named.
    missingId: {
      id = R.id.ad_advertiser;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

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

      id = R.id.ad_logo;
      ImageView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_rating;
      RatingBar adRating = ViewBindings.findChildViewById(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.card_container_body;
      CardView cardContainerBody = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerBody == null) {
        break missingId;
      }

      id = R.id.container_body;
      LinearLayout containerBody = ViewBindings.findChildViewById(rootView, id);
      if (containerBody == null) {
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

      // Only reached when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AdMediumDefaultBinding((RelativeLayout) rootView, adAdvertiser, adAppIcon, adBody,
          adCallToAction, adHeadline, adImage, adLogo, adMedia, adPrice, adRating, adStore,
          cardContainerBody, containerBody, nativead, txtAdBadge);
    }
    // getResourceName gives the package-qualified entry name, which makes the message point to the
    // exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
