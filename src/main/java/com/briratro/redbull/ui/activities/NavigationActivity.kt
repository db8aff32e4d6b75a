package com.briratro.redbull.ui.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface.BOLD
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.R
import com.briratro.redbull.databinding.ActivityNavigationBinding
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.eventbus.DeselectPersonalUseEvent
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.eventbus.OZChangedEvent
import com.briratro.redbull.config.FirebaseRemoteConfigProvider
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertFragmentType
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.DriverUser
import com.briratro.redbull.ozchange.OZChangeActivity
import com.briratro.redbull.ozchange.OZChangeScreenStateHolder
import com.briratro.redbull.presentation.lockscreen.LockScreenActivity
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder
import com.briratro.redbull.status.usecase.DeferDay1UseCase
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.briratro.redbull.ui.adapters.SynchronizationAdapter
import com.briratro.redbull.ui.adapters.alerts.toAlertPageType
import com.briratro.redbull.ui.contracts.LoginContract
import com.briratro.redbull.ui.contracts.NavigationContract
import com.briratro.redbull.ui.cyclechange.CycleChangeActivity
import com.briratro.redbull.ui.cyclechange.CycleChangeParams
import com.briratro.redbull.ui.dialogs.AdverseConditionsDialog
import com.briratro.redbull.ui.dialogs.DriverSelectionDialog
import com.briratro.redbull.ui.dialogs.SendReportFailDialog
import com.briratro.redbull.ui.dialogs.SendReportSuccessDialog
import com.briratro.redbull.ui.dialogs.WarningCustomDialog
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.show as showView
import com.briratro.redbull.ui.extensions.showIf
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment
import com.briratro.redbull.ui.fragments.AlertFragment
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment
import com.briratro.redbull.ui.fragments.DriverDashboardFragment
import com.briratro.redbull.ui.fragments.EnterPasswordFragment
import com.briratro.redbull.ui.fragments.LogoutFragment
import com.briratro.redbull.ui.fragments.SetupFragment
import com.briratro.redbull.ui.fragments.StatusLogFragment
import com.briratro.redbull.ui.fragments.UserFragment
import com.briratro.redbull.ui.fragments.VehicleDataControllerFragment
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionFragment
import com.briratro.redbull.ui.listeners.AdverseConditionsClickListener
import com.briratro.redbull.ui.listeners.ConfirmDialogListener
import com.briratro.redbull.ui.listeners.DriverSelectionDialogListener
import com.briratro.redbull.ui.listeners.NavigationActivityController
import com.briratro.redbull.ui.listeners.ToolbarController
import com.briratro.redbull.ui.models.ConnectToVehicleContext
import com.briratro.redbull.ui.models.ReportData
import com.briratro.redbull.ui.operations.OperationManager
import com.briratro.redbull.ui.v2.AddEditStatusLogV2Fragment
import com.briratro.redbull.ui.v2.MoreSectionFragment
import com.briratro.redbull.ui.v2.ThemeSettingFragment
import com.briratro.redbull.utilities.AlertManager
import com.briratro.redbull.utilities.AppSeeUtils
import com.briratro.redbull.utilities.ui.NavigationManager
import com.briratro.redbull.vehicle.VehicleMotionMonitor
import com.google.android.material.snackbar.Snackbar
import com.telmera.eld.app.debugviews.AlertDebugFragment
import com.telmera.eld.app.debugviews.CycleChangeDebugFragment
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment
import com.telmera.eld.app.debugviews.DialogDebugFragment
import com.telmera.eld.app.debugviews.FeatureControlFragment
import com.solnotro.eld.extensions.createSnackBar
import com.solnotro.eld.extensions.getAttributeColor
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import timber.log.Timber

