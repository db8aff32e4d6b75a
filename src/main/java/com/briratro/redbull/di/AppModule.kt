/*
 * Dagger module for app-wide dependencies: platform services taken from the application context,
 * process-wide singletons such as the default EventBus, remote config and Crashlytics, existing
 * shared objects, and objects assembled from other injected pieces. Most providers are @Singleton,
 * so each is built once per component and then reused. Some providers feed others in this module,
 * for example RxSharedPreferences wraps the SharedPreferences provided here.
 */
package com.briratro.redbull.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.PowerManager

import androidx.preference.PreferenceManager

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.briratro.redbull.BaseApplication
import com.briratro.redbull.cache.LatestStatusCache
import com.briratro.redbull.eventbus.RTEStore
import com.briratro.redbull.executors.AndroidSchedulerProvider
import com.briratro.redbull.executors.SchedulerProvider
import com.briratro.redbull.rest.retrofit.client.RestClient
import com.briratro.redbull.selfmonitoring.MalfunctionCalculator
import com.briratro.redbull.selfmonitoring.MalfunctionCalculatorFactory
import com.briratro.redbull.status.OdometerReader
import com.briratro.redbull.utilities.CoroutineContextProvider
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.loggers.file.FileLogger
import com.briratro.redbull.utilities.loggers.file.FileLoggerImpl
import com.briratro.redbull.utilities.loggers.file.LogsFileProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.redmadrobot.chronos.ChronosConnector

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Random

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

import org.greenrobot.eventbus.EventBus

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideRedbullApplication(application: Application) = application as BaseApplication

    @Provides
    @Singleton
    fun provideChronosConnector(): ChronosConnector = ChronosConnector()

    @Provides
    @Singleton
    fun provideTimeProvider(): TimeProvider = TimeProvider.getInstance()

    @Provides
    @Singleton
    fun provideEventBus(): EventBus {
        return EventBus.getDefault()
    }

    @Singleton
    @Provides
    fun providesSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Uses the app's default preferences file, so the values are shared with any code that
        // reads PreferenceManager's default preferences.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Singleton
    @Provides
    fun provideRxSharedPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences {
        // Wraps the singleton SharedPreferences above, so reactive and plain reads see the same
        // store.
        return RxSharedPreferences.create(sharedPreferences)
    }

    @Singleton
    @Provides
    fun provideLatestStatusCache() = LatestStatusCache

    @Singleton
    @Provides
    fun provideRTEStore() = RTEStore

    @Singleton
    @Provides
    fun provideOdometerReader() = OdometerReader.instance

    @Singleton
    @Provides
    fun provideAndroidSchedulerProvider(schedulerProvider: AndroidSchedulerProvider): SchedulerProvider {
        return schedulerProvider
    }

    @Provides
    fun provideRandom(): Random {
        return Random()
    }

    @Singleton
    @Provides
    fun provideFirebaseConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig
    }

    @Singleton
    @Provides
    fun provideMalfunctionCalculator(factory: MalfunctionCalculatorFactory): MalfunctionCalculator {
        // Calls the factory only once because the binding is scoped, and every consumer shares the
        // resulting calculator.
        return factory.createMalfunctionCalculator()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Builds Gson with the same RestClient.createGson factory that the REST layer uses, so
        // injected Gson is created the same way.
        return RestClient.createGson()
    }

    @Provides
    @Singleton
    fun providePowerManager(@ApplicationContext context: Context): PowerManager {
        // The cast is needed because getSystemService returns an untyped service object.
        return context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    @Provides
    @Singleton
    fun provideGlobalScope(): CoroutineScope = GlobalScope

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Singleton
    @Provides
    fun provideFileLogger(
        logsFileProvider: LogsFileProvider,
        coroutineContextProvider: CoroutineContextProvider,
    ): FileLogger = FileLoggerImpl(logsFileProvider, coroutineContextProvider)
}
