package com.briratro.redbull.ui.fragments

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-the-left on an alert row; rows cannot be dragged. The swiped holder and direction go to
 * onSwipedLeft.
 */
class AlertWarningSwipeLeftCallback(
    private val onSwipedLeft: (viewHolder: RecyclerView.ViewHolder, direction: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwipedLeft(viewHolder, direction)
    }
}
