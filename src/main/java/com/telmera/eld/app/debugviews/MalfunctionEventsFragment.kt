/*
 * Shows the malfunction list. After the base fragment builds its view, this fragment observes the
 * view model's malfunctionEventStatus for the view's lifetime and hands each emitted list to the
 * adapter.
 */
package com.telmera.eld.app.debugviews

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseEventsStatusFragment::class)
class MalfunctionEventsFragment @Inject constructor() : Hilt_MalfunctionEventsFragment() {

    /**************************************************************************************
     * Overrides
     **************************************************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventsStatusViewModel.malfunctionEventStatus.observe(viewLifecycleOwner) { events ->
            eventsStatusAdapter.updateItems(events)
        }
    }
}
