/*
 * Maps integer ruleset ids and rule cycles to regulation engines, display titles and cycle text,
 * and provides helpers that classify status changes and scan status histories. Each
 * createRegulation method follows the same steps. It builds one NotificationCheckpointMonitor,
 * hands it to both a violation and a warning timing validator, and picks a RegulationInitialiser
 * through initialiseRegulation from the driver's configured ruleSet and ruleCycle. It then wraps
 * these with a status provider in a DriverRegulation and sets dayStartTime last. The live variant
 * reads statuses through StatusProvider by driver id. The evaluation variants use
 * StatusProviderForProposalEvaluation over a supplied list and end time, and switch both
 * validators into proposal-evaluation mode. The insertion helpers return new lists and leave the
 * caller's list as it was.
 */
package com.briratro.redbull.ruleset

import android.content.Context
import android.content.res.Resources

import com.briratro.redbull.BaseApplication
import com.briratro.redbull.ClassConstants
import com.briratro.redbull.R
import com.briratro.redbull.database.AlertDbAccessor
import com.briratro.redbull.database.DriverDbAccessor
import com.briratro.redbull.model.Codes
import com.briratro.redbull.model.Driver
import com.briratro.redbull.model.DriverConfiguration
import com.briratro.redbull.model.StatusChange
import com.briratro.redbull.model.proposal.Proposal
import com.briratro.redbull.model.roles.ActiveDrivers
import com.briratro.redbull.model.roles.ActiveVehicle
import com.briratro.redbull.ruleset.validation.NotificationCheckpointMonitor
import com.briratro.redbull.ruleset.validation.ViolationHolderProcessor
import com.briratro.redbull.ruleset.validation.ViolationRegulationTimingValidator
import com.briratro.redbull.ruleset.validation.ViolationTimingValidator
import com.briratro.redbull.ruleset.validation.WarningRegulationTimingValidator
import com.briratro.redbull.ruleset.validation.WarningTimingValidator
import com.briratro.redbull.ui.dashboard.models.StatusSelectorManager
import com.briratro.redbull.utilities.TimeProvider
import com.telmera.eld.regulation.RegulationInitialiser
import com.telmera.eld.regulation.cycleDuty.CycleParams
import com.telmera.eld.regulation.mappers.CaliforniaPassengerMapper
import com.telmera.eld.regulation.mappers.CaliforniaPropertyMapper
import com.telmera.eld.regulation.mappers.Federal100AirmilePassengerMapper
import com.telmera.eld.regulation.mappers.Federal100AirmilePropertyMapper
import com.telmera.eld.regulation.mappers.Federal100AirmilePropertyWithBigDayMapper
import com.telmera.eld.regulation.mappers.Federal150AirmileMapper
import com.telmera.eld.regulation.mappers.FederalBigDayMapper
import com.telmera.eld.regulation.mappers.FederalMapper
import com.telmera.eld.regulation.mappers.FederalOilfieldMapper
import com.telmera.eld.regulation.mappers.FederalShortHaulExceptionPropertyWithBigDay2020Mapper
import com.telmera.eld.regulation.mappers.FederalWithoutMandatoryMapper
import com.telmera.eld.regulation.mappers.PassengerMapper
import com.telmera.eld.regulation.mappers.TexasMapper
import com.telmera.eld.regulation.mappers.TexasOilfieldMapper
import com.telmera.eld.regulation.mappers.canada.CanadaNorthMapper
import com.telmera.eld.regulation.mappers.canada.CanadaOilwellMapper
import com.telmera.eld.regulation.mappers.canada.CanadaSouthMapper
import com.telmera.eld.regulation.model.RuleTypes

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

import timber.log.Timber

/**
 * Holds no state of its own. Methods that need a driver or configuration read them from the
 * ActiveDrivers singleton, and the rest work only on their arguments.
 */
object RegulationUtils {
    /**
     * Ruleset ids as stored in configuration.ruleSet. A new id needs a branch in
     * initialiseRegulation, getRuleSetString and findRuleSetTitle, or each of them falls back to
     * the federal ruleset.
     */
    const val NATIONAL_RULESET: Int = 1
    const val OILFIELD_RULESET: Int = 2
    private const val TEXAS_RULESET: Int = 4
    private const val TEXAS_OILFIELD_RULESET: Int = 5
    const val PASSENGER_RULESET: Int = 6
    private const val NATIONAL_RULESET_WITHOUT_30 = 7
    private const val CALIFORNIA_RULESET_PROPERTY = 8
    private const val CALIFORNIA_RULESET_PASSENGER = 9
    const val CANADA_SOUTH_MAPPER = 10
    const val CANADA_NORTH_MAPPER = 11
    const val CANADA_OIL_MAPPER = 12
    const val FEDERAL_BIG_DAY_MAPPER = 13
    private const val FEDERAL_100_AIRMILE_PASSENGER_MAPPER = 14
    const val FEDERAL_150_AIRMILE_MAPPER = 15
    /**
     * Declared with value 17 ahead of the constant holding 16, so refer to these ids by name, not
     * by their order here.
     */
    const val FEDERAL_100_AIRMILE_PROPERTY_WITH_BID_DAY_MAPPER = 17
    private const val FEDERAL_100_AIRMILE_PROPERTY_MAPPER = 16
    /**
     * Like the other exception ids above, this one is listed in exceptionRuleSets below.
     */
    private const val FEDERAL_SHORT_HAUL_EXCEPTION_PROPERTY_MAPPER = 18
    /**
     * An added exception ruleset must be added here by hand.
     */
    val exceptionRuleSets = intArrayOf(
        FEDERAL_BIG_DAY_MAPPER, FEDERAL_100_AIRMILE_PASSENGER_MAPPER, FEDERAL_150_AIRMILE_MAPPER,
        FEDERAL_100_AIRMILE_PROPERTY_WITH_BID_DAY_MAPPER, FEDERAL_100_AIRMILE_PROPERTY_MAPPER,
        FEDERAL_SHORT_HAUL_EXCEPTION_PROPERTY_MAPPER,
    )

