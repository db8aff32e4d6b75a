/*
 * A lock-screen fragment that shows driving-time dials and status indicators, acting as a passive
 * view for an injected presenter. The presenter is attached in onStart and detached in onStop.
 * While attached, it calls the view methods to switch between the simplified dials, the detailed
 * dials and the personal-use, yard-moves or unregulated-driving labels, and to set texts and
 * colors. Clicks and results from the login and enter-password activities are forwarded to the
 * presenter. Whether the detailed dials were visible is saved in the instance state and replayed
 * to the presenter after recreation.
 */
package com.briratro.redbull.presentation.driving

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentDrivingBinding
import com.briratro.redbull.di.LockScreenActivityScoped
import com.briratro.redbull.domain.model.TimeState
import com.briratro.redbull.ui.activities.EnterPasswordActivity
import com.briratro.redbull.ui.activities.LoginActivity
import com.briratro.redbull.ui.contracts.LoginContract
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.invisible
import com.briratro.redbull.ui.extensions.show
import com.briratro.redbull.ui.fragments.EnterPasswordFragment
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.viewmodel.DrivingViewModel
import com.solnotro.eld.extensions.getAttributeColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@LockScreenActivityScoped
class DrivingFragment : DrivingContract.View, Hilt_DrivingFragment() {

    private lateinit var binding: FragmentDrivingBinding
    /**
     * Null until setOnDismissLockScreenRequest runs; while it is null, dismissLockScreen does
     * nothing.
     */
    private var dismissLockScreenRequested: (() -> Unit)? = null

    @Inject
    lateinit var presenter: DrivingContract.Presenter

