/*
 * Wraps the inflated consent-screen layout, holding a typed reference to each child view that has
 * an ID, so callers need no findViewById calls of their own. Either inflate overload inflates the
 * layout and hands its root to bind(). bind() looks up each of 34 child views in a fixed order and
 * only then calls the private constructor. If any lookup finds nothing, bind() stops at that view
 * and throws a NullPointerException naming its resource, so no child-view field of a returned
 * binding is null. getRoot() returns the root, which must be a ConstraintLayout.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityConsentScreenBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor to the child view that
   * bind() found under the matching ID; bind() checks every one for null before construction.
   */
  @NonNull
  public final MaterialButton btnGetUserConsent;

  @NonNull
  public final ConstraintLayout cllMainBody;

  @NonNull
  public final ConstraintLayout cllMainHeader;

  @NonNull
  public final ConstraintLayout cllViewRectangle;

  /**
   * The ImageView and TextView fields are typed to the class bind() assigns them to, so a view of
   * an unrelated class under one of these IDs fails with ClassCastException at that assignment in
   * bind().
   */
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final ImageView ivContactIcon;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivImageIcon;

  @NonNull
  public final ImageView ivVideoIcon;

  /**
   * Each field matches the ID looked up for it in bind(); for example, textView10 holds the view
   * found under R.id.textView10, and tvLabelDetail holds the one under R.id.tv_label_detail.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFiles;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabelDetail;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSendReceiverTitle;

  @NonNull
  public final TextView tvVideo;

  /**
   * Held as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Private, so instances come only from bind() after all 34 lookups have succeeded; it only
   * stores each argument.
   */
  private ActivityConsentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetUserConsent, @NonNull ConstraintLayout cllMainBody,
      @NonNull ConstraintLayout cllMainHeader, @NonNull ConstraintLayout cllViewRectangle,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivAudioIcon,
      @NonNull ImageView ivContactIcon, @NonNull ImageView ivFileIcon,
      @NonNull ImageView ivImageIcon, @NonNull ImageView ivVideoIcon, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvApp, @NonNull TextView tvAppName,
      @NonNull TextView tvAudio, @NonNull TextView tvContact, @NonNull TextView tvFiles,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabelDetail,
      @NonNull TextView tvPhoto, @NonNull TextView tvSendReceiverTitle, @NonNull TextView tvVideo,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btnGetUserConsent = btnGetUserConsent;
    this.cllMainBody = cllMainBody;
    this.cllMainHeader = cllMainHeader;
    this.cllViewRectangle = cllViewRectangle;
    this.ivAppIcon = ivAppIcon;
    this.ivAudioIcon = ivAudioIcon;
    this.ivContactIcon = ivContactIcon;
    this.ivFileIcon = ivFileIcon;
    this.ivImageIcon = ivImageIcon;
    this.ivVideoIcon = ivVideoIcon;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvApp = tvApp;
    this.tvAppName = tvAppName;
    this.tvAudio = tvAudio;
    this.tvContact = tvContact;
    this.tvFiles = tvFiles;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabelDetail = tvLabelDetail;
    this.tvPhoto = tvPhoto;
    this.tvSendReceiverTitle = tvSendReceiverTitle;
    this.tvVideo = tvVideo;
    this.viewCenter = viewCenter;
  }

  /**
   * Returns the same ConstraintLayout object that bind() received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot() into a window
   * or view hierarchy itself.
   */
  @NonNull
  public static ActivityConsentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the consent layout, attaches the root to parent only when attachToParent is true, and
   * returns the binding that bind() builds for the root.
   */
  @NonNull
  public static ActivityConsentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so LayoutInflater returns the layout's own root rather
    // than parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_consent_screen, parent, false);
    // Attaching is done here by hand instead; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs on the inflated root whether or not it was attached, and its result is what both
    // overloads return.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and returns a binding holding all of them. rootView
   * must be a ConstraintLayout with every ID listed below somewhere beneath it.
   */
  @NonNull
  public static ActivityConsentScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The labeled block gives every failed lookup one exit: break missingId jumps past the return
    // to the error code and skips all remaining lookups, so only the first missing view is
    // reported.
    missingId: {
      // Lookups run in a fixed order starting here. For example, if both tv_3 and tv_video were
      // absent, the break at tv_3 leaves id as R.id.tv_3, and tv_video is never searched.
      id = R.id.btnGetUserConsent;
      MaterialButton btnGetUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnGetUserConsent == null) {
        break missingId;
      }

      id = R.id.cll_main_body;
      ConstraintLayout cllMainBody = ViewBindings.findChildViewById(rootView, id);
      if (cllMainBody == null) {
        break missingId;
      }

      id = R.id.cll_main_header;
      ConstraintLayout cllMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (cllMainHeader == null) {
        break missingId;
      }

      id = R.id.cll_view_rectangle;
      ConstraintLayout cllViewRectangle = ViewBindings.findChildViewById(rootView, id);
      if (cllViewRectangle == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_audio_icon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.iv_contact_icon;
      ImageView ivContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContactIcon == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_image_icon;
      ImageView ivImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      // The view for each ID is kept in a local until the end; none is stored in a field unless
      // all lookups succeed.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_files;
      TextView tvFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvFiles == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_detail;
      TextView tvLabelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDetail == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_send_receiver_title;
      TextView tvSendReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendReceiverTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 34 views were found.
      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityConsentScreenBinding((ConstraintLayout) rootView, btnGetUserConsent,
          cllMainBody, cllMainHeader, cllViewRectangle, ivAppIcon, ivAudioIcon, ivContactIcon,
          ivFileIcon, ivImageIcon, ivVideoIcon, textView, textView10, textView4, textView7, textView8,
          textView9, tv1, tv2, tv3, tv4, tv5, tv6, tvApp, tvAppName, tvAudio, tvContact, tvFiles,
          tvLabel1, tvLabel2, tvLabelDetail, tvPhoto, tvSendReceiverTitle, tvVideo, viewCenter);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name, which ends in id/tv_3 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with its resource name appended, so a
    // layout that lacks a view fails when bind() runs, not at the first later use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
