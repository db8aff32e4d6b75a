/*
 * Runs a debug screen with two controls. Tapping a row in a list of alert strings asks the view
 * model to save a debug alert or fire one of the sync alerts. Picking an entry in a dropdown of
 * alert types sets the view model's current alert type. onCreateView must create the binding
 * before onViewCreated wires the list adapter, the divider and the dropdown. The alertTypes list
 * supplies both the dropdown labels and the lookup when an entry is picked, so their positions
 * line up.
 */
package com.telmera.eld.app.debugviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.briratro.eld.R
import com.briratro.redbull.databinding.FragmentAlertDebugBinding
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.ui.fragments.ITitledFragment
import com.briratro.redbull.ui.views.DividerItemDecoration
import com.briratro.redbull.viewmodel.AlertDebugViewModel
import com.telmera.eld.app.debugviews.adapters.AlertDebugAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlertDebugFragment @Inject constructor() :
    Hilt_AlertDebugFragment(),
    ITitledFragment,
    AdapterView.OnItemSelectedListener {

    /**
     * Assigned in onCreateView; any read before that throws, since it is lateinit.
     */
    private lateinit var binding: FragmentAlertDebugBinding
    private val viewModel by viewModels<AlertDebugViewModel>()

    // show back button
    override fun showBack() = true
    // no title
    override fun getTitle(): String? = null

    /**
     * Enum declaration order; the dropdown's positions index straight into this list.
     */
    private val alertTypes = AlertType.values().toList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAlertDebugBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the binding to the view's lifecycle rather than the fragment's, so anything the
        // binding observes stops with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        // The tapped row's position indexes this array and is matched by the when branches in
        // onListAlertItemClick, so the array order and those branches must agree.
        val alerts = resources.getStringArray(R.array.alert_debug_violation_strings).toList()
        binding.alertDebugRecyclerView.adapter = AlertDebugAdapter(alerts) { _, position ->
            onListAlertItemClick(position)
        }

        // Adds the divider only while a context is available.
        context?.let { context ->
            binding.alertDebugRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    context
                )
            )
        }
        binding.dropdownAlertTypes.onItemSelectedListener = this

        // Labels are the enum names in alertTypes order, so position n maps back to alertTypes[n].
        ArrayAdapter(
            requireContext(),
            android.R.layout.simple_expandable_list_item_1,
            alertTypes.map { type -> type.name }
        ).also { adapter ->
            binding.dropdownAlertTypes.adapter = adapter
        }
    }

    /**
     * Positions 0 to 22 save code 700 plus the position, so row 5 saves 705, and the save is
     * skipped when context is null. Row 23 fires the failed sync alert and row 24 the passed one.
     * Any other position fires the running sync alert.
     */
    private fun onListAlertItemClick(index: Int) = when (index) {
        0 -> context?.let { viewModel.saveAlertDebug(it, 700) }
        1 -> context?.let { viewModel.saveAlertDebug(it, 701) }
        2 -> context?.let { viewModel.saveAlertDebug(it, 702) }
        3 -> context?.let { viewModel.saveAlertDebug(it, 703) }
        4 -> context?.let { viewModel.saveAlertDebug(it, 704) }
        5 -> context?.let { viewModel.saveAlertDebug(it, 705) }
        6 -> context?.let { viewModel.saveAlertDebug(it, 706) }
        7 -> context?.let { viewModel.saveAlertDebug(it, 707) }
        8 -> context?.let { viewModel.saveAlertDebug(it, 708) }
        9 -> context?.let { viewModel.saveAlertDebug(it, 709) }
        10 -> context?.let { viewModel.saveAlertDebug(it, 710) }
        11 -> context?.let { viewModel.saveAlertDebug(it, 711) }
        12 -> context?.let { viewModel.saveAlertDebug(it, 712) }
        13 -> context?.let { viewModel.saveAlertDebug(it, 713) }
        14 -> context?.let { viewModel.saveAlertDebug(it, 714) }
        15 -> context?.let { viewModel.saveAlertDebug(it, 715) }
        16 -> context?.let { viewModel.saveAlertDebug(it, 716) }
        17 -> context?.let { viewModel.saveAlertDebug(it, 717) }
        18 -> context?.let { viewModel.saveAlertDebug(it, 718) }
        19 -> context?.let { viewModel.saveAlertDebug(it, 719) }
        20 -> context?.let { viewModel.saveAlertDebug(it, 720) }
        21 -> context?.let { viewModel.saveAlertDebug(it, 721) }
        22 -> context?.let { viewModel.saveAlertDebug(it, 722) }
        23 -> viewModel.syncFailedAlert()
        24 -> viewModel.syncPassedAlert()
        else -> viewModel.syncRunningAlert()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no-op
    }

    /**
     * The position comes from the adapter built from alertTypes, so it stays within that list's
     * range.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) = viewModel.setAlertType(alertTypes[position])
}
