/*
 * Turns a numeric regulation type code and a RegulationTimingsEvent into a dismissible Alert.
 * generateRegulationAlert first records whether the code is a warning through ViolationUtils. A
 * large when over codes 700 to 730 then picks the localized title, short and long messages, and an
 * AlertType. buildAlert finally stamps the alert with UTC time and the selected driver's id. The
 * three setTitleAndMessages overloads differ only in the format arguments they pass. Title,
 * message and longMessage are filled as side effects, so they are meaningful only after
 * generateRegulationAlert has run.
 */
package com.briratro.redbull.ruleset.notifications

import android.content.Context
import com.briratro.redbull.R
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.validation.ViolationUtils
import java.util.concurrent.atomic.AtomicInteger

/**
 * Instances are built per driver name and type code, and the same code also feeds generateKey.
 */
class RegulationAlert(val context: Context, var type: Int, val driverName: String) {
    var message: String? = null
    var longMessage: String? = null
        private set
    var title: String? = null
    /**
     * Each new instance takes the next value of the shared companion counter, starting at 1, so
     * ids differ between instances created in this process.
     */
    var id = nextId.incrementAndGet()
    /**
     * Set from ViolationUtils on each generation, independently of the AlertType chosen in the
     * when, so the two are not forced to agree.
     */
    var isWarning = false
        private set


    /**
     * The order matters: buildAlert reads longMessage, which only getAlertTypeAndMessages fills,
     * so building first would send a stale or null message.
     */
    fun generateRegulationAlert(rte: RegulationTimingsEvent): Alert {
        isWarning = ViolationUtils.isWarning(type)
        val alertType = getAlertTypeAndMessages(rte)
        return buildAlert(alertType)
    }

