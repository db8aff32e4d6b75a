/*
 * Shows diagnostic event statuses. Once the view exists, each emission of diagnosticEventStatus is
 * passed to the adapter.
 */
package com.telmera.eld.app.debugviews

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DiagnosticEventsFragment @Inject constructor() : Hilt_DiagnosticEventsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so the adapter is
        // never updated for a destroyed view.
        eventsStatusViewModel.diagnosticEventStatus.observe(viewLifecycleOwner) { updateEvents ->
            eventsStatusAdapter.updateItems(updateEvents!!)
        }
    }
}
