/*
 * Dagger factory whose get() always builds a new CycleChangeDebugFragment through the no-argument
 * constructor. create() reuses one shared factory held by the nested holder class.
 */
package com.telmera.eld.app.debugviews;

import dagger.internal.Factory;

public final class CycleChangeDebugFragment_Factory implements Factory<CycleChangeDebugFragment> {
  @Override
  public CycleChangeDebugFragment get() {
    return newInstance();
  }

  public static CycleChangeDebugFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CycleChangeDebugFragment newInstance() {
    return new CycleChangeDebugFragment();
  }

  private static final class InstanceHolder {
    private static final CycleChangeDebugFragment_Factory INSTANCE = new CycleChangeDebugFragment_Factory();
  }
}
