/*
 * Declares the abstract data-binding base for the fragment_cycle_change_debug layout: a radio
 * group with two cycle buttons and a switch, plus a bindable CycleChangeDebugViewModel. A subclass
 * implements setViewModel and the binding logic. The static inflate and bind methods create the
 * binding through ViewDataBinding, using the default binding component unless one is passed to the
 * deprecated overloads.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briratro.redbull.R;
import com.briratro.redbull.viewmodel.CycleChangeDebugViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentCycleChangeDebugBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup proposedCycleGroup;

    @NonNull
    public final MaterialRadioButton radioCycleOne;

    @NonNull
    public final MaterialRadioButton radioCycleTwo;

    @NonNull
    public final SwitchMaterial switchButton;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected CycleChangeDebugViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will track.
     */
    protected FragmentCycleChangeDebugBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RadioGroup proposedCycleGroup, MaterialRadioButton radioCycleOne,
            MaterialRadioButton radioCycleTwo, SwitchMaterial switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.proposedCycleGroup = proposedCycleGroup;
        this.radioCycleOne = radioCycleOne;
        this.radioCycleTwo = radioCycleTwo;
        this.switchButton = switchButton;
    }

    public abstract void setViewModel(@Nullable CycleChangeDebugViewModel viewModel);

    @Nullable
    public CycleChangeDebugViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCycleChangeDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates using the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCycleChangeDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed by the explicit type
        // argument.
        return ViewDataBinding.<FragmentCycleChangeDebugBinding>inflateInternal(inflater, R.layout.fragment_cycle_change_debug, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentCycleChangeDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCycleChangeDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCycleChangeDebugBinding>inflateInternal(inflater, R.layout.fragment_cycle_change_debug, null, false, component);
    }

    @NonNull
    public static FragmentCycleChangeDebugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCycleChangeDebugBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding for layout fragment_cycle_change_debug on this view;
        // the cast assumes the view is that layout's root.
        return (FragmentCycleChangeDebugBinding)bind(component, view, R.layout.fragment_cycle_change_debug);
    }

}
