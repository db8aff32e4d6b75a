package com.briratro.redbull.eventbus

/**
 * Pushed to notify a change of inspector mode.
 *
 */
class InspectorModeEvent
