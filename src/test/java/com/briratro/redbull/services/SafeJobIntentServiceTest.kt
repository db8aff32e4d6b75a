/*
 * Covers both routes of enqueueWork. On the running SDK, RegulationService work becomes a pending
 * JobScheduler job with id 1003 bound to that service. With SDK_INT forced to 25, DataSyncService
 * is started instead; the test builds that service from the started intent, swaps its injected use
 * case for a latch-counting recorder and waits for onHandleWork to call sync.
 */
package com.briratro.redbull.services

import android.app.job.JobScheduler
import android.content.ComponentName
import android.os.Build
import android.os.Looper
import com.briratro.redbull.status.usecase.datasync.DataSyncUseInterface
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * Work enqueued through SafeJobIntentService: a job for JobScheduler on API 26+, and on the
 * API 24-25 the manifest also allows, a started service whose onHandleWork runs the work.
 */
@RunWith(RobolectricTestRunner::class)
class SafeJobIntentServiceTest {

    @Test
    fun enqueuedWorkBecomesAJobForTheService() {
        val app = RuntimeEnvironment.getApplication()
        RegulationService.enqueueWork(app)

        // getPendingJob returns null for an id with no job, so work scheduled under another id
        // fails here.
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(1003)
        assertEquals(ComponentName(app, RegulationService::class.java), job.service)
    }

    @Test
    fun enqueuedDataSyncRunsOnHandleWork() {
        val sdk = Build.VERSION.SDK_INT
        // ReflectionHelpers overwrites the static final SDK_INT so enqueueWork takes the pre-26
        // started-service route; the finally block puts the real level back for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
        try {
            val app = RuntimeEnvironment.getApplication()
            DataSyncService.enqueueWork(app)
            // nextStartedService takes the earliest recorded start; null means enqueueWork started
            // no service.
            val started = shadowOf(app).nextStartedService
            assertEquals(DataSyncService::class.java.name, started.component!!.className)

            // Calling only create runs onCreate, where the field is injected, before any command
            // is delivered.
            val controller = Robolectric.buildService(DataSyncService::class.java, started).create()
            val service = controller.get()
            // Injected by Hilt in onCreate; swapped for a recorder so the test sees the call.
            assertNotNull(ReflectionHelpers.getField<DataSyncUseInterface>(service, "dataSyncUseCase"))
            // The latch lets the test wait for sync, which may run off the main thread, instead of
            // assuming it ran inside startCommand.
            val synced = CountDownLatch(1)
            ReflectionHelpers.setField(service, "dataSyncUseCase", object : DataSyncUseInterface {
                override fun sync() = synced.countDown()
            })

            controller.startCommand(0, 1)

            // await returns false after 10 s without a count-down, failing the test; idling
            // afterwards drains main-looper tasks the work left queued.
            assertTrue(synced.await(10, TimeUnit.SECONDS))
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
