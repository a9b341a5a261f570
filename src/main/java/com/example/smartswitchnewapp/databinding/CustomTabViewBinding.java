/*
 * Binds the custom_tab_view layout, whose root is a single TextView with no children to look up.
 * inflate creates it and bind wraps it, storing the same view as both rootView and
 * customTabViewText.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.smartswitchnewapp.R;

public final class CustomTabViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the layout consists of just this TextView.
   */
  @NonNull
  public final TextView customTabViewText;

  private CustomTabViewBinding(@NonNull TextView rootView, @NonNull TextView customTabViewText) {
    this.rootView = rootView;
    this.customTabViewText = customTabViewText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView itself because attachToRoot is false.
    View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected explicitly
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView customTabViewText = (TextView) rootView;

    return new CustomTabViewBinding((TextView) rootView, customTabViewText);
  }
}
