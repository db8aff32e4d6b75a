/*
 * Gson request body for a Canadian ELD report. With Gson's expose filtering only annotated fields
 * are written, so the email appears only inside canadaReportOptions.
 */
package com.briratro.redbull.model.events

import com.google.gson.annotations.Expose

data class SendCanadianEldReportObject (

        @Expose
        val comment: String,
        private val recipientEmail: String = ""
) {

    @Expose
    val transferMethod: Int = 1

    @Expose
    val reportType: String = "Canada"

    @Expose
    val canadaReportOptions: CanadaReportOptions = CanadaReportOptions(recipientEmail)

    data class CanadaReportOptions(
            @Expose
            val RecipientEmail: String
    )
}
