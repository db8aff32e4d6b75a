package com.briratro.redbull.status.usecase.editing.sdc

import com.briratro.redbull.model.events.Event
import com.briratro.redbull.model.events.Metadata

/**
 * This data class knows all the information for performing an edit on an SDC event (inbound or outbound)
 */
data class SdcEditData(val previousStatusCode: Int,
                       val proceedingEvent: Event?,
                       val originalEventCode: Int,
                       val newEventType: Int,
                       val newEventCode: Int,
                       val metadata: Metadata,
                       val originalSdcEvents: List<Event>)
