/*
 * Declares one method that accepts an existing NetworkReceiver for injection.
 */
package com.briratro.redbull.receivers;

public interface NetworkReceiver_GeneratedInjector {
  void injectNetworkReceiver(NetworkReceiver networkReceiver);
}
