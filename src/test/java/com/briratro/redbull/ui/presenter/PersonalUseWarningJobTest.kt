package com.briratro.redbull.ui.presenter

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.briratro.redbull.R
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 12: a driver whose last status on the back end is off-duty personal use is asked after signing in whether they
 * are still using the vehicle personally.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class PersonalUseWarningJobTest : SignedInApp() {

    /** What another device of driver.one uploaded before: an off-duty personal-use status an hour ago. */
    private fun personalUseOnTheBackEnd() {
        val at = DateTime.now(DateTimeZone.UTC).minusHours(1)
        val status = """{"deferEnum":0,"guid":"${UUID.randomUUID()}","driverId":101,"accountId":11,"statusCode":1,
            "subStatusCode":106,"isHourly":false,"statusDateTimeUtc":"$at","serverDateTimeUtc":"$at","confirmed":false,
            "historyFlag":"C","startHour":0,"startMin":0,"commodity":"General freight","ruleCycle":0,"timeZone":1,
            "modifiedFlag":0,"shippingDocumentNumber":"","isUserGenerated":false,"latitude":0.0,"longitude":0.0,
            "address":"100 Depot Rd, Springfield","readySyncTime":"$at","diagnosticCode":0,"remark":"Drive home",
            "isRemark":true,"waitingTime":false,"businessName":"Test Carrier Inc","businessAddress":"100 Depot Rd",
            "isViolation":false,"violationCode":0,"boxType":1,"trailerNumber":"","boxImei":356938035643809,
            "coDriver":false,"isDrivingTimeExtended":false,"defer":false}"""
        serverPost("v1/hosstatuschanges", status)
    }

    /** The driver's personal-use flag and check state, as the app keeps them. */
    private fun personalUse() =
        query("SELECT isPersonalUseEnabled, checkForPersonalUseState FROM drivers WHERE driverId = ?", "101").single()

    @Test
    fun signingInWhileInPersonalUseAsksWhetherItGoesOn() {
        personalUseOnTheBackEnd()
        val nav = signIn()
        follow(nav) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(nav.getString(R.string.personal_use_login_dialog_title), dialog.titleView.text.toString())
        assertEquals(listOf("0", "1"), personalUse()) // personal use off, awaiting the driver's answer

        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        follow(nav)
        assertEquals(listOf("1", "0"), personalUse()) // "yes": personal use goes on, the check is done
    }
}
