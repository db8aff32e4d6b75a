/*
 * Hosts two injected event-list fragments in a tabbed ViewPager2. The first tab is labelled for
 * diagnostic events and the second for malfunctions. onCreateView inflates the binding,
 * onViewCreated wires up the pager adapter and tab mediator, and onDestroyView drops the binding.
 */
package com.telmera.eld.app.debugviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.briratro.redbull.databinding.FragmentAppDiagnosticsDataBinding
import com.briratro.redbull.ui.fragments.ITitledFragment
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DiagnosticMalfunctionEventsFragment @Inject constructor() :
    Hilt_DiagnosticMalfunctionEventsFragment(), ITitledFragment {

    /**
     * Non-null only from onCreateView until onDestroyView clears it; reading binding outside that
     * window throws NullPointerException.
     */
    private var _binding: FragmentAppDiagnosticsDataBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var diagnosticEventsFragment: DiagnosticEventsFragment
    @Inject lateinit var malfunctionEventsFragment: MalfunctionEventsFragment

    override fun getTitle(): String? = null
    override fun showBack(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAppDiagnosticsDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewPagerDiagnostic.adapter =
                fragmentStateAdapter(listOf(diagnosticEventsFragment, malfunctionEventsFragment))
            // attach() builds one tab per adapter item. Position 0 gets the diagnostics label and
            // any other position gets the malfunctions label.
            TabLayoutMediator(tabLayoutDiagnostic, viewPagerDiagnostic) { tab, position ->
                tab.text = if (position == FIRST_POSITION) DIAGNOSTICS else MALFUNCTIONS
            }.attach()
        }
    }

    /**
     * Hands out the already injected instances instead of creating a fragment per position. With
     * two fragments, positions 0 and 1 map to list indexes 0 and 1.
     */
    private fun fragmentStateAdapter(loadedFragments: List<Fragment>) =
        object : FragmentStateAdapter(this@DiagnosticMalfunctionEventsFragment) {

            override fun getItemCount(): Int = loadedFragments.size

            override fun createFragment(position: Int) = loadedFragments[position]
        }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view hierarchy it references.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val DIAGNOSTICS = "Diagnostics Events"
        private const val MALFUNCTIONS = "Malfunctions Events"
        private const val FIRST_POSITION = 0
    }
}
