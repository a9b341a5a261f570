/*
 * Binds the contact_item layout, whose CardView root is kept both as rootView and as cardContact.
 * inflate builds the tree and calls bind, which finds a check image, an image and a contact name
 * label among the root's descendants. bind either returns a complete binding or throws, with the
 * name of the first absent id in the message.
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

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView cardContact;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLabelItemContactName;

  private ContactItemBinding(@NonNull CardView rootView, @NonNull CardView cardContact,
      @NonNull ImageView ivCheck, @NonNull ImageView ivImage,
      @NonNull TextView tvLabelItemContactName) {
    this.rootView = rootView;
    this.cardContact = cardContact;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvLabelItemContactName = tvLabelItemContactName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back; attaching is left to addView.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView ends in
      // ClassCastException instead of the missing-id exception.
      CardView cardContact = (CardView) rootView;

      // The first null among these three lookups ends the block; with iv_image and the name label
      // both absent, iv_image is reported.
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

      id = R.id.tv_label_item_contact_name;
      TextView tvLabelItemContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemContactName == null) {
        break missingId;
      }

      return new ContactItemBinding((CardView) rootView, cardContact, ivCheck, ivImage,
          tvLabelItemContactName);
    }
    // id holds the failed lookup's value when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