    /**
     * Returns the first status of the newest unbroken run of off-duty, sleeper berth or
     * off-duty-waiting statuses. Returns null when the list has none, including for the default
     * empty list.
     */
    fun getMostRecentOffDuty(statusList: List<StatusChange> = emptyList()): StatusChange? {
        return getStartOfMostRecent(statusList) { sc -> isOffDutyOrSB(sc) }
    }

    /**
     * Same search as above, for the newest unbroken run of on-duty or driving statuses.
     */
    fun getMostRecentOnDuty(statusList: List<StatusChange> = emptyList()): StatusChange? {
        return getStartOfMostRecent(statusList) { sc -> isOnDutyOrDriving(sc) }
    }

    /**
     * Treats the list as oldest first and scans it from the newest end. Example with codes [D,
     * OFF, SB, D, OFF, OFF] and an off-duty filter: index 5 and index 4 match, index 3 stops the
     * scan, and index 4 is returned. Newest statuses that fail the filter are skipped until the
     * first match.
     */
    @JvmStatic
    fun getStartOfMostRecent(
        statusList: List<StatusChange>,
        filter: (sc: StatusChange) -> Boolean
    ): StatusChange? {
        var newestStartStatus: StatusChange? = null

        // asReversed is a reversed view over the list, so no copy is made for the backwards walk.
        for (status in statusList.asReversed()) {
            if (filter(status)) {
                // Overwritten on every match, so when the scan ends it holds the earliest status
                // of the run.
                newestStartStatus = status
            } else if (newestStartStatus != null) {
                // Once a match has been found, the first non-matching status marks the start of
                // the run and ends the search.
                break
            }
        }
        return newestStartStatus
    }


    /**
     * Builds the regulation for live tracking. Statuses come from StatusProvider keyed by the
     * driver id. The violation holder processor, vehicle, alert accessor and event bus are passed
     * through as given and may be null.
     */
    fun createRegulation(
        context: Context?, driver: Driver,
        driverConfiguration: DriverConfiguration,
        violationHolderProcessor: ViolationHolderProcessor?, rulesetLogicFactory: RulesetLogicFactory,
        activeVehicle: ActiveVehicle?, alertDbAccessor: AlertDbAccessor?, eventBus: EventBus?
    ): Regulation {
        val statusProvider: IStatusProvider = StatusProvider(driver.driverId.toLong())
        // The same monitor instance goes to both validators below, so violation and warning timing
        // see the same checkpoints.
        val checkpointMonitor = NotificationCheckpointMonitor(driver.driverId)
        val violationTimingValidator: ViolationTimingValidator = ViolationRegulationTimingValidator(
            checkpointMonitor, driver.driverId, context, violationHolderProcessor, activeVehicle
        )
        val warningTimingValidator: WarningTimingValidator = WarningRegulationTimingValidator(
            checkpointMonitor, driver.driverId, context, activeVehicle, alertDbAccessor, eventBus
        )
        // The cycle is passed on as configured. validateRuleCycle is not applied here.
        val ruleCycle = driverConfiguration.configuration.ruleCycle
        val regulationInitialiser =
            initialiseRegulation(driverConfiguration.configuration.ruleSet, ruleCycle)
        val regulation: Regulation = DriverRegulation(
            regulationInitialiser, driver.driverId,
            statusProvider, violationTimingValidator, warningTimingValidator, rulesetLogicFactory
        )
        // Set after construction, from the configuration's UTC day start.
        regulation.dayStartTime = driverConfiguration.configuration.dayStartTimeInUtc
        return regulation
    }

