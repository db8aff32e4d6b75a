/*
 * Holds three flags, isRead, isWrite and isNotify. Equality and hashing compare all three.
 */
package com.telmera.eld.bluetooth.ble.model

internal data class BLEOperation(
    val isRead: Boolean,
    val isWrite: Boolean,
    val isNotify: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BLEOperation) return false

        if (other.isRead != isRead) return false
        if (other.isWrite != isWrite) return false
        if (other.isNotify != isNotify) return false

        return true
    }

    /**
     * Boolean hashes are 1231 for true and 1237 for false. For example, all false gives 1237, then
     * 39584, then 1228341.
     */
    override fun hashCode(): Int {
        var result = isRead.hashCode()
        result = 31 * result + isWrite.hashCode()
        result = 31 * result + isNotify.hashCode()
        return result
    }
}
