/*
 * Shows a read-only recap of a driver's status. The view model's statusRecapData flow is collected
 * while the view is started, and each emitted item is copied field by field into text views of the
 * inflated layout. A few values are first built through EngineDataUtils and VehicleDataUtils from
 * the item's events and recap data. A per-item isCanadaSpecific flag then sets which rows are
 * visible. The binding exists only between onCreateView and onDestroyView, so every setter relies
 * on the collector running inside the view lifecycle.
 */
package com.briratro.redbull.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.briratro.redbull.databinding.FragmentStatusRecapBinding
import com.briratro.redbull.di.NavigationActivityScoped
import com.briratro.redbull.ui.extensions.gone
import com.briratro.redbull.ui.extensions.show
import com.briratro.redbull.utilities.EngineDataUtils
import com.briratro.redbull.utilities.ui.VehicleDataUtils
import com.briratro.redbull.viewmodel.StatusRecapViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.JvmStatic

/**
 * The annotation argument makes Hilt's generated base class extend UserFragment, so the superclass
 * here provides both injection and UserFragment's behaviour.
 */
@AndroidEntryPoint(UserFragment::class)
@NavigationActivityScoped
class StatusRecapFragment : Hilt_StatusRecapFragment() {


    /**
     * Non-null only from onCreateView until onDestroyView, so the fragment does not hold the old
     * view tree while it outlives its view, for example on the back stack.
     */
    private var _binding: FragmentStatusRecapBinding? = null
    /**
     * Throws NullPointerException if read outside that window, such as from a callback that fires
     * after the view was destroyed.
     */
    private val binding: FragmentStatusRecapBinding get() = _binding!!
    /**
     * Scoped to this fragment instance, so the view model and its flow survive configuration
     * changes and are reused when the view is recreated.
     */
    private val statusRecapViewModel: StatusRecapViewModel by viewModels()

    companion object {

        @JvmStatic
        fun newInstance() = StatusRecapFragment()
    }

