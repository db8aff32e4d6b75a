/*
 * Bundles events, status changes, HosGraph graph data, a start hour and header data into one
 * value.
 */
package com.briratro.redbull.ui.statuslog

import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.events.Event
import com.briratro.redbull.ui.views.HosGraph

data class StatusLogData(val events: List<Event>, val statusChanges: List<StatusChange>, val graphData: List<HosGraph.GraphData>, val startHour: Int, val headerData:HeaderData)
