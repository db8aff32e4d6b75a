package com.briratro.redbull.utilities

import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.rest.retrofit.client.RestClient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnvironmentController @Inject constructor() {

    /**
     * Points the rest client at url; without one, at the cached LogbookPreferences url.
     */
    fun updateRestClientToQaEnvironment(url: String = LogbookPreferences.getUrl()) {
        RestClient.getInstance().setEnvironment(url)
    }

    fun updateCachedQaEnvironment(url: String) {
        LogbookPreferences.setUrl(url)
    }
}
