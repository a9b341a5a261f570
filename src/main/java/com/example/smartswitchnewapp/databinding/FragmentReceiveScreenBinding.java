/*
 * Wraps the fragment_receive_screen layout, holding its ConstraintLayout root plus an ImageView, a
 * nested ConstraintLayout, a RippleBackground and a TextView. The inflate overloads pass the
 * inflated root to bind, which must find all four IDs before the private constructor runs. The
 * first ID not found is reported through a NullPointerException.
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
import com.skyfishjy.library.RippleBackground;

public final class FragmentReceiveScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ConstraintLayout cllSearchDevice;

  /**
   * RippleBackground comes from the skyfishjy library; the view with R.id.ripple must be of that
   * class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RippleBackground ripple;

  @NonNull
  public final TextView tvNearDeviceLabel;

  private FragmentReceiveScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerImage, @NonNull ConstraintLayout cllSearchDevice,
      @NonNull RippleBackground ripple, @NonNull TextView tvNearDeviceLabel) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.cllSearchDevice = cllSearchDevice;
    this.ripple = ripple;
    this.tvNearDeviceLabel = tvNearDeviceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the root; adding
    // it to parent happens next, and only when asked.
    View root = inflater.inflate(R.layout.fragment_receive_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run centerImage, cll_search_device, ripple, then tv_near_device_label; if ripple is
    // missing, for example, the block exits with id equal to R.id.ripple and tv_near_device_label
    // is never searched.
    missingId: {
      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.cll_search_device;
      ConstraintLayout cllSearchDevice = ViewBindings.findChildViewById(rootView, id);
      if (cllSearchDevice == null) {
        break missingId;
      }

      id = R.id.ripple;
      RippleBackground ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.tv_near_device_label;
      TextView tvNearDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNearDeviceLabel == null) {
        break missingId;
      }

      return new FragmentReceiveScreenBinding((ConstraintLayout) rootView, centerImage,
          cllSearchDevice, ripple, tvNearDeviceLabel);
    }
    // Maps the failed ID to its full resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
