/*
 * Shows one driver's status log for a selected day: a graph, list or recap tab, duty and cycle
 * totals, day certification, a roadside inspector mode and report download. User actions such as
 * date steps, calendar picks, tab picks and certify or download clicks go to the injected
 * presenter. The presenter answers through the StatusLogContract.View methods below, which set
 * texts, arrow alpha, labels and the visible tab. onStart registers on the event bus, recreates
 * the three child fragments, shows the graph tab and starts the presenter; onStop stops it. The
 * stored certification and the inspector toggle's checked state together decide whether the
 * certify button or the certified label shows, and which report type is printed.
 */
package com.briratro.redbull.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import com.briratro.redbull.R
import com.briratro.redbull.certification.usecase.CertifyDayUseCase
import com.briratro.redbull.certification.usecase.HasDayOutstandingProposalsUseCase
import com.briratro.redbull.databinding.FragmentStatusLogBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.eldoutput.ReportType
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.InspectorModeEvent
import com.briratro.redbull.eventbus.MakeProposalEvent
import com.briratro.redbull.eventbus.StatusChangeEvent
import com.briratro.redbull.model.Certification
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.services.EldReportGenerator
import com.briratro.redbull.status.usecase.editing.StatusConflictErrorMessageUseCase
import com.briratro.redbull.ui.activities.EnterPasswordActivity
import com.briratro.redbull.ui.contracts.StatusLogContract
import com.briratro.redbull.ui.dialogs.CalendarDialogFragment
import com.briratro.redbull.ui.dialogs.CertificationDialog
import com.briratro.redbull.ui.dialogs.DownloadReportDialog
import com.briratro.redbull.ui.dialogs.SendReportWarningDialog
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.show
import com.briratro.redbull.ui.listeners.ConfirmDialogListener
import com.briratro.redbull.ui.listeners.OnDateSelectedListener
import com.briratro.redbull.ui.models.ReportData
import com.briratro.redbull.ui.statuslog.HeaderData
import com.briratro.redbull.utilities.DateUtils
import com.briratro.redbull.utilities.StatusLogUtils
import com.briratro.redbull.utilities.UIUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.solnotro.eld.extensions.createSnackBar
import com.solnotro.eld.extensions.getAppCachedDir
import com.solnotro.eld.extensions.getAttributeColor
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

