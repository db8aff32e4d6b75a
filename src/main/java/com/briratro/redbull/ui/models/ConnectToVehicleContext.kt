/*
 * Connection contexts that travel in a Parcel as the constant's name and are rebuilt with valueOf.
 */
package com.briratro.redbull.ui.models

import android.os.Parcel
import android.os.Parcelable

enum class ConnectToVehicleContext : Parcelable {
    HTTP_LOGIN, DASHBOARD, VEHICLE_INFO, NO_CONTEXT;


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object CREATOR: Parcelable.Creator<ConnectToVehicleContext> {

        /**
         * Throws if the string read is null or matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ConnectToVehicleContext>(size)
    }
}
