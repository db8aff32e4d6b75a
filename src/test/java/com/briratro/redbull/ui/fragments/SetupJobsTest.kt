package com.briratro.redbull.ui.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.NearbyUnit
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.utilities.ui.NavigationManager
import com.briratro.redbull.viewmodel.ShippingReferenceViewModel
import com.briratro.redbull.viewmodel.TrailerReferenceViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        val screen = connectTruck(nav)
        follow(screen) { serverGet("v1/configuration/101").contains("\"pairedIMEI\":$IMEI") }
        assertTrue(serverGet("v1/configuration/101").contains("\"pairedIMEI\":$IMEI"))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(screen.isFinishing)
        reopenSetup()
        assertTrue(texts(section<VehicleDetailsFragment>().requireView()).contains("Truck 501"))
    }

    private companion object {
        const val IMEI = 356938035643809L
    }
}
