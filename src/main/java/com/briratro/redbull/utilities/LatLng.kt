/*
 * Holds an immutable coordinate pair that can pass between Android components as a Parcelable, and
 * checks whether the position is usable.
 */
package com.briratro.redbull.utilities

import android.os.Parcel
import android.os.Parcelable

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) : Parcelable {

    /**
     * A position is valid only inside both inclusive ranges and when it is not at 0,0. For
     * example, 0.0,0.0 fails while 0.0,10.0 passes.
     */
    fun isValid() = latitude in LATITUDE_RANGE && longitude in LONGITUDE_RANGE &&
            (latitude.notZero() || longitude.notZero())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {

        val LATITUDE_RANGE = -90.0..90.0

        val LONGITUDE_RANGE = -180.0..180.0

        @JvmField
        val CREATOR = object : Parcelable.Creator<LatLng> {

            // Reads in the order writeToParcel writes: latitude, then longitude.
            override fun createFromParcel(parcel: Parcel): LatLng {
                return LatLng(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<LatLng?> {
                return arrayOfNulls(size)
            }
        }
    }
}
