/*
 * Binds the audio_item layout to a holder with a CardView root and three required children.
 * inflate makes the views and forwards the root to bind. bind resolves each child by id and throws
 * if any is absent, so an instance always has every field set. The root is also stored a second
 * time as cardImage.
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

public final class AudioItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself; bind passes the same CardView for both rootView and cardImage.
   */
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLabelItemAudioName;

  private AudioItemBinding(@NonNull CardView rootView, @NonNull CardView cardImage,
      @NonNull ImageView ivCheck, @NonNull ImageView ivImage,
      @NonNull TextView tvLabelItemAudioName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvLabelItemAudioName = tvLabelItemAudioName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the returned view is the layout root; passing true would return parent
    // instead.
    View root = inflater.inflate(R.layout.audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root that is not a CardView throws ClassCastException before any
      // child is looked up, bypassing the missing-id message.
      CardView cardImage = (CardView) rootView;

      // If both iv_check and iv_image are absent, only iv_check is reported, since the block exits
      // on the first null.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_label_item_audio_name;
      TextView tvLabelItemAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemAudioName == null) {
        break missingId;
      }

      return new AudioItemBinding((CardView) rootView, cardImage, ivCheck, ivImage,
          tvLabelItemAudioName);
    }
    // The message includes the full resource name derived from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
