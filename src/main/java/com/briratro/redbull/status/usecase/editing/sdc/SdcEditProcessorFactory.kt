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
     * Returns the processor for the given types, or null if the combination is unknown.
     *
     * @param[originalEventType] The original event's type
     * @param[newEventType] The new event's type
     */
    fun getProcessor(originalEventType: Int, newEventType: Int): SdcEditProcessor? {
        // Branches are tried in order, so a pair with type 3 on either side never reaches the
        // SDC-to-SDC branch. That branch also needs the two types to differ.
        return when {
            originalEventType == 3 &&
                    ELDConstants.SDC_EVENTS.contains(newEventType) -> drivingToSdcEditProcessor
            (ELDConstants.SDC_EVENTS.contains(originalEventType) &&
                    newEventType == 3) -> sdcToDrivingEditProcessor
            (originalEventType != newEventType &&
                    ELDConstants.SDC_EVENTS.contains(originalEventType) &&
                    ELDConstants.SDC_EVENTS.contains(newEventType)) -> sdcToSdcEditProcessor
            else -> {
                // Same-type pairs and pairs with no SDC type on either side end up here. The pair
                // is logged as an error and no processor is returned.
                analyticsUtilsWrapper.logError(
                        java.lang.Exception("Unknown Sdc Edit Type $originalEventType -> " +
                                "$newEventType"),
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
