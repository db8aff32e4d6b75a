/*
 * Models one selectable status with its title, image ids and key, plus a mutable state that select
 * and unSelect toggle.
 */
package com.briratro.redbull.ui.dashboard.models

import com.telmera.eld.data.model.GenericDiff

data class StatusSelector(
    val titleId: Int,
    val imageId: Int,
    val activeImageId: Int = 0,
    val statusKey: Int
) : GenericDiff {
    /**
     * Declared outside the primary constructor, so the generated equals, hashCode and copy ignore
     * it.
     */
    var state: StatusSelectorState = StatusSelectorState.NOT_SELECTED
    var subStatusResId = 0

    /**
     * Diff identity is titleId alone, so selectors that share a title match even when their keys
     * differ.
     */
    override val compareId: Any get() = titleId

    /**
     * Leaves activeImageId at 0, then applies the given state.
     */
    constructor(
        titleId: Int,
        imageId: Int,
        statusKey: Int,
        state: StatusSelectorState
    ) : this(titleId, imageId, 0, statusKey) {
        this.state = state
    }

    val isSelected: Boolean get() = (state == StatusSelectorState.SELECTED)

    override fun toString(): String {
        return "titleId: $titleId, " +
                "imageId: $imageId, " +
                "activeImageId: $activeImageId, " +
                "statusKey: $statusKey, " +
                "state: $state, " +
                "selected: $isSelected"
    }

    fun select() {
        state = StatusSelectorState.SELECTED
    }

    fun unSelect() {
        state = StatusSelectorState.NOT_SELECTED
    }
}
