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

/**
 * Binds the toolbar layout that content_main includes as layout_toolbar. cllToolbar is the root
 * itself; inside the include its id is layout_toolbar, so it is taken from the root, not looked up.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns; screens hide or show the whole toolbar through it.
   */
  @NonNull
  public final ConstraintLayout cllToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLabelSmartSwitchTitle;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cllToolbar,
      @NonNull ImageView ivBack, @NonNull TextView tvLabelSmartSwitchTitle) {
    this.rootView = rootView;
    this.cllToolbar = cllToolbar;
    this.ivBack = ivBack;
    this.tvLabelSmartSwitchTitle = tvLabelSmartSwitchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent still supplies layout params, then adds the
   * view only when asked. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // There is no lookup for cllToolbar because it is the root.
      ConstraintLayout cllToolbar = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_label_smart_switch_title;
      TextView tvLabelSmartSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSmartSwitchTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, cllToolbar, ivBack,
          tvLabelSmartSwitchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