    /**
     * Builds a regulation that evaluates a proposal against proposedStatuses up to the proposal's
     * status end time. The driver and configuration are looked up by proposal.driverId, while the
     * status provider is keyed by the driverId argument.
     */
    fun createRegulationToEvaluateProposal(
        context: Context?,
        proposal: Proposal,
        proposedStatuses: ArrayList<StatusChange>,
        driverId: Int, rulesetLogicFactory: RulesetLogicFactory, activeVehicle: ActiveVehicle?,
        alertDbAccessor: AlertDbAccessor?, eventBus: EventBus?
    ): Regulation? {
        // The only null guard among the creators. It returns null when the proposal's driver is
        // not active, which protects the !! on the next line. A missing configuration would still
        // throw at the line after.
        if (ActiveDrivers.getInstance().getDriver(proposal.driverId) == null) {
            return null
        }
        val driverUser = ActiveDrivers.getInstance().getDriver(proposal.driverId)!!
        val driver = driverUser.driverInfo
        val driverConfiguration =
            ActiveDrivers.getInstance().getDriverConfiguration(proposal.driverId)!!
        val ruleCycle = driverConfiguration.configuration.ruleCycle
        val checkpointMonitor = NotificationCheckpointMonitor(driver.driverId)
        val regulationInitialiser =
            initialiseRegulation(driverConfiguration.configuration.ruleSet, ruleCycle)
        // Replaces the live provider, so the rules run over the supplied proposed statuses instead
        // of the stored history.
        val statusProviderForProposalEvaluation: IStatusProvider = StatusProviderForProposalEvaluation(
            driverId.toLong(),
            proposedStatuses, proposal.statusEndDateTimeUtc
        )
        // Uses the shared violationHolderProcessor from ActiveDrivers, since this method takes no
        // processor argument.
        val violationTimingValidator: ViolationTimingValidator = ViolationRegulationTimingValidator(
            checkpointMonitor, driver.driverId, context,
            ActiveDrivers.getInstance().violationHolderProcessor, activeVehicle
        )
        // Both validators are switched to proposal evaluation before they are wrapped in the
        // regulation.
        violationTimingValidator.enableForProposalEvaluation()
        val warningTimingValidator: WarningTimingValidator = WarningRegulationTimingValidator(
            checkpointMonitor, driver.driverId,
            context, activeVehicle, alertDbAccessor, eventBus
        )
        warningTimingValidator.enableForProposalEvaluation()
        val regulation: Regulation = DriverRegulation(
            regulationInitialiser, driver.driverId,
            statusProviderForProposalEvaluation, violationTimingValidator, warningTimingValidator, rulesetLogicFactory
        )
        regulation.dayStartTime = driverConfiguration.configuration.dayStartTimeInUtc
        return regulation
    }

    /**
     * Evaluates a list of edited statuses up to statusEndDate. Unlike the proposal variant it does
     * not check for a null driver, so the !! lookups throw when the driver or its configuration is
     * absent from ActiveDrivers.
     */
    fun createRegulationToEvaluateEditedStatus(
        context: Context?,
        editedStatuses: List<StatusChange>,
        statusEndDate: DateTime, driverId: Int, rulesetLogicFactory: RulesetLogicFactory,
        activeVehicle: ActiveVehicle?, alertDbAccessor: AlertDbAccessor?, eventBus: EventBus?
    ): Regulation {
        val driver = ActiveDrivers.getInstance().getDriver(driverId)!!.driverInfo
        val driverConfiguration = ActiveDrivers.getInstance().getDriverConfiguration(driverId)!!
        val ruleCycle = driverConfiguration.configuration.ruleCycle
        // The edited list and end date feed the same evaluation provider type that proposals use.
        val statusProviderForProposalEvaluation: IStatusProvider = StatusProviderForProposalEvaluation(
            driverId.toLong(),
            editedStatuses, statusEndDate
        )
        val checkpointMonitor = NotificationCheckpointMonitor(driver.driverId)
        val regulationInitialiser =
            initialiseRegulation(driverConfiguration.configuration.ruleSet, ruleCycle)
        val violationTimingValidator: ViolationTimingValidator = ViolationRegulationTimingValidator(
            checkpointMonitor, driver.driverId, context,
            ActiveDrivers.getInstance().violationHolderProcessor, activeVehicle
        )
        violationTimingValidator.enableForProposalEvaluation()
        val warningTimingValidator: WarningTimingValidator = WarningRegulationTimingValidator(
            checkpointMonitor, driver.driverId, context,
            activeVehicle, alertDbAccessor, eventBus
        )
        warningTimingValidator.enableForProposalEvaluation()
        val regulation: Regulation = DriverRegulation(
            regulationInitialiser, driver.driverId, statusProviderForProposalEvaluation,
            violationTimingValidator, warningTimingValidator, rulesetLogicFactory
        )
        regulation.dayStartTime = driverConfiguration.configuration.dayStartTimeInUtc
        return regulation
    }

    /**
     * Evaluates proposedStatuses up to endTime for driving-time checks. The driver id is taken
     * from the first status, so an empty list throws IndexOutOfBoundsException, and an inactive
     * driver throws at the !!.
     */
    fun createRegulationToEvaluateDrivingTime(
        context: Context?,
        proposedStatuses: List<StatusChange>,
        endTime: DateTime, rulesetLogicFactory: RulesetLogicFactory,
        activeVehicle: ActiveVehicle?, alertDbAccessor: AlertDbAccessor?, eventBus: EventBus?
    ): Regulation {
        val driverId = proposedStatuses[0].driverId
        val driverUser = ActiveDrivers.getInstance().getDriver(driverId)!!
        val driver = driverUser.driverInfo
        val driverConfiguration =
            ActiveDrivers.getInstance().getDriverConfiguration(driver.driverId)!!
        val ruleCycle = driverConfiguration.configuration.ruleCycle
        val checkpointMonitor = NotificationCheckpointMonitor(driver.driverId)
        val regulationInitialiser =
            initialiseRegulation(driverConfiguration.configuration.ruleSet, ruleCycle)
        // The provider uses the id read from the first status, which is also the id used to look
        // up the driver and configuration.
        val statusProviderForProposalEvaluation: IStatusProvider = StatusProviderForProposalEvaluation(
            driverId.toLong(), proposedStatuses,
            endTime
        )
        val violationTimingValidator: ViolationTimingValidator = ViolationRegulationTimingValidator(
            checkpointMonitor, driver.driverId, context,
            ActiveDrivers.getInstance().violationHolderProcessor, activeVehicle
        )
        violationTimingValidator.enableForProposalEvaluation()
        val warningTimingValidator: WarningTimingValidator = WarningRegulationTimingValidator(
            checkpointMonitor, driver.driverId, context, activeVehicle, alertDbAccessor, eventBus
        )
        warningTimingValidator.enableForProposalEvaluation()
        val regulation: Regulation = DriverRegulation(
            regulationInitialiser, driver.driverId, statusProviderForProposalEvaluation,
            violationTimingValidator, warningTimingValidator, rulesetLogicFactory
        )
        regulation.dayStartTime = driverConfiguration.configuration.dayStartTimeInUtc
        return regulation
    }

