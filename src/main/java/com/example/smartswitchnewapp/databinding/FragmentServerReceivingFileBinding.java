/*
 * Gives typed access to the 22 views of the fragment_server_receiving_file layout under a
 * ConstraintLayout root. These include three Lottie animations, finish and disconnect buttons, a
 * circular progress bar, a ProgressBar, several text labels and several ConstraintLayout panels. A
 * caller inflates through one of the inflate overloads or hands an existing tree to bind. bind
 * finds each view by id in a fixed sequence and builds the object only when all 22 are present. No
 * state is kept beyond the final fields, so each binding reflects the tree it was built from.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.smartswitchnewapp.R;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentServerReceivingFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Lottie views sit under distinct ids: animationView, animationView1 and
   * animationView2. animationView1 is the same id that FragmentSendFileBinding binds.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  /**
   * Same id, R.id.btnDisconnectDevice, and same type as in FragmentSendFileBinding.
   */
  @NonNull
  public final MaterialButton btnDisconnectDevice;

  /**
   * Bound to R.id.btn_finish as a plain Button; this is not the same view as btnFinish1.
   */
  @NonNull
  public final Button btnFinish;

  /**
   * A TextView bound to R.id.btnFinish, a different id from btn_finish. Code that wants the finish
   * Button must use btnFinish, not this field.
   */
  @NonNull
  public final TextView btnFinish1;

  /**
   * Typed as CircularProgressBar, imported from com.mikhaellopez.circularprogressbar. It is
   * separate from customBar, which is the android.widget ProgressBar.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar3;

  /**
   * A ConstraintLayout under R.id.cll_btn_finish, a different id from both finish views.
   */
  @NonNull
  public final ConstraintLayout cllBtnFinish;

  @NonNull
  public final ConstraintLayout cllConnectedDevice;

  @NonNull
  public final ConstraintLayout cllDisconnectMessage;

  @NonNull
  public final ConstraintLayout cllFileReceiving;

  @NonNull
  public final ConstraintLayout cllFileReceivingFailed;

  /**
   * An android.widget.ProgressBar under R.id.custom_bar; FragmentTransferFileBinding looks up the
   * same id with the same type.
   */
  @NonNull
  public final ProgressBar customBar;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final TextView labelReceivingFile;

  @NonNull
  public final ConstraintLayout layoutReceiving;

  @NonNull
  public final ConstraintLayout lottieMainLay;

  @NonNull
  public final MaterialButton startReceivingBtn;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvCalculateDg;

  @NonNull
  public final TextView tvLabelFailed;

  @NonNull
  public final TextView tvPercentReceivingFile;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null. The arguments follow the same order as the lookups.
   */
  private FragmentServerReceivingFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationView1,
      @NonNull LottieAnimationView animationView2, @NonNull MaterialButton btnDisconnectDevice,
      @NonNull Button btnFinish, @NonNull TextView btnFinish1,
      @NonNull CircularProgressBar circularProgressBar3, @NonNull ConstraintLayout cllBtnFinish,
      @NonNull ConstraintLayout cllConnectedDevice, @NonNull ConstraintLayout cllDisconnectMessage,
      @NonNull ConstraintLayout cllFileReceiving,
      @NonNull ConstraintLayout cllFileReceivingFailed, @NonNull ProgressBar customBar,
      @NonNull ImageView ivTransfer, @NonNull TextView labelReceivingFile,
      @NonNull ConstraintLayout layoutReceiving, @NonNull ConstraintLayout lottieMainLay,
      @NonNull MaterialButton startReceivingBtn, @NonNull TextView textView26,
      @NonNull TextView tvCalculateDg, @NonNull TextView tvLabelFailed,
      @NonNull TextView tvPercentReceivingFile) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.btnDisconnectDevice = btnDisconnectDevice;
    this.btnFinish = btnFinish;
    this.btnFinish1 = btnFinish1;
    this.circularProgressBar3 = circularProgressBar3;
    this.cllBtnFinish = cllBtnFinish;
    this.cllConnectedDevice = cllConnectedDevice;
    this.cllDisconnectMessage = cllDisconnectMessage;
    this.cllFileReceiving = cllFileReceiving;
    this.cllFileReceivingFailed = cllFileReceivingFailed;
    this.customBar = customBar;
    this.ivTransfer = ivTransfer;
    this.labelReceivingFile = labelReceivingFile;
    this.layoutReceiving = layoutReceiving;
    this.lottieMainLay = lottieMainLay;
    this.startReceivingBtn = startReceivingBtn;
    this.textView26 = textView26;
    this.tvCalculateDg = tvCalculateDg;
    this.tvLabelFailed = tvLabelFailed;
    this.tvPercentReceivingFile = tvPercentReceivingFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, the top of the tree that holds all 22 fields.
    return rootView;
  }

  @NonNull
  public static FragmentServerReceivingFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerReceivingFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root, not parent, while still
    // using parent to build its layout params.
    View root = inflater.inflate(R.layout.fragment_server_receiving_file, parent, false);
    // A null parent here with attachToParent true fails in addView, so callers pass true only with
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerReceivingFileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each step assigns id before the lookup, so at a break id names the view that failed. With 22
    // checks, only the first absent view in this sequence is reported, even if several are
    // missing.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animationView1;
      LottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.animationView2;
      LottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.btnDisconnectDevice;
      MaterialButton btnDisconnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectDevice == null) {
        break missingId;
      }

      // btn_finish and btnFinish are distinct resources. Swapping them would bind a Button where a
      // TextView is expected, and the typed assignment would fail at run time.
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish1 == null) {
        break missingId;
      }

      id = R.id.circularProgressBar3;
      CircularProgressBar circularProgressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar3 == null) {
        break missingId;
      }

      id = R.id.cll_btn_finish;
      ConstraintLayout cllBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (cllBtnFinish == null) {
        break missingId;
      }

      id = R.id.cll_connected_device;
      ConstraintLayout cllConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (cllConnectedDevice == null) {
        break missingId;
      }

      id = R.id.cll_disconnect_message;
      ConstraintLayout cllDisconnectMessage = ViewBindings.findChildViewById(rootView, id);
      if (cllDisconnectMessage == null) {
        break missingId;
      }

      id = R.id.cll_file_receiving;
      ConstraintLayout cllFileReceiving = ViewBindings.findChildViewById(rootView, id);
      if (cllFileReceiving == null) {
        break missingId;
      }

      id = R.id.cll_file_receiving_failed;
      ConstraintLayout cllFileReceivingFailed = ViewBindings.findChildViewById(rootView, id);
      if (cllFileReceivingFailed == null) {
        break missingId;
      }

      id = R.id.custom_bar;
      ProgressBar customBar = ViewBindings.findChildViewById(rootView, id);
      if (customBar == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.label_receiving_file;
      TextView labelReceivingFile = ViewBindings.findChildViewById(rootView, id);
      if (labelReceivingFile == null) {
        break missingId;
      }

      id = R.id.layout_receiving;
      ConstraintLayout layoutReceiving = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiving == null) {
        break missingId;
      }

      id = R.id.lottieMainLay;
      ConstraintLayout lottieMainLay = ViewBindings.findChildViewById(rootView, id);
      if (lottieMainLay == null) {
        break missingId;
      }

      // startReceivingBtn is a MaterialButton under R.id.start_receiving_btn, separate from the
      // plain Button btnFinish.
      id = R.id.start_receiving_btn;
      MaterialButton startReceivingBtn = ViewBindings.findChildViewById(rootView, id);
      if (startReceivingBtn == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_calculate_dg;
      TextView tvCalculateDg = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateDg == null) {
        break missingId;
      }

      id = R.id.tv_label_failed;
      TextView tvLabelFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFailed == null) {
        break missingId;
      }

      id = R.id.tv_percent_receiving_file;
      TextView tvPercentReceivingFile = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentReceivingFile == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Reaching this line
      // means all 22 lookups returned a view.
      return new FragmentServerReceivingFileBinding((ConstraintLayout) rootView, animationView,
          animationView1, animationView2, btnDisconnectDevice, btnFinish, btnFinish1,
          circularProgressBar3, cllBtnFinish, cllConnectedDevice, cllDisconnectMessage,
          cllFileReceiving, cllFileReceivingFailed, customBar, ivTransfer, labelReceivingFile,
          layoutReceiving, lottieMainLay, startReceivingBtn, textView26, tvCalculateDg,
          tvLabelFailed, tvPercentReceivingFile);
    }
    // Example: if only tv_label_failed is missing, the first 20 checks pass and id holds
    // R.id.tv_label_failed. The NullPointerException message then ends with id/tv_label_failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
