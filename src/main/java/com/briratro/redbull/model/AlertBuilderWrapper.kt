/*
 * Injectable singleton that creates a new Alert.Builder on each call.
 */
package com.briratro.redbull.model

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertBuilderWrapper @Inject constructor() {
    fun getBuilder() = Alert.Builder()
}
