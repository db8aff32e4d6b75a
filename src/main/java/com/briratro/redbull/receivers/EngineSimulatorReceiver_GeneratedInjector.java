/*
 * Declares one method that accepts an existing EngineSimulatorReceiver for injection.
 */
package com.briratro.redbull.receivers;

public interface EngineSimulatorReceiver_GeneratedInjector {
  void injectEngineSimulatorReceiver(EngineSimulatorReceiver engineSimulatorReceiver);
}
