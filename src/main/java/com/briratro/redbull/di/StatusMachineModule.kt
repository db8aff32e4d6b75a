/*
 * Registers the StatusMachine as the provider of both StatusSnapshot and PacketListener, each as a
 * singleton-scoped binding.
 */
package com.briratro.redbull.di

import com.briratro.redbull.status.PacketListener
import com.briratro.redbull.status.StatusMachine
import com.briratro.redbull.status.StatusSnapshot
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class StatusMachineModule {

    @Binds
    @Singleton
    abstract fun bindStatusMachine(statusMachine: StatusMachine): StatusSnapshot

    /**
     * This is a separate scoped binding from the one above, so whether both interfaces share one
     * object depends on the scope declared on StatusMachine itself.
     */
    @Binds
    @Singleton
    abstract fun bindStatusMachineFeatureController(statusMachine: StatusMachine): PacketListener
}
