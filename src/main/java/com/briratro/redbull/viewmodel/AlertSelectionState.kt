/*
 * Selection actions, each holding a string resource id for its label in stateName.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.R

enum class AlertSelectionState(val stateName: Int) {
    SELECT_ALL(R.string.select_all),
    DESELECT_ALL(R.string.deselect_all),
    SELECT(R.string.word_select),
    CANCEL(R.string.word_cancel),
    CLEAR_ALL(R.string.clear_all)
}
