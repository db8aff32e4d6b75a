package com.briratro.redbull.ui.activities

import android.view.View
import androidx.appcompat.widget.Toolbar
import android.widget.EditText
import com.briratro.redbull.R
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.ui.dialogs.AdverseConditionsDialog
import com.briratro.redbull.ui.fragments.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 11: regulation options in the main screen's menu. The US driver may claim adverse driving conditions: the current
 * status is issued again with the reason and an extended driving time, and uploaded; deferral (Canada) and the on-duty
 * extensions (exemption rule sets) are not offered to them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Jobs::class])
class RegulationOptionsJobsTest : SignedInHome() {

    @Test
    fun adverseConditionsExtendTheDrivingTimeOfTheCurrentStatus() {
        select(2)
        confirm()
        val menu = nav.findViewById<Toolbar>(R.id.toolbar).menu
        nav.onPrepareOptionsMenu(menu)
        assertTrue(menu.findItem(R.id.menu_adverse).isVisible)
        assertFalse(menu.findItem(R.id.menu_defer).isVisible || menu.findItem(R.id.menu_on_duty_extension).isVisible)

        shadowOf(nav).clickMenuItem(R.id.menu_adverse)
        follow(nav)
        val dialog = nav.supportFragmentManager.fragments.filterIsInstance<AdverseConditionsDialog>().single().requireDialog()
        dialog.findViewById<View>(R.id.yes).performClick()
        dialog.findViewById<EditText>(R.id.edit_text).setText("ab")
        assertFalse(dialog.findViewById<View>(R.id.submit).isEnabled)
        dialog.findViewById<EditText>(R.id.edit_text).setText("Snow on pass")
        dialog.findViewById<View>(R.id.submit).performClick()
        follow(nav) { serverGet("v1/hosstatuschanges/101").contains("Snow on pass") }

        val reissued = statuses.getLastStatusChange(101)!!
        assertEquals(2, reissued.statusCode.toInt())
        assertEquals("Adverse driving conditions: Snow on pass", reissued.remark)
        assertTrue(reissued.isDrivingTimeExtended)
        assertTrue(serverGet("v1/hosstatuschanges/101").contains("Adverse driving conditions: Snow on pass"))
        nav.onPrepareOptionsMenu(menu)
        assertFalse(menu.findItem(R.id.menu_adverse).isVisible) // once per shift
    }
}
