/*
 * Wraps the inflated main-activity layout: a banner FrameLayout, a ConstraintLayout, a plain View,
 * a TextView and an included sub-layout that is exposed as its own ContentMainBinding. Both
 * inflate overloads inflate the layout and pass the root to bind(). bind() checks five child IDs
 * in a fixed order, stops at the first missing one with a NullPointerException that names it, and
 * otherwise builds the binding through the private constructor.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout cllMain;

  /**
   * Unlike the other fields, this holds a nested binding for the included layout, so its views are
   * reached through layoutContentMain rather than directly from this class.
   */
  @NonNull
  public final ContentMainBinding layoutContentMain;

  @NonNull
  public final View mainView;

  @NonNull
  public final TextView txtAdLoader;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ConstraintLayout cllMain,
      @NonNull ContentMainBinding layoutContentMain, @NonNull View mainView,
      @NonNull TextView txtAdLoader) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cllMain = cllMain;
    this.layoutContentMain = layoutContentMain;
    this.mainView = mainView;
    this.txtAdLoader = txtAdLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attach is false here so the layout's own root is returned, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cll_main;
      ConstraintLayout cllMain = ViewBindings.findChildViewById(rootView, id);
      if (cllMain == null) {
        break missingId;
      }

      id = R.id.layout_content_main;
      // The included root is fetched as a plain View and checked for null before
      // ContentMainBinding.bind wraps it, so that bind is never passed null.
      View layoutContentMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentMain == null) {
        break missingId;
      }
      // The nested binding is built before main_view and txt_ad_loader are looked up, so any
      // failure it raises surfaces before those checks.
      ContentMainBinding binding_layoutContentMain = ContentMainBinding.bind(layoutContentMain);

      id = R.id.main_view;
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.txt_ad_loader;
      TextView txtAdLoader = ViewBindings.findChildViewById(rootView, id);
      if (txtAdLoader == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerView, cllMain,
          binding_layoutContentMain, mainView, txtAdLoader);
    }
    // Reached only through a break, with id still holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
