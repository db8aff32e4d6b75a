/*
 * Turns each warning flag set in a WarningHolder into a regulation alert, sent through
 * BaseTimingValidator.sendRegulationAlert with the injected alert database accessor and event bus.
 * The eight flags are tested independently in a fixed order. A holder with several flags therefore
 * sends one alert per flag, and an empty holder sends none.
 */
package com.briratro.redbull.ruleset.validation;

import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.eventbus.RegulationTimingsEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WarningHolderProcessor {
  private final AlertDbAccessor alertDbAccessor;
  private final EventBus eventBus;

  /**
   * The dependency-injection graph supplies both collaborators through this constructor.
   */
  @Inject
  public WarningHolderProcessor(AlertDbAccessor alertDbAccessor, EventBus eventBus) {
    this.alertDbAccessor = alertDbAccessor;
    this.eventBus = eventBus;
  }

  /**
   * Uses the driver and event stored in the holder, not any state of this processor. Each alert
   * code is paired with exactly one flag.
   */
  public void process(WarningHolder warningHolder) {
    int driverId = warningHolder.getDriverId();
    RegulationTimingsEvent rte = warningHolder.getRte();
    if (warningHolder.isWorkshiftDrivingWarningImmediate()) {
      BaseTimingValidator.sendRegulationAlert(700, rte, driverId, alertDbAccessor, eventBus);
    }
    if (warningHolder.isWorkshiftDrivingWarningImminent()) {
      BaseTimingValidator.sendRegulationAlert(702, rte, driverId, alertDbAccessor, eventBus);
    }
    if (warningHolder.isWorkshiftWindowDutyWarningImmediate()) {
      BaseTimingValidator.sendRegulationAlert(706, rte, driverId, alertDbAccessor, eventBus);
    }
    if (warningHolder.isWorkshiftWindowDutyWarningImminent()) {
      BaseTimingValidator.sendRegulationAlert(708, rte, driverId, alertDbAccessor, eventBus);
    }
    if (warningHolder.isCycleDutyWarningImmediate()) {
      BaseTimingValidator.sendRegulationAlert(712, rte, driverId, alertDbAccessor, eventBus);
    }
    if (warningHolder.isCycleDutyWarningImminent()) {
      BaseTimingValidator.sendRegulationAlert(714, rte, driverId, alertDbAccessor, eventBus);
    }
    if (warningHolder.isMandatoryBreakWarningImmediate()) {
      BaseTimingValidator.sendRegulationAlert(716, rte, driverId, alertDbAccessor, eventBus);
    }
    if (warningHolder.isMandatoryBreakWarningImminent()) {
      BaseTimingValidator.sendRegulationAlert(717, rte, driverId, alertDbAccessor, eventBus);
    }
  }
}
