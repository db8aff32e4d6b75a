/*
 * Binds the shipping-details layout, whose root is a LinearLayout, to typed fields for two
 * buttons, a RelativeLayout and a RecyclerView. Callers either inflate the layout, which hands the
 * new root to bind, or pass an already inflated root to bind directly. bind looks up every child
 * and throws on the first one that is absent, so any instance it returns holds four non-null
 * views.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class FragmentShippingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelChanges;

  @NonNull
  public final AppCompatButton editStatus;

  @NonNull
  public final RelativeLayout shippingParent;

  @NonNull
  public final RecyclerView shippingRecyclerView;

  private FragmentShippingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelChanges, @NonNull AppCompatButton editStatus,
      @NonNull RelativeLayout shippingParent, @NonNull RecyclerView shippingRecyclerView) {
    this.rootView = rootView;
    this.cancelChanges = cancelChanges;
    this.editStatus = editStatus;
    this.shippingParent = shippingParent;
    this.shippingRecyclerView = shippingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind receives the
    // inflated root itself; with true, inflate would return the parent instead. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_shipping_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still naming that view, so only the first absent
    // view in this order is reported even if several are missing.
    missingId: {
      id = R.id.cancel_changes;
      AppCompatButton cancelChanges = ViewBindings.findChildViewById(rootView, id);
      if (cancelChanges == null) {
        break missingId;
      }

      id = R.id.edit_status;
      AppCompatButton editStatus = ViewBindings.findChildViewById(rootView, id);
      if (editStatus == null) {
        break missingId;
      }

      id = R.id.shipping_parent;
      RelativeLayout shippingParent = ViewBindings.findChildViewById(rootView, id);
      if (shippingParent == null) {
        break missingId;
      }

      id = R.id.shipping_recycler_view;
      RecyclerView shippingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentShippingDetailsBinding((LinearLayout) rootView, cancelChanges, editStatus,
          shippingParent, shippingRecyclerView);
    }
    // getResourceName gives the full name of the missing id, such as
    // com.briratro.redbull:id/edit_status, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
