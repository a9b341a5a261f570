/*
 * Wraps the fragment_audios layout: a ConstraintLayout root with a RecyclerView under rv_audio and
 * a TextView under tv_noDataFound. Both inflate overloads inflate R.layout.fragment_audios and
 * delegate to bind. bind resolves both children and either returns a fully populated binding or
 * throws naming the missing ID.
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
 * A view binding class for the layout named "fragment_audios.xml"
 */
@SuppressWarnings("all")
public final class FragmentAudiosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentAudiosBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAudio,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvAudio = rvAudio;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root carries no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout parameters. When attachToParent
    // is true, the next line attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudiosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_audio is checked first, so if both children are absent only rv_audio is reported.
      id = R.id.rv_audio;
      RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvAudio == null) {
        break missingId;
      }

      // The search covers only this layout's tree, so the ID repeated in other layouts does not
      // clash here.
      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. Any other root type
      // throws ClassCastException.
      return new FragmentAudiosBinding((ConstraintLayout) rootView, rvAudio, tvNoDataFound);
    }
    // Reached only by a break, with id holding the unresolved ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
