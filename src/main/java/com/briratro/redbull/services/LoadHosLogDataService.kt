/*
 * Runs a background job that loads one driver's status log for a given day and posts the result on
 * the EventBus. Callers use the companion's enqueueWork, which packs the arguments into an Intent
 * with action ACTION_LOAD and queues it on SafeJobIntentService under a fixed job id. On the
 * worker thread, onHandleWork checks the action, unpacks the extras into the private Data holder
 * through extract, and stops if ActiveDrivers does not know the driver. Otherwise it blocks on the
 * use case's result and posts either the whole StatusLogData or only its headerData. Subscribers
 * receive events by type, so the header flag decides which listeners get the result.
 */
package com.briratro.redbull.services

import android.content.Context
import android.content.Intent
import androidx.core.app.SafeJobIntentService
import com.briratro.redbull.model.DriverTimezone
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.ui.statuslog.StatusLogData
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase
import com.telmera.eld.regulation.model.RuleTypes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

/**
 * Loads a driver's status log data for a day in the background and posts it to the event bus.
 */
@AndroidEntryPoint
class LoadHosLogDataService : Hilt_LoadHosLogDataService() {

    @Inject
    lateinit var getHosLogDataUseCase: GetHosLogDataUseCase

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Used only to check that the driver id is known before any loading starts.
     */
    @Inject
    lateinit var activeDrivers: ActiveDrivers

    override fun onHandleWork(intent: Intent) {

        // A local function, so it reads the injected fields directly and runs on the same worker
        // thread as onHandleWork.
        fun loadDataAndNotify(intentData: Data) {
            val driverId = intentData.driverId
            val date = intentData.date
            val driverTimeZone = intentData.driverTimezone
            val ruleCountry = intentData.ruleCountry
            val downloadEvents = intentData.downloadEvents
            val statusesForDay = intentData.downloadStatusesForDay

            // The lookup only gates the load, and the driver object is not used after this check.
            // An unknown id ends the job with nothing posted, so subscribers receive no event, not
            // even an empty or error result.
            val driver = activeDrivers.getDriver(driverId)
            if (driver == null) {
                return
            }

            // blocking get, runs on the worker thread
            val statusLogData: StatusLogData = getHosLogDataUseCase.getStatusLogDataForDay(
                driverId,
                date,
                driverTimeZone,
                ruleCountry,
                downloadEvents,
                statusesForDay
            ).blockingGet()

            // EventBus matches subscribers by the posted object's type. With the flag set, only
            // listeners for the header data's type are called, and StatusLogData listeners get
            // nothing.
            if (intentData.returnJustHeaderData) {
                eventBus.post(statusLogData.headerData)
            } else {
                eventBus.post(statusLogData)
            }
        }

        // Intents with any other action fall into the empty branch and are dropped without a
        // result.
        when (intent.action) {
            ACTION_LOAD -> {
                // extract() runs only for ACTION_LOAD, so other intents never reach its casts.
                loadDataAndNotify(intent.extract())
            }
            else -> {
            }
        }
    }

    private fun Intent.extract(): Data {
        // A missing driver id reads as 0. Each key must match the constant used by enqueueWork, or
        // the default values come back.
        val driverId = getIntExtra(DRIVER_ID_KEY, 0)
        // enqueueWork always stores a DateTime here and a RuleCountry under RULE_COUNTRY_KEY, and
        // these non-null casts depend on that.
        val date = getSerializableExtra(DATE_KEY) as DateTime
        // Read as nullable, which is why Data.driverTimezone is nullable even though enqueueWork
        // requires a non-null value.
        val driverTimezone = getParcelableExtra<DriverTimezone>(DRIVER_TIMEZONE_KEY)
        val ruleCountry = getSerializableExtra(RULE_COUNTRY_KEY) as RuleTypes.RuleCountry
        val downloadEvents = getBooleanExtra(DOWNLOAD_EVENTS_KEY, false)
        val statusesForDay = getBooleanExtra(DOWNLOAD_STATUSES_FOR_DAY_KEY, false)
        val returnJustHeader = getBooleanExtra(RETURN_JUST_HEADER_DATA_KEY, false)
        return Data(
            driverId = driverId,
            date = date,
            driverTimezone = driverTimezone,
            ruleCountry = ruleCountry,
            downloadEvents = downloadEvents,
            downloadStatusesForDay = statusesForDay,
            returnJustHeaderData = returnJustHeader
        )
    }

    /**
     * Typed copy of the Intent extras, so the load step never touches the Intent.
     */
    private data class Data(
        val driverId: Int,
        val date: DateTime,
        val driverTimezone: DriverTimezone?,
        val ruleCountry: RuleTypes.RuleCountry,
        val downloadEvents: Boolean,
        val downloadStatusesForDay: Boolean,
        val returnJustHeaderData: Boolean,
    )

    companion object {

        private const val ACTION_LOAD = "ACTION_LOAD"
        private const val DRIVER_ID_KEY = "DRIVER_ID"
        private const val DATE_KEY = "DATE"
        private const val DRIVER_TIMEZONE_KEY = "DRIVER_TIMEZONE"
        private const val RULE_COUNTRY_KEY = "RULE_COUNTRY"
        private const val DOWNLOAD_EVENTS_KEY = "DOWNLOAD_EVENTS_KEY"
        private const val DOWNLOAD_STATUSES_FOR_DAY_KEY = "DOWNLOAD_STATUSES_FOR_DAY_KEY"
        private const val RETURN_JUST_HEADER_DATA_KEY = "RETURN_JUST_HEADER_DATA_KEY"

        @JvmStatic
        fun enqueueWork(
            context: Context,
            driverId: Int,
            date: DateTime,
            driverTimezone: DriverTimezone,
            ruleCountry: RuleTypes.RuleCountry,
            downloadEvents: Boolean,
            downloadStatusesForDay: Boolean,
            justHeaderData: Boolean,
        ) {
            val intent = Intent(context, LoadHosLogDataService::class.java).apply {
                action = ACTION_LOAD
                putExtra(DRIVER_ID_KEY, driverId)
                putExtra(DATE_KEY, date)
                putExtra(DRIVER_TIMEZONE_KEY, driverTimezone)
                putExtra(RULE_COUNTRY_KEY, ruleCountry)
                putExtra(DOWNLOAD_EVENTS_KEY, downloadEvents)
                putExtra(DOWNLOAD_STATUSES_FOR_DAY_KEY, downloadStatusesForDay)
                putExtra(RETURN_JUST_HEADER_DATA_KEY, justHeaderData)
            }

            // The job id must stay the same for every enqueue of this class; JobIntentService then
            // hands the queued Intents to onHandleWork one at a time.
            SafeJobIntentService.enqueueWork(context, LoadHosLogDataService::class.java, ServiceUtils.LOAD_HOS_LOG_DATA_SERVICE_JOB_ID, intent)
        }
    }
}
