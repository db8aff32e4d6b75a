/*
 * Holds typed references to the tab strip and ViewPager2 of the fragment_app_diagnostics_data
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind, which looks up each
 * required child by id and builds the holder only when every one is found.
 */
package com.briratro.redbull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briratro.redbull.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAppDiagnosticsDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayoutDiagnostic;

    @NonNull
    public final ViewPager2 viewPagerDiagnostic;

    private FragmentAppDiagnosticsDataBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayoutDiagnostic, @NonNull ViewPager2 viewPagerDiagnostic) {
        this.rootView = rootView;
        this.tabLayoutDiagnostic = tabLayoutDiagnostic;
        this.viewPagerDiagnostic = viewPagerDiagnostic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppDiagnosticsDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppDiagnosticsDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout params;
        // attaching, when asked for, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_app_diagnostics_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppDiagnosticsDataBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block checks the views in order and breaks on the first null, leaving id set
        // to that view so the error names the missing one.
        missingId: {
            id = R.id.tabLayoutDiagnostic;
            TabLayout tabLayoutDiagnostic = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutDiagnostic == null) {
                break missingId;
            }

            id = R.id.viewPagerDiagnostic;
            ViewPager2 viewPagerDiagnostic = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerDiagnostic == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type fails with
            // ClassCastException.
            return new FragmentAppDiagnosticsDataBinding((LinearLayout) rootView, tabLayoutDiagnostic,
                    viewPagerDiagnostic);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
