/*
 * Hilt binding that serves DirectoryProvider requests with AppDirectory. Because it is unscoped,
 * AppDirectory's own scope decides instance sharing.
 */
package com.briratro.redbull.di

import com.briratro.redbull.utilities.autologupload.AppDirectory
import com.briratro.redbull.utilities.autologupload.DirectoryProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DirectoryProviderModule {

    @Binds
    abstract fun bindAppDirectory(appDirectory: AppDirectory): DirectoryProvider
}