    private val drivingViewModel: DrivingViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // binding is already set here because onCreateView runs before onStart, so presenter calls
        // made during start can reach the views.
        presenter.start(this)
    }

    override fun onStop() {
        super.onStop()
        // Detaching here pairs with the start in onStart, so each visible period begins with a
        // fresh start call.
        presenter.stop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDrivingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialsSwitchButton.setOnClickListener {
            presenter.dialsSwitchButtonClicked()
        }
        // Lets data-binding expressions on drivingViewModel observe with the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = drivingViewModel
        // Runs after the click listener is set, so the presenter can drive the dials immediately
        // on recreation.
        handleToShowDetailedDialsIfNeed(savedInstanceState)
    }

    /**
     * On first creation savedInstanceState is null, so the presenter is not told anything and
     * picks the dials itself; after recreation with a saved true it receives
     * showDetailedDialsIfNeeded(true).
     */
    private fun handleToShowDetailedDialsIfNeed(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val showDetailedDials = it.getBoolean(IS_SHOW_DETAILED_DIALS)
            presenter.showDetailedDialsIfNeeded(showDetailedDials)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reads actual visibility: only showDetailedDials makes this view VISIBLE, so after
        // showSimplifiedDials or any center-indicator method the saved value is false.
        val detailedDialsView = binding.detailedDials.detailedLockscreenDials
        outState.putBoolean(IS_SHOW_DETAILED_DIALS, detailedDialsView.visibility == View.VISIBLE)
    }

    override fun setChangeStatusButtonAsGoOnDuty() {
        // Each call replaces the click listener, so the button's action always matches the label
        // set last.
        binding.changeStatusButton.apply {
            text = getString(R.string.go_on_duty)
            setOnClickListener { presenter.goOnDutyButtonClicked() }
        }
    }

    override fun setChangeStatusButtonAsGoToDashboard() {
        binding.changeStatusButton.apply {
            text = getString(R.string.go_to_dashboard)
            setOnClickListener { presenter.goToDashboardButtonClicked() }
        }
    }

    override fun dismissLockScreen() {
        dismissLockScreenRequested?.invoke()
    }

    /**
     * This method and the other four dial or label methods each hide four of the same five center
     * views and show one, so exactly one of them is visible after any of these calls.
     */
    override fun showSimplifiedDials() {
        binding.detailedDials.detailedLockscreenDials.gone()
        binding.personalUseLabel.gone()
        binding.yardMovesLabel.gone()
        binding.unregulatedDrivingLabel.gone()
        binding.simplifiedDials.simplifiedLockscreenDials.show()
    }

    override fun showDetailedDials() {
        binding.simplifiedDials.simplifiedLockscreenDials.gone()
        binding.personalUseLabel.gone()
        binding.yardMovesLabel.gone()
        binding.unregulatedDrivingLabel.gone()
        binding.detailedDials.detailedLockscreenDials.show()
    }

    override fun navigateToLoginScreen() {
        LoginActivity.newIntent(
            requireContext(),
            LoginContract.View.LoginContext.ADDITIONAL_DRIVER
        ).apply {
            // Both navigation methods use the same request code, so onActivityResult treats
            // results from either screen alike.
            startActivityForResult(this, REQUEST_CODE_LOGIN)
        }
    }

    override fun navigateToEnterPasswordScreen() {
        EnterPasswordActivity.newIntent(
            requireContext(),
            EnterPasswordFragment.SessionLoginContext.DRIVING_VIEW
        ).apply {
            startActivityForResult(this, REQUEST_CODE_LOGIN)
        }
    }

    override fun showStatusTopIndicator() {
        binding.idlingIndicator.gone()
        binding.statusIndicator.show()
    }

    override fun showIdlingTopIndicator() {
        // The status indicator is made invisible rather than gone, so it keeps its space while the
        // idling indicator is shown.
        binding.statusIndicator.invisible()
        binding.idlingIndicator.show()
    }

    override fun showLockedBottomIndicator() {
        // Hides both the label and the button, so the locked state offers no status change.
        binding.changeStatusLabel.gone()
        binding.changeStatusButton.gone()
        binding.lockLabel.show()
    }

    override fun showChangeStatusOptions() {
        binding.lockLabel.gone()
        binding.changeStatusLabel.show()
        binding.changeStatusButton.show()
    }

    override fun showStatusIndicatorsAsDriving() {
        binding.apply {
            statusIndicator.text = getString(R.string.driving_indicator)
            changeStatusLabel.text = getString(R.string.change_status_to_exit_driving)
        }
    }

    override fun showStatusIndicatorsAsYardMoves() {
        binding.apply {
            statusIndicator.text = getString(R.string.yard_moves_indicator)
            changeStatusLabel.text = getString(R.string.change_status_to_exit_yard_moves)
        }
    }

    override fun showStatusIndicatorsUnregulatedDriving() {
        binding.apply {
            statusIndicator.text = getString(R.string.substatus_unregulated_driving)
            changeStatusLabel.text = getString(R.string.change_status_to_exit_unregulated_driving)
        }
    }

    override fun showStatusIndicatorsAsPersonalUse() {
        binding.apply {
            statusIndicator.text = getString(R.string.personal_use_indicator)
            changeStatusLabel.text = getString(R.string.change_status_to_exit_personal_use)
        }
    }

    private fun getSpannableFromRes(@StringRes resId: Int): Spanned =
        Html.fromHtml(getString(resId), Html.FROM_HTML_MODE_COMPACT)

    override fun showPersonalUseCenterIndicator() {
        binding.simplifiedDials.simplifiedLockscreenDials.gone()
        binding.detailedDials.detailedLockscreenDials.gone()
        binding.yardMovesLabel.gone()
        binding.unregulatedDrivingLabel.gone()
        binding.personalUseLabel.show()
    }

    override fun showYardMovesCenterIndicator() {
        binding.simplifiedDials.simplifiedLockscreenDials.gone()
        binding.detailedDials.detailedLockscreenDials.gone()
        binding.personalUseLabel.gone()
        binding.unregulatedDrivingLabel.gone()
        binding.yardMovesLabel.show()
    }

    override fun showUnregulatedDrivingIndicator() {
        binding.simplifiedDials.simplifiedLockscreenDials.gone()
        binding.detailedDials.detailedLockscreenDials.gone()
        binding.personalUseLabel.gone()
        binding.yardMovesLabel.gone()
        binding.unregulatedDrivingLabel.show()
    }

    override fun showBreakDue() {
        binding.detailedDials.breakDueContainer.show()
    }

    override fun hideBreakDue() {
        binding.detailedDials.breakDueContainer.gone()
    }

    override fun hideDialsSwitch() {
        binding.dialsSwitchButton.gone()
    }

    override fun showDialsSwitch() {
        binding.dialsSwitchButton.show()
    }

    override fun setDialsSwitchButtonLabelToSimplified() {
        binding.dialsSwitchButton.setText(R.string.show_simplified_timer)
    }

    override fun setDialsSwitchButtonLabelToDetailed() {
        binding.dialsSwitchButton.setText(R.string.show_detailed_timers)
    }

    /**
     * The used and remaining variants of a dial write to the same text view and differ only in the
     * subtitle.
     */
    override fun setDailyDrivingUsed(dailyDrivingUsed: Long, state: TimeState) {
        with(binding.detailedDials) {
            setupTimeAndColor(dailyDrivingText, dailyDrivingUsed, state)
            dailyDrivingSubtitle.setText(R.string.used)
        }
    }

    override fun setDailyDrivingRemaining(dailyDrivingRemaining: Long, state: TimeState) {
        with(binding.detailedDials) {
            setupTimeAndColor(dailyDrivingText, dailyDrivingRemaining, state)
            dailyDrivingSubtitle.setText(R.string.remaining)
        }
    }

    override fun setSinceDailyResetUsed(sinceDailyResetUsed: Long, state: TimeState) {
        with(binding.detailedDials) {
            setupTimeAndColor(sinceDailyResetText, sinceDailyResetUsed, state)
            sinceDailyResetSubtitle.setText(R.string.used)
        }
    }

    override fun setSinceDailyResetRemaining(sinceDailyResetRemaining: Long, state: TimeState) {
        with(binding.detailedDials) {
            setupTimeAndColor(sinceDailyResetText, sinceDailyResetRemaining, state)
            sinceDailyResetSubtitle.setText(R.string.remaining)
        }
    }

    /**
     * The simplified layout has only this one timer, so setting it does not touch the detailed
     * dials.
     */
    override fun setDrivingTimeRemaining(drivingTimeRemaining: Long, state: TimeState) {
        setupTimeAndColor(
            binding.simplifiedDials.drivingTimeRemainingText,
            drivingTimeRemaining,
            state
        )
    }

    override fun setBreakDue(breakDue: Long, state: TimeState) {
        setupTimeAndColor(binding.detailedDials.breakDueText, breakDue, state)
    }

    private fun setupTimeAndColor(textView: TextView, time: Long, state: TimeState) {
        // Joins the first three strings DateUtils returns for the millisecond value, with no
        // separator added here.
        textView.text = DateUtils.millisToHoursAndMinutesStringArray(time).run {
            this[0] + this[1] + this[2]
        }
        // The color comes from the current theme's attributes, so it follows theme changes.
        // Because the when is used as a value, it must cover every TimeState.
        val color = when (state) {
            TimeState.Success -> requireContext().getAttributeColor(R.attr.text_primary_color)
            TimeState.Warning -> requireContext().getAttributeColor(R.attr.warning_color)
            TimeState.Violation -> requireContext().getAttributeColor(R.attr.negative_color)
        }
        textView.setTextColor(color)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super is not called, and results for any other request code are ignored.
        when (requestCode) {
            // RESULT_OK reports a successful login; RESULT_CODE_ADD_DRIVER asks for another
            // driver; any other code, such as a cancel, is dropped.
            REQUEST_CODE_LOGIN -> when (resultCode) {
                Activity.RESULT_OK -> presenter.loginSucceeded()
                RESULT_CODE_ADD_DRIVER -> presenter.newDriverRequested()
                else -> Unit
            }
        }
    }

    /**
     * Stores the callback only; it is invoked later through dismissLockScreen when the presenter
     * requests it.
     */
    override fun setOnDismissLockScreenRequest(onDismissLockScreenRequest: () -> Unit) {
        this.dismissLockScreenRequested = onDismissLockScreenRequest
    }

    companion object {

        /**
         * Bundle key for the saved detailed-dials visibility, written in onSaveInstanceState and
         * read in handleToShowDetailedDialsIfNeed.
         */
        const val IS_SHOW_DETAILED_DIALS = "IS_SHOW_DETAILED_DIALS"
        /**
         * Shared by the login and enter-password launches.
         */
        const val REQUEST_CODE_LOGIN = 200
        /**
         * A custom result code that the launched activity must return to request an additional
         * driver; it differs from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        const val RESULT_CODE_ADD_DRIVER = 300

        /**
         * Creates the fragment and attaches the dismiss callback before it is returned to the
         * caller.
         */
        fun newInstance(onDismissLockScreenRequest: () -> Unit) = DrivingFragment()
            .apply {
                setOnDismissLockScreenRequest(onDismissLockScreenRequest)
            }
    }
}
