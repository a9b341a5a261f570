/*
 * Binds the views of the fragment_file_complete layout, a ConstraintLayout root with a Lottie
 * animation view, two TextViews and a MaterialCardView, to typed fields. inflate creates the view
 * tree and hands it to bind. bind resolves the four children in a fixed order and either
 * constructs the binding with all of them or throws on the first absent id. Callers use getRoot as
 * the view they display and the public fields to drive the screen.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.smartswitchnewapp.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFileCompleteBinding implements ViewBinding {
  /**
   * Layout root. It is private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnFinish;

  /**
   * Card view found by the cll_btn_finish id. It is held separately from btnFinish, which is a
   * TextView with its own id.
   */
  @NonNull
  public final MaterialCardView cllBtnFinish;

  @NonNull
  public final TextView tvFileLabel;

  private FragmentFileCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnFinish,
      @NonNull MaterialCardView cllBtnFinish, @NonNull TextView tvFileLabel) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnFinish = btnFinish;
    this.cllBtnFinish = cllBtnFinish;
    this.tvFileLabel = tvFileLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment. The returned root has no parent-derived layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so it returns the layout root. The parent
    // still supplies layout parameters. A true attachToParent with a null parent fails in addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_file_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this order: animationView, btnFinish, cll_btn_finish, tv_file_label. The
    // first one missing stores its id and breaks here, so later ones are never searched.
    missingId: {
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        id = R.id.animationView;
        break missingId;
      }

      TextView btnFinish = ViewBindings.findChildViewById(rootView, R.id.btnFinish);
      if (btnFinish == null) {
        id = R.id.btnFinish;
        break missingId;
      }

      MaterialCardView cllBtnFinish = ViewBindings.findChildViewById(rootView, R.id.cll_btn_finish);
      if (cllBtnFinish == null) {
        id = R.id.cll_btn_finish;
        break missingId;
      }

      TextView tvFileLabel = ViewBindings.findChildViewById(rootView, R.id.tv_file_label);
      if (tvFileLabel == null) {
        id = R.id.tv_file_label;
        break missingId;
      }

      // Casting the root throws a ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentFileCompleteBinding((ConstraintLayout) rootView, animationView, btnFinish,
          cllBtnFinish, tvFileLabel);
    }
    // Converts the recorded id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