@AndroidEntryPoint(BaseActivity::class)
class NavigationActivity : Hilt_NavigationActivity(), NavigationContract.View,
    ConfirmDialogListener, DriverSelectionDialogListener, AdverseConditionsClickListener,
    NavigationActivityController, ToolbarController {

    companion object {
        /**
         * Bundle key for the selected bottom tab. onSaveInstanceState writes it and
         * onRestoreInstanceState reads it back.
         */
        private const val BOTTOM_NAVIGATION_INDEX_KEY = "BOTTOM_NAVIGATION_KEY"
        /**
         * Dialog ids matched in onPositiveClick. The on-duty extension dialog passes whatever id
         * the presenter reports, so an extension is generated only when that id equals one of
         * these strings.
         */
        const val AIRMILE_150_EXT_MENU_PROMPT_DIALOG = "AIRMILE_150_EXT_MENU_PROMPT_DIALOG"
        const val DEFER_MENU_PROMPT_DIALOG = "DEFER_MENU_PROMPT_DIALOG"
        const val BIG_DAY_EXT_MENU_PROMPT_DIALOG = "BIG_DAY_EXT_MENU_PROMPT_DIALOG"
        /**
         * Milliseconds the repeating ECM beep runs before playSoundECMWithTimer stops it. At one
         * beep per second, 10000 gives about ten beeps.
         */
        private const val TIME_PLAYING_ECM_SOUND = 10000
        const val MINUTE = 60000
        private const val DRIVER_SELECTION = "DRIVER_SELECTION"
        /**
         * Name of the private SharedPreferences file opened in onCreate. IS_LOGOUT_SHOWN is the
         * only key this class writes to it, through savePreferences.
         */
        const val NAVIGATION_PREFERENCES = "NavigationActivity.NAVIGATION_PREFERENCES"
        const val IS_LOGOUT_SHOWN = "IS_LOGOUT_SHOWN"

        /**
         * Argument keys put into the DriverDashboardFragment bundle by
         * navigateToDriverDashboardFragment.
         */
        const val PREVIOUS_FRAGMENT_TAG = "PREVIOUS_FRAGMENT_TAG"
        const val ENABLE_TO_SHOW_STATUS_SELECTOR = "ENABLE_TO_SHOW_STATUS_SELECTOR"
        /**
         * Intent extra key for the login context written by newIntent and read in onCreate.
         */
        private const val BUNDLE_LOGIN_CONTEXT = "bundleLoginContext"

        fun newIntent(context: Context?): Intent {
            return Intent(context, NavigationActivity::class.java)
        }

        /**
         * Stores the login context as a serializable extra. onCreate falls back to FIRST_DRIVER
         * when the extra is absent.
         */
        fun newIntent(
            context: Context,
            loginContext: LoginContract.View.LoginContext
        ): Intent {
            val intent = newIntent(context)
            intent.putExtra(BUNDLE_LOGIN_CONTEXT, loginContext)
            return intent
        }
    }

    @Inject
    lateinit var presenter: NavigationContract.Presenter

    @Inject
    lateinit var activeDrivers: ActiveDrivers

    @Inject
    lateinit var getCurrentStatusUseCase: GetCurrentStatusUseCase

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var vehicleMotionMonitor: VehicleMotionMonitor

    @Inject
    lateinit var firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider

    /**
     * The injected fragments are single instances reused on every navigation. showFragment
     * replaces them into the same container, so arguments set on one of them replace whatever the
     * previous navigation stored.
     */
    @Inject
    lateinit var cycleChangeDebugFragment: CycleChangeDebugFragment

    @Inject
    lateinit var diagnosticMalfunctionEventsFragment: DiagnosticMalfunctionEventsFragment

    @Inject
    lateinit var featureControlFragment: FeatureControlFragment

    @Inject
    lateinit var dialogDebugFragment: DialogDebugFragment

    @Inject
    lateinit var alertDebugFragment: AlertDebugFragment

    @Inject
    lateinit var addEditStatusLogFragment: AddEditStatusLogFragment

    @Inject
    lateinit var alertFragment: AlertFragment

    @Inject
    lateinit var addEditStatusLogV2Fragment: AddEditStatusLogV2Fragment

    @Inject
    lateinit var themeSettingFragment: ThemeSettingFragment

    @Inject
    lateinit var logoutFragment: LogoutFragment

    @Inject
    lateinit var appDiagnosticDataFragment: AppDiagnosticDataFragment

    @Inject
    lateinit var operationManager: OperationManager

    @Inject
    lateinit var deferDay1UseCase: DeferDay1UseCase

    @Inject
    lateinit var appSeeUtils: AppSeeUtils

    @Inject
    lateinit var lockScreenStateHolder: LockScreenStateHolder

    @Inject
    lateinit var ozChangeScreenStateHolder: OZChangeScreenStateHolder

    /**
     * Assigned in onCreate before any view access. Every other method reads views through it.
     */
    private lateinit var navigationBinding: ActivityNavigationBinding
    /**
     * Kept so a new personal use prompt can dismiss the old one and onDestroy can close it.
     */
    private var personalUseWarningDialog: MaterialDialog? = null

    /**
     * Rebuilt in each onResume, so synchronization rows added before a pause are dropped. It is
     * null before the first resume, and the show*Synchronization methods then do nothing.
     */
    private var synchronizationAdapter: SynchronizationAdapter? = null

    private var certificationDialog: MaterialDialog? = null

    /**
     * Created only by showLogoutDialog. onResume re-opens the prompt only while this is non-null,
     * which is true only within the same activity instance.
     */
    private var logoutDialog: AlertDialog? = null

    /**
     * True when onCreate got saved state. It suppresses the 8-day certification check and is
     * exposed through isRecreated.
     */
    private var recreated = false

    /**
     * Set to true whenever back navigation or showFragmentByTag switches to tab 4 on behalf of the
     * dashboard.
     */
    override var isFromDashboard: Boolean = false

    /**
     * Set to true in onRestoreInstanceState when a More section fragment comes back from saved
     * state.
     */
    override var isThemeSelection: Boolean = false

    /**
     * The timer drives the ECM beep on its own thread. The tone generator is created lazily and
     * released only in onDestroy.
     */
    private var ecmTimer: Timer? = null
    private var ecmToneGenerator: ToneGenerator? = null
    /**
     * Fragment that last called setCurrentFragment. onBackPressed and the confirm-dialog callbacks
     * are routed to it.
     */
    private var currentFragment: UserFragment? = null
    /**
     * Last fragment at FIRST_LEVEL. A second-level fragment returns to it on back.
     */
    private var currentFirstLevelFragment: UserFragment? = null
    /**
     * Captured in onCreateOptionsMenu and null until then, so hideVehicleConnection,
     * showVehicleConnection and updateMenuVisibility do nothing earlier.
     */
    private var menu: Menu? = null
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Resolved once in onCreate and always non-null afterwards.
     */
    private var loginContext: LoginContract.View.LoginContext? = null

    /**
     * Fragment that is hiding/showing notifications in toolbar.
     */
    private var fragmentWithoutNotification: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView, so every later view reference goes
        // through navigationBinding.
        navigationBinding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(navigationBinding.root)
        navigationBinding.navigateBack.setOnClickListener { onBackPressed() }
        // Any saved state counts as recreation, including a configuration change.
        recreated = savedInstanceState != null
        appSeeUtils.start()
        appSeeUtils.markViewAsSensitive(navigationBinding.toolbarTitle)
        // The presenter's status machine is set up before navigation is built and before
        // presenter.start runs in onStart.
        presenter.initStatusMachine()
        sharedPreferences =
            BaseApplication.get().getSharedPreferences(NAVIGATION_PREFERENCES, MODE_PRIVATE)
        // With extras present, the serializable extra is cast to LoginContext, and FIRST_DRIVER is
        // used when it is missing. Without extras, FIRST_DRIVER is used directly. Because the
        // field starts null, the first branch depends only on the intent having extras.
        if (loginContext == null && intent != null && intent.extras != null) {
            loginContext = intent.getSerializableExtra(BUNDLE_LOGIN_CONTEXT)
                ?.let { it as LoginContract.View.LoginContext? }
                ?: LoginContract.View.LoginContext.FIRST_DRIVER
        } else {
            loginContext = LoginContract.View.LoginContext.FIRST_DRIVER
        }
        setSupportActionBar(navigationBinding.toolbar)
        supportActionBar?.title = ""
        // The navigation manager receives the saved state so it can rebuild its own tab content on
        // recreation.
        navigationManager.initNavigation(
            navigationBinding.bottomNavigation,
            this,
            savedInstanceState
        )
        // Always starts on the first tab. A saved tab is applied later by onRestoreInstanceState,
        // which the framework calls after onStart.
        navigationBinding.bottomNavigation.currentItem = 0
        // Keeps the display on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The bell icon and its count badge both open the notification page of the alert list.
        navigationBinding.menuAlerts.setOnClickListener {
            showAlertsView(AlertFragmentType.NOTIFICATION)
        }
        navigationBinding.menuAlertsNotifications.setOnClickListener {
            showAlertsView(AlertFragmentType.NOTIFICATION)
        }
        // Runs after the presenter and navigation are ready, because the observer may open a
        // dialog at once.
        check8DayCertificationAndShowDialogIfNeeded()
    }

    /**
     * Observes the presenter's count of 8-day certification alerts, but only on a fresh start.
     * Each emission above zero opens the login variant of the certification dialog, replacing any
     * dialog already showing.
     */
    private fun check8DayCertificationAndShowDialogIfNeeded() {
        if (!recreated) {
            presenter.get8DayCertificationAlertSize()
                .observe(this, Observer {
                    if (it > 0) {
                        showCertificationDialog(false)
                    }
                })
        }
    }

    /**
     * The page type must be set before the fragment is shown. inspectionModeOn then hides the
     * bell, the badge and the bottom bar while the alert list is on screen.
     */
    private fun showAlertsView(alertFragmentType: AlertFragmentType) {
        alertFragment.updateInputPageType(alertFragmentType.toAlertPageType())
        showFragment(alertFragment)
        setToolbarTitle(getString(R.string.menu_alerts))
        navigationBinding.navigateBack.visibility = if (alertFragment.showBack())
            VISIBLE
        else
            GONE
        inspectionModeOn()
    }

    /**
     * The stored fragment keeps showNavigation from revealing the bottom bar while a fragment with
     * the same class name is visible. showAppBarAlertNotification clears it.
     */
    fun hideAppBarAlertNotification(fragment: Fragment) {
        navigationBinding.menuAlerts.gone()
        navigationBinding.menuAlertsNotifications.gone()
        fragmentWithoutNotification = fragment
    }

    fun showAppBarAlertNotification() {
        navigationBinding.menuAlerts.showView()
        navigationBinding.menuAlertsNotifications.showView()
        fragmentWithoutNotification = null
    }

    /**
     * Hides the vehicle connection item. updateMenuVisibility later treats that hidden item as the
     * signal to restore the bell and the bottom bar on back.
     */
    fun hideVehicleConnection() {
        menu?.findItem(R.id.menu_connection)?.let {
            it.isVisible = false
        }
    }

    fun showVehicleConnection() {
        menu?.findItem(R.id.menu_connection)?.let {
            it.isVisible = true
        }
    }

    /**
     * The fragment is tagged with its simple class name, which is the tag
     * checkCurrentVisibleFragment and showFragmentByTag look up. The back stack entry takes the
     * fragment's tag as it was before this replace, which is null for a fragment that was never
     * added. commitAllowingStateLoss lets the replace run even after state is saved, at the cost
     * of the change not being restored.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.crossfade_content, fragment, fragment.javaClass.simpleName)
        transaction.addToBackStack(fragment.tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Same pattern as the other navigate methods: replace the content, set the title, then show
     * the back arrow only if the fragment asks for it.
     */
    fun showAppDiagnostic() {
        showFragment(appDiagnosticDataFragment)
        setToolbarTitle(getString(R.string.menu_diagnostic))
        navigationBinding.navigateBack.visibility = if (appDiagnosticDataFragment.showBack())
            VISIBLE
        else
            GONE
    }

    override fun hideNavigation() {
        navigationBinding.bottomNavigation.visibility = GONE
    }

    /**
     * The bar only becomes visible when three things hold: the footer alert is GONE, inspection
     * mode is off, and the fragment stored by hideAppBarAlertNotification is not visible. For
     * example, an edit log screen stored there keeps the bar hidden even after a dismissed footer
     * alert calls this. blockingFirst waits on the calling thread for the preference's first
     * value.
     */
    override fun showNavigation() {
        if (navigationBinding.includeFooterAlert.footerAlertParent.visibility == GONE &&
            !logbookPreferences.isInspectionModeEnabled.blockingFirst() &&
            !checkCurrentVisibleFragment(fragmentWithoutNotification)
        ) {
            navigationBinding.bottomNavigation.visibility = VISIBLE
        }
    }

    override fun showVehicleName(name: String?) {
        navigationBinding.vehicleName.text = name
        navigationBinding.vehicleName.visibility = VISIBLE
    }

    override fun hideVehicleName() {
        navigationBinding.vehicleName.visibility = GONE
    }

    /**
     * Tab index 2 carries the uncertified days badge.
     */
    override fun setUncertifiedDays(uncertifiedDays: Int) {
        val days = getBottomNotificationTitle(uncertifiedDays)
        navigationBinding.bottomNavigation.setNotification(days, 2)
    }

    /**
     * Returns the count as text, so 0 gives "0" and 3 gives "3". Negative counts pass through
     * unchanged.
     */
    private fun getBottomNotificationTitle(count: Int): String {
        return if (count != 0) {
            count.toString()
        } else {
            "0"
        }
    }

    /**
     * A previous certification dialog is dismissed if it is still showing; its reference is
     * cleared either way. Nothing is shown while the activity is finishing.
     */
    override fun showCertificationDialog(isLogout: Boolean) {
        if (certificationDialog != null) {
            if (certificationDialog!!.isShowing) {
                certificationDialog!!.dismiss()
            }
            certificationDialog = null
        }
        if (!isFinishing) {
            handleCertificationWarning(isLogout)
        }
    }

    /**
     * Positive always opens the certification page of the alert list. Only the logout variant
     * offers a logout action, and the login variant's negative button just closes the dialog. The
     * built dialog is stored so showCertificationDialog and onDestroy can dismiss it.
     */
    private fun handleCertificationWarning(isLogout: Boolean) {
        val builder = MaterialDialog.Builder(this)
            .title(R.string.certification_warning_dialog_title)
            .positiveText(R.string.certification_warning_dialog_view_logs)
            .onPositive { _, _ ->
                showAlertsView(AlertFragmentType.CERTIFICATION)
            }
        // isLogout selects both the message and what the negative button does.
        if (isLogout) {
            builder.content(R.string.certification_warning_message_logout_content)
            builder.negativeText(R.string.certification_warning_dialog_log_out)
            builder.onNegative { _, _ ->
                presenter.onLogoutClicked(this)
            }
        } else {
            builder.content(R.string.certification_warning_message_login_content)
            builder.negativeText(R.string.certification_warning_dialog_not_now)
        }
        builder.backgroundColor(getAttributeColor(R.attr.background_tertiary))
        builder.contentColor(getAttributeColor(R.attr.text_secondary_color))
        // The content description is set on the shown dialog view for UI automation to find.
        certificationDialog = builder.show()
        if (certificationDialog != null) {
            certificationDialog?.view?.contentDescription = getString(
                R.string.certify_warning_dialog_automation_tag
            )
        }
    }

    /**
     * Null or empty titles are ignored and the previous title stays. In demo mode, "DEMO VERSION "
     * (13 characters) is colored with the negative color and the title is appended after it. The
     * exclusive span does not grow onto appended text, so "Alerts" shows as "DEMO VERSION Alerts"
     * with only the first 13 characters colored. Outside demo mode the span covers an empty string
     * and the title appears alone.
     */
    override fun setToolbarTitle(title: String?) {
        if (!title.isNullOrEmpty()) {
            val spannable: Spannable = if (activeDrivers.isDemoMode) {
                SpannableString("DEMO VERSION ")
            } else {
                SpannableString("")
            }
            spannable.setSpan(
                ForegroundColorSpan(getAttributeColor(R.attr.negative_color)),
                0,
                spannable.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )

            navigationBinding.toolbarTitle.text = spannable
            navigationBinding.toolbarTitle.append(title)
        }
    }

    public override fun onStart() {
        // With no active drivers the login screen is launched and this activity finishes.
        // super.onStart and presenter.start still run in that call.
        if (activeDrivers.getDrivers().isEmpty()) {
            startActivity(LoginActivity.newIntent(this))
            finish()
        }
        super.onStart()
        presenter.start(this)
    }

    override fun onStop() {
        super.onStop()
        // Stops the presenter after the framework's onStop, mirroring start in onStart.
        presenter.stop()
    }

    override fun onDestroy() {
        // Open dialogs are dismissed so they are not left attached to a destroyed window.
        if (personalUseWarningDialog != null && personalUseWarningDialog!!.isShowing) {
            personalUseWarningDialog!!.dismiss()
        }
        if (certificationDialog != null && certificationDialog!!.isShowing) {
            certificationDialog!!.dismiss()
        }
        stopEcmTimer()
        // Shares the activity's lock with the timer task. This lets the release and the nulling
        // complete before the timer thread can start another tone, and the task's null check then
        // skips the beep.
        synchronized(this) {
            ecmToneGenerator?.release()
            ecmToneGenerator = null
        }
        super.onDestroy()
    }

    /**
     * Restarts alert delivery and refreshes the bottom bar from the launching intent's extras on
     * every resume, then checks session expiry and a pending logout prompt.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()
        alertPresenter.start(this)
        navigationManager.refreshBar(intent.extras)
        // True while a logout prompt was opened and neither button has cleared the flag yet.
        val isLogoutShown =
            sharedPreferences?.getBoolean(IS_LOGOUT_SHOWN, false)
        val isLogoutEmpty = activeDrivers.getDrivers().isEmpty()
        val isSessionExpire = logbookPreferences.hasSessionExpired()
        val isRemainLoggedInEnabled = logbookPreferences.isRemainLoggedInEnabled.blockingFirst()
        val isInspectionModeEnabled = logbookPreferences.isInspectionModeEnabled.blockingFirst()
        // Only applies when drivers are logged in and the session has expired. The password screen
        // opens unless remain-logged-in is on and inspection mode is off: remain on with
        // inspection off stays, while remain off, or inspection on, goes to the password screen.
        if (!isLogoutEmpty && isSessionExpire) {
            // expired session of a logged-in driver goes back to the password screen
            if (!isRemainLoggedInEnabled || isInspectionModeEnabled) goToEnterPasswordScreen()
        }
        // onPause and onConfigurationChanged dismiss the dialog without clearing the flag, so the
        // prompt is rebuilt here unless the login screen is in front.
        if (isLogoutShown == true && logoutDialog != null && !LoginActivity.isShowing()) {
            showLogoutDialog()
        }
        presenter.onDriving()
        presenter.checkForPersonalUseState()
        // A new adapter is attached on each resume, so the stack view starts empty.
        synchronizationAdapter = SynchronizationAdapter(this)
        navigationBinding.stackSynchronization.adapter = synchronizationAdapter
    }

    /**
     * The logout dialog is dismissed on pause, but IS_LOGOUT_SHOWN stays true so onResume can
     * reopen it.
     */
    override fun onPause() {
        logoutDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onPause()
    }

    /**
     * Duty-rule menu items are only recomputed while a driver is selected. Otherwise they keep
     * their previous state. The vehicle data controller item is always hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (activeDrivers.selectedDriver != null) {
            val adverseConditionsMenuItem = menu.findItem(R.id.menu_adverse)
            val deferMenuItem = menu.findItem(R.id.menu_defer)
            val onDutyExtensionMenuItem = menu.findItem(R.id.menu_on_duty_extension)
            adverseConditionsMenuItem?.let { updateAdverseConditionsMenuItem(it) }
            deferMenuItem?.let { updateDeferMenuItem(it) }
            onDutyExtensionMenuItem?.let { updateOnDutyExtensionMenuItem(it) }
        }
        menu.findItem(R.id.show_vehicle_data_controller)?.let {
            it.isVisible = false
        }

        return true
    }

    /**
     * The menu reference is kept for later visibility changes. Demo mode always shows the
     * connected icon, and otherwise the icon follows presenter.isConnected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_navigation_drawer, menu)
        this.menu = menu
        if (!presenter.isConnected() && !activeDrivers.isDemoMode) {
            menu.findItem(R.id.menu_connection).icon =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.disconnected_vehicle_icon
                )
        } else {
            menu.findItem(R.id.menu_connection).icon =
                ContextCompat.getDrawable(this, R.drawable.connected_vehicle_icon)
        }
        return true
    }

    /**
     * Back only acts when the current fragment's onBackPress returns true. The default back
     * handling is not invoked here, so an unhandled back press does nothing. After handling, the
     * connection item, bell and bottom bar are brought back in line with the new screen.
     */
    override fun onBackPressed() {
        if (currentFragment != null && currentFragment?.onBackPress() == true) {
            handleFragmentBackPress(currentFragment!!)
            updateMenuVisibility(menu)
            updateNavigationVisibility()
        }
    }

    /**
     * The position is read before any branch runs, so the FIRST_LEVEL branch re-selects the tab
     * that was already current.
     */
    private fun handleFragmentBackPress(fragment: UserFragment) {
        val currentItemPosition = navigationBinding.bottomNavigation.currentItem
        // Returning into a status log while inspection mode is on switches that log back to
        // inspector mode instead of changing tabs.
        if (fragment.parentFragment is StatusLogFragment &&
            logbookPreferences.isInspectionModeEnabled.blockingFirst()
        ) {
            (fragment.parentFragment as StatusLogFragment).setInspectorMode(true)
        } else if (fragment is DriverDashboardFragment) {
            // the dashboard may ask to reopen the status selector
            handleDriverDashboardFragmentBackPress(fragment)
        } else if (fragment.getStackLevel() == UserFragment.FIRST_LEVEL || fragment.parentFragment is ThemeSettingFragment) {
            // Re-assigns the same tab index, letting the navigation bar handle re-selection of the
            // current tab.
            navigationBinding.bottomNavigation.currentItem = currentItemPosition
        } else if (fragment.getStackLevel() == UserFragment.SECOND_LEVEL) {
            // A second-level fragment goes back through onBackPressed once more and then restores
            // the remembered first-level fragment as current. Nothing happens when no first-level
            // fragment has been recorded.
            currentFirstLevelFragment?.let {
                onBackPressed()
                setCurrentFragment(it)
            }
        }
    }

    /**
     * The status selector hand-off happens once: the flag is cleared before switching to tab 4, so
     * a later back press only re-selects the current tab. Both the flag and a previous tag are
     * required.
     */
    private fun handleDriverDashboardFragmentBackPress(fragment: DriverDashboardFragment) {
        val currentItemPosition = navigationBinding.bottomNavigation.currentItem
        val enableToShowStatusSelector =
            fragment.enableToShowStatusSelector
        val previousFragmentTag = fragment.previousFragmentTag

        if (enableToShowStatusSelector && previousFragmentTag != null) {
            fragment.enableToShowStatusSelector = false
            isFromDashboard = true
            navigationBinding.bottomNavigation.currentItem =
                4
        } else {
            navigationBinding.bottomNavigation.currentItem =
                currentItemPosition
        }
    }

    /**
     * A hidden connection item marks a screen that hid it, such as the edit log screen. The item
     * is shown again and inspectionModeOff restores the bell, badge and bottom bar.
     */
    private fun updateMenuVisibility(menu: Menu?) {
        menu?.run {
            if (findItem(R.id.menu_connection)?.isVisible == false) {
                findItem(R.id.menu_connection)?.isVisible = true
                inspectionModeOff()
            }
        }
    }

    /**
     * The footer alert wins over the bar. Otherwise showNavigation still applies its own checks.
     */
    private fun updateNavigationVisibility() {
        if (navigationBinding.includeFooterAlert.footerAlertParent.visibility == VISIBLE) {
            hideNavigation()
        } else {
            showNavigation()
        }
    }

    /**
     * Menu handling is left entirely to the presenter, which receives the activity as context.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return presenter.onMenuItemSelected(this, item)
    }

    /**
     * Besides the tab index, the listed fragment types are stored by reference under fixed keys.
     * Only the More section and theme setting keys are read back in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(
            BOTTOM_NAVIGATION_INDEX_KEY,
            navigationBinding.bottomNavigation.currentItem
        )
        val fragmentManager = supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is DriverDashboardFragment) {
                fragmentManager.putFragment(
                    outState,
                    "DriverDashboardFragment",
                    fragment
                )
            } else if (fragment is SetupFragment) {
                fragmentManager.putFragment(outState, SetupFragment.setup_TAG, fragment)
            } else if (fragment is StatusLogFragment) {
                fragmentManager.putFragment(
                    outState,
                    "StatusLogFragment",
                    fragment
                )
            } else if (fragment is VehicleInspectionFragment) {
                fragmentManager.putFragment(outState, VehicleInspectionFragment.TAG, fragment)
            } else if (fragment is MoreSectionFragment) {
                fragmentManager.putFragment(outState, MoreSectionFragment.TAG, fragment)
            } else if (fragment is ThemeSettingFragment) {
                fragmentManager.putFragment(outState, ThemeSettingFragment.TAG, fragment)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs after onStart, so a restored tab index here overrides the tab 0 forced in onCreate.
        super.onRestoreInstanceState(savedInstanceState)
        val fragmentManager = supportFragmentManager
        // a restored More section keeps the theme selection state
        val moreSectionFragment = fragmentManager.getFragment(savedInstanceState,
            MoreSectionFragment.TAG) as? MoreSectionFragment
        moreSectionFragment?.let {
            isThemeSelection = true
        }
        // a restored theme setting screen is shown again, otherwise the saved tab is selected
        val themeSettingFragment = fragmentManager.getFragment(savedInstanceState,
            ThemeSettingFragment.TAG) as? ThemeSettingFragment
        themeSettingFragment?.let {
            setCurrentFragment(it)
            navigateToThemeSettingFragment()
        } ?: run {
                if (savedInstanceState.containsKey(BOTTOM_NAVIGATION_INDEX_KEY)) {
                    val itemRequested =
                        savedInstanceState.getInt(BOTTOM_NAVIGATION_INDEX_KEY, 0)
                    navigationBinding.bottomNavigation.currentItem = itemRequested
                }
            }
    }

    /**
     * Let A be adverse available and adverse ability. Without defer ability the item shows exactly
     * when A holds. With defer ability it is hidden only when defer is unavailable and there was
     * neither a day 1 deferral yesterday nor a day 2 deferral today. For example, with defer
     * ability, no defer available, no deferrals and A true, the item is hidden.
     */
    private fun updateAdverseConditionsMenuItem(menuItem: MenuItem) {
        val hasAdverseConditionsAvailable = presenter.driverHasAdverseConditionsAvailable()
        val hasDeferAvailable = presenter.driverHasDeferAvailable()

        menuItem.isVisible =
            hasAdverseConditionsAvailable && presenter.driverHasAdverseConditionsAbility()
        if (presenter.driverHasDeferAbility()) {
            if (hasDeferAvailable) {
                menuItem.isVisible =
                    hasAdverseConditionsAvailable && presenter.driverHasAdverseConditionsAbility()
            } else {
                if ((presenter.hadDay1DeferralYesterday() ||
                            presenter.hasDay2DeferralToday())
                ) {
                    menuItem.isVisible =
                        hasAdverseConditionsAvailable && presenter.driverHasAdverseConditionsAbility()
                } else {
                    menuItem.isVisible = false
                }
            }
        }
    }

    /**
     * Shows when defer is available and the driver has the defer ability. If the driver also has
     * the adverse conditions ability, adverse conditions must be available too. For example, defer
     * available with adverse ability but adverse unavailable hides it.
     */
    private fun updateDeferMenuItem(menuItem: MenuItem) {
        val hasDeferAvailable = presenter.driverHasDeferAvailable()
        val hasAdverseConditionsAvailable = presenter.driverHasAdverseConditionsAvailable()
        menuItem.isVisible =
            hasDeferAvailable && presenter.driverHasDeferAbility()
        if (presenter.driverHasAdverseConditionsAbility()) {
            menuItem.isVisible =
                hasAdverseConditionsAvailable && hasDeferAvailable && presenter.driverHasDeferAbility()
        }
    }

    /**
     * The title is taken from the presenter only when the ability exists. Enabled follows
     * availability alone, and visible needs both, so an available extension without the ability
     * stays hidden.
     */
    private fun updateOnDutyExtensionMenuItem(menuItem: MenuItem) {
        val driverHasOnDutyExtensionAvailable =
            presenter.driverHasOnDutyExtensionAvailable()

        if (presenter.driverHasOnDutyExtensionAbility()) {
            menuItem.title = presenter.getOnDutyExtensionMenuDetails().menuTitle
        }

        menuItem.isEnabled = driverHasOnDutyExtensionAvailable

        menuItem.isVisible = (driverHasOnDutyExtensionAvailable
                && presenter.driverHasOnDutyExtensionAbility())
    }

    /**
     * Only invalidates the menu, so onCreateOptionsMenu and onPrepareOptionsMenu rebuild the
     * connection icon and duty items.
     */
    override fun updateVehicleMenuDescription() {
        invalidateOptionsMenu()
    }

    override fun updateVehicleMenuDescriptionNotConnected() {
        invalidateOptionsMenu()
        hideVehicleName()
    }

    /**
     * Does nothing while the login screen is showing or while the status change operation is
     * running. The lock screen opens only when the stored background timestamp is 0 and the lock
     * screen is not already active. Any exception is logged and swallowed.
     */
    override fun goToDrivingView() {
        if (LoginActivity.isShowing()) return
        try {
            if (!operationManager.isOperationRunning("CHRONOS_CHANGE_STATUS_TAG")) {
                val inBackgroundAt = logbookPreferences.inBackgroundAt()
                Timber.i(
                    "lockScreenStateHolder is %s and logbookPreferences.inBackgroundAt %s",
                    lockScreenStateHolder.isActive(), inBackgroundAt
                )
                // open the lock screen only in foreground and when it is not already shown
                if (inBackgroundAt == 0L &&
                    !lockScreenStateHolder.isActive()
                ) {
                    startActivity(LockScreenActivity.newIntent(this))
                }
            }
        } catch (exception: Exception) {
            Timber.e("Can not go to DrivingView because of an error: %s", exception.message)
        }
    }

    /**
     * Opens password entry with the DASHBOARD session context. This activity stays in the back
     * stack.
     */
    override fun goToEnterPasswordScreen() {
        startActivity(
            EnterPasswordActivity.newIntent(
                this,
                EnterPasswordFragment.SessionLoginContext.DASHBOARD
            )
        )
    }

    override val isRecreated: Boolean
        get() = recreated

    /**
     * The current fragment gets the callback first if it listens too. The id is then also matched
     * here, so both may act on the same click. Unknown ids do nothing here.
     */
    override fun onPositiveClick(dialogId: String) {
        (currentFragment as? ConfirmDialogListener)?.onPositiveClick(dialogId)
        when (dialogId) {
            BIG_DAY_EXT_MENU_PROMPT_DIALOG -> presenter.generateBigDayExtension()
            AIRMILE_150_EXT_MENU_PROMPT_DIALOG -> presenter.generate150AirMileExtension()
            DEFER_MENU_PROMPT_DIALOG -> deferDay1UseCase.defer()
        }
    }

    /**
     * Writes asynchronously through apply. Nothing is written before onCreate has opened the
     * preferences.
     */
    private fun savePreferences(key: String, value: Boolean) {
        sharedPreferences?.edit()?.putBoolean(key, value)?.apply()
    }

    override fun onNegativeClick(dialogId: String) {
        (currentFragment as? ConfirmDialogListener)?.onNegativeClick(dialogId)
    }

    /**
     * Nothing is shown when the main driver has no regulation. A positive daily duty extension
     * time selects the alternate title and message. The driver's name may be null and is still
     * formatted into the title. This activity is the dialog listener, so the entered text comes
     * back through setMessage.
     */
    override fun showAdverseConditionsDialog() {
        val mainDriverRegulation = activeDrivers.mainDriverRegulation
        mainDriverRegulation?.run {
            if (dailyDutyExtensionTime > 0) {
                val driver: String? = activeDrivers.mainDriver?.driverInfo?.fullName
                val title = getString(R.string.adverse_conditions_september2020_title, driver)
                val message = getString(R.string.adverse_conditions_september2020_message)
                val hint = getString(R.string.adverse_conditions_hint)
                showAdverseConditionsDialog(title, message, hint, this@NavigationActivity)
            } else {
                val driver: String? = activeDrivers.mainDriver?.driverInfo?.fullName
                val title = getString(R.string.adverse_conditions_title, driver)
                val message = getString(R.string.adverse_conditions_message)
                val hint = getString(R.string.adverse_conditions_hint)
                showAdverseConditionsDialog(title, message, hint, this@NavigationActivity)
            }
        }
    }

    /**
     * The flag is set to true when the dialog opens, and both buttons reset it. Yes logs out
     * through the presenter. Dismissing the dialog by other means leaves the flag true for
     * onResume.
     */
    override fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.logout_prompt_question)
            .setPositiveButton(R.string.word_yes) { _, _ ->
                presenter.onLogoutClicked(this)
                savePreferences(IS_LOGOUT_SHOWN, false)
            }
            .setNegativeButton(R.string.word_cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
                savePreferences(IS_LOGOUT_SHOWN, false)
            }
        logoutDialog = builder.create()
        logoutDialog?.show()
        savePreferences(IS_LOGOUT_SHOWN, true)
    }

    /**
     * The warning cannot be cancelled by touch or back. Its button callback is empty.
     */
    override fun showStatusRequiredForDeferDialog() {
        val warningDialog =
            WarningCustomDialog.newInstance(resources.getString(R.string.create_new_status_deferal)) {}
        warningDialog.isCancelable = false
        if (!warningDialog.isVisible) {
            warningDialog.show(supportFragmentManager, "WARNING")
        }
    }

    /**
     * Posted 100 ms later on the bar's view queue. It also tries to show the bar before selecting
     * the status log tab, index 2.
     */
    override fun selectStatusLog() {
        navigationBinding.bottomNavigation.postDelayed({
            showNavigation()
            navigationBinding.bottomNavigation.currentItem = 2
        }, 100)
    }

    /**
     * Delayed by 100 ms like selectStatusLog, so a selection made right after a bar rebuild lands
     * on the rebuilt bar.
     */
    override fun selectItem(index: Int) {
        navigationBinding.bottomNavigation.postDelayed({
            navigationBinding.bottomNavigation.currentItem = index
        }, 100)
    }

    /**
     * Tab index 1 carries the setup badge in the red alert color.
     */
    override fun updateSetupNotifications(result: Int) {
        val pendingNotifications = getBottomNotificationTitle(result)
        with(navigationBinding.bottomNavigation) {
            setNotificationBackgroundColor(
                getColor(R.color.alert_badge_red)
            )
            setNotification(pendingNotifications, 1)
        }
    }

    /**
     * Not cancelable, so the driver must choose. Yes reaches onPositiveClick, which calls
     * deferDay1UseCase.defer.
     */
    override fun showDeferMenuDialog() {
        MaterialDialog.Builder(this)
            .title(R.string.dashboard_defer_dialog_title)
            .content(getString(R.string.deferral_two_hours_dialog_message))
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .onPositive { _, _ ->
                onPositiveClick(DEFER_MENU_PROMPT_DIALOG)
            }
            .onNegative { _, _ -> onNegativeClick(DEFER_MENU_PROMPT_DIALOG) }
            .cancelable(false)
            .show()
    }

    /**
     * The id is read again from the presenter when a button is clicked, so it reflects presenter
     * state at click time rather than when the dialog opened.
     */
    override fun showOnDutyExtensionMenuDialog() {
        val onDutyExtensionMenuDetails = presenter.getOnDutyExtensionMenuDetails()
        val dialogContent = onDutyExtensionMenuDetails.dialogContent
        val dialog =
            MaterialDialog.Builder(this)
                .content(dialogContent)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .onPositive { _, _ ->
                    onPositiveClick(presenter.getOnDutyExtensionMenuDetails().dialogId)
                }
                .onNegative { _, _ ->
                    onNegativeClick(presenter.getOnDutyExtensionMenuDetails().dialogId)
                }
                .cancelable(true)
                .show()
        // The automation tag is chosen by comparing the dialog text with the two menu title
        // strings. Any other text leaves the description unset.
        when (dialogContent) {
            getString(R.string.big_day_extension_menu_title) ->
                dialog.view.contentDescription =
                    getString(R.string.big_day_extension_dialog_automation_tag)
            getString(R.string.airmile_150_extension_menu_title) ->
                dialog.view.contentDescription =
                    getString(R.string.airmile_150_extension_dialog_automation_tag)
        }
    }

    /**
     * The beeping starts before the dialog opens. OK stops it early, and otherwise it ends after
     * TIME_PLAYING_ECM_SOUND.
     */
    override fun showEcmNotDataDetectedMenuDialog() {
        playSoundECMWithTimer()
        MaterialDialog.Builder(this)
            .content(R.string.ecm_data_not_detected_in_dialog_content)
            .positiveText(R.string.word_ok)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                stopEcmTimer()
            }
            .cancelable(false)
            .show()
    }

    /**
     * Cancelling stops future beeps. Setting the field to null marks that no beep sequence is
     * running.
     */
    private fun stopEcmTimer() {
        if (null != ecmTimer) {
            ecmTimer!!.cancel()
            ecmTimer = null
        }
    }

    /**
     * Any earlier timer is cancelled first, so repeated calls never stack beep sequences.
     */
    private fun playSoundECMWithTimer() {
        stopEcmTimer()
        ecmTimer = Timer()
        // beeps every second until the timer is stopped
        if (ecmToneGenerator == null) {
            ecmToneGenerator =
                ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
        }
        // First beep at once, then one every 1000 ms on the timer's own thread, until a stop
        // cancels it.
        ecmTimer!!.schedule(object : TimerTask() {
            override fun run() {
                synchronized(this@NavigationActivity) {
                    ecmToneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP)
                }
            }
        }, 0, 1000)
        // Main-thread fallback that ends the beeping after 10000 ms even if the dialog stays open.
        // It may cancel a newer timer started within that window.
        Handler(Looper.getMainLooper()).postDelayed({
            stopEcmTimer()
        }, TIME_PLAYING_ECM_SOUND.toLong())
    }

    /**
     * Both answers update the personal use state for the driver. Declining also posts a sticky
     * DeselectPersonalUseEvent, which EventBus keeps for subscribers that register later.
     */
    override fun showPersonalUseWarningDialog(driverId: Int) {
        if (personalUseWarningDialog != null && personalUseWarningDialog!!.isShowing) {
            personalUseWarningDialog!!.dismiss()
        }
        personalUseWarningDialog = MaterialDialog.Builder(this)
            .title(R.string.personal_use_login_dialog_title)
            .content(R.string.personal_use_login_dialog_message)
            .positiveText(R.string.yes)
            .negativeText(R.string.no)
            .onPositive { _, _ ->
                presenter.updatePersonalUseState(driverId)
            }
            .onNegative { _, _ ->
                presenter.updatePersonalUseState(driverId)
                EventBus.getDefault().postSticky(DeselectPersonalUseEvent(driverId))
            }
            .cancelable(false)
            .build()
        personalUseWarningDialog?.show()
    }

    /**
     * Shown with a fixed fragment tag. The listener receives the text the driver enters.
     */
    private fun showAdverseConditionsDialog(
        title: String,
        message: String,
        hint: String,
        conditionsClickListener: AdverseConditionsClickListener
    ) {
        val adverseConditionsDialog =
            AdverseConditionsDialog.newInstance(title, message, hint, conditionsClickListener)
        adverseConditionsDialog.show(supportFragmentManager, "AdverseConditionsDialog")
    }

    /**
     * The activity is the selection listener, so a pick arrives in onDriverClick and is handed to
     * the presenter with DRIVER_SELECTION as the dialog id.
     */
    override fun showDriverSelectionDialog(drivers: List<DriverUser>) {
        val dialogFragment =
            DriverSelectionDialog.getInstance(
                resources.getString(R.string.drawer_item_assign_new_driver), drivers,
                this, DRIVER_SELECTION
            )
        if (!dialogFragment.isVisible) {
            dialogFragment.show(supportFragmentManager, "driverSelectionDialog")
        }
    }

    override fun onDriverClick(driverId: Int) {
        presenter.setDriverSelection(driverId, this)
    }

    /**
     * Only the first alert in the list is shown. An empty list hides the footer and lets
     * showNavigation decide on the bar.
     */
    override fun showAlert(alerts: List<Alert>) {
        if (alerts.isNotEmpty()) {
            val alert = alerts[0]
            // Kept hidden while its text, colors and button are set. It becomes visible at the
            // end.
            navigationBinding.includeFooterAlert.footerAlertParent.visibility = GONE
            val type: AlertType = alert.alertType
            // Alerts without their own message fall back to the standard text for their type.
            navigationBinding.includeFooterAlert.footerAlertText.text =
                alert.message ?: AlertManager.getMessage(type)
            navigationBinding.includeFooterAlert.footerAlertTitle.text = AlertManager.getTitle(type)
            navigationBinding.includeFooterAlert.footerAlertTitle.setTypeface(
                navigationBinding.includeFooterAlert.footerAlertTitle.typeface,
                BOLD
            )
            // Unidentified-miles alerts also refresh the alert lists through UPDATE_ALERTS, and
            // the by-vehicle case first marks those alerts as shown in the database.
            navigationBinding.includeFooterAlert.footerButton.setOnClickListener {
                when (alert.alertType) {
                    AlertType.UNIDENTIFIED_MILES_BY_VEHICLE -> {
                        AlertDbAccessor().setUMAlertsToShown()
                        EventBus.getDefault().post(EventBusCodes.Codes.UPDATE_ALERTS)
                    }
                    AlertType.UNIDENTIFIED_MILES_RESOLVED -> {
                        EventBus.getDefault().post(EventBusCodes.Codes.UPDATE_ALERTS)
                    }
                    else -> {
                        // No action required
                    }
                }

                // The alert is marked shown and persisted through the presenter, so it is not
                // offered again.
                alert.setWasShown(true)
                presenter.updateAlert(alert)
                // The footer must be GONE before showNavigation, because showNavigation refuses
                // while the footer is visible.
                navigationBinding.includeFooterAlert.footerAlertParent.visibility = GONE
                showNavigation()
            }
            val backgroundColor =
                getAttributeColor(AlertManager.getBackgroundColor(type))
            navigationBinding.includeFooterAlert.footerAlertParent.setBackgroundColor(
                backgroundColor
            )
            // A visible footer replaces the bottom bar.
            navigationBinding.includeFooterAlert.footerAlertParent.visibility = VISIBLE
            hideNavigation()
        } else {
            navigationBinding.includeFooterAlert.footerAlertParent.visibility = GONE
            showNavigation()
        }
    }

    /**
     * Ignored entirely in inspection mode. The bell is hidden while the alert list itself is
     * visible. A zero count hides the badge and clears its text, and a positive count shows it
     * with the bell's visibility.
     */
    override fun setAlertNotifications(number: Int) {
        if (!logbookPreferences.isInspectionModeEnabled.blockingFirst()) {
            val visibility = if (checkCurrentVisibleFragment(alertFragment)) GONE else VISIBLE
            navigationBinding.menuAlerts.visibility = visibility
            with(navigationBinding.menuAlertsNotifications) {
                if (number > 0) {
                    text = number.toString()
                    alpha = 1f
                    this.visibility = visibility
                } else {
                    gone()
                    text = null
                    alpha = 0f
                }
            }
        }
    }

    /**
     * Text entered in the adverse conditions dialog becomes an adverse condition through the
     * presenter.
     */
    override fun setMessage(message: String) {
        presenter.generateAdverseCondition(message)
    }

    /**
     * Called by fragments as they come on screen. A FIRST_LEVEL fragment is also remembered for
     * second-level back navigation. The call also refreshes the title, asks the presenter for
     * setup counts and updates the back arrow.
     */
    fun setCurrentFragment(currentFragment: UserFragment) {
        this.currentFragment = currentFragment
        if (currentFragment.getStackLevel() == UserFragment.FIRST_LEVEL) {
            this.currentFirstLevelFragment = currentFragment
        }
        setToolbarTitle(currentFragment.title)
        presenter.getSetupNotifications()
        navigationBinding.navigateBack.visibility = if (currentFragment.showBack())
            VISIBLE
        else
            GONE
    }

    /**
     * Looks the fragment up by simple class name, the tag showFragment assigns, so any visible
     * fragment of the same class matches. A null argument gives false.
     */
    private fun checkCurrentVisibleFragment(fragment: Fragment?): Boolean {
        if (fragment != null) {
            val tag = fragment.javaClass.simpleName
            val fManager = supportFragmentManager
            val currentFragment = fManager.findFragmentByTag(tag)
            return currentFragment != null && currentFragment.isVisible
        }
        return false
    }

    /**
     * Records whether the last tab was selected before rebuilding the bar. If it was not, tab 4 is
     * selected 100 ms later. With 5 items and tab 2 selected, the bar is rebuilt and tab 4
     * selected, but with tab 4 selected nothing is re-selected.
     */
    private fun refreshConfig() {
        val currentItem = navigationBinding.bottomNavigation.currentItem
        val lastTabSelected =
            currentItem == navigationBinding.bottomNavigation.itemsCount - 1
        renderBottomNavigationBar()
        if (!lastTabSelected) {
            selectItem(4)
        }
    }

    override fun navigateToConnectToVehicleScreen() {
        startActivity(ConnectToVehicleActivity.newIntent(this, ConnectToVehicleContext.NO_CONTEXT))
    }

    /**
     * Rows go to the adapter created in onResume, marked running, passed or failed.
     */
    override fun showRunningSynchronization(text: String) {
        synchronizationAdapter?.addItem(text, SynchronizationAdapter.RUNNING)
    }

    override fun showPassedSynchronization(text: String) {
        synchronizationAdapter?.addItem(text, SynchronizationAdapter.PASSED)
    }

    override fun showFailedSynchronization(text: String) {
        synchronizationAdapter?.addItem(text, SynchronizationAdapter.FAILED)
    }

    /**
     * The logout dialog is closed when the configuration changes, and the flag kept in preferences
     * lets onResume show it again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logoutDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Hides the bell, badge and bottom bar. showAlertsView reuses this while the alert list is
     * open.
     */
    override fun inspectionModeOn() {
        navigationBinding.menuAlerts.visibility = GONE
        navigationBinding.menuAlertsNotifications.visibility = GONE
        hideNavigation()
    }

    /**
     * Restores the bell and badge, but the bar only returns if showNavigation's checks pass.
     */
    override fun inspectionModeOff() {
        navigationBinding.menuAlerts.visibility = VISIBLE
        navigationBinding.menuAlertsNotifications.visibility = VISIBLE
        showNavigation()
    }

    override fun showVehicleDataControllerDialog() {
        VehicleDataControllerFragment
            .newInstance()
            .show(supportFragmentManager, null)
    }

    /**
     * Colors are resolved before posting. The dialog opens one second later and cannot be
     * cancelled, and only the positive button, which tells the presenter the driver agreed, closes
     * it.
     */
    override fun showRemainLoggedInDialog() {
        val primaryColor = getAttributeColor(R.attr.text_primary_color)
        val backgroundColor = getAttributeColor(R.attr.background_tertiary)
        val secondaryColor = getAttributeColor(R.attr.text_secondary_color)
        Handler(Looper.getMainLooper()).postDelayed({
            MaterialDialog.Builder(this)
                .title(R.string.remain_logged_in_dialog_title)
                .titleColor(primaryColor)
                .backgroundColor(backgroundColor)
                .content(R.string.remain_logged_in_dialog_content)
                .contentColor(secondaryColor)
                .positiveText(R.string.remain_logged_in_dialog_positive_button)
                .cancelable(false)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    presenter.remainLoggedInDialogAgreed()
                }
                .show()
        }, 1000L)
    }

    /**
     * Anchored to the content container so it appears over the current fragment.
     */
    override fun showRemainLoggedInSnackbar() {
        val remainLoggedInSnackbar = navigationBinding.crossfadeContent.root.createSnackBar(
            R.string.remain_logged_in_snackbar_notice,
            Snackbar.LENGTH_LONG
        )
        remainLoggedInSnackbar.show()
    }

    /**
     * Opens the OZ change screen only while the app is in the foreground (background timestamp 0)
     * and that screen is not already active.
     */
    override fun navigateToOZChangedScreen(latestOZChangeEvent: OZChangedEvent) {
        if (logbookPreferences.inBackgroundAt() == 0L &&
            !ozChangeScreenStateHolder.isActive()
        ) {
            startActivity(
                OZChangeActivity.newNonDrivingModeIntent(
                    this,
                    latestOZChangeEvent
                )
            )
        }
    }

    override fun triggerSendReport() {
        presenter.sendReport()
    }

    override fun showReportSuccess(reportData: ReportData) {
        SendReportSuccessDialog
            .newInstance(reportData)
            .show(supportFragmentManager, null)
    }

    override fun showReportFailed(reportData: ReportData) {
        SendReportFailDialog
            .newInstance(reportData)
            .show(supportFragmentManager, null)
    }

    /**
     * The debug and diagnostic navigate methods share one pattern: replace the content with the
     * injected fragment, set a fixed title, and show the back arrow as the fragment asks.
     */
    override fun navigateToDiagnosticMalfunctionEventsFragment() {
        showFragment(diagnosticMalfunctionEventsFragment)
        setToolbarTitle(getString(R.string.generate_diagnostics_malfunctions))
        navigationBinding.navigateBack.visibility =
            if (diagnosticMalfunctionEventsFragment.showBack()) VISIBLE else GONE
    }

    override fun navigateToCycleChangeDebugFragment() {
        showFragment(cycleChangeDebugFragment)
        setToolbarTitle(getString(R.string.cycle_change_debug_view))
        navigationBinding.navigateBack.visibility =
            if (cycleChangeDebugFragment.showBack()) VISIBLE else GONE
    }

    /**
     * Unlike the OZ change screen, only the foreground check applies here. There is no check that
     * the screen is already open.
     */
    override fun navigateToCycleChangedScreen(cycleChangeParams: CycleChangeParams) {
        if (logbookPreferences.inBackgroundAt() == 0L) {
            startActivity(
                CycleChangeActivity.createCycleChangeIntent(
                    this,
                    cycleChangeParams
                )
            )
        }
    }

    override fun navigateToFeatureControlFragment() {
        showFragment(featureControlFragment)
        setToolbarTitle(getString(R.string.feature_control))
        navigationBinding.navigateBack.visibility =
            if (featureControlFragment.showBack()) VISIBLE else GONE
    }

    override fun navigateToDialogDebugFragment() {
        showFragment(dialogDebugFragment)
        setToolbarTitle(getString(R.string.dialog_view))
        navigationBinding.navigateBack.visibility =
            if (dialogDebugFragment.showBack()) VISIBLE else GONE
    }

    override fun navigateToAlertDebugViewFragment() {
        showFragment(alertDebugFragment)
        setToolbarTitle(getString(R.string.alert_debug))
        navigationBinding.navigateBack.visibility =
            if (alertDebugFragment.showBack()) VISIBLE else GONE
    }

    /**
     * Builds a new dashboard instance each time, with the status selector flag and the tag to
     * return to stored in its arguments.
     */
    fun navigateToDriverDashboardFragment(
        enableToShowStatusSelector: Boolean,
        backToFragmentTag: String?
    ) {
        val driverDashboardFragment =
            DriverDashboardFragment.newInstance()
        driverDashboardFragment.arguments = Bundle().apply {
            putBoolean(ENABLE_TO_SHOW_STATUS_SELECTOR, enableToShowStatusSelector)
            putString(PREVIOUS_FRAGMENT_TAG, backToFragmentTag)
        }
        showFragment(driverDashboardFragment)
    }

    /**
     * Called after a theme setting fragment is restored. It shows the injected theme fragment and
     * its title.
     */
    private fun navigateToThemeSettingFragment() {
        showFragment(themeSettingFragment)
        setToolbarTitle(getString(R.string.settings_appearance))
        navigationBinding.navigateBack.visibility =
            if (themeSettingFragment.showBack()) VISIBLE else GONE
    }

    fun navigateToLogoutFragment() {
        showFragment(logoutFragment)
        setToolbarTitle(getString(R.string.menu_logout))
        navigationBinding.navigateBack.visibility =
            if (logoutFragment.showBack()) VISIBLE else GONE
    }

    /**
     * The selected date goes into the arguments under DATE_KEY. The bell, bottom bar and
     * connection item are hidden while editing, and the edit fragment is stored so showNavigation
     * stays blocked while it is visible.
     */
    override fun navigateToEditLogFragment(selectedDate: DateTime) {
        addEditStatusLogFragment.arguments = putDateObjectToBundle(selectedDate)
        showFragment(addEditStatusLogFragment)
        setToolbarTitle(getString(R.string.edit_log_title))
        hideAppBarAlertNotification(addEditStatusLogFragment)
        hideNavigation()
        hideVehicleConnection()
        // The back arrow becomes a clear icon for the edit screen.
        navigationBinding.navigateBack.setImageDrawable(getDrawable(R.drawable.ic_clear_white_24dp))
        navigationBinding.navigateBack.visibility =
            if (addEditStatusLogFragment.showBack()) VISIBLE else GONE
    }

    /**
     * An existing fragment with the tag is shown again, with its title restored for the edit log
     * and logout screens. With no match, the bar switches to tab 4 and isFromDashboard is set.
     */
    fun showFragmentByTag(tag: String) {
        val frag =
            supportFragmentManager.findFragmentByTag(tag)
        frag?.let {
            showFragment(it)
            when (frag) {
                is AddEditStatusLogFragment -> {
                    setToolbarTitle(addEditStatusLogFragment.title)
                }
                is LogoutFragment -> {
                    setToolbarTitle(logoutFragment.title)
                }
            }
        } ?: run {
            navigationBinding.bottomNavigation.currentItem = 4
            isFromDashboard = true
        }
    }

    /**
     * Passes the date under DATE_KEY and the list position under POSITION. Unlike the first edit
     * screen, the toolbar, bar and menu are left unchanged.
     */
    override fun navigateToEditLogV2Fragment(
        selectedDate: DateTime,
        selectedItemPosition: Int
    ) {
        val bundle = putDateObjectToBundle(selectedDate)
        bundle.putInt("POSITION", selectedItemPosition)
        addEditStatusLogV2Fragment.arguments = bundle
        showFragment(addEditStatusLogV2Fragment)
    }

    /**
     * A null date is stored as a null entry under DATE_KEY.
     */
    private fun putDateObjectToBundle(date: DateTime?): Bundle {
        val bundle = Bundle()
        bundle.putSerializable("DATE_KEY", date)
        return bundle
    }

    /**
     * Hides only the toolbar, leaving the bottom bar and footer alert as they are.
     */
    override fun hide() {
        navigationBinding.toolbar.gone()
    }

    override fun show() {
        navigationBinding.toolbar.showView()
    }

    /**
     * Refreshes the bar without the intent extras that onResume passes.
     */
    override fun renderBottomNavigationBar() {
        navigationManager.refreshBar(null)
    }

    override fun navigateToLogoutScreen() {
        navigateToLogoutFragment()
    }

    /**
     * Shows the same injected theme fragment and title as navigateToThemeSettingFragment.
     */
    override fun navigateToThemeSelectionScreen() {
        showFragment(themeSettingFragment)
        setToolbarTitle(getString(R.string.settings_appearance))
        navigationBinding.navigateBack.visibility =
            if (addEditStatusLogFragment.showBack()) VISIBLE else GONE
    }

    override fun showBackButton(isShow: Boolean) {
        navigationBinding.navigateBack.showIf(isShow)
    }

    override fun updateTitle(title: String) {
        setToolbarTitle(title)
    }

    /**
     * The controller methods from here to the end delegate to the activity's own navigation and
     * visibility helpers.
     */
    override fun navigateToDashboardFragment(
        enableToShowStatusSelector: Boolean,
        backToFragmentTag: String
    ) {
        navigateToDriverDashboardFragment(enableToShowStatusSelector, backToFragmentTag)
    }

    override fun hideToolBarAlertNotification(fragment: Fragment) {
        hideAppBarAlertNotification(fragment)
    }

    override fun hideToolBarVehicleConnection() {
        hideVehicleConnection()
    }

    override fun hideBottomNavigation() {
        hideNavigation()
    }

    override fun refreshConfiguration() {
        refreshConfig()
    }

    override fun navigateToAppDiagnosticData() {
        showAppDiagnostic()
    }
}
