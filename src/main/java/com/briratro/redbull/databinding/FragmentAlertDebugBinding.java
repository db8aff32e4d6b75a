/*
 * Exposes the views of the alert debug layout, a RecyclerView and a Spinner, as public final
 * fields. Its static inflate and bind methods create or attach the binding for
 * R.layout.fragment_alert_debug, and the overloads without a component use the default binding
 * component. The layout binds no variables.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

public abstract class FragmentAlertDebugBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView alertDebugRecyclerView;
    @NonNull
    public final android.widget.Spinner dropdownAlertTypes;

    /**
     * Subclasses pass the views they found in the layout; _localFieldCount is the number of
     * observed fields.
     */
    protected FragmentAlertDebugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView alertDebugRecyclerView
        , android.widget.Spinner dropdownAlertTypes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertDebugRecyclerView = alertDebugRecyclerView;
        this.dropdownAlertTypes = dropdownAlertTypes;
    }
    /**
     * Passing null for root with attachToRoot false gives a detached view tree.
     */
    @NonNull
    public static FragmentAlertDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlertDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast type and the layout id must match, or the call returns a binding of the wrong
        // class.
        return ViewDataBinding.<FragmentAlertDebugBinding>inflateInternal(inflater, R.layout.fragment_alert_debug, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAlertDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlertDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlertDebugBinding>inflateInternal(inflater, R.layout.fragment_alert_debug, null, false, component);
    }
    /**
     * Works on a view that was already inflated from fragment_alert_debug.
     */
    public static FragmentAlertDebugBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlertDebugBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from this layout.
        return (FragmentAlertDebugBinding)bind(component, view, R.layout.fragment_alert_debug);
    }
}
