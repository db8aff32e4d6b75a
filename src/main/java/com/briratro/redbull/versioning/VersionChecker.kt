/*
 * Asks a remote version service whether this app build may still be used and publishes the answer
 * as a VersionState on an Rx subject. check() sends the request with this object as its listener.
 * onCallSuccess maps the returned response, and onCallFail maps the response cached by
 * MaviController instead. Either result goes to versionState, which as a BehaviorSubject replays
 * the latest state to each new subscriber. Observers then call the matching show method, which
 * opens a screen and records the response in a shared map, so the NearEol and Offline screens open
 * at most once per response.
 */
package com.briratro.redbull.versioning

import android.content.Context
import com.telmera.mavi.client.MaviInitializer
import com.telmera.mavi.client.MaviRequestListener
import com.telmera.mavi.client.Utils
import com.telmera.mavi.network.MaviAPIClient
import com.telmera.mavi.network.MaviResponse
import com.telmera.mavi.ui.mavi.MaviController
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per app, so messageShownMap keeps its entries for the whole process lifetime.
 */
@Singleton
class VersionChecker @Inject constructor(
    @ApplicationContext private val context: Context
) : MaviRequestListener {

    /**
     * Emits one state per completed request or fallback to the cache; nothing is emitted before
     * check() gets an answer.
     */
    val versionState: Subject<VersionState> = BehaviorSubject.create()
    /**
     * Keyed by the response object itself, so "already shown" depends on MaviResponse's equality;
     * entries are only ever set to true.
     */
    private val messageShownMap: MutableMap<MaviResponse, Boolean> = HashMap()

    /**
     * Only Ok may carry a null response; every other state is built from a non-null one, which is
     * what makes the !! in the show methods hold.
     */
    sealed class VersionState(val maviResponse: MaviResponse?) {
        class Ok(maviResponse: MaviResponse? = null) : VersionState(maviResponse)
        class UpdateAvailable(maviResponse: MaviResponse) : VersionState(maviResponse)
        class NearEol(maviResponse: MaviResponse) : VersionState(maviResponse)
        class Offline(maviResponse: MaviResponse) : VersionState(maviResponse)
        class Eol(maviResponse: MaviResponse) : VersionState(maviResponse)

    }

    fun check() {
        val initializer = MaviInitializer.Builder()
            .withAppIdentifier(APP_IDENTIFIER)
            .withClient(this)
            .withEnvironment(ENVIRONMENT)
            .withContext(context)
            .withAppVersion(APP_VERSION)
            .withPlatform(APP_PLATFORM)
            .build()
        // The result arrives later through onCallSuccess or onCallFail on this listener, not as a
        // return value.
        MaviAPIClient().initialise(initializer).makeRequest()
    }

    /**
     * The gate here is Utils.shouldShowMessage rather than messageShownMap, so recording the
     * response does not by itself stop this screen from showing again.
     */
    fun showUpdateAvailableScreen(versionState: VersionState.UpdateAvailable) {
        if (Utils.shouldShowMessage(versionState.maviResponse, context)) {
            MaviController.showNewVersionActivity(context, versionState.maviResponse)
            messageShownMap[versionState.maviResponse!!] = true
        }
    }

    /**
     * A missing map entry counts as not shown, so the first NearEol state for a response opens the
     * screen and later ones with an equal response do not.
     */
    fun showNearEolScreen(versionState: VersionState.NearEol) {
        val messageShown = messageShownMap[versionState.maviResponse!!] ?: false
        if (!messageShown) {
            MaviController.showNearEolActivity(context, versionState.maviResponse)
            messageShownMap[versionState.maviResponse] = true

        }
    }

    fun showOfflineScreen(versionState: VersionState.Offline) {
        val messageShown = messageShownMap[versionState.maviResponse!!] ?: false
        if (!messageShown) {
            MaviController.showOfflineActivity(context, versionState.maviResponse)
            messageShownMap[versionState.maviResponse] = true
        }
    }

    /**
     * Unlike the other screens, this one is not gated and opens on every call; the map entry is
     * still recorded.
     */
    fun showEolScreen(versionState: VersionState.Eol) {
        MaviController.showEolActivity(context, versionState.maviResponse)
        messageShownMap[versionState.maviResponse!!] = true
    }

    /**
     * Reads only the cache, not the latest emitted state, so it reflects whatever response
     * MaviController last stored.
     */
    fun isOfflineMode(): Boolean {
        val cachedResponse = MaviController.getCachedResponse(context)
        val isOffline = toVersionState(cachedResponse) is VersionState.Offline
        val isEol = toVersionState(cachedResponse) is VersionState.Eol
        return isOffline || isEol
    }

    /**
     * A failed call still emits a state, so observers always get an answer; with no cached
     * response that answer is Ok.
     */
    override fun onCallFail() {
        emmitCachedState()
    }

    override fun onCallSuccess(maviResponse: MaviResponse?) {
        versionState.onNext(toVersionState(maviResponse))
    }

    private fun emmitCachedState() {
        val cachedResponse = MaviController.getCachedResponse(context)
        versionState.onNext(toVersionState(cachedResponse))
    }

    // Maps the Mavi status code to a version state; unknown codes count as Ok
    private fun toVersionState(maviResponse: MaviResponse?): VersionState {
        if(maviResponse == null) return VersionState.Ok()
        // Example: status 5 gives Offline and status 4 gives Eol; status 6 falls to the else
        // branch and yields Ok without keeping the response.
        return when (maviResponse.status) {
            1 -> VersionState.Ok(maviResponse)
            2 -> VersionState.UpdateAvailable(maviResponse)
            3 -> VersionState.NearEol(maviResponse)
            5 -> VersionState.Offline(maviResponse)
            4 -> VersionState.Eol(maviResponse)
            else -> VersionState.Ok()
        }
    }

    companion object {
        private const val APP_IDENTIFIER = "com.telmera.logbook"
        private const val APP_VERSION = "5.5.0.14"
        private const val APP_PLATFORM = "1"
        private const val ENVIRONMENT = "US_LIVE"
    }
}