    /**
     * Picks the mapper for the ruleset id and asks it for an initialiser built for the given
     * cycle. Any id without a branch, for example 3, logs an error and uses FederalMapper. So a
     * bad configuration still yields a working regulation rather than a failure.
     */
    private fun initialiseRegulation(
        ruleSet: Int,
        ruleCycle: Int
    ): RegulationInitialiser {
        return when (ruleSet) {
            NATIONAL_RULESET -> FederalMapper.generateRulesetInitialiser(ruleCycle)
            NATIONAL_RULESET_WITHOUT_30 -> FederalWithoutMandatoryMapper.generateRulesetInitialiser(
                ruleCycle
            )
            OILFIELD_RULESET -> FederalOilfieldMapper.generateRulesetInitialiser(ruleCycle)
            PASSENGER_RULESET -> PassengerMapper.generateRulesetInitialiser(ruleCycle)
            CALIFORNIA_RULESET_PROPERTY -> CaliforniaPropertyMapper.generateRulesetInitialiser(
                ruleCycle
            )
            CALIFORNIA_RULESET_PASSENGER -> CaliforniaPassengerMapper.generateRulesetInitialiser(
                ruleCycle
            )
            TEXAS_OILFIELD_RULESET -> TexasOilfieldMapper.generateRulesetInitialiser(ruleCycle)
            TEXAS_RULESET -> TexasMapper.generateRulesetInitialiser(ruleCycle)
            CANADA_SOUTH_MAPPER -> CanadaSouthMapper.generateRulesetInitialiser(ruleCycle)
            CANADA_OIL_MAPPER -> CanadaOilwellMapper.generateRulesetInitialiser(ruleCycle)
            CANADA_NORTH_MAPPER -> CanadaNorthMapper.generateRulesetInitialiser(ruleCycle)
            FEDERAL_BIG_DAY_MAPPER -> FederalBigDayMapper.generateRulesetInitialiser(ruleCycle)
            FEDERAL_100_AIRMILE_PASSENGER_MAPPER -> Federal100AirmilePassengerMapper.generateRulesetInitialiser(
                ruleCycle
            )
            FEDERAL_150_AIRMILE_MAPPER -> Federal150AirmileMapper.generateRulesetInitialiser(ruleCycle)
            FEDERAL_100_AIRMILE_PROPERTY_WITH_BID_DAY_MAPPER -> Federal100AirmilePropertyWithBigDayMapper.generateRulesetInitialiser(
                ruleCycle
            )
            FEDERAL_100_AIRMILE_PROPERTY_MAPPER -> Federal100AirmilePropertyMapper.generateRulesetInitialiser(
                ruleCycle
            )
            FEDERAL_SHORT_HAUL_EXCEPTION_PROPERTY_MAPPER -> FederalShortHaulExceptionPropertyWithBigDay2020Mapper.generateRulesetInitialiser(
                ruleCycle)
            else -> {
                Timber.e("Unknown RuleSet After Driver Login. Defaulting to Federal Property Ruleset")
                FederalMapper.generateRulesetInitialiser(ruleCycle)
            }
        }
    }

    /**
     * Returns the localized title from string resources. ruleSetId is nullable, and null, like any
     * unknown id, reaches the else branch, logs an error and returns the federal title.
     */
    fun getRuleSetString(ruleSetId: Int?, resources: Resources): String {
        return when (ruleSetId) {
            NATIONAL_RULESET ->
                resources.getString(R.string.rule_title_federal)
            OILFIELD_RULESET ->
                resources.getString(R.string.rule_title_federal_oilfield)
            PASSENGER_RULESET ->
                resources.getString(R.string.rule_title_passenger)
            NATIONAL_RULESET_WITHOUT_30 ->
                resources.getString(R.string.rule_title_federal_without_mandatory)
            CALIFORNIA_RULESET_PASSENGER -> resources.getString(R.string.rule_title_california_passenger)
            CALIFORNIA_RULESET_PROPERTY -> resources.getString(R.string.rule_title_california_property)
            TEXAS_OILFIELD_RULESET -> resources.getString(R.string.rule_title_texas_oilfield)
            TEXAS_RULESET -> resources.getString(R.string.rule_title_texas)
            CANADA_SOUTH_MAPPER -> resources.getString(R.string.rule_title_canada_south)
            CANADA_NORTH_MAPPER -> resources.getString(R.string.rule_title_canada_north)
            CANADA_OIL_MAPPER -> resources.getString(R.string.rule_title_canada_oilwell)
            FEDERAL_BIG_DAY_MAPPER -> resources.getString(R.string.rule_title_federal_big_day)
            FEDERAL_100_AIRMILE_PASSENGER_MAPPER -> resources.getString(R.string.rule_title_100_airmile_passenger)
            FEDERAL_150_AIRMILE_MAPPER -> resources.getString(R.string.rule_title_150_airmile)
            FEDERAL_100_AIRMILE_PROPERTY_WITH_BID_DAY_MAPPER -> resources.getString(R.string.rule_title_100_airmile_property_with_big_day)
            FEDERAL_100_AIRMILE_PROPERTY_MAPPER -> resources.getString(R.string.rule_title_100_airmile_property)
            FEDERAL_SHORT_HAUL_EXCEPTION_PROPERTY_MAPPER -> resources.getString(R.string.rule_title_federal_short_haul_exception)
            else -> {
                Timber.e(
                    "Unknown RuleSet After Driver Login. Defaulting to Federal Property" +
                            " Ruleset"
                )
                resources.getString(R.string.rule_title_federal)
            }
        }
    }

