/*
 * One-method contract that injects members into a CycleChangeDebugFragment that is already built.
 */
package com.telmera.eld.app.debugviews;

public interface CycleChangeDebugFragment_GeneratedInjector {
  void injectCycleChangeDebugFragment(CycleChangeDebugFragment cycleChangeDebugFragment);
}
