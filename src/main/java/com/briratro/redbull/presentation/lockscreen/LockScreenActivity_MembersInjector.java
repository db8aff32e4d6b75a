/*
 * Fills the injected fields of a LockScreenActivity from twelve Dagger providers that are kept
 * from construction. injectMembers first resolves the ten dependencies used by the base activity
 * and hands each one to the matching static helper of BaseActivity_MembersInjector. It then sets
 * the activity's own presenter and OZChangeScreenStateHolder through the two static helpers at the
 * bottom. The constructor only stores the providers, and each provider is asked for its value when
 * injectMembers runs, so one injector can serve many activity instances.
 */
package com.briratro.redbull.presentation.lockscreen;

import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.ozchange.OZChangeScreenStateHolder;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.ui.activities.BaseActivity_MembersInjector;
import com.briratro.redbull.ui.contracts.AlertListGenericContract;
import com.briratro.redbull.ui.contracts.SecurityContract;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase;
import com.briratro.redbull.utilities.ExceptionHandler;
import com.briratro.redbull.utilities.loggers.file.FileLogger;
import com.redmadrobot.chronos.ChronosConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LockScreenActivity_MembersInjector implements MembersInjector<LockScreenActivity> {
    /**
     * Each field holds a provider rather than a value, so the dependency is requested again on
     * every injectMembers call; whether that yields a shared or a fresh object depends on how the
     * provider was bound.
     */
    private final Provider<ChronosConnector> chronosConnectorProvider;

    private final Provider<AlertListGenericContract.Presenter> alertPresenterProvider;

    private final Provider<SecurityContract.Presenter> securityPresenterProvider;

    private final Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider;

    private final Provider<LogbookPreferences> logbookPreferencesProvider;

    private final Provider<HardwareManager> hardwareManagerProvider;

    private final Provider<ExceptionHandler> exceptionHandlerProvider;

    private final Provider<FileLogger> fileLoggerProvider;

    private final Provider<AuthorizedState> authorizedStateProvider;

    private final Provider<ThemeManager> themeManagerProvider;

    private final Provider<LockScreenContract.Presenter> presenterProvider;

    private final Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider;

    /**
     * Stores the twelve providers as given without resolving any of them, so no dependency is
     * created until injectMembers runs.
     */
    public LockScreenActivity_MembersInjector(
            Provider<ChronosConnector> chronosConnectorProvider,
            Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
            Provider<SecurityContract.Presenter> securityPresenterProvider,
            Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
            Provider<LogbookPreferences> logbookPreferencesProvider,
            Provider<HardwareManager> hardwareManagerProvider,
            Provider<ExceptionHandler> exceptionHandlerProvider,
            Provider<FileLogger> fileLoggerProvider,
            Provider<AuthorizedState> authorizedStateProvider,
            Provider<ThemeManager> themeManagerProvider,
            Provider<LockScreenContract.Presenter> presenterProvider,
            Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider
    ) {
        this.chronosConnectorProvider = chronosConnectorProvider;
        this.alertPresenterProvider = alertPresenterProvider;
        this.securityPresenterProvider = securityPresenterProvider;
        this.forcedLogoutUseCaseProvider = forcedLogoutUseCaseProvider;
        this.logbookPreferencesProvider = logbookPreferencesProvider;
        this.hardwareManagerProvider = hardwareManagerProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
        this.fileLoggerProvider = fileLoggerProvider;
        this.authorizedStateProvider = authorizedStateProvider;
        this.themeManagerProvider = themeManagerProvider;
        this.presenterProvider = presenterProvider;
        this.ozChangeScreenStateHolderProvider = ozChangeScreenStateHolderProvider;
    }

    /**
     * Static entry point the component uses to build the injector; it only forwards its arguments,
     * in the same order, to the constructor.
     */
    public static MembersInjector<LockScreenActivity> create(
            Provider<ChronosConnector> chronosConnectorProvider,
            Provider<AlertListGenericContract.Presenter> alertPresenterProvider,
            Provider<SecurityContract.Presenter> securityPresenterProvider,
            Provider<ForcedLogoutUseCase> forcedLogoutUseCaseProvider,
            Provider<LogbookPreferences> logbookPreferencesProvider,
            Provider<HardwareManager> hardwareManagerProvider,
            Provider<ExceptionHandler> exceptionHandlerProvider,
            Provider<FileLogger> fileLoggerProvider,
            Provider<AuthorizedState> authorizedStateProvider,
            Provider<ThemeManager> themeManagerProvider,
            Provider<LockScreenContract.Presenter> presenterProvider,
            Provider<OZChangeScreenStateHolder> ozChangeScreenStateHolderProvider
    ) {
        return new LockScreenActivity_MembersInjector(chronosConnectorProvider,
                alertPresenterProvider,
                securityPresenterProvider,
                forcedLogoutUseCaseProvider,
                logbookPreferencesProvider,
                hardwareManagerProvider,
                exceptionHandlerProvider,
                fileLoggerProvider,
                authorizedStateProvider,
                themeManagerProvider,
                presenterProvider,
                ozChangeScreenStateHolderProvider
        );
    }

    /**
     * Calls get exactly once on each of the twelve providers, in field order, so injecting one
     * activity resolves each dependency one time; calling it again on the same activity overwrites
     * every field with newly resolved values.
     */
    public void injectMembers(LockScreenActivity instance) {
        // Inherited base-activity members are set through BaseActivity_MembersInjector's static
        // helpers rather than assigned here.
        BaseActivity_MembersInjector.injectChronosConnector(instance, chronosConnectorProvider.get());
        BaseActivity_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
        BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenterProvider.get());
        BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, forcedLogoutUseCaseProvider.get());
        BaseActivity_MembersInjector.injectLogbookPreferences(instance, logbookPreferencesProvider.get());
        BaseActivity_MembersInjector.injectHardwareManager(instance, hardwareManagerProvider.get());
        BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
        BaseActivity_MembersInjector.injectFileLogger(instance, fileLoggerProvider.get());
        BaseActivity_MembersInjector.injectAuthorizedState(instance, authorizedStateProvider.get());
        BaseActivity_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
        // This class assigns only the presenter and OZChangeScreenStateHolder directly, and it
        // sets both after all base members.
        injectPresenter(instance, presenterProvider.get());
        injectOzChangeScreenStateHolder(instance,
                ozChangeScreenStateHolderProvider.get());
    }



    /**
     * Writes the presenter straight into the activity's field, which therefore cannot be private;
     * despite its name, the parameter receives the resolved presenter and not a provider. Because
     * the method is static, other code can inject this single field without building the whole
     * injector.
     */
    public static void injectPresenter(LockScreenActivity instance,
                                       LockScreenContract.Presenter presenterProvider) {
        instance.presenter = presenterProvider;
    }

    /**
     * Follows the same pattern for the state holder: a plain field assignment with no null check,
     * so a null from the provider is stored as null.
     */
    public static void injectOzChangeScreenStateHolder(LockScreenActivity instance, OZChangeScreenStateHolder ozChangeScreenStateHolderProvider) {
        instance.ozChangeScreenStateHolder = ozChangeScreenStateHolderProvider;
    }


}
