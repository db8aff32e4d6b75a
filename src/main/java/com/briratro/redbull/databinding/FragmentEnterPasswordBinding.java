/*
 * Wraps the password-entry layout: cancel and unlock buttons, the password field, error, username,
 * role and prompt texts, an avatar image, and an included driver-list layout exposed as a nested
 * FragmentDriverListBinding. inflate builds the tree, optionally attaches it, and calls bind. bind
 * looks up nine children in a fixed order and throws a NullPointerException with the resource name
 * of the first one missing. Unlike the other bindings, the root is kept as a plain View, so no
 * cast ties it to a layout type.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class FragmentEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView driverAvatarMain;

  @NonNull
  public final TextView error;

  /**
   * A nested binding, so the included list's RecyclerView, shadow and new-user selector are
   * reachable through this field.
   */
  @NonNull
  public final FragmentDriverListBinding includeFragmentDriverList;

  @NonNull
  public final EditText passwordLogin;

  @NonNull
  public final TextView selectDriverText;

  @NonNull
  public final Button unlock;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usernameRole;

  private FragmentEnterPasswordBinding(@NonNull View rootView, @NonNull Button cancel,
      @NonNull ImageView driverAvatarMain, @NonNull TextView error,
      @NonNull FragmentDriverListBinding includeFragmentDriverList,
      @NonNull EditText passwordLogin, @NonNull TextView selectDriverText, @NonNull Button unlock,
      @NonNull TextView username, @NonNull TextView usernameRole) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.driverAvatarMain = driverAvatarMain;
    this.error = error;
    this.includeFragmentDriverList = includeFragmentDriverList;
    this.passwordLogin = passwordLogin;
    this.selectDriverText = selectDriverText;
    this.unlock = unlock;
    this.username = username;
    this.usernameRole = usernameRole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root is returned; the manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each stores its id first, so the reported id is the earliest
    // missing child. If both error and unlock are absent, only R.id.error is named.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.driver_avatar_main;
      ImageView driverAvatarMain = ViewBindings.findChildViewById(rootView, id);
      if (driverAvatarMain == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.include_fragment_driver_list;
      // This check only catches an absent include. A missing view inside the included list is
      // reported by FragmentDriverListBinding.bind with that layout's id, and its exception
      // propagates past this block.
      View includeFragmentDriverList = ViewBindings.findChildViewById(rootView, id);
      if (includeFragmentDriverList == null) {
        break missingId;
      }
      FragmentDriverListBinding binding_includeFragmentDriverList = FragmentDriverListBinding.bind(includeFragmentDriverList);

      id = R.id.password_login;
      EditText passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.select_driver_text;
      TextView selectDriverText = ViewBindings.findChildViewById(rootView, id);
      if (selectDriverText == null) {
        break missingId;
      }

      id = R.id.unlock;
      Button unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_role;
      TextView usernameRole = ViewBindings.findChildViewById(rootView, id);
      if (usernameRole == null) {
        break missingId;
      }

      // No cast is needed because rootView is stored as a View.
      return new FragmentEnterPasswordBinding(rootView, cancel, driverAvatarMain, error,
          binding_includeFragmentDriverList, passwordLogin, selectDriverText, unlock, username,
          usernameRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
