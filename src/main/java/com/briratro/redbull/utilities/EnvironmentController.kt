package com.briratro.redbull.utilities

import com.briratro.redbull.preferences.LogbookPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnvironmentController @Inject constructor() {

    /**
     * Does nothing, yet the default still reads LogbookPreferences.url whenever called without a
     * url.
     */
    fun updateRestClientToQaEnvironment(url: String = LogbookPreferences.url) {
        //NO-OP
    }

    fun updateCachedQaEnvironment(url: String) {
        //NO-OP
    }
}
