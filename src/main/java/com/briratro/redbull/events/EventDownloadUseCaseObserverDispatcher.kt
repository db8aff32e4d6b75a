package com.briratro.redbull.events

/**
 * Allows non-listeners to emit signals without the need to provide a scope.
 */
interface EventDownloadUseCaseObserverDispatcher {

    /**
     * The SharedFlow is a "hot flow".
     * Emitting into it is a suspend function that needs a scope,
     * so this regular function launches the emission itself.
     */
    fun dispatch()
}
