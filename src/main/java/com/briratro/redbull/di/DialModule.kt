/*
 * Installs in the singleton component a binding that serves IDialViewHolderBinder requests with
 * DialViewHolderBinder. @Singleton keeps one shared binder for the application's lifetime.
 */
package com.briratro.redbull.di

import com.briratro.redbull.ui.dashboard.holders.DialViewHolderBinder
import com.briratro.redbull.ui.dashboard.listeners.IDialViewHolderBinder
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DialModule {

    @Singleton
    @Binds
    abstract fun provideIDialViewHolderBinder(dialViewHolderBinder: DialViewHolderBinder): IDialViewHolderBinder
}
