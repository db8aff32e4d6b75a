/*
 * Stores the app's night-mode choice in LogbookPreferences and exposes it as a Flow and LiveData,
 * along with a list of ThemeMode options for a picker. switchTheme logs the change with Pendo,
 * saves the preference, updates the current-theme flow and rebuilds the options. The option list
 * stays empty until getThemeModeOptions or switchTheme runs.
 */
package com.briratro.redbull.ui.theme

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.briratro.redbull.R
import com.briratro.redbull.di.ResourceHelper
import com.briratro.redbull.preferences.LogbookPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sdk.pendo.io.Pendo

@Singleton
class ThemeManager @Inject constructor(
    private val logbookPreferences: LogbookPreferences,
    private val resourceHelper: ResourceHelper
) {
    /**
     * Read from preferences once, at construction; after that, only switchTheme changes it within
     * this class.
     */
    private val _currentThemeFlow = MutableStateFlow(getCurrentTheme())

    private val _themeModeList = MutableStateFlow<List<ThemeMode>>(emptyList())
    val themeModeList: StateFlow<List<ThemeMode>> = _themeModeList.asStateFlow()

    val currentThemeFlow: Flow<Int> = _currentThemeFlow

    val currentThemeLiveData: LiveData<Int> = currentThemeFlow.asLiveData()

    fun getCurrentTheme(): Int = logbookPreferences.themeMode

    fun switchTheme(themeId: Int) {
        // Must run before the flow is updated, since it reads the previous value from it:
        // switching from MODE_NIGHT_NO to MODE_NIGHT_YES logs the light label as ChangedFrom.
        pendoChangeThemeTracking(
            getCurrentThemeString(_currentThemeFlow.value), getCurrentThemeString(themeId)
        )
        logbookPreferences.themeMode = themeId
        _currentThemeFlow.value = themeId
        // Runs after the preference write because the options read the stored theme to mark the
        // active entry.
        getThemeModeOptions()
    }

    fun getThemeModeOptions() {
        val operationList = ArrayList<ThemeMode>()
        val currentTheme = getCurrentTheme()

        operationList.add(
            ThemeMode(
                MODE_NIGHT_YES,
                resourceHelper.getString(R.string.text_dark),
                image = R.drawable.appearance_dark_mode_android
            )
        )

        operationList.add(
            ThemeMode(
                MODE_NIGHT_NO,
                resourceHelper.getString(R.string.text_light),
                image = R.drawable.appearance_light_mode_android
            )
        )

        operationList.add(
            ThemeMode(
                MODE_NIGHT_FOLLOW_SYSTEM,
                resourceHelper.getString(R.string.use_device_settings),
                resourceHelper.getString(R.string.use_device_settings_description)
            )
        )

        // Marks the entry whose id matches the stored mode; a stored value outside the three modes
        // leaves none active.
        operationList.forEach {
            it.isActive = it.id == currentTheme
        }
        // StateFlow skips a value equal to the current list, so rebuilding with an unchanged
        // selection emits nothing new.
        _themeModeList.tryEmit(operationList)
    }

    private fun pendoChangeThemeTracking(changedFrom: String, changedTo: String) {
        val metaData = mutableMapOf<String, Any>()
        metaData[CHANGED_FROM] = changedFrom
        metaData[CHANGED_TO] = changedTo
        Pendo.track(CHANGE_APPEARANCE, metaData)
    }

    fun getCurrentThemeString(currentTheme: Int): String {
        // MODE_NIGHT_FOLLOW_SYSTEM and any unrecognised value get the device-settings label.
        return when (currentTheme) {
            MODE_NIGHT_NO -> resourceHelper.getString(R.string.light_theme)
            MODE_NIGHT_YES -> resourceHelper.getString(R.string.dark_theme)
            else -> resourceHelper.getString(R.string.use_device_settings)
        }
    }

    companion object {
        private const val CHANGE_APPEARANCE = "ChangeAppearance"
        private const val CHANGED_FROM = "ChangedFrom"
        private const val CHANGED_TO = "ChangedTo"
    }
}
