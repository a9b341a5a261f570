/*
 * Wraps the exit_dialog layout. Both inflate overloads build it from R.layout.exit_dialog and
 * delegate to bind. bind looks up seven required children under a ConstraintLayout root: a native
 * ad container, a progress bar, four text views and a plain view. The lookups run in a fixed
 * order, and the first one that finds nothing ends the search with an exception naming that ID.
 * Callers therefore either get every reference non-null or no binding at all.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;
import com.example.smartswitchnewapp.utils.admob.native_ad.AdmobView;

/**
 * A view binding class for the layout named "exit_dialog.xml"
 */
@SuppressWarnings("all")
public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's AdmobView. The view found under native_ad_view_container must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AdmobView nativeAdViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textDisconnect;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtExitDesc;

  /**
   * Held as a plain View, so any widget type under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobView nativeAdViewContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView textDisconnect, @NonNull TextView textNo, @NonNull TextView txtExit,
      @NonNull TextView txtExitDesc, @NonNull View view) {
    this.rootView = rootView;
    this.nativeAdViewContainer = nativeAdViewContainer;
    this.progressBar = progressBar;
    this.textDisconnect = textDisconnect;
    this.textNo = textNo;
    this.txtExit = txtExit;
    this.txtExitDesc = txtExitDesc;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // Attaching is left to the next line, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id is set before each one. If, say, textNo and txtExit were
    // both missing, the block would break at textNo and only textNo would be named.
    missingId: {
      id = R.id.native_ad_view_container;
      // findChildViewById returns null when no view with this ID is found under the root.
      AdmobView nativeAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textDisconnect;
      TextView textDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (textDisconnect == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtExitDesc;
      TextView txtExitDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtExitDesc == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast here only after all seven children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only in that case.
      return new ExitDialogBinding((ConstraintLayout) rootView, nativeAdViewContainer, progressBar,
          textDisconnect, textNo, txtExit, txtExitDesc, view);
    }
    // The numeric ID is turned into its readable package:type/entry name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
