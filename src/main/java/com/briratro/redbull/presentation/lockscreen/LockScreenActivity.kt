/*
 * Runs a lock screen that keeps the display on and swaps a driving fragment and an auto-duty
 * fragment in one container, with LockScreenContract.Presenter deciding each move. The presenter
 * gets the view in onStart, is stopped in onStop, gets a pause hook in onPause and is torn down in
 * onDestroy. Fragments report requests through callbacks that the activity attaches again in
 * onResumeFragments, and those requests go on to the presenter. Lock dismissal and screens started
 * on top are skipped while the presenter reports a nonzero background timestamp.
 */
package com.briratro.redbull.presentation.lockscreen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.briratro.redbull.R
import com.briratro.redbull.databinding.ActivityLockscreenBinding
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.ozchange.OZChangeActivity
import com.briratro.redbull.ozchange.OZChangeScreenStateHolder
import com.briratro.redbull.presentation.autoduty.AutoDutyFragment
import com.briratro.redbull.presentation.driving.DrivingFragment
import com.briratro.redbull.ui.cyclechange.CycleChangeActivity
import com.briratro.redbull.ui.cyclechange.CycleChangeParams
import com.briratro.redbull.ui.fragments.VehicleDataControllerFragment
import com.briratro.redbull.utilities.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LockScreenActivity: Hilt_LockScreenActivity(), LockScreenContract.View {

    @Inject
    lateinit var presenter: LockScreenContract.Presenter

    @Inject
    lateinit var ozChangeScreenStateHolder: OZChangeScreenStateHolder

    private lateinit var binding: ActivityLockscreenBinding

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, LockScreenActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stops the display from sleeping while this activity's window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.vehicleControllerButton.setOnClickListener { presenter.vehicleControllerButtonClicked() }
    }

    override fun onStart() {
        super.onStart()
        // The view is attached on every start, not only at creation, which pairs it with the stop
        // call in onStop.
        presenter.start(this)
    }

    override fun onPause() {
        super.onPause()
        presenter.handleLockScreenStateHolderWhenActivityOnPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        // Frees the screen orientation through UIUtils when the activity is destroyed.
        UIUtils.unlockScreenOrientation(this)
    }

    override fun showVehicleDataController() {
        VehicleDataControllerFragment.newInstance().show(supportFragmentManager, null)
    }

    override fun navigateToDrivingScreen() {
        // Skips the transaction when the container already holds a DrivingFragment, so a repeated
        // presenter call does not rebuild the fragment or replay the fade.
        if (findCurrentFragment() !is DrivingFragment) {
            navigateToFragment(DrivingFragment.newInstance { dismissLockScreenRequested() })
        }
    }

    override fun navigateToAutoDutyScreen() {
        if (findCurrentFragment() !is AutoDutyFragment) {
            navigateToFragment(AutoDutyFragment.newInstance { navigateToDrivingScreenRequested() })
        }
    }

    override fun dismissLockScreen() {
        finish()
    }

    /**
     * Returns the fragment now in R.id.content, or null before the first navigation.
     */
    private fun findCurrentFragment() = supportFragmentManager.findFragmentById(R.id.content)

    private fun navigateToFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            // Using replace keeps at most one fragment in the container. commit only schedules the
            // change, so findCurrentFragment may not see the new fragment at once.
            replace(R.id.content, fragment)
            commit()
        }
    }

    internal fun dismissLockScreenRequested() {
        // A value of 0 means there is no background timestamp. Any other value logs a warning and
        // drops the request instead of dismissing.
        if (presenter.getInBackgroundAt() == 0L) {
            presenter.dismissLockScreenRequested()
        } else {
            Timber.w("dismissLockScreenRequested but activity is in background. Value of presenter.inBackgroundAt is ${presenter.getInBackgroundAt()}")
        }
    }

    override fun showVehicleDataControllerButton() {
        binding.vehicleControllerButton.visibility = View.VISIBLE
    }

    override fun hideVehicleDataControllerButton() {
        binding.vehicleControllerButton.visibility = View.GONE
    }

    override fun navigateToOZChangedScreen(latestOZChangeEvent: OZChangedEvent) {
        // The launch is also skipped when ozChangeScreenStateHolder reports that the OZ change
        // screen is already active, so a second copy is not started.
        if (presenter.getInBackgroundAt() == 0L && !ozChangeScreenStateHolder.isActive) {
            startActivity(OZChangeActivity.newDrivingModeIntent(this, latestOZChangeEvent))
        }
    }

    override fun navigateToCycleChangeScreen(cycleChangeParams: CycleChangeParams) {
        if (presenter.getInBackgroundAt() == 0L) {
            startActivity(CycleChangeActivity.createCycleChangeIntent(this, cycleChangeParams))
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attaches the callbacks on every resume, so a fragment that the FragmentManager restored
        // still reports back to this activity. A null or unrelated fragment matches no branch.
        findCurrentFragment().let { fragment ->
            when(fragment) {
                is DrivingFragment -> fragment.setOnDismissLockScreenRequest { dismissLockScreenRequested() }
                is AutoDutyFragment -> fragment.setOnNavigateToDrivingScreenRequest { navigateToDrivingScreenRequested() }
            }
        }
    }

    internal fun navigateToDrivingScreenRequested() {
        // Sends the auto-duty fragment's request to the presenter instead of swapping fragments
        // here.
        presenter.navigateToDrivingRequested()
    }

    // Disable navigation back
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // no-op
    }
}
