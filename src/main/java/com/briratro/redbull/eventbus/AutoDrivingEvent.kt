/*
 * A data-less event class; instances compare by identity, not content.
 */
package com.briratro.redbull.eventbus

class AutoDrivingEvent
