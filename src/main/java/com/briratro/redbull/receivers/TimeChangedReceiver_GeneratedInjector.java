/*
 * Declares the single hook that injects dependencies into a TimeChangedReceiver.
 */
package com.briratro.redbull.receivers;

public interface TimeChangedReceiver_GeneratedInjector {
  void injectTimeChangedReceiver(TimeChangedReceiver timeChangedReceiver);
}