@NavigationActivityScoped
@AndroidEntryPoint(UserFragment::class)
class StatusLogFragment : Hilt_StatusLogFragment(), StatusLogContract.View, ConfirmDialogListener, OnDateSelectedListener,
    TabLayout.OnTabSelectedListener {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var logbookPreferences: LogbookPreferences

    @Inject
    lateinit var statusLogUtils: StatusLogUtils

    @Inject
    lateinit var hasDayOutstandingProposalsUseCase: HasDayOutstandingProposalsUseCase

    @Inject
    lateinit var presenter: StatusLogContract.Presenter

    /**
     * Certification of the selected day, as last passed in by the presenter through
     * setSelectedDateCertification. When it is null, closeClicked asks the presenter to create a
     * certification from the remark instead of updating this object.
     */
    private var certifiedDayForDriver: Certification? = null
    /**
     * These three child fragments are rebuilt on every onStart by initializeFragments.
     * saveELDGraphPicture reads statusGraphFragment, so it must not run before the first onStart.
     */
    private lateinit var statusGraphFragment: StatusGraphFragment
    private lateinit var statusListFragment: StatusListFragment
    private lateinit var statusRecapFragment: StatusRecapFragment
    /**
     * Assigned in onViewCreated. startEldPrintMode reads its checked state to choose between the
     * inspector report and the driver report.
     */
    lateinit var toggleInspector: CompoundButton
    private lateinit var binding: FragmentStatusLogBinding

    /**
     * Kept as a field so that toggleInspectionModeOnCancel can detach this same instance and
     * attach it again around a programmatic check.
     */
    private val inspectionModeChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
        presenter.setInInspectorMode(isChecked)
        // The presenter learns the new mode first; the UI side effects for that mode follow.
        toggleInspectionMode(isChecked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentStatusLogBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Roadside Inspection toggle
        toggleInspector = binding.includeStatusLogDate.statusInspectorModeButtons.swInspector as CompoundButton

        // Monitor clicks on date stamp to bring up date picker
        binding.includeStatusLogDate.statusLogDateViewMonthYear.setOnClickListener { showCalendarPickerViewDialog() }

        // Monitor clicks on left button to decrement day by one
        binding.includeStatusLogDate.statusLogDateStepLeft.apply {
            // A tap moves one day back.
            setOnClickListener {
                presenter.dateStepBack()
            }

            // A long press jumps to the earliest allowed date. Returning true consumes the long
            // press, so the tap action does not also run.
            setOnLongClickListener {
                presenter.dateStepToMinimum()
                true
            }
        }

        binding.includeStatusLogDate.statusLogDateStepRight.apply {
            setOnClickListener {
                presenter.dateStepForward()
            }
            // A long press on the forward arrow jumps straight to today.
            setOnLongClickListener {
                presenter.goToToday()
                true
            }
        }

        // Monitor clicks on graph
        binding.expand.setOnClickListener {
            // When the section is expanded, the graph is snapshotted while it is still shown, and
            // only then collapsed. Rotation 0 marks the collapsed arrow and 180 the expanded one.
            if(binding.statusLogViewToHide.visibility == View.VISIBLE ){
                saveELDGraphPicture()
                binding.statusLogViewToHide.gone()
                binding.expand.animate().rotation(0f).start()
            }
            else {
                binding.statusLogViewToHide.show()
                binding.expand.animate().rotation(180f).start()
            }
        }

        binding.includeStatusLogDate.statusLogCertifyButton.setOnClickListener {
            // Clicks are ignored unless the fragment is resumed, so no dialog is opened from a
            // non-resumed state.
            if(lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Start of the selected day, computed in the selected date's own time zone. This
                // instant is what the outstanding-proposals check is keyed on.
                val dayStartTime = DateUtils.getStartOfDay(presenter.getSelectedDate(), presenter.getSelectedDate().zone.id)
                // While proposals are pending for that day, certification is blocked by an OK-only
                // dialog. onPositiveClick has no branch for OUTSTANDING_PROPOSALS_DIALOG, so that
                // dialog only informs the driver.
                if (hasDayOutstandingProposalsUseCase.evaluate(accountId, driverId, dayStartTime)) {
                    val title = getString(R.string.outstanding_proposals_title)
                    val message = getString(R.string.outstanding_proposals_message)
                    val okText = getString(R.string.word_ok)
                    showConfirmDialog(
                        title,
                        message,
                        OUTSTANDING_PROPOSALS_DIALOG,
                        okText,
                        this,
                        true
                    )
                } else {
                    val dateDisplayed: String = DateUtils.getMonthDayYearFromDate(presenter.getSelectedDate())

                    // The dialog gets the certification instant in millis from CertifyDayUseCase,
                    // plus a month-day-year display text. Its callback hands the entered remark to
                    // closeClicked.
                    val dialog = CertificationDialog.newInstance(
                        CertifyDayUseCase.getDateForCertification(
                            presenter.getSelectedDate(),
                            driverId
                        ).millis, dateDisplayed
                    ) { _, remark -> closeClicked(remark) }

                    dialog.show(parentFragmentManager, CERTIFICATION_DIALOG_TAG)
                }
            }
        }

        // Only ELD drivers get the inspector toggle
        if (!ActiveDrivers.getInstance().isEld(driverId)) {
            // Non-ELD drivers never see the inspector switch, so they cannot enter inspector mode
            // from this screen.
            binding.includeStatusLogDate.swInspectorContainer.gone()
        }

        // Handle toggle state changes
        toggleInspector.setOnCheckedChangeListener(inspectionModeChangeListener)

        // Handle click on download button
        handleDownloadButton()

        // Tab picks go to the presenter, which comes back through showTabLayoutSelected.
        binding.slidingTabs.addOnTabSelectedListener(this)
        // Sets the initial certify button or label. Until the presenter supplies a certification,
        // certifiedDayForDriver is null and the button shows.
        showCertifyButton()
    }

    /**
     * The order here matters. setPrinting(true) comes first. startEldPrintMode then queues report
     * generation, clears the printing flag and returns the report type. The graph image is
     * refreshed, and only after that is a dialog opened.
     */
    private fun handleDownloadButton() {
        binding.includeStatusLogDate.downloadButton.setOnClickListener {
            presenter.setPrinting(true)
            val inspectorMode = startEldPrintMode() == ReportType.INSPECTOR_REPORT.typeId
            saveELDGraphPicture()

            val currentDateFormatted = DateUtils().getCertifyDateFormatted(presenter.getSelectedDate())
            val subject = String.format(
                getString(R.string.print_pdf_value),
                currentDateFormatted
            )
            val operationZone = presenter.getReportTypeForCurrentOperatingZone()
            // An operating zone of exactly "Canada" selects the Canadian email date format; any
            // other zone string gets the FMCSA format.
            val dateFormat = if (operationZone == "Canada") DateUtils.getEmailCanadianReportFormat() else DateUtils.getEmailFMCSAFormat()

            val data = ReportData(subject, dateFormat, operationZone, inspectorMode)
            // The warning dialog opens only when the zone is not "Standard", the presenter reports
            // no connection and demo mode is off. In every other case the download dialog opens
            // directly. Both dialogs use the same tag.
            if (operationZone != "Standard" && !presenter.isConnected() && !activeDrivers.isDemoMode) {
                SendReportWarningDialog.newInstance(data)
                    .show(parentFragmentManager, DOWNLOAD_DIALOG_TAG)
            } else {
                DownloadReportDialog.newInstance(data)
                    .show(parentFragmentManager, DOWNLOAD_DIALOG_TAG)
            }
        }
    }

    /**
     * Setting isChecked to a different value fires inspectionModeChangeListener, so this runs the
     * full enable or disable path. Setting the value it already has changes nothing.
     */
    fun setInspectorMode(status: Boolean) {
        toggleInspector.isChecked = status
    }

    /**
     * Enabling jumps to today, locks the orientation, hides both certify views, expires the
     * session and shows a snackbar. Disabling restores the certify views and opens the password
     * screen with the ROADSIDE_INSPECTION context, so leaving inspector mode requires a login.
     */
    private fun toggleInspectionMode(enable: Boolean) {
        if (enable) {
            presenter.goToTodayWhenInspectionOn()
            UIUtils.lockScreenOrientation(activity)

            // Hide certify button and certified label
            binding.includeStatusLogDate.statusLogCertifyButton.gone()
            binding.includeStatusLogDate.statusLogCertifiedLabel.gone()
            // Expire the current session
            logbookPreferences.setSessionExpired(true)

            // Snackbar text confirming that inspector mode is now on.
            showSnackBar(getString(R.string.inspection_mode_enabled))
        } else {
            showCertifyButton()
            // The password screen is started on the host activity.
            requireActivity().startActivity(EnterPasswordActivity.newIntent(activity, EnterPasswordFragment.SessionLoginContext.ROADSIDE_INSPECTION))
        }
    }

    private fun showSnackBar(message: String) {
        // The snackbar is anchored on the activity's content view rather than on this fragment's
        // layout.
        val viewById = requireActivity().findViewById<View>(android.R.id.content)
        viewById.createSnackBar(message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Puts inspector mode back on after an InspectorModeEvent. The listener is removed while the
     * box is checked, so toggleInspectionMode does not run. As a result the session is not expired
     * again and no snackbar appears. The presenter is updated directly instead, using goToToday
     * rather than goToTodayWhenInspectionOn.
     */
    private fun toggleInspectionModeOnCancel() {
        toggleInspector.setOnCheckedChangeListener(null)
        toggleInspector.isChecked = true
        toggleInspector.setOnCheckedChangeListener(inspectionModeChangeListener)
        presenter.setInInspectorMode(true)
        presenter.goToToday()

        UIUtils.lockScreenOrientation(activity)

        // Hide certify button and certified label
        binding.includeStatusLogDate.statusLogCertifyButton.gone()
        binding.includeStatusLogDate.statusLogCertifiedLabel.gone()
    }


    /**
     * Defaults to the inspector report type. When an activity is attached, the toggle picks the
     * type and the report is queued for generation. When no activity is attached, nothing is
     * queued but the inspector type is still returned. The printing flag is cleared in both cases.
     */
    private fun startEldPrintMode(): Int {
        var reportType = ReportType.INSPECTOR_REPORT.typeId
        val activity = activity
        if (activity != null) {
            reportType = if (toggleInspector.isChecked) {
                ReportType.INSPECTOR_REPORT.typeId
            } else {
                ReportType.DRIVER_REPORT.typeId
            }
            EldReportGenerator.enqueueWork(requireContext(), presenter.getSelectedDate(), reportType)
        }
        presenter.setPrinting(false)
        return reportType
    }

    private fun getStatusGraphPath(): String {
        val context = requireContext()
        // Builds the path <app cache dir>/ELD/new/statuslog.jpg.
        return context.getAppCachedDir(null).absolutePath + File.separator + "ELD/new" + File.separator + "statuslog.jpg"
    }

    private fun saveELDGraphPicture() {
        val pathToGraph = getStatusGraphPath()

        // A width of zero means the graph has not been laid out yet, and then no file is touched
        // at all.
        if (statusGraphFragment.statusGraph.width > 0) {
            val newImage = File(pathToGraph)
            // Any old image is deleted and an empty file is created. An IOException here is only
            // printed, and writing the image is still attempted below.
            if (newImage.exists()) {
                newImage.delete()
            }
            try {
                val parentDirectory = newImage.parentFile
                parentDirectory.mkdirs()
                newImage.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            if (statusGraphFragment.view != null) {
                // For the capture, the graph is switched to printout mode on a grey background.
                // The drawing cache is enabled and built before the bitmap is taken.
                statusGraphFragment.statusGraph.setInspectorPrintoutMode(true)

                val context = requireContext()
                statusGraphFragment.statusGraph.setBackgroundColor(context.getAttributeColor(R.attr.primary_grey))
                // Build the drawing cache of the graph
                statusGraphFragment.statusGraph.setDrawingCacheEnabled(true)
                statusGraphFragment.statusGraph.buildDrawingCache()

                if (statusGraphFragment.statusGraph.height > 0 && statusGraphFragment.statusGraph.width > 0) {
                    val bm = UIUtils.getOriginalBitmap(statusGraphFragment.statusGraph)

                    // The normal background comes back right after the bitmap is taken, before the
                    // file is written.
                    statusGraphFragment.statusGraph.setBackgroundColor(requireContext().getAttributeColor(R.attr.background_primary))
                    try {
                        // JPEG at quality 50. use closes the stream, and any write error is only
                        // logged.
                        FileOutputStream(pathToGraph).use { out ->
                            bm.compress(Bitmap.CompressFormat.JPEG, 50, out)
                        }
                        bm.recycle()
                    } catch (e: Exception) {
                        Timber.e("Error when saving graph bitmap " + e.message)
                    }
                }
                // Printout mode is switched off once the view exists, even when no image was
                // written because the height was zero.
                statusGraphFragment.statusGraph.setInspectorPrintoutMode(false)
            }
        }
    }

    /**
     * If the day is not certified, the button shows and the label is hidden. If it is certified,
     * the label shows. But when the selected date is today and the regulation day starts later in
     * the day, both are hidden. For example, a day start of 06:00 (minute 360) against a selected
     * time of 04:30 (minute 270) hides both. That check needs a selected driver, a regulation and
     * a day start time.
     */
    private fun showCertifyButton() {
        // If the day is already certified, show Certified label instead
        if (certifiedDayForDriver != null && certifiedDayForDriver!!.isCertified) {
            showCertifiedLabel()
            // Hide both while today's regulation day has not started yet
            val selectedDriver = activeDrivers.selectedDriver
            if (selectedDriver != null) {
                val regulationObject = selectedDriver.driverRegulation
                if (regulationObject != null) {
                    val startDayTime = regulationObject.dayStartTime
                    if (startDayTime != null) {
                        if (DateUtils.isToday(presenter.getSelectedDate()) && startDayTime.minuteOfDay > presenter.getSelectedDate().minuteOfDay) {
                            binding.includeStatusLogDate.statusLogCertifyButton.gone()
                            binding.includeStatusLogDate.statusLogCertifiedLabel.gone()
                        }
                    }
                }
            }
        } else {
            binding.includeStatusLogDate.statusLogCertifyButton.show()
            binding.includeStatusLogDate.statusLogCertifiedLabel.gone()
        }
    }


    override fun onStart() {
        super.onStart()

        // greenrobot EventBus throws when asked to register a subscriber that is already
        // registered, and onStart can run more than once.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        // The child fragments are placed and the graph tab is shown before presenter.start, so the
        // presenter's callbacks find the views ready.
        initializeFragments()
        showStatusGraph()
        presenter.start(this)
    }

    override fun onResume() {
        super.onResume()
        // While the section is expanded, the cached graph image is refreshed on every resume.
        if(binding.statusLogViewToHide.visibility == View.VISIBLE ) {
            saveELDGraphPicture()
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the orientation lock that inspector mode sets.
        UIUtils.unlockScreenOrientation(activity)
    }

    /**
     * Title is the selected driver's full name followed by the status log string. When no driver
     * is found for the selected id, the title is the string alone.
     */
    override fun getTitle(): String? {
        val driver = ActiveDrivers.getInstance().getDriver(
            ActiveDrivers.getInstance().getSelectedDriverId()
        )

        if (driver != null) {
            return String.format("%s %s", driver.driverInfo.fullName, getString(R.string.drawer_item_status_log))
        }

        return requireContext().resources.getString(R.string.drawer_item_status_log)
    }

    /**
     * Every duration goes through DateUtils.getHoursAndMinutes.
     */
    override fun displayHeaderData(result: HeaderData) {
        binding.includeStatusLogTotals.statusLogDrivingValueText.text = DateUtils.getHoursAndMinutes(result.driving)
        binding.includeStatusLogTotals.statusLogOdndValueText.text = DateUtils.getHoursAndMinutes(result.onDuty)
        binding.includeStatusLogTotals.statusLogSleeperBerthValueText.text = DateUtils.getHoursAndMinutes(result.sleeperBerth)
        binding.includeStatusLogTotals.statusLogOffDutyValueText.text = DateUtils.getHoursAndMinutes(result.offDuty)

        // Total duty is the sum of driving and on-duty time, added before formatting.
        binding.includeHosTotals.statusLogHosTotalDutyValueText.text =
            DateUtils.getHoursAndMinutes(result.driving + result.onDuty)

        binding.includeHosTotals.statusLogHos7DaysValueText.text = DateUtils.getHoursAndMinutes(result.shortCycleDutyTime)

        val resources = resources
        // The title is reset here because displayEndDutyValue and displayCycle2Value overwrite
        // this same text view.
        binding.includeHosTotals.statusLogHos8DaysTitleText.text = resources.getString(R.string.status_log_8_days_total)
        binding.includeHosTotals.statusLogHos8DaysValueText.text =
            DateUtils.getHoursAndMinutes(result.longCycleDutyTime)
    }

    /**
     * Miles and kilometres share one value/label pair and differ only in their string resources.
     */
    override fun displayDistanceAsMiles(distance: Double) {
        binding.includeHosTotals.apply {
            statusLogHosDistanceValueText.text =
                resources.getString(R.string.status_log_miles, distance)
            statusLogHosDistanceLabelText.text = resources.getString(R.string.status_log_mileage)
        }
    }

    override fun displayDistanceAsKMs(distance: Double) {
        binding.includeHosTotals.apply {
            statusLogHosDistanceValueText.text = resources.getString(R.string.status_log_km, distance)
            statusLogHosDistanceLabelText.text = resources.getString(R.string.status_log_distance)
        }
    }

    /**
     * Duty start reuses the distance fields, and duty end reuses the 8-day fields. Whichever
     * presenter call comes last decides what is shown there.
     */
    override fun displayStartDutyValue(value: String) {
        binding.includeHosTotals.apply {
            statusLogHosDistanceLabelText.text = resources.getString(R.string.status_log_duty_start)
            statusLogHosDistanceValueText.text = value
        }
    }

    override fun displayEndDutyValue(value: String) {
        binding.includeHosTotals.apply {
            statusLogHos8DaysTitleText.text = resources.getString(R.string.status_log_duty_end)
            statusLogHos8DaysValueText.text = value
        }
    }

    override fun displayCycle1Value(value: Long) {
        binding.includeHosTotals.apply {
            val resources = resources
            // A null rule cycle leaves the title as it is. Cycle 0 or 1 shows the cycle 1 label,
            // and any other value shows the remaining on-duty label. The value is written in every
            // case.
            when (activeDrivers.mainDriverRegulation?.ruleCycle) {
                null -> {}
                0, 1 -> statusLogHos7DaysTitleText.text = resources.getString(R.string.settings_cycle1)
                else -> statusLogHos7DaysTitleText.text = resources.getString(R.string.status_log_od_remaining)
            }
            statusLogHos7DaysValueText.text = DateUtils.getHoursAndMinutes(value)
        }
    }

    override fun displayCycle2Value(value: Long) {
        binding.includeHosTotals.apply {
            val resources = resources
            // Same choice for the second row: a null cycle keeps the title, 0 or 1 shows the cycle
            // 2 label, and anything else shows the used on-duty label.
            when (activeDrivers.mainDriverRegulation?.ruleCycle) {
                null -> {}
                0, 1 -> statusLogHos8DaysTitleText.text = resources.getString(R.string.settings_cycle2)
                else -> statusLogHos8DaysTitleText.text = resources.getString(R.string.status_log_od_used)
            }
            statusLogHos8DaysValueText.text = DateUtils.getHoursAndMinutes(value)
        }
    }

    /**
     * Shows or hides both cycle rows, titles and values, together.
     */
    override fun setCycleVisibility(visible: Boolean) {
        binding.includeHosTotals.apply {
            statusLogHos7DaysTitleText.visibility = if (visible) View.VISIBLE else View.GONE
            statusLogHos7DaysValueText.visibility = if (visible) View.VISIBLE else View.GONE
            statusLogHos8DaysTitleText.visibility = if (visible) View.VISIBLE else View.GONE
            statusLogHos8DaysValueText.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun updateDateText(selectedDate: DateTime) {
        // Pattern "d MMM" prints, for example, "5 Mar".
        binding.includeStatusLogDate.statusLogDateViewMonthYear.text =
            DateTimeFormat.forPattern("d MMM").print(selectedDate)
    }

    override fun disableDateStepForward() {
        // Forward is dimmed only while the fragment is visible, but back is dimmed
        // unconditionally. Alpha is only visual: the click listeners stay attached and still call
        // the presenter.
        if (isVisible) {
            binding.includeStatusLogDate.statusLogDateStepRight.alpha = 0.5f
        }
    }

    override fun disableDateStepBack() {
        binding.includeStatusLogDate.statusLogDateStepLeft.alpha = 0.5f
    }

    override fun enableDateStepForward() {
        binding.includeStatusLogDate.statusLogDateStepRight.alpha = 1.0f
    }

    override fun enableDateStepBack() {
        binding.includeStatusLogDate.statusLogDateStepLeft.alpha = 1.0f
    }

    override fun showCalendar(dates: ArrayList<DateTime>) {
        // The earliest date allowed depends on inspector mode. Passing this as the listener routes
        // a pick through onDateSelected to presenter.goToDate.
        val minDate = statusLogUtils.getMinimumDateTimeForSelectedDriver(presenter.isInInspectorMode())
        val maxDate = statusLogUtils.getMaximumDateTimeForSelectedDriver()
        CalendarDialogFragment.newInstance(presenter.getSelectedDate(), dates, minDate, maxDate,this)
            .show(parentFragmentManager, "test-simple-calendar")
    }

    /**
     * The certification is always stored. The certify views are refreshed only outside inspector
     * mode, where they must stay hidden.
     */
    override fun setSelectedDateCertification(certifiedDayForDriver: Certification?) {
        this.certifiedDayForDriver = certifiedDayForDriver
        if (!presenter.isInInspectorMode()) {
            showCertifyButton()
        }
    }

    override fun showCertifiedLabel() {
        binding.includeStatusLogDate.statusLogCertifyButton.gone()
        binding.includeStatusLogDate.statusLogCertifiedLabel.show()
    }

    /**
     * showStatusGraph and the others select the tab again. The tab is already selected at that
     * point, so TabLayout reports a reselect, which is a no-op, and the presenter is not called in
     * a loop.
     */
    override fun showTabLayoutSelected(position: Int) {
        when (position) {
            TAB_GRAPH -> showStatusGraph()
            TAB_LIST -> showStatusList()
            TAB_RECAP -> showStatusRecap()
        }
    }

    private fun showCalendarPickerViewDialog() {
        // The presenter loads the days with data and answers through showCalendar.
        presenter.getCalendarDays()
    }


    //region EventBus
    @Subscribe
    fun onEvent(event: InspectorModeEvent) {
        // Any InspectorModeEvent turns inspector mode back on; the event's content is not read.
        toggleInspectionModeOnCancel()
    }

    @Subscribe
    fun onEvent(event: StatusChangeEvent) {
        // Reposted as REFRESH_STATUS_LOG on EventBus.getDefault(), not on the injected eventBus
        // field.
        EventBus.getDefault().post(EventBusCodes.Codes.REFRESH_STATUS_LOG)
    }
    //endregion


    // region Override
    override fun getStackLevel(): Int {
        // Declares this screen as first level in the UserFragment stack.
        return UserFragment.FIRST_LEVEL
    }

    /**
     * An existing certification is updated in place, with the remark set and isCertified set to
     * true, and passed to the presenter. Without one, the presenter is given only the remark.
     */
    private fun closeClicked(remark: String) {
        if (certifiedDayForDriver != null) {
            certifiedDayForDriver!!.remark = remark
            certifiedDayForDriver!!.isCertified = true
            presenter.addCertification(certifiedDayForDriver!!)
        } else {
            presenter.addCertification(remark)
        }
    }

    /**
     * Only the exemption label's visibility changes here.
     */
    override fun setExemptionLabelVisibility(visible: Boolean) {
        val exemptionLabel = binding.exemptionLabel
        if (visible) {
            exemptionLabel.show()
        } else {
            exemptionLabel.gone()
        }

    }

    override fun showEditStatusErrorDialog(errorMessageParameters: StatusConflictErrorMessageUseCase.ErrorMessageParameters) {
        val title = errorMessageParameters.title
        val message = errorMessageParameters.message
        // Uses the EDIT_STATUS_ERROR id, so OK triggers a reload of the status log data.
        showConfirmDialog(title, message, EDIT_STATUS_ERROR, getString(R.string.word_ok), this, true)
    }

    /**
     * Actions are chosen by dialog id. Ids with no branch here, such as
     * OUTSTANDING_PROPOSALS_DIALOG, do nothing.
     */
    override fun onPositiveClick(id: String) {
        if (id == MAKE_PROPOSAL_DIALOG) {
            presenter.makeProposalAccepted()
        }
        if (id == EDIT_STATUS_ERROR) {
            presenter.refreshStatusLogData()
        }
    }

    override fun onNegativeClick(id: String) {
        // Only the proposal dialog reacts to the negative button.
        if(id == MAKE_PROPOSAL_DIALOG){
            presenter.makeProposalRejected()
        }
    }

    /**
     * The message names the sending driver first and the receiving driver second, looked up from
     * the event's driver ids.
     */
    override fun showMakeProposalDialog(event: MakeProposalEvent) {
        val title = resources.getString(R.string.make_proposal_title)
        val message = resources.getString(
            R.string.make_proposal_message,
            ActiveDrivers.getInstance().getDriverName(event.fromDriverId),
            ActiveDrivers.getInstance().getDriverName(event.toDriverId)
        )

        showConfirmDialogOKCancel(title, message, MAKE_PROPOSAL_DIALOG, this,false)
    }

    override fun onStop() {
        super.onStop()
        // The presenter stops in onStop, matching presenter.start in onStart.
        presenter.stop()
    }

    //endregion


    //region OnDateSelectedListener

    override fun onDateSelected(dateTime: DateTime) {
        // A calendar pick goes to the presenter, which then updates the date text and arrows
        // through the View callbacks.
        presenter.goToDate(dateTime)
    }

    //endregion


    //region OnTabSelectedListener

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only the tab position is forwarded.
        presenter.tabLayoutSelected(tab.position)
    }

    //endregion


    // region Show Hide Fragments
    private fun initializeFragments() {
        // New instances are created on each call. Each replace swaps out whatever child sits in
        // its frame, so repeated starts do not stack duplicate fragments.
        statusGraphFragment = StatusGraphFragment.newInstance()
        statusListFragment = StatusListFragment.newInstance()
        statusRecapFragment = StatusRecapFragment.newInstance()

        var transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_graph, statusGraphFragment).commit()

        transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_list, statusListFragment).commit()

        transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_recap, statusRecapFragment).commit()
    }

    private fun showStatusGraph() {
        binding.slidingTabs.getTabAt(TAB_GRAPH)?.select()
        // Descendants cannot take focus while the containers are being switched, and are allowed
        // again afterwards.
        binding.statusLogParent.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        binding.frameGraphContainer.show()
        binding.frameListContainer.gone()
        binding.frameRecapContainer.gone()
        binding.statusLogParent.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    private fun showStatusList() {
        binding.slidingTabs.getTabAt(TAB_LIST)?.select()
        binding.statusLogParent.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        binding.frameGraphContainer.gone()
        binding.frameListContainer.show()
        binding.frameRecapContainer.gone()
        binding.statusLogParent.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    private fun showStatusRecap() {
        binding.slidingTabs.getTabAt(TAB_RECAP)?.select()
        binding.statusLogParent.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        binding.frameGraphContainer.gone()
        binding.frameListContainer.gone()
        binding.frameRecapContainer.show()
        binding.statusLogParent.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }
    // endregion

    companion object {

        /**
         * Dialog ids, matched in onPositiveClick and onNegativeClick.
         */
        private const val EDIT_STATUS_ERROR = "EDIT_STATUS_ERROR"
        private const val MAKE_PROPOSAL_DIALOG = "MAKE_PROPOSAL_DIALOG"

        const val CERTIFICATION_DIALOG_TAG = "CERTIFICATION_DIALOG_TAG"
        private const val OUTSTANDING_PROPOSALS_DIALOG = "OUTSTANDING_PROPOSALS_DIALOG"

        const val DOWNLOAD_DIALOG_TAG = "DOWNLOAD_DIALOG_TAG"

        // region Tabs
        const val TAB_GRAPH = 0
        /**
         * Tab constants are the tab positions (0 graph, 1 list, 2 recap), used both by getTabAt
         * and by showTabLayoutSelected.
         */
        const val TAB_LIST = 1
        const val TAB_RECAP = 2

        // endregion

        const val TAG = "StatusLogFragment"

        /**
         * Takes no arguments; the fragment reads its state from injected objects.
         */
        @JvmStatic
        fun newInstance() = StatusLogFragment()
    }
}
