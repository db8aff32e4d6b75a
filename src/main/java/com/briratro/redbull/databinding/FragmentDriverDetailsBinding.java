/*
 * Inflates or wraps the driver-details layout and keeps typed references to its add-co-driver
 * button and its driver-selector RecyclerView under a LinearLayout root. Both inflate overloads
 * end in bind, which looks up each required child by id and throws if one is absent. Callers take
 * getRoot as the fragment's view and use the public fields for listeners and adapters.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class FragmentDriverDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addCoDriverButton;

  @NonNull
  public final RecyclerView driverSelector;

  private FragmentDriverDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addCoDriverButton, @NonNull RecyclerView driverSelector) {
    this.rootView = rootView;
    this.addCoDriverButton = addCoDriverButton;
    this.driverSelector = driverSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent; the
    // parent still supplies layout params, and it is added by hand below, where a null parent with
    // attachToParent true would throw.
    View root = inflater.inflate(R.layout.fragment_driver_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the id of the first missing
    // child for the message. For example, if the button is found but driverSelector is not, id
    // holds R.id.driverSelector and the throw below names it.
    missingId: {
      id = R.id.add_co_driver_button;
      AppCompatButton addCoDriverButton = ViewBindings.findChildViewById(rootView, id);
      if (addCoDriverButton == null) {
        break missingId;
      }

      id = R.id.driverSelector;
      RecyclerView driverSelector = ViewBindings.findChildViewById(rootView, id);
      if (driverSelector == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDriverDetailsBinding((LinearLayout) rootView, addCoDriverButton,
          driverSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
