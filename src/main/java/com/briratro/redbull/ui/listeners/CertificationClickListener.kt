/*
 * Callback that receives a Long date and a remark when close is clicked.
 */
package com.briratro.redbull.ui.listeners

interface CertificationClickListener {

    fun closeClicked(date: Long, remark: String)
}
