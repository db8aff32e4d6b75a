/*
 * Concrete status recap binding: it maps the inflated tree once into an array indexed by the slots
 * in sViewsWithIds, then hands the forty row and text views to the abstract parent in that class's
 * parameter order. The layout declares no variables or observables, so the rebind cycle only
 * tracks a dirty flag. The constructor marks it dirty through invalidateAll, executeBindings
 * clears it, and hasPendingBindings reports whether that has happened. After construction,
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package com.briratro.redbull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briratro.redbull.R;

public class FragmentStatusRecapBindingImpl extends FragmentStatusRecapBinding {

    /**
     * Null means there are no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root scroll view, so these ids fill slots 1 to 40. For example,
        // R.id.status_recap_carrier_name goes to slot 15 and later becomes statusRecapCarrierName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_recap_driver_name, 1);
        sViewsWithIds.put(R.id.status_recap_driver_name_text, 2);
        sViewsWithIds.put(R.id.status_recap_driver_username, 3);
        sViewsWithIds.put(R.id.status_recap_driver_username_text, 4);
        sViewsWithIds.put(R.id.status_recap_dot_number, 5);
        sViewsWithIds.put(R.id.status_recap_dot_number_text, 6);
        sViewsWithIds.put(R.id.status_recap_rule_name, 7);
        sViewsWithIds.put(R.id.status_recap_rule_name_text, 8);
        sViewsWithIds.put(R.id.status_recap_time_zone, 9);
        sViewsWithIds.put(R.id.status_recap_time_zone_text, 10);
        sViewsWithIds.put(R.id.status_recap_rule_cycle, 11);
        sViewsWithIds.put(R.id.status_recap_rule_cycle_text, 12);
        sViewsWithIds.put(R.id.status_recap_start_time, 13);
        sViewsWithIds.put(R.id.status_recap_start_time_text, 14);
        sViewsWithIds.put(R.id.status_recap_carrier_name, 15);
        sViewsWithIds.put(R.id.status_recap_carrier_name_text, 16);
        sViewsWithIds.put(R.id.status_recap_commodity, 17);
        sViewsWithIds.put(R.id.status_recap_commodity_text, 18);
        sViewsWithIds.put(R.id.status_recap_home_terminal, 19);
        sViewsWithIds.put(R.id.status_recap_home_terminal_text, 20);
        sViewsWithIds.put(R.id.status_recap_eld_identifier, 21);
        sViewsWithIds.put(R.id.status_recap_eld_identifier_text, 22);
        sViewsWithIds.put(R.id.status_recap_engine_hours, 23);
        sViewsWithIds.put(R.id.status_recap_engine_hours_text, 24);
        sViewsWithIds.put(R.id.status_recap_driving_license_issuing_state, 25);
        sViewsWithIds.put(R.id.status_recap_driving_license_issuing_state_text, 26);
        sViewsWithIds.put(R.id.status_recap_driving_license, 27);
        sViewsWithIds.put(R.id.status_recap_driving_license_text, 28);
        sViewsWithIds.put(R.id.status_recap_shipping_reference, 29);
        sViewsWithIds.put(R.id.status_recap_shipping_reference_text, 30);
        sViewsWithIds.put(R.id.status_recap_trailer_reference, 31);
        sViewsWithIds.put(R.id.status_recap_trailer_reference_text, 32);
        sViewsWithIds.put(R.id.status_recap_unidentified_miles, 33);
        sViewsWithIds.put(R.id.status_recap_unidentified_miles_text, 34);
        sViewsWithIds.put(R.id.status_recap_diagnostics, 35);
        sViewsWithIds.put(R.id.status_recap_diagnostics_text, 36);
        sViewsWithIds.put(R.id.status_recap_place_of_business_name, 37);
        sViewsWithIds.put(R.id.status_recap_place_of_business_name_text, 38);
        sViewsWithIds.put(R.id.status_recap_place_of_business, 39);
        sViewsWithIds.put(R.id.status_recap_place_of_business_text, 40);
    }
    /**
     * The root view from slot 0. No public field exposes it, so it is held privately.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView boundScrollView;

    /**
     * The array size 41 covers the 40 mapped ids plus the root in slot 0. A smaller size would
     * leave the highest slots out of range.
     */
    public FragmentStatusRecapBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree before the private constructor runs, so the views are found
        // before any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Split out so the mapped array can be indexed while building the super call's arguments.
     */
    private FragmentStatusRecapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The slots below follow the parent's name-sorted parameter order,
        // not slot order: the first argument is slot 15 (carrier name), and the fifth is slot 35
        // (diagnostics).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // Slot 0 holds the root, which this layout makes a NestedScrollView; the cast fails on any
        // other root type.
        this.boundScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag after mapBindings has already located the view.
        this.boundScrollView.setTag(null);
        // Records this binding on the root so later lookups for the same view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against the binding pass on another thread.
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately. It
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules the pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass was requested but executeBindings has not yet cleared the flag.
            // With no child bindings there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables. Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No expressions are evaluated because the layout binds no data.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones. The constructor's invalidateAll then sets it to 1, and the first
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
