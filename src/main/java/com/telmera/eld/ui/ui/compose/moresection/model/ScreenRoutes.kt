/*
 * Lists three fixed screen identifiers, and a when over them can be exhaustive.
 */
package com.telmera.eld.ui.ui.compose.moresection.model

enum class ScreenRoutes {
    MORE_SECTION,
    LOGOUT,
    THEME_SELECTION
}
