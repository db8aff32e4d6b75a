package com.briratro.redbull.ui.activities

import android.app.Activity
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.briratro.redbull.R
import com.briratro.redbull.SignedInRevocable
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.rest.service.StatusChangesForSingleDayRestClient
import com.briratro.redbull.services.delegators.EventDownloadDelegator
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.ui.fragments.ConnectToVehicleFragment
import com.briratro.redbull.ui.fragments.DriverDashboardFragment
import com.briratro.redbull.ui.fragments.DriverDetailsFragment
import com.briratro.redbull.ui.fragments.EnterPasswordFragment
import com.briratro.redbull.ui.fragments.SetupFragment
import com.briratro.redbull.utilities.security.SecurityManager
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel
import com.briratro.redbull.viewmodel.DriverDashboardViewModel
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The app keeps its database in statics for the whole test JVM, so the tests of a class run in name order and each goes
 * on from the drivers the earlier ones left signed in; driver.one and driver.two are the back-end stand-in's.
 */
abstract class SignInJobs : SignedInRevocable() {
    protected val drivers get() = DriverDbAccessor().allDrivers.filter { it.isLoggedIn }.map { it.driverId }.sorted()

    /** The main screen, reached from the app's start: driver.one signs in if nobody is, else the session resumes. */
    protected fun mainScreen(): NavigationActivity = if (drivers.isEmpty()) signIn() else launch() as NavigationActivity

    protected fun tab(nav: NavigationActivity, index: Int) {
        nav.findViewById<AHBottomNavigation>(R.id.bottom_navigation).currentItem = index
        follow(nav)
    }

    protected fun driverDetails(nav: NavigationActivity): DriverDetailsFragment {
        tab(nav, 1)
        val setup = nav.supportFragmentManager.fragments.filterIsInstance<SetupFragment>().single()
        return setup.childFragmentManager.fragments.filterIsInstance<DriverDetailsFragment>().single()
    }

    /** driver.one main, driver.two added as co-driver through Setup › Drivers "add co-driver". */
    protected fun team(): NavigationActivity {
        val nav = mainScreen()
        if (102 in drivers) return nav
        driverDetails(nav).requireView().findViewById<View>(R.id.add_co_driver_button).performClick()
        val login = follow(nav) { it is LoginActivity }
        val connect = signInOn(login, "driver.two", "Drive-Two-2") as FragmentActivity
        val vehicle = connect.supportFragmentManager.fragments.first { it is ConnectToVehicleFragment }
        ViewModelProvider(vehicle)[ConnectToVehicleViewModel::class.java].cancelVehicleConnection()
        return follow(connect) { it is NavigationActivity } as NavigationActivity
    }

    /** Types credentials into the sign-in screen as [signInOn] does, for an attempt that stays on it. */
    protected fun type(login: Activity, user: String, password: String) {
        login.findViewById<EditText>(R.id.username_login).setText(user)
        login.findViewById<EditText>(R.id.password_login).run { setText(password); onEditorAction(EditorInfo.IME_ACTION_DONE) }
    }

    protected fun remainLoggedIn() = LogbookPreferences(app).isRemainLoggedInEnabled.blockingFirst()
}

