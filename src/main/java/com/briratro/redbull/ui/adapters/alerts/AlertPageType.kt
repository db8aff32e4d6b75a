/*
 * Lists the alert tabs, each with string resource ids for its tab title and for the title and
 * message shown when it has no items. Each constant is parcelled as its name and read back by
 * name. toAlertPageType picks the page that matches a fragment type.
 */
package com.briratro.redbull.ui.adapters.alerts

import android.os.Parcel
import android.os.Parcelable
import com.briratro.redbull.R
import com.briratro.redbull.model.AlertFragmentType

enum class AlertPageType(
    val tabTitleId: Int,
    val noItemsTitleId: Int,
    val noItemsMessageId: Int
) : Parcelable {
    WARNINGS(
        R.string.warnings,
        R.string.warnings_or_violations,
        R.string.no_warning_items
    ),
    UNIDENTIFIED_MILES(
        R.string.unidentified_miles,
        R.string.unidentified_miles,
        R.string.no_unidentified_miles_items
    ),
    CARRIER_EDITS(
        R.string.carrier_edits,
        R.string.carrier_edits,
        R.string.no_carrier_edit_items
    ),
    UNCERTIFIED_LOGS(
        R.string.uncertified_logs,
        R.string.uncertified_logs,
        R.string.no_uncertified_logs_items
    );

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is written, so a name that no longer matches any constant makes
        // valueOf throw when the parcel is read.
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<AlertPageType> {
        override fun createFromParcel(parcel: Parcel): AlertPageType {
            // Throws if the parcel holds a null string where the name should be.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AlertPageType?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * CERTIFICATION maps to UNCERTIFIED_LOGS, and every other fragment type maps to WARNINGS.
 */
fun AlertFragmentType.toAlertPageType(): AlertPageType {
    return if (this == AlertFragmentType.CERTIFICATION) {
        AlertPageType.UNCERTIFIED_LOGS
    } else {
        AlertPageType.WARNINGS
    }
}
