/*
 * Pairs a sub-status name with its status icon, held as an Int.
 */
package com.briratro.redbull.ui.statuslog

data class SelectedStatusUIData(val subStatusName: String, val statusIcon: Int)
