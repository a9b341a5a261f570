/*
 * Wraps the doc_item layout, whose root is a CardView. Both inflate overloads build the tree from
 * R.layout.doc_item and delegate to bind. bind casts the root, then finds the check icon, the
 * image and the name label by ID. It throws naming the first ID that cannot be found, so a
 * returned instance never holds a null view.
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

/**
 * A view binding class for the layout named "doc_item.xml"
 */
@SuppressWarnings("all")
public final class DocItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind fills this by casting the root, not by a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final CardView cardDocument;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLabelItemDocName;

  private DocItemBinding(@NonNull CardView rootView, @NonNull CardView cardDocument,
      @NonNull ImageView ivCheck, @NonNull ImageView ivImage,
      @NonNull TextView tvLabelItemDocName) {
    this.rootView = rootView;
    this.cardDocument = cardDocument;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.tvLabelItemDocName = tvLabelItemDocName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching happens on the next line and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing child is reported.
      CardView cardDocument = (CardView) rootView;

      // id is updated before each lookup, so the exception below always names the lookup that
      // failed.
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

      id = R.id.tv_label_item_doc_name;
      TextView tvLabelItemDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemDocName == null) {
        break missingId;
      }

      return new DocItemBinding((CardView) rootView, cardDocument, ivCheck, ivImage,
          tvLabelItemDocName);
    }
    // Reached only through a break; id then holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
