/*
 * Wraps the fragment_data_receiving_photo layout: a ConstraintLayout root with a RecyclerView
 * under data_rv_image and a TextView under tv_noDataFound. Both inflate overloads inflate
 * R.layout.fragment_data_receiving_photo and hand the root to bind. bind resolves the two children
 * in order and throws naming the first ID it cannot find.
 */
package com.example.smartswitchnewapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchnewapp.R;

/**
 * A view binding class for the layout named "fragment_data_receiving_photo.xml"
 */
@SuppressWarnings("all")
public final class FragmentDataReceivingPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataRvImage;

  @NonNull
  public final TextView tvNoDataFound;

  private FragmentDataReceivingPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRvImage, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.dataRvImage = dataRvImage;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataReceivingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no parent-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  public static FragmentDataReceivingPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters, because the inflater is told not to attach.
    // parent may be null here when attachToParent is false.
    View inflate = inflater.inflate(R.layout.fragment_data_receiving_photo,parent,false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent.
    if (attachToParent)
      parent.addView(inflate);
    return bind(inflate);
  }

  @NonNull
  public static FragmentDataReceivingPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a missing data_rv_image is reported without the text view
      // ever being searched.
      id = R.id.data_rv_image;
      RecyclerView dataRvImage = ViewBindings.findChildViewById(rootView, id);
      if (dataRvImage == null) {
        break missingId;
      }

      id = R.id.tv_noDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found. Any other root
      // type throws ClassCastException here.
      return new FragmentDataReceivingPhotoBinding((ConstraintLayout) rootView, dataRvImage,
          tvNoDataFound);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
