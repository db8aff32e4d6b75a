/*
 * Builds AdditionalUserPostLoginUseCase objects from five providers: an Android Context,
 * ActiveDrivers, the certification and status download delegators, and FirebaseCrashlytics. The
 * providers are stored once, by the constructor or by create, and are read only inside get. get
 * resolves all five and passes them to newInstance in constructor order. Each get call therefore
 * runs the constructor again and returns a new use case.
 */
package com.briratro.redbull.ui.usecase.login;

import android.content.Context;

import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalUserPostLoginUseCase_Factory
    implements Factory<AdditionalUserPostLoginUseCase> {
  /**
   * Stored without a null check, so a null provider only shows up as a NullPointerException when
   * get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActiveDrivers> activeDriversProvider;

  private final Provider<CertificationDownloadDelegator> certificationDownloadDelegatorProvider;

  private final Provider<StatusDownloadDelegator> statusDownloadDelegatorProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public AdditionalUserPostLoginUseCase_Factory(Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<CertificationDownloadDelegator> certificationDownloadDelegatorProvider,
      Provider<StatusDownloadDelegator> statusDownloadDelegatorProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.contextProvider = contextProvider;
    this.activeDriversProvider = activeDriversProvider;
    this.certificationDownloadDelegatorProvider = certificationDownloadDelegatorProvider;
    this.statusDownloadDelegatorProvider = statusDownloadDelegatorProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public AdditionalUserPostLoginUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // listed. If one throws, the later ones are not asked and no use case is built.
    return newInstance(contextProvider.get(), activeDriversProvider.get(), certificationDownloadDelegatorProvider.get(), statusDownloadDelegatorProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static AdditionalUserPostLoginUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<ActiveDrivers> activeDriversProvider,
      Provider<CertificationDownloadDelegator> certificationDownloadDelegatorProvider,
      Provider<StatusDownloadDelegator> statusDownloadDelegatorProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new AdditionalUserPostLoginUseCase_Factory(contextProvider, activeDriversProvider, certificationDownloadDelegatorProvider, statusDownloadDelegatorProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Builds the use case from ready values, with no providers involved. get routes through it, so
   * both paths share one constructor call.
   */
  public static AdditionalUserPostLoginUseCase newInstance(Context context,
      ActiveDrivers activeDrivers, CertificationDownloadDelegator certificationDownloadDelegator,
      StatusDownloadDelegator statusDownloadDelegator, FirebaseCrashlytics firebaseCrashlytics) {
    return new AdditionalUserPostLoginUseCase(context, activeDrivers, certificationDownloadDelegator, statusDownloadDelegator, firebaseCrashlytics);
  }
}
