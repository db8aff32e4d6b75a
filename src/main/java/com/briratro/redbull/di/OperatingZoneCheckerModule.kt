/*
 * Supplies the app-wide OperatingZoneChecker as a CanadaOperatingZoneChecker over fences loaded by
 * LocalFencesRepository.
 */
package com.briratro.redbull.di

import android.content.Context
import com.telmera.eld.data.local.source.LocalFencesRepository
import com.telmera.operatingzonehelper.CanadaOperatingZoneChecker
import com.telmera.operatingzonehelper.OperatingZoneChecker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class OperatingZoneCheckerModule {

    @Provides
    @Singleton
    fun provideCanadaOperatingZoneChecker(@ApplicationContext context: Context): OperatingZoneChecker {
        // The repository is given the application context, not an activity, which fits its being
        // held by a singleton. Being @Singleton, this repository and checker are built once and
        // reused.
        val fences = LocalFencesRepository(context)
        return CanadaOperatingZoneChecker(fences)
    }

}
