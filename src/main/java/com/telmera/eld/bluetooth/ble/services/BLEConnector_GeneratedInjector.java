/*
 * Declares the one method that injects dependencies into a BLEConnector.
 */
package com.telmera.eld.bluetooth.ble.services;

public interface BLEConnector_GeneratedInjector {
  void injectBLEConnector(BLEConnector bLEConnector);
}
