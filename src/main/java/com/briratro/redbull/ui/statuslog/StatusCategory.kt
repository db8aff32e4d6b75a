/*
 * Groups a status code, name and icon Int with its sub-status items.
 */
package com.briratro.redbull.ui.statuslog

data class StatusCategory(val statusCode: Int, val statusName: String, val statusIcon: Int, val subStatusItems: List<SubStatusItem>)
