/*
 * Wraps the fragment_menu_list_data_select layout, whose root is a ConstraintLayout, in an object
 * that holds typed references to its seven MaterialCardViews, six ImageViews and thirteen
 * TextViews. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated view to bind, and both routes end in bind. bind looks up every child by
 * resource ID and calls the private constructor only after every lookup succeeds, so every public
 * field is non-null for the life of the object. A layout missing any listed ID makes bind throw
 * instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class FragmentMenuListDataSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once in the constructor; each refers to a view inside
   * rootView's hierarchy, so holding this binding keeps that whole hierarchy reachable.
   */
  @NonNull
  public final MaterialCardView cardApplication;

  @NonNull
  public final MaterialCardView cardAudio;

  @NonNull
  public final MaterialCardView cardContact;

  @NonNull
  public final MaterialCardView cardDocuments;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final MaterialCardView cardShare;

  @NonNull
  public final MaterialCardView cardVideo;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivAudios;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivDocuments;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Looked up by the ID of the same name; like every other field it must exist in the layout or
   * bind fails.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvLabelItemAppSize;

  @NonNull
  public final TextView tvLabelItemAppsName;

  @NonNull
  public final TextView tvLabelItemAudioName;

  @NonNull
  public final TextView tvLabelItemAudioSize;

  @NonNull
  public final TextView tvLabelItemContactName;

  @NonNull
  public final TextView tvLabelItemContactSize;

  @NonNull
  public final TextView tvLabelItemDocumentsName;

  @NonNull
  public final TextView tvLabelItemDocumentsSize;

  @NonNull
  public final TextView tvLabelItemImageName;

  @NonNull
  public final TextView tvLabelItemImagesSize;

  @NonNull
  public final TextView tvLabelItemVideosName;

  @NonNull
  public final TextView tvLabelItemVideosSize;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given and
   * checks nothing, relying on bind having already rejected any null lookup.
   */
  private FragmentMenuListDataSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardApplication, @NonNull MaterialCardView cardAudio,
      @NonNull MaterialCardView cardContact, @NonNull MaterialCardView cardDocuments,
      @NonNull MaterialCardView cardImage, @NonNull MaterialCardView cardShare,
      @NonNull MaterialCardView cardVideo, @NonNull ImageView ivApp, @NonNull ImageView ivAudios,
      @NonNull ImageView ivContacts, @NonNull ImageView ivDocuments, @NonNull ImageView ivImage,
      @NonNull ImageView ivVideo, @NonNull TextView textView6,
      @NonNull TextView tvLabelItemAppSize, @NonNull TextView tvLabelItemAppsName,
      @NonNull TextView tvLabelItemAudioName, @NonNull TextView tvLabelItemAudioSize,
      @NonNull TextView tvLabelItemContactName, @NonNull TextView tvLabelItemContactSize,
      @NonNull TextView tvLabelItemDocumentsName, @NonNull TextView tvLabelItemDocumentsSize,
      @NonNull TextView tvLabelItemImageName, @NonNull TextView tvLabelItemImagesSize,
      @NonNull TextView tvLabelItemVideosName, @NonNull TextView tvLabelItemVideosSize) {
    this.rootView = rootView;
    this.cardApplication = cardApplication;
    this.cardAudio = cardAudio;
    this.cardContact = cardContact;
    this.cardDocuments = cardDocuments;
    this.cardImage = cardImage;
    this.cardShare = cardShare;
    this.cardVideo = cardVideo;
    this.ivApp = ivApp;
    this.ivAudios = ivAudios;
    this.ivContacts = ivContacts;
    this.ivDocuments = ivDocuments;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.textView6 = textView6;
    this.tvLabelItemAppSize = tvLabelItemAppSize;
    this.tvLabelItemAppsName = tvLabelItemAppsName;
    this.tvLabelItemAudioName = tvLabelItemAudioName;
    this.tvLabelItemAudioSize = tvLabelItemAudioSize;
    this.tvLabelItemContactName = tvLabelItemContactName;
    this.tvLabelItemContactSize = tvLabelItemContactSize;
    this.tvLabelItemDocumentsName = tvLabelItemDocumentsName;
    this.tvLabelItemDocumentsSize = tvLabelItemDocumentsSize;
    this.tvLabelItemImageName = tvLabelItemImageName;
    this.tvLabelItemImagesSize = tvLabelItemImagesSize;
    this.tvLabelItemVideosName = tvLabelItemVideosName;
    this.tvLabelItemVideosSize = tvLabelItemVideosSize;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout through the covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment; with a null parent
   * the inflater has no parent from which to build layout params for the root element.
   */
  @NonNull
  public static FragmentMenuListDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuListDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: parent is passed only so
    // the inflater can build matching layout params, and the view is added explicitly below, so
    // the returned view is always the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_menu_list_data_select, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so whether root was just attached to parent does not change
    // which views it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuListDataSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup just failed and can be used for the error message.
    int id;
    // Each lookup below assigns id before searching, and the first null result breaks out of this
    // block, skipping the remaining lookups and the constructor; for example, if card_application
    // and card_audio are found but card_contact is not, id equals R.id.card_contact when the block
    // exits.
    missingId: {
      id = R.id.card_application;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself, and its generic result is cast at this assignment, so a view with this ID but a
      // different class fails with a ClassCastException rather than a null.
      MaterialCardView cardApplication = ViewBindings.findChildViewById(rootView, id);
      if (cardApplication == null) {
        break missingId;
      }

      id = R.id.card_audio;
      MaterialCardView cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
        break missingId;
      }

      id = R.id.card_contact;
      MaterialCardView cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.card_documents;
      MaterialCardView cardDocuments = ViewBindings.findChildViewById(rootView, id);
      if (cardDocuments == null) {
        break missingId;
      }

      id = R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_share;
      MaterialCardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.card_video;
      MaterialCardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.iv_app;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.iv_audios;
      ImageView ivAudios = ViewBindings.findChildViewById(rootView, id);
      if (ivAudios == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_documents;
      ImageView ivDocuments = ViewBindings.findChildViewById(rootView, id);
      if (ivDocuments == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Lookups run in field order, so when several IDs are missing only the first one in this
      // sequence is reported.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_label_item_app_size;
      TextView tvLabelItemAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemAppSize == null) {
        break missingId;
      }

      id = R.id.tv_label_item_apps_name;
      TextView tvLabelItemAppsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemAppsName == null) {
        break missingId;
      }

      id = R.id.tv_label_item_audio_name;
      TextView tvLabelItemAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemAudioName == null) {
        break missingId;
      }

      id = R.id.tv_label_item_audio_size;
      TextView tvLabelItemAudioSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_label_item_contact_name;
      TextView tvLabelItemContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemContactName == null) {
        break missingId;
      }

      id = R.id.tv_label_item_contact_size;
      TextView tvLabelItemContactSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemContactSize == null) {
        break missingId;
      }

      id = R.id.tv_label_item_documents_name;
      TextView tvLabelItemDocumentsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemDocumentsName == null) {
        break missingId;
      }

      id = R.id.tv_label_item_documents_size;
      TextView tvLabelItemDocumentsSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemDocumentsSize == null) {
        break missingId;
      }

      id = R.id.tv_label_item_image_name;
      TextView tvLabelItemImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemImageName == null) {
        break missingId;
      }

      id = R.id.tv_label_item_images_size;
      TextView tvLabelItemImagesSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemImagesSize == null) {
        break missingId;
      }

      id = R.id.tv_label_item_videos_name;
      TextView tvLabelItemVideosName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemVideosName == null) {
        break missingId;
      }

      id = R.id.tv_label_item_videos_size;
      TextView tvLabelItemVideosSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemVideosSize == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast to ConstraintLayout throws a
      // ClassCastException if the layout root is some other view type.
      return new FragmentMenuListDataSelectBinding((ConstraintLayout) rootView, cardApplication,
          cardAudio, cardContact, cardDocuments, cardImage, cardShare, cardVideo, ivApp, ivAudios,
          ivContacts, ivDocuments, ivImage, ivVideo, textView6, tvLabelItemAppSize,
          tvLabelItemAppsName, tvLabelItemAudioName, tvLabelItemAudioSize, tvLabelItemContactName,
          tvLabelItemContactSize, tvLabelItemDocumentsName, tvLabelItemDocumentsSize,
          tvLabelItemImageName, tvLabelItemImagesSize, tvLabelItemVideosName,
          tvLabelItemVideosSize);
    }
    // Turns the numeric ID left in id into its package-qualified resource name, for example the
    // name of card_contact in the trace above; the local String reuses the label's name, which
    // Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException, so callers of bind and of both inflate
    // overloads have no checked exception to declare or catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