    override fun getStackLevel() = FIRST_LEVEL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentStatusRecapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view lifecycle's scope, so collection pauses below STARTED and is cancelled
        // when the view is destroyed, keeping binding access inside the window where _binding is
        // set.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            // A newer emission cancels the handling of an older one only at suspension points;
            // each item overwrites every field, so the screen shows the last item fully processed.
            statusRecapViewModel.statusRecapData.collectLatest {
                setDriverName(it.recapData.driverName)
                setDotNumber(it.recapData.dotNumber)
                setStartTime(it.recapData.startTime)
                setTimeZone(it.recapData.timeZone)
                setRulesetName(it.recapData.rulesetName)
                setRulesetCycle(it.recapData.rulesetCycle)
                setCarrierName(it.recapData.carrierName)
                setHomeTerminal(it.recapData.homeTerminal)
                // Engine hours come from the event list together with the recap's currently
                // selected date, not from a field of recapData.
                setEngineHours(
                    EngineDataUtils.getFirstAndLastEngHoursFromEvents(
                        it.events,
                        it.recapData.currentSelectedDate
                    )
                )
                // The place-of-business text receives carrierAddress, while the name row below
                // receives recapData.placeOfBusiness.
                setPlaceOfBusiness(it.recapData.carrierAddress)
                setPlaceOfBusinessName(it.recapData.placeOfBusiness)
                setEldIdentifier(it.recapData.eldIdentifier)
                setCommodity(it.recapData.commodity)
                setDrivingLicence(it.recapData.licenceNumber)
                setDrivingLicenceIssuingState(it.recapData.licenceIssuingState)
                setDriverUserName(it.recapData.driverUserName)
                setShippingReference(
                    VehicleDataUtils.getShippingDocumentNumberFormatted(
                        it.recapData.shippingReferences
                    )
                )
                // The trailers list is reduced to a single string by VehicleDataUtils before
                // display.
                setTrailerReference(VehicleDataUtils.getTrailersReference(it.recapData.trailers))
                setUnidentifiedMiles(it.recapData.unidentifiedDriverRecord)
                // Computed from the events rather than from recapData, and shown as text.
                setDiagnostics(EngineDataUtils.hasDataDiagnostics(it.events))

                // Every text is set regardless of region; this branch only toggles visibility. For
                // example, true shows both place-of-business rows and sets the DOT number row
                // gone, and false does the reverse, so a recreated view never keeps the visibility
                // from an earlier item.
                if (it.isCanadaSpecific) {
                    showCanadaSpecific()
                    hideUSSpecific()
                } else {
                    hideCanadaSpecific()
                    showUSSpecific()
                }
            }
        }
    }

    private fun setDriverName(driverName: String) {
        binding.statusRecapDriverNameText.text = driverName
    }

    private fun setDotNumber(dotNumber: String) {
        binding.statusRecapDotNumberText.text = dotNumber
    }

    private fun setStartTime(startTime: String) {
        binding.statusRecapStartTimeText.text = startTime
    }

    private fun setTimeZone(timeZone: String) {
        binding.statusRecapTimeZoneText.text = timeZone
    }

    private fun setRulesetName(rulesetName: String) {
        binding.statusRecapRuleNameText.text = rulesetName
    }

    private fun setRulesetCycle(rulesetCycle: String) {
        binding.statusRecapRuleCycleText.text = rulesetCycle
    }

    private fun setCarrierName(carrierName: String) {
        binding.statusRecapCarrierNameText.text = carrierName
    }

    private fun setHomeTerminal(homeTerminal: String) {
        binding.statusRecapHomeTerminalText.text = homeTerminal
    }

    private fun setEngineHours(engineHours: String) {
        binding.statusRecapEngineHoursText.text = engineHours
    }

    private fun setPlaceOfBusiness(placeOfBusiness: String) {
        binding.statusRecapPlaceOfBusinessText.text = placeOfBusiness
    }

    private fun setPlaceOfBusinessName(placeOfBusinessName: String) {
        binding.statusRecapPlaceOfBusinessNameText.text = placeOfBusinessName
    }

    private fun setEldIdentifier(eldIdentifier: String) {
        binding.statusRecapEldIdentifierText.text = eldIdentifier
    }

    private fun setCommodity(commodity: String) {
        binding.statusRecapCommodityText.text = commodity
    }

    private fun setDrivingLicence(drivingLicence: String) {
        binding.statusRecapDrivingLicenseText.text = drivingLicence
    }

    private fun setDrivingLicenceIssuingState(drivingLicenceIssuingState: String) {
        binding.statusRecapDrivingLicenseIssuingStateText.text = drivingLicenceIssuingState
    }

    private fun setDriverUserName(driverUserName: String) {
        binding.statusRecapDriverUsernameText.text = driverUserName
    }

    private fun setShippingReference(shippingReference: String) {
        binding.statusRecapShippingReferenceText.text = shippingReference
    }

    private fun setTrailerReference(trailerReference: String) {
        binding.statusRecapTrailerReferenceText.text = trailerReference
    }

    private fun setUnidentifiedMiles(unidentifiedMiles: String) {
        binding.statusRecapUnidentifiedMilesText.text = unidentifiedMiles
    }

    private fun setDiagnostics(diagnostics: String) {
        binding.statusRecapDiagnosticsText.text = diagnostics
    }

    /**
     * Toggles the row containers, not the text views filled above.
     */
    private fun showCanadaSpecific() {
        binding.statusRecapPlaceOfBusiness.show()
        binding.statusRecapPlaceOfBusinessName.show()
    }

    private fun hideCanadaSpecific() {
        binding.statusRecapPlaceOfBusiness.gone()
        binding.statusRecapPlaceOfBusinessName.gone()
    }

    private fun showUSSpecific() {
        binding.statusRecapDotNumber.show()
    }

    private fun hideUSSpecific() {
        binding.statusRecapDotNumber.gone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super; any later binding access throws, which is why collection is tied to
        // viewLifecycleOwner.
        _binding = null
    }
}
