/*
 * Command side of the debug controller: it asks for the lockscreen to be dismissed.
 */
package com.briratro.redbull.debugcontroller

interface DebugControllerInterface {
    fun dismissLockscreen()
}
