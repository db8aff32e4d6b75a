/*
 * Holds the fragment_setup layout: a NestedScrollView root and four FrameLayout containers found
 * by id. bind checks the four ids in a fixed order (driver, shipping references, trailer
 * reference, vehicle). It throws a NullPointerException naming the first one that is absent. The
 * inflate overloads inflate the layout and then call bind.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class FragmentSetupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each container is a plain FrameLayout; this binding only exposes it and puts nothing in it.
   */
  @NonNull
  public final FrameLayout setupDriverFragmentContainer;

  @NonNull
  public final FrameLayout setupShippingReferencesFragmentContainer;

  @NonNull
  public final FrameLayout setupTrailerReferenceContainer;

  @NonNull
  public final FrameLayout setupVehicleFragmentContainer;

  private FragmentSetupBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout setupDriverFragmentContainer,
      @NonNull FrameLayout setupShippingReferencesFragmentContainer,
      @NonNull FrameLayout setupTrailerReferenceContainer,
      @NonNull FrameLayout setupVehicleFragmentContainer) {
    this.rootView = rootView;
    this.setupDriverFragmentContainer = setupDriverFragmentContainer;
    this.setupShippingReferencesFragmentContainer = setupShippingReferencesFragmentContainer;
    this.setupTrailerReferenceContainer = setupTrailerReferenceContainer;
    this.setupVehicleFragmentContainer = setupVehicleFragmentContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // bind casts the inflated layout root to NestedScrollView and stores it here, so this returns
    // that root itself.
    return rootView;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor sized by a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added by hand below. So attachToParent true with
    // a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. Views found
    // before it are discarded.
    missingId: {
      id = R.id.setup_driver_fragment_container;
      FrameLayout setupDriverFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (setupDriverFragmentContainer == null) {
        break missingId;
      }

      id = R.id.setup_shipping_references_fragment_container;
      FrameLayout setupShippingReferencesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (setupShippingReferencesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.setup_trailer_reference_container;
      FrameLayout setupTrailerReferenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (setupTrailerReferenceContainer == null) {
        break missingId;
      }

      id = R.id.setup_vehicle_fragment_container;
      FrameLayout setupVehicleFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (setupVehicleFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentSetupBinding((NestedScrollView) rootView, setupDriverFragmentContainer,
          setupShippingReferencesFragmentContainer, setupTrailerReferenceContainer,
          setupVehicleFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
