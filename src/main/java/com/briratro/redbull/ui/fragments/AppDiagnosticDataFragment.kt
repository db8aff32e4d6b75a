/*
 * Hosts two child screens as tabs in a ViewPager2: the injected DiagnosticMalfunctionFragment and
 * AppDataSummaryFragment instances. onViewCreated builds the pager adapter over those instances,
 * then attaches a TabLayoutMediator that labels the tabs by position. The binding is nullable and
 * is set in onCreateView and cleared in onDestroyView, so binding may only be read between those
 * two calls. Through ITitledFragment it reports no title and asks for a back control.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.briratro.redbull.R
import com.briratro.redbull.databinding.FragmentAppDiagnosticsDataBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NavigationActivityScoped
@AndroidEntryPoint
class AppDiagnosticDataFragment @Inject constructor() : Hilt_AppDiagnosticDataFragment(), ITitledFragment {

    companion object {
        /**
         * Index of the tab that gets the malfunctions label; every other index gets the summary
         * label.
         */
        private const val FIRST_POSITION = 0
    }

    private var _binding: FragmentAppDiagnosticsDataBinding? = null

    /**
     * Throws if used before onCreateView or after _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var diagnosticMalfunctionFragment : DiagnosticMalfunctionFragment

    @Inject
    lateinit var appDataSummaryFragment: AppDataSummaryFragment

    /**
     * The mediator reads binding, so it can only be built after onCreateView. At position 0 the
     * tab shows diagnostic_malfunctions_diagnostics, and at position 1 it shows
     * diagnostic_app_status_summary.
     */
    private fun getLayoutMediator() = TabLayoutMediator(
            binding.tabLayoutDiagnostic,
            binding.viewPagerDiagnostic,
            true
        ) { tab, position ->
            tab.text = if (position == FIRST_POSITION) {
                getString(R.string.diagnostic_malfunctions_diagnostics)
            } else getString(R.string.diagnostic_app_status_summary)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        _binding = FragmentAppDiagnosticsDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of this list sets the tab order, so it must match the labels chosen in
        // getLayoutMediator.
        val loadedFragments = listOf(diagnosticMalfunctionFragment, appDataSummaryFragment)

        binding.viewPagerDiagnostic.adapter = fragmentStateAdapter(loadedFragments)
        getLayoutMediator().attach()
    }

    /**
     * createFragment returns the stored injected instances by index rather than building new
     * fragments, so two positions give two tabs.
     */
    private fun fragmentStateAdapter(loadedFragments : List<Fragment>) = object : FragmentStateAdapter(this) {
        override fun getItemCount(): Int {
            return loadedFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return loadedFragments[position]
        }

    }

    override fun onDestroyView() {
        // The binding is released here in onDestroyView, as soon as the view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * No title is supplied, and showBack returns true.
     */
    override fun getTitle(): String? = null

    override fun showBack(): Boolean = true

}
