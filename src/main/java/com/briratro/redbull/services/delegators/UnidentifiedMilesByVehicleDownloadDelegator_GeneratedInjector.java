/*
 * Declares the one method a component calls to fill an existing
 * UnidentifiedMilesByVehicleDownloadDelegator with its two use cases.
 */
package com.briratro.redbull.services.delegators;

public interface UnidentifiedMilesByVehicleDownloadDelegator_GeneratedInjector {
  void injectUnidentifiedMilesByVehicleDownloadDelegator(
      UnidentifiedMilesByVehicleDownloadDelegator unidentifiedMilesByVehicleDownloadDelegator);
}
