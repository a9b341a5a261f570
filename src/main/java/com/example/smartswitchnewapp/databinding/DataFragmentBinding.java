/*
 * Wraps the data_fragment layout. Both inflate overloads build the view tree from
 * R.layout.data_fragment and pass its root to bind. bind looks up each required child by ID and
 * returns an object holding typed references to them. bind throws as soon as one required child is
 * absent, so every instance it returns has all fields set.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.smartswitchnewapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout named "data_fragment.xml"
 */
@SuppressWarnings("all")
public final class DataFragmentBinding implements ViewBinding {
  /**
   * The layout's root view. getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cllDataShare;

  /**
   * bind does not fill this by a child lookup. It casts the root itself, so this field and
   * rootView refer to the same object.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TabLayout selectDataTabLayout;

  @NonNull
  public final ViewPager2 selectDataViewPager;

  private DataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cllDataShare, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageView imageView2, @NonNull TabLayout selectDataTabLayout,
      @NonNull ViewPager2 selectDataViewPager) {
    this.rootView = rootView;
    this.cllDataShare = cllDataShare;
    this.frameLayout = frameLayout;
    this.imageView2 = imageView2;
    this.selectDataTabLayout = selectDataTabLayout;
    this.selectDataViewPager = selectDataViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout parameters from, so the returned
    // root is left unattached and unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without attaching. The next line does the attaching when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after any break id names the view that
    // was missing. For example, if imageView2 is absent, the block exits there and the message
    // names imageView2, not any later view.
    missingId: {
      id = R.id.cll_data_share;
      // findChildViewById returns null when no view with this ID is found under the root, and that
      // null drives the break.
      MaterialCardView cllDataShare = ViewBindings.findChildViewById(rootView, id);
      if (cllDataShare == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. It runs only
      // after cll_data_share is found, so a missing card is reported first.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.selectDataTabLayout;
      TabLayout selectDataTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDataTabLayout == null) {
        break missingId;
      }

      id = R.id.selectDataViewPager;
      ViewPager2 selectDataViewPager = ViewBindings.findChildViewById(rootView, id);
      if (selectDataViewPager == null) {
        break missingId;
      }

      return new DataFragmentBinding((ConstraintLayout) rootView, cllDataShare, frameLayout,
          imageView2, selectDataTabLayout, selectDataViewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
