/*
 * Bundles a status-change list with an Int position as one value.
 */
package com.briratro.redbull.ruleset

import com.briratro.redbull.model.StatusChange

data class ListInsertionResult(val statusChangeList: List<StatusChange>, val position: Int)
