/*
 * Event holding a target cycle, a canadianOZId and a proposed-cycle flag. It is made Parcelable by
 * hand so it can travel in Bundles or Intents.
 */
package com.briratro.redbull.eventbus

import android.os.Parcel
import android.os.Parcelable

data class CycleChangedEvent(
    val changingToCycle: Int,
    val canadianOZId: Int,
    val isProposedCycle: Boolean = false) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(changingToCycle)
        dest.writeInt(canadianOZId)
        // The flag is written as the int 1 or 0.
        dest.writeInt(if (isProposedCycle) 1 else 0)
    }

    class Creator : Parcelable.Creator<CycleChangedEvent> {
        override fun createFromParcel(parcel: Parcel): CycleChangedEvent {
            // Reads fields in the order writeToParcel wrote them: cycle, id, then flag. Any
            // nonzero int reads back as true.
            return CycleChangedEvent(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CycleChangedEvent?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CycleChangedEvent> = Creator()
    }
}
