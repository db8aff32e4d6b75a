/*
 * Callback contract that hands its implementer a message string.
 */
package com.briratro.redbull.ui.listeners

interface AdverseConditionsClickListener {
    fun setMessage(message: String)
}
