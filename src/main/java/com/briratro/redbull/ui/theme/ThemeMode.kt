package com.briratro.redbull.ui.theme

import com.solnotro.eld.extensions.getEmpty

/**
 * isActive is set after construction by ThemeManager.
 */
data class ThemeMode(
    val id: Int,
    val name: String,
    val description: String = String.getEmpty(),
    var isActive: Boolean = false,
    val image: Int? = null
)
