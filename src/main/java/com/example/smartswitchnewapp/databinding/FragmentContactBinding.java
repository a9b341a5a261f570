/*
 * Wraps the fragment_contact layout: a ConstraintLayout root with a RecyclerView under rv_contact
 * and a TextView under tv_noDataFound. Both inflate overloads build the tree from
 * R.layout.fragment_contact and hand the root to bind. bind resolves the two children in order and
 * throws on the first one it cannot find, so returned bindings never hold null views.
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
 * A view binding class for the layout named "fragment_contact.xml"
 */
@SuppressWarnings("all")
public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContact, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvContact = rvContact;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent-derived layout parameters are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters. The explicit addView on the next line
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path below can name exactly the view that
      // failed.
      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      // findChildViewById yields null when nothing with this ID is found under the root.
      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last. A root of another type throws ClassCastException
      // only after both children are found.
      return new FragmentContactBinding((ConstraintLayout) rootView, rvContact, tvNoDataFound);
    }
    // getResourceName converts the stored numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
