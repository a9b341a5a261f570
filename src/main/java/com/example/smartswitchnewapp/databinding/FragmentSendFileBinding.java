/*
 * Binds the fragment_send_file layout to final fields so callers reach its views without repeated
 * id lookups. The layout is a ConstraintLayout root containing a Lottie animation, two
 * MaterialButtons and a nested ConstraintLayout. The inflate overloads create the tree and pass it
 * to bind, and bind can also be called on a root that is already inflated. All four views must
 * exist; otherwise bind throws instead of returning a partly filled object.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.smartswitchnewapp.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSendFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final MaterialButton btnDisconnectDevice;

  @NonNull
  public final MaterialButton btnStartTransfer;

  @NonNull
  public final ConstraintLayout cllStartSending;

  private FragmentSendFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView1, @NonNull MaterialButton btnDisconnectDevice,
      @NonNull MaterialButton btnStartTransfer, @NonNull ConstraintLayout cllStartSending) {
    this.rootView = rootView;
    this.animationView1 = animationView1;
    this.btnDisconnectDevice = btnDisconnectDevice;
    this.btnStartTransfer = btnStartTransfer;
    this.cllStartSending = cllStartSending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_send_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendFileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The order of the checks decides the error. If both btnStartTransfer and cll_start_sending
    // are missing, id still holds R.id.btnStartTransfer at the break, so only that one is named.
    missingId: {
      id = R.id.animationView1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.btnDisconnectDevice;
      MaterialButton btnDisconnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectDevice == null) {
        break missingId;
      }

      id = R.id.btnStartTransfer;
      MaterialButton btnStartTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTransfer == null) {
        break missingId;
      }

      id = R.id.cll_start_sending;
      ConstraintLayout cllStartSending = ViewBindings.findChildViewById(rootView, id);
      if (cllStartSending == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentSendFileBinding((ConstraintLayout) rootView, animationView1,
          btnDisconnectDevice, btnStartTransfer, cllStartSending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
