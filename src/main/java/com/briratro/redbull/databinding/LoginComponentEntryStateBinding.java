/*
 * Plain view binding, without data binding, for the login_component_entry_state layout. It shares
 * most view names with login_component but has a WebView for loginNotice, an extra
 * loginPrivacyPolicy text view and no authorization-error views. bind checks the eleven required
 * children in a fixed order and stops at the first one missing, throwing a NullPointerException
 * with its resource name. The root is not looked up but cast to ConstraintLayout and used both as
 * getRoot and as loginConstraintLayout. There is no view model or listener wiring, so callers
 * attach behaviour to the exposed fields themselves.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.redbull.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginComponentEntryStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ProgressBar loadingIcon;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout loginConstraintLayout;

  /**
   * A WebView here, unlike the TextView of the same name in LoginComponentBinding, so code shared
   * between the two bindings cannot treat this field as text.
   */
  @NonNull
  public final WebView loginNotice;

  @NonNull
  public final TextView loginPrivacyPolicy;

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

  private LoginComponentEntryStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Guideline bottomGuideline,
      @NonNull Button buttonLogin, @NonNull ProgressBar loadingIcon,
      @NonNull ConstraintLayout loginConstraintLayout, @NonNull WebView loginNotice,
      @NonNull TextView loginPrivacyPolicy, @NonNull ImageView logo,
      @NonNull TextInputLayout passwordInputContainer, @NonNull TextInputEditText passwordLogin,
      @NonNull TextInputLayout usernameInputContainer, @NonNull AutoCompleteTextView usernameLogin) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomGuideline = bottomGuideline;
    this.buttonLogin = buttonLogin;
    this.loadingIcon = loadingIcon;
    this.loginConstraintLayout = loginConstraintLayout;
    this.loginNotice = loginNotice;
    this.loginPrivacyPolicy = loginPrivacyPolicy;
    this.logo = logo;
    this.passwordInputContainer = passwordInputContainer;
    this.passwordLogin = passwordLogin;
    this.usernameInputContainer = usernameInputContainer;
    this.usernameLogin = usernameLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginComponentEntryStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginComponentEntryStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is always the layout root. The parent only supplies
    // layout params, and attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.login_component_entry_state, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginComponentEntryStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; views found
    // earlier are simply dropped.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // The root itself is loginConstraintLayout, so no lookup or id update is needed. A root that
      // is not a ConstraintLayout fails here with ClassCastException rather than reaching the
      // error message below.
      ConstraintLayout loginConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.login_notice;
      WebView loginNotice = ViewBindings.findChildViewById(rootView, id);
      if (loginNotice == null) {
        break missingId;
      }

      id = R.id.login_privacy_policy;
      TextView loginPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_input_container;
      TextInputLayout passwordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputContainer == null) {
        break missingId;
      }

      id = R.id.password_login;
      TextInputEditText passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.username_input_container;
      TextInputLayout usernameInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputContainer == null) {
        break missingId;
      }

      id = R.id.username_login;
      AutoCompleteTextView usernameLogin = ViewBindings.findChildViewById(rootView, id);
      if (usernameLogin == null) {
        break missingId;
      }

      // Argument order must match the private constructor, which assigns each parameter to the
      // field of the same name.
      return new LoginComponentEntryStateBinding((ConstraintLayout) rootView, backButton,
          bottomGuideline, buttonLogin, loadingIcon, loginConstraintLayout, loginNotice,
          loginPrivacyPolicy, logo, passwordInputContainer, passwordLogin, usernameInputContainer,
          usernameLogin);
    }
    // Reached only through a break, with id naming the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
