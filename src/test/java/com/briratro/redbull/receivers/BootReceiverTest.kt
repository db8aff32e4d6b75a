/*
 * Checks the boot path: the receiver the shadow application finds for ACTION_BOOT_COMPLETED is run
 * directly, and the broadcasts it sends must match BootReceiver.REARMED_ALARMS in order, each
 * addressed to LogbookAlarmReceiver.
 */
package com.briratro.redbull.receivers

import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {

    @Test
    fun bootBroadcastReachesBootReceiverWhichRestartsTheAlarmCycles() {
        val app = RuntimeEnvironment.getApplication()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)

        // The receiver the manifest registers for the boot broadcast.
        val receiver = shadowOf(app).getReceiversForIntent(boot).single { it is BootReceiver }
        // Clearing first leaves on record only the broadcasts onReceive sends.
        shadowOf(app).clearBroadcastIntents()
        receiver.onReceive(app, boot)

        val sent = shadowOf(app).broadcastIntents
        // The two action lists are compared in order, so a missing, extra or reordered alarm
        // fails.
        assertEquals(
            BootReceiver.REARMED_ALARMS.map { it.action },
            sent.map { it.action }
        )
        val alarmReceiver = ComponentName(app, LogbookAlarmReceiver::class.java)
        // Each broadcast must name LogbookAlarmReceiver as its component, so it is explicit rather
        // than matched by filter.
        sent.forEach { assertEquals(alarmReceiver, it.component) }
    }
}
