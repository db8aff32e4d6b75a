/*
 * Holds a new operating zone with preferred rule set and cycle ids, and derives at construction
 * the rule set and cycle id that apply to that zone. As a Parcelable it writes only the four
 * constructor ints, in the order createFromParcel reads them, so the derived values are recomputed
 * by init when unparcelled.
 */
package com.briratro.redbull.eventbus

import android.os.Parcel
import android.os.Parcelable

data class OZChangedEvent(internal val newOZ: Int,
                          private val preferredUsaRuleSetId: Int,
                          private val preferredCACycleId: Int,
                          private val preferredUSCycleId: Int
):Parcelable {
    val preferredCycleId: Int
    val newOZRuleSet: Int

    /**
     * Zones 1 and 2 take the Canadian cycle id and zone 3 the US one. Any other zone throws,
     * including one read back from a Parcel.
     */
    init {
        // Operating zone: 1 and 2 are Canadian zones, 3 is the US
        when (newOZ) {
            1 -> {
                newOZRuleSet = 10
                preferredCycleId = preferredCACycleId
            }
            2 -> {
                newOZRuleSet = 11
                preferredCycleId = preferredCACycleId
            }
            3 -> {
                // Only a preferred US rule set of 6 is kept; a preference of 2, for example,
                // yields rule set 1.
                newOZRuleSet = if (preferredUsaRuleSetId == 6) {
                    6
                } else {
                    1
                }
                preferredCycleId = preferredUSCycleId
            }
            else -> throw UnsupportedOperationException("Failed to determine RuleSet.")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(newOZ)
        dest.writeInt(preferredUsaRuleSetId)
        dest.writeInt(preferredCACycleId)
        dest.writeInt(preferredUSCycleId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OZChangedEvent> = object : Parcelable.Creator<OZChangedEvent> {
            override fun createFromParcel(`in`: Parcel): OZChangedEvent {
                return OZChangedEvent(`in`.readInt(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readInt())
            }

            override fun newArray(size: Int): Array<OZChangedEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
