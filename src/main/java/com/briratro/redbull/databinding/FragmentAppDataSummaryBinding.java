/*
 * Exposes the views of the app data summary layout, including a nested ViewAppDataBinding for an
 * included layout, together with a bindable AppDataSummaryViewModel. Subclasses implement
 * setViewModel to store the model and schedule a binding pass, and getViewModel returns that
 * stored value. The static inflate and bind methods create or attach the binding for
 * R.layout.fragment_app_data_summary, and the overloads without a component use the default
 * binding component.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;

public abstract class FragmentAppDataSummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView lastInforamtionLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lastInformationRecyclerView;
    /**
     * Binding of the included layout, so its own views are reached through this field and not
     * directly.
     */
    @NonNull
    public final com.briratro.redbull.databinding.ViewAppDataBinding viewAppData;
    @Bindable
    protected com.briratro.redbull.viewmodel.AppDataSummaryViewModel mViewModel;

    protected FragmentAppDataSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView lastInforamtionLabel
        , androidx.recyclerview.widget.RecyclerView lastInformationRecyclerView
        , com.briratro.redbull.databinding.ViewAppDataBinding viewAppData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastInforamtionLabel = lastInforamtionLabel;
        this.lastInformationRecyclerView = lastInformationRecyclerView;
        this.viewAppData = viewAppData;
    }
    /**
     * Abstract here; the concrete subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.briratro.redbull.viewmodel.AppDataSummaryViewModel viewModel);
    @Nullable
    public com.briratro.redbull.viewmodel.AppDataSummaryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAppDataSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppDataSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for fragment_app_data_summary, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentAppDataSummaryBinding>inflateInternal(inflater, R.layout.fragment_app_data_summary, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAppDataSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAppDataSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout parameters from a parent are not applied.
        return ViewDataBinding.<FragmentAppDataSummaryBinding>inflateInternal(inflater, R.layout.fragment_app_data_summary, null, false, component);
    }
    /**
     * For a view already inflated from this layout, using the default binding component.
     */
    public static FragmentAppDataSummaryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAppDataSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_app_data_summary.
        return (FragmentAppDataSummaryBinding)bind(component, view, R.layout.fragment_app_data_summary);
    }
}
