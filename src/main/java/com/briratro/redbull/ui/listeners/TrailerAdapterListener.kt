/*
 * Edit, add and delete callbacks for trailers; delete identifies the entry by list position.
 */
package com.briratro.redbull.ui.listeners

interface TrailerAdapterListener {
    fun editClick()
    fun addClick()
    fun delete(position: Int)
}
