/*
 * Drives EngineSimulatorReceiver as the simulator does, with a packet, then connect, packet and
 * disconnect, each sent by running the registered receiver directly. The test reads the HOS data
 * and hardware manager from one send and checks them after later sends, so the state they hold has
 * to outlive the receiver that returned them.
 */
package com.briratro.redbull.receivers

import android.content.Intent
import com.briratro.redbull.model.roles.HardwareManager
import com.briratro.redbull.utilities.HosDataPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 51: the simulator's broadcasts connect a simulated vehicle, feed its packets to the HOS data, and disconnect it. */
@RunWith(RobolectricTestRunner::class)
class EngineSimulatorReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun send(action: String, extras: Intent.() -> Unit = {}): EngineSimulatorReceiver {
        val intent = Intent(action).apply(extras)
        // single fails if no registered receiver, or more than one EngineSimulatorReceiver,
        // matches the action.
        val receiver = shadowOf(app).getReceiversForIntent(intent).single { it is EngineSimulatorReceiver } as EngineSimulatorReceiver
        receiver.onReceive(app, intent)
        return receiver
    }

    @Test
    fun connectPacketDisconnect() {
        // The same packet extras go out before and after connecting, so only the connection state
        // differs between the two sends.
        val packet: Intent.() -> Unit = { putExtra("speed", 60f); putExtra("odometer", 1234f); putExtra("createdAt", "2024-05-01T10:00:00Z") }
        val hosData: HosDataPersistence = send(EngineSimulatorReceiver.INTENT_SIMULATOR_PACKET, packet).hosDataPersistence
        assertNull(hosData.hosData) // no vehicle connected: the packet is dropped

        val hardware: HardwareManager = send(EngineSimulatorReceiver.INTENT_SIMULATOR_CONNECT) {
            putExtra("vehicleId", 501); putExtra("imei", 356938035643809L); putExtra("vehicleName", "Truck 501")
        }.hardwareManager
        assertTrue(hardware.isConnected())

        send(EngineSimulatorReceiver.INTENT_SIMULATOR_PACKET, packet)
        // A delta of 0f requires the odometer to arrive exactly as the extra gave it.
        assertEquals(1234f, hosData.hosData!!.ecmOdometer!!, 0f)
        assertEquals(2, hosData.hosData!!.vehicleState) // above 5 mph: moving

        send(EngineSimulatorReceiver.INTENT_SIMULATOR_DISCONNECT)
        // Disconnect carries no extras; the hardware object read after connect now reports not
        // connected.
        assertFalse(hardware.isConnected())
    }
}
