package com.briratro.redbull.events

import kotlinx.coroutines.flow.Flow

/**
 * Allows listeners to observe when the EventDownloadUseCase has new information
 */
interface EventDownloadUseCaseObserver {

    /**
     * Returns a SharedFlow for listeners to listen to,
     * without needing to provide a scope.
     *
     * It's like a pub/sub model but for coroutine flows.
     */
    val onChange: Flow<Unit>
}
