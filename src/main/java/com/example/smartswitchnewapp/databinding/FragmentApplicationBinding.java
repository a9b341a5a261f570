/*
 * Wraps the fragment_application layout: a ConstraintLayout root holding a RecyclerView and a
 * TextView under tv_noDataFound. Both inflate overloads build the tree from
 * R.layout.fragment_application and pass the root to bind. bind resolves both children by ID and
 * throws naming the first one it cannot find.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

/**
 * A view binding class for the layout named "fragment_application.xml"
 */
@SuppressWarnings("all")
public final class FragmentApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApplication;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvApplication, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvApplication = rvApplication;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters built from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout parameters. The explicit addView on the next
    // line needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler view is checked before the text view, so if both are missing the exception
      // names rv_application.
      id = R.id.rv_application;
      RecyclerView rvApplication = ViewBindings.findChildViewById(rootView, id);
      if (rvApplication == null) {
        break missingId;
      }

      // The lookup runs only under this root, so the same ID used in other layouts does not
      // interfere.
      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both children are found. A root of another
      // type throws ClassCastException here.
      return new FragmentApplicationBinding((ConstraintLayout) rootView, rvApplication,
          tvNoDataFound);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
