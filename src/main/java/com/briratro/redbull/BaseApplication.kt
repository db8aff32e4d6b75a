/*
 * Application base class that publishes its own instance through a companion object and registers
 * itself as an observer of the process lifecycle in onCreate. The init block stores the instance
 * during construction, so get() works from then on. Before that, isInitialized is false, and
 * either get() or getAppContext() throws because the lateinit is still unset.
 */
package com.briratro.redbull

import android.content.Context
import android.os.StrictMode
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import kotlin.jvm.JvmStatic

open class BaseApplication : MultiDexApplication(), LifecycleObserver {

    enum class Modes {
        DEMO_MODE, DEV_MODE, OFF
    }

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun enableStrictMode() {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder()
            .detectDiskReads()
            .detectDiskWrites()
            .detectNetwork()
            .penaltyLog()
            .build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder()
            .detectLeakedSqlLiteObjects()
            .detectLeakedClosableObjects()
            .penaltyLog()
            .build())
    }

    companion object {
        private lateinit var instance: BaseApplication

        /**
         * A val fixed at OFF, so the mode cannot change while the app runs.
         */
        val mode = Modes.OFF

        val isInitialized: Boolean
            get() = ::instance.isInitialized

        fun get(): BaseApplication {
            return instance
        }

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext

    }
}
