/*
 * Launch-time routing: the activity installs the splash screen, applies the saved theme, lets the
 * view model react to the launch intent, and then waits for the view model to emit a launch mode.
 * The first emission starts the matching screen and finishes this activity. A mode emitted again
 * after that would start another screen.
 */
package com.briratro.redbull.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import com.briratro.redbull.ui.fragments.EnterPasswordFragment
import com.briratro.redbull.viewmodel.LaunchActivityViewModel
import com.briratro.redbull.viewmodel.LaunchMode
import com.pelvatix.vds.unifiedsplashscreen.DismissMode
import com.pelvatix.vds.unifiedsplashscreen.UnifiedSplashScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher. Shows the splash, runs the launch steps of [LaunchActivityViewModel] and opens the
 * screen its [LaunchMode] names, then finishes.
 */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    /**
     * Created on first access, scoped to this activity and kept across configuration changes; the
     * base class supplies the factory.
     */
    private val viewModel: LaunchActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be installed before super.onCreate; it is torn down when this activity stops.
        UnifiedSplashScreen.install(this, DismissMode.IMMEDIATE).scheduleDestroy()
        super.onCreate(savedInstanceState)
        // The night mode comes from the view model's theme configuration, which is read after
        // super.onCreate.
        AppCompatDelegate.setDefaultNightMode(viewModel.themeConfiguration.getCurrentTheme())

        viewModel.handlePreviousAppCrashedIfNeeded(intent)
        viewModel.launchMode.observe(this) { launchMode ->
            val next = when (launchMode) {
                LaunchMode.Login -> LoginActivity.newIntent(this)
                LaunchMode.EnterPassword -> EnterPasswordActivity.newIntent(
                    this,
                    EnterPasswordFragment.SessionLoginContext.APP_ENTRY
                )
                LaunchMode.EnterApp -> NavigationActivity.newIntent(this)
            }
            startActivity(next)
            // Finishing right after starting the next screen keeps this activity off the back
            // stack.
            finish()
        }
        // Called after the observer is attached, so a mode it produces is delivered here.
        viewModel.processOnCreate()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, LaunchActivity::class.java)
    }
}
