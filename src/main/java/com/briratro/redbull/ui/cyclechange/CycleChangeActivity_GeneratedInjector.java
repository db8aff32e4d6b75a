/*
 * Declares the single method through which a CycleChangeActivity receives injection.
 */
package com.briratro.redbull.ui.cyclechange;

public interface CycleChangeActivity_GeneratedInjector {
  void injectCycleChangeActivity(CycleChangeActivity activity);
}
