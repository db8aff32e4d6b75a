/*
 * Shows a Compose screen for adding or editing a status log for a date passed in the fragment
 * arguments, and hides the toolbar while it is shown. onCreateView reads the date and hands it
 * once to the activity-scoped view model, which then fetches the status details. The composed
 * view's close callback resets that state, shows the toolbar again and navigates back.
 * onViewCreated separately collects the view model's save-success flow and runs the same steps
 * when it emits true.
 */
package com.briratro.redbull.ui.v2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ui.listeners.ToolbarController
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2
import com.telmera.eld.ui.ui.compose.addoreditstatus.AddEditStatusLogV2View
import com.solnotro.eld.ui.theme.LogbookTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime

@NavigationActivityScoped
@AndroidEntryPoint
class AddEditStatusLogV2Fragment @Inject constructor() : Hilt_AddEditStatusLogV2Fragment() {

    /**
     * The cast is lazy, so it happens on first use in onCreateView. It throws ClassCastException
     * if the host activity does not implement ToolbarController.
     */
    private val toolbarController: ToolbarController by lazy { requireActivity() as ToolbarController }
    /**
     * The view model is scoped to the activity, so the selected date and status state outlive this
     * fragment unless reset. That is why both exit paths call resetStatusDetailsUIState.
     */
    private val addEditStatusViewModel by activityViewModels<AddEditStatusLogViewModelV2>()

    private val isSave = mutableStateOf(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The typed getSerializable overload only exists from API 33 on
        val date: DateTime? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(DATE_KEY, DateTime::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(DATE_KEY) as? DateTime
            }
        }

        toolbarController.hide()

        return ComposeView(requireContext()).apply {
            setContent {
                LogbookTheme {
                    Surface {
                        // If there is no argument bundle or no date in it, the Surface stays empty
                        // and nothing is fetched.
                        if (date != null) {
                            // Runs once per date, during the first composition and before the
                            // view below, not on every recomposition.
                            remember(date) {
                                addEditStatusViewModel.selectedDate = date
                                addEditStatusViewModel.fetchStatusDetails()
                            }

                            // The trailing lambda is the close action the view invokes to leave
                            // the screen.
                            AddEditStatusLogV2View(addEditStatusViewModel) {
                                addEditStatusViewModel.resetStatusDetailsUIState()
                                toolbarController.show()
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collection is tied to the view's lifecycle, so it stops at STOPPED, restarts at
        // STARTED and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                addEditStatusViewModel.onSaveSuccess.collect { isSaving ->
                    if (isSaving) {
                        toolbarController.show()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        addEditStatusViewModel.resetStatusDetailsUIState()
                        isSave.value = false
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This shows the toolbar again even when the user leaves by system back without either
        // close path having run.
        toolbarController.show()
    }

    companion object {
        const val DATE_KEY = "DATE_KEY"
        const val POSITION = "POSITION"
        private const val POSITION_NONE = -1
    }

}