    private fun getAlertTypeAndMessages(rte: RegulationTimingsEvent): AlertType {
        val alertType: AlertType
        var hours: Int
        // Most limits use three consecutive codes (low warning, violation, imminent warning), with
        // the hours taken from the matching RegulationTimingsEvent field and formatted after the
        // driver name.
        when (type) {
            700 -> {
                setTitleAndMessages(R.string.word_warning, R.string.warning_dialog_dr_low, rte
                        .dailyDrivingLimitHours, R.string.warning_dialog_dr_low_long)
                alertType = AlertType.WARNING
            }
            701 -> {
                setTitleAndMessages(R.string.word_violation, R.string
                        .warning_dialog_dr_violation, rte
                        .dailyDrivingLimitHours, R.string.warning_dialog_dr_violation_long)
                alertType = AlertType.VIOLATION
            }
            702 -> {
                setTitleAndMessages(R.string.word_warning, R.string.warning_dialog_dr_imminent, rte
                        .dailyDrivingLimitHours, R.string.warning_dialog_dr_imminent_long)
                alertType = AlertType.WARNING
            }
            703 -> {
                // An extended driving day adds 2 hours to the daily duty limit shown, so a limit
                // of 14 is displayed as 16.
                hours = rte.dailyDutyLimitHours + if (rte.isDrivingTimeExtended) 2 else 0
                setTitleAndMessages(R.string.word_warning, R.string.warning_dialog_daily_on_duty_low, hours,
                        R.string.warning_dialog_daily_on_duty_low_long)
                alertType = AlertType.WARNING
            }
            704 -> {
                hours = rte.dailyDutyLimitHours + if (rte.isDrivingTimeExtended) 2 else 0
                setTitleAndMessages(R.string.word_violation, R.string
                        .warning_dialog_daily_on_duty_violation, hours, R
                        .string.warning_dialog_daily_on_duty_violation_long)
                alertType = AlertType.VIOLATION
            }
            705 -> {
                hours = rte.dailyDutyLimitHours + if (rte.isDrivingTimeExtended) 2 else 0
                setTitleAndMessages(R.string.word_warning, R.string
                        .warning_dialog_daily_on_duty_imminent, hours, R
                        .string.warning_dialog_daily_on_duty_imminent_long)
                alertType = AlertType.WARNING
            }
            706 -> {
                setTitleAndMessages(R
                        .string.word_warning, R.string.warning_dialog_on_low, rte
                        .workshiftWindowLimitHours, R.string.warning_dialog_on_low_long)
                alertType = AlertType.WARNING
            }
            707 -> {
                setTitleAndMessages(R
                        .string.word_violation, R.string.warning_dialog_on_violation, rte
                        .workshiftWindowLimitHours,
                        R.string.warning_dialog_on_violation_long)
                alertType = AlertType.VIOLATION
            }
            708 -> {
                setTitleAndMessages(R
                        .string.word_warning, R.string.warning_dialog_on_imminent, rte
                        .workshiftWindowLimitHours,
                        R.string.warning_dialog_on_imminent_long)
                alertType = AlertType.WARNING
            }
            709 -> {
                setTitleAndMessages(R
                        .string.word_warning, R.string.warning_dialog_on_duty_low, rte
                        .workshiftDutyLimitHours, R.string.warning_dialog_on_duty_low_long)
                alertType = AlertType.WARNING
            }
            710 -> {
                setTitleAndMessages(R
                        .string.word_violation, R.string.warning_dialog_on_duty_violation, rte
                        .workshiftDutyLimitHours, R.string.warning_dialog_on_duty_violation_long)
                alertType = AlertType.VIOLATION
            }
            711 -> {
                setTitleAndMessages(R
                        .string.word_warning, R.string.warning_dialog_on_duty_imminent, rte
                        .workshiftDutyLimitHours, R.string.warning_dialog_on_duty_imminent_long)
                alertType = AlertType.WARNING
            }
            712 -> {
                setTitleAndMessages(R
                        .string.word_warning, R.string.warning_dialog_cycle_on_low, rte
                        .cycleDutyLimitHours, R.string.warning_dialog_cycle_on_low_long)
                alertType = AlertType.WARNING
            }
            713 -> {
                setTitleAndMessages(R
                        .string.word_violation, R.string.warning_dialog_cycle_on_violation, rte
                        .cycleDutyLimitHours,
                        R.string.warning_dialog_cycle_on_violation_long)
                alertType = AlertType.VIOLATION
            }
            714 -> {
                setTitleAndMessages(R
                        .string.word_warning, R.string.warning_dialog_cycle_on_imminent, rte
                        .cycleDutyLimitHours,
                        R.string.warning_dialog_cycle_on_imminent_long)
                alertType = AlertType.WARNING
            }
            715 -> {
                // Codes 715 to 717 use the Boolean overload. mandatoryBreakIncludesOnDuty chooses
                // the 2020 long text over the older one, while the short message is the same
                // either way.
                setTitleAndMessages(R.string.word_violation, R
                        .string.warning_dialog_mandatory_break_violation,
                        rte.mandatoryBreakIncludesOnDuty,
                        R.string.warning_dialog_mandatory_break_2020_violation_long,
                        R.string.warning_dialog_mandatory_break_violation_long)
                alertType = AlertType.VIOLATION
            }
            716 -> {
                setTitleAndMessages(R.string.word_warning, R
                        .string.warning_dialog_mandatory_break_violation_low,
                        rte.mandatoryBreakIncludesOnDuty,
                        R.string.warning_dialog_mandatory_break_2020_violation_low_long,
                        R.string.warning_dialog_mandatory_break_violation_low_long)
                alertType = AlertType.WARNING
            }
            717 -> {
                setTitleAndMessages(R.string.word_warning, R
                        .string.warning_dialog_mandatory_break_violation_imminent,
                        rte.mandatoryBreakIncludesOnDuty,
                        R.string.warning_dialog_mandatory_break_2020_violation_imminent_long,
                        R.string.warning_dialog_mandatory_break_violation_imminent_long)
                alertType = AlertType.WARNING
            }
            718 -> {
                // Codes 718 and 719 format only the driver name into both messages.
                setTitleAndMessages(R.string.word_warning, R.string.warning_dialog_cycle_off,
                        driverName,
                        R.string.warning_dialog_cycle_off_long)
                alertType = AlertType.WARNING
            }
            719 -> {
                setTitleAndMessages(R.string.word_violation, R.string.violation_dialog_cycle_off,
                        driverName,
                        R.string.violation_dialog_cycle_off_long)
                alertType = AlertType.VIOLATION
            }
            720 -> {
                // Codes 720 to 722 reuse one resource for both short and long text and differ only
                // in the fixed number passed as the duration argument.
                setTitleAndMessages(R.string.word_warning, R.string
                        .warning_dialog_oilwell_cycle_24, 7,
                        R.string.warning_dialog_oilwell_cycle_24)
                alertType = AlertType.WARNING
            }
            721 -> {
                setTitleAndMessages(R.string.word_warning, R.string
                        .warning_dialog_oilwell_cycle_24, 14, R
                        .string.warning_dialog_oilwell_cycle_24)
                alertType = AlertType.WARNING
            }
            722 -> {
                setTitleAndMessages(R.string.word_warning, R.string
                        .warning_dialog_oilwell_cycle_24, 21, R
                        .string.warning_dialog_oilwell_cycle_24)
                alertType = AlertType.WARNING
            }
            723 -> {
                // The limit is in milliseconds and integer division truncates: 252,000,000 /
                // 3,600,000 gives 70, and 253,000,000 also gives 70.
                hours = (rte.dutyTimeSince24HourBreakLimit / HOURS_TO_MILLIS).toInt()
                setTitleAndMessages(R.string.word_warning, R.string
                        .warning_dialog_cycle_duty_since_break, hours,
                        R.string.warning_dialog_cycle_duty_since_break)
                alertType = AlertType.WARNING
            }
            724 -> {
                hours = (rte.dutyTimeSince24HourBreakLimit / HOURS_TO_MILLIS).toInt()
                setTitleAndMessages(R.string.word_violation, R.string
                        .violation_dialog_cycle_duty_since_break, hours, R
                        .string.violation_dialog_cycle_duty_since_break)
                alertType = AlertType.VIOLATION
            }
            725 -> {
                hours = (rte.dutyTimeSince24HourBreakLimit / HOURS_TO_MILLIS).toInt()
                setTitleAndMessages(R.string.word_warning, R.string
                        .imminent_dialog_cycle_duty_since_break, hours, R
                        .string.imminent_dialog_cycle_duty_since_break)
                alertType = AlertType.WARNING
            }
            726 -> {
                // Codes 726 to 730 pass only the driver name, with the same resource for short and
                // long text.
                setTitleAndMessages(R.string.word_warning, R.string.warning_dialog_cycle_24_break,
                        driverName, R.string.warning_dialog_cycle_24_break)
                alertType = AlertType.WARNING
            }
            727 -> {
                setTitleAndMessages(R.string.word_violation, R.string.violation_dialog_cycle_24_break,
                        driverName,
                        R.string.violation_dialog_cycle_24_break)
                alertType = AlertType.VIOLATION
            }
            728 -> {
                setTitleAndMessages(R.string.word_violation, R.string
                        .deferral_regulation_warning_violation_duty_time_one_day,
                        driverName,
                        R.string.deferral_regulation_warning_violation_duty_time_one_day)
                alertType = AlertType.VIOLATION
            }
            729 -> {
                setTitleAndMessages(R.string.word_violation, R.string
                        .deferral_regulation_warning_violation_duty_time_two_days,
                        driverName,
                        R.string.deferral_regulation_warning_violation_duty_time_two_days)
                alertType = AlertType.VIOLATION
            }
            730 -> {
                setTitleAndMessages(R.string.word_violation, R.string
                        .deferral_regulation_warning_violation_driving_time_two_days,
                        driverName,
                        R.string.deferral_regulation_warning_violation_driving_time_two_days)
                alertType = AlertType.VIOLATION
            }
            else -> alertType = AlertType.WARNING
        }
        return alertType
    }