/** Jobs 1, 2, 4, 7 for one driver, and a duty status that goes to the back end and comes back on the day's download. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class StartAndSignInTest : SignInJobs() {

    /** Jobs 1, 2: with nobody signed in the app opens sign-in, which refuses a wrong password. */
    @Test
    fun a_startWithNoDriverOpensLoginThatRefusesAWrongPassword() {
        val login = launch()
        assertTrue(login is LoginActivity)
        assertTrue(login.findViewById<EditText>(R.id.password_login).transformationMethod is PasswordTransformationMethod)
        type(login, "driver.one", "Wrong-Pass-1")
        val field = login.findViewById<TextInputLayout>(R.id.password_input_container)
        follow(login) { field.error != null }
        assertEquals("Authorization failed. Please log in again.", field.error.toString())
        assertFalse(login.isFinishing)
        assertEquals(emptyList<Int>(), drivers)
    }

    /** Job 2: driver.one signs in against the back end and is stored as logged in. */
    @Test
    fun b_firstDriverSignsInThroughLoginAndVehicleScreens() {
        signIn()
        val driver = DriverDbAccessor().getDriver(101)
        assertTrue(driver.isLoggedIn && driver.authHeader != null)
        assertEquals(listOf(101), drivers)
    }

    /** Job 2: the password hash stored at sign-in takes OWASP's work factor for PBKDF2-HMAC-SHA1 and checks the password. */
    @Test
    fun b_storedPasswordHashTakesTheRecommendedWorkFactor() {
        val header = DriverDbAccessor().getDriver(101).authHeader
        assertTrue(header.substringBefore(':').toInt() >= 1_300_000)
        assertEquals(101, SecurityManager.validateAuthorizationHeader("driver.one", "Drive-One-1", DriverDbAccessor().allDrivers)?.driverId)
    }

    /** Job 1: the next start resumes the session (one start per test: the splash lives until its screen stops). */
    @Test
    fun c_nextStartResumesTheSession() {
        assertTrue(launch() is NavigationActivity)
    }

    /** Job 1: a start with the session expired asks for the password. */
    @Test
    fun d_startWithAnExpiredSessionAsksForThePassword() {
        LogbookPreferences(app).setSessionExpired(true)
        assertTrue(launch() is EnterPasswordActivity)
    }

    /** Job 4: SessionLoginUseCase runs as a Chronos operation and its result comes back to the password screen. */
    @Test
    fun e_reEnteredPasswordIsCheckedOnThePasswordScreen() {
        mainScreen()
        val screen = open(EnterPasswordActivity.newIntent(app, EnterPasswordFragment.SessionLoginContext.DASHBOARD))
        follow(screen)
        val password = screen.findViewById<EditText>(R.id.password_login)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        password.setText("Wrong-Pass-1")
        screen.findViewById<View>(R.id.unlock).performClick()
        follow(screen) { screen.findViewById<View>(R.id.error).isShown }
        assertTrue(screen.findViewById<View>(R.id.error).isShown)
        assertEquals(app.getString(R.string.login_failed), screen.findViewById<TextView>(R.id.error).text.toString())
        assertFalse(screen.isFinishing)

        password.setText("Drive-One-1")
        screen.findViewById<View>(R.id.unlock).performClick()
        follow(screen) { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    /** Job 7: a lone driver is offered to stay logged in. */
    @Test
    fun f_loneDriverIsOfferedToStayLoggedIn() {
        mainScreen()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertTrue(remainLoggedIn())
    }

    /**
     * Job 9 with the back end: a status change made on the dashboard is uploaded and comes back on the app's download
     * of that day. Last: after it, the app's next database read in the same JVM waits forever for a connection.
     */
    @Test
    fun g_dutyStatusChangeIsUploadedAndComesBackOnTheDaysDownload() {
        val nav = mainScreen()
        tab(nav, 0)
        val dashboard = nav.supportFragmentManager.fragments.filterIsInstance<DriverDashboardFragment>().first()
        val model = ViewModelProvider(dashboard)[DriverDashboardViewModel::class.java]
        dashboard.statusClicked(3)
        follow(nav) { model.subStatuses.value?.isNotEmpty() == true }
        model.locationInput.text.value = "100 Depot Rd, Springfield"
        model.commentInput.text.value = "Pre-trip check"
        model.onConfirmClick()
        follow(nav) { serverGet("v1/hosstatuschanges/101").contains("Pre-trip check") }

        val statuses = StatusFmDBAccessor()
        val made = statuses.getAllStatusesForDriver(101).single { it.remark.startsWith("Pre-trip check") }
        val day = DateTime(made.statusDateTimeUtc, DateTimeZone.UTC).withTimeAtStartOfDay()
        statuses.clearTable()
        assertEquals(200, StatusChangesForSingleDayRestClient().getStatusChangesForDay(101, nav.activeDrivers.getAccountId(101), day))
        val back = statuses.getAllStatusesForDriver(101).single { it.remark.startsWith("Pre-trip check") }
        assertEquals(3, back.statusCode.toInt())
        assertEquals(made.statusDateTimeUtc, back.statusDateTimeUtc)
    }
}

/** Jobs 3, 5, 6, 7 for a team (own JVM: adding a co-driver after the single-driver tests does not get past sign-in). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class TeamSignInTest : SignInJobs() {

    /** Job 3: a co-driver signs in from Setup › Drivers "add co-driver"; driver.one stays main. */
    @Test
    fun a_coDriverAddedFromDriverDetailsJoinsTheTeam() {
        val nav = team()
        assertEquals(listOf(101, 102), drivers)
        assertEquals(listOf(101, 102), nav.activeDrivers.getDrivers().map { it.id }.sorted())
        assertEquals(101, nav.activeDrivers.mainDriver!!.id)
    }

    /** Job 7: with a second driver, staying logged in is turned off. */
    @Test
    fun b_teamTurnsStayingLoggedInOff() {
        LogbookPreferences(app).setRemainLoggedInEnabled(true)
        team()
        assertFalse(remainLoggedIn())
    }

    /** Job 5: switching the active driver posts the vehicle's assignment. */
    @Test
    fun c_switchingTheActiveDriverPostsTheVehicleAssignment() {
        val nav = team()
        nav.hardwareManager.assignSimulatedVehicle(356938035643809, 501, "Truck 501")
        val details = driverDetails(nav)
        val other = if (nav.activeDrivers.getSelectedDriverId() == 101) 102 else 101
        details.switchDriverClicked(other)
        follow(nav)
        assertEquals(other, nav.activeDrivers.getSelectedDriverId())
        follow(nav) { serverGet("v1/configuration/101").contains("356938035643809") }
        assertTrue(serverGet("v1/configuration/101").contains("\"pairedIMEI\":356938035643809"))
    }

    /** Job 6: logging out one of two drivers asks the main driver's password; logging out the last opens sign-in. */
    @Test
    fun d_loggingOutTheCoDriverAsksForThePasswordAndTheLastGoesToLogin() {
        val nav = team()
        val leaving = nav.activeDrivers.getSelectedDriverId()
        nav.presenter.onLogoutClicked(nav)
        assertTrue(follow(nav) { it is EnterPasswordActivity } is EnterPasswordActivity)
        assertEquals(listOf(101, 102) - leaving, drivers)

        nav.presenter.onLogoutClicked(nav)
        assertTrue(follow(nav) { it is LoginActivity } is LoginActivity)
        assertEquals(emptyList<Int>(), drivers)
    }
}

