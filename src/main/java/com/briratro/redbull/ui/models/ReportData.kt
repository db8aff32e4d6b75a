/*
 * Report details passed between Android components as a Parcelable, with fields written and read
 * one by one in a fixed order.
 */
package com.briratro.redbull.ui.models

import android.os.Parcel
import android.os.Parcelable

data class ReportData(
    val pdfString: String,
    val emailString: String,
    val reportType: String,
    val isInspectorReport: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pdfString)
        parcel.writeString(emailString)
        parcel.writeString(reportType)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isInspectorReport) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReportData> {
        override fun createFromParcel(parcel: Parcel): ReportData {
            // Reads must match the write order, and a null string read throws.
            return ReportData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReportData?> {
            return arrayOfNulls(size)
        }
    }
}
