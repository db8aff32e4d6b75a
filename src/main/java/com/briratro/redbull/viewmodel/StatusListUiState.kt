/*
 * Lists the states a status list can be in: default, loading, and loaded with either a list of
 * status changes or a list of events.
 */
package com.briratro.redbull.viewmodel

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event

sealed class StatusListUiState {
  object Default : StatusListUiState()
  /**
   * Status list is loading.
   */
  object Loading : StatusListUiState()
  /**
   * Status List loaded.
   */
  data class StatusChangesLoaded(val statusChanges : List<StatusChange>)
    : StatusListUiState()

  data class EventsLoaded(val event: List<Event>) : StatusListUiState()
}