    /**
     * Clamps a cycle to the values allowed for the country. Canada accepts 0, 1 and 2, and
     * anything else becomes 1. USA accepts 7 and 8, and anything else becomes 7. Examples: (7,
     * CANADA) gives 1 and (2, USA) gives 7. Any other country value returns the cycle unchanged.
     */
    fun validateRuleCycle(ruleCycle: Int, country: RuleTypes.RuleCountry): Int {
        if (country == RuleTypes.RuleCountry.CANADA &&
            ruleCycle != 0 &&
            ruleCycle != 1 &&
            ruleCycle != 2
        ) {
            return 1
        } else if (country == RuleTypes.RuleCountry.USA &&
            ruleCycle != 7 &&
            ruleCycle != 8

        ) {
            return 7
        }

        return ruleCycle
    }

    /**
     * Reads strings through the application context from BaseApplication, so it needs the
     * application to be set up. Cycle 0, although accepted for Canada by validateRuleCycle, falls
     * through to the invalid-cycle text here.
     */
    fun getRuleCycleText(ruleCycle: Int): String {

        val context = BaseApplication.getAppContext()

        return when (ruleCycle) {
            7 -> context.getString(R.string.settings_7days)
            8 -> context.getString(R.string.settings_8days)
            1 -> context.getString(R.string.settings_cycle1)
            2 -> context.getString(R.string.settings_cycle2)
            else -> context.getString(R.string.settings_cycle_invalid)
        }
    }

    /**
     * Returns the first entry whose cycleIdentifier equals ruleCycle, and returns null only for an
     * empty list. Example: identifiers [7, 8] with ruleCycle 1 have no match, so the entry for 7
     * is returned.
     */
    fun getCycleParamsForRuleCycle(cycleParamsList: List<CycleParams>, ruleCycle: Int): CycleParams? {
        if (cycleParamsList.isEmpty()) {
            return null
        }
        for (params in cycleParamsList) {
            if (params.cycleIdentifier == ruleCycle) {
                return params
            }
        }
        // No exact match: fall back to the first cycle
        return cycleParamsList[0]
    }

    /**
     * Shortcut that looks up the English title for the configured ruleset id.
     */
    fun getTitle(driverConfiguration: DriverConfiguration) =
        findRuleSetTitle(driverConfiguration.configuration.ruleSet)

    /**
     * Returns fixed English titles rather than resource strings, so the result does not follow the
     * device locale, unlike getRuleSetString. Unknown ids log an error and return "Federal".
     */
    fun findRuleSetTitle(ruleSetId : Int) : String {

        return when(ruleSetId){
            NATIONAL_RULESET ->{"Federal"}
            OILFIELD_RULESET ->{"Oilfield"}
            PASSENGER_RULESET ->{"Passenger"}
            NATIONAL_RULESET_WITHOUT_30 ->{"Federal (no 30 minute requirement)"}
            CALIFORNIA_RULESET_PASSENGER -> {"California Passenger"}
            CALIFORNIA_RULESET_PROPERTY -> {"California Property"}
            TEXAS_OILFIELD_RULESET-> {"Texas Oilfield"}
            TEXAS_RULESET -> {"Texas Intrastate"}
            CANADA_SOUTH_MAPPER -> {"Canada South"}
            CANADA_NORTH_MAPPER -> {"Canada North"}
            CANADA_OIL_MAPPER -> {"Canada Oilwell"}
            FEDERAL_BIG_DAY_MAPPER -> {"Federal Big Day"}
            FEDERAL_100_AIRMILE_PASSENGER_MAPPER -> {"Federal 100 Airmile Passenger"}
            FEDERAL_150_AIRMILE_MAPPER -> {"Federal 150 Airmile"}
            FEDERAL_100_AIRMILE_PROPERTY_WITH_BID_DAY_MAPPER -> {"Federal 100 Airmile Property with Big Day"}
            FEDERAL_100_AIRMILE_PROPERTY_MAPPER -> {"Federal 100 Airmile Property"}
            FEDERAL_SHORT_HAUL_EXCEPTION_PROPERTY_MAPPER -> {"Federal Short Haul Exception"}
            else -> {
                Timber.e("Unknown RuleSet After Driver Login. Defaulting to Federal Property Ruleset")
                "Federal"
            }
        }
    }

