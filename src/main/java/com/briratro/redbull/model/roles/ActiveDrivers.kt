/*
 * Keeps the in-memory list of logged-in drivers and tracks which one is the main (authenticating)
 * driver and which one is selected in the UI. Drivers enter through loadDrivers at startup or
 * through assignDriver, and each entry pairs driver info, its stored configuration and a
 * Regulation built from both. The main and selected driver ids are written to LogbookPreferences
 * so they survive a restart, and loadDrivers reads them back. Changes to the list or selection
 * post UPDATE_DRIVER_LIST on the EventBus, and each resolved selection is pushed into a
 * BehaviorSubject that keeps the cached selected-driver timezone current. Mutating methods lock on
 * this instance; most getters read the list without locking.
 */
package com.briratro.redbull.model.roles

import android.content.Context
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.database.UserConfigurationDbAccessor
import com.briratro.redbull.eventbus.EventBusCodes
import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverConfiguration
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.events.CoDriver
import com.briratro.redbull.model.events.CoDriverHOSHistory
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ruleset.Regulation
import com.briratro.redbull.ruleset.RegulationUtils
import com.briratro.redbull.ruleset.RegulationUtilsWrapper
import com.briratro.redbull.ruleset.validation.ViolationHolderProcessor
import com.briratro.redbull.ruleset.validation.WarningHolderProcessor
import com.briratro.redbull.status.AuthorizedState
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase
import com.briratro.redbull.ui.usecase.TimezoneProvider
import com.briratro.redbull.utilities.AlarmScheduler
import com.briratro.redbull.utilities.AnalyticsUtils
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.UIUtils
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase
import com.briratro.redbull.utilities.notZero
import com.briratro.redbull.utilities.security.SecurityManager
import com.briratro.redbull.vehicle.VehicleMotionMonitor
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@Singleton
class ActiveDrivers @Inject constructor(
    private val userConfigurationDbAccessor: UserConfigurationDbAccessor,
    private val logbookPreferences: LogbookPreferences,
    private val driverDbAccessor: DriverDbAccessor,
    private val driversAvatarUseCase: DriversAvatarUseCase,
    private val latestStatusCache: LatestStatusCache,
    private val warningHolderProcessor: WarningHolderProcessor,
    val violationHolderProcessor: ViolationHolderProcessor,
    private val eventBus: EventBus,
    @param:ApplicationContext private val context: Context,
    private val timezoneProvider: TimezoneProvider,
    private val getCurrentStatusUseCase: GetCurrentStatusUseCase,
    private val vehicleMotionMonitor: VehicleMotionMonitor,
    private val alarmScheduler: AlarmScheduler,
    private val activeVehicle: ActiveVehicle,
    private val regulationUtilsWrapper: RegulationUtilsWrapper,
    private val hosDataPersistence: HosDataPersistence,
    private val authorizedState: AuthorizedState,
    private val schedulerProvider: SchedulerProvider,
    private val logUploadUseCase: LogUploadUseCase,
) {
    /**
     * Null until a driver is added as the first driver with no stored main id, or setMainDriver
     * finds the id in the list; removeAllDrivers resets it to null.
     */
    var mainDriver: DriverUser? = null
        private set

    /**
     * Read once at construction, so a later change of the application mode is not seen here;
     * isDemoMode ORs it with the main driver's configuration flag.
     */
    private val demoModeEnabled: Boolean = BaseApplication.mode == BaseApplication.Modes.DEMO_MODE
    /**
     * Insertion order matters: newestDriverId takes the last entry, and assignDriver and
     * getFirstNonMainDriver take the first.
     */
    private val loggedInDrivers: MutableList<DriverUser> = ArrayList()
    /**
     * UNKNOWN_DRIVER_ID means no explicit choice, and the getters then fall back to the newest or
     * the main driver.
     */
    private var selectedDriverId: Int = UNKNOWN_DRIVER_ID
    /**
     * Written by the subscription made in setSelectedDriverTimezone on the io scheduler; holds a
     * default DriverTimezone until the first selection is emitted.
     */
    private var driverTimezone = DriverTimezone()
    /**
     * A BehaviorSubject replays the last selected driver to new subscribers; setSelectedDriverId
     * only emits when the id resolves to a logged-in driver.
     */
    private val selectedDriverSubject = BehaviorSubject.create<DriverUser>()
    /**
     * Assigned exactly once, from init via setSelectedDriverTimezone.
     */
    private lateinit var selectedDriverDisposable: Disposable

    /**
     * distinctUntilChanged drops a re-emission of a DriverUser equal to the previous one, so
     * selecting the same driver again does not reach subscribers.
     */
    val selectedDriverObservable: Observable<DriverUser>
        get() = selectedDriverSubject.distinctUntilChanged()

    /**
     * With no selected driver this returns true, while isInDriving and isUnregulatedDriving below
     * return false in that case.
     */
    fun isNotAllowStillDriving(): Boolean {
        val driver = selectedDriver
        return driver?.let { driverDbAccessor.isNotAllowStillDriving(it.id) } ?: true
    }

    fun isInDriving(): Boolean {
        val driver = selectedDriver
        return driver?.let { getCurrentStatusUseCase.isInDriving(it.id) } ?: false
    }

    fun isUnregulatedDriving(): Boolean {
        val driver = selectedDriver
        return driver?.let { getCurrentStatusUseCase.isUnRegulatedDriving(it.id) } ?: false
    }

    /**
     * With no main driver the predicate is always true, so the first logged-in driver is returned;
     * with only the main driver logged in the result is null.
     */
    fun getFirstNonMainDriver(): DriverUser? =
        loggedInDrivers.firstOrNull { user ->
            mainDriver?.let { user.id != it.id } ?: true
        }

    val mainDriverInfo: Driver?
        get() = mainDriver?.driverInfo

    /**
     * Falls back to off duty when there is no main driver rather than asking the status use case.
     */
    val mainDriverStatusCode: Int
        get() = mainDriver?.let { getCurrentStatusUseCase.getCurrentStatus(it.id) } ?: ClassConstants.STATUS_CODE_OFF_DUTY

    private val mainDriverConfiguration: DriverConfiguration?
        get() = mainDriver?.driverConfiguration

    val mainDriverRegulation: Regulation?
        get() = mainDriver?.driverRegulation

    /**
     * Goes through getSelectedDriverId, so with no explicit selection it checks the main driver's
     * configuration.
     */
    val isSelectedDriverELD: Boolean
        get() = isEld(getSelectedDriverId())

    val isMainDriverELD: Boolean
        get() = mainDriver?.let { isEld(it.driverInfo.driverId) } ?: false

    /**
     * Last driver in the list, else the main driver id, else 0 when nobody is logged in.
     */
    private val newestDriverId: Int
        get() {
            loggedInDrivers.lastOrNull()?.let { return it.id }
            return mainDriver?.id ?: 0
        }

    val selectedDriverAccountId: Int
        get() {
            val selectedDriver = selectedDriver ?: return 0
            return selectedDriver.driverInfo?.accountId ?: 0
        }

    /**
     * Empty when there is no selected driver or when the status code has no string.
     */
    val selectedDriverStatusString: String
        get() {
            val selectedDriver = selectedDriver ?: return ""
            return UIUtils.statusCodeToString(
                context,
                getCurrentStatusUseCase.getCurrentStatus(selectedDriver.id)
            ) ?: ""
        }

    val driverIds: List<Int>
        get() = loggedInDrivers.map { it.id }

    /**
     * A missing cached status counts as driving while the vehicle moves, so a freshly loaded main
     * driver in a moving vehicle reads as driving.
     */
    val isMainDriverMovingAndInDrivingStatus: Boolean
        get() {
            mainDriver?.let {
                val latestStatusChange = latestStatusCache.getLatest(it.id)
                // status code 2 is driving
                if (vehicleMotionMonitor.isInMotion() && (latestStatusChange == null || latestStatusChange.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING)) {
                    return true
                }
            }
            return false
        }

    val isMainDriverInDrivingOrAutoOnDutyState: Boolean
        get() {
            mainDriver?.let {
                val latestStatusChange = latestStatusCache.getLatest(it.id)
                // && binds tighter than ||, so either alarm being set makes this true even when
                // the latest status is not driving, but only while a main driver exists.
                if (latestStatusChange != null && latestStatusChange.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING ||
                    alarmScheduler.isStillDrivingAlarmSet() || alarmScheduler.isAutoDutyAlarmSet()
                ) {
                    return true
                }
            }
            return false
        }

    val isSelectedDriverMainDriver: Boolean
        get() = isMainDriver(selectedDriver)

    /**
     * With no explicit selection this resolves to the newest driver, whereas getSelectedDriverId
     * resolves to the main driver; with drivers 7 then 12 and main 7, this gives driver 12 and
     * that gives 7.
     */
    val selectedDriver: DriverUser?
        get() {
            if (selectedDriverId == UNKNOWN_DRIVER_ID) {
                return getDriver(newestDriverId)
            }
            return getDriver(selectedDriverId)
        }

    /**
     * When no driver is logged in both sides are null, so this reads true.
     */
    val isSelectedDriverTheMainDriver: Boolean
        get() = selectedDriver?.driverInfo?.driverId == mainDriver?.id

    private val isMainDriverInDrivingStatus: Boolean
        get() {
            mainDriver?.let {
                val latestStatusChange = latestStatusCache.getLatest(it.id)
                if (latestStatusChange != null && latestStatusChange.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING) {
                    return true
                }
            }
            return false
        }

    /**
     * Returns a copy so callers can iterate while drivers are added or removed.
     */
    fun getDrivers(): List<DriverUser> = loggedInDrivers.toList()

    /**
     * Excludes driverToFilter, or the main driver when driverToFilter is null; if both are null
     * every logged-in driver is returned.
     */
    fun getFilteredCoDriversHistoryList(driverToFilter: DriverUser?): List<CoDriverHOSHistory> {
        return loggedInDrivers.filter { user ->
            driverToFilter?.let { user.id != it.id } ?: run {
                mainDriver?.let { user.id != it.id } ?: true
            }
        }.map { user ->
            CoDriverHOSHistory().apply {
                coDriverId = user.driverInfo.driverId
                firstName = user.driverInfo.driverFirstname
                lastName = user.driverInfo.driverLastname
                username = user.driverInfo.userName
            }
        }
    }

    /**
     * Only drops the given id; CoDriver entries carry names and username but no driver id.
     */
    fun getCoDrivers(driverIdToFilter: Int): List<CoDriver> {
        return loggedInDrivers.filter { it.id != driverIdToFilter }.map { user ->
            CoDriver().apply {
                firstName = user.driverInfo.driverFirstname
                lastName = user.driverInfo.driverLastname
                username = user.driverInfo.userName
            }
        }
    }

    fun getDriver(id: Int): DriverUser? = loggedInDrivers.firstOrNull { it.id == id }

    /**
     * Reloads the stored configuration, then rebuilds the regulation and reapplies cycle and day
     * start, since the regulation is built from the configuration. Does nothing if either the
     * driver or the stored configuration is missing.
     */
    fun setDriverConfiguration(driverId: Int) {
        val configuration = getDriverConfiguration(driverId)
        val driver = getDriver(driverId)
        if (driver != null && configuration != null) {
            driver.driverConfiguration = configuration
            setRegulation(driverId)
            setTemporalRegulationVariables(driverId)
        }
    }

    fun getRegulationForDriver(driverId: Int): Regulation? = getDriver(driverId)?.driverRegulation

    @Synchronized
    fun setMainDriver(driverId: Int) {
        val driver = getDriver(driverId) ?: return
        driver.driverInfo.authToken = SecurityManager.decryptAuthToken(driver.driverInfo.authToken)
        mainDriver = driver
        authorizedState.authenticationDriver = driver.driverInfo
        logbookPreferences.mainDriverId = driverId
    }

    fun isMainDriver(driverId: Int): Boolean = mainDriver?.id == driverId

    fun isCurrentDriver(driverId: Int): Boolean = driverId == selectedDriverId

    fun isMainDriver(driver: DriverUser?): Boolean = mainDriver?.id == driver?.id

    /**
     * A driver already in the list is not replaced and no event is posted, but the call still
     * reports true; false only for a null driver.
     */
    fun addDriver(driver: DriverUser?): Boolean {
        synchronized(this) {
            driver?.let {
                if (getDriver(it.id) != null) {
                    return true
                }

                // The very first driver becomes main only when preferences hold no earlier main
                // id; otherwise loadDrivers or assignDriver picks the main driver afterwards.
                if (loggedInDrivers.size == 0 && logbookPreferences.mainDriverId == UNKNOWN_DRIVER_ID) {
                    addAndSetAsMainDriver(it)
                } else {
                    loggedInDrivers.add(it)
                }
                eventBus.post(EventBusCodes.Codes.UPDATE_DRIVER_LIST)
                return true
            }
            return false
        }
    }

    /**
     * Same steps as setMainDriver, but also adds the driver to the list inside the same lock.
     */
    @Synchronized
    private fun addAndSetAsMainDriver(driver: DriverUser) {
        val authToken = driver.driverInfo.authToken
        driver.driverInfo.authToken = SecurityManager.decryptAuthToken(authToken)
        loggedInDrivers.add(driver)
        mainDriver = driver
        authorizedState.authenticationDriver = driver.driverInfo
        logbookPreferences.mainDriverId = driver.id
    }

    /**
     * Removing the main driver logs everyone out and clears the selection; removing anyone else
     * keeps the rest and moves a matching selection to the main driver.
     */
    fun removeDriver(driverId: Int): Boolean {
        synchronized(this) {
            // Even for an id not in the list, a selection still pointing at it is moved to the
            // main driver before returning false.
            val driver = getDriver(driverId) ?: run {
                if (selectedDriverId == driverId) {
                    setSelectedDriverId(mainDriver!!.id)
                }
                return false
            }

            if (mainDriver != null && mainDriver!!.id == driverId) {
                removeAllDrivers()
                setSelectedDriverId(UNKNOWN_DRIVER_ID)
            } else {
                loggedInDrivers.remove(driver)
                logbookPreferences.removeEldCredentials(driver.id)
                if (selectedDriverId == driverId) {
                    setSelectedDriverId(mainDriver!!.id)
                }
                eventBus.post(EventBusCodes.Codes.UPDATE_DRIVER_LIST)
            }
            return true
        }
    }

    @Synchronized
    fun removeAllDrivers() {
        for (driverUser in loggedInDrivers) {
            logbookPreferences.removeEldCredentials(driverUser.id)
        }
        loggedInDrivers.clear()
        mainDriver = null
        logbookPreferences.clearMainDriver()
        logbookPreferences.clearSelectedDriver()
        AnalyticsUtils.logEvent("active_drivers_remove_all")
    }

    /**
     * Empty when the driver is not logged in or the substitute ruleset has no title.
     */
    fun getSubstituteRulesetTitle(driverId: Int): String {
        val driver = getDriver(driverId)
        if (driver != null) {
            val title = RegulationUtils.findRuleSetTitle(
                driver.driverConfiguration.configuration.substituteRuleSet
            )
            if (title != null) {
                return title
            }
        }
        return ""
    }

    /**
     * True if either the active ruleset or the substitute ruleset is in the exception set;
     * isUsingExemptionRuleset below checks only the active one.
     */
    fun hasExemptionRuleset(driverId: Int): Boolean {
        val driver = getDriver(driverId) ?: return false
        val rulesetId = driver.driverConfiguration.configuration.ruleSet
        val substituteRulesetId = driver.driverConfiguration.configuration.substituteRuleSet
        return RegulationUtils.exceptionRuleSets.contains(rulesetId) ||
                RegulationUtils.exceptionRuleSets.contains(substituteRulesetId)
    }

    fun isUsingExemptionRuleset(driverId: Int): Boolean {
        val driver = getDriver(driverId) ?: return false
        val rulesetId = driver.driverConfiguration.configuration.ruleSet
        return RegulationUtils.exceptionRuleSets.contains(rulesetId)
    }

    fun hasPersonalUseRule(driverId: Int): Boolean {
        // Elvis binds tighter than ==, so a missing configuration or flag counts as false and the
        // rule applies only to ELD drivers.
        return isEld(driverId) && getDriverConfiguration(driverId)?.configuration?.isPersonalUse ?: false == true
    }

    fun hasYardMovesRule(driverId: Int): Boolean {
        return isEld(driverId) && getDriverConfiguration(driverId)?.configuration?.isYardMove ?: false == true
    }

    fun hasUnregulatedDrivingRule(driverId: Int): Boolean {
        return getDriverConfiguration(driverId)?.configuration?.isUnregulatedDriving ?: false == true
    }

    /**
     * Reads the stored configuration on each call, not the copy held in DriverUser.
     */
    fun isEld(driverId: Int): Boolean {
        return getDriverConfiguration(driverId)?.configuration?.isEld ?: false
    }

    @Synchronized
    fun changeToSubstituteRegulation(driverId: Int) {
        val config = userConfigurationDbAccessor.getDriverConfiguration(driverId) ?: return
        config.configuration.substituteRuleSet()
        userConfigurationDbAccessor.saveUserConfiguration(config)
        setDriverConfiguration(driverId)
        setRegulation(driverId)
        setTemporalRegulationVariables(driverId)
        eventBus.post(EventBusCodes.Codes.ACTIVE_REGULATION_CHANGE)
    }

    /**
     * Builds a new Regulation from the driver's current info and configuration; checkpoint times
     * are reset so no earlier state carries over.
     */
    private fun setRegulation(driverId: Int) {
        val driver = getDriver(driverId) ?: return
        val regulation = regulationUtilsWrapper.createRegulation(
            driver.driverInfo,
            driver.driverConfiguration,
            violationHolderProcessor,
        )
        regulation.resetCheckpointTimes()
        driver.driverRegulation = regulation
    }

    /**
     * Returns false only when the database has no logged-in drivers. Drivers lacking a token or a
     * stored configuration are skipped, so the list can end up empty even when this returns true.
     */
    fun loadDrivers(): Boolean {
        val localDrivers = driverDbAccessor.allLoggedInDrivers
        val driversWithAuthToken = localDrivers.takeIf { it.isNotEmpty() } ?: return false
        for (driver in driversWithAuthToken) {
            val config = userConfigurationDbAccessor.getDriverConfiguration(driver.driverId)
            if (driver.hasAuthToken() && config?.configuration != null) {
                val regulation = regulationUtilsWrapper.createRegulation(driver, config, violationHolderProcessor)
                addDriver(DriverUser(driver, config, regulation))
            }
        }

        driversAvatarUseCase.saveAvatarForDrivers(loggedInDrivers)

        val lastMainDriver = logbookPreferences.mainDriverId
        // With no stored main id the first database driver is used; if that driver was skipped
        // above, setMainDriver finds no match and leaves mainDriver unchanged.
        val mainDriverId = if (lastMainDriver == UNKNOWN_DRIVER_ID) {
            driversWithAuthToken[0].driverId
        } else {
            lastMainDriver
        }

        setMainDriver(mainDriverId)

        // The stored selection is restored only if that driver was loaded; otherwise the selection
        // moves to the main driver, if any.
        val lastSelectedDriverId = logbookPreferences.selectedDriverId
        val selectedDriverInLoggedInDrivers = loggedInDrivers.any { it.id == lastSelectedDriverId }

        if (selectedDriverInLoggedInDrivers) {
            setSelectedDriverId(lastSelectedDriverId)
        } else {
            mainDriver?.let { setSelectedDriverId(it.id) }
        }
        return true
    }

    /**
     * Returns false for a null driver or one without stored configuration; otherwise adds it,
     * keeps the existing entry for a duplicate id and returns true.
     */
    fun assignDriver(driver: Driver?): Boolean {
        if (driver == null) {
            return false
        }

        val config = userConfigurationDbAccessor.getDriverConfiguration(driver.driverId) ?: return false
        val regulation = regulationUtilsWrapper.createRegulation(driver, config, violationHolderProcessor)
        val driverUser = DriverUser(driver, config, regulation)

        addDriver(driverUser)

        // Only when no main driver exists yet, the stored main id or else the first logged-in
        // driver becomes main, and the assigned driver's decrypted info is set as the
        // authenticating driver.
        if (mainDriver == null) {
            val lastMainDriverId = logbookPreferences.mainDriverId
            val mainDriverId = if (lastMainDriverId == UNKNOWN_DRIVER_ID) {
                loggedInDrivers[0].id
            } else {
                lastMainDriverId
            }

            setMainDriver(mainDriverId)
            driver.authToken = SecurityManager.decryptAuthToken(driver.authToken)
            authorizedState.authenticationDriver = driver
        }

        val driverId = driver.driverId
        // Uses the regulation of the entry in the list, which is the earlier one when the id was
        // already logged in.
        val driverRegulation = getRegulationForDriver(driverId)!!
        driverRegulation.resetCheckpointTimes()
        setTemporalRegulationVariables(driverId)
        alarmScheduler.startRegulationAlarmCycle()

        val latestStatus = latestStatusCache.getLatest(driverId)
        // Without an active vehicle and with a cached driving status, the still-driving alarm is
        // started unless it is already set.
        if (activeVehicle.vehicle == null && latestStatus != null && latestStatus.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING &&
            !alarmScheduler.isStillDrivingAlarmSet()
        ) {
            alarmScheduler.startStillDrivingAlarm()
        }
        return true
    }

    /**
     * 0 when the driver is not logged in.
     */
    fun getMinimumBreakLength(driverId: Int): Long {
        return getDriver(driverId)?.driverRegulation?.getMinimumBreakLength() ?: 0L
    }

    /**
     * A missing configuration disables warnings.
     */
    fun isWarningEnabled(driverId: Int): Boolean {
        val driverConfiguration = getDriverConfiguration(driverId)?.configuration
        return driverConfiguration != null && !driverConfiguration.isDisableHosWarnings
    }

    fun getAccountId(driverId: Int): Int {
        val driver = getDriver(driverId)
        return driver?.driverInfo?.accountId ?: 0
    }

    /**
     * Joins the non-blank first and last names, falls back to the username, then to an empty
     * string; first "Ana" and last " " gives "Ana".
     */
    fun getDriverName(driverId: Int): String {
        val driver = getDriver(driverId)
        val driverFullName = listOfNotNull(driver?.driverInfo?.driverFirstname, driver?.driverInfo?.driverLastname)
            .filter { it.isNotBlank() }
            .joinToString(separator = " ").takeIf { it.isNotBlank() }
            ?: driver?.driverInfo?.userName

        return driverFullName ?: ""
    }

    /**
     * The missing flag is treated as false before the OR, so either the configuration flag or the
     * application mode turns demo mode on.
     */
    val isDemoMode: Boolean
        get() {
            return mainDriverConfiguration?.configuration?.isDemoMode
                ?: false || demoModeEnabled
        }

    fun getDriverConfiguration(driverId: Int): DriverConfiguration? {
        return userConfigurationDbAccessor.getDriverConfiguration(driverId)
    }

    fun getDriverStartHour(driverId: Int): Int {
        return getDriverConfiguration(driverId)?.configuration?.startHour ?: DEFAULT_START_HOUR
    }

    private fun setTemporalRegulationVariables(driverId: Int) {
        val config = getDriverConfiguration(driverId) ?: return
        val regulation = getRegulationForDriver(driverId) ?: return
        regulation.setCycle(config.configuration.ruleCycle)
        regulation.dayStartTime = config.configuration.getDayStartTimeInUtc()
    }

    /**
     * For each logged-in driver, refreshes day start, evaluates the shared HOS data against the
     * active vehicle, validates, and routes warnings and violations to their own processors.
     */
    fun evaluateDriverRegulations() {
        for (driver in loggedInDrivers) {
            val driverConfig = getDriverConfiguration(driver.id)

            driverConfig?.let {
                driver.driverRegulation.dayStartTime = it.configuration.getDayStartTimeInUtc()
            }

            val violationsAndWarnings = driver.driverRegulation.runValidation(
                driver.driverRegulation.evaluateAndBroadcast(hosDataPersistence.hosData, activeVehicle.vehicle), false
            )

            if (violationsAndWarnings.hasWarnings()) {
                warningHolderProcessor.process(violationsAndWarnings.warningHolder)
            }
            if (violationsAndWarnings.hasViolations()) {
                violationHolderProcessor.process(violationsAndWarnings.violationHolder)
            }
        }
    }

    /**
     * With no explicit selection the main driver id is returned, or 0 when none exists.
     */
    fun getSelectedDriverId(): Int {
        if (selectedDriverId == UNKNOWN_DRIVER_ID) {
            return mainDriver?.id ?: 0
        }
        return selectedDriverId
    }

    fun isValidDriverId(driverId: Int) = driverId.notZero()

    /**
     * Persists the id, reschedules auto upload, and posts UPDATE_DRIVER_LIST before emitting; the
     * subject is skipped when the id resolves to no driver, for example after removeAllDrivers.
     */
    @Synchronized
    fun setSelectedDriverId(driverId: Int) {
        selectedDriverId = driverId
        logbookPreferences.selectedDriverId = driverId
        logUploadUseCase.syncAndRescheduleAutoUploadLogs()
        eventBus.post(EventBusCodes.Codes.UPDATE_DRIVER_LIST)

        val selectedDriver = selectedDriver ?: return
        selectedDriverSubject.onNext(selectedDriver)
    }

    /**
     * A non-main driver may always log out; the main driver only when its latest cached status is
     * not driving.
     */
    fun isLogoutAllowed(driverId: Int): Boolean = !isMainDriver(driverId) || !isMainDriverInDrivingStatus

    /**
     * A driver not logged in, or one with no provider timezone, gets a default DriverTimezone.
     */
    fun getSelectedTimezone(driverId: Int): DriverTimezone {
        return if (getDriver(driverId) == null) DriverTimezone() else timezoneProvider.getTimeZoneOf(driverId)
            ?: DriverTimezone()
    }

    internal fun getSelectedTimezoneObservables(driverId: Int): Observable<DriverTimezone> {
        val driver = getDriver(driverId) ?: return Observable.just(DriverTimezone())
        return Observable.just(timezoneProvider.getTimeZoneOf(driver.id) ?: DriverTimezone())
    }

    /**
     * Each selected driver is mapped to its timezone and cached in driverTimezone; errors are only
     * logged, and an error ends the subscription.
     */
    internal fun setSelectedDriverTimezone() {
        selectedDriverDisposable = selectedDriverSubject
            .flatMap { getSelectedTimezoneObservables(it.id) }
            .observeOn(schedulerProvider.io())
            .subscribeOn(schedulerProvider.ui())
            .subscribeBy(
                onError = { Timber.w("Error when set driverTimezone") },
                onNext = { driverTimezone = it },
            )
    }

    fun getSelectedDriverTimezone(): DriverTimezone {
        return driverTimezone
    }

    /**
     * Java's TimeZone falls back to GMT for an unrecognised id.
     */
    fun getTimeZone(driverId: Int): TimeZone {
        return TimeZone.getTimeZone(getSelectedTimezone(driverId).timezoneName)
    }

    /**
     * The millisecond offset at the current instant is truncated to whole hours; +5:30 gives
     * 19,800,000 ms and so 5, and -3:30 gives -3.
     */
    fun getTimeZoneOffset(driverId: Int): Int {
        val timeZone = getTimeZone(driverId)
        return TimeUnit.MILLISECONDS
            .toHours(timeZone.getOffset(Date().time).toLong()).toInt()
    }

    /**
     * False when there is no authenticating driver or its token is empty.
     */
    fun isAuthTokenValid(): Boolean {
        val authDriver = authorizedState.authenticationDriver
        return authDriver?.authToken?.isNotEmpty() ?: false
    }

    companion object {

        /**
         * Set in init; getInstance before the singleton is constructed throws because the lateinit
         * property is still unset.
         */
        private lateinit var INSTANCE: ActiveDrivers

        @JvmStatic
        fun getInstance(): ActiveDrivers = INSTANCE

        const val UNKNOWN_DRIVER_ID = -1
        const val MAX_ALLOWED_DRIVERS = 4
        const val DEFAULT_START_HOUR = 0
    }

    /**
     * INSTANCE is set first so getInstance works from then on; the timezone subscription is made
     * here, so later selections update driverTimezone.
     */
    init {
        INSTANCE = this
        setSelectedDriverTimezone()
        alarmScheduler.injectActiveDrivers(this)
    }
}
