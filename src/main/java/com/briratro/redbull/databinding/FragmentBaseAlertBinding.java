/*
 * Holds typed references to the sliding tab strip and the androidx.viewpager ViewPager in
 * fragment_base_alert, under a LinearLayout root. inflate builds the view tree, and bind checks
 * both children by id, returning the holder or throwing with the name of the first one missing.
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
import androidx.viewpager.widget.ViewPager;

import com.briratro.redbull.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBaseAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout slidingTabs;

    @NonNull
    public final ViewPager viewPager;

    private FragmentBaseAlertBinding(@NonNull LinearLayout rootView, @NonNull TabLayout slidingTabs,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.slidingTabs = slidingTabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens below through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_base_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseAlertBinding bind(@NonNull View rootView) {
        int id;
        // The tabs are checked before the pager, so if both are missing the error names
        // sliding_tabs.
        missingId: {
            id = R.id.sliding_tabs;
            TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or a ClassCastException follows.
            return new FragmentBaseAlertBinding((LinearLayout) rootView, slidingTabs, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
