/*
 * Contract for a region that gives a display string and a numeric id.
 */
package com.telmera.vzcauth.data

interface IVZCRegion {
    override fun toString(): String
    fun id(): Int
}
