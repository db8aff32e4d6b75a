/*
 * Holds one named engine field with its raw text, optional decoded value, length and a mutable
 * error flag.
 */
package com.telmera.eld.bluetooth.model

data class EngineRawItem(val name: String, val rawValue: String, val value: String?, val length: Int, var error: Boolean = false) {

    override fun toString(): String {
        return "$name: $value, raw: $rawValue, len: $length"
    }
}
