/*
 * Read side of the debug controller, which exposes lockscreen dismiss requests as a stream.
 */
package com.briratro.redbull.debugcontroller

import io.reactivex.Observable

interface DebugControllerObservable {
    val dismissObservable: Observable<Boolean>
}
