package com.briratro.redbull.eventbus

/**
 * Broadcast when a change in vehicle motion takes place.
 */
class VehicleMotionEvent
