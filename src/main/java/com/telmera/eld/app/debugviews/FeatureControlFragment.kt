/*
 * Debug screen that lets the user turn on lockscreen dismissal, start packet listening with a
 * numeric limit, and view or change the intermediate-log interval. Three state flows from the view
 * model are collected while the view is at least STARTED and pushed into text fields and container
 * visibility. Button taps parse the text fields and call the view model. The binding exists only
 * between onCreateView and onDestroyView, so every binding access must fall inside that window.
 */
package com.telmera.eld.app.debugviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.briratro.eld.R
import com.briratro.redbull.databinding.FragmentFeatureControlBinding
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.show
import com.briratro.redbull.ui.fragments.ITitledFragment
import com.briratro.redbull.viewmodel.FeatureControlViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeatureControlFragment @Inject constructor() : Hilt_FeatureControlFragment(),
    ITitledFragment {

    /**
     * Scoped to the fragment rather than its view, so state survives view recreation and is read
     * back through the flows below.
     */
    private val viewModel: FeatureControlViewModel by viewModels()

    private var _binding: FragmentFeatureControlBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding: FragmentFeatureControlBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeatureControlBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Using the view's lifecycle makes data-binding observers stop when the view is destroyed,
        // not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefilled with 6 each time the view is created, so tapping start without editing passes
        // a limit of 6.
        binding.txtLimitPacket.setText("6") //Default

        // The start button's click listener is installed only inside this callback, so it does
        // nothing until the switch is first toggled.
        binding.dismissLockscreenSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.dismissDetail.show()
            } else {
                binding.dismissDetail.gone()
                binding.btnStartPacketListen.text = getString(R.string.start_listening)
                // Unchecking hides the details, restores the button label and resets the view
                // model.
                viewModel.reset()
            }

            // Re-registered on every toggle, replacing the previous listener so it captures the
            // latest isChecked value.
            binding.btnStartPacketListen.setOnClickListener {
                // Reads the packet limit from the text field when tapped. Empty or non-numeric
                // text is ignored.
                val limit = binding.txtLimitPacket.text.toString().toIntOrNull()
                    ?: return@setOnClickListener
                // After toggling on, a tap shows the listening label; after toggling off, the
                // label stays start_listening, but listening still starts.
                binding.btnStartPacketListen.text = if (isChecked) {
                    getString(R.string.listening)
                } else {
                    getString(R.string.start_listening)
                }
                viewModel.startListeningToPackets(limit)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors are cancelled when the view drops below STARTED and are
            // relaunched on return, so they only write to the binding while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.intermediateLogSchedule.collectLatest {
                        // Formats the schedule with DATETIME_FORMAT.
                        binding.intermediateLogSchedule.setText(it.toString(DATETIME_FORMAT))
                    }
                }
                launch {
                    viewModel.intermediateLogEnabled.collectLatest {
                        if (it) {
                            binding.intermediateLogContainer.show()
                        } else {
                            binding.intermediateLogContainer.gone()
                        }
                    }
                }
                launch {
                    viewModel.intermediateLogInterval.collectLatest {
                        // Each emission overwrites the field, replacing any unsaved edit the user
                        // typed.
                        binding.intermediateLogInterval.setText(it.toString())
                    }
                }
            }
        }

        binding.intermediateLogUpdateBtn.setOnClickListener {
            // Empty or non-numeric text is ignored.
            val minutes = binding.intermediateLogInterval.text.toString().toIntOrNull()
                ?: return@setOnClickListener
            // Passed through unchanged; no range check is done here, so zero or negative values
            // reach the view model.
            viewModel.onUpdateIntermediateLogInterval(minutes)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun getTitle(): String? {
        return null
    }

    override fun showBack(): Boolean {
        return true
    }

    /**
     * Date and time to the second, separated by a literal T.
     */
    companion object {
        private const val DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }

}
