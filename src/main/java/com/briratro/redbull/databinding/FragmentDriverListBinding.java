/*
 * Wraps the driver-list layout: a RelativeLayout root holding a RecyclerView, a shadow view and an
 * included new-user selector that gets its own nested binding. inflate builds the tree, optionally
 * attaches it, then hands it to bind, which resolves the children in a fixed order. It fails with
 * a NullPointerException naming the first id not found. FragmentEnterPasswordBinding calls this
 * bind on an included copy of the same layout.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class FragmentDriverListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView driverList;

  /**
   * Holds a nested binding rather than a plain view, so the selector's own children are reachable
   * through it.
   */
  @NonNull
  public final NewUserSelectorViewBinding newUserButton;

  @NonNull
  public final View newUserShadow;

  private FragmentDriverListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView driverList, @NonNull NewUserSelectorViewBinding newUserButton,
      @NonNull View newUserShadow) {
    this.rootView = rootView;
    this.driverList = driverList;
    this.newUserButton = newUserButton;
    this.newUserShadow = newUserShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.driver_list;
      RecyclerView driverList = ViewBindings.findChildViewById(rootView, id);
      if (driverList == null) {
        break missingId;
      }

      id = R.id.new_user_button;
      // Found as a plain View first so the null check here can report this id. The nested bind
      // then resolves the included layout's own children, and a failure inside it is raised by
      // NewUserSelectorViewBinding, not by this block.
      View newUserButton = ViewBindings.findChildViewById(rootView, id);
      if (newUserButton == null) {
        break missingId;
      }
      NewUserSelectorViewBinding binding_newUserButton = NewUserSelectorViewBinding.bind(newUserButton);

      id = R.id.new_user_shadow;
      View newUserShadow = ViewBindings.findChildViewById(rootView, id);
      if (newUserShadow == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; a different root type fails with
      // ClassCastException.
      return new FragmentDriverListBinding((RelativeLayout) rootView, driverList, binding_newUserButton,
          newUserShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
