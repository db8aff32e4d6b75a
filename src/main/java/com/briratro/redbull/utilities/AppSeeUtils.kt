package com.briratro.redbull.utilities

import android.view.View

import com.briratro.redbull.model.roles.ActiveDrivers

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

const val DEBUG_TAG = "AppSeeUtils"
/**
 * Every method is a no-op apart from markViewAsSensitive, which only writes a debug log under
 * DEBUG_TAG. Calls have no other effect.
 */
@Singleton
class AppSeeUtils
@Inject
constructor(private val activeDrivers: ActiveDrivers) {

    /**
     * Does nothing.
     */
    fun start() {
    }

    /**
     * Does nothing; the event is not sent.
     *
     * @param eventName event name
     */
    fun sendEvent(eventName: String) {
    }

    /**
     * Does nothing; the event is not sent.
     *
     * @param eventName  event name
     * @param properties keys and values
     */
    fun sendEvent(eventName: String, properties: HashMap<String, Any>) {
    }

    /**
     * Only writes a debug log entry; the view is not marked.
     *
     * @param view view to be marked as sensitive.
     */
    fun markViewAsSensitive(view: View) {
        Timber.tag(DEBUG_TAG).d("markViewAsSensitive")
    }

}
