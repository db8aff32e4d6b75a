/*
 * Keeps a shared map of regulation alerts, keyed by generateKey(), and shows it as a single system
 * notification. Each change made here runs under the instance lock. addRegulationAlert first
 * updates the map: a violation removes the matching warnings for the same driver, and a warning is
 * dropped when its violation is already stored. It then posts the notification at once or, without
 * permission, queues the alert until startNotifyForNotFiredNotifications drains the queue.
 * removeNotification deletes an alert by id and then either reposts from the map or clears all
 * notifications.
 */
package com.briratro.redbull.ruleset.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.utilities.NotificationUtils
import com.telmera.eld.notification.checkNotificationPermission
import com.telmera.eld.regulation.validation.ViolationUtils

class RegulationAlertNotificationManager private constructor() {

    /**
     * Alerts that arrived while notification permission was missing; this list is only touched
     * under the instance lock and is emptied by startNotifyForNotFiredNotifications.
     */
    private val notificationAlerts = mutableListOf<RegulationAlert>()
    /**
     * A new alert whose key matches a stored one overwrites it; the map's size decides between a
     * single notification and a summary notification.
     */
    val regulationAlerts = HashMap<String, RegulationAlert>()

    companion object {
        private var readyToFire: Boolean = false
        // True only when readyToFire was set and isAllNotificationsDisabled is false; the setter
        // writes only readyToFire, so the stored flag is kept while everything is disabled.
        var isReadyToFireNotifications : Boolean
            get() = !isAllNotificationsDisabled && readyToFire
            set(value) {
                readyToFire = value
            }

        var isAllNotificationsDisabled: Boolean = false

        @JvmStatic
        val instance: RegulationAlertNotificationManager by lazy {
            RegulationAlertNotificationManager()
        }

        // Cancels by driver id, which is the same kind of id that postNotification passes to
        // notify.
        fun cancelNotification(context: Context, driverId: Int) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(driverId)
        }

        fun cancelNotifications(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
    }

