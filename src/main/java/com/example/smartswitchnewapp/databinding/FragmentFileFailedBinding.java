/*
 * Binds the fragment_file_failed layout to typed fields: a ConstraintLayout root, a Lottie
 * animation view, a finish TextView, a MaterialCardView and a failure label. Both inflate
 * overloads inflate the layout and delegate to bind. bind searches the children in declaration
 * order and fails fast on the first missing id, so an instance only exists when every field refers
 * to a real view. Its ids for the animation, finish text and card match those in
 * FragmentFileCompleteBinding, and only the label id differs.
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

public final class FragmentFileFailedBinding implements ViewBinding {
  /**
   * Root view, available only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final MaterialCardView cllBtnFinish;

  /**
   * Label found by the tv_label_failed id. It is the only child whose id this layout does not
   * share with the completion layout.
   */
  @NonNull
  public final TextView tvLabelFailed;

  private FragmentFileFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnFinish,
      @NonNull MaterialCardView cllBtnFinish, @NonNull TextView tvLabelFailed) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnFinish = btnFinish;
    this.cllBtnFinish = cllBtnFinish;
    this.tvLabelFailed = tvLabelFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller decides where the root goes and supplies its layout
    // parameters by adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root and not the parent.
    // Attachment happens only through addView below, which needs a non-null parent or throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_file_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block used as an early exit. A null lookup records the offending id and jumps past
    // the return to the error path. For example, a layout without btnFinish reports btnFinish even
    // if later views are also absent.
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

      TextView tvLabelFailed = ViewBindings.findChildViewById(rootView, R.id.tv_label_failed);
      if (tvLabelFailed == null) {
        id = R.id.tv_label_failed;
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new FragmentFileFailedBinding((ConstraintLayout) rootView, animationView, btnFinish,
          cllBtnFinish, tvLabelFailed);
    }
    // Builds the exception message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
