package com.briratro.redbull.eventbus

/**
 * This event indicates that the app needs to go through a 'required' upgrade.
 */
object UpgradeRequiredEvent
