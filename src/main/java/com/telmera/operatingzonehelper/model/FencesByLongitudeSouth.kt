/*
 * Picks a fence for a location by binary search on longitude; of the four BoundingBox flags, only
 * north is true.
 */
package com.telmera.operatingzonehelper.model

import com.telmera.operatingzonehelper.datastructure.ILocation

class FencesByLongitudeSouth(val fenceArray: List<Fence>):
    Fences(fenceArray, northResult = true, eastResult = false, southResult = false, westResult = false) {
    override fun getFenceInRange(location: ILocation): Fence{

        var low = 0
        var high = fenceArray.size - 1

        while (low < high){
            val mid = (low + high).ushr(1)
            val midFence = fenceArray[mid]
            val compareResult = midFence.compareLon(location.lon)
            when{
                // The signs are handled the opposite way to the latitude search, so a positive
                // result skips past mid. For example, with size 3, mid 1 negative gives high 1,
                // then mid 0 positive ends at index 1.
                compareResult > 0 -> low = mid + 1
                compareResult < 0 -> high = mid
                else -> {
                    low = mid
                    break
                }
            }
        }
        return fenceArray[low]
    }
}
