/*
 * Declares the typed binding for a title and value row. It holds two @Bindable strings that a
 * concrete subclass sets through the abstract setters. The inflate overloads and bind methods all
 * hand the item_app_data layout id to the ViewDataBinding helpers. The getters return whatever was
 * last stored, which is null until a setter runs.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

/**
 * Data-binding base for item_app_data, one title and value row. view_app_data includes it seven
 * times and sets both variables.
 */
public abstract class ItemAppDataBinding extends ViewDataBinding {
  /**
   * Null until setTitle is called; the getter returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * Null until setValue is called; the getter returns it unchanged.
   */
  @Bindable
  protected String mValue;

  /**
   * _localFieldCount counts observable fields tracked for changes.
   */
  protected ItemAppDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete subclass decides how the title is stored and when the row rebinds.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract like setTitle; the getter only sees the value once the subclass stores it in mValue.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ItemAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the row.
    return ViewDataBinding.<ItemAppDataBinding>inflateInternal(inflater, R.layout.item_app_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must add to a parent.
    return ViewDataBinding.<ItemAppDataBinding>inflateInternal(inflater, R.layout.item_app_data, null, false, component);
  }

  public static ItemAppDataBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_app_data, or the cast fails.
    return (ItemAppDataBinding)bind(component, view, R.layout.item_app_data);
  }
}
