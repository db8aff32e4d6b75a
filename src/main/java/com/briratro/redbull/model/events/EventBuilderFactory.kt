/*
 * Supplies fresh event builders that share one set of injected collaborators. The factory holds no
 * state beyond these constructor dependencies. create hands one subset of them to EventBuilder,
 * and createV2 hands a different subset to EventBuilderV2. Callers get a builder here, configure
 * it through its chained setters and then call build, so the builders' wiring is kept in this one
 * place.
 */
package com.briratro.redbull.model.events

import android.content.Context
import com.briratro.redbull.OpenAll
import com.briratro.redbull.data.source.adapter.EventCmvPositionAdapter
import com.briratro.redbull.events.usecase.EventSequenceIdGenerator
import com.briratro.redbull.events.usecase.SequenceIdGenerator
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.model.validation.VINValidator
import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.LocationUtilsWrapper
import com.briratro.redbull.utilities.TimeProvider
import com.briratro.redbull.utilities.VehicleDataCalculator
import com.telmera.eld.data.source.DiagnosticDataDataSource
import com.telmera.operatingzonehelper.OperatingZoneChecker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Constructor parameters are supplied by injection. The context is the application context, so
 * builders that hold it are not bound to an activity's lifetime.
 */
@OpenAll
class EventBuilderFactory @Inject constructor(
        private val activeDrivers: ActiveDrivers,
        private val vinValidator: VINValidator,
        private val timeProvider: TimeProvider,
        private val hosDataPersistence: HosDataPersistence,
        private val activeVehicle: ActiveVehicle,
        @ApplicationContext private val context: Context,
        private val diagnosticDataDataSource: DiagnosticDataDataSource,
        private val eventSequenceIdGenerator: EventSequenceIdGenerator,
        private val shippingReferencesUseCase: ShippingReferencesUseCase,
        private val logbookPreferences: LogbookPreferences,
        private val eventCmvPositionAdapter: EventCmvPositionAdapter,
        private val vehicleDataCalculator: VehicleDataCalculator,
        private val gnisLocationResolutionServiceWrapper: GNISLocationResolutionServiceWrapper,
        private val selfMonitoringUtils: SelfMonitoringUtils,
        private val locationUtilsWrapper: LocationUtilsWrapper,
        private val operatingZoneChecker: OperatingZoneChecker,
        private val sequenceIdGenerator: SequenceIdGenerator
) {
    /**
     * Builds a new EventBuilder on every call from the stored dependencies. Arguments are
     * positional, so this order must follow that builder's constructor whenever either side
     * changes.
     */
    fun create(): EventBuilder {
        return EventBuilder(activeDrivers,
                vinValidator,
                timeProvider,
                hosDataPersistence,
                activeVehicle,
                context,
                diagnosticDataDataSource,
                eventSequenceIdGenerator,
                shippingReferencesUseCase,
                sequenceIdGenerator,
                eventCmvPositionAdapter,
                selfMonitoringUtils,
                locationUtilsWrapper,
                operatingZoneChecker)
    }

    /**
     * Returns a new EventBuilderV2 each time. That builder keeps setter values in mutable fields
     * and does not reset them after build, so sharing one instance between events would carry
     * type, code, guid and the rest from one event into the next.
     */
    fun createV2(): EventBuilderV2 {
        return EventBuilderV2(activeDrivers,
                vinValidator,
                timeProvider,
                diagnosticDataDataSource,
                eventSequenceIdGenerator,
                shippingReferencesUseCase,
                sequenceIdGenerator,
                vehicleDataCalculator,
                selfMonitoringUtils,
                gnisLocationResolutionServiceWrapper,
                operatingZoneChecker
        )
    }
}
