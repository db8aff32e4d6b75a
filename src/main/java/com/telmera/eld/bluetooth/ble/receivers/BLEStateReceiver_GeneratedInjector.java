/*
 * Declares the one method that injects dependencies into a BLEStateReceiver.
 */
package com.telmera.eld.bluetooth.ble.receivers;

public interface BLEStateReceiver_GeneratedInjector {
  void injectBLEStateReceiver(BLEStateReceiver bLEStateReceiver);
}
