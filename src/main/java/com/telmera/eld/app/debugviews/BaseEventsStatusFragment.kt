/*
 * Shows event statuses in a RecyclerView and passes toggle taps to a shared view model.
 * onCreateView inflates the binding. onViewCreated then adds a divider and attaches an adapter
 * that is handed this fragment. onToggle forwards each code to EventsStatusViewModel. The class is
 * open and its binding setter is protected, so subclasses can reuse or replace this setup.
 */
package com.telmera.eld.app.debugviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.briratro.redbull.databinding.FragmentEventsDebugBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseEventsStatusFragment : Hilt_BaseEventsStatusFragment(), ToggleListener {
    lateinit var binding: FragmentEventsDebugBinding
        protected set

    lateinit var eventsStatusAdapter: EventsStatusAdapter
        private set

    val eventsStatusViewModel by viewModels<EventsStatusViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEventsDebugBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A divider is added only if the layout manager is a LinearLayoutManager, with its
        // orientation matched; otherwise the list gets no divider.
        binding.recyclerView.apply {
            (layoutManager as? LinearLayoutManager)?.let {
                val dividerItemDecoration = DividerItemDecoration(
                    requireContext(),
                    it.orientation
                )
                addItemDecoration(dividerItemDecoration)
            }
        }
        // The adapter is created here, so reading eventsStatusAdapter before onViewCreated throws
        // UninitializedPropertyAccessException.
        eventsStatusAdapter = EventsStatusAdapter(this)
        binding.recyclerView.adapter = eventsStatusAdapter
    }

    override fun onToggle(code: Char) {
        eventsStatusViewModel.toggle(code)
    }
}
