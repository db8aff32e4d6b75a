/*
 * Declares the one method a component uses to fill the field of an
 * UnidentifiedMilesByDriverDownloadDelegator that it did not construct.
 */
package com.briratro.redbull.services.delegators;

public interface UnidentifiedMilesByDriverDownloadDelegator_GeneratedInjector {
  void injectUnidentifiedMilesByDriverDownloadDelegator(
      UnidentifiedMilesByDriverDownloadDelegator unidentifiedMilesByDriverDownloadDelegator);
}
