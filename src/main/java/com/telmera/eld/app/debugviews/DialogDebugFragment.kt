package com.telmera.eld.app.debugviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.briratro.redbull.eventbus.DebugCodes
import com.briratro.redbull.ui.fragments.ITitledFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Debug screen listing the app's dialogs (DialogState); tapping one asks the navigation presenter,
 * through the event bus, to show it.
 */
class DialogDebugFragment @Inject constructor() : Fragment(), ITitledFragment {

    @Inject
    lateinit var eventBus: EventBus

    private val dialogStates = DialogState.values().toList()

    // show back button
    override fun showBack() = true
    // no title
    override fun getTitle(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ListView(requireContext()).apply {
        adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            dialogStates.map { state -> state.name }
        )
        setOnItemClickListener { _, _, position, _ -> showDialog(dialogStates[position]) }
    }

    private fun showDialog(state: DialogState) {
        when (state) {
            // Sticky, so the presenter gets it even when it subscribes after the post.
            DialogState.NotCertified -> eventBus.postSticky(DebugCodes.SHOW_CERTIFICATION)
        }
    }
}
