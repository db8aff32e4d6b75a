/*
 * Display states of a StatusSelector; StatusSelectorManager only assigns SELECTED.
 */
package com.briratro.redbull.ui.dashboard.models

enum class StatusSelectorState {
    SELECTED,
    NOT_SELECTED,
    DISABLED,
    DISABLED_FOR_DRIVING
}
