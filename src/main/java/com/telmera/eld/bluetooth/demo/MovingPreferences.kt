/*
 * Holds shared, mutable demo motion state as plain fields, with speed kept as text.
 */
package com.telmera.eld.bluetooth.demo

object MovingPreferences {
    var speed = "0"
    var odoHold = false
    var odo = 10000f
    var derivedOdoDistinct = false
    var derivedOdo = 10000f
    var derivedOdoHold = false
    var isMoving = false
}