/** Job 50 for a team (own JVM: the credentials cached at sign-in last one test): after the co-driver signs in, the main
 * driver's refused token is still renewed with the credentials cached at the main driver's sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class TeamSessionRenewalTest : SignInJobs() {
    @Test
    fun theMainDriversSessionIsRenewedAfterTheCoDriverSignedIn() {
        val nav = team()
        revokeSessionsOnTheBackEnd()
        configSync() // refused, renewed with driver.one's cached credentials, retried
        follow(nav)
        assertTrue(issuedTokens().isNotEmpty())
        assertEquals(listOf(101, 102), drivers)
    }
}

/** Job 3 while the co-driver's sign-in screen shows: an event download for the main driver (as a vehicle selection
 * requests) ends, and the screen stays open for the co-driver, who hasn't signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class CoDriverSignInScreenTest : SignInJobs() {
    @Test
    fun anEventDownloadForTheMainDriverLeavesTheCoDriversSignInScreenOpen() {
        val nav = mainScreen()
        destroy(signedInOn!!) // finished after the sign-in
        driverDetails(nav).requireView().findViewById<View>(R.id.add_co_driver_button).performClick()
        val login = follow(nav) { it is LoginActivity }
        Robolectric.buildService(EventDownloadDelegator::class.java).create().get().requestDownload(101)
        assertSame(login, follow(login))
        assertFalse(login.isFinishing)
        assertEquals(listOf(101), drivers)
    }
}
