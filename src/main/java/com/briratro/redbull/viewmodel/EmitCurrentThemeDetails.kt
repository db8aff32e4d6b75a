/*
 * Publishes the theme string that themeManager derives from the given app theme number.
 */
package com.briratro.redbull.viewmodel

internal suspend fun MoreViewModel.emitCurrentThemeDetails(currentAppTheme: Int) {
    _currentTheme.emit(themeManager.getCurrentThemeString(currentAppTheme))
}
