/*
 * Declares the data-binding contract for the login_component layout: final references to each of
 * its views plus a bindable LoginFragment held in mViewModel. The static inflate and bind
 * overloads never build an instance themselves. They pass the layout id and a binding component to
 * ViewDataBinding, which returns the concrete subclass, and the shorter overloads fill in
 * DataBindingUtil's default component. setViewModel is abstract, so storing the view model and
 * scheduling the rebind that follows are left to the subclass, as LoginComponentBindingImpl shows.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.ui.fragments.LoginFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final Button loginAuthorizationErrorButton;

  @NonNull
  public final LinearLayout loginAuthorizationErrorLayout;

  @NonNull
  public final TextView loginAuthorizationErrorMoreInfo;

  @NonNull
  public final TextView loginAuthorizationErrorText;

  @NonNull
  public final TextView loginAuthorizationErrorTitle;

  @NonNull
  public final ConstraintLayout loginConstraintLayout;

  @NonNull
  public final TextView loginNotice;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout passwordInputContainer;

  @NonNull
  public final TextInputEditText passwordLogin;

  @NonNull
  public final TextInputLayout usernameInputContainer;

  @NonNull
  public final AutoCompleteTextView usernameLogin;

  /**
   * The concrete subclass reads this view model when it handles clicks. It starts null, and
   * getViewModel returns whatever was last stored here.
   */
  @Bindable
  protected LoginFragment mViewModel;

  /**
   * Receives views that the subclass has already resolved from the layout. _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields the binding tracks, and
   * LoginComponentBindingImpl passes 0.
   */
  protected LoginComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, Guideline bottomGuideline, Button buttonLogin, ProgressBar loadingIcon,
      Button loginAuthorizationErrorButton, LinearLayout loginAuthorizationErrorLayout,
      TextView loginAuthorizationErrorMoreInfo, TextView loginAuthorizationErrorText,
      TextView loginAuthorizationErrorTitle, ConstraintLayout loginConstraintLayout,
      TextView loginNotice, ImageView logo, TextInputLayout passwordInputContainer,
      TextInputEditText passwordLogin, TextInputLayout usernameInputContainer,
      AutoCompleteTextView usernameLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomGuideline = bottomGuideline;
    this.buttonLogin = buttonLogin;
    this.loadingIcon = loadingIcon;
    this.loginAuthorizationErrorButton = loginAuthorizationErrorButton;
    this.loginAuthorizationErrorLayout = loginAuthorizationErrorLayout;
    this.loginAuthorizationErrorMoreInfo = loginAuthorizationErrorMoreInfo;
    this.loginAuthorizationErrorText = loginAuthorizationErrorText;
    this.loginAuthorizationErrorTitle = loginAuthorizationErrorTitle;
    this.loginConstraintLayout = loginConstraintLayout;
    this.loginNotice = loginNotice;
    this.logo = logo;
    this.passwordInputContainer = passwordInputContainer;
    this.passwordLogin = passwordLogin;
    this.usernameInputContainer = usernameInputContainer;
    this.usernameLogin = usernameLogin;
  }

  public abstract void setViewModel(@Nullable LoginFragment viewModel);

  @Nullable
  public LoginFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step inside ViewDataBinding, and the returned object is
    // the concrete binding registered for R.layout.login_component.
    return ViewDataBinding.<LoginComponentBinding>inflateInternal(inflater, R.layout.login_component, root, attachToRoot, component);
  }

  @NonNull
  public static LoginComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and its root gets no
    // parent layout params.
    return ViewDataBinding.<LoginComponentBinding>inflateInternal(inflater, R.layout.login_component, null, false, component);
  }

  @NonNull
  public static LoginComponentBinding bind(@NonNull View view) {
    // For a view already inflated from login_component; the default component is supplied here
    // just as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding's static bind with the layout id and casts the
    // result to this type.
    return (LoginComponentBinding)bind(component, view, R.layout.login_component);
  }
}
