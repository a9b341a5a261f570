/*
 * Wraps the fragment_option layout, whose root is a ScrollView, exposing six ConstraintLayouts,
 * eight ImageViews, one ProgressBar and one TextView as final public fields. Both inflate
 * overloads end in bind, which looks up all sixteen views by ID in a fixed order and calls the
 * private constructor only if every one is found, so no field is ever null. A missing ID aborts
 * with a NullPointerException naming the first ID that was not found.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

public final class FragmentOptionBinding implements ViewBinding {
  /**
   * The root type is ScrollView, so getRoot and the cast in bind both depend on it; a different
   * root element in the layout requires changing this field, the constructor, getRoot and that
   * cast together.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cardLookup;

  /**
   * Some card-prefixed fields are ImageViews and others ConstraintLayouts; each declared type must
   * match the view class in the layout, because a mismatch surfaces as a ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final ImageView cardReceive;

  @NonNull
  public final ConstraintLayout cardReceivingData;

  @NonNull
  public final ImageView cardRecieveCenter;

  @NonNull
  public final ImageView cardSend;

  @NonNull
  public final ImageView cardSendCenter;

  @NonNull
  public final ConstraintLayout cllHeaderView;

  @NonNull
  public final ConstraintLayout cllMain;

  @NonNull
  public final ConstraintLayout cllParent;

  @NonNull
  public final ConstraintLayout cllWaiting;

  @NonNull
  public final ImageView ivHistoryCenter;

  @NonNull
  public final ImageView ivHistoryIcon;

  @NonNull
  public final ImageView ivLookupIcon;

  @NonNull
  public final ImageView ivSplashIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHistory;

  private FragmentOptionBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cardLookup, @NonNull ImageView cardReceive,
      @NonNull ConstraintLayout cardReceivingData, @NonNull ImageView cardRecieveCenter,
      @NonNull ImageView cardSend, @NonNull ImageView cardSendCenter,
      @NonNull ConstraintLayout cllHeaderView, @NonNull ConstraintLayout cllMain,
      @NonNull ConstraintLayout cllParent, @NonNull ConstraintLayout cllWaiting,
      @NonNull ImageView ivHistoryCenter, @NonNull ImageView ivHistoryIcon,
      @NonNull ImageView ivLookupIcon, @NonNull ImageView ivSplashIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.cardLookup = cardLookup;
    this.cardReceive = cardReceive;
    this.cardReceivingData = cardReceivingData;
    this.cardRecieveCenter = cardRecieveCenter;
    this.cardSend = cardSend;
    this.cardSendCenter = cardSendCenter;
    this.cllHeaderView = cllHeaderView;
    this.cllMain = cllMain;
    this.cllParent = cllParent;
    this.cllWaiting = cllWaiting;
    this.ivHistoryCenter = ivHistoryCenter;
    this.ivHistoryIcon = ivHistoryIcon;
    this.ivLookupIcon = ivLookupIcon;
    this.ivSplashIcon = ivSplashIcon;
    this.progressBar = progressBar;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the returned root
   * is not attached to anything.
   */
  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent afterwards, so the view handed to bind is
    // always the ScrollView root, not parent.
    View root = inflater.inflate(R.layout.fragment_option, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the block knows which one failed.
    int id;
    // The first lookup that returns null leaves the block at once; for example, if card_lookup and
    // card_receive exist but card_receiving_data does not, the block exits with id set to
    // R.id.card_receiving_data and no later lookups run.
    missingId: {
      id = R.id.card_lookup;
      ConstraintLayout cardLookup = ViewBindings.findChildViewById(rootView, id);
      if (cardLookup == null) {
        break missingId;
      }

      id = R.id.card_receive;
      ImageView cardReceive = ViewBindings.findChildViewById(rootView, id);
      if (cardReceive == null) {
        break missingId;
      }

      id = R.id.card_receiving_data;
      ConstraintLayout cardReceivingData = ViewBindings.findChildViewById(rootView, id);
      if (cardReceivingData == null) {
        break missingId;
      }

      id = R.id.card_recieve_center;
      ImageView cardRecieveCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardRecieveCenter == null) {
        break missingId;
      }

      id = R.id.card_send;
      ImageView cardSend = ViewBindings.findChildViewById(rootView, id);
      if (cardSend == null) {
        break missingId;
      }

      id = R.id.card_send_center;
      ImageView cardSendCenter = ViewBindings.findChildViewById(rootView, id);
      if (cardSendCenter == null) {
        break missingId;
      }

      id = R.id.cll_header_view;
      ConstraintLayout cllHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (cllHeaderView == null) {
        break missingId;
      }

      id = R.id.cll_main;
      ConstraintLayout cllMain = ViewBindings.findChildViewById(rootView, id);
      if (cllMain == null) {
        break missingId;
      }

      id = R.id.cll_parent;
      ConstraintLayout cllParent = ViewBindings.findChildViewById(rootView, id);
      if (cllParent == null) {
        break missingId;
      }

      id = R.id.cll_waiting;
      ConstraintLayout cllWaiting = ViewBindings.findChildViewById(rootView, id);
      if (cllWaiting == null) {
        break missingId;
      }

      id = R.id.iv_history_center;
      ImageView ivHistoryCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryCenter == null) {
        break missingId;
      }

      id = R.id.iv_history_icon;
      ImageView ivHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_lookup_icon;
      ImageView ivLookupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLookupIcon == null) {
        break missingId;
      }

      id = R.id.iv_splash_icon;
      ImageView ivSplashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      // This ID is written in camel case while most others use snake case; the R.id name here must
      // match the layout's ID exactly as written.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast throws a ClassCastException
      // if rootView is not a ScrollView.
      return new FragmentOptionBinding((ScrollView) rootView, cardLookup, cardReceive,
          cardReceivingData, cardRecieveCenter, cardSend, cardSendCenter, cllHeaderView, cllMain,
          cllParent, cllWaiting, ivHistoryCenter, ivHistoryIcon, ivLookupIcon, ivSplashIcon,
          progressBar, tvHistory);
    }
    // Converts the failed numeric ID into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