    /**
     * Cycles 0, 1 and 2 are Canadian. Every other value, valid or not, counts as USA. Example:
     * cycle 5 gives USA, and validateRuleCycle(5, USA) then gives 7.
     */
    fun getRuleCountry(ruleCycle: Int): RuleTypes.RuleCountry {
        return if (ruleCycle == 0 ||
            ruleCycle == 1 ||
            ruleCycle == 2) {
            RuleTypes.RuleCountry.CANADA
        } else RuleTypes.RuleCountry.USA
    }

    /**
     * Accepts one or two statuses and returns null for zero or more than two. The result carries a
     * new list and the index at which the first inserted status landed. That index is -1 when the
     * status was not inserted.
     */
    fun insertInList(
        list: List<StatusChange>,
        statusesToInsert: List<StatusChange>
    ): ListInsertionResult? {
        if (statusesToInsert.isEmpty() || statusesToInsert.size > 2) return null

        return when (statusesToInsert.size) {
            1 -> insertOneStatusInList(list, statusesToInsert[0])
            else -> insertTwoStatusesInList(list, statusesToInsert)
        }
    }

    /**
     * Treats the two statuses as a span. Existing statuses at or between their timestamps are
     * dropped, including ones with equal times, and then both statuses are inserted. Example:
     * times [10, 20, 30, 40] with inserts 15 and 32 keep [10, 40], insert 15 at index 1 and 32 at
     * index 2, giving [10, 15, 32, 40] with position 1. If the first status is earlier than every
     * kept status, it is not added, although the second still may be.
     */
    private fun insertTwoStatusesInList(
        changes: List<StatusChange>,
        insertedStatus: List<StatusChange>
    ): ListInsertionResult {

        val firstStatus = insertedStatus[0]
        val secondStatus = insertedStatus[1]

        // Drop the existing statuses lying between the two inserted ones
        val modifiedChanges: MutableList<StatusChange> = mutableListOf()
        for (i in changes.indices) {
            // Only statuses strictly before the first insert or strictly after the second are
            // kept.
            if (changes[i].statusDateTimeUtc.isBefore(firstStatus.statusDateTimeUtc.millis) ||
                changes[i].statusDateTimeUtc.isAfter(secondStatus.statusDateTimeUtc.millis)) {
                modifiedChanges.add(changes[i])
            }
        }

        val result1 = insertOneStatusInList(modifiedChanges, firstStatus)
        // The second insert runs on the list that already holds the first, so its index accounts
        // for it.
        val result2 = insertOneStatusInList(result1.statusChangeList, secondStatus)

        // Reports the first status's position, not the second's.
        return ListInsertionResult(result2.statusChangeList, result1.position)
    }

    /**
     * Works on a copy, and a null list becomes an empty one, so the caller's list is never
     * changed. When the position is -1, the copy is returned without the status.
     */
    private fun insertOneStatusInList(
        statusChangeList: List<StatusChange>?,
        insertedStatus: StatusChange
    ): ListInsertionResult {

        val newStatusChangeList = statusChangeList?.toMutableList() ?: mutableListOf()
        val insertPosition = findInsertionPosition(newStatusChangeList, insertedStatus)
        if (insertPosition != -1) {
            newStatusChangeList.add(insertPosition, insertedStatus)
        }

        return ListInsertionResult(newStatusChangeList, insertPosition)
    }

    // Returns -1 when the list is empty or the new status is earlier than the first one
    private fun findInsertionPosition(
        changes: List<StatusChange>,
        newChange: StatusChange
    ): Int {
        // A status whose time equals the first entry's time is not before it, so it passes this
        // check and is placed at index 0.
        if (changes.isEmpty() || newChange.statusDateTimeUtc.isBefore(changes.first().statusDateTimeUtc)) return -1

        // Finds the first existing status at or after the new time, so the new status goes ahead
        // of any equal timestamps. When none exists, -1 becomes null and then the list size, which
        // appends it. Example: times [10, 20, 20, 30] give index 1 for a new 20 and index 4 for a
        // new 35.
        return changes.indexOfFirst {
            newChange.statusDateTimeUtc.millis.compareTo(it.statusDateTimeUtc.millis) <= 0
        }.let {
            when (it == -1) {
                true -> null
                else -> it
            }
        } ?: changes.size
    }

    /**
     * True for the on-duty-not-driving code and the driving code only.
     */
    @Deprecated("Will be replaced by method isOnDutyOrDriving in RegulationUtilsWrapper")
    fun isOnDutyOrDriving(statusCode: Int): Boolean =
        statusCode == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING || statusCode == ClassConstants.STATUS_CODE_DRIVING

    /**
     * Null-safe overload. A null status is false, and otherwise its code is converted to Int and
     * checked above.
     */
    @Deprecated("Will be replaced by method isOnDutyOrDriving in RegulationUtilsWrapper")
    @JvmStatic
    fun isOnDutyOrDriving(sc: StatusChange?) = sc != null && isOnDutyOrDriving(sc.statusCode.toInt())

    /**
     * Uses the same test as isOnDutyOrDriving, so it is also true for driving statuses.
     */
    @JvmStatic
    fun isOnDuty (sc: StatusChange?) = sc != null && isOnDutyOrDriving(sc.statusCode.toInt())

