/*
 * Base for fragments hosted by the navigation activity. It holds that activity only while
 * attached, registers itself as the current fragment on each resume, and sets the toolbar title
 * once its view exists. Driver id, account id and rule cycle are read fresh from the injected
 * active drivers and the stored configuration on every access.
 */
package com.briratro.redbull.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ui.activities.NavigationActivity
import javax.inject.Inject

abstract class UserFragment : BaseFragment() {
    abstract fun getStackLevel(): Int

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    /**
     * Stays null when the host is another activity type and is cleared in onDetach, hence the null
     * checks before each use.
     */
    protected var mActivity: NavigationActivity? = null

    val driverId: Int
        get() = activeDrivers.getSelectedDriverId()

    val accountId: Int
        get() = activeDrivers.selectedDriverAccountId

    open fun onBackPress(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        if (activity is NavigationActivity) mActivity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (mActivity != null) mActivity!!.setCurrentFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!title.isNullOrEmpty() && mActivity != null) mActivity!!.setToolbarTitle(title)
    }

    val ruleCycle: Int?
        get() {
            val user = UserConfigurationDbAccessor().getDriverConfiguration(driverId)
            // Null when the selected driver has no stored record or that record has no
            // configuration.
            if (user != null && user.configuration != null) return user.configuration!!.ruleCycle
            return null
        }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    companion object {
        @JvmField
        var FIRST_LEVEL: Int = 1
        @JvmField
        var SECOND_LEVEL: Int = 2
    }
}
