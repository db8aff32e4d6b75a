/*
 * Connects one inflated reference row to code. inflate() builds the row from its layout and passes
 * the root to bind(). bind() looks up the text field and the remove button by id and wraps them,
 * with the root, in an instance. A caller that already holds the row's view can call bind()
 * directly. The fields are set once at construction and are never null, because bind() throws
 * instead of building an instance with a view missing.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * View binding for R.layout.reference_list_item: one editable reference and its remove button.
 */
public final class ReferenceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText reference;

  @NonNull
  public final ImageView removeButton;

  /**
   * Only bind() calls this, and only after it has found both views, so the non-null markings on
   * the fields hold.
   */
  private ReferenceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText reference, @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.reference = reference;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout params are not applied until the row is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind() gets the inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reference_list_item, parent, false);
    // The layout is inflated with attach set to false and added here by hand, so root stays the
    // layout's own view. Inflating with attach set to true would return the parent instead, and
    // bind() could not cast it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceListItemBinding bind(@NonNull View rootView) {
    int id;
    // The first required view that is missing leaves the block with its id still in id.
    missingId: {
      id = R.id.reference;
      // The search covers the children of rootView, not rootView itself, so the root's own id
      // never matches.
      MaterialEditText reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind() is not a LinearLayout, even when
      // both views were found.
      return new ReferenceListItemBinding((LinearLayout) rootView, reference, removeButton);
    }
    // The message ends with the full resource name, for example a missing remove button gives a
    // name ending in ":id/remove_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