    /**
     * True only for the driving status code.
     */
    @Deprecated("Will be replaced by method isDriving in RegulationUtilsWrapper")
    fun isDriving(status: Int) : Boolean = status == ClassConstants.STATUS_CODE_DRIVING


    /**
     * Null-safe version of the check above.
     */
    @Deprecated("Will be replaced by method isDriving in RegulationUtilsWrapper")
    @JvmStatic
    fun isDriving (sc: StatusChange?) = sc != null && sc.statusCode.toInt() == ClassConstants.STATUS_CODE_DRIVING

    /**
     * True for the driving code. For any other code it creates a new DriverDbAccessor and reads
     * the special driving flag of the main driver, not of whoever the status belongs to. It throws
     * when there is no main driver. The database is not queried when the status is driving.
     */
    fun isDrivingOrSpecialDrivingEnabled(status: Int): Boolean {
        return status == ClassConstants.STATUS_CODE_DRIVING ||
                DriverDbAccessor().isSpecialDrivingCondition(ActiveDrivers.getInstance().mainDriver!!.id)
    }

    /**
     * Null-safe check for the diagnostic status code.
     */
    fun isDiagnostic (sc: StatusChange?) = sc != null && sc.statusCode.toInt() == ClassConstants.STATUS_CODE_DIAGNOSTIC

    /**
     * Null-safe check for the sleeper berth code only.
     */
    @JvmStatic
    fun isSleeperBerth(sc: StatusChange?) = sc != null && sc.statusCode.toInt() == ClassConstants.STATUS_CODE_SLEEPER_BERTH

    /**
     * Matches both the off-duty code and the off-duty-waiting-time code, and ignores the
     * isWaitingTime flag.
     */
    @JvmStatic
    fun isOffDuty (sc: StatusChange?) : Boolean {
        return sc != null && (sc.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY || sc.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY_WAITING_TIME)
    }

    /**
     * Only the plain off-duty code with isWaitingTime false. The waiting-time status code is
     * excluded.
     */
    @JvmStatic
    fun isOffDutyNotWaiting (sc:StatusChange?) : Boolean {
        return sc != null && sc.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY && !sc.isWaitingTime
    }

    /**
     * The three codes that count as rest here: off duty, sleeper berth and off-duty waiting time.
     * getMostRecentOffDuty and hasBreakOfDuration both use this test.
     */
    @JvmStatic
    fun isOffDutyOrSB(sc: StatusChange?) = sc != null &&
            (sc.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY || sc.statusCode.toInt() == ClassConstants.STATUS_CODE_SLEEPER_BERTH || sc.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY_WAITING_TIME)

    /**
     * Matches the plain off-duty code with the isWaitingTime flag set. It does not match the
     * separate off-duty-waiting-time code.
     */
    @JvmStatic
    fun isOffDutyWaitingTime (sc:StatusChange?) =
        sc != null && sc.statusCode.toInt() == ClassConstants.STATUS_CODE_OFF_DUTY && sc.isWaitingTime

    /**
     * Yard moves or personal use only. Plain driving is not included, unlike isDrivingOrSdcStatus.
     */
    fun isSDC(status: Int, subStatus: Int): Boolean {
        return isOnDutyYardMoves(status, subStatus) || isOffDutyPersonalUse(status, subStatus)
    }

    /**
     * True as soon as any status reports isDefer(). An empty list gives false.
     */
    fun hasDeferment(statusList: List<StatusChange>): Boolean {
        for (change in statusList) {
            if (change.isDefer()) {
                return true
            }
        }
        return false
    }

    /**
     * Driving, on-duty yard moves or off-duty personal use.
     */
    @Deprecated("Will be replaced by method isDrivingOrSdcStatus in RegulationUtilsWrapper")
    fun isDrivingOrSdcStatus(status: Int, subStatus: Int): Boolean {
        return status == ClassConstants.STATUS_CODE_DRIVING ||
                isOnDutyYardMoves(status, subStatus) || isOffDutyPersonalUse(status, subStatus)
    }

