package com.briratro.redbull.status.usecase.editing.sdc

import com.briratro.redbull.ELDConstants
import com.briratro.redbull.status.usecase.editing.sdc.processors.DrivingToSdcEditProcessor
import com.briratro.redbull.status.usecase.editing.sdc.processors.SdcToDrivingEditProcessor
import com.briratro.redbull.status.usecase.editing.sdc.processors.SdcToSdcEditProcessor
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The factory for selecting the sdc edit processors.
 */
@Singleton
class SdcEditProcessorFactory @Inject constructor(
    private val analyticsUtilsWrapper: AnalyticsUtilsWrapper,
    private val drivingToSdcEditProcessor: DrivingToSdcEditProcessor,
    private val sdcToSdcEditProcessor: SdcToSdcEditProcessor,
    private val sdcToDrivingEditProcessor: SdcToDrivingEditProcessor) {

    /**
     * Returns the processor for the given codes, or null if the combination is unknown.
     *
     * @param[originalEventCode] The original event's code
     * @param[newEventCode] The new event's code
     */
    fun getProcessor(originalEventCode: Int, newEventCode: Int): SdcEditProcessor? {
        // Branches are tried in order, so a pair with code 3 on either side never reaches the
        // SDC-to-SDC branch. That branch also needs the two codes to differ.
        return when {
            originalEventCode == 3 &&
                    ELDConstants.SDC_EVENTS.contains(newEventCode) -> drivingToSdcEditProcessor
            (ELDConstants.SDC_EVENTS.contains(originalEventCode) &&
                    newEventCode == 3) -> sdcToDrivingEditProcessor
            (originalEventCode != newEventCode &&
                    ELDConstants.SDC_EVENTS.contains(originalEventCode) &&
                    ELDConstants.SDC_EVENTS.contains(newEventCode)) -> sdcToSdcEditProcessor
            else -> {
                // Same-code pairs and pairs with no SDC code on either side end up here. The pair
                // is logged as an error and no processor is returned.
                analyticsUtilsWrapper.logError(
                        java.lang.Exception("Unknown Sdc Edit Type $originalEventCode -> " +
                                "$newEventCode"),
                        SDC_EDIT_PROCESSOR_EVENT
                )
                null
            }
        }
    }

    companion object {
        const val SDC_EDIT_PROCESSOR_EVENT = "LB_SdcEditProcessor"
    }
}
