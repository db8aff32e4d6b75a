package com.briratro.redbull.ui.fragments

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.model.Vehicle
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.activities.ConnectToVehicleActivity
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.utilities.ui.NavigationManager
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel
import com.briratro.redbull.viewmodel.ShippingReferenceViewModel
import com.briratro.redbull.viewmodel.TrailerReferenceViewModel
import com.telmera.eld.bluetooth.ble.services.BLEConnector
import com.telmera.eld.bluetooth.ble.util.XirgoUtils
import com.telmera.eld.ui.ui.compose.connectvehicle.model.ConnectToVehicleUIState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * Jobs 20-23 (Setup): driver.one signs in against the back-end stand-in, leaves the vehicle screen and opens the
 * Setup tab of NavigationActivity; its driver, vehicle, shipping and trailer sections are the app's own fragments.
 */
abstract class SignedInSetup : SignedInApp() {

    protected lateinit var nav: NavigationActivity

    @Before
    fun signInAndOpenSetup() {
        nav = signIn()
        openSetup()
    }

    protected fun openSetup() {
        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = NavigationManager.SETUP_INDEX
        follow(nav)
    }

    protected inline fun <reified F : Fragment> section(): F =
        nav.supportFragmentManager.fragments.filterIsInstance<SetupFragment>().single { it.isVisible }
            .childFragmentManager.fragments.filterIsInstance<F>().single()

    /** The Setup tab as a new visit shows it: NavigationActivity opened again, the tab chosen. */
    protected fun reopenSetup() {
        nav.finish()
        nav = open(NavigationActivity.newIntent(app)) as NavigationActivity
        openSetup()
    }

    protected fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
}

/** Jobs 21-23: Setup's driver and vehicle details, shipping and trailer references (one JVM, one signed-in driver). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class SetupSectionsTest : SignedInSetup() {
    /** Job 23: Setup lists the signed-in driver by name and shows the vehicle section as not connected. */
    @Test
    fun setupShowsTheSignedInDriverAndNoVehicle() {
        val drivers = texts(section<DriverDetailsFragment>().requireView())
        assertTrue(drivers.toString(), drivers.contains("Alex Marsh"))
        val vehicle = texts(section<VehicleDetailsFragment>().requireView())
        assertTrue(vehicle.toString(), vehicle.containsAll(listOf(nav.getString(R.string.not_connected), nav.getString(R.string.word_connect))))
    }

    /** Job 21: shipping references entered in Setup are kept; emptying a slot removes that reference. */
    @Test
    fun shippingReferencesAreSavedAndAnEmptiedOneRemoved() {
        val model = ViewModelProvider(section<ShippingReferenceFragment>())[ShippingReferenceViewModel::class.java]
        // Each edit starts as the screen's section tap does: the stored references fetched afresh.
        edit(model) { onSetShippingReference(0, "BOL-7781"); onSetShippingReference(1, "BOL-7782") }
        edit(model) { onSetShippingReference(0, "") }

        reopenSetup()
        val shown = ViewModelProvider(section<ShippingReferenceFragment>())[ShippingReferenceViewModel::class.java]
        assertEquals(listOf("BOL-7782", "", ""), shown.shippingReferences.value)
    }

    private fun edit(model: ShippingReferenceViewModel, change: ShippingReferenceViewModel.() -> Unit) {
        model.fetchShippingReferences()
        follow(nav)
        model.change()
        model.saveShippingReference()
        follow(nav)
    }

    /** Job 22: trailer references entered in Setup are kept, filled ones first. */
    @Test
    fun trailerReferencesAreSavedFilledOnesFirst() {
        val model = ViewModelProvider(section<TrailerFragment>())[TrailerReferenceViewModel::class.java]
        model.onSetTrailer(1, "TR-4410")
        model.saveTrailers()
        follow(nav)

        reopenSetup()
        val shown = ViewModelProvider(section<TrailerFragment>())[TrailerReferenceViewModel::class.java]
        assertEquals(listOf("TR-4410", "", ""), shown.trailers.value)
    }
}

/** The vehicle unit in range: each scan the app starts hears its advertisement at once. */
@Implements(BluetoothLeScanner::class)
class NearbyUnit : ShadowBluetoothLeScanner() {
    @Implementation
    override fun startScan(filters: List<ScanFilter>?, settings: ScanSettings?, callback: ScanCallback) {
        super.startScan(filters, settings, callback)
        address?.let { callback.onScanResult(1, ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(it), null, -40, 0L)) }
    }

    companion object { var address: String? = null }
}

/**
 * Job 20: Setup › Connect opens the vehicle screen; the scan finds the unit of a vehicle downloaded from the stand-in
 * (Truck 501), and connecting to it assigns it to the driver on the stand-in and shows it in Setup. The Bluetooth
 * unit is played by Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class, NearbyUnit::class])
class SetupConnectVehicleTest : SignedInSetup() {

    @Test
    fun connectingToAScannedVehicleAssignsItAndSetupShowsIt() {
        val bluetooth = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(bluetooth).setEnabled(true)
        val unit = bluetooth.getRemoteDevice(ADDRESS).also { shadowOf(it).setName("HARPBT$IMEI") }
        val bind = Intent(app, BLEConnector::class.java).putExtra("DEVICE_EXTRA", unit)
        val connector = Robolectric.buildService(BLEConnector::class.java, bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, BLEConnector::class.java), ComponentName(app, BLEConnector::class.java), connector.onBind(bind))
        NearbyUnit.address = ADDRESS

        section<VehicleDetailsFragment>().requireView().findViewById<View>(R.id.disconnect_button).performClick()
        val screen = follow(nav) { it is ConnectToVehicleActivity } as FragmentActivity
        val model = ViewModelProvider(screen.supportFragmentManager.fragments.first { it is ConnectToVehicleFragment })[ConnectToVehicleViewModel::class.java]
        follow(screen) { (model.vehicleConnectUIState.value as? ConnectToVehicleUIState.VehiclesListState)?.vehicles?.isNotEmpty() == true }
        val truck: Vehicle = (model.vehicleConnectUIState.value as ConnectToVehicleUIState.VehiclesListState).vehicles.single()
        assertEquals("Truck 501", truck.label)

        model.selectVehicle(truck)
        follow(screen) { shadowOf(unit).bluetoothGatts.isNotEmpty() }
        val gatt = shadowOf(unit).bluetoothGatts.single()
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(XirgoUtils.Service.TIMER_SERVICE.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(XirgoUtils.TimerServiceCharacteristics.TIMER.uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0))
        })
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(XirgoUtils.Service.ENGINE_SERVICE.uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY))
        shadowOf(gatt).notifyConnection(ADDRESS)
        follow(screen) { serverGet("v1/configuration/101").contains("\"pairedIMEI\":$IMEI") }
        assertTrue(serverGet("v1/configuration/101").contains("\"pairedIMEI\":$IMEI"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(screen.isFinishing)
        reopenSetup()
        assertTrue(texts(section<VehicleDetailsFragment>().requireView()).contains("Truck 501"))
    }

    private companion object {
        const val IMEI = 356938035643809L
        const val ADDRESS = "00:11:22:33:44:55"
    }
}
