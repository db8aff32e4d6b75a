/*
 * One theme choice: mode id, label, optional description and image, and a mutable active flag.
 */
package com.briratro.redbull.ui.theme

import com.solnotro.eld.extensions.empty

data class ThemeMode(
    val id: Int,
    val name: String,
    val description: String = String.empty,
    var isActive: Boolean = false,
    val image: Int? = null
)
