/*
 * Shows the trailer reference screen in a fragment by returning a Compose view instead of an
 * inflated layout, passing a fragment-scoped view model into the themed screen.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.briratro.redbull.viewmodel.TrailerReferenceViewModel
import com.telmera.eld.ui.ui.compose.references.TrailerScreen
import com.solnotro.eld.ui.theme.LogbookTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrailerFragment : Hilt_TrailerFragment() {

    /**
     * The viewModels() delegate creates the model on first access inside setContent and keeps it
     * across configuration changes of this fragment.
     */
    private val trailerReferenceViewModel: TrailerReferenceViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, so it
            // does not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LogbookTheme {
                    TrailerScreen(trailerReferenceViewModel)
                }
            }
        }
}
