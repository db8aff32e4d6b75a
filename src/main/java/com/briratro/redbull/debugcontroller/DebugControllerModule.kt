/*
 * Dagger module that exposes the singleton DebugController under both its observable interface and
 * its command interface, so a dismiss call reaches the subject that subscribers read.
 */
package com.briratro.redbull.debugcontroller

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class DebugControllerModule {

    @Singleton
    @Binds
    abstract fun bindObservable(debugController: DebugController): DebugControllerObservable

    @Singleton
    @Binds
    abstract fun bindController(debugController: DebugController): DebugControllerInterface
}
