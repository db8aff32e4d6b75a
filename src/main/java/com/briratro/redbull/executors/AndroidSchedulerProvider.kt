/*
 * Supplies RxJava schedulers: the Android main thread for ui, and RxJava's shared pools for the
 * other kinds of work.
 */
package com.briratro.redbull.executors

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidSchedulerProvider @Inject constructor() : SchedulerProvider {
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    /**
     * Timed work shares the io pool instead of having its own scheduler.
     */
    override fun timer(): Scheduler = Schedulers.io()
}
