/*
 * Binds the Bluetooth logging classes to the generic timer interfaces: BluetoothLogger acts as the
 * TimerTarget and BluetoothLoggerTimerService acts as the TimerService. These bindings carry no
 * scope, so instance sharing depends on the classes themselves.
 */
package com.briratro.redbull.di

import com.briratro.redbull.services.BluetoothLoggerTimerService
import com.briratro.redbull.services.interfaces.TimerService
import com.briratro.redbull.services.interfaces.TimerTarget
import com.briratro.redbull.utilities.loggers.BluetoothLogger

import dagger.Binds
import dagger.Module

@Module
abstract class BluetoothLoggerModule {
    @Binds
    abstract fun bindBluetoothTimerTarget(bluetoothLogger: BluetoothLogger): TimerTarget

    @Binds
    abstract fun bindBluetoothLoggerService(bluetoothLogger: BluetoothLoggerTimerService): TimerService
}
