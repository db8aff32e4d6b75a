package com.briratro.redbull.ui.fragments

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.briratro.redbull.R
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.eventbus.RegulationTimingsEvent
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.ruleset.validation.BaseTimingValidator
import com.briratro.redbull.testing.Jobs
import com.briratro.redbull.testing.SignedInApp
import com.briratro.redbull.ui.activities.NavigationActivity
import com.briratro.redbull.ui.models.AlertItemUiModel
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 25: the bell opens the alerts screen, whose WARNINGS page lists the driver's warnings and dismisses them. */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen, on which the main screen lays out the list's rows (the default 320x470 leaves it no height).
@Config(shadows = [Jobs::class], qualifiers = "w411dp-h891dp")
class AlertJobsTest : SignedInApp() {

    private fun warnings() = AlertDbAccessor().getAlerts().filter { it.alertType == AlertType.WARNING }

    private fun rows(nav: NavigationActivity): RecyclerView? =
        nav.supportFragmentManager.fragments.filterIsInstance<AlertFragment>().singleOrNull()?.view
            ?.findViewById(R.id.alertContentRecyclerView)

    @Test
    fun warningsAreListedAndDismissedBySwipeAndClearAll() {
        val nav = signIn()
        // As the regulation validators do when a driver nears the daily on-duty and the workshift on-duty limits.
        BaseTimingValidator.sendRegulationAlert(703, RegulationTimingsEvent.Builder().build(), 101, AlertDbAccessor(), EventBus.getDefault())
        BaseTimingValidator.sendRegulationAlert(709, RegulationTimingsEvent.Builder().build(), 101, AlertDbAccessor(), EventBus.getDefault())
        nav.findViewById<View>(R.id.menu_alerts).performClick()
        follow(nav) { rows(nav)?.adapter?.itemCount == 2 }
        val list = rows(nav)!!
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(warnings().all { it.message!!.contains("Alex Marsh") })

        // Swiping a row left dismisses that warning.
        val swiped = list.findViewHolderForAdapterPosition(0)!!
        val dismissed = (swiped.itemView.tag as AlertItemUiModel).alert
        val touch = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        callback.onSwiped(swiped, ItemTouchHelper.LEFT)
        follow(nav) { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(warnings().none { it.message == dismissed.message })

        // Clear all, once confirmed, dismisses the rest.
        nav.findViewById<View>(R.id.alertLeftActionTextView).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        follow(nav) { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(warnings().isEmpty())
    }
}
