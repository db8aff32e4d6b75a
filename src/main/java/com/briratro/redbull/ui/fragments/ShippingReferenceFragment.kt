/*
 * Shows the shipping reference Compose screen inside a fragment, passing it a view model scoped to
 * this fragment.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.briratro.redbull.viewmodel.ShippingReferenceViewModel
import com.telmera.eld.ui.ui.compose.references.ShippingReferenceScreen
import com.solnotro.eld.ui.theme.LogbookTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ShippingReferenceFragment: Hilt_ShippingReferenceFragment() {

    /**
     * The viewModels() delegate ties this instance to the fragment rather than to its view. It
     * therefore outlives view recreation and configuration changes.
     */
    internal val shippingReferenceViewModel: ShippingReferenceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // does not outlive the view while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LogbookTheme {
                    ShippingReferenceScreen(shippingReferenceViewModel)
                }
            }
        }
    }
}
