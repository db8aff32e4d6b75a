/*
 * Picks a fence for a location by binary search on latitude; of the four BoundingBox flags, only
 * east is true.
 */
package com.telmera.operatingzonehelper.model

import com.telmera.operatingzonehelper.datastructure.ILocation

class FencesByLatitudeWest(private val fenceArray: List<Fence>):
    Fences(fenceArray, northResult = false, eastResult = true, southResult = false, westResult = false) {
    override fun getFenceInRange(location: ILocation): Fence{
        var low = 0
        var high = fenceArray.size - 1

        while (low < high){
            val mid = (low + high).ushr(1)
            val midFence = fenceArray[mid]
            val compareResult = midFence.compareLat(location.lat)
            when{
                // A negative result skips past mid, while a positive one keeps mid as a candidate.
                // For example, with size 4, mid 1 negative gives low 2, then mid 2 positive ends
                // at index 2.
                compareResult < 0 -> low = mid + 1
                compareResult > 0 -> high = mid
                else -> {
                    low = mid
                    break
                }
            }
        }
        return fenceArray[low]
    }
}
