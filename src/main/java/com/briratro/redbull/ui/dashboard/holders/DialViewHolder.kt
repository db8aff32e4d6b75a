/*
 * Holds the progress wheel and text views that make up one dial card, each resolved by id once
 * when the holder is built. Callers fill the time readout either piece by piece through the
 * setters or from a split time array. They can also replace the hour caption with a date. Because
 * holders are reused across rows, the array setters always overwrite the AM/PM field too.
 */
package com.briratro.redbull.ui.dashboard.holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.R
import com.briratro.redbull.ui.views.ProgressWheel

open class DialViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {

    val progressWheel: ProgressWheel = viewItem.findViewById(R.id.progress_wheel)
    val dialName: TextView = viewItem.findViewById(R.id.dial_name)
    val hourValue: TextView = viewItem.findViewById(R.id.hour_value)
    val hourText: TextView = viewItem.findViewById(R.id.hour_text)
    val deliminator: TextView = viewItem.findViewById(R.id.deliminator)
    val minuteValue: TextView = viewItem.findViewById(R.id.minute_value)
    val minuteText: TextView = viewItem.findViewById(R.id.minute_text)
    val amPmValue: TextView = viewItem.findViewById(R.id.am_pm_value)

    fun setDialName(dialName: String) {
        this.dialName.text = dialName
    }

    fun setHourValue(hourValue: String) {
        this.hourValue.text = hourValue
    }

    fun setHourText(hourText: String) {
        this.hourText.text = hourText
    }

    fun setDeliminator(deliminator: String) {
        this.deliminator.text = deliminator
    }

    fun setMinuteValue(minuteValue: String) {
        this.minuteValue.text = minuteValue
    }

    fun setMinuteText(minuteText: String) {
        this.minuteText.text = minuteText
    }

    fun setAmPmValue(amPmValue: String) {
        this.amPmValue.text = amPmValue
    }

    /**
     * Needs at least three entries, hour, separator and minute, for example ["9", ":", "05"], and
     * a shorter array throws. AM/PM is blanked so a marker left by an earlier binding does not
     * linger.
     */
    fun setHoursAndMinutes(timeArray: Array<String>) {
        this.setHourValue(timeArray[0])
        this.setDeliminator(timeArray[1])
        this.setMinuteValue(timeArray[2])
        this.setAmPmValue("")
    }

    /**
     * Same as above but reads a fourth entry for the marker, for example ["9", ":", "05", "PM"].
     */
    fun setHoursAndMinutesWithAmPm(timeArray: Array<String>) {
        this.setHourValue(timeArray[0])
        this.setDeliminator(timeArray[1])
        this.setMinuteValue(timeArray[2])
        this.setAmPmValue(timeArray[3])
    }

    /**
     * Puts the date in the hour caption and blanks the minute caption, so only one label shows
     * under the time.
     */
    fun setDate(date: String) {
        this.setHourText(date)
        minuteText.text = ""
    }
}
