/*
 * A contract for purging stored data, reporting details into the caller's log bundle.
 */
package com.briratro.redbull.database

import android.os.Bundle

interface PurgeDataAccessor {
    fun purgeData(logBundle: Bundle)
}
