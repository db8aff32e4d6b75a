package com.telmera.eld.bluetooth.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore
import com.telmera.eld.bluetooth.ble.callbacks.BluetoothLeGattCallback
import com.telmera.eld.bluetooth.ble.services.BLEConnector
import com.telmera.eld.bluetooth.ble.util.XirgoUtils
import com.telmera.eld.bluetooth.model.ConnectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The Xirgo unit is played by Robolectric's Bluetooth shadows: the scan finds HARPBT123456, the
 * adapter binds BLEConnector for it, and the GATT connection, service discovery and a
 * SystemUnixTime notification come from the shadow GATT.
 */
@RunWith(RobolectricTestRunner::class)
class XirgoConnectionAdapterTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private class MemoryPairedDeviceStore : IPairedDeviceStore {
        var imei: Long? = null
        override fun getConnectedImei() = imei
        override fun setConnectedImei(imei: Long) { this.imei = imei }
        override fun clearConnectedImei() { imei = null }
        override fun hasConnectedImei() = imei != null
    }

    @Test
    fun bindsBLEConnectorAndGattEventsReachGattUpdateReceiver() {
        val (bluetoothAdapter, device, connector) = unitInReach()

        val adapter = XirgoConnectionAdapter.Factory(context, MemoryPairedDeviceStore(), bluetoothAdapter).create()
        val states = adapter.connectionState().test()
        val connected = adapter.connect(IMEI).test()

        val scanCallback = shadowOf(bluetoothAdapter.bluetoothLeScanner).scanCallbacks.single()
        scanCallback.onScanResult(ScanSettingsCallbackType, ScanResult(device, null, -40, 0L))
        ShadowLooper.idleMainLooper()

        // Bound for the device: BLEConnector opened a GATT client to it.
        assertEquals(1, shadowOf(context).boundServiceConnections.size)
        assertTrue(connector.isServiceBound())
        val gatt = shadowOf(device).bluetoothGatts.single()

        val timerService = BluetoothGattService(XirgoUtils.Service.TIMER_SERVICE.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val systemUnixTime = BluetoothGattCharacteristic(
            XirgoUtils.TimerServiceCharacteristics.TIMER.uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0
        )
        timerService.addCharacteristic(systemUnixTime)
        shadowOf(gatt).addDiscoverableService(timerService)
        shadowOf(gatt).addDiscoverableService(
            BluetoothGattService(XirgoUtils.Service.ENGINE_SERVICE.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        )

        // The unit accepts the connection: services are discovered and GattUpdateReceiver, on
        // ACTION_GATT_SERVICES_DISCOVERED, reports the device connected.
        shadowOf(gatt).notifyConnection(ADDRESS)
        ShadowLooper.idleMainLooper()
        assertEquals(2, connector.services!!.size)
        connected.assertComplete()
        val state = states.values().last()
        assertTrue(state is ConnectionState.Enabled.Connected)
        assertEquals(IMEI, state.connectedDevice!!.id)

        // A SystemUnixTime notification reaches GattUpdateReceiver as ACTION_DATA_NOTIFY, which
        // clears the connector's operation queue and stamps the next engine read.
        systemUnixTime.setValue(byteArrayOf(90, 0, 0, 0))
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, systemUnixTime)
        val notify = shadowOf(context).broadcastIntents.last()
        assertEquals("com.briratro.redbull.bluetooth.ble.ACTION_DATA_NOTIFY", notify.action)
        assertTrue(shadowOf(context).getReceiversForIntent(notify).any { it is XirgoConnectionAdapter.GattUpdateReceiver })
        ShadowLooper.idleMainLooper()
    }

    /** A disconnect the driver asks for unregisters GattUpdateReceiver, so the next connect does not register it twice. */
    @Test
    fun userDisconnectUnregistersGattUpdateReceiver() {
        val (bluetoothAdapter, device) = unitInReach()
        val adapter = XirgoConnectionAdapter.Factory(context, MemoryPairedDeviceStore(), bluetoothAdapter).create()
        val connected = adapter.connect(IMEI).test()
        shadowOf(bluetoothAdapter.bluetoothLeScanner).scanCallbacks.single()
            .onScanResult(ScanSettingsCallbackType, ScanResult(device, null, -40, 0L))
        ShadowLooper.idleMainLooper()
        val gatt = shadowOf(device).bluetoothGatts.single()
        for (service in listOf(XirgoUtils.Service.TIMER_SERVICE, XirgoUtils.Service.ENGINE_SERVICE)) {
            shadowOf(gatt).addDiscoverableService(BluetoothGattService(service.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY))
        }
        shadowOf(gatt).notifyConnection(ADDRESS)
        ShadowLooper.idleMainLooper()
        connected.assertComplete()

        adapter.disconnect().test().assertComplete()
        ShadowLooper.idleMainLooper()
        val notify = Intent("com.briratro.redbull.bluetooth.ble.ACTION_DATA_NOTIFY")
        assertTrue(shadowOf(context).getReceiversForIntent(notify).none { it is XirgoConnectionAdapter.GattUpdateReceiver })
    }

    /** A notification from the unit is broadcast to this app alone, so no other installed app receives the device data. */
    @Test
    fun deviceDataIsBroadcastOnlyToThisApp() {
        val (_, device) = unitInReach()
        val callback = BluetoothLeGattCallback(context) {}
        val timerService = BluetoothGattService(XirgoUtils.Service.TIMER_SERVICE.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val systemUnixTime = BluetoothGattCharacteristic(
            XirgoUtils.TimerServiceCharacteristics.TIMER.uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0
        )
        timerService.addCharacteristic(systemUnixTime)
        systemUnixTime.setValue(byteArrayOf(90, 0, 0, 0))

        callback.onCharacteristicChanged(device.connectGatt(context, false, callback), systemUnixTime)
        val notify = shadowOf(context).broadcastIntents.last()
        assertEquals("com.briratro.redbull.bluetooth.ble.ACTION_DATA_NOTIFY", notify.action)
        assertEquals(context.packageName, notify.`package`)
    }

    /** The unit in reach with Bluetooth on and its permissions granted, and the BLEConnector bound for it. */
    private fun unitInReach(): Triple<BluetoothAdapter, BluetoothDevice, BLEConnector> {
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(bluetoothAdapter).setEnabled(true)
        val device = bluetoothAdapter.getRemoteDevice(ADDRESS)
        shadowOf(device).setName("HARPBT$IMEI")

        // Robolectric does not create bound services itself: the BLEConnector it hands out for an
        // intent naming BLEConnector is built here and bound with the adapter's device.
        val bindIntent = Intent(context, BLEConnector::class.java).putExtra("DEVICE_EXTRA", device)
        val connector = Robolectric.buildService(BLEConnector::class.java, bindIntent).create().get()
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            Intent(context, BLEConnector::class.java), ComponentName(context, BLEConnector::class.java), connector.onBind(bindIntent)
        )
        return Triple(bluetoothAdapter, device, connector)
    }

    private companion object {
        const val IMEI = 123456L
        const val ADDRESS = "00:11:22:33:44:55"
        const val ScanSettingsCallbackType = 1
    }
}
