/*
 * Runs the driver dashboard screen: status and sub-status selectors, a list of dials and a single
 * hero dial, with every user click passed on to DriverDashboardViewModel. In onViewCreated it
 * first checks that a driver is selected, and if none is it restarts LaunchActivity and finishes
 * the host. Otherwise it wires the four adapters and then subscribes to the view model's LiveData.
 * Most of that data is wrapped in events, and the fragment acts only when contentIfNotHandled
 * returns non-null. Answers to confirm dialogs come back through the ConfirmDialogListener
 * callbacks, keyed by the string ids in the companion object, and the thirty-minute activity's
 * result is handed back to the view model. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.briratro.redbull.ui.fragments

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentDriverDashBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.model.dials.Dial
import com.briratro.redbull.ruleset.notifications.RegulationAlertNotificationManager
import com.briratro.redbull.status.operation.ChronosChangeStatusResult
import com.briratro.redbull.ui.activities.LaunchActivity
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.activities.ThirtyMinuteActivity
import com.briratro.redbull.ui.adapters.DialViewAdapter
import com.briratro.redbull.ui.adapters.HeroDialViewAdapter
import com.briratro.redbull.ui.adapters.StatusViewAdapter
import com.briratro.redbull.ui.adapters.SubStatusViewAdapter
import com.briratro.redbull.ui.dashboard.herodials.HeroDialClickListener
import com.briratro.redbull.ui.dashboard.herodials.UsedRemainSwitchClickListener
import com.briratro.redbull.ui.dashboard.listeners.DialClickListener
import com.briratro.redbull.ui.dashboard.listeners.StatusClickListener
import com.briratro.redbull.ui.dashboard.listeners.SubStatusClickListener
import com.briratro.redbull.ui.dashboard.models.StatusSelector
import com.briratro.redbull.ui.listeners.ConfirmDialogListener
import com.briratro.redbull.utilities.UIUtils
import com.briratro.redbull.viewmodel.DriverDashboardViewModel
import com.briratro.redbull.viewmodel.UiStatus
import com.google.android.material.snackbar.Snackbar
import com.solnotro.eld.extensions.createSnackBar
import com.solnotro.eld.extensions.hideSoftKeyboard
import com.solnotro.eld.ui.EldTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@NavigationActivityScoped
@AndroidEntryPoint
class DriverDashboardFragment : Hilt_DriverDashboardFragment(), StatusClickListener,
    SubStatusClickListener, DialClickListener, HeroDialClickListener,
    UsedRemainSwitchClickListener, ConfirmDialogListener {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and every observer below shares one instance.
     */
    private val viewModel: DriverDashboardViewModel by viewModels()
    /**
     * Set from the arguments in onCreate. It also drives the title and the back button, and is
     * reset to false once the backToPreviousFragment event navigates away.
     */
    var enableToShowStatusSelector = false
    /**
     * Stays null when the argument is absent, and then the backToPreviousFragment event does
     * nothing.
     */
    var previousFragmentTag: String? = null

    private var _binding: FragmentDriverDashBinding? = null
    /**
     * checkNotNull throws IllegalStateException when the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * This is null when the host is not a NavigationActivity or the fragment is detached, so calls
     * made through it are skipped.
     */
    private val navigationActivity: NavigationActivity?
        get() = activity as? NavigationActivity

    /**
     * Both selector adapters are created in onViewCreated before observeLiveData registers the
     * observers that use them.
     */
    private lateinit var statusViewAdapter: StatusViewAdapter
    private lateinit var subStatusViewAdapter: SubStatusViewAdapter

    /**
     * initDashboardDialAdapter sets this fragment as the dial click listener on the injected
     * adapter.
     */
    @Inject
    lateinit var dashboardDialViewAdapter: DialViewAdapter

    @Inject
    lateinit var dashboardHeroDialViewAdapter: HeroDialViewAdapter

    /**
     * Built lazily so requireContext is only called on first show; later events show the same
     * dialog instance again.
     */
    private val noVehicleForSdcDialog by lazy {
        buildDialog(R.string.no_vehicle_sdc_dialog_title, R.string.no_vehicle_sdc_dialog_message)
    }
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. Only launches made with the warning overlay reach this
     * callback.
     */
    private val thirtyMinutesResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == ThirtyMinuteActivity.RESULT_CODE_SUCCESS) {
            // The success code confirms the pending status change; any other code, back navigation
            // included, cancels it.
            viewModel.updatePreviousStatusChange()
        } else {
            viewModel.onCancelClick()
        }
    }

    override fun getStackLevel() = UserFragment.FIRST_LEVEL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /** If the argument key is present, show or hide SatusSelector */
        arguments?.let {
            // getBoolean returns false for a missing key, so arguments without it keep the
            // selector hidden.
            enableToShowStatusSelector = it.getBoolean("ENABLE_TO_SHOW_STATUS_SELECTOR")
        }
        // previousFragmentTag is only overwritten when the string argument is present.
        arguments?.getString("PREVIOUS_FRAGMENT_TAG")?.let {
            previousFragmentTag = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDriverDashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Using the view lifecycle owner lets binding expressions observe LiveData only while
            // the view exists.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@DriverDashboardFragment.viewModel
        }

        with(viewModel) {
            updateSelectedDriver()
            // Returning here also skips the adapter setup, the text fields and observeLiveData, so
            // nothing else touches the adapters on this path.
            if (!isSelectedDriverInitialized) {
                startActivity(LaunchActivity.newIntent(requireContext()))
                requireActivity().finish()
                return
            }
            initStatusAdapter()
            initSubStatusAdapter()
            initDashboardDialAdapter()
            initHeroDialAdapter()

            // These are global flags on the notification manager object. Notifications may fire
            // from now on, but all of them are turned off when the selected driver's regulation is
            // an exemption.
            RegulationAlertNotificationManager.isReadyToFireNotifications = true
            RegulationAlertNotificationManager.isAllNotificationsDisabled =
                selectedDriver.driverRegulation.isExemption()

            showDialsView()
            // Passes on the flag read from the arguments in onCreate.
            setToShowStatusSelector(enableToShowStatusSelector)
        }

        setUpTextFields()
        observeLiveData()
    }

    private fun setUpTextFields() {
        with(binding) {
            // Returning false leaves the touch to the EditText's normal handling.
            addLocationText.setOnTouchListener { _, _ -> false }
            // The editor action moves focus to the comment box and consumes the action by
            // returning true.
            addLocationText.setOnEditorActionListener { _, _, _ ->
                commentBox.requestFocus()
                true
            }
            // Focusing the field clears any location error shown for it.
            addLocationText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this@DriverDashboardFragment.viewModel.clearLocationError()
                }
            }
            // Every text change pushes the current text to the view model, which owns the location
            // state.
            addLocationText.addTextChangedListener(EldTextWatcher(
                afterTextChanged = {
                    this@DriverDashboardFragment.viewModel.updateLocationState(it)
                }
            ))

            // The comment box mirrors the location field: normal touch handling, the error cleared
            // on focus, and text pushed on every change.
            commentBox.setOnTouchListener { _, _ -> false }
            commentBox.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this@DriverDashboardFragment.viewModel.clearCommentError()
                }
            }
            commentBox.addTextChangedListener(EldTextWatcher(
                afterTextChanged = {
                    this@DriverDashboardFragment.viewModel.updateCommentState(it)
                }
            ))
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super so the view tree is not kept after the view is gone.
        _binding = null

        super.onDestroyView()
    }

    private fun initStatusAdapter() {
        // Demo mode comes from activeDrivers and is passed into the status adapter when it is
        // constructed.
        statusViewAdapter = StatusViewAdapter(
            statusClickListener = this,
            isDemoMode = activeDrivers.isDemoMode
        )

        binding.statusSelector.run {
            adapter = statusViewAdapter
        }
    }

    private fun initSubStatusAdapter() {
        subStatusViewAdapter = SubStatusViewAdapter(this)

        with(binding.subStatusSelector) {
            adapter = subStatusViewAdapter
        }
    }

    private fun initDashboardDialAdapter() {
        dashboardDialViewAdapter.apply {
            dialClickListener = this@DriverDashboardFragment
        }

        binding.dashboardDials.run {
            // The layout manager is chosen by dashboardLayoutManager: a grid on tablets, a linear
            // list otherwise.
            layoutManager = dashboardLayoutManager
            adapter = dashboardDialViewAdapter
        }
    }

    private fun initHeroDialAdapter() {
        dashboardHeroDialViewAdapter.apply {
            heroDialClickListener = this@DriverDashboardFragment
            usedRemainSwitchClickListener = this@DriverDashboardFragment
            // The hero dial starts in used or remaining mode from the selected driver's stored
            // setting.
            isDialsShowTimeUsed = viewModel.selectedDriver.driverInfo.isDailyDialsShowTimeUsed
        }

        binding.dashboardHeroDials.run {
            adapter = dashboardHeroDialViewAdapter
        }
    }

    private fun observeLiveData() {
        // The host check comes before contentIfNotHandled, so when the host is not a
        // NavigationActivity the event stays unconsumed.
        viewModel.hideVehicleConnection.observe(viewLifecycleOwner) { event ->
            navigationActivity?.run {
                event.contentIfNotHandled?.let { hide ->
                    if (hide) hideVehicleConnection()
                }
            }
        }

        viewModel.hideAlertNotification.observe(viewLifecycleOwner) { event ->
            navigationActivity?.run {
                event.contentIfNotHandled?.let { hide ->
                    if (hide) hideAppBarAlertNotification(this@DriverDashboardFragment)
                }
            }
        }

        viewModel.indicatorClickedData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                mActivity?.showAppDiagnostic()
            }
        }

        viewModel.notAllowChangeStatusFromDriving.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                animateNotAllowChangeStatusFromDriving()
            }
        }

        // A null value changes nothing; true hides the navigation and false shows it.
        viewModel.hideNavigation.observe(viewLifecycleOwner) { hide ->
            Timber.e("navigation is $hide")
            hide?.let {
                if (hide) {
                    navigationActivity?.hideNavigation()
                } else {
                    navigationActivity?.showNavigation()
                }
            }
        }

        // A plain list rather than an event, so the latest sub-statuses are redelivered whenever
        // the view starts observing.
        viewModel.subStatuses.observe(viewLifecycleOwner, ::displaySubStatuses)

        viewModel.uiStatus.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { status ->
                switchToStatus(status)
            }
        }

        viewModel.statusBadge.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { badge ->
                statusViewAdapter.setSubStatusBadge(badge)
            }
        }

        // The grid gets one column per selector, so all selectors sit in a single row; for
        // example, four selectors give a span count of 4.
        viewModel.statusSelectors.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { selectors ->
                binding.statusSelector.setLayoutManager(
                    GridLayoutManager(activity, selectors.size)
                )
                statusViewAdapter.setStatusSelectorList(selectors)
            }
        }

        // Replacing the adapter's dials list is how the dashboard list is refreshed.
        viewModel.dials.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { dials ->
                dashboardDialViewAdapter.dials = dials
            }
        }

        /** Use the view model to check if we should display one hero dial or not **/
        viewModel.selectedHeroDial.observe(viewLifecycleOwner) { dial ->
            dial?.let { showHeroDial(it) }
        }

        // The warning dialog's answer is handled under DAY_2_DEFERRAL_REQUIRED in the click
        // callbacks.
        viewModel.day2DeferralRequirementWarning.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                showDay2DeferralRequirementWarning()
            }
        }

        viewModel.noVehicleForSdcDialog.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                noVehicleForSdcDialog.show()
            }
        }

        viewModel.unmetRequirementsDialog.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { substatus ->
                showUnmetRequirementsDialog(substatus)
            }
        }

        // The value is the remaining break time in milliseconds, which showMinimumBreakTimeDialog
        // converts to minutes.
        viewModel.minimumBreadTimeDialog.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { remaining ->
                showMinimumBreakTimeDialog(remaining)
            }
        }

        // True opens the thirty-minute screen for a result; false starts it without any result
        // handling.
        viewModel.thirtyMinutesDials.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { showWarningOverlay ->
                callMandatoryBreakDial(showWarningOverlay)
            }
        }

        // Hides the soft keyboard when an EditText currently has focus
        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The keyboard is hidden only when the currently focused view is an EditText; any
                // other focus, or none, is left alone.
                val view = activity?.currentFocus
                view?.let {
                    if (view is EditText) {
                        requireContext().hideSoftKeyboard(view.applicationWindowToken)
                    }
                }
            }
        }

        viewModel.backToPreviousFragment.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Without a previous tag the event is consumed but nothing happens, and the flag
                // keeps its value.
                previousFragmentTag?.let { previousFragment ->
                    navigationActivity?.showFragmentByTag(previousFragment)
                    enableToShowStatusSelector = false
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so only its OK button dismisses it.
     */
    private fun buildDialog(titleId: Int, messageId: Int): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(titleId)
            .setMessage(messageId)
            .setCancelable(false)
            .setPositiveButton(
                resources.getText(R.string.word_ok)
            ) { dialog, which ->
                dialog.dismiss()
            }
            .create()
    }

    private fun showUnmetRequirementsDialog(substatus: String) {
        Timber.i("Showing unmet requirements dialog")

        val title = resources.getString(R.string.substatus_error)
        // The sub-status text is inserted into the message resource with String.format.
        val message = resources.getString(R.string.substatus_error_message)
            .format(substatus)
        val positiveButtonText = resources.getString(R.string.word_continue)
        val negativeButtonText = resources.getString(R.string.word_cancel)

        // Cancelable is false, so the driver must choose Continue or Cancel; both answers go to
        // the click callbacks under UNMET_SUBSTATUS_REQUIREMENT.
        showConfirmDialog(
            title,
            message,
            UNMET_SUBSTATUS_REQUIREMENT,
            positiveButtonText,
            negativeButtonText,
            this@DriverDashboardFragment,
            cancelable = false
        )
    }

    private fun showMinimumBreakTimeDialog(remaining: Long) {
        Timber.i("Showing minimum break time dialog")

        // toMinutes truncates: 90000 ms gives 1 minute and 59000 ms gives 0, and that minute count
        // picks the plural form and fills it.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining).toInt()
        val message = resources.getQuantityString(
            R.plurals.dashboard_fragment_warning_minutes,
            minutes,
            minutes
        )
        val positiveButtonText = resources.getString(R.string.minimum_break_prompt_positive_dialog)
        val negativeButtonText = resources.getString(R.string.minimum_break_prompt_negative_dialog)
        // The dialog has an empty title and only the message; answers arrive under
        // CANADA_MINIMUN_BREAK_TIME.
        showConfirmDialog(
            title = "",
            message = message,
            dialogId = CANADA_MINIMUN_BREAK_TIME,
            yes = positiveButtonText,
            no = negativeButtonText,
            listener = this@DriverDashboardFragment,
            cancelable = false
        )
    }

    private fun showDay2DeferralRequirementWarning() {
        Timber.i("Showing day 2 deferral dialog")

        val title = resources.getString(R.string.deferral_regulation_warning_title)
        val message = resources.getString(R.string.deferral_regulation_warning_message)
        // This fragment is the listener, so answers come back to onPositiveClick or
        // onNegativeClick with DAY_2_DEFERRAL_REQUIRED.
        showConfirmDialog(title, message, DAY_2_DEFERRAL_REQUIRED, this, false)
    }

    private fun callMandatoryBreakDial(showWarningOverlay: Boolean) {
        val thirtyMinute = Intent(this@DriverDashboardFragment.context,
            ThirtyMinuteActivity::class.java)
        // Only the overlay case goes through thirtyMinutesResult, so only that path can confirm or
        // cancel the status change afterwards.
        if (showWarningOverlay) {
            thirtyMinute.putExtra("DISPLAY_WARNING_OVERLAY", true)
            thirtyMinutesResult.launch(thirtyMinute)
        } else {
            startActivity(thirtyMinute)
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is started on every resume, not just once.
        viewModel.start()
        // The current value is read directly, so navigation is hidden on resume when the view
        // model says so; null or false leaves it as it is.
        if (viewModel.hideNavigation.value == true) {
            navigationActivity?.hideNavigation()
        }
    }

    /**
     * Listen for configuration changes. If tablet orientation changes, reset the dials layout
     * manager so its spans are read again from the resources
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The getter rereads the resources on each access, so assigning it again picks up the span
        // count for the new configuration.
        binding.dashboardDials.layoutManager = dashboardLayoutManager
    }

    private fun displaySubStatuses(statusSelectors: List<StatusSelector>) {
        subStatusViewAdapter.setSubStatusSelectorList(statusSelectors)
    }

    private fun switchToStatus(uiStatus: UiStatus) {
        // A switch happens only when the adapter already has a current status and either the
        // status key or the sub-status key differs. With current status 2 and sub-status 0, a
        // uiStatus of 2/1 switches, 2/0 does nothing, and a null current status skips the switch.
        val currentStatusCode = statusViewAdapter.getCurrentStatus()
        val currentSubStatusKey = statusViewAdapter.currentSubStatus
        if (currentStatusCode != null &&
            (currentStatusCode != uiStatus.statusKey
            || currentSubStatusKey != uiStatus.subStatusKey)
        ) {
            Timber.i("Switching status with status %s and substatus %d",
                UIUtils.statusCodeToString(requireContext(), uiStatus.statusKey), uiStatus.subStatusKey)
            statusViewAdapter.switchToStatus(uiStatus)
            subStatusViewAdapter.switchToStatus(uiStatus.subStatusKey)
        }
    }

    override fun getTitle(): String? {
        // The title changes to the review title when the screen is opened as a status selector.
        return if (enableToShowStatusSelector) {
            getString(R.string.review_hos_change_status_title)
        } else {
            getString(R.string.nav_title_home)
        }
    }

    override fun statusClicked(statusKey: Int) {
        Timber.i("Driver %d selected status %s", driverId, UIUtils.statusCodeToString(requireContext(), statusKey))
        viewModel.changeStatus(statusKey)
    }

    /**
     * The status adapter asks the fragment whether a change is allowed, and the fragment defers to
     * the view model.
     */
    override fun shouldAllowStatusChange() = viewModel.shouldAllowStatusChanges()

    private fun animateNotAllowChangeStatusFromDriving() {
        // The icon fades from opaque to clear over 1000 ms, and one reverse repeat fades it back,
        // so the blink lasts 2000 ms in all.
        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }

        statusViewAdapter.animateIcon(fadeOut, 2)
        binding.dashboardDials.apply {
            // A short snackbar, created from the dials list view, tells the driver that status
            // changes are blocked while the vehicle is moving.
            createSnackBar(
                R.string.snack_bar_vehicle_in_motion_error,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun subStatusClicked(statusKey: Int) {
        viewModel.changeSubStatusSelected(statusKey)
    }

    override fun dialClicked(dial: Dial?) {
        // A null dial from the adapter is ignored.
        dial?.let { viewModel.changeDial(it) }
    }

    override fun heroDialClicked() {
        viewModel.clickHeroDial()
    }

    override fun usedRemainSwitchClicked(heroDial: Dial, used: Boolean) {
        Timber.i("Used/Remaining toggled %s", used)
        viewModel.clickUsedRemain(heroDial, used)
    }

    override fun onPositiveClick(id: String) {
        // Ids without a branch are ignored, and LOCATION_DIALOG has no positive action.
        when (id) {
            UNMET_SUBSTATUS_REQUIREMENT -> viewModel.unmetRequirementsDialogPositiveClick()
            DAY_2_DEFERRAL_REQUIRED -> viewModel.saveSyncTimeRecord(true)
            CANADA_MINIMUN_BREAK_TIME -> viewModel.revertInvalidOffDutyStatuses()
        }
    }

    override fun onNegativeClick(id: String) {
        when (id) {
            // LOCATION_DIALOG is matched on purpose so its negative answer does nothing.
            LOCATION_DIALOG -> {}
            UNMET_SUBSTATUS_REQUIREMENT -> viewModel.onCancelClick()
            DAY_2_DEFERRAL_REQUIRED -> viewModel.onDay2DeferralCancel()
            CANADA_MINIMUN_BREAK_TIME -> viewModel.onCancelClick()
        }
    }

    /**
     * A null result is ignored; this method is public so the host can deliver operation results.
     */
    fun onOperationFinished(result: ChronosChangeStatusResult?) {
        result?.let { viewModel.operationFinished(it) }
    }

    override fun showBack(): Boolean {
        // The back button is shown only in selector mode, the same condition that picks the title.
        return enableToShowStatusSelector
    }

    /**
     * Grid layout for tablets, linear list otherwise
     */
    val dashboardLayoutManager: RecyclerView.LayoutManager
        get() {
            // Both resources are read again on each access, so the result follows the current
            // configuration.
            return if (requireContext().resources.getBoolean(R.bool.isTablet)) {
                val numberOfItemsPerRow = requireContext().resources.getInteger(R.integer.dials_number_of_items_row)
                GridLayoutManager(requireContext(), numberOfItemsPerRow)
            } else {
                LinearLayoutManager(requireContext())
            }
        }

    private fun showHeroDial(heroDial: Dial) {
        // initHeroDialAdapter runs again first to refresh the listeners and the used or remaining
        // flag from the selected driver. Then the adapter gets a one-item list.
        initHeroDialAdapter()
        dashboardHeroDialViewAdapter.dials = listOf(heroDial)
    }

    companion object {
        const val TAG = "DriverDashboardFragment"
        /**
         * These strings are used as dialog ids and matched in onPositiveClick and onNegativeClick;
         * UNMET_SUBSTATUS_REQUIREMENT is private to this class.
         */
        const val LOCATION_DIALOG = "LOCATION_DIALOG"
        private const val UNMET_SUBSTATUS_REQUIREMENT = "UNMET_SUBSTATUS_REQUIREMENT"
        const val DAY_2_DEFERRAL_REQUIRED = "DAY_2_DEFERRAL_REQUIRED"
        const val CANADA_MINIMUN_BREAK_TIME = "CANADA_MINIMUN_BREAK_TIME"

        @JvmStatic
        fun newInstance() = DriverDashboardFragment()
    }
}
