/*
 * Holds the views of the fragment_login layout, whose CoordinatorLayout root contains two included
 * layouts, each wrapped in its own binding class. bind looks up the includes by id in a fixed
 * order and throws on the first one that is absent. The inflate overloads inflate the layout and
 * then call bind.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EnvSelectorLayoutBinding environmentSelector;

  @NonNull
  public final LoginComponentBinding loginComponent;

  @NonNull
  public final CoordinatorLayout mainLayout;

  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EnvSelectorLayoutBinding environmentSelector,
      @NonNull LoginComponentBinding loginComponent, @NonNull CoordinatorLayout mainLayout) {
    this.rootView = rootView;
    this.environmentSelector = environmentSelector;
    this.loginComponent = loginComponent;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand. A true attachToParent therefore
    // needs a non-null parent, or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id naming the first
    // missing view for the message below.
    missingId: {
      id = R.id.environment_selector;
      View environmentSelector = ViewBindings.findChildViewById(rootView, id);
      if (environmentSelector == null) {
        break missingId;
      }
      EnvSelectorLayoutBinding binding_environmentSelector = EnvSelectorLayoutBinding.bind(environmentSelector);

      id = R.id.login_component;
      View loginComponent = ViewBindings.findChildViewById(rootView, id);
      if (loginComponent == null) {
        break missingId;
      }
      LoginComponentBinding binding_loginComponent = LoginComponentBinding.bind(loginComponent);

      // mainLayout is the root itself under a second name, so mainLayout and getRoot() return the
      // same object. The cast requires the layout root to be a CoordinatorLayout.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      return new FragmentLoginBinding((CoordinatorLayout) rootView, binding_environmentSelector,
          binding_loginComponent, mainLayout);
    }
    // getResourceName gives the missing id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
