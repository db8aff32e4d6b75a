/*
 * Gathers device identity fields that may be filled in separately.
 */
package com.telmera.eld.bluetooth.model

data class IdentityInfo(val deviceId: String? = null, val productId: String? = null, val interfaceVersion: UInt? = null) {
    /**
     * True only when both ids are non-empty and interfaceVersion is present.
     */
    val isComplete: Boolean
        get() = !deviceId.isNullOrEmpty() && !productId.isNullOrEmpty() && interfaceVersion != null
}
