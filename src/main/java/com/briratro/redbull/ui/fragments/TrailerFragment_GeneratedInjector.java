/*
 * Declares the single method that injects dependencies into a TrailerFragment.
 */
package com.briratro.redbull.ui.fragments;

public interface TrailerFragment_GeneratedInjector {
  void injectTrailerFragment(TrailerFragment trailerFragment);
}
