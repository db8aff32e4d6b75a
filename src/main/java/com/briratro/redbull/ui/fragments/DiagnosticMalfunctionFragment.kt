/*
 * Inflates the layout through data binding and binds the ViewModel to it. Each emission of
 * viewModel.diagnostics is then pushed into the injected adapter, which feeds the RecyclerView.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.briratro.redbull.databinding.FragmentDiagnosticsMalfunctionsBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ui.adapters.diagnostic.DiagnosticMalfunctionAdapter
import com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First tab of AppDiagnosticDataFragment's pager: the active diagnostics and malfunctions.
 */
@NavigationActivityScoped
@AndroidEntryPoint
class DiagnosticMalfunctionFragment @Inject constructor() : Hilt_DiagnosticMalfunctionFragment() {

    /**
     * Field injection needs a non-private lateinit var. Reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var diagnosticMalfunctionAdapter: DiagnosticMalfunctionAdapter

    private lateinit var binding: FragmentDiagnosticsMalfunctionsBinding

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives configuration
     * changes.
     */
    private val viewModel: DiagnosticMalfunctionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentDiagnosticsMalfunctionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // hasDiagnostics switches between the list and the empty text while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.diagnosticRecyclerView.adapter = diagnosticMalfunctionAdapter
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not add a second one.
        viewModel.diagnostics.observe(viewLifecycleOwner) {
            diagnosticMalfunctionAdapter.updateItems(it)
        }
    }
}