    /**
     * Checks whether one unbroken rest run reached breakDurationRequirement milliseconds. Example
     * with a 30-minute requirement: OFF 10:00, SB 10:10, D 10:25 merge to OFF 10:00, D 10:25, a
     * 25-minute gap, so that run fails. If the list then ends with OFF at 11:00 and the device
     * time is 11:40, the 40 minutes count and the result is true.
     */
    fun hasBreakOfDuration(
        breakDurationRequirement: Long,
        statusList: List<StatusChange>?
    ): Boolean {
        var lastStatus: StatusChange? = null
        var passedOffDutyDuration: Long = 0
        if (statusList != null && statusList.size > 0 && breakDurationRequirement > 0) {
            // Merge consecutive off duty / sleeper berth statuses
            val newSimplifiedStatusChanges = ArrayList<StatusChange>()
            // Keeps the first status of each run of rest statuses and drops the rest of that run,
            // so each gap is measured from the run's start.
            lastStatus = statusList[0]
            newSimplifiedStatusChanges.add(statusList[0])
            for (i in 1 until statusList.size) {
                if (!isOffDutyOrSB(lastStatus) || !isOffDutyOrSB(statusList[i])) {
                    newSimplifiedStatusChanges.add(statusList[i])
                }
                lastStatus = statusList[i]
            }
            // Cleared so that the second pass treats its first status as having no predecessor.
            lastStatus = null
            for (i in newSimplifiedStatusChanges.indices) {
                val currentStatus = newSimplifiedStatusChanges[i]
                if (lastStatus != null) {
                    // Only a switch from rest to on duty or driving closes a rest run. A status
                    // that is neither rest nor on duty ends the run without any credit.
                    if (isOnDutyOrDriving(currentStatus)) {
                        if (isOffDutyOrSB(lastStatus)) {
                            passedOffDutyDuration += currentStatus.timeMillis - lastStatus.timeMillis
                            if (passedOffDutyDuration >= breakDurationRequirement) {
                                return true
                            }
                        }
                        // Cleared on every on-duty or driving status, so time from separate rest
                        // runs never adds up.
                        passedOffDutyDuration = 0
                    }
                    // A final rest status is still open, so it is measured up to the current
                    // device time from TimeProvider.
                    if (i == newSimplifiedStatusChanges.size - 1) {
                        if (isOffDutyOrSB(currentStatus)) {
                            passedOffDutyDuration +=
                                TimeProvider.getInstance().currentDeviceTimeMillis - currentStatus.timeMillis
                            return passedOffDutyDuration >= breakDurationRequirement
                        }
                    }
                }
                lastStatus = currentStatus
            }
            // Reached when no run qualified. This includes any single-status list, because its
            // only status has no predecessor.
            return false
        }
        // A null or empty list, or a requirement of zero or less, counts as satisfied.
        return true
    }

    @JvmStatic
    fun isDrivingTimeExtended(statusList: List<StatusChange>): Boolean {
        for (change in statusList) {
            if (change.isDrivingTimeExtended) {
                return true
            }
        }
        return false
    }

    /**
     * Scans in list order, and the last relevant status wins. A deferEnum of 4 marks the extension
     * as used, and a later status with a weekly reset time that is neither null nor -1 clears it.
     * Example: [defer 4, reset] gives false and [reset, defer 4] gives true. A single status
     * carrying both counts as used, because the first branch is checked first.
     */
    fun isBigDayExtensionUsed(statusList: List<StatusChange>): Boolean {
        var isBigExtensionUsed = false
        for (change in statusList) {
            if (change.deferEnum.toInt() == 4) {
                isBigExtensionUsed = true
            } else if (change.lastWeeklyResetDateTimeUtc != null &&
                change.lastWeeklyResetDateTimeUtc.millis != -1L
            ) {
                // A weekly reset clears any earlier extension use
                isBigExtensionUsed = false
            }
        }
        return isBigExtensionUsed
    }

    /**
     * Same last-wins scan as above, where deferEnum 8 or 16 marks the extension as used.
     */
    fun is150AirMileExtensionUsed(statusList: List<StatusChange>): Boolean {
        var isExtensionUsed = false
        for (change in statusList) {
            if (change.deferEnum.toInt() == 8 ||
                change.deferEnum.toInt() == 16
            ) {
                isExtensionUsed = true
            } else if (change.lastWeeklyResetDateTimeUtc != null &&
                change.lastWeeklyResetDateTimeUtc.millis != -1L
            ) {
                // A weekly reset clears any earlier extension use
                isExtensionUsed = false
            }
        }
        return isExtensionUsed
    }

    /**
     * True if any status has deferEnum 16. Unlike the scan above, weekly resets do not clear it.
     */
    fun is150AirMileExtension2Used(statusList: List<StatusChange>): Boolean {
        for (change in statusList) {
            if (change.deferEnum.toInt() == 16) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isOffDutyOrSB(statusCode: Int): Boolean {
        return statusCode == ClassConstants.STATUS_CODE_OFF_DUTY || statusCode == ClassConstants.STATUS_CODE_SLEEPER_BERTH || statusCode == ClassConstants.STATUS_CODE_OFF_DUTY_WAITING_TIME
    }

    @Deprecated("Will be replaced by method isOffDutyPersonalUse in RegulationUtilsWrapper")
    @JvmStatic
    fun isOffDutyPersonalUse(status: Int, subStatus: Int): Boolean {
        return status == ClassConstants.STATUS_CODE_OFF_DUTY && subStatus == Codes.SUBCODE_OFF_DUTY_PERSONAL_USE.toInt()
    }

    @Deprecated("Will be replaced by method isOnDutyYardMoves in RegulationUtilsWrapper")
    @JvmStatic
    fun isOnDutyYardMoves(status: Int, subStatus: Int): Boolean {
        return status == ClassConstants.STATUS_CODE_ON_DUTY_NOT_DRIVING && subStatus == StatusSelectorManager.ONDUTY_YARD_MOVE
    }

    // Rounds down to whole days in milliseconds, capped at three days
    @JvmStatic
    fun roundTimeToDay(time: Long): Long {

        // The literals are 1, 2 and 3 days in milliseconds. Examples: 1.5 days (129600000) gives
        // 86400000, 5 days gives 259200000, and anything under one day, including negative values,
        // gives 0.
        if (time >= 86400000L && time < 172800000L) {
            return 86400000L
        }
        if (time >= 172800000L && time < 259200000L) {
            return 172800000L
        }
        if (time >= 259200000L) {
            return 259200000L
        }
        return 0
    }
}
