/*
 * Lazily gets one ORMLite DatabaseHelper for the application context on first access, then reuses
 * it.
 */
package com.briratro.redbull.database

import com.briratro.redbull.BaseApplication
import com.j256.ormlite.android.apptools.OpenHelperManager

/**
 * Holds the shared, lazily created DatabaseHelper instance.
 */
object DatabaseHelperManager {
    @JvmStatic
    val helper: DatabaseHelper by lazy {
        OpenHelperManager.getHelper(BaseApplication.getAppContext(), DatabaseHelper::class.java)
    }
}
