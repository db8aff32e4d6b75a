/*
 * Hosts a Compose screen driven by a view model and turns the view model's flows into navigation.
 * The intent extra sets whether a warning is shown, and three collectors react to events. A
 * dismiss event finishes the screen, a driving-view event opens the lock screen, and a true
 * finished state returns a success result. Start and stop are passed on to the view model.
 */
package com.briratro.redbull.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.briratro.redbull.presentation.lockscreen.LockScreenActivity
import com.briratro.redbull.viewmodel.ThirtyMinuteViewModel
import com.briratro.redbull.ui.compose.views.thirtyminutebreak.ThirtyMinuteView
import com.solnotro.eld.ui.theme.LogbookTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(AppCompatActivity::class)
class ThirtyMinuteActivity : Hilt_ThirtyMinuteActivity() {

    private val viewModel : ThirtyMinuteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            LogbookTheme {
                // Runs inside composable content, so it is called again on each recomposition. A
                // missing extra means false.
                viewModel.showWarning(intent.getBooleanExtra(DISPLAY_WARNING_OVERLAY, false))
                ThirtyMinuteView(viewModel)
            }
        }

        lifecycleScope.launchWhenCreated {
            // Any emission finishes the screen, whatever its value.
            viewModel.dismiss.collectLatest {
                finish()
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.goToDrivingView.collectLatest {
                val intent = LockScreenActivity.newIntent(this@ThirtyMinuteActivity)
                startActivity(intent)
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.isFinished.collectLatest {
                // False values are ignored, so the screen stays open.
                if(it){
                    setResult(RESULT_CODE_SUCCESS)
                    finish()
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    companion object {
        const val DISPLAY_WARNING_OVERLAY = "DISPLAY_WARNING_OVERLAY"
        /**
         * Sent back to the caller only when the finished state turns true.
         */
        const val RESULT_CODE_SUCCESS = 321
    }
}
