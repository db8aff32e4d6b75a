/*
 * Gives typed access to the views of the shipping_detail_item layout: a LinearLayout root holding
 * four ImageViews, a TextView and a MaterialEditText. The inflate overloads build the view tree
 * and hand it to bind, or callers can pass an existing tree to bind. bind resolves every required
 * child before it calls the private constructor, so a returned instance never holds a null field.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ShippingDetailItemBinding implements ViewBinding {
  /**
   * Root of the layout: getRoot returns it, and bind starts every child lookup from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView shippingIndex;

  @NonNull
  public final MaterialEditText shippingName;

  private ShippingDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull ImageView deleteButton, @NonNull ImageView edit, @NonNull ImageView icon,
      @NonNull TextView shippingIndex, @NonNull MaterialEditText shippingName) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.edit = edit;
    this.icon = icon;
    this.shippingIndex = shippingIndex;
    this.shippingName = shippingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while the explicit addView below does the attaching. A true flag therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shipping_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingDetailItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and reaches the error path, with id still
    // set to the ID that was not found.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shipping_index;
      TextView shippingIndex = ViewBindings.findChildViewById(rootView, id);
      if (shippingIndex == null) {
        break missingId;
      }

      id = R.id.shipping_name;
      MaterialEditText shippingName = ViewBindings.findChildViewById(rootView, id);
      if (shippingName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that check is
      // reached only once all six children were found.
      return new ShippingDetailItemBinding((LinearLayout) rootView, addButton, deleteButton, edit,
          icon, shippingIndex, shippingName);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, for example
    // com.briratro.redbull:id/edit when the edit icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
