/*
 * The four snackbar kinds a view event can carry into its visuals.
 */
package com.telmera.eld.ui.ui.compose.snackbar

enum class SnackBarType {
    INFO,
    ERROR,
    SUCCESS,
    WARNING
}
