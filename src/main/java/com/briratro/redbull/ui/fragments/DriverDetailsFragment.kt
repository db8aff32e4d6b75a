/*
 * Lists the drivers of the current session in a RecyclerView, sends each user action to an
 * injected presenter, and carries out the screens and navigation the presenter asks for. The order
 * is inflate in onCreateView, then build the adapter in onViewCreated, then presenter.start(this)
 * in onStart, and presenter.stop() in onPause. The presenter pushes data back through
 * setDriverDetails, setLinearLayoutManager and enableAddCoDriverButton. Logout takes two steps: a
 * click asks for certification alerts, and the count that comes back decides between the logout
 * fragment and an immediate presenter logout.
 */
package com.briratro.redbull.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentDriverDetailsBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.presentation.lockscreen.LockScreenActivity
import com.briratro.redbull.ui.activities.EnterPasswordActivity
import com.briratro.redbull.ui.activities.LoginActivity
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.adapters.DriverDetailsViewAdapter
import com.briratro.redbull.ui.contracts.DriverDetailsContract
import com.briratro.redbull.ui.contracts.LoginContract
import com.briratro.redbull.ui.dashboard.listeners.DriverInFocusClickListener
import com.briratro.redbull.ui.dashboard.listeners.LogoutClickListener
import com.briratro.redbull.ui.dashboard.listeners.SwitchDriverClickListener
import com.briratro.redbull.ui.dialogs.DriverSelectionDialog
import com.briratro.redbull.ui.listeners.DriverSelectionDialogListener
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NavigationActivityScoped
@AndroidEntryPoint(UserFragment::class)
class DriverDetailsFragment : Hilt_DriverDetailsFragment(),
    DriverDetailsContract.View,
    DriverInFocusClickListener,
    SwitchDriverClickListener,
    LogoutClickListener,
    DriverSelectionDialogListener {

    /**
     * Assigned only in onViewCreated, so a presenter call to setDriverDetails before that would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DriverDetailsViewAdapter
    private lateinit var binding: FragmentDriverDetailsBinding

    @Inject
    lateinit var driversAvatarUseCase: DriversAvatarUseCase

    @Inject
    lateinit var logbookPreferences: LogbookPreferences

    @Inject
    lateinit var presenter: DriverDetailsContract.Presenter

    /**
     * The presenter gets this view only after onViewCreated has built the adapter, so data it
     * pushes right away has a list to land in.
     */
    override fun onStart() {
        super.onStart()
        presenter.start(this)
        // Re-attach the current adapter so the list is rebound
        binding.driverSelector.let { it.adapter = it.adapter }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDriverDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addCoDriverButton.setOnClickListener { presenter.addCoDriver() }

        // The same adapter instance goes into the field and onto the RecyclerView, with this
        // fragment as all three row listeners, so row clicks reach the click methods below.
        adapter = DriverDetailsViewAdapter(driversAvatarUseCase).also {
            binding.driverSelector.adapter = it
            it.setDriverInFocusClickListener(this)
            it.setSwitchDriverClickListener(this)
            it.setLogoutClickListener(this)
        }
    }

    /**
     * With no activity attached, the presenter gets no context and the call does nothing.
     */
    override fun getViewContext() {
        mActivity?.let {
            presenter.setViewContext(it)
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
    }

    override fun setLinearLayoutManager(layoutManager: LinearLayoutManager) {
        binding.driverSelector.layoutManager = layoutManager
    }

    override fun getStackLevel(): Int = FIRST_LEVEL

    override fun setDriverDetails(driverDetailList: List<DriverUser>) {
        adapter.setDriverDetailList(driverDetailList)
    }

    override fun enableAddCoDriverButton(enabled: Boolean) {
        binding.addCoDriverButton.isEnabled = enabled
    }

    override fun driverInFocusClicked(driverId: Int) {
        presenter.driverInFocus(driverId)
    }

    override fun switchDriverClicked(driverId: Int) {
        presenter.switchDriver(driverId)
    }

    /**
     * Logout does not happen here; the presenter reports the alert count back through
     * onCertificationAlertsUpdated.
     */
    override fun logoutClicked(driverId: Int) {
        presenter.getCertificationAlerts()
    }

    /**
     * This fragment is the dialog's listener, so the chosen driver comes back through
     * onDriverClick.
     */
    override fun showDriverSelectionDialog(drivers: List<DriverUser>) {
        DriverSelectionDialog.getInstance(
            getString(R.string.drawer_item_assign_new_driver),
            drivers, this, DRIVER_SELECTION
        ).apply {
            if (!isVisible) {
                show(childFragmentManager, "driverSelectionDialog")
            }
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached when the
     * dialog answers.
     */
    override fun onDriverClick(driverId: Int) {
        presenter.setDriverSelection(driverId, requireActivity())
    }

    /**
     * For example, a size of 2 opens the logout fragment so the alerts can be handled first, while
     * a size of 0 lets the presenter log the driver out right away.
     */
    override fun onCertificationAlertsUpdated(size: Int) {
        if (size > 0) {
            mActivity?.navigateToLogoutFragment()
        } else {
            presenter.onLogoutClicked(driverId)
        }
    }

    /**
     * Nothing is started when no activity is attached; the session context and driver id are
     * passed on unchanged.
     */
    override fun enterPassword(driverId: Int, sessionContext: EnterPasswordFragment.SessionLoginContext) {
        mActivity?.let {
            it.startActivity(
                EnterPasswordActivity.newIntent(
                    it,
                    sessionContext,
                    driverId
                )
            )
        }
    }

    override fun gotoLockScreenActivity() {
        mActivity?.let {
            it.startActivity(
                LockScreenActivity.newIntent(
                    it
                )
            )
        }
    }

    /**
     * A null loginContext falls back to the plain LoginActivity intent, so an intent is always
     * started while an activity is attached.
     */
    override fun gotoLoginActivity(loginContext: LoginContract.View.LoginContext?) {
        mActivity?.let {
            var intent: Intent? = null
            if (loginContext != null) {
                intent = LoginActivity.newIntent(it, loginContext)
            }
            if (intent == null) {
                intent = LoginActivity.newIntent(it)
            }
            it.startActivity(intent)
        }
    }

    override fun navigateToLogout() {
        mActivity?.navigateToLogoutFragment()
    }

    companion object {
		/**
		 * Request key handed to the driver selection dialog together with this listener.
		 */
		private const val DRIVER_SELECTION = "DRIVER_SELECTION"
    }
}
