package com.briratro.redbull.ruleset.dailyDuty

import com.briratro.redbull.preferences.LogbookPreferences
import com.briratro.redbull.ruleset.dailyDuty.canada.CanadaEightHourSplitCheckpointFinder
import com.briratro.redbull.ruleset.dailyDuty.canada.CanadaTenHourSplitCheckpointFinder
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase
import com.briratro.redbull.utilities.HosDataPersistence
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.model.RuleTypes
import com.telmera.eld.regulation.model.RuleTypes.DailyResetRuleType.*

import javax.inject.Inject
import javax.inject.Singleton

/**
* Factory infrastructure for creating a [DailyCheckpointFinder] based on [RuleTypes.DailyResetRuleType].
* @param timeProvider Implementation of [TimeProvider] for obtaining current time.
* @param hosDataPersistence Implementation of [HosDataPersistence] for reading persisted data.
 */
@Singleton
class DailyResetRuleTypeFactory @Inject constructor(
    private val timeProvider: TimeProvider,
    private val hosDataPersistence: HosDataPersistence,
    private val shippingReferencesUseCase: ShippingReferencesUseCase,
    private val logbookPreferences: LogbookPreferences
) {

    /**
     * Factory method to create a [DailyCheckpointFinder]
     * @param [type] type of breaks reset rule to apply.
     */
    fun createDailyResetRule(
        type: RuleTypes.DailyResetRuleType
    ): DailyCheckpointFinder {
        // No else branch, so every DailyResetRuleType must be handled here; a new value will not
        // compile until mapped.
        return when (type) {
            // TEN_HOUR_SPLIT keeps the pre-2020 split rules, while TEN_HOUR_SPLIT_2020 uses the
            // current finder.
            TEN_HOUR_SPLIT -> TenHourSplitCheckpointFinderOriginalPre2020(
                timeProvider,
                hosDataPersistence,
                shippingReferencesUseCase,
                logbookPreferences
            )
            // Only the two ten-hour split finders need persisted data, shipping references and
            // logbook preferences.
            TEN_HOUR_SPLIT_2020 -> TenHourSplitCheckpointFinder(
                timeProvider = timeProvider,
                hosDataPersistence = hosDataPersistence,
                shippingReferencesUseCase = shippingReferencesUseCase,
                logbookPreferences = logbookPreferences
            )
            // These finders depend on the TimeProvider alone.
            VARIABLE_DURATION_SPLIT -> VariableDurationSplitCheckpointFinder(timeProvider)
            EIGHT_HOUR_SPLIT_CANADA -> CanadaEightHourSplitCheckpointFinder(timeProvider)
            TEN_HOUR_SPLIT_CANADA -> CanadaTenHourSplitCheckpointFinder(timeProvider)
        }
    }
}