    fun addRegulationAlert(regulationAlert: RegulationAlert?) {
        if (regulationAlert == null)
            return

        // Updating the map and deciding to post share one lock, so the other synchronized methods
        // cannot run between the two steps.
        synchronized(this) {
            if (regulationAlert.isWarning)
                processWarning(regulationAlert)
            else
                processViolation(regulationAlert)

            // On Android 13+ no notification is posted while the main driver status code is 2
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ActiveDrivers.getInstance().mainDriverStatusCode != ClassConstants.STATUS_CODE_DRIVING) {
                // Without notification permission the alert is queued rather than dropped.
                // `startNotifyForNotFiredNotifications` posts it later.
                // The answer can come later, on the main thread, so the block takes the lock again.
                checkNotificationPermission(regulationAlert.context) { hasPermission ->
                    synchronized(this) {
                        if (hasPermission)
                            postNotification(regulationAlert)
                        else
                            notificationAlerts.add(regulationAlert)
                    }
                }
            }
        }
    }

    /**
     * Each queued alert is posted from the map as it stands now, not as it was when the alert was
     * queued.
     */
    fun startNotifyForNotFiredNotifications() = synchronized(this) {
        if (notificationAlerts.isEmpty()) return@synchronized
        notificationAlerts.forEach {
            postNotification(it)
        }
        notificationAlerts.clear()
    }

    private fun processViolation(regulationAlert: RegulationAlert) {
        // Example: the map holds a warning and an imminent warning for driver A, then a violation
        // for A arrives; the loop removes the warning, then the imminent warning, finds nothing
        // more and stores the violation.
        var ruleForKey = findCorresponding(regulationAlert)
        // A violation replaces its stored warning and imminent warning for the same driver, so only
        // the violation is kept.
        while (ruleForKey != null) {
            regulationAlerts.remove(ruleForKey)
            ruleForKey = findCorresponding(regulationAlert)
        }
        regulationAlerts[regulationAlert.generateKey()] = regulationAlert
    }

    private fun processWarning(regulationAlert: RegulationAlert) {
        // If the same driver's violation is already stored, the warning is not stored, but
        // addRegulationAlert still posts a notification for it.
        val ruleForKey = findCorresponding(regulationAlert)
        if (ruleForKey == null)
            regulationAlerts[regulationAlert.generateKey()] = regulationAlert
    }

    fun clearRegulationAlerts() {
        synchronized(this) {
            regulationAlerts.clear()
        }
    }

    /**
     * Returns the key of a stored alert of the counterpart type for the same driver. A warning
     * looks for its violation; a violation looks first for its warning, then for its imminent
     * warning. -1 means there is no counterpart, and when both are -1 the search is skipped.
     */
    private fun findCorresponding(regulationAlert: RegulationAlert): String? {
        var matchingType: Int
        var altMatchingType: Int
        if (regulationAlert.isWarning) {
            matchingType = ViolationUtils.getCorrespondingViolation(regulationAlert.type)
            altMatchingType = -1
        } else {
            matchingType = ViolationUtils.getCorrespondingWarning(regulationAlert.type)
            altMatchingType = ViolationUtils.getCorrespondingImminentWarning(regulationAlert.type)
        }

        if (matchingType == -1 && altMatchingType == -1) return null

        // This loop runs in full before the second one, so the main counterpart type is removed
        // before the alternative type.
        for (key in regulationAlerts.keys) {
            val myRuleType = regulationAlerts[key]
            if (myRuleType != null) {
                if (myRuleType.type == matchingType) {
                    //we need also to check if the rule corresponds to the same driver name...
                    if (regulationAlert.driverName == myRuleType.driverName) {
                        return key
                    }
                }
            }
        }

        for (key in regulationAlerts.keys) {
            val myRuleType = regulationAlerts[key]
            if (myRuleType != null) {
                if (myRuleType.type == altMatchingType) {
                    //we need also to check if the rule corresponds to the same driver name...
                    if (regulationAlert.driverName == myRuleType.driverName) {
                        return key
                    }
                }
            }
        }
        return null
    }

    /**
     * Linear scan that returns the first key, in HashMap iteration order, whose alert has this id,
     * or null.
     */
    private fun findCorresponding(alertId: Int): String? {
        for (key in regulationAlerts.keys) {
            val value = regulationAlerts[key]
            if (value != null) {
                if (value.id == alertId) return key
            }
        }
        return null
    }

    private fun postNotification(latestRegulationAlert: RegulationAlert) {
        with(latestRegulationAlert) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val notificationBuilder = NotificationUtils.createNotificationBuilder(
                context,
                NotificationUtils.Channel.Alert
            )

            latestRegulationAlert?.let {
                notificationBuilder.setContentTitle(it.title)
                notificationBuilder.setContentText(it.message)
            }

            // With more than one stored alert, the title and text set above are replaced by a
            // count and the driver name, and each stored alert becomes one inbox line.
            if (regulationAlerts.size > 1) {
                notificationBuilder.setContentTitle(context.getString(R.string.multiple_notifications_title, regulationAlerts.size))
                notificationBuilder.setContentText(driverName)

                val inboxStyle = NotificationCompat.InboxStyle()
                inboxStyle.setSummaryText(context.getString(R.string.app_name))

                for (key in regulationAlerts.keys) {
                    val myRuleType = regulationAlerts[key]
                    if (myRuleType != null)
                        inboxStyle.addLine(myRuleType.inboxStyleLine())
                }

                inboxStyle.setBigContentTitle(context.getString(R.string.multiple_notifications_expanded_title))
                notificationBuilder.setStyle(inboxStyle)
            }

            // The notification id comes from the selected driver and not from the alert, so each
            // post replaces the last notification under that id.
            notificationManager.notify(
                ActiveDrivers.getInstance().getSelectedDriverId(),
                notificationBuilder.build()
            )
        }
    }

    /**
     * After the removal, the map is reposted using whichever entry the HashMap iterator yields
     * first; if the map is empty, all notifications are cleared.
     */
    fun removeNotification(alertId: Int) = synchronized(this) {
        val alertKey = findCorresponding(alertId)
        alertKey?.let { regulationAlerts.remove(it) }

        if (regulationAlerts.isNotEmpty()) {
            val value = regulationAlerts.entries.iterator().next().value
            postNotification(value)
        } else {
            NotificationUtils.clearNotifications(BaseApplication.getAppContext())
        }
    }
}
