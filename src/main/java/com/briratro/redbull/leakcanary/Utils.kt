/*
 * Only logs whether LeakCanary is enabled and configures nothing.
 */
package com.briratro.redbull.leakcanary

import timber.log.Timber

fun configureLeakCanary(isEnable: Boolean = false) {
  Timber.i("Leak canary status enable is $isEnable")
}
