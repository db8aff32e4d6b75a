/*
 * Edit, add and delete callbacks for shipping entries; delete identifies an entry by integer id.
 */
package com.briratro.redbull.ui.listeners

interface ShippingAdapterListener {
    fun editClick()
    fun addClick()
    fun delete(id: Int)
}
