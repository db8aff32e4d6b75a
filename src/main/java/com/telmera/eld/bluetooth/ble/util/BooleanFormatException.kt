/*
 * Signals a boolean byte that was neither 0 nor 1, naming that byte.
 */
package com.telmera.eld.bluetooth.ble.util

class BooleanFormatException(actual: UByte) : Exception("Expected boolean to be either 1 or 0, but it was $actual")
