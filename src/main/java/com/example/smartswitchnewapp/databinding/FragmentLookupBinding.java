/*
 * Wraps the fragment_lookup layout in typed fields: a ConstraintLayout root plus a country code
 * picker, a text input, two clickable ConstraintLayouts, a waiting container, a progress bar,
 * images, labels and a plain divider view. inflate builds the tree and calls bind. bind resolves
 * each child by id in the order of the fields, stopping with a NullPointerException at the first
 * absent one. One field, clMain, is not looked up at all but is the root itself, so it and getRoot
 * always return the same object. Every constructed instance therefore holds fifteen non-null view
 * references besides the root.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class FragmentLookupBinding implements ViewBinding {
  /**
   * Layout root. It is the same object as the public clMain field, and both are set from the same
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout rather than a Button, so any click handling is attached to the container.
   */
  @NonNull
  public final ConstraintLayout btnSearch;

  @NonNull
  public final ConstraintLayout btnSend;

  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Alias of the root view, not a separate child. Setting properties on it changes the whole
   * layout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout cllWaiting;

  /**
   * Material text input found by the et_contact id. It is typed as TextInputEditText, so bind's
   * generic lookup infers that type.
   */
  @NonNull
  public final TextInputEditText etContact;

  /**
   * Despite its name, this holds a ConstraintLayout, not an edit text.
   */
  @NonNull
  public final ConstraintLayout etNumberLayout;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView ivRectSend;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivTextSend;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEnterNumber;

  @NonNull
  public final TextView tvNumberLookup;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View viewVertical;

  private FragmentLookupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnSearch, @NonNull ConstraintLayout btnSend,
      @NonNull CountryCodePicker ccp, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout cllWaiting, @NonNull TextInputEditText etContact,
      @NonNull ConstraintLayout etNumberLayout, @NonNull ImageView ivRect,
      @NonNull ImageView ivRectSend, @NonNull ImageView ivText, @NonNull ImageView ivTextSend,
      @NonNull ProgressBar progressBar, @NonNull TextView tvEnterNumber,
      @NonNull TextView tvNumberLookup, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSend = btnSend;
    this.ccp = ccp;
    this.clMain = clMain;
    this.cllWaiting = cllWaiting;
    this.etContact = etContact;
    this.etNumberLayout = etNumberLayout;
    this.ivRect = ivRect;
    this.ivRectSend = ivRectSend;
    this.ivText = ivText;
    this.ivTextSend = ivTextSend;
    this.progressBar = progressBar;
    this.tvEnterNumber = tvEnterNumber;
    this.tvNumberLookup = tvNumberLookup;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must add the root to a container, and no
    // parent-derived layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Passing false makes LayoutInflater
    // return the layout root, and any attaching is left to addView below. A true attachToParent
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup stores its id and breaks to the error path, so only the first missing
    // view is reported. For example, with btn_search present and btn_send missing, the message
    // names btn_send and ccp onward is never searched.
    missingId: {
      ConstraintLayout btnSearch = ViewBindings.findChildViewById(rootView, R.id.btn_search);
      if (btnSearch == null) {
        id = R.id.btn_search;
        break missingId;
      }

      ConstraintLayout btnSend = ViewBindings.findChildViewById(rootView, R.id.btn_send);
      if (btnSend == null) {
        id = R.id.btn_send;
        break missingId;
      }

      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, R.id.ccp);
      if (ccp == null) {
        id = R.id.ccp;
        break missingId;
      }

      // The root is used directly as clMain instead of being looked up by id, so there is no null
      // check. If the root is not a ConstraintLayout, the cast throws a ClassCastException here,
      // but only after btn_search, btn_send and ccp were all found. Otherwise the missing-view
      // exception wins.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      ConstraintLayout cllWaiting = ViewBindings.findChildViewById(rootView, R.id.cll_waiting);
      if (cllWaiting == null) {
        id = R.id.cll_waiting;
        break missingId;
      }

      TextInputEditText etContact = ViewBindings.findChildViewById(rootView, R.id.et_contact);
      if (etContact == null) {
        id = R.id.et_contact;
        break missingId;
      }

      ConstraintLayout etNumberLayout = ViewBindings.findChildViewById(rootView, R.id.et_number_layout);
      if (etNumberLayout == null) {
        id = R.id.et_number_layout;
        break missingId;
      }

      ImageView ivRect = ViewBindings.findChildViewById(rootView, R.id.iv_rect);
      if (ivRect == null) {
        id = R.id.iv_rect;
        break missingId;
      }

      ImageView ivRectSend = ViewBindings.findChildViewById(rootView, R.id.iv_rect_send);
      if (ivRectSend == null) {
        id = R.id.iv_rect_send;
        break missingId;
      }

      ImageView ivText = ViewBindings.findChildViewById(rootView, R.id.iv_text);
      if (ivText == null) {
        id = R.id.iv_text;
        break missingId;
      }

      ImageView ivTextSend = ViewBindings.findChildViewById(rootView, R.id.iv_text_send);
      if (ivTextSend == null) {
        id = R.id.iv_text_send;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      TextView tvEnterNumber = ViewBindings.findChildViewById(rootView, R.id.tv_enter_number);
      if (tvEnterNumber == null) {
        id = R.id.tv_enter_number;
        break missingId;
      }

      TextView tvNumberLookup = ViewBindings.findChildViewById(rootView, R.id.tv_number_lookup);
      if (tvNumberLookup == null) {
        id = R.id.tv_number_lookup;
        break missingId;
      }

      View viewVertical = ViewBindings.findChildViewById(rootView, R.id.view_vertical);
      if (viewVertical == null) {
        id = R.id.view_vertical;
        break missingId;
      }

      // The root is cast again for rootView. It yields the same object already held in clMain.
      return new FragmentLookupBinding((ConstraintLayout) rootView, btnSearch, btnSend, ccp, clMain,
          cllWaiting, etContact, etNumberLayout, ivRect, ivRectSend, ivText, ivTextSend,
          progressBar, tvEnterNumber, tvNumberLookup, viewVertical);
    }
    // Turns the stored numeric id into its resource name, making the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
