/*
 * Hilt binding that serves FileCompressor requests with Zipper, leaving instance sharing to
 * Zipper's own scope.
 */
package com.briratro.redbull.di

import com.briratro.redbull.utilities.autologupload.FileCompressor
import com.briratro.redbull.utilities.autologupload.Zipper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileCompressModule {

    @Binds
    abstract fun bindFileCompress(zipper: Zipper): FileCompressor

}
