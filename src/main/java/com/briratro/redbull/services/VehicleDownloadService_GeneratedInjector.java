/*
 * Hilt entry point that lets the component inject VehicleDownloadService's fields.
 */
package com.briratro.redbull.services;

public interface VehicleDownloadService_GeneratedInjector {
  void injectVehicleDownloadService(VehicleDownloadService arg0);
}
