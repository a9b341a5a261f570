/*
 * Binds the fragment_lookup_result layout, whose root is a ScrollView, to typed fields: a
 * clickable ConstraintLayout, two images, label and value TextViews, and two plain divider views.
 * inflate creates the tree and hands its root to bind. bind resolves each child by id in field
 * order and aborts with a NullPointerException naming the first one absent. clMain is taken from
 * the root itself rather than looked up, so it and getRoot always return the same ScrollView. A
 * returned instance has every field set to a real view.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

public final class FragmentLookupResultBinding implements ViewBinding {
  /**
   * Root of the layout, typed as ScrollView, so getRoot narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout btnSearch;

  /**
   * Same object as rootView. A ScrollView typically allows only one direct child, so the remaining
   * views sit below that child.
   */
  @NonNull
  public final ScrollView clMain;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final TextView labelCountryCode;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelNumber;

  /**
   * Plain View fields have no widget-specific API. line1 and line2 are found by the line_1 and
   * line_2 ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Each value TextView pairs with a label field by name (tvCountryCode with labelCountryCode, and
   * so on). bind resolves each of them separately by id.
   */
  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberLookup;

  private FragmentLookupResultBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout btnSearch, @NonNull ScrollView clMain, @NonNull ImageView ivRect,
      @NonNull ImageView ivText, @NonNull TextView labelCountryCode, @NonNull TextView labelName,
      @NonNull TextView labelNumber, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvCountryCode, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberLookup) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clMain = clMain;
    this.ivRect = ivRect;
    this.ivText = ivText;
    this.labelCountryCode = labelCountryCode;
    this.labelName = labelName;
    this.labelNumber = labelNumber;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCountryCode = tvCountryCode;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberLookup = tvNumberLookup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookupResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must add the returned ScrollView to a container, and it gets
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed false keeps LayoutInflater from attaching, so the ScrollView root is returned rather
    // than the parent. A non-null parent still supplies layout parameters. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lookup_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookupResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Break target for missing views. The id recorded at the first null lookup is the only one
    // reported; for example, if iv_rect is absent, iv_text and every later id are skipped.
    missingId: {
      ConstraintLayout btnSearch = ViewBindings.findChildViewById(rootView, R.id.btn_search);
      if (btnSearch == null) {
        id = R.id.btn_search;
        break missingId;
      }

      // Takes the root as clMain without a lookup or null check. A root that is not a ScrollView
      // throws a ClassCastException here, once btn_search has been found.
      ScrollView clMain = (ScrollView) rootView;

      ImageView ivRect = ViewBindings.findChildViewById(rootView, R.id.iv_rect);
      if (ivRect == null) {
        id = R.id.iv_rect;
        break missingId;
      }

      ImageView ivText = ViewBindings.findChildViewById(rootView, R.id.iv_text);
      if (ivText == null) {
        id = R.id.iv_text;
        break missingId;
      }

      TextView labelCountryCode = ViewBindings.findChildViewById(rootView, R.id.label_country_code);
      if (labelCountryCode == null) {
        id = R.id.label_country_code;
        break missingId;
      }

      TextView labelName = ViewBindings.findChildViewById(rootView, R.id.label_name);
      if (labelName == null) {
        id = R.id.label_name;
        break missingId;
      }

      TextView labelNumber = ViewBindings.findChildViewById(rootView, R.id.label_number);
      if (labelNumber == null) {
        id = R.id.label_number;
        break missingId;
      }

      View line1 = ViewBindings.findChildViewById(rootView, R.id.line_1);
      if (line1 == null) {
        id = R.id.line_1;
        break missingId;
      }

      View line2 = ViewBindings.findChildViewById(rootView, R.id.line_2);
      if (line2 == null) {
        id = R.id.line_2;
        break missingId;
      }

      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, R.id.tv_country_code);
      if (tvCountryCode == null) {
        id = R.id.tv_country_code;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tv_number);
      if (tvNumber == null) {
        id = R.id.tv_number;
        break missingId;
      }

      TextView tvNumberLookup = ViewBindings.findChildViewById(rootView, R.id.tv_number_lookup);
      if (tvNumberLookup == null) {
        id = R.id.tv_number_lookup;
        break missingId;
      }

      // Casts the root a second time for rootView, producing the same object already held in
      // clMain.
      return new FragmentLookupResultBinding((ScrollView) rootView, btnSearch, clMain, ivRect,
          ivText, labelCountryCode, labelName, labelNumber, line1, line2, tvCountryCode, tvName,
          tvNumber, tvNumberLookup);
    }
    // Converts the recorded id into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
