/*
 * Holds direct references to the views of the fragment_send_screen layout: a Lottie animation, two
 * ConstraintLayouts and a RecyclerView under a ConstraintLayout root. Inflation and lookup happen
 * once, through inflate and then bind. The result exposes each view as a final field, and the root
 * through getRoot. A layout that lacks any of the four ids makes bind throw.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.smartswitchnewapp.R;

public final class FragmentSendScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout cllSearchDevice;

  @NonNull
  public final ConstraintLayout mainScreenAnimation;

  @NonNull
  public final RecyclerView rvDeviceList;

  private FragmentSendScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout cllSearchDevice,
      @NonNull ConstraintLayout mainScreenAnimation, @NonNull RecyclerView rvDeviceList) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cllSearchDevice = cllSearchDevice;
    this.mainScreenAnimation = mainScreenAnimation;
    this.rvDeviceList = rvDeviceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received; after the single-argument inflate it has no parent
    // yet.
    return rootView;
  }

  @NonNull
  public static FragmentSendScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_screen, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cll_search_device;
      ConstraintLayout cllSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (cllSearchDevice == null) {
        break missingId;
      }

      id = R.id.main_screen_animation;
      ConstraintLayout mainScreenAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenAnimation == null) {
        break missingId;
      }

      // Worked case: animationView, cll_search_device and main_screen_animation are present but
      // rv_device_list is absent. The first three checks pass, id is left at R.id.rv_device_list,
      // and the thrown message ends in id/rv_device_list.
      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      return new FragmentSendScreenBinding((ConstraintLayout) rootView, animationView,
          cllSearchDevice, mainScreenAnimation, rvDeviceList);
    }
    // getResourceName gives the package:type/name form of id; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
