/*
 * Injectable holder of a debug flag whose value is always false.
 */
package com.briratro.redbull.utilities

import javax.inject.Inject

class BuildConfigWrapper
@Inject
constructor() {
    val isDebug = false
}
