/*
 * Binds the fragment_transfer_file layout: a ProgressBar, an ImageView and three TextViews under a
 * ConstraintLayout root. Each view is fetched once by id and kept in a final field. inflate builds
 * the tree and passes it to bind, or bind is used on a tree inflated elsewhere. Either way, all
 * five views must be present or bind throws. The custom_bar, iv_transfer and tv_calculate_dg ids
 * and types match those in FragmentServerReceivingFileBinding, so the same field names and types
 * serve both bindings.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

public final class FragmentTransferFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar customBar;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final TextView tvCalculateDg;

  /**
   * tvLabelSendingFile and tvPercentSendingFile are TextViews under tv_label_sending_file and
   * tv_percent_sending_file. The receiving layout uses label_receiving_file and
   * tv_percent_receiving_file instead.
   */
  @NonNull
  public final TextView tvLabelSendingFile;

  @NonNull
  public final TextView tvPercentSendingFile;

  private FragmentTransferFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar customBar, @NonNull ImageView ivTransfer,
      @NonNull TextView tvCalculateDg, @NonNull TextView tvLabelSendingFile,
      @NonNull TextView tvPercentSendingFile) {
    this.rootView = rootView;
    this.customBar = customBar;
    this.ivTransfer = ivTransfer;
    this.tvCalculateDg = tvCalculateDg;
    this.tvLabelSendingFile = tvLabelSendingFile;
    this.tvPercentSendingFile = tvPercentSendingFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, for callers that attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which bind expects,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_transfer_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferFileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.tv_calculate_dg;
      TextView tvCalculateDg = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateDg == null) {
        break missingId;
      }

      id = R.id.tv_label_sending_file;
      TextView tvLabelSendingFile = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSendingFile == null) {
        break missingId;
      }

      id = R.id.tv_percent_sending_file;
      TextView tvPercentSendingFile = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSendingFile == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; all five lookups have
      // succeeded by this point.
      return new FragmentTransferFileBinding((ConstraintLayout) rootView, customBar, ivTransfer,
          tvCalculateDg, tvLabelSendingFile, tvPercentSendingFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
