/*
 * Gives typed access to the fragment_document layout, a ConstraintLayout root holding a
 * RecyclerView and a TextView. The inflate overloads build the layout and then call bind. bind
 * resolves each child by id in order, returning an instance with non-null fields or failing on the
 * first view it cannot find.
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

public final class FragmentDocumentBinding implements ViewBinding {
  /**
   * Layout root, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDocument, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvDocument = rvDocument;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the layout root itself. The parent, if given,
    // only supplies layout parameters. attachToParent set to true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Break target: any missing view records its id here and skips the remaining lookups, so the
    // exception names only the first gap. If rv_document exists but tv_noDataFound does not, the
    // message names tv_noDataFound.
    missingId: {
      RecyclerView rvDocument = ViewBindings.findChildViewById(rootView, R.id.rv_document);
      if (rvDocument == null) {
        id = R.id.rv_document;
        break missingId;
      }

      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, R.id.tv_noDataFound);
      if (tvNoDataFound == null) {
        id = R.id.tv_noDataFound;
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws a
      // ClassCastException.
      return new FragmentDocumentBinding((ConstraintLayout) rootView, rvDocument, tvNoDataFound);
    }
    // Resource name lookup makes the error name the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
