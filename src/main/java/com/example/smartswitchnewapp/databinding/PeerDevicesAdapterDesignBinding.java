/*
 * Inflates or wraps one row of the peer list, checks that its connect button and device-name text
 * exist, and returns an object holding them with the root. Both inflate overloads end in bind, so
 * a row layout missing either view fails the same way.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

/**
 * Holds one row of the Wi-Fi Direct peer list: the device name and its connect button.
 */
public final class PeerDevicesAdapterDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView textDeviceName;

  private PeerDevicesAdapterDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConnect, @NonNull TextView textDeviceName) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.textDeviceName = textDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeerDevicesAdapterDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeerDevicesAdapterDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only takes layout params from parent, and the row is added to parent
    // below if asked; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.peer_devices_adapter_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeerDevicesAdapterDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btnConnect is checked before textDeviceName, so when both are absent the exception reports
    // btnConnect.
    missingId: {
      id = R.id.btnConnect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.textDeviceName;
      TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root of any other type throws
      // ClassCastException here.
      return new PeerDevicesAdapterDesignBinding((ConstraintLayout) rootView, btnConnect,
          textDeviceName);
    }
    // id still holds the id of the view that was not found, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
