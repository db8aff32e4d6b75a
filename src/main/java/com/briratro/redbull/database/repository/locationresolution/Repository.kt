/*
 * Declares a generic lookup that takes a context, a position and a specification, and returns a
 * result of type T.
 */
package com.briratro.redbull.database.repository.locationresolution

import android.content.Context

import com.briratro.redbull.utilities.LatLng

interface Repository<T> {

    fun query(context: Context, location: LatLng, specification: Specification): T
}
