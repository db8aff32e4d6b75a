package com.briratro.redbull.executors

import io.reactivex.Scheduler

/**
 * Lets callers get schedulers through injection instead of calling Rx's static schedulers
 * directly.
 */
interface SchedulerProvider {

    /**
     * this is meant to be used where is expensive to run
     */
    fun computation(): Scheduler

    /**
     * this is meant to be used where there is non cpu intensive work like data processing
     */
    fun io(): Scheduler

    /**
     * Scheduler for timed work.
     */
    fun timer(): Scheduler

    /**
     * this is meant to be used when runnable will interact and update the UI. This may introduce
     * overhead if there are many calculation involved
     */
    fun ui(): Scheduler
}
