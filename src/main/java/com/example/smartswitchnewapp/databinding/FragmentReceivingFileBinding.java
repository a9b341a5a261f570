/*
 * Wraps the fragment_receiving_file layout, whose root must be a ConstraintLayout holding a
 * TabLayout and a ViewPager2. Both views are looked up once by id and kept in final fields.
 * Callers either use an inflate overload, which builds the view tree and hands it to bind, or call
 * bind directly on a tree inflated elsewhere. bind throws if either view is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.smartswitchnewapp.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentReceivingFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout receivingDataTabLayout;

  @NonNull
  public final ViewPager2 selectDataViewPager;

  private FragmentReceivingFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout receivingDataTabLayout, @NonNull ViewPager2 selectDataViewPager) {
    this.rootView = rootView;
    this.receivingDataTabLayout = receivingDataTabLayout;
    this.selectDataViewPager = selectDataViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivingFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivingFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that parent. With
    // attachToRoot false, inflate returns the layout's own root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_receiving_file, parent, false);
    // Attaching is done here instead, so attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivingFileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.receivingDataTabLayout;
      TabLayout receivingDataTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (receivingDataTabLayout == null) {
        break missingId;
      }

      id = R.id.selectDataViewPager;
      ViewPager2 selectDataViewPager = ViewBindings.findChildViewById(rootView, id);
      if (selectDataViewPager == null) {
        break missingId;
      }

      return new FragmentReceivingFileBinding((ConstraintLayout) rootView, receivingDataTabLayout,
          selectDataViewPager);
    }
    // getResourceName turns the int id into package:type/name text, so a missing tab layout or
    // view pager is reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
