package com.briratro.redbull.status.usecase.editing.sdc

import com.briratro.redbull.model.events.Event

/**
 * Common interface for all sdc edit processors.
 */
interface SdcEditProcessor {
    /**
     * Null means no edit was made; SdcEventEditingUseCase.run returns that null unchanged.
     */
    fun performEdit(sdcEditData: SdcEditData): List<Event>?
}
