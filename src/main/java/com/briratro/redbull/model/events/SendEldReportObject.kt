/*
 * Holds an ELD report request whose report type is always the fixed value Standard.
 */
package com.briratro.redbull.model.events

import com.google.gson.annotations.Expose

data class SendEldReportObject (
    @Expose val transferMethod: Int,
    @Expose val comment  : String
){
    @Expose val reportType: String = "Standard"
}
