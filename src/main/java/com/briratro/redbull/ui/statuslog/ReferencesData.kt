/*
 * Groups shipping reference strings with trailer reference strings as one immutable value.
 */
package com.briratro.redbull.ui.statuslog

data class ReferencesData(
    val shippingReferences: List<String>,
    val trailerReferences: List<String>
)
