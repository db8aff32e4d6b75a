/*
 * Signals a byte array whose length differs from the count a decoder requires.
 */
package com.telmera.eld.bluetooth.ble.util

class ByteFormatException(expectedByteLength: Int, actualByteLength: Int) :
    Exception("Expected byte array to have $expectedByteLength elements, but it had $actualByteLength elements")
