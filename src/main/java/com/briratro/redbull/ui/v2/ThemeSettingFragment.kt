/*
 * Puts a Compose theme picker in a fragment. Hilt fills themeManager during attach, and
 * onCreateView, which runs later, hands it to ThemeSelectionView inside LogbookTheme.
 */
package com.briratro.redbull.ui.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.briratro.redbull.R
import com.briratro.redbull.ui.fragments.UserFragment
import com.briratro.redbull.ui.theme.ThemeManager
import com.solnotro.eld.ui.theme.LogbookTheme
import com.telmera.eld.ui.ui.compose.moresection.ThemeSelectionView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Appearance setting (light, dark, device) opened from NavigationActivity; ThemeManager stores the
 * choice and applies it.
 */
@AndroidEntryPoint
class ThemeSettingFragment @Inject constructor() : Hilt_ThemeSettingFragment() {

    /**
     * lateinit: reading it before injection on attach throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var themeManager: ThemeManager

    override fun getStackLevel(): Int = SECOND_LEVEL

    /**
     * Empty string when context is null, so the title never fails while detached.
     */
    override fun getTitle(): String = context?.getString(R.string.settings_appearance).orEmpty()

    override fun showBack(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
        // fragment's view rather than with the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            LogbookTheme {
                ThemeSelectionView(themeManager)
            }
        }
    }

    companion object {
        const val TAG = "ThemeSettingFragment"
    }
}
