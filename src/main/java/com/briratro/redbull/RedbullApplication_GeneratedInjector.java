/*
 * Component interface Hilt_RedbullApplication casts to, to inject RedbullApplication's fields.
 */
package com.briratro.redbull;

public interface RedbullApplication_GeneratedInjector {
  void injectRedbullApplication(RedbullApplication redbullApplication);
}
