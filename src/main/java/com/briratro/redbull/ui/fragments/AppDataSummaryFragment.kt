/*
 * Shows the app data summary screen. onCreateView inflates the binding that onViewCreated then
 * fills: it hands the view model to data binding, feeds lastHosDataList into the recycler adapter
 * and starts observeHostData. Each onResume asks the view model to update pending data.
 * onDestroyView calls removeObserveData to stop what onViewCreated started.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.briratro.redbull.databinding.FragmentAppDataSummaryBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ui.adapters.diagnostic.LastInformationAdapter
import com.briratro.redbull.viewmodel.AppDataSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NavigationActivityScoped
@AndroidEntryPoint
class AppDataSummaryFragment @Inject constructor(): Hilt_AppDataSummaryFragment() {

    @Inject
    lateinit var lastInformationAdapter: LastInformationAdapter

    private lateinit var binding: FragmentAppDataSummaryBinding

    private val viewModel : AppDataSummaryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentAppDataSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter and its observer are wired only when injection has set the field; without it
        // the recycler gets no adapter, but observeHostData below still runs.
        if(::lastInformationAdapter.isInitialized) {
            binding.lastInformationRecyclerView.adapter = lastInformationAdapter
            // Observing with viewLifecycleOwner ties updates to the view, so a recreated view adds
            // one new observer instead of stacking them.
            viewModel.lastHosDataList.observe(viewLifecycleOwner) {
                lastInformationAdapter.updateItems(it)
            }
        }

        viewModel.observeHostData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.updatePendingData()
    }

    override fun onDestroyView() {
        // removeObserveData runs before super, while the view model is still reachable.
        viewModel.removeObserveData()
        super.onDestroyView()
    }
}
