/*
 * Builds a five-tab bottom bar and swaps the matching fragment into the content container when a
 * tab is picked. initNavigation must run first, because it stores the bar and activity that
 * createNavigation, the tab listener and refreshBar all read. Tab positions line up with the index
 * constants because items are added in the order the fragment list is filled. Each selection
 * rebuilds the whole fragment list from the bundle given at setup or refresh.
 */
package com.briratro.redbull.utilities.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.briratro.redbull.R
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.fragments.BaseFragment
import com.briratro.redbull.ui.fragments.DriverDashboardFragment
import com.briratro.redbull.ui.fragments.SetupFragment
import com.briratro.redbull.ui.fragments.StatusLogFragment
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionFragment
import com.briratro.redbull.ui.usecase.AlertUseCase
import com.briratro.redbull.ui.v2.MoreSectionFragment
import com.solnotro.eld.extensions.getAttributeColor
import javax.inject.Inject

class NavigationManager @Inject constructor(private val alertUseCase: AlertUseCase) {

    /**
     * Set only by initNavigation, so calling refreshBar before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomNavigation: AHBottomNavigation
    private lateinit var navigationActivity: FragmentActivity

    fun initNavigation(bottomNavigation: AHBottomNavigation, navigationActivity: NavigationActivity, savedInstanceState: Bundle?) {
        this.bottomNavigation = bottomNavigation
        this.navigationActivity = navigationActivity

        createNavigation(bottomNavigation, savedInstanceState)
    }

    private fun createNavigation(bottomNavigation: AHBottomNavigation, savedInstanceState: Bundle?) {
        // Clears existing tabs so that a rebuild from refreshBar does not append a second set.
        bottomNavigation.removeAllItems()
        addNavigationItems(bottomNavigation)
        bottomNavigation.defaultBackgroundColor = navigationActivity.getAttributeColor(R.attr.background_navbar)
        bottomNavigation.accentColor = navigationActivity.getAttributeColor(R.attr.text_primary_color)
        // The listener captures this savedInstanceState, so every later selection restores from
        // the bundle that was current at the last build.
        bottomNavigation.setOnTabSelectedListener { position, _ ->
            val fragment = getFragments(savedInstanceState)[position]
            // A null entry skips the transaction, but the visibility check below still runs.
            if (fragment != null) {
                val fragmentTransaction = navigationActivity.supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.crossfade_content, fragment)
                fragmentTransaction.addToBackStack(fragment.tag)
                // Commits even after the activity has saved its state, accepting that this change
                // may be lost on restore.
                fragmentTransaction.commitAllowingStateLoss()
            }
            // Shows the bar only when no footer alerts are pending; otherwise its visibility is
            // left unchanged.
            if (alertUseCase.alertsNotShownForFooter.isEmpty()){
                bottomNavigation.visibility = View.VISIBLE
            }
            true
        }
        bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
    }

    /**
     * Items are added as home, setup, logs, inspection and more, so position 1 is setup and
     * position 2 is logs, matching SETUP_INDEX and LOGS_INDEX rather than the item variable
     * numbers.
     */
    private fun addNavigationItems(mBottomNav: AHBottomNavigation?) {
        val item1: AHBottomNavigationItem = AHBottomNavigationItem(R.string.nav_title_home, R.drawable.dash_inactive, R.color.text_primary)
        val item2: AHBottomNavigationItem = AHBottomNavigationItem(R.string.nav_title_logs, R.drawable.logs, R.color.text_primary)
        val item3: AHBottomNavigationItem = AHBottomNavigationItem(R.string.nav_title_setup, R.drawable.setup_inactive, R.color.text_primary)
        val item4: AHBottomNavigationItem = AHBottomNavigationItem(R.string.nav_title_veh_inspection, R.drawable.vehicle_inactive, R.color.text_primary)
        val item5: AHBottomNavigationItem = AHBottomNavigationItem(R.string.nav_title_more, R.drawable.more_inactive, R.color.text_primary)
        mBottomNav?.addItem(item1)
        mBottomNav?.addItem(item3)
        mBottomNav?.addItem(item2)
        mBottomNav?.addItem(item4)
        mBottomNav?.addItem(item5)
    }

    /**
     * Entries are inserted at indices 0 through 4 in order, so each index equals the list size at
     * that moment; reordering these blocks would make ArrayList.add throw
     * IndexOutOfBoundsException.
     */
    private fun getFragments(savedInstanceState: Bundle?): MutableList<BaseFragment?> {
        val fragments: MutableList<BaseFragment?> = ArrayList()
        // Each slot is restored from the bundle under its key when present, otherwise a new
        // instance is created; two keys are literal strings and three come from the fragment
        // classes.
        if (savedInstanceState != null && savedInstanceState.containsKey("DriverDashboardFragment")) {
            fragments.add(DASHBOARD_INDEX, getBaseFragment(savedInstanceState, "DriverDashboardFragment"))
        } else {
            fragments.add(DASHBOARD_INDEX, DriverDashboardFragment.newInstance())
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(SetupFragment.setup_TAG)) {
            fragments.add(SETUP_INDEX, getBaseFragment(savedInstanceState, SetupFragment.setup_TAG))
        } else {
            fragments.add(SETUP_INDEX, SetupFragment.newInstance())
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("StatusLogFragment")) {
            fragments.add(LOGS_INDEX, getBaseFragment(savedInstanceState, "StatusLogFragment"))
        } else {
            fragments.add(LOGS_INDEX, StatusLogFragment.newInstance())
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(VehicleInspectionFragment.TAG)) {
            fragments.add(DVIR_INDEX, getBaseFragment(savedInstanceState, VehicleInspectionFragment.TAG))
        } else {
            fragments.add(DVIR_INDEX, VehicleInspectionFragment.newInstance())
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(MoreSectionFragment.TAG)) {
            fragments.add(MORE_INDEX, getBaseFragment(savedInstanceState, MoreSectionFragment.TAG))
        } else {
            fragments.add(MORE_INDEX, MoreSectionFragment.newInstance())
        }
        return fragments
    }

    /**
     * getFragment yields a Fragment; a null passes this cast, but a fragment that is not a
     * BaseFragment throws ClassCastException.
     */
    private fun getBaseFragment(savedInstanceState: Bundle, tag: String) = navigationActivity.supportFragmentManager.getFragment(savedInstanceState, tag) as BaseFragment?

    fun refreshBar(bundle: Bundle? = null) {
        // Runs the rebuild on the UI thread so callers on other threads can trigger it; with the
        // default null bundle all five fragments are created fresh.
        navigationActivity.runOnUiThread {
            createNavigation(bottomNavigation, bundle)
        }
    }

    companion object {
        const val DASHBOARD_INDEX = 0
        const val SETUP_INDEX = 1
        const val LOGS_INDEX = 2
        const val DVIR_INDEX = 3
        const val MORE_INDEX = 4
    }
}
