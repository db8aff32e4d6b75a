/*
 * Shows the theme choices as a radio-style list and switches the theme when one is chosen.
 * ThemeSelectionView asks the manager to load its options, observes the themeModeList flow and
 * hands the current list to CustomRadioButtonIndicator, which draws one row per option. A tap on a
 * row and a change on its toggle both send that option's id through one callback, which calls
 * switchTheme. Any list the manager later publishes in themeModeList redraws the rows.
 */
package com.telmera.eld.ui.ui.compose.moresection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.briratro.eld.R
import com.briratro.redbull.ui.theme.ThemeManager
import com.briratro.redbull.ui.theme.ThemeMode
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.ui.theme.LogbookTheme

@Composable
fun ThemeSelectionView(themeManager: ThemeManager) {
    // This call is not wrapped in an effect, so it runs on every recomposition, not only the
    // first.
    themeManager.getThemeModeOptions()
    val themeOptions = themeManager.themeModeList.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(toDp(R.dimen.size_16dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The lambda captures themeManager, so every id a row reports goes straight to
        // switchTheme.
        CustomRadioButtonIndicator(themeOptions.value) { id ->
            themeManager.switchTheme(id)
        }
    }
}

@Composable
fun CustomRadioButtonIndicator(
    themeOptions: List<ThemeMode>,
    onCheckChange: (Int) -> Unit
) {
    // Read once per composition and reused as each row's vertical text padding.
    val size = toDp(R.dimen.size_8dp)
    LazyColumn {
        // Rows are addressed by position, so each row reads the same list element for its text,
        // checked state and both callbacks.
        items(themeOptions.size) { index ->
            Row(
                modifier = Modifier.clickable(
                    role = Role.RadioButton,
                    onClick = ThemeOptionClick(onCheckChange, themeOptions[index])
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Takes 90% of the row width and leaves the rest for the toggle icon.
                Column(modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .padding(vertical = size)) {
                    Text(
                        text = themeOptions[index].name,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = themeOptions[index].description,
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The checked state only mirrors isActive, and a toggle sends the id instead of
                // keeping state of its own. The icon changes only when a new options list arrives.
                IconToggleButton(
                    checked = themeOptions[index].isActive,
                    onCheckedChange = ThemeOptionToggle(onCheckChange, themeOptions[index])
                ) {
                    ThemeOptionIcon(themeOptions[index])
                }
            }
        }
    }
}

@DevicePreviews
@Composable
fun PreviewThemeSettingScreen() {
    // The preview draws the app theme with empty content, so it shows no theme options.
    LogbookTheme {
    }
}
