package com.briratro.redbull.presentation.driving

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.presentation.autoduty.AutoDutyFragment
import com.briratro.redbull.presentation.lockscreen.LockScreenActivity
import com.briratro.redbull.receivers.EngineSimulatorReceiver
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.ui.fragments.SignedInHome
import com.briratro.redbull.ui.fragments.StatusLogFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** While driving: the simulated vehicle's engine data drive the app as a moving truck would. */
abstract class SignedInDriving : SignedInHome() {

    /** The sign-in screen has finished: the system stops it, so it no longer counts as showing over the lock screen. */
    @Before
    fun stopTheSignInScreen() {
        signedInOn?.let { InstrumentationRegistry.getInstrumentation().callActivityOnStop(it) }
    }

    private fun simulator(action: String, extras: Intent.() -> Unit = {}) =
        EngineSimulatorReceiver().onReceive(app, Intent(action).apply(extras))

    protected fun packet(speed: Float, moving: Boolean, ignition: Boolean = true, latitude: Double = 39.78, longitude: Double = -89.65, odometer: Float = 1234f) =
        simulator(EngineSimulatorReceiver.INTENT_SIMULATOR_PACKET) {
            putExtra("speed", speed); putExtra("isMoving", moving); putExtra("isIgnitionOn", ignition)
            putExtra("rpm", 1200); putExtra("odometer", odometer); putExtra("ecmState", "0"); putExtra("gpsState", "GOOD")
            putExtra("latitude", latitude); putExtra("longitude", longitude); putExtra("createdAt", DateTime.now(DateTimeZone.UTC).toString())
        }

    private fun connect() = simulator(EngineSimulatorReceiver.INTENT_SIMULATOR_CONNECT) {
        putExtra("vehicleId", 501); putExtra("imei", 356938035643809L); putExtra("vehicleName", "Truck 501")
    }

    protected fun drive(): Activity {
        connect()
        packet(60f, true)
        return follow(nav) { it is LockScreenActivity }
    }

}

/** Job 31: engine data showing the vehicle moving put the driver in driving, once per drive, and upload it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class DrivingJobsTest : SignedInDriving() {
    @Test
    fun job31_movingVehicleStartsDrivingAutomaticallyOnce() {
        drive()
        val driving = statuses.getLastStatusChange(101)!!
        assertEquals(2, driving.statusCode.toInt())
        assertFalse(driving.isUserGenerated)
        assertEquals(501, driving.vehicleId)
        packet(65f, true)
        assertEquals(driving.guid, statuses.getLastStatusChange(101)!!.guid) // still the same drive
        follow(nav) { serverGet("v1/hosstatuschanges/101").contains(driving.guid) }
        assertTrue(serverGet("v1/hosstatuschanges/101").contains(driving.guid))
    }

    /** Job 14 while driving: the day's distance on the Logs tab counts the drive so far (100 km on the odometer). */
    @Test
    fun theLogsDistanceCountsTheOngoingDrive() {
        drive()
        packet(65f, true, odometer = 1334f)
        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = 2
        follow(nav)
        val logs = nav.supportFragmentManager.fragments.filterIsInstance<StatusLogFragment>().first()
        assertEquals("62.1 mi", logs.requireView().findViewById<TextView>(R.id.status_log_hos_distance_value_text).text.toString())
    }

}

/** Job 29: while driving the screen is locked on the driving view. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class LockScreenJobTest : SignedInDriving() {
    @Test
    fun job29_drivingLocksTheScreenUntilTheStatusChanges() {
        val lock = drive() as LockScreenActivity
        assertSame(lock, follow(lock)) // one drive start, one lock screen
        val driving = lock.supportFragmentManager.fragments.single()
        assertTrue(driving is DrivingFragment && driving.requireView().width > 0)
    }

}

/** Job 30: after the vehicle stops the driver is asked whether they are still driving; no answer puts them on duty. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class AutoDutyJobTest : SignedInDriving() {
    @Test
    fun job30_stoppedVehicleAsksAndWithoutAnAnswerGoesOnDuty() {
        val lock = drive() as LockScreenActivity
        packet(0f, false, ignition = false)
        follow(lock)
        assertTrue(lock.supportFragmentManager.fragments.single() is AutoDutyFragment)
        follow(nav) { statuses.getLastStatusChange(101)!!.statusCode.toInt() == 3 }
        val onDuty = statuses.getLastStatusChange(101)!!
        assertEquals(3, onDuty.statusCode.toInt())
        assertEquals(501, onDuty.vehicleId)
    }
}
