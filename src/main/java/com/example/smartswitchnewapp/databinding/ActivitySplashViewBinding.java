/*
 * Gives typed access to the splash screen's start button, icon, progress bar and two text labels,
 * all found under a ConstraintLayout root. Both inflate overloads end in bind, so a caller that
 * inflates the layout and a caller that passes an already inflated view get the same checks. bind
 * either returns an instance with every view present or throws.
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
import com.google.android.material.button.MaterialButton;

public final class ActivitySplashViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageView ivSplashIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvlabelAppName;

  @NonNull
  public final TextView tvlabelAppNameDetail;

  private ActivitySplashViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull ImageView ivSplashIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvlabelAppName,
      @NonNull TextView tvlabelAppNameDetail) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivSplashIcon = ivSplashIcon;
    this.progressBar = progressBar;
    this.tvlabelAppName = tvlabelAppName;
    this.tvlabelAppNameDetail = tvlabelAppNameDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters from, so root
    // layout attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout parameters, while adding the view is left
    // to the next step; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so after a break id names the view that was
    // not found; with several missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_splash_icon;
      ImageView ivSplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvlabelAppName;
      TextView tvlabelAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvlabelAppName == null) {
        break missingId;
      }

      id = R.id.tvlabelAppNameDetail;
      TextView tvlabelAppNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvlabelAppNameDetail == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ActivitySplashViewBinding((ConstraintLayout) rootView, btnStart, ivSplashIcon,
          progressBar, tvlabelAppName, tvlabelAppNameDetail);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
