/*
 * Gives typed access to the eleven views of a smaller native ad layout rooted in a
 * MaterialCardView: headline, body, icon, image, logo, media, button, badge, two containers and
 * the NativeAdView. The flow matches the other ad binding: both inflate overloads hand the view to
 * bind, which looks up each ID, returns a populated instance when all are found and otherwise
 * throws naming the first ID it could not find. Advertiser, price, rating and store views are not
 * bound here, so code written against the larger binding cannot use those fields with this one.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.card.MaterialCardView;

public final class AdMediumMiniBinding implements ViewBinding {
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
  public final ImageView adLogo;

  /**
   * The media view comes from the Mobile Ads library. Like the other views, it must be present or
   * bind throws.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final CardView cardContainerBody;

  @NonNull
  public final LinearLayout containerBody;

  @NonNull
  public final NativeAdView nativead;

  @NonNull
  public final TextView txtAdBadge;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private AdMediumMiniBinding(@NonNull MaterialCardView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adImage, @NonNull ImageView adLogo,
      @NonNull MediaView adMedia, @NonNull CardView cardContainerBody,
      @NonNull LinearLayout containerBody, @NonNull NativeAdView nativead,
      @NonNull TextView txtAdBadge) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adLogo = adLogo;
    this.adMedia = adMedia;
    this.cardContainerBody = cardContainerBody;
    this.containerBody = containerBody;
    this.nativead = nativead;
    this.txtAdBadge = txtAdBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdMediumMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching. Root layout parameters from the XML apply
    // only once a caller places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMediumMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here even when requested; the next step attaches it so the
    // parent's addView is the only attach point. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.ad_medium_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMediumMiniBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it equal to the ID that returned null. The
    // checks stop at the first failure, which means a layout missing both ad_logo and ad_media
    // reports only ad_logo.
    missingId: {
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

      // Only reached once all eleven views are non-null. The root must be a MaterialCardView or
      // this cast throws ClassCastException.
      return new AdMediumMiniBinding((MaterialCardView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adImage, adLogo, adMedia, cardContainerBody, containerBody,
          nativead, txtAdBadge);
    }
    // Builds the error text from the resource entry name, not the raw integer, so the failing ID
    // is readable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
