package com.briratro.redbull.ui.statuslog

import org.joda.time.DateTime

/**
 * Class holding all data for Recap section
 */
data class RecapData(
        val carrierAddress: String,
        val carrierName: String,
        val commodity: String,
        val currentSelectedDate: DateTime,
        val dotNumber: String,
        val driverName: String,
        val driverUserName: String,
        val eldIdentifier: String,
        val homeTerminal: String,
        val licenceIssuingState: String,
        val licenceNumber: String,
        val placeOfBusiness: String,
        val rulesetCycle: String,
        val rulesetName: String,
        val shippingReferences: MutableList<ShippingReferenceData>,
        val startTime: String,
        val timeZone: String,
        val trailers: List<TrailerData>,
        val unidentifiedDriverRecord: String

)
