/*
 * Holds a shipping reference name with nullable, mutable start and end date strings.
 */
package com.briratro.redbull.ui.statuslog

data class ShippingReferenceData(
    var referenceName: String?,
    var startDate: String?,
    var endDate: String?
)
