/*
 * Returns the primary VIN unless it fails the 17-character pattern while the fallback passes; in
 * that case it returns the fallback prefixed with a dash.
 */
package com.briratro.redbull.model.validation

import javax.inject.Inject

class VINValidator @Inject constructor() {

    fun getValidVin(vin: String?, vinFallBack: String?): String? {
        return if (vin.isValid().not() && vinFallBack.isValid()) {
            "-$vinFallBack"
        } else {
            vin
        }
    }

    fun String?.isValid(): Boolean {
        // 17 characters, uppercase letters and digits, excluding I, O and Q
        val modernVinRegexPattern = "((?![IOQ])[A-Z0-9]){17}"
        // Null is invalid, and matches requires the whole string to fit the pattern.
        return this?.matches(modernVinRegexPattern.toRegex()) ?: false
    }
}
