/*
 * Holds whether the active regulation is shown and its name; it starts hidden.
 */
package com.telmera.eld.ui.ui.compose.moresection.model

import com.solnotro.eld.extensions.empty

data class ActiveRegulationState(
    val isVisible: Boolean = false,
    val regulationName: String = String.empty
)
