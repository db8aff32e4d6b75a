/*
 * Shows a status graph and keeps it in step with a view model. Once the view exists, three
 * coroutines tied to the view lifecycle collect flows while the fragment is at least STARTED: one
 * toggles inspection mode, one pushes graph data with its start hour, and one only redraws. Each
 * path ends by invalidating the graph. Every resume resizes the graph from screen width and
 * orientation.
 */
package com.briratro.redbull.ui.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.briratro.redbull.databinding.FragmentStatusGraphBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ui.views.HosGraph
import com.briratro.redbull.viewmodel.StatusGraphViewModel
import com.telmera.eld.ui.binding.visibleOrInvisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@NavigationActivityScoped
@AndroidEntryPoint(UserFragment::class)
class StatusGraphFragment : Hilt_StatusGraphFragment() {

    private val statusGraphViewModel: StatusGraphViewModel by viewModels()

    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentStatusGraphBinding? = null
    private val binding get() = _binding!!

    lateinit var statusGraph: HosGraph

    override fun getStackLevel() = UserFragment.FIRST_LEVEL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatusGraphBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before onResume runs, so calculateGraphWidth finds it initialised.
        this.statusGraph = binding.statusGraph

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start; collectLatest cancels
            // a still-running handler when a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                statusGraphViewModel.isInspectionModeEnabledFlow
                    .collectLatest(::setInspectionMode)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                statusGraphViewModel.statusLogDataFlow
                    .collectLatest { data -> setGraphData(data.graphData, data.startHour) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                statusGraphViewModel.isRefreshGraphFlow
                    .collectLatest { refreshGraph() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reapplied on each resume, so a recreated view gets the width for the current orientation.
     */
    override fun onResume() {
        super.onResume()
        calculateGraphWidth()
    }

    private fun calculateGraphWidth() {
        val displayMetrics = resources.displayMetrics
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait doubles the screen width, e.g. 1080 px gives 2160 px; landscape uses it
            // unchanged.
            statusGraph.layoutParams.width = 2 * displayMetrics.widthPixels
        } else {
            statusGraph.layoutParams.width = displayMetrics.widthPixels
        }
    }

    private fun setGraphData(graphData: List<HosGraph.GraphData>?, startH: Int) {
        statusGraph.setGraphData(graphData, startH)
        statusGraph.invalidate()
    }

    private fun setInspectionMode(isInspectionMode: Boolean) {
        val sdcHeader = binding.sdcHeader
        sdcHeader.visibleOrInvisible(isInspectionMode)
        // Printout and ELD modes follow the same flag, so they switch together.
        statusGraph.setInspectorPrintoutMode(isInspectionMode)
        statusGraph.setEldMode(isInspectionMode)
        statusGraph.invalidate()
    }

    /**
     * Redraws from the data the graph already holds.
     */
    private fun refreshGraph() {
        statusGraph.invalidate()
    }

    companion object {
        @JvmStatic
        fun newInstance(): StatusGraphFragment = StatusGraphFragment()
    }
}
