/*
 * Debug screen that lets a proposed rule cycle be picked, using a data-bound layout. The layout
 * gets the view model and the view's lifecycle owner, so bound LiveData updates only while the
 * view exists. Each emission of isCycleChangeDebugEnabled asks the view model to update its local
 * flag if needed. The radio group maps the chosen button to cycle 1 or 2.
 */
package com.telmera.eld.app.debugviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.briratro.redbull.databinding.FragmentCycleChangeDebugBinding
import com.briratro.redbull.ui.fragments.ITitledFragment
import com.briratro.redbull.viewmodel.CycleChangeDebugViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CycleChangeDebugFragment @Inject constructor() : Hilt_CycleChangeDebugFragment(), ITitledFragment {

    private val viewModel by viewModels<CycleChangeDebugViewModel>()

    private var _binding: FragmentCycleChangeDebugBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCycleChangeDebugBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle rather than the fragment's own stops layout observers once the
        // view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isCycleChangeDebugEnabled = viewModel.isCycleChangeDebugEnabled
        // The emitted value is ignored; every emission, including the first delivered on observe,
        // triggers the update call.
        isCycleChangeDebugEnabled.observe(viewLifecycleOwner) {
            viewModel.updateLocalCycleChangeDebugEnabledIfNeeded()
        }
        with(binding) {
            proposedCycleGroup.setOnCheckedChangeListener { _, checkedId ->
                // CYCLE 1 or CYCLE 2
                val proposedRuleCycle = if (checkedId == radioCycleOne.id) 1 else 2

                // Any id other than radioCycleOne, including -1 when the group is cleared, gives
                // cycle 2. Qualified this is required because inside with(binding) a bare
                // viewModel would resolve to the binding's variable.
                this@CycleChangeDebugFragment.viewModel.updateProposedRuleCycle(proposedRuleCycle)
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * A null title is returned, so this screen supplies no title of its own.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun showBack(): Boolean {
        return true
    }
}
