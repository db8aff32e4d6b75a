/*
 * Declares one method that accepts an existing BootReceiver for injection.
 */
package com.briratro.redbull.receivers;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