    /**
     * This parameter shadows the driverName property, so the name passed in is the one formatted;
     * every caller here passes the property itself.
     */
    private fun setTitleAndMessages(
            mainTitleId: Int,
            mainMessageId: Int,
            driverName: String,
            longMessageId: Int
    ) {
        title = context.getString(mainTitleId)
        message = context.getString(mainMessageId, driverName)
        longMessage = context.getString(longMessageId, driverName)
    }

    /**
     * The format arguments are the driver name and then the duration, so these resources must
     * place their placeholders in that order.
     */
    private fun setTitleAndMessages(
            mainTitleId: Int,
            mainMessageId: Int,
            duration: Int,
            longMessageId: Int
    ) {
        title = context.getString(mainTitleId)
        message = context.getString(mainMessageId, driverName, duration)
        longMessage = context.getString(longMessageId, driverName, duration)
    }

    /**
     * Only the long message varies with the flag; the title and short message are formatted the
     * same way in both cases.
     */
    private fun setTitleAndMessages(mainTitleId: Int,
                                    mainMessageId: Int,
                                    isMandatoryBreak2020: Boolean,
                                    longMessage2020Id: Int,
                                    longMessageId: Int) {
        title = context.getString(mainTitleId)
        message = context.getString(mainMessageId, driverName)
        longMessage = if (isMandatoryBreak2020)
            context.getString(longMessage2020Id, driverName)
        else
            context.getString(longMessageId, driverName)
    }

    /**
     * The alert carries the long message, not the short one, and takes its driver id from
     * ActiveDrivers' selected driver rather than from driverName.
     */
    private fun buildAlert(alertType: AlertType): Alert {
        return Alert.Builder().alertType(alertType)
                .timestamp(TimeProvider.getUTCTime().millis)
                .driverId(ActiveDrivers.getInstance().getSelectedDriverId())
                .message(longMessage)
                .dismissible(true).build()
    }

    /**
     * Joins the name and code without a separator: a name D with type 701 gives "D701".
     */
    fun generateKey(): String {
        return driverName + type
    }

    /**
     * Returns the short message, which is null until generateRegulationAlert has set it.
     */
    fun inboxStyleLine() : String? {
        return message
    }

    companion object {
        private val nextId = AtomicInteger()
        /**
         * 60 × 60 × 1000 = 3,600,000 ms per hour, used to turn millisecond limits into whole
         * hours.
         */
        private const val HOURS_TO_MILLIS = (60 * 60 * 1000).toLong()
    }
}
