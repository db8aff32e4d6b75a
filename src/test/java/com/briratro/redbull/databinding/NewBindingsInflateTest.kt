package com.briratro.redbull.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.briratro.redbull.R
import com.briratro.redbull.model.Alert
import com.briratro.redbull.model.AlertType
import com.briratro.redbull.ui.adapters.alerts.AlertPageType
import com.briratro.redbull.ui.adapters.alerts.AlertTopInfo
import com.briratro.redbull.ui.models.AlertItemUiModel
import com.briratro.redbull.ui.models.diagnostic.DiagnosticMalfunctionInfo
import com.briratro.redbull.ui.models.diagnostic.DiagnosticPendingData
import com.briratro.redbull.utilities.DateUtils
import com.telmera.eld.app.debugviews.ToggleListener
import com.telmera.eld.app.debugviews.models.EventStatus
import com.telmera.eld.coreui.BR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * The binding classes written for issue 5 inflate their layouts with every view they expose, and
 * the data bindings come from the app's DataBinderMapperImpl and write their variables into the views.
 */
@RunWith(RobolectricTestRunner::class)
class NewBindingsInflateTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    @Test
    fun viewBindingsInflateWithAllTheirViews() {
        listOf(
            DialogTitleLayoutBinding::class.java, DriverSelectionListItemBinding::class.java,
            DriverSelectorViewBinding::class.java, ReferenceListItemBinding::class.java,
            SendCanadianReportDialogFragmentBinding::class.java, SendReportDialogFragmentBinding::class.java,
            SendReportFailDialogFragmentBinding::class.java, SendReportOfflineDialogFragmentBinding::class.java,
            SendReportSuccessDialogFragmentBinding::class.java,
            VehicleDataControllerFragmentLayoutBinding::class.java, VehicleInformationBinding::class.java,
            VehicleInspectionDialogFragmentBinding::class.java,
            VehicleInspectionSummaryFragmentBinding::class.java,
        ).forEach { type ->
            val binding = type.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, parent, false) as ViewBinding
            assertNotNull(type.simpleName, binding.root)
            assertAllViews(binding)
        }
    }

    @Test
    fun dataBindingsComeFromTheMapperAndBindTheirVariables() {
        listOf(
            R.layout.env_selector_layout to EnvSelectorLayoutBindingImpl::class.java,
            R.layout.event_list_header to EventListHeaderBindingImpl::class.java,
            R.layout.event_list_row to EventListRowBindingImpl::class.java,
            R.layout.item_alert_debug to ItemAlertDebugBindingImpl::class.java,
            R.layout.item_alert_spacer to ItemAlertSpacerBindingImpl::class.java,
        ).forEach { (layout, impl) ->
            val binding = inflate<ViewDataBinding>(layout, impl)
            binding.executePendingBindings()
            // guideline2..5 stand only in the sw600dp row.
            assertAllViews(binding, except = setOf("guideline2", "guideline3", "guideline4", "guideline5"))
        }

        val alert = Alert().apply {
            setAlertType(AlertType.PROPOSAL)
            setMessage("Carrier edit")
            setSubMessage("Tap to review")
            setTimestamp(System.currentTimeMillis())
        }
        inflate<ItemAlertAdapterContentBinding>(R.layout.item_alert_adapter_content, ItemAlertAdapterContentBindingImpl::class.java).run {
            assertAllViews(this)
            assertTrue(setVariable(BR.alertItemUiModel, AlertItemUiModel(alert, "UTC", isShowAlertCheckBox = true, isChecked = true)))
            assertTrue(setVariable(BR.position, 3))
            executePendingBindings()
            assertEquals(3, position)
            assertTrue(alertCheckBox.isChecked && alertCheckBox.visibility == View.VISIBLE)
            assertEquals(context.getString(R.string.just_now), minutesTextView.text.toString())
            assertTrue(texts(root).containsAll(listOf("Carrier edit", "Tap to review")))
        }

        inflate<ItemAlertAdapterTopBinding>(R.layout.item_alert_adapter_top, ItemAlertAdapterTopBindingImpl::class.java).run {
            assertAllViews(this)
            assertTrue(setVariable(BR.info, AlertTopInfo(AlertPageType.CARRIER_EDITS, 4)))
            executePendingBindings()
            assertEquals(context.getString(R.string.carrier_edits), alertPageTextView.text.toString())
            assertTrue(texts(root).contains("4"))
        }

        inflate<ItemAppDataBinding>(R.layout.item_app_data, ItemAppDataBindingImpl::class.java).run {
            assertTrue(setVariable(BR.title, "Pending events") && setVariable(BR.value, "7"))
            executePendingBindings()
            assertEquals(listOf("Pending events", "7"), texts(root))
        }

        inflate<ItemDiagnosticHeaderBinding>(R.layout.item_diagnostic_header, ItemDiagnosticHeaderBindingImpl::class.java).run {
            assertTrue(setVariable(BR.text, "Malfunctions"))
            executePendingBindings()
            assertEquals(listOf("Malfunctions"), texts(root))
        }

        val time = 1_700_000_000_000L
        inflate<ItemDiagnosticMalfunctionBinding>(R.layout.item_diagnostic_malfunction, ItemDiagnosticMalfunctionBindingImpl::class.java).run {
            assertTrue(setVariable(BR.info, DiagnosticMalfunctionInfo("E", "Engine sync", "No engine data", time)))
            executePendingBindings()
            assertEquals(listOf("E", "Engine sync", "No engine data", DateUtils.getDateFormatted(time)), texts(root))
            val indicator = views(root).filterIsInstance<ImageView>().single()
            assertEquals("persistent_indicator_malfunction_inactive", indicator.contentDescription)
            assertNotNull(indicator.drawable)
        }

        val toggled = mutableListOf<Char>()
        inflate<ItemEventStatusBinding>(R.layout.item_event_status, ItemEventStatusBindingImpl::class.java).run {
            assertTrue(setVariable(BR.eventStatus, EventStatus('T', enabled = true)))
            assertTrue(setVariable(BR.toggleInterface, object : ToggleListener {
                override fun onToggle(code: Char) { toggled += code }
            }))
            executePendingBindings()
            assertTrue(texts(root).contains("Timing malfunction"))
            val switch = views(root).filterIsInstance<SwitchCompat>().single()
            assertTrue(switch.isChecked)
            switch.performClick()
            assertEquals(listOf('T'), toggled)
        }

        inflate<ViewAppDataBinding>(R.layout.view_app_data, ViewAppDataBindingImpl::class.java).run {
            assertTrue(setVariable(BR.pendingData, DiagnosticPendingData("VBOX-1", "Driving", 2, 3, 4, 5, "10:15")))
            executePendingBindings()
            val shown = texts(root)
            assertEquals(14, shown.size)
            assertEquals(listOf("VBOX-1", "Driving", "4", "2", "3", "5", "10:15"), shown.filterIndexed { i, _ -> i % 2 == 1 })
            assertEquals(context.getString(R.string.diagnostic_last_upload), shown[12])
        }
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletEventListLayoutsComeFromTheMapperWithAllTheirViews() {
        assertAllViews(inflate<EventListHeaderBinding>(R.layout.event_list_header, EventListHeaderBindingSw600dpImpl::class.java))
        assertAllViews(inflate<EventListRowBinding>(R.layout.event_list_row, EventListRowBindingSw600dpImpl::class.java))
    }

    private fun <T : ViewDataBinding> inflate(layout: Int, impl: Class<*>): T {
        val binding = DataBindingUtil.inflate<T>(inflater, layout, parent, false)
        assertNotNull(context.resources.getResourceName(layout), binding)
        assertSame(impl, binding!!.javaClass)
        assertSame(binding, DataBindingUtil.getBinding<T>(binding.root))
        return binding
    }

    private fun assertAllViews(binding: Any, except: Set<String> = emptySet()) {
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }
            .takeWhile { it.`package`?.name == javaClass.`package`.name }
            .flatMap { it.declaredFields.asSequence() }
            .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) && it.name !in except }
            .forEach { assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding)) }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> =
        views(view).filter { it is TextView && it !is CheckBox && it !is SwitchCompat }.map { (it as TextView).text.toString() }
}
