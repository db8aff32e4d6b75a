package com.briratro.redbull;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.briratro.redbull.certification.usecase.CertificationEventUseCase;
import com.briratro.redbull.certification.usecase.CertifyDayUseCase;
import com.briratro.redbull.certification.usecase.HasDayOutstandingProposalsUseCase;
import com.briratro.redbull.domain.usecase.status.UpdateLatestStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.status.UploadStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.UpdateUnidentifiedMilesProposalUseCase;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.UploadUnidentifiedMilesProposalUseCase;
import com.briratro.redbull.events.usecase.UpdateEventSubStatusUseCase;
import com.briratro.redbull.mappers.UpdateUnidentifiedMilesProposalToRequestDataMapper;
import com.briratro.redbull.proposals.usecase.MakeProposalUseCase;
import com.briratro.redbull.proposals.usecase.ProposalLocalChangeSaveUseCase;
import com.briratro.redbull.proposals.usecase.ProposalResolutionUseCase;
import com.briratro.redbull.proposals.usecase.ProposalValidationUseCase;
import com.briratro.redbull.proposals.usecase.ResolveProposalUseCase;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator_Factory;
import com.briratro.redbull.status.CycleResetValidationUseCase;
import com.briratro.redbull.status.usecase.BuildManuallyAddedStatusChangeUseCase;
import com.briratro.redbull.status.usecase.EndDrivingPeriodUseCase;
import com.briratro.redbull.status.usecase.HistoricalStatusChangeUseCase;
import com.briratro.redbull.status.usecase.ManualAddStatusUseCase;
import com.briratro.redbull.status.usecase.ManualEditStatusUseCase;
import com.briratro.redbull.status.usecase.editing.StatusValidationUseCase;
import com.briratro.redbull.ui.usecase.AlertUseCase;
import com.briratro.redbull.ui.usecase.statuslog.BuildStatusChangeEditableItemsUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetAvailableStatusUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetEventsUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetHosLogDataUseCase;
import com.briratro.redbull.ui.usecase.statuslog.ManageStatusLogUseCase;
import com.briratro.redbull.unidentifiedmiles.MakeResolvedUnidentifiedMilesAlertsUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesResolver;
import com.briratro.redbull.unidentifiedmiles.usecase.UpdateUnidentifiedMilesProposalAcceptBuilder;
import com.briratro.redbull.unidentifiedmiles.usecase.UpdateUnidentifiedMilesProposalRejectBuilder;
import com.briratro.redbull.utilities.StatusLogUtils;
import com.briratro.redbull.utilities.UiUtilsWrapper;
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModel;
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2;
import com.briratro.redbull.viewmodel.AlertContentViewModel;
import com.briratro.redbull.viewmodel.AlertDebugViewModel;
import com.briratro.redbull.viewmodel.AppDataSummaryViewModel;
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel;
import com.briratro.redbull.viewmodel.CycleChangeDebugViewModel;
import com.briratro.redbull.viewmodel.CycleChangeViewModel;
import com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel;
import com.briratro.redbull.viewmodel.DriverDashboardViewModel;
import com.briratro.redbull.viewmodel.DrivingViewModel;
import com.briratro.redbull.viewmodel.FeatureControlViewModel;
import com.briratro.redbull.viewmodel.LaunchActivityViewModel;
import com.briratro.redbull.viewmodel.LogoutViewModel;
import com.briratro.redbull.viewmodel.MoreViewModel;
import com.briratro.redbull.viewmodel.ShippingReferenceViewModel;
import com.briratro.redbull.viewmodel.StatusGraphViewModel;
import com.briratro.redbull.viewmodel.StatusListViewModel;
import com.briratro.redbull.viewmodel.StatusRecapViewModel;
import com.briratro.redbull.viewmodel.ThirtyMinuteViewModel;
import com.briratro.redbull.viewmodel.TrailerReferenceViewModel;
import com.briratro.redbull.viewmodel.VehicleInspectionViewModel;
import com.telmera.eld.app.debugviews.EventsStatusViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModel;
import com.briratro.redbull.bluetooth.common.GetDefaultVTUConnectionTypeUseCase;
import com.briratro.redbull.services.delegators.ProposalDownloadDelegator_MembersInjector;
import com.briratro.redbull.status.usecase.Day2DeferUseCase;
import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceUseCase;
import com.briratro.redbull.ui.operations.OperationManager;
import com.briratro.redbull.ui.usecase.BuildVersionUseCase;
import com.briratro.redbull.ui.usecase.DiagnosticDataUseCase;
import com.briratro.redbull.ui.usecase.DriverConfigurationUseCase;
import com.briratro.redbull.ui.usecase.InspectionUseCase;
import com.briratro.redbull.ui.usecase.RevertInvalidOffDutyStatusesUseCase;
import com.briratro.redbull.ui.usecase.logout.ForcedLogoutUseCase;
import com.briratro.redbull.ui.usecase.logout.LogoutDriverUseCase;
import com.briratro.redbull.ui.usecase.statuslog.GetRecapDataUseCase;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import com.briratro.redbull.utilities.AnalyticsUtilsWrapper;
import android.bluetooth.BluetoothManager;
import android.os.PowerManager;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.briratro.redbull.cache.LatestStatusCache;
import com.briratro.redbull.certification.usecase.CertificationDownloadUseCase;
import com.briratro.redbull.config.FirebaseRemoteConfigProvider;
import com.briratro.redbull.data.source.remote.DriverLocalDataSource;
import com.briratro.redbull.database.AlertDbAccessor;
import com.briratro.redbull.database.AssignmentDbAccessor;
import com.briratro.redbull.database.DatabaseHelper;
import com.briratro.redbull.database.DriverDbAccessor;
import com.briratro.redbull.database.EventDbAccessor;
import com.briratro.redbull.database.HosNotificationDbAccessor;
import com.briratro.redbull.database.InspectionDbAccessor;
import com.briratro.redbull.database.ProposalDbAccessor;
import com.briratro.redbull.database.certification.CertificationDbAccessor;
import com.briratro.redbull.debugcontroller.DebugController;
import com.briratro.redbull.eventbus.RTEStore;
import com.briratro.redbull.events.EventDownloadUseCaseObserverImp;
import com.briratro.redbull.events.usecase.EventDownloadUseCase;
import com.briratro.redbull.executors.AndroidSchedulerProvider;
import com.briratro.redbull.executors.SchedulerProvider;
import com.briratro.redbull.inspection.InspectionDownloadUseCase;
import com.briratro.redbull.model.AlertBuilderWrapper;
import com.briratro.redbull.model.roles.ActiveDrivers;
import com.briratro.redbull.model.roles.ActiveVehicle;
import com.briratro.redbull.model.roles.EngineSyncConfigurator;
import com.briratro.redbull.model.roles.HardwareManager;
import com.briratro.redbull.model.validation.EngineDataValidator;
import com.briratro.redbull.network.EnvironmentSelector;
import com.briratro.redbull.network.service.AssignmentApi;
import com.briratro.redbull.network.service.CertificationApi;
import com.briratro.redbull.network.service.ConfigurationApi;
import com.briratro.redbull.network.service.EventApi;
import com.briratro.redbull.network.service.InspectionApi;
import com.briratro.redbull.network.service.MalfunctionCheckApi;
import com.briratro.redbull.ozchange.OZChangeScreenStateHolder;
import com.briratro.redbull.preferences.LogbookPreferences;
import com.briratro.redbull.presentation.lockscreen.LockScreenStateHolder;
import com.briratro.redbull.proposals.usecase.ProposalDownloadUseCase;
import com.briratro.redbull.rest.service.CertificationRestClient;
import com.briratro.redbull.rest.service.DataTransferRestClient;
import com.briratro.redbull.rest.service.EventRestClient;
import com.briratro.redbull.rest.service.InspectionRestClient;
import com.briratro.redbull.rest.service.ProposalRestClient;
import com.briratro.redbull.ruleset.cycleDuty.CycleOffDutyCalculatorFactory;
import com.briratro.redbull.ruleset.cycleDuty.CycleOnDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDriving.DrivingTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDuty.DailyDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.dailyDuty.DailyResetRuleTypeFactory;
import com.briratro.redbull.ruleset.dailyOffDuty.DayOffDutyTimeCalculatorFactory;
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakCheckpointFinderFactory;
import com.briratro.redbull.ruleset.mandatoryBreak.MandatoryBreakTimeCalculatorFactory;
import com.briratro.redbull.selfmonitoring.DiagnosticMalfunctionDataService;
import com.briratro.redbull.selfmonitoring.PowerEventTriggerUseCase;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncContext;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionCheckService;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncMalfunctionNotifier;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerComplianceNotifier;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticTriggerUseCase;
import com.briratro.redbull.selfmonitoring.statemachines.DataRecordingStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.DataTransferStateMachine_Factory;
import com.briratro.redbull.selfmonitoring.statemachines.PositioningComplianceStateMachine;
import com.briratro.redbull.status.AuthorizedState;
import com.briratro.redbull.status.OdometerReader;
import com.briratro.redbull.status.PositionReader;
import com.briratro.redbull.ui.dashboard.holders.DialViewHolderBinder;
import com.briratro.redbull.ui.dashboard.listeners.IDialViewHolderBinder;
import com.briratro.redbull.ui.usecase.CycleChangeEventUseCase;
import com.briratro.redbull.ui.usecase.DelayedDutyStatusUseCase;
import com.briratro.redbull.ui.usecase.NetworkObservable;
import com.briratro.redbull.ui.usecase.NetworkUseCase;
import com.briratro.redbull.ui.usecase.OnDutyExtensionUseCase;
import com.briratro.redbull.ui.usecase.OperatingZoneEventUseCase;
import com.briratro.redbull.ui.usecase.PurgeDataUseCase;
import com.briratro.redbull.utilities.AlarmScheduler;
import com.briratro.redbull.utilities.AlertManagerWrapper;
import com.briratro.redbull.utilities.AppSeeUtils;
import com.briratro.redbull.utilities.CoroutineContextProvider;
import com.briratro.redbull.utilities.DateTimeFormatter;
import com.briratro.redbull.utilities.DateUtils;
import com.briratro.redbull.utilities.DrivingStatusLog;
import com.briratro.redbull.utilities.EnvironmentController;
import com.briratro.redbull.utilities.ExceptionHandler;
import com.briratro.redbull.utilities.HosDataPersistence;
import com.briratro.redbull.utilities.LogbookNetworkUtils;
import com.briratro.redbull.utilities.TimeProvider;
import com.briratro.redbull.utilities.loggers.file.FileLogger;
import com.briratro.redbull.utilities.loggers.file.LogsFileProvider;
import com.briratro.redbull.utilities.loggers.file.LogsFileProviderImpl;
import com.briratro.redbull.viewmodel.LaunchModeState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.redmadrobot.chronos.ChronosConnector;
import com.telmera.eld.bluetooth.VTUManager;
import com.telmera.eld.bluetooth.abstractions.IPairedDeviceStore;
import com.telmera.eld.data.local.mapper.DiagnosticDataMapper;
import com.telmera.eld.data.local.mapper.OnDemandReconciliationTriggerMapper;
import com.telmera.eld.data.local.model.DiagnosticData;
import com.telmera.eld.data.local.model.OnDemandReconciliationTrigger;
import com.telmera.eld.data.local.model.ShippingReference;
import com.telmera.eld.data.local.model.SyncTimeRecord;
import com.telmera.eld.data.local.model.VehicleHistory;
import com.telmera.eld.data.local.source.DiagnosticDataDbAccessor;
import com.telmera.eld.data.local.source.OnDemandReconciliationStatusPollJobInMemoryStorage;
import com.telmera.eld.data.local.source.OnDemandReconciliationTriggerDbAccessor;
import com.telmera.eld.data.source.DiagnosticDataDataSource;
import com.telmera.eld.data.source.OnDemandReconciliationStatusPollJobDataSource;
import com.telmera.eld.data.source.OnDemandReconciliationTriggerDataSource;
import com.telmera.eld.data.source.ShippingReferenceDataSource;
import com.telmera.eld.data.source.SyncTimeRecordDataSource;
import com.telmera.eld.data.source.VehicleHistoryDataSource;
import com.telmera.operatingzonehelper.OperatingZoneChecker;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Converter;
import timber.log.Timber;
import android.content.SharedPreferences;
import com.briratro.redbull.assignment.AssignmentGenerator;
import com.briratro.redbull.bluetooth.common.DisconnectionAlertPrefState;
import com.briratro.redbull.bluetooth.common.DisconnectionNotifier;
import com.briratro.redbull.bluetooth.common.PairedDeviceStore;
import com.briratro.redbull.bluetooth.common.VTUConnectionTypePreferenceHolder;
import com.briratro.redbull.bluetooth.device.DeviceToVehicleMapper;
import com.briratro.redbull.certification.usecase.UnCertifyDayUseCase;
import com.briratro.redbull.database.TimezoneDbAccessor;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor;
import com.briratro.redbull.database.UserConfigurationDbAccessor;
import com.briratro.redbull.database.VehicleDbAccessor;
import com.briratro.redbull.database.statuschange.StatusFmDBAccessor;
import com.briratro.redbull.di.AppModule;
import com.briratro.redbull.di.AppModule_ProvideRandomFactory;
import com.briratro.redbull.di.BluetoothModule;
import com.briratro.redbull.di.DataSourceModule;
import com.briratro.redbull.di.LogUploadModule;
import com.briratro.redbull.di.OperatingZoneCheckerModule;
import com.briratro.redbull.di.ResourceHelper;
import com.briratro.redbull.di.UseCaseModule;
import com.briratro.redbull.domain.usecase.auth.TokenRenewalUseCase;
import com.briratro.redbull.eldoutput.ReportFactory;
import com.briratro.redbull.events.usecase.EventLocalChangeSaveUseCase;
import com.briratro.redbull.events.usecase.EventSequenceIdGenerator;
import com.briratro.redbull.events.usecase.SequenceIdGeneratorImp;
import com.briratro.redbull.logging.di.LoggingModule;
import com.briratro.redbull.network.di.NetworkApisModule;
import com.briratro.redbull.network.di.NetworkModule;
import com.briratro.redbull.network.interceptor.TokenRenewalInterceptor;
import com.briratro.redbull.network.service.OnDemandReconciliationApi;
import com.briratro.redbull.network.service.PowerDiagnosticApi;
import com.briratro.redbull.network.service.ProposalApi;
import com.briratro.redbull.network.service.SendEldReportApi;
import com.briratro.redbull.network.service.SessionApi;
import com.briratro.redbull.network.service.StatusChangeApi;
import com.briratro.redbull.network.service.StatusTotalsApi;
import com.briratro.redbull.network.service.UpdateUnidentifiedMilesProposalApi;
import com.briratro.redbull.network.service.VehicleApi;
import com.briratro.redbull.rest.service.StatusChangeRestClient;
import com.briratro.redbull.rest.service.UnidentifiedMilesRestClient;
import com.briratro.redbull.ruleset.RegulationUtilsWrapper;
import com.briratro.redbull.ruleset.RulesetLogicFactory;
import com.briratro.redbull.ruleset.validation.ViolationHolderProcessor;
import com.briratro.redbull.ruleset.validation.WarningHolderProcessor;
import com.briratro.redbull.selfmonitoring.MalfunctionCheckUseCase;
import com.briratro.redbull.selfmonitoring.SelfMonitoringUtils;
import com.briratro.redbull.selfmonitoring.statemachines.TimingStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.TimingStateMachine_Factory;
import com.briratro.redbull.selfmonitoring.statemachines.UnidentifiedMilesStateMachine;
import com.briratro.redbull.selfmonitoring.statemachines.UnidentifiedMilesStateMachine_Factory;
import com.briratro.redbull.services.GNISLocationResolutionServiceWrapper;
import com.briratro.redbull.services.ServiceManager;
import com.briratro.redbull.status.StatusMachine;
import com.briratro.redbull.status.usecase.GetCurrentStatusUseCase;
import com.briratro.redbull.status.usecase.StatusChangeLocalChangeSaveUseCase;
import com.briratro.redbull.status.usecase.StatusDownloadUseCase;
import com.briratro.redbull.status.usecase.ViolationStatusUseCase;
import com.briratro.redbull.status.usecase.editing.StatusConflictErrorMessageUseCase;
import com.briratro.redbull.status.usecase.editing.StatusEditRegulationEvaluationUseCase;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditProcessorFactory;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEventEditingUseCase;
import com.briratro.redbull.ui.dialogs.ReportStateManager;
import com.briratro.redbull.ui.theme.ThemeManager;
import com.briratro.redbull.ui.usecase.DriversAvatarUseCase;
import com.briratro.redbull.ui.usecase.ShippingReferencesUseCase;
import com.briratro.redbull.ui.usecase.TimezoneProvider;
import com.briratro.redbull.ui.usecase.TrackerTimeWhileDrivingUseCase;
import com.briratro.redbull.ui.usecase.VehicleHistoryUseCase;
import com.briratro.redbull.ui.usecase.login.HeadlessLoginUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByDriverDownloadUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadCoordinator;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesByVehicleDownloadUseCase;
import com.briratro.redbull.utilities.BuildConfigWrapper;
import com.briratro.redbull.utilities.StatusMachineDataUtilsWrapper;
import com.briratro.redbull.utilities.VehicleDataCalculator;
import com.briratro.redbull.utilities.autologupload.LogUploadUseCase;
import com.briratro.redbull.utilities.autologupload.ScheduleProvider;
import com.briratro.redbull.utilities.security.SecurityManagerWrapper;
import com.briratro.redbull.vehicle.VehicleMotionMonitor;
import com.briratro.redbull.vehicle.usecase.PopulateDemoVehiclesUseCase;
import com.briratro.redbull.versioning.VersionChecker;
import com.telmera.eld.app.AuthUtils;
import com.telmera.eld.app.EldCryptoHelper;
import com.telmera.eld.app.LoginSts4Facade;
import com.telmera.eld.data.local.mapper.ShippingReferenceMapper;
import com.telmera.eld.data.local.mapper.VehicleHistoryMapper;
import com.telmera.eld.data.local.source.ShippingReferenceDbAccessor;
import com.telmera.eld.data.local.source.SyncTimeRecordDbAccessor;
import com.telmera.eld.data.local.source.VehicleHistoryDbAccessor;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import retrofit2.Retrofit;
import com.briratro.redbull.data.source.adapter.EventCmvPositionAdapter;
import com.briratro.redbull.di.DataSourceModule_ProvideCmvPositionDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideEventSyncDataSourceFactory;
import com.briratro.redbull.domain.usecase.status.AddStatusTotalsUseCase;
import com.briratro.redbull.domain.usecase.unidentifiedmiles.ProcessGetUnidentifiedMilesResponseUseCase;
import com.briratro.redbull.model.events.Event;
import com.briratro.redbull.model.events.EventBuilderFactory;
import com.briratro.redbull.model.validation.VINValidator;
import com.briratro.redbull.proposals.usecase.ProposalEventUseCase;
import com.briratro.redbull.selfmonitoring.DiagnosticEventUseCase;
import com.briratro.redbull.services.BluetoothLoggerTimerService;
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator;
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator_Factory;
import com.briratro.redbull.status.IgnitionChecker;
import com.briratro.redbull.status.usecase.AutomaticDrivingStatusUseCase;
import com.briratro.redbull.status.usecase.CheckCycleChangeUseCase;
import com.briratro.redbull.status.usecase.CheckSDCUseCase;
import com.briratro.redbull.status.usecase.DiagnosticStatusUseCase;
import com.briratro.redbull.status.usecase.HourlyUseCase;
import com.briratro.redbull.status.usecase.ManualChangeStatusUseCase;
import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceDutyEventUseCase;
import com.briratro.redbull.status.usecase.SpecialDrivingCircumstanceEventUseCase;
import com.briratro.redbull.status.usecase.StatusChangeEventUseCase;
import com.briratro.redbull.status.usecase.editing.EventEditingUtils;
import com.briratro.redbull.status.usecase.editing.sdc.SdcEditUtils;
import com.briratro.redbull.status.usecase.editing.sdc.processors.DrivingToSdcEditProcessor;
import com.briratro.redbull.status.usecase.editing.sdc.processors.SdcToDrivingEditProcessor;
import com.briratro.redbull.status.usecase.editing.sdc.processors.SdcToSdcEditProcessor;
import com.briratro.redbull.ui.usecase.CheckOperatingZoneChangeUseCase;
import com.briratro.redbull.ui.usecase.DriverInfoProviderImp;
import com.briratro.redbull.ui.usecase.GetDialsUseCase;
import com.briratro.redbull.ui.usecase.PowerEventCorrectUseCase;
import com.briratro.redbull.ui.usecase.PowerEventUseCase;
import com.briratro.redbull.ui.usecase.UnidentifiedMilesUseCase;
import com.briratro.redbull.ui.usecase.dashboard.GetLatestLocationUseCase;
import com.briratro.redbull.ui.usecase.login.LoginLogoutEventUseCase;
import com.briratro.redbull.unidentifiedmiles.MakeUnidentifiedMilesAlertsUseCase;
import com.briratro.redbull.unidentifiedmiles.usecase.UnidentifiedMilesLocationResolver;
import com.briratro.redbull.utilities.EventUIUtils;
import com.briratro.redbull.utilities.LocationUtilsWrapper;
import com.briratro.redbull.utilities.PowerUpEventUtils;
import com.briratro.redbull.utilities.StatusCommentUtils;
import com.briratro.redbull.utilities.loggers.BluetoothLogger;
import com.telmera.eld.data.source.SynchronizableDataDataSource;
import com.briratro.redbull.di.DataSourceModule_ProvideAssignmentSyncDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideCertificationSyncDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideInspectionSyncDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideProposalSyncDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideStatusChangeSyncDataSourceFactory;
import com.briratro.redbull.di.LogUploadModule_ProvideLogUploaderFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideAssignmentSyncUseCaseFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideCertificationSyncUseCaseFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideEventSyncUseCaseFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideInspectionSyncUseCaseFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideProposalSyncUseCaseFactory;
import com.briratro.redbull.di.UseCaseModule_ProvideStatusChangeSyncUseCaseFactory;
import com.briratro.redbull.domain.usecase.certification.CertificationSyncUseCase;
import com.briratro.redbull.domain.usecase.event.EventSyncUseCase;
import com.briratro.redbull.domain.usecase.proposal.ProposalSyncUseCase;
import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataSyncUseCase;
import com.briratro.redbull.model.Assignment;
import com.briratro.redbull.model.Certification;
import com.briratro.redbull.model.Inspection;
import com.briratro.redbull.model.StatusChange;
import com.briratro.redbull.model.proposal.Proposal;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator_Factory;
import com.briratro.redbull.utilities.autologupload.AppDirectory;
import com.briratro.redbull.utilities.autologupload.LogFileProviderImp;
import com.briratro.redbull.utilities.autologupload.LogNameProvider;
import com.briratro.redbull.utilities.autologupload.LogUploader;
import com.briratro.redbull.utilities.autologupload.Zipper;
import com.briratro.redbull.utilities.aws.AwsS3Storage;
import dagger.internal.DoubleCheck;
import com.briratro.redbull.receivers.EngineSimulatorReceiver;
import com.briratro.redbull.receivers.EngineSimulatorReceiver_MembersInjector;
import com.briratro.redbull.receivers.LogbookAlarmReceiver;
import com.briratro.redbull.receivers.NetworkReceiver;
import com.briratro.redbull.services.delegators.InspectionDownloadDelegator_MembersInjector;
import com.briratro.redbull.utilities.TimezoneChangeListener;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Set;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor_MembersInjector;
import com.briratro.redbull.receivers.BootReceiver;
import com.briratro.redbull.receivers.LogbookAlarmReceiver_MembersInjector;
import com.briratro.redbull.receivers.NetworkReceiver_MembersInjector;
import com.briratro.redbull.receivers.TimeChangedReceiver;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector;
import com.briratro.redbull.utilities.TimezoneChangeListener_MembersInjector;
import com.telmera.eld.bluetooth.ble.receivers.BLEStateReceiver;
import com.briratro.redbull.bluetooth.common.GPSDiagnosticMonitor;
import com.briratro.redbull.di.AppModule_ProvideAndroidSchedulerProviderFactory;
import com.briratro.redbull.di.AppModule_ProvideChronosConnectorFactory;
import com.briratro.redbull.di.AppModule_ProvideEventBusFactory;
import com.briratro.redbull.di.AppModule_ProvideFileLoggerFactory;
import com.briratro.redbull.di.AppModule_ProvideFirebaseConfigFactory;
import com.briratro.redbull.di.AppModule_ProvideGlobalScopeFactory;
import com.briratro.redbull.di.AppModule_ProvideLatestStatusCacheFactory;
import com.briratro.redbull.di.AppModule_ProvideOdometerReaderFactory;
import com.briratro.redbull.di.AppModule_ProvidePowerManagerFactory;
import com.briratro.redbull.di.AppModule_ProvideRTEStoreFactory;
import com.briratro.redbull.di.AppModule_ProvideRedbullApplicationFactory;
import com.briratro.redbull.di.AppModule_ProvideTimeProviderFactory;
import com.briratro.redbull.di.AppModule_ProvidesSharedPreferencesFactory;
import com.briratro.redbull.di.BluetoothModule_ProvideBluetoothManagerFactory;
import com.briratro.redbull.di.BluetoothModule_ProvidePairedDeviceStoreFactory;
import com.briratro.redbull.di.BluetoothModule_ProvideVTUManagerFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideDatabaseHelperFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideDiagnosticDataDaoFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideDiagnosticDataDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideShippingDaoFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideShippingReferenceDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideSyncTimeDaoFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideSyncTimeRecordDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideVehicleHistoryDaoFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideVehicleHistoryDataSourceFactory;
import com.briratro.redbull.di.OperatingZoneCheckerModule_ProvideCanadaOperatingZoneCheckerFactory;
import com.briratro.redbull.logging.di.LoggingModule_ProvideLoggingTreeFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesMalfunctionCheckApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesStatusChangeApiFactory;
import com.briratro.redbull.network.di.NetworkModule_ProvidesAuthenticatedOkHttpClientFactory;
import com.briratro.redbull.network.di.NetworkModule_ProvidesGsonConverterFactoryFactory;
import com.briratro.redbull.network.di.NetworkModule_ProvidesRetrofitBuilderFactory;
import com.briratro.redbull.selfmonitoring.MalfunctionCalculatorFactory;
import com.briratro.redbull.selfmonitoring.enginesync.EngineSyncDataValidator;
import com.briratro.redbull.vehicle.StationaryTimeout;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import android.app.Service;
import com.briratro.redbull.data.source.remote.DriverRemoteDataSource;
import com.briratro.redbull.domain.usecase.ondemandreconciliation.OnDemandReconciliationStatusPollUseCase;
import com.briratro.redbull.domain.usecase.ondemandreconciliation.OnDemandReconciliationTriggerUseCase;
import com.briratro.redbull.domain.usecase.synchronizabledata.SynchronizableDataScheduleSyncUseCase;
import com.briratro.redbull.events.mileage.MileageCalculatorFactory;
import com.briratro.redbull.events.mileage.MileageEventsFinder;
import com.briratro.redbull.events.mileage.MileageManager;
import com.briratro.redbull.events.mileage.MileageUtils;
import com.briratro.redbull.events.mileage.processors.MileageProcessor;
import com.briratro.redbull.rest.service.ServerTimeRestClient;
import com.briratro.redbull.rest.service.UpdateConfigurationUseCase;
import com.briratro.redbull.selfmonitoring.DiagnosticsDownloadUseCase;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerDiagnosticCheckUseCase;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerMalfunctionCheckUseCase;
import com.briratro.redbull.selfmonitoring.powercompliance.PowerMalfunctionClearRaiseUseCase;
import com.briratro.redbull.services.ConfigDownloadDelegator;
import com.briratro.redbull.services.DataSyncService;
import com.briratro.redbull.services.DataTransferService;
import com.briratro.redbull.services.EldReportGenerator;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator_Factory;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator_Factory;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByDriverDownloadDelegator;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByDriverDownloadDelegator_Factory;
import com.briratro.redbull.status.usecase.datasync.DataSyncUseCase;
import com.briratro.redbull.status.usecase.datasync.DownloadSyncUseCase;
import com.briratro.redbull.status.usecase.datasync.DriverAppVersionChecker;
import com.briratro.redbull.status.usecase.datasync.UploadSyncUseCase;
import com.briratro.redbull.utilities.autologupload.LogUploadManager;
import com.briratro.redbull.vehicle.usecase.GetRemoteVehiclesUseCase;
import androidx.fragment.app.Fragment;
import com.briratro.redbull.domain.usecase.driving.ChangeStatusFromLockScreenUseCase;
import com.briratro.redbull.domain.usecase.driving.GetCycleOnDutyTimeDialUseCase;
import com.briratro.redbull.domain.usecase.driving.GetDailyDrivingTimeDialUseCase;
import com.briratro.redbull.domain.usecase.driving.GetDailyOnDutyTimeDialUseCase;
import com.briratro.redbull.domain.usecase.driving.GetDrivingTimeRemainingUseCase;
import com.briratro.redbull.domain.usecase.driving.GetMandatoryBreakTimeDialUseCase;
import com.briratro.redbull.presentation.autoduty.AutoDutyFragment;
import com.briratro.redbull.presentation.autoduty.AutoDutyPresenter;
import com.briratro.redbull.presentation.driving.DrivingFragment;
import com.briratro.redbull.presentation.driving.DrivingPresenter;
import com.briratro.redbull.services.delegators.AbstractUploadDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.OnDemandReconciliationStatusPollDelegator;
import com.briratro.redbull.services.delegators.OnDemandReconciliationStatusPollDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.OnDemandReconciliationTriggerDelegator;
import com.briratro.redbull.services.delegators.OnDemandReconciliationTriggerDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.PowerDiagnosticCheckDelegator;
import com.briratro.redbull.services.delegators.PowerDiagnosticCheckDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.PowerEventDelegator;
import com.briratro.redbull.services.delegators.PowerEventDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.PowerMalfunctionCheckDelegator;
import com.briratro.redbull.services.delegators.PowerMalfunctionCheckDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.ProposalUploadDelegator;
import com.briratro.redbull.services.delegators.ProposalUploadDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.StatusChangeUploadDelegator;
import com.briratro.redbull.services.delegators.StatusChangeUploadDelegator_MembersInjector;
import com.briratro.redbull.ui.adapters.HeroDialViewAdapter;
import com.briratro.redbull.ui.dialogs.CalendarDialogFragment;
import com.briratro.redbull.ui.dialogs.DownloadReportDialog;
import com.briratro.redbull.ui.dialogs.DriverSelectionDialog;
import com.briratro.redbull.ui.dialogs.SendCanadianReportDialog;
import com.briratro.redbull.ui.dialogs.SendReportDialog;
import com.briratro.redbull.ui.dialogs.SendReportFailDialog;
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment;
import com.briratro.redbull.ui.fragments.AppDataSummaryFragment;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment;
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment;
import com.briratro.redbull.ui.fragments.DriverDashboardFragment;
import com.briratro.redbull.ui.fragments.DriverDetailsFragment;
import com.briratro.redbull.ui.fragments.EnterPasswordFragment;
import com.briratro.redbull.ui.fragments.LoginFragment;
import com.briratro.redbull.ui.fragments.SetupFragment;
import com.briratro.redbull.ui.fragments.StatusGraphFragment;
import com.briratro.redbull.ui.fragments.StatusListFragment;
import com.briratro.redbull.ui.fragments.StatusLogFragment;
import com.briratro.redbull.ui.fragments.StatusRecapFragment;
import com.briratro.redbull.ui.fragments.VehicleDataControllerFragment;
import com.briratro.redbull.ui.fragments.VehicleDetailsFragment;
import com.briratro.redbull.ui.fragments.vehicleinspection.NewVehicleInspectionFragment;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionFragment;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionSummaryFragment;
import com.briratro.redbull.ui.usecase.VehicleInspectionCreationUseCase;
import com.briratro.redbull.ui.v2.MoreSectionFragment;
import com.telmera.eld.bluetooth.ble.services.BLEConnector;
import com.briratro.redbull.presentation.autoduty.AutoDutyFragment_MembersInjector;
import com.briratro.redbull.presentation.driving.DrivingFragment_MembersInjector;
import com.briratro.redbull.ui.dialogs.AdverseConditionsDialog;
import com.briratro.redbull.ui.dialogs.AlertDialogFragment;
import com.briratro.redbull.ui.dialogs.CalendarDialogFragment_MembersInjector;
import com.briratro.redbull.ui.dialogs.CertificationDialog;
import com.briratro.redbull.ui.dialogs.DownloadReportDialog_MembersInjector;
import com.briratro.redbull.ui.dialogs.DriverSelectionDialog_MembersInjector;
import com.briratro.redbull.ui.dialogs.SendCanadianReportDialog_MembersInjector;
import com.briratro.redbull.ui.dialogs.SendReportDialog_MembersInjector;
import com.briratro.redbull.ui.dialogs.SendReportFailDialog_MembersInjector;
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.AlertFragment;
import com.briratro.redbull.ui.fragments.AppDataSummaryFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.BaseFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.ConnectToVehicleFragment;
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.DriverDashboardFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.DriverDetailsFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.EnterPasswordFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.LoginFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.StatusListFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.StatusLogFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.UserFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.VehicleDataControllerFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.VehicleDetailsFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.vehicleinspection.NewVehicleInspectionFragment_MembersInjector;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionSummaryFragment_MembersInjector;
import com.briratro.redbull.ui.v2.AddEditStatusLogV2Fragment;
import com.briratro.redbull.ui.v2.MoreSectionFragment_MembersInjector;
import com.briratro.redbull.ui.v2.ThemeSettingFragment;
import com.briratro.redbull.ui.v2.ThemeSettingFragment_MembersInjector;
import com.telmera.eld.app.debugviews.AlertDebugFragment;
import com.telmera.eld.app.debugviews.BaseEventsStatusFragment;
import com.telmera.eld.app.debugviews.DiagnosticEventsFragment;
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment;
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment_MembersInjector;
import com.telmera.eld.app.debugviews.MalfunctionEventsFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import com.briratro.redbull.certification.usecase.GetCertifiedDaysUseCase;
import com.briratro.redbull.ozchange.OZChangeActivity;
import com.briratro.redbull.ozchange.OZChangePresenter;
import com.briratro.redbull.presentation.lockscreen.LockScreenActivity;
import com.briratro.redbull.status.usecase.DeferDay1UseCase;
import com.briratro.redbull.ui.activities.ConnectToVehicleActivity;
import com.briratro.redbull.ui.activities.EnterPasswordActivity;
import com.briratro.redbull.ui.activities.LoginActivity;
import com.briratro.redbull.ui.activities.NavigationActivity;
import com.briratro.redbull.ui.activities.RestApiTestActivity;
import com.briratro.redbull.ui.adapters.diagnostic.DiagnosticMalfunctionAdapter;
import com.briratro.redbull.ui.adapters.diagnostic.LastInformationAdapter;
import com.briratro.redbull.ui.cyclechange.CycleChangeActivity;
import com.briratro.redbull.ui.fragments.AddEditStatusLogFragment_Factory;
import com.briratro.redbull.ui.fragments.LogoutFragment;
import com.briratro.redbull.ui.presenter.DriverDetailsPresenter;
import com.briratro.redbull.ui.presenter.EnterPasswordPresenter;
import com.briratro.redbull.ui.presenter.LoginPresenter;
import com.briratro.redbull.ui.presenter.NavigationPresenter;
import com.briratro.redbull.ui.presenter.NewVehicleInspectionPresenter;
import com.briratro.redbull.ui.presenter.StatusLogPresenter;
import com.briratro.redbull.ui.presenter.VehicleDetailsPresenter;
import com.briratro.redbull.ui.presenter.di.NavigationViewModule;
import com.briratro.redbull.ui.usecase.DriverDetailsPresenterUseCase;
import com.briratro.redbull.ui.usecase.login.AdditionalUserPostLoginUseCase;
import com.briratro.redbull.ui.usecase.login.FirstUserPostLoginUseCase;
import com.briratro.redbull.ui.usecase.login.LoginUseCase;
import com.briratro.redbull.ui.usecase.login.SessionLoginUseCase;
import com.briratro.redbull.utilities.CertificationUtils;
import com.briratro.redbull.utilities.CertificationUtils_Factory;
import com.briratro.redbull.utilities.ui.NavigationManager;
import com.telmera.eld.app.debugviews.DiagnosticMalfunctionEventsFragment_Factory;
import com.telmera.eld.app.debugviews.DialogDebugFragment;
import com.telmera.eld.app.debugviews.DialogDebugFragment_Factory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.briratro.redbull.services.delegators.CertificationDownloadDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.StatusDownloadDelegator_MembersInjector;
import com.briratro.redbull.ui.activities.BaseActivity_MembersInjector;
import com.briratro.redbull.ui.activities.LaunchActivity;
import com.briratro.redbull.ui.activities.NavigationActivity_MembersInjector;
import com.briratro.redbull.ui.activities.RestApiTestActivity_MembersInjector;
import com.briratro.redbull.ui.activities.ThirtyMinuteActivity;
import com.briratro.redbull.ui.adapters.ApiAdapter;
import com.briratro.redbull.ui.cyclechange.CycleChangeActivity_MembersInjector;
import com.briratro.redbull.ui.fragments.AppDataSummaryFragment_Factory;
import com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment_Factory;
import com.briratro.redbull.ui.fragments.DiagnosticMalfunctionFragment_Factory;
import com.briratro.redbull.ui.v2.ThemeSettingFragment_Factory;
import com.briratro.redbull.utilities.CertificationUtils_MembersInjector;
import com.telmera.eld.app.debugviews.CycleChangeDebugFragment;
import com.telmera.eld.app.debugviews.FeatureControlFragment;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.status.usecase.AdverseConditionsUseCase;
import com.briratro.redbull.status.usecase.AirMile150ExtensionUseCase;
import com.briratro.redbull.ui.presenter.AlertListGenericPresenter;
import com.briratro.redbull.di.AppModule_ProvideFirebaseCrashlyticsFactory;
import com.briratro.redbull.di.AppModule_ProvideRxSharedPreferencesFactory;
import com.briratro.redbull.services.delegators.AssignmentUploadDelegator;
import com.briratro.redbull.services.delegators.AssignmentUploadDelegator_MembersInjector;
import com.briratro.redbull.status.usecase.BigDayExtensionUseCase;
import com.briratro.redbull.services.delegators.CertificationUploadDelegator;
import com.briratro.redbull.services.delegators.CertificationUploadDelegator_MembersInjector;
import com.briratro.redbull.services.ConfigDownloadDelegator_MembersInjector;
import com.briratro.redbull.viewmodel.ConnectToVehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.CycleChangeDebugViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.CycleChangeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideOnDemandReconciliationDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideOnDemandReconciliationStatusPollJobDataSourceFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideOnDemandReconciliationTriggerDaoFactory;
import com.briratro.redbull.di.DataSourceModule_ProvideOrmLiteSqliteOpenHelperFactory;
import com.briratro.redbull.di.DataSourceModule_ProvidePurgeDataUseCaseFactory;
import com.briratro.redbull.services.DataSyncService_MembersInjector;
import com.briratro.redbull.services.DataTransferService_MembersInjector;
import com.briratro.redbull.services.delegators.DiagnosticDownloadDelegator;
import com.briratro.redbull.services.delegators.DiagnosticDownloadDelegator_MembersInjector;
import com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.ui.adapters.DialViewAdapter;
import com.telmera.eld.app.debugviews.DialogDebugFragment_MembersInjector;
import com.briratro.redbull.viewmodel.DriverDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.DrivingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.services.EldReportGenerator_MembersInjector;
import com.briratro.redbull.services.delegators.EventDownloadDelegator;
import com.briratro.redbull.services.delegators.EventDownloadDelegator_MembersInjector;
import com.briratro.redbull.services.delegators.EventUploadDelegator;
import com.briratro.redbull.services.delegators.EventUploadDelegator_MembersInjector;
import com.telmera.eld.app.debugviews.EventsStatusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.FeatureControlViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import com.briratro.redbull.services.GNISLocationResolutionService;
import com.briratro.redbull.services.GNISLocationResolutionService_MembersInjector;
import com.briratro.redbull.services.delegators.InspectionUploadDelegator;
import com.briratro.redbull.services.delegators.InspectionUploadDelegator_MembersInjector;
import com.briratro.redbull.viewmodel.LaunchActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.services.LoadHosLogDataService;
import com.briratro.redbull.services.LoadHosLogDataService_MembersInjector;
import com.briratro.redbull.presentation.lockscreen.LockScreenActivity_MembersInjector;
import com.briratro.redbull.presentation.lockscreen.LockScreenPresenter;
import com.briratro.redbull.services.LogUploadService;
import com.briratro.redbull.services.LogUploadServiceNew;
import com.briratro.redbull.services.LogUploadServiceNew_MembersInjector;
import com.briratro.redbull.services.LogUploadService_MembersInjector;
import com.briratro.redbull.ui.contracts.NavigationContract;
import com.briratro.redbull.ui.presenter.di.NavigationViewModule_ProvideNavigationActivityFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesUnauthenticatedSessionApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesUpdateUnidentifiedMilesProposalApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesVehicleApiFactory;
import com.briratro.redbull.network.di.NetworkModule_ProvidesUnauthenticatedOkHttpClientFactory;
import com.briratro.redbull.ozchange.OZChangeActivity_MembersInjector;
import com.briratro.redbull.services.ProposalResolutionService;
import com.briratro.redbull.services.ProposalResolutionService_MembersInjector;
import com.briratro.redbull.RedbullApplication_HiltComponents;
import com.briratro.redbull.services.RegulationService;
import com.briratro.redbull.services.RegulationService_MembersInjector;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.briratro.redbull.SecurityEventListener;
import com.briratro.redbull.ui.presenter.SecurityPresenter;
import com.briratro.redbull.ui.dialogs.SendReportOfflineDialog;
import com.briratro.redbull.ui.dialogs.SendReportSuccessDialog;
import com.briratro.redbull.events.usecase.SendReportUseCase;
import com.briratro.redbull.ui.dialogs.SendReportWarningDialog;
import com.briratro.redbull.ui.fragments.ShippingReferenceFragment;
import com.briratro.redbull.viewmodel.ShippingReferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.StatusGraphViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.StatusListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.StatusRecapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.ui.dialogs.SyncEventsFailedDialog;
import com.briratro.redbull.ui.dialogs.SyncEventsFailedDialog_MembersInjector;
import com.briratro.redbull.viewmodel.ThirtyMinuteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.ui.fragments.TrailerFragment;
import com.briratro.redbull.ui.usecase.TrailerReferenceUseCase;
import com.briratro.redbull.viewmodel.TrailerReferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.services.delegators.UnidentifiedMilesByDriverDownloadDelegator_MembersInjector;
import com.briratro.redbull.database.UnidentifiedMilesDbAccessor_Factory;
import com.briratro.redbull.preferences.UserAssistPreferences;
import com.briratro.redbull.services.VehicleDownloadService;
import com.briratro.redbull.services.VehicleDownloadService_MembersInjector;
import com.briratro.redbull.ui.fragments.vehicleinspection.VehicleInspectionDefectDialogFragment;
import com.briratro.redbull.viewmodel.VehicleInspectionViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import com.briratro.redbull.ui.dialogs.WarningCustomDialog;
import com.briratro.redbull.viewmodel.AlertContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.AlertDebugViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.AppDataSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.LogoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.viewmodel.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.briratro.redbull.di.AppModule_ProvideGsonFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesAssignmentApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesAuthenticatedConfigurationApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesCertificationApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesEventApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesInspectionApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesOnDemandReconciliationApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesPowerDiagnosticApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesProposalApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesSendEldReportApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesStatusTotalsApiFactory;
import com.briratro.redbull.network.di.NetworkApisModule_ProvidesUnauthenticatedConfigurationApiFactory;

/**
 * Dagger-generated singleton component for the Redbull application.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRedbullApplication_HiltComponents_SingletonC {
  /**
   * No instances; callers obtain the component through builder().
   */
  private DaggerRedbullApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call; builders are not shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private BluetoothModule bluetoothModule;

    private DataSourceModule dataSourceModule;

    private LogUploadModule logUploadModule;

    private LoggingModule loggingModule;

    private NetworkApisModule networkApisModule;

    private NetworkModule networkModule;

    private OperatingZoneCheckerModule operatingZoneCheckerModule;

    private UseCaseModule useCaseModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder bluetoothModule(BluetoothModule bluetoothModule) {
      this.bluetoothModule = Preconditions.checkNotNull(bluetoothModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder logUploadModule(LogUploadModule logUploadModule) {
      this.logUploadModule = Preconditions.checkNotNull(logUploadModule);
      return this;
    }

    public Builder loggingModule(LoggingModule loggingModule) {
      this.loggingModule = Preconditions.checkNotNull(loggingModule);
      return this;
    }

    public Builder networkApisModule(NetworkApisModule networkApisModule) {
      this.networkApisModule = Preconditions.checkNotNull(networkApisModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder operatingZoneCheckerModule(
        OperatingZoneCheckerModule operatingZoneCheckerModule) {
      this.operatingZoneCheckerModule = Preconditions.checkNotNull(operatingZoneCheckerModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public RedbullApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bluetoothModule == null) {
        this.bluetoothModule = new BluetoothModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (logUploadModule == null) {
        this.logUploadModule = new LogUploadModule();
      }
      if (loggingModule == null) {
        this.loggingModule = new LoggingModule();
      }
      if (networkApisModule == null) {
        this.networkApisModule = new NetworkApisModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (operatingZoneCheckerModule == null) {
        this.operatingZoneCheckerModule = new OperatingZoneCheckerModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      return new SingletonCImpl(appModule, applicationContextModule, bluetoothModule, dataSourceModule, logUploadModule, loggingModule, networkApisModule, networkModule, operatingZoneCheckerModule, useCaseModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements RedbullApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RedbullApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityRetainedCImpl extends RedbullApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class FragmentCBuilder implements RedbullApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public RedbullApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Innermost component of the singleton, activity-retained, activity and fragment chain. It holds
   * every ancestor so that bindings from any outer scope stay reachable.
   */
  private static final class ViewWithFragmentCImpl extends RedbullApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept so that bindings resolved in this component can pass the component
     * itself along the same way they pass the ancestor components.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * viewParam is accepted so the constructor matches the builder's call in build().
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Each build() creates a new component for the given View, sharing the same ancestor components.
   */
  private static final class ViewWithFragmentCBuilder implements RedbullApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here with NullPointerException instead of later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RedbullApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was never called, so a component cannot be
      // built without a View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for the view-model scope. It owns no dependencies of its own. Shared objects come
   * from the singleton component it is built with, and per-view-model helpers come from its own
   * methods. The view models themselves are created by SwitchingProvider.
   */
  private static final class ViewModelCImpl extends RedbullApplication_HiltComponents.ViewModelC {
    /**
     * Set once in the constructor and used by every provider of this component. It must not be
     * null, because every case in SwitchingProvider.get() reads from it.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Gives the nested providers a named reference to this component, so they can call its helper
     * methods the same way they reach the singleton component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AddEditStatusLogViewModel> addEditStatusLogViewModelProvider;

    private Provider<AddEditStatusLogViewModelV2> addEditStatusLogViewModelV2Provider;

    private Provider<AlertContentViewModel> alertContentViewModelProvider;

    private Provider<AlertDebugViewModel> alertDebugViewModelProvider;

    private Provider<AppDataSummaryViewModel> appDataSummaryViewModelProvider;

    private Provider<ConnectToVehicleViewModel> connectToVehicleViewModelProvider;

    private Provider<CycleChangeDebugViewModel> cycleChangeDebugViewModelProvider;

    private Provider<CycleChangeViewModel> cycleChangeViewModelProvider;

    private Provider<DiagnosticMalfunctionViewModel> diagnosticMalfunctionViewModelProvider;

    private Provider<DriverDashboardViewModel> driverDashboardViewModelProvider;

    private Provider<DrivingViewModel> drivingViewModelProvider;

    private Provider<EventsStatusViewModel> eventsStatusViewModelProvider;

    private Provider<FeatureControlViewModel> featureControlViewModelProvider;

    private Provider<LaunchActivityViewModel> launchActivityViewModelProvider;

    private Provider<LogoutViewModel> logoutViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<ShippingReferenceViewModel> shippingReferenceViewModelProvider;

    private Provider<StatusGraphViewModel> statusGraphViewModelProvider;

    private Provider<StatusListViewModel> statusListViewModelProvider;

    private Provider<StatusRecapViewModel> statusRecapViewModelProvider;

    private Provider<ThirtyMinuteViewModel> thirtyMinuteViewModelProvider;

    private Provider<TrailerReferenceViewModel> trailerReferenceViewModelProvider;

    private Provider<VehicleInspectionViewModel> vehicleInspectionViewModelProvider;

    /**
     * One instance is created for each ViewModel, so savedStateHandleParam and
     * viewModelLifecycleParam belong to that single ViewModel.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The ancestor components are assigned before initialize runs, so anything initialize reads
      // from singletonCImpl or activityRetainedCImpl is already non-null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    private GetAvailableStatusUseCase getAvailableStatusUseCase() {
      return new GetAvailableStatusUseCase(singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.resourceHelperProvider.get());
    }

    private ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase() {
      return new ProposalLocalChangeSaveUseCase(singletonCImpl.proposalDbAccessorProvider.get(),
          singletonCImpl.serviceManager());
    }

    /**
     * A new ProposalLocalChangeSaveUseCase is created for every MakeProposalUseCase.
     */
    private MakeProposalUseCase makeProposalUseCase() {
      return new MakeProposalUseCase(singletonCImpl.statusChangeEventUseCase(), proposalLocalChangeSaveUseCase());
    }

    private UploadStatusTotalsUseCase uploadStatusTotalsUseCase() {
      return new UploadStatusTotalsUseCase(singletonCImpl.providesStatusTotalsApiProvider.get());
    }

    /**
     * Every call creates a new UploadStatusTotalsUseCase, so manual edit, manual add and proposal
     * resolution each get their own totals updater.
     */
    private UpdateLatestStatusTotalsUseCase updateLatestStatusTotalsUseCase() {
      return new UpdateLatestStatusTotalsUseCase(singletonCImpl.addStatusTotalsUseCase(),
          singletonCImpl.statusFmDBAccessorProvider.get(), uploadStatusTotalsUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(),
          singletonCImpl.provideAndroidSchedulerProvider.get());
    }

    private HistoricalStatusChangeUseCase historicalStatusChangeUseCase() {
      return new HistoricalStatusChangeUseCase(singletonCImpl.statusFmDBAccessorProvider.get(),
          singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.statusCommentUtils(),
          singletonCImpl.activeDriversProvider.get());
    }

    /**
     * makeProposalUseCase(), updateLatestStatusTotalsUseCase() and historicalStatusChangeUseCase()
     * each build new objects here. Only the objects fetched through singletonCImpl providers can
     * be shared with other use cases.
     */
    private ManualEditStatusUseCase manualEditStatusUseCase() {
      return new ManualEditStatusUseCase(singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.statusCommentUtils(), makeProposalUseCase(),
          singletonCImpl.statusChangeEventUseCase(), singletonCImpl.statusChangeLocalChangeSaveUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.addStatusTotalsUseCase(),
          updateLatestStatusTotalsUseCase(), historicalStatusChangeUseCase());
    }

    private BuildManuallyAddedStatusChangeUseCase buildManuallyAddedStatusChangeUseCase() {
      return new BuildManuallyAddedStatusChangeUseCase(singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.provideTimeProvider.get(), singletonCImpl.manualChangeStatusUseCase());
    }

    /**
     * Gets its own BuildManuallyAddedStatusChangeUseCase, separate from the one passed to
     * manageStatusLogUseCase().
     */
    private ManualAddStatusUseCase manualAddStatusUseCase() {
      return new ManualAddStatusUseCase(buildManuallyAddedStatusChangeUseCase(),
          singletonCImpl.statusChangeEventUseCase(), singletonCImpl.statusChangeLocalChangeSaveUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.addStatusTotalsUseCase(),
          updateLatestStatusTotalsUseCase(), singletonCImpl.eventLocalChangeSaveUseCase(),
          historicalStatusChangeUseCase());
    }

    /**
     * Uses the application context from applicationContextModule, which lives as long as the
     * process rather than a single screen.
     */
    private UiUtilsWrapper uiUtilsWrapper() {
      return new UiUtilsWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private UpdateEventSubStatusUseCase updateEventSubStatusUseCase() {
      return new UpdateEventSubStatusUseCase(singletonCImpl.eventDbAccessorProvider.get(),
          singletonCImpl.sequenceIdGeneratorImpProvider.get(), singletonCImpl.eventLocalChangeSaveUseCase());
    }

    /**
     * Builds a fresh UpdateEventSubStatusUseCase on each call.
     */
    private CycleResetValidationUseCase cycleResetValidationUseCase() {
      return new CycleResetValidationUseCase(singletonCImpl.statusChangeLocalChangeSaveUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.provideRTEStoreProvider.get(),
          singletonCImpl.statusFmDBAccessorProvider.get(), updateEventSubStatusUseCase());
    }

    private StatusLogUtils statusLogUtils() {
      return new StatusLogUtils(singletonCImpl.activeDriversProvider.get());
    }

    /**
     * statusLogUtils() and buildManuallyAddedStatusChangeUseCase() are built new for this use case
     * and not shared with other callers.
     */
    private ManageStatusLogUseCase manageStatusLogUseCase() {
      return new ManageStatusLogUseCase(singletonCImpl.resourceHelperProvider.get(),
          singletonCImpl.regulationUtilsWrapperProvider.get(),
          singletonCImpl.statusEditRegulationEvaluationUseCaseProvider.get(), cycleResetValidationUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(), buildManuallyAddedStatusChangeUseCase(),
          statusLogUtils());
    }

    private GetEventsUseCase getEventsUseCase() {
      return new GetEventsUseCase(singletonCImpl.eventDbAccessorProvider.get());
    }

    private GetHosLogDataUseCase getHosLogDataUseCase() {
      return new GetHosLogDataUseCase(singletonCImpl.statusFmDBAccessorProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(),
          getEventsUseCase(), singletonCImpl.eventDownloadUseCaseProvider.get(),
          singletonCImpl.networkUseCaseProvider.get());
    }

    /**
     * Gets its own StatusLogUtils, separate from the one given to manageStatusLogUseCase().
     */
    private BuildStatusChangeEditableItemsUseCase buildStatusChangeEditableItemsUseCase() {
      return new BuildStatusChangeEditableItemsUseCase(singletonCImpl.proposalDbAccessorProvider.get(),
          statusLogUtils());
    }

    /**
     * Built from the application context, so the use case does not tie alerts to any activity.
     */
    private MakeResolvedUnidentifiedMilesAlertsUseCase makeResolvedUnidentifiedMilesAlertsUseCase() {
      return new MakeResolvedUnidentifiedMilesAlertsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ProposalResolutionUseCase proposalResolutionUseCase() {
      return new ProposalResolutionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * makeResolvedUnidentifiedMilesAlertsUseCase() and proposalResolutionUseCase() are new on each
     * call.
     */
    private AlertUseCase alertUseCase() {
      return new AlertUseCase(singletonCImpl.alertDbAccessorProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(),
          singletonCImpl.unidentifiedMilesDbAccessorProvider.get(),
          singletonCImpl.certificationDbAccessorProvider.get(),
          singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(),
          makeResolvedUnidentifiedMilesAlertsUseCase(), proposalResolutionUseCase());
    }

    /**
     * Wraps a fresh StatusValidationUseCase. Callers that also pass a StatusValidationUseCase
     * directly end up with two distinct instances.
     */
    private ProposalValidationUseCase proposalValidationUseCase() {
      return new ProposalValidationUseCase(new StatusValidationUseCase());
    }

    /**
     * Called by both resolveProposalUseCase() and unidentifiedMilesResolver(); each receives its
     * own EndDrivingPeriodUseCase.
     */
    private EndDrivingPeriodUseCase endDrivingPeriodUseCase() {
      return new EndDrivingPeriodUseCase(singletonCImpl.hosDataPersistenceProvider.get(),
          singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(),
          singletonCImpl.logbookPreferencesProvider.get());
    }

    private ProposalDownloadDelegator proposalDownloadDelegator() {
      // The delegator is created with no arguments and then passed through
      // injectProposalDownloadDelegator. Callers receive it only after that step has run on it.
      return injectProposalDownloadDelegator(ProposalDownloadDelegator_Factory.newInstance());
    }

    /**
     * Argument order must match the ResolveProposalUseCase constructor exactly. This graph holds
     * three separate StatusValidationUseCase objects: one inside proposalValidationUseCase(), one
     * passed directly, and none shared with other callers. Every helper called here builds its own
     * fresh instance.
     */
    private ResolveProposalUseCase resolveProposalUseCase() {
      return new ResolveProposalUseCase(singletonCImpl.proposalDbAccessorProvider.get(),
          singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.alertDbAccessorProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideTimeProvider.get(),
          singletonCImpl.provideEventBusProvider.get(), proposalValidationUseCase(),
          new StatusValidationUseCase(), singletonCImpl.statusChangeEventUseCase(),
          singletonCImpl.provideLatestStatusCacheProvider.get(), updateLatestStatusTotalsUseCase(),
          singletonCImpl.statusChangeLocalChangeSaveUseCase(), proposalLocalChangeSaveUseCase(),
          singletonCImpl.hosDataPersistenceProvider.get(), endDrivingPeriodUseCase(),
          singletonCImpl.regulationUtilsWrapperProvider.get(), proposalDownloadDelegator(),
          historicalStatusChangeUseCase(), singletonCImpl.activeVehicleProvider.get());
    }

    private UploadUnidentifiedMilesProposalUseCase uploadUnidentifiedMilesProposalUseCase() {
      return new UploadUnidentifiedMilesProposalUseCase(singletonCImpl.providesUpdateUnidentifiedMilesProposalApiProvider.get());
    }

    /**
     * The upload use case is rebuilt per call and paired with the Android scheduler from the
     * singleton component.
     */
    private UpdateUnidentifiedMilesProposalUseCase updateUnidentifiedMilesProposalUseCase() {
      return new UpdateUnidentifiedMilesProposalUseCase(uploadUnidentifiedMilesProposalUseCase(),
          singletonCImpl.provideAndroidSchedulerProvider.get());
    }

    /**
     * Unlike the reject builder, the accept builder also needs the active drivers. Each builder
     * gets its own mapper instance.
     */
    private UpdateUnidentifiedMilesProposalAcceptBuilder updateUnidentifiedMilesProposalAcceptBuilder() {
      return new UpdateUnidentifiedMilesProposalAcceptBuilder(singletonCImpl.sequenceIdGeneratorImpProvider.get(),
          singletonCImpl.eventDbAccessorProvider.get(),
          new UpdateUnidentifiedMilesProposalToRequestDataMapper(),
          singletonCImpl.activeDriversProvider.get());
    }

    private UpdateUnidentifiedMilesProposalRejectBuilder updateUnidentifiedMilesProposalRejectBuilder() {
      return new UpdateUnidentifiedMilesProposalRejectBuilder(singletonCImpl.sequenceIdGeneratorImpProvider.get(),
          singletonCImpl.eventDbAccessorProvider.get(),
          new UpdateUnidentifiedMilesProposalToRequestDataMapper());
    }

    /**
     * Assembles the largest graph in this component. Every helper call below creates new objects,
     * while the accessors and stores come through singletonCImpl providers. The argument order
     * must match the UnidentifiedMilesResolver constructor.
     */
    private UnidentifiedMilesResolver unidentifiedMilesResolver() {
      return new UnidentifiedMilesResolver(proposalValidationUseCase(), new StatusValidationUseCase(),
          singletonCImpl.unidentifiedMilesDbAccessorProvider.get(),
          singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(),
          singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.vehicleDbAccessorProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get(),
          updateUnidentifiedMilesProposalUseCase(), updateUnidentifiedMilesProposalAcceptBuilder(),
          updateUnidentifiedMilesProposalRejectBuilder(), singletonCImpl.hosDataPersistenceProvider.get(),
          endDrivingPeriodUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(),
          singletonCImpl.checkCycleChangeUseCase(), singletonCImpl.addStatusTotalsUseCase(),
          singletonCImpl.statusCommentUtils(), singletonCImpl.activeVehicleProvider.get(),
          singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Combines alert and unidentified-miles accessors to answer the outstanding-proposals question
     * for a day.
     */
    private HasDayOutstandingProposalsUseCase hasDayOutstandingProposalsUseCase() {
      return new HasDayOutstandingProposalsUseCase(singletonCImpl.alertDbAccessorProvider.get(),
          singletonCImpl.unidentifiedMilesDbAccessorProvider.get());
    }

    private CertificationEventUseCase certificationEventUseCase() {
      return new CertificationEventUseCase(singletonCImpl.eventBuilderFactory(),
          singletonCImpl.eventLocalChangeSaveUseCase(), singletonCImpl.hosDataPersistenceProvider.get(),
          singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.shippingReferencesUseCase(),
          singletonCImpl.logbookPreferencesProvider.get());
    }

    /**
     * A new CertificationEventUseCase is created for each CertifyDayUseCase.
     */
    private CertifyDayUseCase certifyDayUseCase() {
      return new CertifyDayUseCase(certificationEventUseCase(),
          singletonCImpl.certificationDbAccessorProvider.get(), singletonCImpl.serviceManager());
    }

    /**
     * Each call constructs a new use case with nothing cached at this level, so two callers get
     * distinct instances. Its dependencies come from the singleton component.
     */
    private DiagnosticDataUseCase diagnosticDataUseCase() {
      return new DiagnosticDataUseCase(singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.hardwareManagerProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.synchronizableDataDataSourceOfEvent(),
          singletonCImpl.synchronizableDataDataSourceOfInspection(),
          singletonCImpl.synchronizableDataDataSourceOfAssignment(),
          singletonCImpl.synchronizableDataDataSourceOfStatusChange());
    }

    /**
     * A new instance per call, combining the vehicle accessor with the hardware manager.
     */
    private GetDefaultVTUConnectionTypeUseCase getDefaultVTUConnectionTypeUseCase() {
      return new GetDefaultVTUConnectionTypeUseCase(singletonCImpl.vehicleDbAccessorProvider.get(),
          singletonCImpl.hardwareManagerProvider.get());
    }

    /**
     * A new instance per call. The save use case is obtained through a singleton method rather
     * than a provider field.
     */
    private Day2DeferUseCase day2DeferUseCase() {
      return new Day2DeferUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.statusChangeLocalChangeSaveUseCase(),
          singletonCImpl.statusFmDBAccessorProvider.get());
    }

    /**
     * A new instance per call. Its context is the application context, not an activity, so it does
     * not hold a reference to any screen.
     */
    private ForcedLogoutUseCase forcedLogoutUseCase() {
      return new ForcedLogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(),
          singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.serviceManager(),
          singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.authorizedStateProvider.get());
    }

    /**
     * A new OperationManager per call, wrapping the connector obtained from the singleton
     * provider.
     */
    private OperationManager operationManager() {
      return new OperationManager(singletonCImpl.provideChronosConnectorProvider.get());
    }

    /**
     * Mixes singleton-held dependencies with one built at this level. Like the other factory
     * methods, it returns a new instance on every call.
     */
    private RevertInvalidOffDutyStatusesUseCase revertInvalidOffDutyStatusesUseCase() {
      return new RevertInvalidOffDutyStatusesUseCase(singletonCImpl.provideTimeProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(),
          singletonCImpl.statusChangeLocalChangeSaveUseCase(), updateEventSubStatusUseCase());
    }

    /**
     * A new instance per call. The shipping references use case is obtained through a singleton
     * method rather than a provider field.
     */
    private SpecialDrivingCircumstanceUseCase specialDrivingCircumstanceUseCase() {
      return new SpecialDrivingCircumstanceUseCase(singletonCImpl.provideLatestStatusCacheProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(),
          singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(),
          singletonCImpl.logbookPreferencesProvider.get());
    }

    /**
     * This builds its own SpecialDrivingCircumstanceUseCase through the local method, so each
     * logout use case holds a separate instance of it. The remaining dependencies come from the
     * singleton component.
     */
    private LogoutDriverUseCase logoutDriverUseCase() {
      return new LogoutDriverUseCase(singletonCImpl.driverDbAccessorProvider.get(),
          singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(),
          singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.logbookPreferencesProvider.get(),
          singletonCImpl.manualChangeStatusUseCase(), singletonCImpl.assignmentGenerator(),
          specialDrivingCircumstanceUseCase(), singletonCImpl.serviceManager(),
          singletonCImpl.engineSyncContextProvider.get(), singletonCImpl.firebaseRemoteConfigProvider.get(),
          singletonCImpl.alarmSchedulerProvider.get(),
          singletonCImpl.diagnosticMalfunctionDataServiceProvider.get(),
          singletonCImpl.authorizedStateProvider.get(), singletonCImpl.shippingReferencesUseCase(),
          singletonCImpl.vehicleHistoryUseCase(), singletonCImpl.provideEventBusProvider.get());
    }

    /**
     * Needs only the application context.
     */
    private BuildVersionUseCase buildVersionUseCase() {
      return new BuildVersionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * A new instance per call. It combines the application context with the active driver, the
     * active vehicle and the vehicle history data source.
     */
    private GetRecapDataUseCase getRecapDataUseCase() {
      return new GetRecapDataUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.provideVehicleHistoryDataSourceProvider.get(),
          singletonCImpl.activeVehicleProvider.get());
    }

    /**
     * A new instance per call, combining the stored RTE data, the active drivers and the user
     * configuration accessor.
     */
    private DriverConfigurationUseCase driverConfigurationUseCase() {
      return new DriverConfigurationUseCase(singletonCImpl.provideRTEStoreProvider.get(),
          singletonCImpl.activeDriversProvider.get(),
          singletonCImpl.userConfigurationDbAccessorProvider.get());
    }

    /**
     * A new instance per call, wrapping the inspection accessor from the singleton component.
     */
    private InspectionUseCase inspectionUseCase() {
      return new InspectionUseCase(singletonCImpl.inspectionDbAccessorProvider.get());
    }

    /**
     * Each view model provider gets its own id, covering 0 through 22 with no repeats. A new view
     * model needs an unused id, a field assigned here and a matching entry in getHiltViewModelMap.
     * Reusing an id would make two providers build the same type.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.cycleChangeDebugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.driverDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.statusListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.statusGraphViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.statusRecapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.cycleChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.alertContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.alertDebugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.appDataSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.drivingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.thirtyMinuteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.eventsStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.trailerReferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.shippingReferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.addEditStatusLogViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addEditStatusLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.diagnosticMalfunctionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.connectToVehicleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.featureControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.launchActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.logoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.vehicleInspectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are class-name strings that LazyClassKeyMap resolves to Class objects only on lookup,
      // so view model classes are not loaded just to build the map. The raw (Provider) casts are
      // needed because Java generics are invariant: a Provider of a concrete view model type is
      // not a javax.inject.Provider<ViewModel>. The 23 passed to newMapBuilder is the expected
      // entry count and should track the number of puts.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(23).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV2, ((Provider) addEditStatusLogViewModelV2Provider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AddEditStatusLogViewModel, ((Provider) addEditStatusLogViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AlertContentViewModel, ((Provider) alertContentViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AlertDebugViewModel, ((Provider) alertDebugViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AppDataSummaryViewModel, ((Provider) appDataSummaryViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_ConnectToVehicleViewModel, ((Provider) connectToVehicleViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_CycleChangeDebugViewModel, ((Provider) cycleChangeDebugViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_CycleChangeViewModel, ((Provider) cycleChangeViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel, ((Provider) diagnosticMalfunctionViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_DriverDashboardViewModel, ((Provider) driverDashboardViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_DrivingViewModel, ((Provider) drivingViewModelProvider)).put(LazyClassKeyProvider.com_telmera_eld_app_debugviews_EventsStatusViewModel, ((Provider) eventsStatusViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_FeatureControlViewModel, ((Provider) featureControlViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_LaunchActivityViewModel, ((Provider) launchActivityViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_LogoutViewModel, ((Provider) logoutViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_MoreViewModel, ((Provider) moreViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_ShippingReferenceViewModel, ((Provider) shippingReferenceViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_StatusGraphViewModel, ((Provider) statusGraphViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_StatusListViewModel, ((Provider) statusListViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_StatusRecapViewModel, ((Provider) statusRecapViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_ThirtyMinuteViewModel, ((Provider) thirtyMinuteViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_TrailerReferenceViewModel, ((Provider) trailerReferenceViewModelProvider)).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_VehicleInspectionViewModel, ((Provider) vehicleInspectionViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted construction, so the assisted map is always empty. It is
      // also immutable, and any put on it throws UnsupportedOperationException.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Sets the proposal download use case on an already-constructed delegator and returns that
     * same object, so the call can be used inline.
     */
    private ProposalDownloadDelegator injectProposalDownloadDelegator(ProposalDownloadDelegator instance) {
      ProposalDownloadDelegator_MembersInjector.injectProposalDownloadUseCase(instance,
          singletonCImpl.proposalDownloadUseCaseProvider.get());
      return instance;
    }

    /**
     * One provider class serves every view model. The id chosen at construction selects which
     * constructor get() runs, instead of having a separate provider class per view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The provider keeps all three component levels so that building a view model can reach
       * dependencies from any of them.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Must be one of the case values in get(), 0 to 22. Any other value only fails when get() is
       * called, not when the provider is created.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. Whoever creates the provider must pair the id with the matching T.
       * A mismatch surfaces as a ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call builds a new view-model instance. Nothing is cached in this provider. Ids
        // follow the order of the entries below, except that 0 is the V2 add/edit view model and 1
        // is the original one.
        switch (id) {
          case 0: // com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2
          // The arguments are positional and must follow the constructor's parameter order. This
          // constructor takes manualEditStatusUseCase before manualAddStatusUseCase, the reverse
          // of case 1.
          return (T) new AddEditStatusLogViewModelV2(singletonCImpl.resourceHelperProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), viewModelCImpl.getAvailableStatusUseCase(), viewModelCImpl.manualEditStatusUseCase(), viewModelCImpl.manualAddStatusUseCase(), viewModelCImpl.uiUtilsWrapper(), singletonCImpl.coroutineContextProvider.get(), viewModelCImpl.manageStatusLogUseCase(), singletonCImpl.activeVehicleProvider.get());

          case 1: // com.briratro.redbull.viewmodel.AddEditStatusLogViewModel
          // Here manualAddStatusUseCase comes before manualEditStatusUseCase. Copying the argument
          // list from case 0 would swap them, and since they are different types the call would no
          // longer compile.
          return (T) new AddEditStatusLogViewModel(singletonCImpl.resourceHelperProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), viewModelCImpl.getHosLogDataUseCase(), viewModelCImpl.buildStatusChangeEditableItemsUseCase(), viewModelCImpl.manualAddStatusUseCase(), viewModelCImpl.manualEditStatusUseCase(), singletonCImpl.statusEditRegulationEvaluationUseCaseProvider.get(), viewModelCImpl.cycleResetValidationUseCase(), singletonCImpl.provideLatestStatusCacheProvider.get(), viewModelCImpl.buildManuallyAddedStatusChangeUseCase(), viewModelCImpl.statusLogUtils(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 2: // com.briratro.redbull.viewmodel.AlertContentViewModel
          // Values read through a singleton-component provider's get() are shared wiring. Values
          // from viewModelCImpl methods are obtained from this component for this one
          // construction.
          return (T) new AlertContentViewModel(singletonCImpl.coroutineContextProvider.get(), viewModelCImpl.alertUseCase(), singletonCImpl.statusConflictErrorMessageUseCaseProvider.get(), viewModelCImpl.resolveProposalUseCase(), viewModelCImpl.unidentifiedMilesResolver(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeDriversProvider.get(), viewModelCImpl.hasDayOutstandingProposalsUseCase(), viewModelCImpl.certifyDayUseCase(), singletonCImpl.proposalDownloadUseCaseProvider.get(), singletonCImpl.unidentifiedMilesByVehicleDownloadCoordinatorProvider.get(), singletonCImpl.unidentifiedMilesByDriverDownloadUseCaseProvider.get(), singletonCImpl.launchModeStateProvider.get());

          case 3: // com.briratro.redbull.viewmodel.AlertDebugViewModel
          return (T) new AlertDebugViewModel(singletonCImpl.activeDriversProvider.get(), viewModelCImpl.alertUseCase(), singletonCImpl.provideEventBusProvider.get());

          case 4: // com.briratro.redbull.viewmodel.AppDataSummaryViewModel
          return (T) new AppDataSummaryViewModel(singletonCImpl.provideRedbullApplicationProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), viewModelCImpl.diagnosticDataUseCase(), singletonCImpl.dateUtilsProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 5: // com.briratro.redbull.viewmodel.ConnectToVehicleViewModel
          // AnalyticsUtilsWrapper is created directly with new rather than taken from a provider,
          // so each ConnectToVehicleViewModel gets its own instance.
          return (T) new ConnectToVehicleViewModel(singletonCImpl.provideRedbullApplicationProvider.get(), singletonCImpl.hardwareManagerProvider.get(), viewModelCImpl.getDefaultVTUConnectionTypeUseCase(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.vTUConnectionTypePreferenceHolder(), singletonCImpl.provideEventBusProvider.get(), new AnalyticsUtilsWrapper(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.oZChangeScreenStateHolderProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.eventDownloadUseCaseProvider.get(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.eventDownloadUseCaseObserverImpProvider.get());

          case 6: // com.briratro.redbull.viewmodel.CycleChangeDebugViewModel
          return (T) new CycleChangeDebugViewModel(singletonCImpl.logbookPreferencesProvider.get());

          case 7: // com.briratro.redbull.viewmodel.CycleChangeViewModel
          return (T) new CycleChangeViewModel(singletonCImpl.provideRedbullApplicationProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.cycleChangeEventUseCaseProvider.get(), singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.logbookPreferencesProvider.get());

          case 8: // com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel
          return (T) new DiagnosticMalfunctionViewModel(singletonCImpl.diagnosticMalfunctionDataServiceProvider.get());

          case 9: // com.briratro.redbull.viewmodel.DriverDashboardViewModel
          // This is the largest constructor, with 33 arguments, and the order is significant. The
          // pairs activeVehicleProvider and AnalyticsUtilsWrapper, and
          // diagnosticMalfunctionDataServiceProvider and getCurrentStatusUseCase, sit among
          // unrelated parameters. This view model also gets its own new AnalyticsUtilsWrapper.
          return (T) new DriverDashboardViewModel(singletonCImpl.provideRedbullApplicationProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.activeVehicleProvider.get(), new AnalyticsUtilsWrapper(), singletonCImpl.alarmSchedulerProvider.get(), viewModelCImpl.cycleResetValidationUseCase(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.dataRecordingStateMachineProvider.get(), viewModelCImpl.day2DeferUseCase(), singletonCImpl.delayedDutyStatusUseCaseProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), viewModelCImpl.diagnosticDataUseCase(), singletonCImpl.provideEventBusProvider.get(), viewModelCImpl.forcedLogoutUseCase(), singletonCImpl.diagnosticMalfunctionDataServiceProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.getDialsUseCase(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.manualChangeStatusUseCase(), singletonCImpl.onDutyExtensionUseCaseProvider.get(), viewModelCImpl.operationManager(), viewModelCImpl.revertInvalidOffDutyStatusesUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.resourceHelperProvider.get());

          case 10: // com.briratro.redbull.viewmodel.DrivingViewModel
          return (T) new DrivingViewModel(singletonCImpl.diagnosticMalfunctionDataServiceProvider.get());

          case 11: // com.telmera.eld.app.debugviews.EventsStatusViewModel
          // Unlike cases 8 and 10, which take only the diagnostic malfunction data service, this
          // view model also needs the diagnostic event use case, the event bus and the coroutine
          // context.
          return (T) new EventsStatusViewModel(singletonCImpl.diagnosticMalfunctionDataServiceProvider.get(), singletonCImpl.diagnosticEventUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 12: // com.briratro.redbull.viewmodel.FeatureControlViewModel
          return (T) new FeatureControlViewModel(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.statusMachineProvider.get(), singletonCImpl.debugControllerProvider.get(), singletonCImpl.alarmSchedulerProvider.get());

          case 13: // com.briratro.redbull.viewmodel.LaunchActivityViewModel
          return (T) new LaunchActivityViewModel(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.environmentControllerProvider.get(), singletonCImpl.launchModeStateProvider.get(), singletonCImpl.delayedDutyStatusUseCaseProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.securityEventListenerProvider.get(), singletonCImpl.versionCheckerProvider.get(), singletonCImpl.statusMachineProvider.get(), singletonCImpl.unidentifiedMilesByVehicleDownloadCoordinatorProvider.get(), singletonCImpl.providePurgeDataUseCaseProvider.get(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.authorizedStateProvider.get(), singletonCImpl.themeManagerProvider.get());

          case 14: // com.briratro.redbull.viewmodel.LogoutViewModel
          // getCurrentStatusUseCase is a method call on the singleton component rather than a
          // provider's get(). How its result is shared is decided there.
          return (T) new LogoutViewModel(singletonCImpl.coroutineContextProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.activeDriversProvider.get(), viewModelCImpl.logoutDriverUseCase(), singletonCImpl.logbookPreferencesProvider.get());

          case 15: // com.briratro.redbull.viewmodel.MoreViewModel
          // logoutDriverUseCase is also used by case 14. Both view models obtain it through the
          // same method of this component.
          return (T) new MoreViewModel(viewModelCImpl.logoutDriverUseCase(), singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.disconnectionAlertPrefState(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), viewModelCImpl.alertUseCase(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.resourceHelperProvider.get(), singletonCImpl.themeManagerProvider.get(), singletonCImpl.logUploadUseCase(), viewModelCImpl.buildVersionUseCase(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.hardwareManagerProvider.get());

          case 16: // com.briratro.redbull.viewmodel.ShippingReferenceViewModel
          return (T) new ShippingReferenceViewModel(singletonCImpl.coroutineContextProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 17: // com.briratro.redbull.viewmodel.StatusGraphViewModel
          return (T) new StatusGraphViewModel(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.statusDownloadUseCaseProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), viewModelCImpl.getHosLogDataUseCase(), singletonCImpl.coroutineContextProvider.get());

          case 18: // com.briratro.redbull.viewmodel.StatusListViewModel
          return (T) new StatusListViewModel(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get(), viewModelCImpl.getHosLogDataUseCase(), singletonCImpl.timezoneDbAccessorProvider.get(), singletonCImpl.statusDownloadUseCaseProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 19: // com.briratro.redbull.viewmodel.StatusRecapViewModel
          return (T) new StatusRecapViewModel(viewModelCImpl.getRecapDataUseCase(), singletonCImpl.timezoneDbAccessorProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 20: // com.briratro.redbull.viewmodel.ThirtyMinuteViewModel
          return (T) new ThirtyMinuteViewModel(singletonCImpl.getDialsUseCase(), viewModelCImpl.driverConfigurationUseCase(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 21: // com.briratro.redbull.viewmodel.TrailerReferenceViewModel
          return (T) new TrailerReferenceViewModel(singletonCImpl.vehicleHistoryUseCase(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.logbookPreferencesProvider.get());

          case 22: // com.briratro.redbull.viewmodel.VehicleInspectionViewModel
          return (T) new VehicleInspectionViewModel(singletonCImpl.provideRedbullApplicationProvider.get(), viewModelCImpl.inspectionUseCase(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.inspectionDownloadUseCaseProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.getCurrentStatusUseCase());

          // Reached only for an id outside 0 to 22. The unknown id is passed to AssertionError, so
          // it appears in the error's message.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Table of view-model class names, one string field and one typed field per view model. The
     * strings are literals, so moving or renaming a view-model class does not update them.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each value must equal the fully qualified name of its class exactly. The field name is
       * that name with dots replaced by underscores.
       */
      static String com_briratro_redbull_viewmodel_AddEditStatusLogViewModel = "com.briratro.redbull.viewmodel.AddEditStatusLogViewModel";

      static String com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV2 = "com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2";

      static String com_briratro_redbull_viewmodel_AlertContentViewModel = "com.briratro.redbull.viewmodel.AlertContentViewModel";

      static String com_briratro_redbull_viewmodel_AlertDebugViewModel = "com.briratro.redbull.viewmodel.AlertDebugViewModel";

      static String com_briratro_redbull_viewmodel_AppDataSummaryViewModel = "com.briratro.redbull.viewmodel.AppDataSummaryViewModel";

      static String com_briratro_redbull_viewmodel_ConnectToVehicleViewModel = "com.briratro.redbull.viewmodel.ConnectToVehicleViewModel";

      static String com_briratro_redbull_viewmodel_CycleChangeDebugViewModel = "com.briratro.redbull.viewmodel.CycleChangeDebugViewModel";

      static String com_briratro_redbull_viewmodel_CycleChangeViewModel = "com.briratro.redbull.viewmodel.CycleChangeViewModel";

      static String com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel = "com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel";

      static String com_briratro_redbull_viewmodel_DriverDashboardViewModel = "com.briratro.redbull.viewmodel.DriverDashboardViewModel";

      static String com_briratro_redbull_viewmodel_DrivingViewModel = "com.briratro.redbull.viewmodel.DrivingViewModel";

      /**
       * This one lives outside the com.briratro.redbull.viewmodel package, so its key and field
       * name carry a different prefix from the rest.
       */
      static String com_telmera_eld_app_debugviews_EventsStatusViewModel = "com.telmera.eld.app.debugviews.EventsStatusViewModel";

      static String com_briratro_redbull_viewmodel_FeatureControlViewModel = "com.briratro.redbull.viewmodel.FeatureControlViewModel";

      static String com_briratro_redbull_viewmodel_LaunchActivityViewModel = "com.briratro.redbull.viewmodel.LaunchActivityViewModel";

      static String com_briratro_redbull_viewmodel_LogoutViewModel = "com.briratro.redbull.viewmodel.LogoutViewModel";

      static String com_briratro_redbull_viewmodel_MoreViewModel = "com.briratro.redbull.viewmodel.MoreViewModel";

      static String com_briratro_redbull_viewmodel_ShippingReferenceViewModel = "com.briratro.redbull.viewmodel.ShippingReferenceViewModel";

      static String com_briratro_redbull_viewmodel_StatusGraphViewModel = "com.briratro.redbull.viewmodel.StatusGraphViewModel";

      static String com_briratro_redbull_viewmodel_StatusListViewModel = "com.briratro.redbull.viewmodel.StatusListViewModel";

      static String com_briratro_redbull_viewmodel_StatusRecapViewModel = "com.briratro.redbull.viewmodel.StatusRecapViewModel";

      static String com_briratro_redbull_viewmodel_ThirtyMinuteViewModel = "com.briratro.redbull.viewmodel.ThirtyMinuteViewModel";

      static String com_briratro_redbull_viewmodel_TrailerReferenceViewModel = "com.briratro.redbull.viewmodel.TrailerReferenceViewModel";

      static String com_briratro_redbull_viewmodel_VehicleInspectionViewModel = "com.briratro.redbull.viewmodel.VehicleInspectionViewModel";

      /**
       * Typed counterparts of the string keys, suffixed with 2 to avoid clashing with the string
       * fields. Nothing in this file assigns or reads them. They only reference each view-model
       * class by type.
       */
      AddEditStatusLogViewModelV2 com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV22;

      AddEditStatusLogViewModel com_briratro_redbull_viewmodel_AddEditStatusLogViewModel2;

      AlertContentViewModel com_briratro_redbull_viewmodel_AlertContentViewModel2;

      AlertDebugViewModel com_briratro_redbull_viewmodel_AlertDebugViewModel2;

      AppDataSummaryViewModel com_briratro_redbull_viewmodel_AppDataSummaryViewModel2;

      ConnectToVehicleViewModel com_briratro_redbull_viewmodel_ConnectToVehicleViewModel2;

      CycleChangeDebugViewModel com_briratro_redbull_viewmodel_CycleChangeDebugViewModel2;

      CycleChangeViewModel com_briratro_redbull_viewmodel_CycleChangeViewModel2;

      DiagnosticMalfunctionViewModel com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel2;

      DriverDashboardViewModel com_briratro_redbull_viewmodel_DriverDashboardViewModel2;

      DrivingViewModel com_briratro_redbull_viewmodel_DrivingViewModel2;

      EventsStatusViewModel com_telmera_eld_app_debugviews_EventsStatusViewModel2;

      FeatureControlViewModel com_briratro_redbull_viewmodel_FeatureControlViewModel2;

      LaunchActivityViewModel com_briratro_redbull_viewmodel_LaunchActivityViewModel2;

      LogoutViewModel com_briratro_redbull_viewmodel_LogoutViewModel2;

      MoreViewModel com_briratro_redbull_viewmodel_MoreViewModel2;

      ShippingReferenceViewModel com_briratro_redbull_viewmodel_ShippingReferenceViewModel2;

      StatusGraphViewModel com_briratro_redbull_viewmodel_StatusGraphViewModel2;

      StatusListViewModel com_briratro_redbull_viewmodel_StatusListViewModel2;

      StatusRecapViewModel com_briratro_redbull_viewmodel_StatusRecapViewModel2;

      ThirtyMinuteViewModel com_briratro_redbull_viewmodel_ThirtyMinuteViewModel2;

      TrailerReferenceViewModel com_briratro_redbull_viewmodel_TrailerReferenceViewModel2;

      VehicleInspectionViewModel com_briratro_redbull_viewmodel_VehicleInspectionViewModel2;
    }
  }

  /**
   * Builds the per-ViewModel component. It needs both a SavedStateHandle and a
   * ViewModelLifecycle, and each child component also gets the singleton and activity-retained
   * components it hangs from.
   */
  private static final class ViewModelCBuilder implements RedbullApplication_HiltComponents.ViewModelC.Builder {
    /**
     * Stays null until savedStateHandle() is called. build() refuses to proceed while it is
     * still null.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Parent component references are fixed when the builder is created and passed unchanged
     * to every component it builds.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Only the enclosing component creates this builder, so a ViewModel component always has a
     * valid pair of parents.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here with a NullPointerException rather than later inside
        // build(). Calling this again replaces the earlier value.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // Same null rule as savedStateHandle(). Only the last value set reaches build().
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    /**
     * A missing required input throws IllegalStateException when build() is called. Nothing is
     * built half-configured.
     */
    @Override
    public RedbullApplication_HiltComponents.ViewModelC build() {
        // Both inputs are checked before the component is constructed, so ViewModelCImpl never
        // sees a null handle or lifecycle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // Each call creates a new ViewModelCImpl. The component's lifetime is therefore tied
        // to the SavedStateHandle and lifecycle passed in, not to this builder.
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-View component. It sits below an activity component, which sits below the
   * activity-retained and singleton components.
   */
  private static final class ViewCImpl extends RedbullApplication_HiltComponents.ViewC {
    /**
     * Always refers to this same instance. It lets this component be named the same way as its
     * parent references.
     */
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The View is checked as required by ViewCBuilder before this constructor runs.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            ActivityCImpl activityCImpl, View viewParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds the per-View component. A View is the only input the caller supplies, and it is
   * required.
   */
  private static final class ViewCBuilder implements RedbullApplication_HiltComponents.ViewC.Builder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The three parents are fixed here, so every ViewCImpl from this builder shares the same
     * activity and singleton components.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
            ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
        // A null view fails right away with a NullPointerException. A repeat call overwrites
        // the earlier view.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public RedbullApplication_HiltComponents.ViewC build() {
        // If view() was never called, this throws IllegalStateException instead of building a
        // component without a View.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. Every binding is reached through a Provider field, and consumers
   * call get() on it instead of holding a constructed object. These fields are not final, so
   * they have to be assigned before any dependent binding is requested.
   */
  private static final class SingletonCImpl extends RedbullApplication_HiltComponents.SingletonC {
    /**
     * Root binding for the application instance. Android services such as PowerManager and
     * BluetoothManager are held in their own providers.
     */
    private Provider<BaseApplication> provideRedbullApplicationProvider;

    private Provider<FileLogger> provideFileLoggerProvider;

    private Provider<RTEStore> provideRTEStoreProvider;

    private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

    private Provider<VTUManager> provideVTUManagerProvider;

    private Provider<LaunchModeState> launchModeStateProvider;

    /**
     * The concrete LogsFileProviderImpl and the LogsFileProvider interface have separate
     * providers. A caller asking for the interface goes through
     * bindLogFileProviderDailyProvider, not this field.
     */
    private Provider<LogsFileProviderImpl> logsFileProviderImplProvider;

    private Provider<LogsFileProvider> bindLogFileProviderDailyProvider;

    private Provider<Timber.Tree> provideLoggingTreeProvider;

    private Provider<AlarmScheduler> alarmSchedulerProvider;

    private Provider<TimeProvider> provideTimeProvider;

    private Provider<LogbookPreferences> logbookPreferencesProvider;

    private Provider<EnvironmentSelector> environmentSelectorProvider;

    private Provider<AssignmentApi> providesAssignmentApiProvider;

    private Provider<ShippingReferenceDataSource> provideShippingReferenceDataSourceProvider;

    private Provider<AssignmentDbAccessor> assignmentDbAccessorProvider;

    private Provider<CertificationApi> providesCertificationApiProvider;

    private Provider<CertificationDownloadUseCase> certificationDownloadUseCaseProvider;

    private Provider<InspectionApi> providesInspectionApiProvider;

    private Provider<InspectionDbAccessor> inspectionDbAccessorProvider;

    private Provider<InspectionDownloadUseCase> inspectionDownloadUseCaseProvider;

    /**
     * The Provider fields are not final and start out null. Every method below that calls get() on
     * one must run only after these fields have been assigned, or it throws a
     * NullPointerException.
     */
    private Provider<AuthorizedState> authorizedStateProvider;

    private Provider<ConfigurationApi> providesAuthenticatedConfigurationApiProvider;

    private Provider<NetworkUseCase> networkUseCaseProvider;

    private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<CertificationDbAccessor> certificationDbAccessorProvider;

    private Provider<CertificationRestClient> certificationRestClientProvider;

    private Provider<InspectionRestClient> inspectionRestClientProvider;

    private Provider<DiagnosticMalfunctionDataService> diagnosticMalfunctionDataServiceProvider;

    private Provider<DebugController> debugControllerProvider;

    private Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * The OrmLite open helper and DatabaseHelper are exposed through separate providers. Code
     * that needs the base OrmLite type should depend on this one.
     */
    private Provider<OrmLiteSqliteOpenHelper> provideOrmLiteSqliteOpenHelperProvider;

    /**
     * These Provider fields are not final, so each must be assigned before any method below calls
     * get() on it. A get() on one still null throws NullPointerException. Whether get() returns
     * one shared object or a new one is up to the provider, not this class.
     */
    private Provider<DriverDbAccessor> driverDbAccessorProvider;

    private Provider<MalfunctionCheckApi> providesMalfunctionCheckApiProvider;

    private Provider<EngineDataValidator> engineDataValidatorProvider;

    private Provider<DailyDutyTimeCalculatorFactory> dailyDutyTimeCalculatorFactoryProvider;

    private Provider<CycleOnDutyTimeCalculatorFactory> cycleOnDutyTimeCalculatorFactoryProvider;

    private Provider<DrivingTimeCalculatorFactory> drivingTimeCalculatorFactoryProvider;

    private Provider<DayOffDutyTimeCalculatorFactory> dayOffDutyTimeCalculatorFactoryProvider;

    private Provider<CycleOffDutyCalculatorFactory> cycleOffDutyCalculatorFactoryProvider;

    private Provider<DailyResetRuleTypeFactory> dailyResetRuleTypeFactoryProvider;

    private Provider<MandatoryBreakCheckpointFinderFactory> mandatoryBreakCheckpointFinderFactoryProvider;

    private Provider<MandatoryBreakTimeCalculatorFactory> mandatoryBreakTimeCalculatorFactoryProvider;

    private Provider<DriverLocalDataSource> driverLocalDataSourceProvider;

    private Provider<HosDataPersistence> hosDataPersistenceProvider;

    private Provider<EventApi> providesEventApiProvider;

    private Provider<EventRestClient> eventRestClientProvider;

    private Provider<ProposalRestClient> proposalRestClientProvider;

    /**
     * The DAOs for DiagnosticData, OnDemandReconciliationTrigger, ShippingReference,
     * VehicleHistory and SyncTimeRecord are all keyed by Integer ids. Being
     * RuntimeExceptionDao, they report database errors as unchecked exceptions rather than
     * SQLException.
     */
    private Provider<RuntimeExceptionDao<DiagnosticData, Integer>> provideDiagnosticDataDaoProvider;

    private Provider<DatabaseHelper> provideDatabaseHelperProvider;

    private Provider<DiagnosticDataDbAccessor> diagnosticDataDbAccessorProvider;

    private Provider<DiagnosticDataDataSource> provideDiagnosticDataDataSourceProvider;

    /**
     * Every field below holds one binding's provider and is assigned in initialize. A null field
     * here means initialize has not yet run for this component.
     */
    private Provider<ActiveDrivers> activeDriversProvider;

    private Provider<PowerEventTriggerUseCase> powerEventTriggerUseCaseProvider;

    private Provider<PowerManager> providePowerManagerProvider;

    private Provider<DiagnosticDataMapper> diagnosticDataMapperProvider;

    private Provider<PowerComplianceNotifier> powerComplianceNotifierProvider;

    private Provider<HosNotificationDbAccessor> hosNotificationDbAccessorProvider;

    private Provider<OperatingZoneChecker> provideCanadaOperatingZoneCheckerProvider;

    private Provider<DataTransferStateMachine> dataTransferStateMachineProvider;

    private Provider<AlertBuilderWrapper> alertBuilderWrapperProvider;

    private Provider<AlertManagerWrapper> alertManagerWrapperProvider;

    private Provider<PowerDiagnosticTriggerUseCase> powerDiagnosticTriggerUseCaseProvider;

    private Provider<OnDemandReconciliationTriggerMapper> onDemandReconciliationTriggerMapperProvider;

    /**
     * Trigger storage is layered: the DAO feeds a DbAccessor, which in turn backs the
     * DataSource that callers use. Changing the DAO type affects every layer above it.
     */
    private Provider<RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer>> provideOnDemandReconciliationTriggerDaoProvider;

    private Provider<OnDemandReconciliationTriggerDbAccessor> onDemandReconciliationTriggerDbAccessorProvider;

    private Provider<OnDemandReconciliationTriggerDataSource> provideOnDemandReconciliationDataSourceProvider;

    /**
     * Poll job state is kept in memory and exposed through its own DataSource provider. Unlike
     * the DAO-backed sources, it has no database table behind it.
     */
    private Provider<OnDemandReconciliationStatusPollJobInMemoryStorage> onDemandReconciliationStatusPollJobInMemoryStorageProvider;

    private Provider<OnDemandReconciliationStatusPollJobDataSource> provideOnDemandReconciliationStatusPollJobDataSourceProvider;

    private Provider<RuntimeExceptionDao<ShippingReference, Integer>> provideShippingDaoProvider;

    private Provider<RuntimeExceptionDao<VehicleHistory, Integer>> provideVehicleHistoryDaoProvider;

    private Provider<VehicleHistoryDataSource> provideVehicleHistoryDataSourceProvider;

    private Provider<RuntimeExceptionDao<SyncTimeRecord, Integer>> provideSyncTimeDaoProvider;

    private Provider<SyncTimeRecordDataSource> provideSyncTimeRecordDataSourceProvider;

    private Provider<LatestStatusCache> provideLatestStatusCacheProvider;

    private Provider<ActiveVehicle> activeVehicleProvider;

    private Provider<OdometerReader> provideOdometerReaderProvider;

    private Provider<PositionReader> positionReaderProvider;

    /**
     * AndroidSchedulerProvider and the SchedulerProvider interface each have their own
     * provider. Injecting SchedulerProvider goes through provideAndroidSchedulerProvider.
     */
    private Provider<AndroidSchedulerProvider> androidSchedulerProvider;

    private Provider<SchedulerProvider> provideAndroidSchedulerProvider;

    private Provider<EngineSyncConfigurator> engineSyncConfiguratorProvider;

    private Provider<HardwareManager> hardwareManagerProvider;

    private Provider<EngineSyncContext> engineSyncContextProvider;

    private Provider<EngineSyncMalfunctionCheckService> engineSyncMalfunctionCheckServiceProvider;

    private Provider<EngineSyncMalfunctionNotifier> engineSyncMalfunctionNotifierProvider;

    private Provider<BluetoothManager> provideBluetoothManagerProvider;

    /**
     * Every provider field starts as null and is assigned in initialize2. Any get() on one of
     * these fields before initialize2 has run fails with a NullPointerException.
     */
    private Provider<ChronosConnector> provideChronosConnectorProvider;

    private Provider<IPairedDeviceStore> providePairedDeviceStoreProvider;

    private Provider<AppSeeUtils> appSeeUtilsProvider;

    private Provider<PositioningComplianceStateMachine> positioningComplianceStateMachineProvider;

    private Provider<DataRecordingStateMachine> dataRecordingStateMachineProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<CoroutineScope> provideGlobalScopeProvider;

    private Provider<EnvironmentController> environmentControllerProvider;

    private Provider<DateUtils> dateUtilsProvider;

    private Provider<DateTimeFormatter> dateTimeFormatterProvider;

    private Provider<ExceptionHandler> exceptionHandlerProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseConfigProvider;

    private Provider<DrivingStatusLog> drivingStatusLogProvider;

    /**
     * The IDialViewHolderBinder interface and the concrete DialViewHolderBinder are separate
     * bindings, so each type must be requested by its own name.
     */
    private Provider<IDialViewHolderBinder> provideIDialViewHolderBinderProvider;

    private Provider<DialViewHolderBinder> dialViewHolderBinderProvider;

    private Provider<Converter.Factory> providesGsonConverterFactoryProvider;

    /**
     * The authenticated OkHttpClient and the Gson converter factory are bound separately from
     * the API providers. Each API binding such as AssignmentApi or EventApi is reached through
     * its own provider field.
     */
    private Provider<OkHttpClient> providesAuthenticatedOkHttpClientProvider;

    private Provider<CycleChangeEventUseCase> cycleChangeEventUseCaseProvider;

    private Provider<LogbookNetworkUtils> logbookNetworkUtilsProvider;

    private Provider<ProposalDbAccessor> proposalDbAccessorProvider;

    private Provider<ProposalDownloadUseCase> proposalDownloadUseCaseProvider;

    private Provider<DataTransferRestClient> dataTransferRestClientProvider;

    private Provider<LockScreenStateHolder> lockScreenStateHolderProvider;

    private Provider<OZChangeScreenStateHolder> oZChangeScreenStateHolderProvider;

    private Provider<AlertDbAccessor> alertDbAccessorProvider;

    private Provider<DelayedDutyStatusUseCase> delayedDutyStatusUseCaseProvider;

    private Provider<OnDutyExtensionUseCase> onDutyExtensionUseCaseProvider;

    private Provider<EventDbAccessor> eventDbAccessorProvider;

    private Provider<PurgeDataUseCase> providePurgeDataUseCaseProvider;

    private Provider<EventDownloadUseCase> eventDownloadUseCaseProvider;

    private Provider<NetworkObservable> networkObservableProvider;

    private Provider<EventDownloadUseCaseObserverImp> eventDownloadUseCaseObserverImpProvider;

    private Provider<OperatingZoneEventUseCase> operatingZoneEventUseCaseProvider;

    private final AppModule appModule;

    /**
     * Every static module factory call below passes this one module instance rather than a new
     * one.
     */
    private final DataSourceModule dataSourceModule;

    private final BluetoothModule bluetoothModule;

    private final OperatingZoneCheckerModule operatingZoneCheckerModule;

    /**
     * Context taken from this module is the Hilt application context. Objects built with it hold
     * no Activity.
     */
    private final ApplicationContextModule applicationContextModule;

    private final LoggingModule loggingModule;

    private final LogUploadModule logUploadModule;

    private final UseCaseModule useCaseModule;

    private final NetworkApisModule networkApisModule;

    private final NetworkModule networkModule;

    /**
     * Gives code inside this class the same singletonCImpl reference that nested providers use, so
     * calls read identically in both places.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field yields its object through get(). Whether repeated get() calls return the
     * same instance depends on the scope the provider applies, not on anything in this field.
     */
    private Provider<Retrofit.Builder> providesRetrofitBuilderProvider;

    private Provider<OkHttpClient> providesUnauthenticatedOkHttpClientProvider;

    private Provider<SendEldReportApi> providesSendEldReportApiProvider;

    private Provider<SessionApi> providesUnauthenticatedSessionApiProvider;

    private Provider<ConfigurationApi> providesUnauthenticatedConfigurationApiProvider;

    private Provider<OnDemandReconciliationApi> providesOnDemandReconciliationApiProvider;

    private Provider<StatusTotalsApi> providesStatusTotalsApiProvider;

    private Provider<VehicleApi> providesVehicleApiProvider;

    private Provider<StatusChangeApi> providesStatusChangeApiProvider;

    private Provider<ProposalApi> providesProposalApiProvider;

    private Provider<UpdateUnidentifiedMilesProposalApi> providesUpdateUnidentifiedMilesProposalApiProvider;

    private Provider<PowerDiagnosticApi> providesPowerDiagnosticApiProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<StatusChangeRestClient> statusChangeRestClientProvider;

    private Provider<StatusFmDBAccessor> statusFmDBAccessorProvider;

    private Provider<UnidentifiedMilesRestClient> unidentifiedMilesRestClientProvider;

    private Provider<UnidentifiedMilesByDriverDownloadUseCase> unidentifiedMilesByDriverDownloadUseCaseProvider;

    private Provider<TimezoneDbAccessor> timezoneDbAccessorProvider;

    private Provider<UnidentifiedMilesDbAccessor> unidentifiedMilesDbAccessorProvider;

    private Provider<UnidentifiedMilesByVehicleDownloadUseCase> unidentifiedMilesByVehicleDownloadUseCaseProvider;

    private Provider<UnidentifiedMilesByVehicleDownloadCoordinator> unidentifiedMilesByVehicleDownloadCoordinatorProvider;

    private Provider<StatusDownloadUseCase> statusDownloadUseCaseProvider;

    private Provider<SecurityEventListener> securityEventListenerProvider;

    private Provider<UserConfigurationDbAccessor> userConfigurationDbAccessorProvider;

    private Provider<TokenRenewalUseCase> tokenRenewalUseCaseProvider;

    private Provider<TimingStateMachine> timingStateMachineProvider;

    private Provider<SyncTimeRecordDbAccessor> syncTimeRecordDbAccessorProvider;

    private Provider<ShippingReferenceDbAccessor> shippingReferenceDbAccessorProvider;

    private Provider<ShippingReferenceMapper> shippingReferenceMapperProvider;

    private Provider<VehicleDbAccessor> vehicleDbAccessorProvider;

    private Provider<VersionChecker> versionCheckerProvider;

    private Provider<ResourceHelper> resourceHelperProvider;

    private Provider<UnidentifiedMilesStateMachine> unidentifiedMilesStateMachineProvider;

    private Provider<StatusMachine> statusMachineProvider;

    private Provider<ThemeManager> themeManagerProvider;

    private Provider<VehicleDataCalculator> vehicleDataCalculatorProvider;

    private Provider<SelfMonitoringUtils> selfMonitoringUtilsProvider;

    private Provider<RulesetLogicFactory> rulesetLogicFactoryProvider;

    private Provider<StatusMachineDataUtilsWrapper> statusMachineDataUtilsWrapperProvider;

    private Provider<RegulationUtilsWrapper> regulationUtilsWrapperProvider;

    private Provider<StatusEditRegulationEvaluationUseCase> statusEditRegulationEvaluationUseCaseProvider;

    private Provider<VehicleMotionMonitor> vehicleMotionMonitorProvider;

    private Provider<StatusConflictErrorMessageUseCase> statusConflictErrorMessageUseCaseProvider;

    private Provider<SecurityManagerWrapper> securityManagerWrapperProvider;

    private Provider<VehicleHistoryDbAccessor> vehicleHistoryDbAccessorProvider;

    private Provider<VehicleHistoryMapper> vehicleHistoryMapperProvider;

    private Provider<SequenceIdGeneratorImp> sequenceIdGeneratorImpProvider;

    private Provider<SdcEventEditingUseCase> sdcEventEditingUseCaseProvider;

    private Provider<SdcEditProcessorFactory> sdcEditProcessorFactoryProvider;

    private Provider<ReportStateManager> reportStateManagerProvider;

    private Provider<ReportFactory> reportFactoryProvider;

    /**
     * Stores the ten modules and then fills every Provider field. Nothing in this object is usable
     * until the constructor returns: each private factory method below calls get() on those
     * fields, and a provider field that is still unset is null, so calling one of them earlier
     * throws a NullPointerException.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, BluetoothModule bluetoothModuleParam,
        DataSourceModule dataSourceModuleParam, LogUploadModule logUploadModuleParam,
        LoggingModule loggingModuleParam, NetworkApisModule networkApisModuleParam,
        NetworkModule networkModuleParam, OperatingZoneCheckerModule operatingZoneCheckerModuleParam,
        UseCaseModule useCaseModuleParam) {
      this.appModule = appModuleParam;
      this.dataSourceModule = dataSourceModuleParam;
      this.bluetoothModule = bluetoothModuleParam;
      this.operatingZoneCheckerModule = operatingZoneCheckerModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.loggingModule = loggingModuleParam;
      this.logUploadModule = logUploadModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.networkApisModule = networkApisModuleParam;
      this.networkModule = networkModuleParam;
      // Must run after the module fields are assigned. Both initialize calls are handed the same
      // ten modules, so a module added to the constructor has to be threaded through both.
      initialize(appModuleParam, applicationContextModuleParam, bluetoothModuleParam, dataSourceModuleParam, logUploadModuleParam, loggingModuleParam, networkApisModuleParam, networkModuleParam, operatingZoneCheckerModuleParam, useCaseModuleParam);
      // Runs after initialize, so it may read provider fields that the first call has already set.
      // Swapping the two calls, or moving a provider from one to the other, can leave a provider
      // built from a field that is still null.
      initialize2(appModuleParam, applicationContextModuleParam, bluetoothModuleParam, dataSourceModuleParam, logUploadModuleParam, loggingModuleParam, networkApisModuleParam, networkModuleParam, operatingZoneCheckerModuleParam, useCaseModuleParam);

    }

    /**
     * The private methods from here on build an unscoped object on each call and never cache it.
     * Changing one of them to reuse an instance changes sharing for every caller.
     */
    private HeadlessLoginUseCase headlessLoginUseCase() {
      // Hilt's ApplicationContextModule supplies the application Context. That Context outlives
      // activities, so holding it in this use case cannot keep an activity in memory.
      return new HeadlessLoginUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private EldCryptoHelper eldCryptoHelper() {
      return new EldCryptoHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LoginSts4Facade loginSts4Facade() {
      // Each facade gets its own EldCryptoHelper and AuthUtils. Only LogbookPreferences comes from
      // a provider, and only it can be shared with other objects.
      return new LoginSts4Facade(logbookPreferencesProvider.get(), eldCryptoHelper(), new AuthUtils());
    }

    private TokenRenewalInterceptor tokenRenewalInterceptor() {
      // Builds a new interceptor per call around whatever TokenRenewalUseCase the provider
      // returns. Two interceptors share renewal state only if that provider returns the same
      // instance.
      return new TokenRenewalInterceptor(tokenRenewalUseCaseProvider.get());
    }

    private DriversAvatarUseCase driversAvatarUseCase() {
      return new DriversAvatarUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private WarningHolderProcessor warningHolderProcessor() {
      // The alert accessor and EventBus come from providers. This processor holds no objects
      // created only for it.
      return new WarningHolderProcessor(alertDbAccessorProvider.get(), provideEventBusProvider.get());
    }

    private ViolationStatusUseCase violationStatusUseCase() {
      // The save use case and the shipping-references use case are built new for this call. The
      // persistence, vehicle and preference arguments come from providers.
      return new ViolationStatusUseCase(statusChangeLocalChangeSaveUseCase(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    /**
     * This call creates a fresh object graph every time. One call here builds a new
     * ViolationStatusUseCase, StatusChangeLocalChangeSaveUseCase, UnCertifyDayUseCase,
     * ServiceManager and ShippingReferencesUseCase, plus the processor itself: six new objects.
     * Only the provider-backed arguments can be shared between calls.
     */
    private ViolationHolderProcessor violationHolderProcessor() {
      return new ViolationHolderProcessor(violationStatusUseCase(), alertDbAccessorProvider.get(), provideEventBusProvider.get());
    }

    private UnCertifyDayUseCase unCertifyDayUseCase() {
      return new UnCertifyDayUseCase(timezoneDbAccessorProvider.get(), certificationDbAccessorProvider.get(), provideEventBusProvider.get());
    }

    /**
     * Returns a new ServiceManager on every call. StatusChangeLocalChangeSaveUseCase,
     * EventLocalChangeSaveUseCase and AssignmentGenerator therefore never
     * share an instance, so no state may be assumed to pass between them through it.
     */
    private ServiceManager serviceManager() {
      return new ServiceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), authorizedStateProvider.get());
    }

    private StatusChangeLocalChangeSaveUseCase statusChangeLocalChangeSaveUseCase() {
      // UnCertifyDayUseCase and ServiceManager are both built new for each
      // StatusChangeLocalChangeSaveUseCase.
      return new StatusChangeLocalChangeSaveUseCase(unCertifyDayUseCase(), statusFmDBAccessorProvider.get(), serviceManager());
    }

    private TimezoneProvider timezoneProvider() {
      return new TimezoneProvider(userConfigurationDbAccessorProvider.get(), timezoneDbAccessorProvider.get(), logbookPreferencesProvider.get());
    }

    private GetCurrentStatusUseCase getCurrentStatusUseCase() {
      return new GetCurrentStatusUseCase(provideLatestStatusCacheProvider.get());
    }

    private ScheduleProvider scheduleProvider() {
      // Creates its own TimezoneProvider. It is never the same object that logUploadUseCase
      // receives, so the two can differ if either keeps state.
      return new ScheduleProvider(logbookPreferencesProvider.get(), timezoneProvider(), new BuildConfigWrapper());
    }

    private TrackerTimeWhileDrivingUseCase trackerTimeWhileDrivingUseCase() {
      return new TrackerTimeWhileDrivingUseCase(providesSharedPreferencesProvider.get());
    }

    private LogUploadUseCase logUploadUseCase() {
      // Receives a fresh TimezoneProvider and application Context. Preferences, remote config,
      // alarm scheduler and network use case come from providers.
      return new LogUploadUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), logbookPreferencesProvider.get(), firebaseRemoteConfigProvider.get(), alarmSchedulerProvider.get(), networkUseCaseProvider.get(), timezoneProvider());
    }

    private MalfunctionCheckUseCase malfunctionCheckUseCase() {
      // The Malfunction Check API, drivers, event and timezone accessors, time source and event
      // download come from providers.
      return new MalfunctionCheckUseCase(providesMalfunctionCheckApiProvider.get(), activeDriversProvider.get(), eventDbAccessorProvider.get(), timezoneDbAccessorProvider.get(), provideTimeProvider.get(), eventDownloadUseCaseProvider.get());
    }

    private DeviceToVehicleMapper deviceToVehicleMapper() {
      return new DeviceToVehicleMapper(vehicleDbAccessorProvider.get());
    }

    private ShippingReferencesUseCase shippingReferencesUseCase() {
      return new ShippingReferencesUseCase(provideShippingReferenceDataSourceProvider.get());
    }

    private VTUConnectionTypePreferenceHolder vTUConnectionTypePreferenceHolder() {
      return new VTUConnectionTypePreferenceHolder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PairedDeviceStore pairedDeviceStore() {
      return new PairedDeviceStore(activeDriversProvider.get(), userConfigurationDbAccessorProvider.get());
    }

    private DisconnectionAlertPrefState disconnectionAlertPrefState() {
      return new DisconnectionAlertPrefState(providesSharedPreferencesProvider.get());
    }

    private DisconnectionNotifier disconnectionNotifier() {
      // Each notifier wraps a new DisconnectionAlertPrefState. All of them read the same
      // SharedPreferences provider, so the stored alert state is shared even though the wrapper
      // objects are not.
      return new DisconnectionNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), disconnectionAlertPrefState(), logbookPreferencesProvider.get());
    }

    private PopulateDemoVehiclesUseCase populateDemoVehiclesUseCase() {
      return new PopulateDemoVehiclesUseCase(vehicleDbAccessorProvider.get());
    }

    private VehicleHistoryUseCase vehicleHistoryUseCase() {
      return new VehicleHistoryUseCase(provideVehicleHistoryDataSourceProvider.get(), provideEventBusProvider.get(), provideTimeProvider.get(), logbookPreferencesProvider.get());
    }

    private EventLocalChangeSaveUseCase eventLocalChangeSaveUseCase() {
      // ServiceManager is new per call. Drivers, the event accessor and the EventBus come from
      // providers, so events posted here reach the same bus other callers use only if that
      // provider returns one instance.
      return new EventLocalChangeSaveUseCase(activeDriversProvider.get(), eventDbAccessorProvider.get(), serviceManager(), provideEventBusProvider.get());
    }

    private EventSequenceIdGenerator eventSequenceIdGenerator() {
      // The Random is obtained from AppModule on every call. Whether two generators share one
      // Random therefore depends on that module method.
      return new EventSequenceIdGenerator(logbookPreferencesProvider.get(), AppModule_ProvideRandomFactory.provideRandom(appModule));
    }

    private AssignmentGenerator assignmentGenerator() {
      // Creates a ServiceManager for this generator alone. Drivers and the assignment accessor
      // come from providers.
      return new AssignmentGenerator(activeDriversProvider.get(), assignmentDbAccessorProvider.get(), serviceManager());
    }

    private GNISLocationResolutionServiceWrapper gNISLocationResolutionServiceWrapper() {
      return new GNISLocationResolutionServiceWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The CMV position data source is asked from dataSourceModule on each call rather than kept in
     * a field.
     */
    private EventCmvPositionAdapter eventCmvPositionAdapter() {
      return new EventCmvPositionAdapter(DataSourceModule_ProvideCmvPositionDataSourceFactory.provideCmvPositionDataSource(dataSourceModule), firebaseRemoteConfigProvider.get(), gNISLocationResolutionServiceWrapper());
    }

    private LocationUtilsWrapper locationUtilsWrapper() {
      return new LocationUtilsWrapper(activeDriversProvider.get(), selfMonitoringUtilsProvider.get());
    }

    private DriverInfoProviderImp driverInfoProviderImp() {
      return new DriverInfoProviderImp(logbookPreferencesProvider.get(), driverDbAccessorProvider.get());
    }

    /**
     * Every call makes a new factory, and with it a new EventCmvPositionAdapter and
     * LocationUtilsWrapper. gNISLocationResolutionServiceWrapper() is called twice per build: once
     * for this argument list and once inside eventCmvPositionAdapter().
     */
    private EventBuilderFactory eventBuilderFactory() {
      return new EventBuilderFactory(activeDriversProvider.get(), new VINValidator(), provideTimeProvider.get(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideDiagnosticDataDataSourceProvider.get(), eventSequenceIdGenerator(), shippingReferencesUseCase(), logbookPreferencesProvider.get(), eventCmvPositionAdapter(), vehicleDataCalculatorProvider.get(), gNISLocationResolutionServiceWrapper(), selfMonitoringUtilsProvider.get(), locationUtilsWrapper(), provideCanadaOperatingZoneCheckerProvider.get(), sequenceIdGeneratorImpProvider.get());
    }

    private DiagnosticEventUseCase diagnosticEventUseCase() {
      return new DiagnosticEventUseCase(eventLocalChangeSaveUseCase(), activeDriversProvider.get(), eventBuilderFactory(), powerComplianceNotifierProvider.get(), logbookPreferencesProvider.get(), providePowerManagerProvider.get(), hosDataPersistenceProvider.get(), eventDbAccessorProvider.get(), shippingReferencesUseCase());
    }

    private DiagnosticStatusUseCase diagnosticStatusUseCase() {
      return new DiagnosticStatusUseCase(activeDriversProvider.get(), providesStatusChangeApiProvider.get(), provideAndroidSchedulerProvider.get(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    private LoginLogoutEventUseCase loginLogoutEventUseCase() {
      return new LoginLogoutEventUseCase(hosDataPersistenceProvider.get(), eventBuilderFactory(), eventLocalChangeSaveUseCase(), eventDbAccessorProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get(), provideTimeProvider.get());
    }

    /**
     * The object is created with no arguments and returned only after
     * injectInspectionDownloadDelegator has run on it. Returning the result of newInstance()
     * directly would skip that step.
     */
    private InspectionDownloadDelegator inspectionDownloadDelegator() {
      return injectInspectionDownloadDelegator(InspectionDownloadDelegator_Factory.newInstance());
    }

    /**
     * AnalyticsUtilsWrapper and DeviceInfoProvider are constructed inline rather than taken from a
     * provider, so each logger gets its own.
     */
    private BluetoothLogger bluetoothLogger() {
      return new BluetoothLogger(activeDriversProvider.get(), new AnalyticsUtilsWrapper(), provideVTUManagerProvider.get(), new DeviceInfoProvider());
    }

    /**
     * Every service object gets a newly built BluetoothLogger.
     */
    private BluetoothLoggerTimerService bluetoothLoggerTimerService() {
      return new BluetoothLoggerTimerService(bluetoothLogger(), coroutineContextProvider.get());
    }

    private StatusCommentUtils statusCommentUtils() {
      return new StatusCommentUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private GetDialsUseCase getDialsUseCase() {
      return new GetDialsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), activeDriversProvider.get(), authorizedStateProvider.get(), regulationUtilsWrapperProvider.get());
    }

    private ProposalEventUseCase proposalEventUseCase() {
      return new ProposalEventUseCase(eventDbAccessorProvider.get(), sequenceIdGeneratorImpProvider.get(), eventLocalChangeSaveUseCase(), regulationUtilsWrapperProvider.get(), new AnalyticsUtilsWrapper());
    }

    private SpecialDrivingCircumstanceDutyEventUseCase specialDrivingCircumstanceDutyEventUseCase() {
      return new SpecialDrivingCircumstanceDutyEventUseCase(new EventEditingUtils());
    }

    private SdcEditUtils sdcEditUtils() {
      return new SdcEditUtils(new EventEditingUtils());
    }

    /**
     * One processor ends up with three separate EventEditingUtils objects: the one passed
     * directly, the one in specialDrivingCircumstanceDutyEventUseCase() and the one in
     * sdcEditUtils(). sdcToSdcEditProcessor() follows the same pattern.
     */
    private DrivingToSdcEditProcessor drivingToSdcEditProcessor() {
      return new DrivingToSdcEditProcessor(new EventEditingUtils(), specialDrivingCircumstanceDutyEventUseCase(), sdcEditUtils());
    }

    private SdcToSdcEditProcessor sdcToSdcEditProcessor() {
      return new SdcToSdcEditProcessor(new EventEditingUtils(), specialDrivingCircumstanceDutyEventUseCase(), sdcEditUtils());
    }

    private SdcToDrivingEditProcessor sdcToDrivingEditProcessor() {
      return new SdcToDrivingEditProcessor(new EventEditingUtils());
    }

    /**
     * locationUtilsWrapper() runs here and again inside eventBuilderFactory(), so one
     * StatusChangeEventUseCase holds two LocationUtilsWrapper objects. SdcEventEditingUseCase
     * comes from its Provider field, not from the edit processor methods of this class.
     */
    private StatusChangeEventUseCase statusChangeEventUseCase() {
      return new StatusChangeEventUseCase(eventBuilderFactory(), activeDriversProvider.get(), hosDataPersistenceProvider.get(), provideTimeProvider.get(), statusFmDBAccessorProvider.get(), eventDbAccessorProvider.get(), proposalEventUseCase(), logbookPreferencesProvider.get(), eventLocalChangeSaveUseCase(), sdcEventEditingUseCaseProvider.get(), regulationUtilsWrapperProvider.get(), locationUtilsWrapper(), shippingReferencesUseCase(), new EventEditingUtils(), sequenceIdGeneratorImpProvider.get());
    }

    private AddStatusTotalsUseCase addStatusTotalsUseCase() {
      return new AddStatusTotalsUseCase(activeDriversProvider.get(), dataRecordingStateMachineProvider.get(), statusCommentUtils(), provideRTEStoreProvider.get(), activeVehicleProvider.get());
    }

    private CheckCycleChangeUseCase checkCycleChangeUseCase() {
      return new CheckCycleChangeUseCase(activeDriversProvider.get(), provideEventBusProvider.get(), logbookPreferencesProvider.get());
    }

    /**
     * One call builds two StatusCommentUtils objects, one passed directly and one inside
     * addStatusTotalsUseCase(). The nested statusChangeEventUseCase() brings its own
     * EventBuilderFactory and ProposalEventUseCase.
     */
    private AutomaticDrivingStatusUseCase automaticDrivingStatusUseCase() {
      return new AutomaticDrivingStatusUseCase(statusCommentUtils(), activeDriversProvider.get(), provideRTEStoreProvider.get(), statusFmDBAccessorProvider.get(), statusChangeLocalChangeSaveUseCase(), provideTimeProvider.get(), getDialsUseCase(), statusChangeEventUseCase(), addStatusTotalsUseCase(), eventLocalChangeSaveUseCase(), hosDataPersistenceProvider.get(), checkCycleChangeUseCase(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    private IgnitionChecker ignitionChecker() {
      return new IgnitionChecker(activeVehicleProvider.get());
    }

    private PowerEventCorrectUseCase powerEventCorrectUseCase() {
      return new PowerEventCorrectUseCase(eventDbAccessorProvider.get(), new PowerUpEventUtils(), powerEventTriggerUseCaseProvider.get(), eventLocalChangeSaveUseCase(), networkUseCaseProvider.get(), firebaseRemoteConfigProvider.get());
    }

    /**
     * This use case and the powerEventCorrectUseCase() passed to it each call
     * eventLocalChangeSaveUseCase() separately, so they hold different objects.
     */
    private PowerEventUseCase powerEventUseCase() {
      return new PowerEventUseCase(driverDbAccessorProvider.get(), eventDbAccessorProvider.get(), activeDriversProvider.get(), hosDataPersistenceProvider.get(), eventBuilderFactory(), eventLocalChangeSaveUseCase(), powerEventCorrectUseCase(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    private GetLatestLocationUseCase getLatestLocationUseCase() {
      return new GetLatestLocationUseCase(hosDataPersistenceProvider.get());
    }

    private SpecialDrivingCircumstanceEventUseCase specialDrivingCircumstanceEventUseCase() {
      return new SpecialDrivingCircumstanceEventUseCase(statusChangeEventUseCase(), hosDataPersistenceProvider.get(), eventDbAccessorProvider.get(), sequenceIdGeneratorImpProvider.get(), eventLocalChangeSaveUseCase(), locationUtilsWrapper(), specialDrivingCircumstanceDutyEventUseCase());
    }

    /**
     * Each call builds a fresh graph. statusChangeEventUseCase() runs twice here, once directly
     * and once inside specialDrivingCircumstanceEventUseCase(), so these two use cases hold
     * separate StatusChangeEventUseCase and EventBuilderFactory objects. statusCommentUtils() also
     * runs twice, once directly and once through addStatusTotalsUseCase().
     */
    private ManualChangeStatusUseCase manualChangeStatusUseCase() {
      return new ManualChangeStatusUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), activeDriversProvider.get(), alarmSchedulerProvider.get(), providesSharedPreferencesProvider.get(), provideSyncTimeRecordDataSourceProvider.get(), provideEventBusProvider.get(), statusFmDBAccessorProvider.get(), driverDbAccessorProvider.get(), getLatestLocationUseCase(), provideRTEStoreProvider.get(), statusChangeLocalChangeSaveUseCase(), provideLatestStatusCacheProvider.get(), hardwareManagerProvider.get(), statusChangeEventUseCase(), specialDrivingCircumstanceEventUseCase(), statusCommentUtils(), addStatusTotalsUseCase(), eventLocalChangeSaveUseCase(), hosDataPersistenceProvider.get(), regulationUtilsWrapperProvider.get(), checkCycleChangeUseCase(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    private HourlyUseCase hourlyUseCase() {
      return new HourlyUseCase(activeDriversProvider.get(), provideLatestStatusCacheProvider.get(), statusFmDBAccessorProvider.get(), statusChangeLocalChangeSaveUseCase(), statusChangeEventUseCase(), addStatusTotalsUseCase(), eventLocalChangeSaveUseCase(), hosDataPersistenceProvider.get(), activeVehicleProvider.get(), shippingReferencesUseCase(), logbookPreferencesProvider.get());
    }

    private CheckOperatingZoneChangeUseCase checkOperatingZoneChangeUseCase() {
      return new CheckOperatingZoneChangeUseCase(activeDriversProvider.get(), new AnalyticsUtilsWrapper(), provideEventBusProvider.get(), provideCanadaOperatingZoneCheckerProvider.get());
    }

    private EventUIUtils eventUIUtils() {
      return new EventUIUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), firebaseRemoteConfigProvider.get());
    }

    /**
     * The module builds the event sync source from the event accessor, and it is asked again on
     * every call.
     */
    private SynchronizableDataDataSource<Event> synchronizableDataDataSourceOfEvent() {
      return DataSourceModule_ProvideEventSyncDataSourceFactory.provideEventSyncDataSource(dataSourceModule, eventDbAccessorProvider.get());
    }

    private CheckSDCUseCase checkSDCUseCase() {
      return new CheckSDCUseCase(driverDbAccessorProvider.get(), regulationUtilsWrapperProvider.get());
    }

    private ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase() {
      return new ProposalLocalChangeSaveUseCase(proposalDbAccessorProvider.get(), serviceManager());
    }

    private UnidentifiedMilesLocationResolver unidentifiedMilesLocationResolver() {
      return new UnidentifiedMilesLocationResolver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private MakeUnidentifiedMilesAlertsUseCase makeUnidentifiedMilesAlertsUseCase() {
      return new MakeUnidentifiedMilesAlertsUseCase(activeDriversProvider.get(), alertDbAccessorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), dateTimeFormatterProvider.get(), provideEventBusProvider.get());
    }

    /**
     * makeUnidentifiedMilesAlertsUseCase() is rebuilt on every call. Both this use case and the
     * alerts use case take the event bus and alert accessor from the same providers.
     */
    private ProcessGetUnidentifiedMilesResponseUseCase processGetUnidentifiedMilesResponseUseCase() {
      return new ProcessGetUnidentifiedMilesResponseUseCase(eventDbAccessorProvider.get(), alertDbAccessorProvider.get(), unidentifiedMilesDbAccessorProvider.get(), unidentifiedMilesLocationResolver(), provideEventBusProvider.get(), makeUnidentifiedMilesAlertsUseCase());
    }

    private UnidentifiedMilesUseCase unidentifiedMilesUseCase() {
      return new UnidentifiedMilesUseCase(unidentifiedMilesDbAccessorProvider.get(), provideTimeProvider.get());
    }

    /**
     * The delegator is built first and then passed through
     * injectUnidentifiedMilesByVehicleDownloadDelegator. Any dependencies set there are not yet
     * present while its constructor runs.
     */
    private UnidentifiedMilesByVehicleDownloadDelegator unidentifiedMilesByVehicleDownloadDelegator(
        ) {
      return injectUnidentifiedMilesByVehicleDownloadDelegator(UnidentifiedMilesByVehicleDownloadDelegator_Factory.newInstance());
    }

    /**
     * The inspection, assignment, certification and proposal sources read from the DatabaseHelper.
     * Status changes are the exception: they read from StatusFmDBAccessor instead.
     */
    private SynchronizableDataDataSource<Inspection> synchronizableDataDataSourceOfInspection() {
      return DataSourceModule_ProvideInspectionSyncDataSourceFactory.provideInspectionSyncDataSource(dataSourceModule, provideDatabaseHelperProvider.get());
    }

    private SynchronizableDataDataSource<StatusChange> synchronizableDataDataSourceOfStatusChange(
        ) {
      return DataSourceModule_ProvideStatusChangeSyncDataSourceFactory.provideStatusChangeSyncDataSource(dataSourceModule, statusFmDBAccessorProvider.get());
    }

    private SynchronizableDataDataSource<Assignment> synchronizableDataDataSourceOfAssignment() {
      return DataSourceModule_ProvideAssignmentSyncDataSourceFactory.provideAssignmentSyncDataSource(dataSourceModule, provideDatabaseHelperProvider.get());
    }

    /**
     * The arguments must stay in the order of the ForcedLogoutUseCase constructor.
     * serviceManager() is evaluated again on each call, so two use cases do not necessarily share
     * one.
     */
    private ForcedLogoutUseCase forcedLogoutUseCase() {
      return new ForcedLogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), activeDriversProvider.get(), hardwareManagerProvider.get(), driverDbAccessorProvider.get(), serviceManager(), alarmSchedulerProvider.get(), authorizedStateProvider.get());
    }

    private LogNameProvider logNameProvider() {
      return new LogNameProvider(driverInfoProviderImp());
    }

    /**
     * Each uploader gets its own AwsS3Storage and LogNameProvider, so no storage object is shared
     * between two calls.
     */
    private LogUploader logUploader() {
      return LogUploadModule_ProvideLogUploaderFactory.provideLogUploader(logUploadModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new AwsS3Storage(), logNameProvider());
    }

    /**
     * Zipper and LogFileProviderImp each construct a separate AnalyticsUtilsWrapper.
     * driverInfoProviderImp() is called separately here and in logNameProvider().
     */
    private Zipper zipper() {
      return new Zipper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new AnalyticsUtilsWrapper(), driverInfoProviderImp());
    }

    private AppDirectory appDirectory() {
      return new AppDirectory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LogFileProviderImp logFileProviderImp() {
      return new LogFileProviderImp(appDirectory(), new AnalyticsUtilsWrapper());
    }

    /**
     * Assignment, inspection and status-change sync hand their API to the module directly.
     * Certification, event and proposal first wrap the API in a concrete use case class.
     */
    private SynchronizableDataSyncUseCase<Assignment> synchronizableDataSyncUseCaseOfAssignment() {
      return UseCaseModule_ProvideAssignmentSyncUseCaseFactory.provideAssignmentSyncUseCase(useCaseModule, providesAssignmentApiProvider.get());
    }

    private SynchronizableDataDataSource<Certification> synchronizableDataDataSourceOfCertification(
        ) {
      return DataSourceModule_ProvideCertificationSyncDataSourceFactory.provideCertificationSyncDataSource(dataSourceModule, provideDatabaseHelperProvider.get());
    }

    private CertificationSyncUseCase certificationSyncUseCase() {
      return new CertificationSyncUseCase(providesCertificationApiProvider.get());
    }

    private SynchronizableDataSyncUseCase<Certification> synchronizableDataSyncUseCaseOfCertification(
        ) {
      // The result is built from a fresh CertificationSyncUseCase each time. Two calls therefore
      // return objects that do not share the inner use case.
      return UseCaseModule_ProvideCertificationSyncUseCaseFactory.provideCertificationSyncUseCase(useCaseModule, certificationSyncUseCase());
    }

    private EventSyncUseCase eventSyncUseCase() {
      return new EventSyncUseCase(providesEventApiProvider.get());
    }

    private SynchronizableDataSyncUseCase<Event> synchronizableDataSyncUseCaseOfEvent() {
      return UseCaseModule_ProvideEventSyncUseCaseFactory.provideEventSyncUseCase(useCaseModule, eventSyncUseCase());
    }

    private SynchronizableDataSyncUseCase<Inspection> synchronizableDataSyncUseCaseOfInspection(
        ) {
      return UseCaseModule_ProvideInspectionSyncUseCaseFactory.provideInspectionSyncUseCase(useCaseModule, providesInspectionApiProvider.get());
    }

    private SynchronizableDataDataSource<Proposal> synchronizableDataDataSourceOfProposal() {
      return DataSourceModule_ProvideProposalSyncDataSourceFactory.provideProposalSyncDataSource(dataSourceModule, provideDatabaseHelperProvider.get());
    }

    private ProposalSyncUseCase proposalSyncUseCase() {
      return new ProposalSyncUseCase(providesProposalApiProvider.get());
    }

    private SynchronizableDataSyncUseCase<Proposal> synchronizableDataSyncUseCaseOfProposal() {
      return UseCaseModule_ProvideProposalSyncUseCaseFactory.provideProposalSyncUseCase(useCaseModule, proposalSyncUseCase());
    }

    private SynchronizableDataSyncUseCase<StatusChange> synchronizableDataSyncUseCaseOfStatusChange(
        ) {
      return UseCaseModule_ProvideStatusChangeSyncUseCaseFactory.provideStatusChangeSyncUseCase(useCaseModule, providesStatusChangeApiProvider.get());
    }

    /**
     * Wires every singleton binding. Each SwitchingProvider is wrapped in DoubleCheck, which
     * builds its value lazily on the first get() and then returns that same instance, using
     * double-checked locking so concurrent first calls still produce one object. Nothing is
     * constructed while this method runs. So the assignment order need not follow the dependency
     * graph, but any get() on these providers must wait until the method has returned. The module
     * parameters are not read in the body shown.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BluetoothModule bluetoothModuleParam, final DataSourceModule dataSourceModuleParam,
        final LogUploadModule logUploadModuleParam, final LoggingModule loggingModuleParam,
        final NetworkApisModule networkApisModuleParam, final NetworkModule networkModuleParam,
        final OperatingZoneCheckerModule operatingZoneCheckerModuleParam,
        final UseCaseModule useCaseModuleParam) {
      // The number given to each SwitchingProvider picks which binding it builds. The numbers are
      // assigned out of sequence here (3, then 2, 1, 0), which laziness allows. When adding or
      // moving a line, keep each field paired with the number for its own type; swapping two
      // numbers would hand out the wrong object under a cast.
      this.coroutineContextProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineContextProvider>(singletonCImpl, 3));
      // The daily log file provider is bound to the same switching provider as its implementation.
      this.bindLogFileProviderDailyProvider = DoubleCheck.provider((Provider) (this.logsFileProviderImplProvider = new SwitchingProvider<LogsFileProviderImpl>(singletonCImpl, 2)));
      // Unlike the line above, the implementation's own provider (number 2) is stored without a
      // DoubleCheck wrapper. A direct request for LogsFileProviderImpl could therefore build a new
      // instance on each get(), while the LogsFileProvider binding caches one. The raw cast is
      // needed because Java generics are invariant: Provider<LogsFileProviderImpl> is not a
      // Provider<LogsFileProvider>.
      this.provideFileLoggerProvider = DoubleCheck.provider(new SwitchingProvider<FileLogger>(singletonCImpl, 1));
      // Number 0 is assigned after 1, 2 and 3. It may depend on the file logger and log file
      // providers above, which is fine because none of them is resolved until first use.
      this.provideLoggingTreeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.logbookPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<LogbookPreferences>(singletonCImpl, 4));
      this.providesGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.providesRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.authorizedStateProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizedState>(singletonCImpl, 10));
      this.provideEventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 11));
      this.driverDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<DriverDbAccessor>(singletonCImpl, 13));
      this.providesSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.environmentSelectorProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentSelector>(singletonCImpl, 14));
      this.securityManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.tokenRenewalUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.networkObservableProvider = DoubleCheck.provider(new SwitchingProvider<NetworkObservable>(singletonCImpl, 18));
      this.versionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.networkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<NetworkUseCase>(singletonCImpl, 17));
      this.providesAuthenticatedOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.providesMalfunctionCheckApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.userConfigurationDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideLatestStatusCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.alertDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<AlertDbAccessor>(singletonCImpl, 23));
      this.timezoneDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.certificationDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<CertificationDbAccessor>(singletonCImpl, 25));
      this.statusFmDBAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      // The database helper (29) is wrapped before the event accessor (28) and the time provider
      // (30). Because DoubleCheck caches, every accessor that depends on the helper receives the
      // same DatabaseHelper instance.
      this.provideDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHelper>(singletonCImpl, 29));
      this.provideTimeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.eventDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<EventDbAccessor>(singletonCImpl, 28));
      this.vehicleDataCalculatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.hosDataPersistenceProvider = DoubleCheck.provider(new SwitchingProvider<HosDataPersistence>(singletonCImpl, 27));
      this.activeVehicleProvider = DoubleCheck.provider(new SwitchingProvider<ActiveVehicle>(singletonCImpl, 32));
      this.provideShippingDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.shippingReferenceMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.shippingReferenceDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.provideShippingReferenceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.alarmSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<AlarmScheduler>(singletonCImpl, 38));
      this.vehicleMotionMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.drivingTimeCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DrivingTimeCalculatorFactory>(singletonCImpl, 41));
      this.dailyDutyTimeCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DailyDutyTimeCalculatorFactory>(singletonCImpl, 42));
      this.dayOffDutyTimeCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DayOffDutyTimeCalculatorFactory>(singletonCImpl, 43));
      this.mandatoryBreakTimeCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MandatoryBreakTimeCalculatorFactory>(singletonCImpl, 44));
      this.mandatoryBreakCheckpointFinderFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MandatoryBreakCheckpointFinderFactory>(singletonCImpl, 45));
      this.dailyResetRuleTypeFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DailyResetRuleTypeFactory>(singletonCImpl, 46));
      this.cycleOnDutyTimeCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CycleOnDutyTimeCalculatorFactory>(singletonCImpl, 47));
      this.cycleOffDutyCalculatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CycleOffDutyCalculatorFactory>(singletonCImpl, 48));
      this.rulesetLogicFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.regulationUtilsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      // The concrete AndroidSchedulerProvider (50) and the SchedulerProvider binding (49) are
      // cached separately. Code injecting the interface and code injecting the concrete class may
      // hold different objects unless binding 49 is built from binding 50.
      this.androidSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<AndroidSchedulerProvider>(singletonCImpl, 50));
      this.provideAndroidSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerProvider>(singletonCImpl, 49));
      // Same pattern as the schedulers: the FirebaseRemoteConfig instance (52) and the
      // FirebaseRemoteConfigProvider wrapper (51) each have their own single cached value.
      this.provideFirebaseConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 52));
      this.firebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfigProvider>(singletonCImpl, 51));
      this.activeDriversProvider = DoubleCheck.provider(new SwitchingProvider<ActiveDrivers>(singletonCImpl, 20));
      this.provideOdometerReaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.vehicleDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.assignmentDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<AssignmentDbAccessor>(singletonCImpl, 55));
      this.provideRedbullApplicationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.provideBluetoothManagerProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothManager>(singletonCImpl, 58));
      this.provideVTUManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.providePairedDeviceStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.provideVehicleHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.vehicleHistoryMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.vehicleHistoryDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.provideVehicleHistoryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.engineDataValidatorProvider = DoubleCheck.provider(new SwitchingProvider<EngineDataValidator>(singletonCImpl, 64));
      // The diagnostic data chain is listed as DAO (68), mapper (69), accessor (67), then data
      // source (66). Each link is a singleton, so the data source, accessor and DAO seen by
      // different consumers are the same objects.
      this.provideDiagnosticDataDaoProvider = DoubleCheck.provider(new SwitchingProvider<RuntimeExceptionDao<DiagnosticData, Integer>>(singletonCImpl, 68));
      this.diagnosticDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<DiagnosticDataMapper>(singletonCImpl, 69));
      this.diagnosticDataDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<DiagnosticDataDbAccessor>(singletonCImpl, 67));
      this.provideDiagnosticDataDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DiagnosticDataDataSource>(singletonCImpl, 66));
      this.selfMonitoringUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      this.provideCanadaOperatingZoneCheckerProvider = DoubleCheck.provider(new SwitchingProvider<OperatingZoneChecker>(singletonCImpl, 71));
      this.sequenceIdGeneratorImpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.alertManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<AlertManagerWrapper>(singletonCImpl, 74));
      this.alertBuilderWrapperProvider = DoubleCheck.provider(new SwitchingProvider<AlertBuilderWrapper>(singletonCImpl, 75));
      this.powerComplianceNotifierProvider = DoubleCheck.provider(new SwitchingProvider<PowerComplianceNotifier>(singletonCImpl, 73));
      this.providePowerManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      this.engineSyncConfiguratorProvider = DoubleCheck.provider(new SwitchingProvider<EngineSyncConfigurator>(singletonCImpl, 77));
      this.engineSyncMalfunctionNotifierProvider = DoubleCheck.provider(new SwitchingProvider<EngineSyncMalfunctionNotifier>(singletonCImpl, 79));
      this.engineSyncMalfunctionCheckServiceProvider = DoubleCheck.provider(new SwitchingProvider<EngineSyncMalfunctionCheckService>(singletonCImpl, 78));
      // The engine sync context (65) comes after the configurator, notifier and check service (77
      // to 79). It is still resolved lazily, so this later position only reflects listing order,
      // not construction order.
      this.engineSyncContextProvider = DoubleCheck.provider(new SwitchingProvider<EngineSyncContext>(singletonCImpl, 65));
      this.powerDiagnosticTriggerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PowerDiagnosticTriggerUseCase>(singletonCImpl, 80));
      this.powerEventTriggerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PowerEventTriggerUseCase>(singletonCImpl, 81));
      this.providesStatusChangeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      this.positioningComplianceStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<PositioningComplianceStateMachine>(singletonCImpl, 83));
      this.provideSyncTimeDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.syncTimeRecordDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.provideSyncTimeRecordDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.inspectionRestClientProvider = DoubleCheck.provider(new SwitchingProvider<InspectionRestClient>(singletonCImpl, 85));
      this.inspectionDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InspectionDownloadUseCase>(singletonCImpl, 84));
      this.provideGlobalScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 89));
      // The hardware manager has one of the lowest numbers (5) but is assigned near the end. Any
      // provider above that needs it will read this field only on its own first get(), by which
      // time the assignment has happened.
      this.hardwareManagerProvider = DoubleCheck.provider(new SwitchingProvider<HardwareManager>(singletonCImpl, 5));
      this.provideRTEStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.sdcEditProcessorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.sdcEventEditingUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.dataRecordingStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<DataRecordingStateMachine>(singletonCImpl, 94));
      this.positionReaderProvider = DoubleCheck.provider(new SwitchingProvider<PositionReader>(singletonCImpl, 95));
      this.drivingStatusLogProvider = DoubleCheck.provider(new SwitchingProvider<DrivingStatusLog>(singletonCImpl, 96));
      this.lockScreenStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<LockScreenStateHolder>(singletonCImpl, 97));
      // The status machine (90) is assigned after the providers numbered 91 to 97. Whichever of
      // those it needs are already set by the time it can be requested.
      this.statusMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      // Last assignment. Every provider field is set after this line, so it is safe to call get()
      // on any of them from here on.
      this.delayedDutyStatusUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DelayedDutyStatusUseCase>(singletonCImpl, 98));
    }

    // Each provider is memoised; the number tells SwitchingProvider which binding to build.
    private void initialize2(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BluetoothModule bluetoothModuleParam, final DataSourceModule dataSourceModuleParam,
        final LogUploadModule logUploadModuleParam, final LoggingModule loggingModuleParam,
        final NetworkApisModule networkApisModuleParam, final NetworkModule networkModuleParam,
        final OperatingZoneCheckerModule operatingZoneCheckerModuleParam,
        final UseCaseModule useCaseModuleParam) {
      // Assignment order here does not need to follow the numbers. For example, 103 is stored
      // before 102 and 117 before 116. Nothing is built until the first get(), so a binding can be
      // registered before the providers it depends on. Each number must still match the binding
      // its field is typed for. If two numbers are swapped, each field hands out the other
      // binding's object.
      provideChronosConnectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
      unidentifiedMilesDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      exceptionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      resourceHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      themeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      oZChangeScreenStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      operatingZoneEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      // Not wrapped in DoubleCheck. A consumer that asks for DialViewHolderBinder by its class
      // gets a new instance on every get(). Only consumers of IDialViewHolderBinder share one
      // cached instance.
      dialViewHolderBinderProvider = new SwitchingProvider<>(singletonCImpl, 106);
      // The binder is exposed under its interface type through the same provider.
      provideIDialViewHolderBinderProvider = DoubleCheck.provider((Provider) dialViewHolderBinderProvider);
      debugControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      hosNotificationDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      diagnosticMalfunctionDataServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      provideRxSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      reportStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
      providesSendEldReportApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
      dataTransferStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
      onDutyExtensionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      appSeeUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
      certificationRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      certificationDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
      statusChangeRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      statusDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
      provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      driverLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      // Authenticated ConfigurationApi. The same type is bound again as the unauthenticated
      // variant under number 125. The two are kept apart only by which field a consumer reads.
      providesAuthenticatedConfigurationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          122));
      // Kept as a singleton OkHttpClient of its own, separate from any authenticated client.
      // Unauthenticated session and configuration APIs can be built from it without credentials.
      providesUnauthenticatedOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          124));
      providesUnauthenticatedSessionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      providesUnauthenticatedConfigurationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          125));
      environmentControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      launchModeStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      eventRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      eventDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      eventDownloadUseCaseObserverImpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      proposalDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      statusConflictErrorMessageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      statusMachineDataUtilsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      inspectionDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      providesStatusTotalsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      statusEditRegulationEvaluationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          136));
      proposalRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      proposalDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      providesUpdateUnidentifiedMilesProposalApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          139));
      dateTimeFormatterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      unidentifiedMilesStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      unidentifiedMilesRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      logbookNetworkUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      unidentifiedMilesByVehicleDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          141));
      unidentifiedMilesByVehicleDownloadCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          140));
      unidentifiedMilesByDriverDownloadUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          146));
      dateUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
      cycleChangeEventUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
      securityEventListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
      providePurgeDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
      timingStateMachineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
      dataTransferRestClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 152));
      reportFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
      providesVehicleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
      providesAssignmentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
      providesCertificationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 156));
      providesEventApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 157));
      provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
      providesInspectionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 159));
      providesOnDemandReconciliationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 160));
      onDemandReconciliationStatusPollJobInMemoryStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          162));
      provideOnDemandReconciliationStatusPollJobDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          161));
      // ORMLite's RuntimeExceptionDao rethrows SQLExceptions as unchecked exceptions. Callers of
      // this DAO get no checked error for database failures.
      provideOnDemandReconciliationTriggerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          165));
      onDemandReconciliationTriggerMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          166));
      // One open helper per component. Accessors and DAOs built from this graph that use it share
      // the same database connection helper.
      provideOrmLiteSqliteOpenHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 167));
      onDemandReconciliationTriggerDbAccessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          164));
      provideOnDemandReconciliationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          163));
      providesPowerDiagnosticApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 168));
      providesProposalApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 169));
    }

    @Override
    public void injectRedbullApplication(RedbullApplication arg0) {
      // The public override returns void. The private helper returns the same instance it was
      // given.
      injectRedbullApplication2(arg0);
    }

    @Override
    public void injectEngineSimulatorReceiver(EngineSimulatorReceiver arg0) {
      injectEngineSimulatorReceiver2(arg0);
    }

    @Override
    public void injectLogbookAlarmReceiver(LogbookAlarmReceiver arg0) {
      injectLogbookAlarmReceiver2(arg0);
    }

    @Override
    public void injectNetworkReceiver(NetworkReceiver arg0) {
      injectNetworkReceiver2(arg0);
    }

    @Override
    public void injectTimezoneChangeListener(TimezoneChangeListener arg0) {
      injectTimezoneChangeListener2(arg0);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No flag is bound, so this set is always empty and the library's default fragment-context
      // behavior applies. A set with more than one value would be ambiguous, so at most one flag
      // should ever be added.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A fresh builder on every call. Each one is tied to this singleton component, so the
      // retained components it creates resolve app-wide bindings through the providers above
      // rather than building their own copies.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Same as above for services: each call yields a new builder backed by this component's
      // singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Every field is resolved with get() at the moment of injection, not lazily. If building any
     * of these bindings throws, injection of the application fails, and fields injected before
     * that point stay set.
     */
    private RedbullApplication injectRedbullApplication2(RedbullApplication instance) {
      RedbullApplication_MembersInjector.injectLoggingTree(instance, provideLoggingTreeProvider.get());
      // Built directly with new, not through a cached provider. Each injection gets its own
      // DeviceInfoProvider, not shared with other consumers.
      RedbullApplication_MembersInjector.injectDeviceInfoProvider(instance, new DeviceInfoProvider());
      RedbullApplication_MembersInjector.injectLogbookPreferences(instance, logbookPreferencesProvider.get());
      RedbullApplication_MembersInjector.injectContextProvider(instance, coroutineContextProvider.get());
      return instance;
    }

    /**
     * Only the download use case is injected. Its provider is resolved once per call, and whether
     * the delegator gets a shared instance depends on how that provider is scoped.
     */
    private InspectionDownloadDelegator injectInspectionDownloadDelegator(
        InspectionDownloadDelegator instance) {
      InspectionDownloadDelegator_MembersInjector.injectInspectionDownloadUseCase(instance, inspectionDownloadUseCaseProvider.get());
      return instance;
    }

    /**
     * The three collaborators are resolved in this order at injection time. A failure in a later
     * get() leaves the earlier fields already assigned on the receiver.
     */
    private EngineSimulatorReceiver injectEngineSimulatorReceiver2(EngineSimulatorReceiver instance) {
      EngineSimulatorReceiver_MembersInjector.injectHardwareManager(instance, hardwareManagerProvider.get());
      EngineSimulatorReceiver_MembersInjector.injectStatusMachine(instance, statusMachineProvider.get());
      EngineSimulatorReceiver_MembersInjector.injectHosDataPersistence(instance, hosDataPersistenceProvider.get());
      return instance;
    }

    /**
     * Fills every injected member of an already-created receiver and returns the same object. Each
     * provider is read with get() at the moment of injection, so the provider fields must be
     * assigned before this runs; a still-null field throws NullPointerException here.
     */
    private LogbookAlarmReceiver injectLogbookAlarmReceiver2(LogbookAlarmReceiver instance) {
      // The hourly, tracker and log-upload use cases come from component methods rather than
      // stored provider fields.
      LogbookAlarmReceiver_MembersInjector.injectHourlyUseCase(instance, hourlyUseCase());
      LogbookAlarmReceiver_MembersInjector.injectActiveDrivers(instance, activeDriversProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectDelayedDutyStatusUseCase(instance, delayedDutyStatusUseCaseProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectTrackerTimeDrivingUseCase(instance, trackerTimeWhileDrivingUseCase());
      LogbookAlarmReceiver_MembersInjector.injectHosDataPersistence(instance, hosDataPersistenceProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectPowerDiagnosticTriggerUseCase(instance, powerDiagnosticTriggerUseCaseProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectPowerEventTriggerUseCase(instance, powerEventTriggerUseCaseProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectEngineSyncMalfunctionCheckService(instance, engineSyncMalfunctionCheckServiceProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectAlarmScheduler(instance, alarmSchedulerProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectLogbookReferences(instance, logbookPreferencesProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectFirebaseRemoteConfigProvider(instance, firebaseRemoteConfigProvider.get());
      LogbookAlarmReceiver_MembersInjector.injectLogUploadUseCase(instance, logUploadUseCase());
      return instance;
    }

    private NetworkReceiver injectNetworkReceiver2(NetworkReceiver instance) {
      NetworkReceiver_MembersInjector.injectNetworkUseCase(instance, networkUseCaseProvider.get());
      NetworkReceiver_MembersInjector.injectLogUploadUseCase(instance, logUploadUseCase());
      return instance;
    }

    private TimezoneChangeListener injectTimezoneChangeListener2(TimezoneChangeListener instance) {
      TimezoneChangeListener_MembersInjector.injectLogUploadUseCase(instance, logUploadUseCase());
      TimezoneChangeListener_MembersInjector.injectTimezoneProvider(instance, timezoneProvider());
      return instance;
    }

    private UnidentifiedMilesDbAccessor injectUnidentifiedMilesDbAccessor(
        UnidentifiedMilesDbAccessor instance) {
      // A new AnalyticsUtilsWrapper is built for each accessor injected, so accessors never share
      // one wrapper through this path.
      UnidentifiedMilesDbAccessor_MembersInjector.injectAnalyticsUtilsWrapper(instance, new AnalyticsUtilsWrapper());
      return instance;
    }

    /**
     * The delegator and the logbook receiver both read powerEventTriggerUseCaseProvider, so they
     * share whatever that provider hands out.
     */
    private UnidentifiedMilesByVehicleDownloadDelegator injectUnidentifiedMilesByVehicleDownloadDelegator(
        UnidentifiedMilesByVehicleDownloadDelegator instance) {
      UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector.injectUnidentifiedMilesByVehicleDownloadUseCase(instance, unidentifiedMilesByVehicleDownloadUseCaseProvider.get());
      UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector.injectPowerEventTriggerUseCase(instance, powerEventTriggerUseCaseProvider.get());
      return instance;
    }

    /**
     * Empty body: the component declares this method, but nothing is set on a BootReceiver.
     */
    @Override
    public void injectBootReceiver(BootReceiver bootReceiver) {
    }

    /**
     * Empty body, so a TimeChangedReceiver gets no members from here.
     */
    @Override
    public void injectTimeChangedReceiver(TimeChangedReceiver timeChangedReceiver) {
    }

    /**
     * Empty body, so a BLEStateReceiver gets no members from here.
     */
    @Override
    public void injectBLEStateReceiver(BLEStateReceiver blestateReceiver) {
    }

    /**
     * A single provider class serves many bindings by switching on an id, instead of needing one
     * class per binding. T is whatever type the chosen case returns. The cast is only correct if
     * the id matches the field that holds this provider.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every case reads its dependencies and modules from this component, so a provider is only
       * usable together with the component that created it.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the binding this provider builds. Each value from 0 to 99 maps to exactly one case
       * in get0. Any other value reaches the default branch and throws an AssertionError carrying
       * the id, so an id is only valid if a matching case exists.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      // Builds the binding for ids 0 to 99.
      @SuppressWarnings("unchecked")
      private T get0() {
        // get0 keeps no state of its own. Every call to a case runs the constructor or factory
        // method again and returns a new object. Whether a binding is shared across the app
        // depends on how the SingletonCImpl field holding this provider is set up, not on this
        // switch.
        switch (id) {
          case 0:
          // Dependencies are fetched through their providers' get calls at the moment this case
          // runs, not when the provider is created. So the logging tree forces the file logger and
          // the coroutine context provider to be built first. A dependency cycle between providers
          // would recurse here.
          return (T) LoggingModule_ProvideLoggingTreeFactory.provideLoggingTree(singletonCImpl.loggingModule, singletonCImpl.provideFileLoggerProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 1:
          return (T) AppModule_ProvideFileLoggerFactory.provideFileLogger(singletonCImpl.appModule, singletonCImpl.bindLogFileProviderDailyProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 2:
          // The application context is taken straight from ApplicationContextModule on each call
          // rather than through a provider field. The same pattern is used wherever a case needs
          // the Context.
          return (T) new LogsFileProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.coroutineContextProvider.get());

          case 3:
          // CoroutineContextProvider takes no arguments, yet the logging, file and many other
          // bindings depend on it through coroutineContextProvider.
          return (T) new CoroutineContextProvider();

          case 4:
          return (T) new LogbookPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5:
          // Arguments are passed in the HardwareManager constructor's parameter order, so they
          // must stay in step with it. Entries written as method calls, such as
          // malfunctionCheckUseCase(), are built fresh for each HardwareManager. Entries written
          // as provider.get() go through the shared provider fields. The inline VINValidator is a
          // private instance for this HardwareManager only.
          return (T) new HardwareManager(singletonCImpl.malfunctionCheckUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.provideOdometerReaderProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.activeDriversProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.deviceToVehicleMapper(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.assignmentGenerator(), singletonCImpl.disconnectionNotifier(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.provideVTUManagerProvider.get(), singletonCImpl.vTUConnectionTypePreferenceHolder(), singletonCImpl.providePairedDeviceStoreProvider.get(), singletonCImpl.populateDemoVehiclesUseCase(), singletonCImpl.vehicleHistoryUseCase(), singletonCImpl.logbookPreferencesProvider.get(), new VINValidator(), singletonCImpl.engineDataValidatorProvider.get(), singletonCImpl.engineSyncContextProvider.get(), singletonCImpl.powerDiagnosticTriggerUseCaseProvider.get(), singletonCImpl.powerEventTriggerUseCaseProvider.get(), singletonCImpl.diagnosticStatusUseCase(), singletonCImpl.loginLogoutEventUseCase(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.engineSyncConfiguratorProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get(), singletonCImpl.positioningComplianceStateMachineProvider.get(), singletonCImpl.inspectionDownloadDelegator(), singletonCImpl.bluetoothLoggerTimerService(), singletonCImpl.provideGlobalScopeProvider.get(), singletonCImpl.coroutineContextProvider.get());

          case 6:
          // The malfunction-check API and the status-change API in case 82 are both built from the
          // same Retrofit builder and authenticated OkHttp client providers. A change to either of
          // those two bindings affects both APIs.
          return (T) NetworkApisModule_ProvidesMalfunctionCheckApiFactory.providesMalfunctionCheckApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 7:
          return (T) NetworkModule_ProvidesRetrofitBuilderFactory.providesRetrofitBuilder(singletonCImpl.networkModule, singletonCImpl.providesGsonConverterFactoryProvider.get(), singletonCImpl.environmentSelectorProvider.get());

          case 8:
          return (T) NetworkModule_ProvidesGsonConverterFactoryFactory.providesGsonConverterFactory(singletonCImpl.networkModule);

          case 9:
          // The authenticated client depends on AuthorizedState, the event bus, a token renewal
          // interceptor and NetworkUseCase. The interceptor comes from a method call, so a new one
          // is made each time this case runs. Building this client also builds NetworkUseCase,
          // together with its NetworkObservable and VersionChecker.
          return (T) NetworkModule_ProvidesAuthenticatedOkHttpClientFactory.providesAuthenticatedOkHttpClient(singletonCImpl.networkModule, singletonCImpl.authorizedStateProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.tokenRenewalInterceptor(), singletonCImpl.networkUseCaseProvider.get());

          case 10:
          return (T) new AuthorizedState(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) AppModule_ProvideEventBusFactory.provideEventBus(singletonCImpl.appModule);

          case 12:
          // Token renewal needs the headless login and STS4 login paths, both of which are built
          // fresh on each call, plus shared auth state and the driver accessor.
          return (T) new TokenRenewalUseCase(singletonCImpl.authorizedStateProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.environmentSelectorProvider.get(), singletonCImpl.headlessLoginUseCase(), singletonCImpl.loginSts4Facade(), singletonCImpl.securityManagerWrapperProvider.get());

          case 13:
          return (T) new DriverDbAccessor();

          case 14:
          return (T) new EnvironmentSelector(singletonCImpl.providesSharedPreferencesProvider.get());

          case 15:
          // SharedPreferences from this case are read by EnvironmentSelector, VehicleMotionMonitor
          // and DelayedDutyStatusUseCase, each through providesSharedPreferencesProvider.
          return (T) AppModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16:
          return (T) new SecurityManagerWrapper();

          case 17:
          return (T) new NetworkUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.networkObservableProvider.get(), singletonCImpl.versionCheckerProvider.get());

          case 18:
          return (T) new NetworkObservable();

          case 19:
          return (T) new VersionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20:
          // ActiveDrivers pulls in the active vehicle, motion monitor, regulation utils and HOS
          // persistence. Building it the first time can therefore trigger construction of most of
          // the ruleset calculators through RegulationUtilsWrapper.
          return (T) new ActiveDrivers(singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.driversAvatarUseCase(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.warningHolderProcessor(), singletonCImpl.violationHolderProcessor(), singletonCImpl.provideEventBusProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.timezoneProvider(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.authorizedStateProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.logUploadUseCase());

          case 21:
          return (T) new UserConfigurationDbAccessor();

          case 22:
          return (T) AppModule_ProvideLatestStatusCacheFactory.provideLatestStatusCache(singletonCImpl.appModule);

          case 23:
          return (T) new AlertDbAccessor();

          case 24:
          return (T) new TimezoneDbAccessor();

          case 25:
          return (T) new CertificationDbAccessor();

          case 26:
          return (T) new StatusFmDBAccessor();

          case 27:
          return (T) new HosDataPersistence(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.vehicleDataCalculatorProvider.get());

          case 28:
          return (T) new EventDbAccessor(singletonCImpl.provideDatabaseHelperProvider.get(), singletonCImpl.provideTimeProvider.get());

          case 29:
          // The database helper from this case feeds EventDbAccessor and the shipping, vehicle
          // history, diagnostic data and sync time DAOs. Each of those reaches it through
          // provideDatabaseHelperProvider rather than constructing its own.
          return (T) DataSourceModule_ProvideDatabaseHelperFactory.provideDatabaseHelper(singletonCImpl.dataSourceModule);

          case 30:
          return (T) AppModule_ProvideTimeProviderFactory.provideTimeProvider(singletonCImpl.appModule);

          case 31:
          return (T) new VehicleDataCalculator();

          case 32:
          return (T) new ActiveVehicle();

          case 33:
          return (T) DataSourceModule_ProvideShippingReferenceDataSourceFactory.provideShippingReferenceDataSource(singletonCImpl.dataSourceModule, singletonCImpl.shippingReferenceDbAccessorProvider.get());

          case 34:
          return (T) new ShippingReferenceDbAccessor(singletonCImpl.provideShippingDaoProvider.get(), singletonCImpl.shippingReferenceMapperProvider.get());

          case 35:
          return (T) DataSourceModule_ProvideShippingDaoFactory.provideShippingDao(singletonCImpl.dataSourceModule, singletonCImpl.provideDatabaseHelperProvider.get());

          case 36:
          return (T) new ShippingReferenceMapper();

          case 37:
          // A new StationaryTimeout is created inline for each VehicleMotionMonitor built here, so
          // it is never shared with other bindings.
          return (T) new VehicleMotionMonitor(singletonCImpl.alarmSchedulerProvider.get(), new StationaryTimeout(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.trackerTimeWhileDrivingUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.getCurrentStatusUseCase());

          case 38:
          return (T) new AlarmScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.scheduleProvider());

          case 39:
          return (T) new RegulationUtilsWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.rulesetLogicFactoryProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 40:
          // The eight calculator factories are passed in a fixed constructor order. Each one is
          // taken from its own provider, so RulesetLogicFactory never constructs them itself.
          return (T) new RulesetLogicFactory(singletonCImpl.drivingTimeCalculatorFactoryProvider.get(), singletonCImpl.dailyDutyTimeCalculatorFactoryProvider.get(), singletonCImpl.dayOffDutyTimeCalculatorFactoryProvider.get(), singletonCImpl.mandatoryBreakTimeCalculatorFactoryProvider.get(), singletonCImpl.mandatoryBreakCheckpointFinderFactoryProvider.get(), singletonCImpl.dailyResetRuleTypeFactoryProvider.get(), singletonCImpl.cycleOnDutyTimeCalculatorFactoryProvider.get(), singletonCImpl.cycleOffDutyCalculatorFactoryProvider.get());

          case 41:
          return (T) new DrivingTimeCalculatorFactory();

          case 42:
          return (T) new DailyDutyTimeCalculatorFactory(singletonCImpl.provideTimeProvider.get());

          case 43:
          return (T) new DayOffDutyTimeCalculatorFactory();

          case 44:
          return (T) new MandatoryBreakTimeCalculatorFactory(singletonCImpl.provideTimeProvider.get());

          case 45:
          return (T) new MandatoryBreakCheckpointFinderFactory();

          case 46:
          // DailyResetRuleTypeFactory is the only ruleset factory here that needs persistence,
          // shipping references and preferences. The others take nothing or only the time
          // provider.
          return (T) new DailyResetRuleTypeFactory(singletonCImpl.provideTimeProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get());

          case 47:
          return (T) new CycleOnDutyTimeCalculatorFactory();

          case 48:
          return (T) new CycleOffDutyCalculatorFactory();

          case 49:
          // This binding wraps the concrete AndroidSchedulerProvider from
          // androidSchedulerProvider. The module's provide method decides what is exposed, and the
          // concrete instance is built first.
          return (T) AppModule_ProvideAndroidSchedulerProviderFactory.provideAndroidSchedulerProvider(singletonCImpl.appModule, singletonCImpl.androidSchedulerProvider.get());

          case 50:
          return (T) new AndroidSchedulerProvider();

          case 51:
          return (T) new FirebaseRemoteConfigProvider(singletonCImpl.provideFirebaseConfigProvider.get());

          case 52:
          return (T) AppModule_ProvideFirebaseConfigFactory.provideFirebaseConfig(singletonCImpl.appModule);

          case 53:
          return (T) AppModule_ProvideOdometerReaderFactory.provideOdometerReader(singletonCImpl.appModule);

          case 54:
          return (T) new VehicleDbAccessor();

          case 55:
          return (T) new AssignmentDbAccessor();

          case 56:
          // The VTU manager gets the application object, the Bluetooth manager and a paired device
          // store. The store comes from the pairedDeviceStore() method, not from
          // providePairedDeviceStoreProvider. Case 59 also calls pairedDeviceStore(), so the two
          // bindings each receive the object that the method returns on that call.
          return (T) BluetoothModule_ProvideVTUManagerFactory.provideVTUManager(singletonCImpl.bluetoothModule, singletonCImpl.provideRedbullApplicationProvider.get(), singletonCImpl.provideBluetoothManagerProvider.get(), singletonCImpl.pairedDeviceStore());

          case 57:
          // The application object passes through AppModule rather than being injected directly.
          // That lets the module return it as the app's own type for consumers such as the VTU
          // manager.
          return (T) AppModule_ProvideRedbullApplicationFactory.provideRedbullApplication(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 58:
          return (T) BluetoothModule_ProvideBluetoothManagerFactory.provideBluetoothManager(singletonCImpl.bluetoothModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 59:
          // The paired device store binding is the module's result applied to pairedDeviceStore().
          // It is a separate binding from the argument passed into the VTU manager in case 56.
          return (T) BluetoothModule_ProvidePairedDeviceStoreFactory.providePairedDeviceStore(singletonCImpl.bluetoothModule, singletonCImpl.pairedDeviceStore());

          case 60:
          return (T) DataSourceModule_ProvideVehicleHistoryDataSourceFactory.provideVehicleHistoryDataSource(singletonCImpl.dataSourceModule, singletonCImpl.vehicleHistoryDbAccessorProvider.get());

          case 61:
          return (T) new VehicleHistoryDbAccessor(singletonCImpl.provideVehicleHistoryDaoProvider.get(), singletonCImpl.vehicleHistoryMapperProvider.get());

          case 62:
          return (T) DataSourceModule_ProvideVehicleHistoryDaoFactory.provideVehicleHistoryDao(singletonCImpl.dataSourceModule, singletonCImpl.provideDatabaseHelperProvider.get());

          case 63:
          return (T) new VehicleHistoryMapper();

          case 64:
          return (T) new EngineDataValidator(singletonCImpl.activeVehicleProvider.get());

          case 65:
          // EngineSyncDataValidator is created inline and owned by this EngineSyncContext. The
          // other validators and services come from shared providers or per-call use-case methods.
          return (T) new EngineSyncContext(singletonCImpl.diagnosticEventUseCase(), singletonCImpl.provideDiagnosticDataDataSourceProvider.get(), new EngineSyncDataValidator(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.engineSyncConfiguratorProvider.get(), singletonCImpl.engineSyncMalfunctionCheckServiceProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 66:
          return (T) DataSourceModule_ProvideDiagnosticDataDataSourceFactory.provideDiagnosticDataDataSource(singletonCImpl.dataSourceModule, singletonCImpl.diagnosticDataDbAccessorProvider.get());

          case 67:
          return (T) new DiagnosticDataDbAccessor(singletonCImpl.provideDiagnosticDataDaoProvider.get(), singletonCImpl.diagnosticDataMapperProvider.get());

          case 68:
          return (T) DataSourceModule_ProvideDiagnosticDataDaoFactory.provideDiagnosticDataDao(singletonCImpl.dataSourceModule, singletonCImpl.provideDatabaseHelperProvider.get());

          case 69:
          return (T) new DiagnosticDataMapper();

          case 70:
          return (T) new SelfMonitoringUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 71:
          return (T) OperatingZoneCheckerModule_ProvideCanadaOperatingZoneCheckerFactory.provideCanadaOperatingZoneChecker(singletonCImpl.operatingZoneCheckerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 72:
          // Sequence ids are derived from logbook preferences, the event accessor and driver info.
          // The driver info provider is built fresh for each generator.
          return (T) new SequenceIdGeneratorImp(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.driverInfoProviderImp());

          case 73:
          return (T) new PowerComplianceNotifier(singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.alertManagerWrapperProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.alertBuilderWrapperProvider.get());

          case 74:
          return (T) new AlertManagerWrapper();

          case 75:
          return (T) new AlertBuilderWrapper();

          case 76:
          return (T) AppModule_ProvidePowerManagerFactory.providePowerManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 77:
          return (T) new EngineSyncConfigurator();

          case 78:
          // MalfunctionCalculatorFactory is created inline for each
          // EngineSyncMalfunctionCheckService. The diagnostic event use case is also built fresh
          // for this call.
          return (T) new EngineSyncMalfunctionCheckService(new MalfunctionCalculatorFactory(), singletonCImpl.engineSyncMalfunctionNotifierProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.diagnosticEventUseCase());

          case 79:
          return (T) new EngineSyncMalfunctionNotifier(singletonCImpl.alertManagerWrapperProvider.get(), singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 80:
          // PowerDiagnosticTriggerUseCase and PowerEventTriggerUseCase in case 81 each receive
          // their own serviceManager() result but share the alarm scheduler and active drivers.
          return (T) new PowerDiagnosticTriggerUseCase(singletonCImpl.serviceManager(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeDriversProvider.get());

          case 81:
          return (T) new PowerEventTriggerUseCase(singletonCImpl.serviceManager(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.activeDriversProvider.get());

          case 82:
          return (T) NetworkApisModule_ProvidesStatusChangeApiFactory.providesStatusChangeApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 83:
          return (T) new PositioningComplianceStateMachine(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideDiagnosticDataDataSourceProvider.get(), singletonCImpl.diagnosticEventUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get());

          case 84:
          // InspectionDownloadUseCase reaches the sync-time data source through the
          // InspectionRestClient binding, which chains through cases 85 to 88 down to the database
          // helper.
          return (T) new InspectionDownloadUseCase(singletonCImpl.inspectionRestClientProvider.get(), singletonCImpl.serviceManager(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.networkUseCaseProvider.get());

          case 85:
          return (T) new InspectionRestClient(singletonCImpl.provideSyncTimeRecordDataSourceProvider.get());

          case 86:
          return (T) DataSourceModule_ProvideSyncTimeRecordDataSourceFactory.provideSyncTimeRecordDataSource(singletonCImpl.dataSourceModule, singletonCImpl.syncTimeRecordDbAccessorProvider.get());

          case 87:
          return (T) new SyncTimeRecordDbAccessor(singletonCImpl.provideSyncTimeDaoProvider.get());

          case 88:
          return (T) DataSourceModule_ProvideSyncTimeDaoFactory.provideSyncTimeDao(singletonCImpl.dataSourceModule, singletonCImpl.provideDatabaseHelperProvider.get());

          case 89:
          return (T) AppModule_ProvideGlobalScopeFactory.provideGlobalScope(singletonCImpl.appModule);

          case 90:
          // StatusMachine takes 24 collaborators in constructor order. The GPSDiagnosticMonitor is
          // created inline, so each StatusMachine built here gets its own monitor and no other
          // binding sees it. The other collaborators come either from provider fields or from
          // use-case methods called once per construction.
          return (T) new StatusMachine(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.automaticDrivingStatusUseCase(), singletonCImpl.ignitionChecker(), new GPSDiagnosticMonitor(), singletonCImpl.powerEventUseCase(), singletonCImpl.manualChangeStatusUseCase(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.diagnosticStatusUseCase(), singletonCImpl.hourlyUseCase(), singletonCImpl.provideOdometerReaderProvider.get(), singletonCImpl.positionReaderProvider.get(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.powerDiagnosticTriggerUseCaseProvider.get(), singletonCImpl.engineSyncContextProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.checkOperatingZoneChangeUseCase(), singletonCImpl.positioningComplianceStateMachineProvider.get(), singletonCImpl.drivingStatusLogProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.activeVehicleProvider.get());

          case 91:
          return (T) AppModule_ProvideRTEStoreFactory.provideRTEStore(singletonCImpl.appModule);

          case 92:
          // EventEditingUtils is created inline for each SdcEventEditingUseCase, so it is not
          // shared.
          return (T) new SdcEventEditingUseCase(singletonCImpl.sdcEditProcessorFactoryProvider.get(), new EventEditingUtils());

          case 93:
          // AnalyticsUtilsWrapper is created inline for each SdcEditProcessorFactory. The three
          // edit processors come from methods, so each factory gets its own processor instances.
          return (T) new SdcEditProcessorFactory(new AnalyticsUtilsWrapper(), singletonCImpl.drivingToSdcEditProcessor(), singletonCImpl.sdcToSdcEditProcessor(), singletonCImpl.sdcToDrivingEditProcessor());

          case 94:
          return (T) new DataRecordingStateMachine(singletonCImpl.provideDiagnosticDataDataSourceProvider.get(), singletonCImpl.diagnosticEventUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get());

          case 95:
          // The CMV position data source is obtained by calling the module method directly instead
          // of going through a provider field. Each PositionReader built here therefore gets
          // whatever that call returns.
          return (T) new PositionReader(singletonCImpl.activeVehicleProvider.get(), DataSourceModule_ProvideCmvPositionDataSourceFactory.provideCmvPositionDataSource(singletonCImpl.dataSourceModule));

          case 96:
          // DrivingStatusLog depends on hardwareManagerProvider. Getting it can therefore build
          // HardwareManager and its whole dependency graph if that has not happened yet.
          return (T) new DrivingStatusLog(singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideBluetoothManagerProvider.get(), singletonCImpl.networkUseCaseProvider.get());

          case 97:
          return (T) new LockScreenStateHolder();

          case 98:
          // The use-case arguments here, such as statusChangeLocalChangeSaveUseCase() and
          // addStatusTotalsUseCase(), are method calls. Each DelayedDutyStatusUseCase gets its own
          // instances of them, while the accessors and preferences come from shared providers.
          return (T) new DelayedDutyStatusUseCase(singletonCImpl.activeDriversProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.providesSharedPreferencesProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.statusChangeEventUseCase(), singletonCImpl.addStatusTotalsUseCase(), singletonCImpl.eventLocalChangeSaveUseCase(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.gNISLocationResolutionServiceWrapper(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.eventDbAccessorProvider.get());

          case 99:
          return (T) AppModule_ProvideChronosConnectorFactory.provideChronosConnector(singletonCImpl.appModule);

          // Reached only for an id with no case. It throws AssertionError with the id rather than
          // returning null, so a bad id fails at the first get call instead of later.
          default: throw new AssertionError(id);
        }
      }

      private T get1() {
        switch (id) {
          case 100: // UnidentifiedMilesDbAccessor 
          return (T) singletonCImpl.injectUnidentifiedMilesDbAccessor(UnidentifiedMilesDbAccessor_Factory.newInstance());

          case 101: // ExceptionHandler 
          return (T) new ExceptionHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 102: // ThemeManager 
          return (T) new ThemeManager(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.resourceHelperProvider.get());

          case 103: // ResourceHelper 
          return (T) new ResourceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 104: // OZChangeScreenStateHolder 
          return (T) new OZChangeScreenStateHolder();

          case 105: // OperatingZoneEventUseCase 
          return (T) new OperatingZoneEventUseCase(singletonCImpl.eventBuilderFactory(), singletonCImpl.eventLocalChangeSaveUseCase(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get());

          case 106: // DialViewHolderBinder 
          return (T) new DialViewHolderBinder();

          case 107: // DebugController 
          return (T) new DebugController();

          case 108: // HosNotificationDbAccessor 
          return (T) new HosNotificationDbAccessor();

          case 109: // DiagnosticMalfunctionDataService 
          return (T) new DiagnosticMalfunctionDataService(singletonCImpl.activeDriversProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.eventUIUtils(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.provideGlobalScopeProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.engineSyncContextProvider.get());

          case 110: // RxSharedPreferences 
          return (T) AppModule_ProvideRxSharedPreferencesFactory.provideRxSharedPreferences(singletonCImpl.appModule, singletonCImpl.providesSharedPreferencesProvider.get());

          case 111: // ReportStateManager 
          return (T) new ReportStateManager();

          case 112: // SendEldReportApi 
          return (T) NetworkApisModule_ProvidesSendEldReportApiFactory.providesSendEldReportApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 113: // DataTransferStateMachine 
          return (T) DataTransferStateMachine_Factory.newInstance(singletonCImpl.provideDiagnosticDataDataSourceProvider.get(), singletonCImpl.diagnosticEventUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get());

          case 114: // OnDutyExtensionUseCase 
          return (T) new OnDutyExtensionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 115: // AppSeeUtils 
          return (T) new AppSeeUtils(singletonCImpl.activeDriversProvider.get());

          case 116: // CertificationDownloadUseCase 
          return (T) new CertificationDownloadUseCase(singletonCImpl.certificationRestClientProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.serviceManager(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.networkUseCaseProvider.get());

          case 117: // CertificationRestClient 
          return (T) new CertificationRestClient(singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.serviceManager(), singletonCImpl.certificationDbAccessorProvider.get(), singletonCImpl.provideEventBusProvider.get());

          case 118: // StatusDownloadUseCase 
          return (T) new StatusDownloadUseCase(singletonCImpl.activeDriversProvider.get(), singletonCImpl.statusChangeRestClientProvider.get(), singletonCImpl.checkSDCUseCase(), singletonCImpl.serviceManager(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.networkUseCaseProvider.get());

          case 119: // StatusChangeRestClient 
          return (T) new StatusChangeRestClient(singletonCImpl.provideSyncTimeRecordDataSourceProvider.get());

          case 120: // FirebaseCrashlytics 
          return (T) AppModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(singletonCImpl.appModule);

          case 121: // DriverLocalDataSource 
          return (T) new DriverLocalDataSource(singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.userConfigurationDbAccessorProvider.get());

          case 122: // ConfigurationApi 
          return (T) NetworkApisModule_ProvidesAuthenticatedConfigurationApiFactory.providesAuthenticatedConfigurationApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 123: // SessionApi 
          return (T) NetworkApisModule_ProvidesUnauthenticatedSessionApiFactory.providesUnauthenticatedSessionApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesUnauthenticatedOkHttpClientProvider.get());

          case 124: // OkHttpClient 
          return (T) NetworkModule_ProvidesUnauthenticatedOkHttpClientFactory.providesUnauthenticatedOkHttpClient(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.networkUseCaseProvider.get());

          case 125: // ConfigurationApi 
          return (T) NetworkApisModule_ProvidesUnauthenticatedConfigurationApiFactory.providesUnauthenticatedConfigurationApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesUnauthenticatedOkHttpClientProvider.get());

          case 126: // EnvironmentController 
          return (T) new EnvironmentController();

          case 127: // LaunchModeState 
          return (T) new LaunchModeState();

          case 128: // EventDownloadUseCase 
          return (T) new EventDownloadUseCase(singletonCImpl.activeDriversProvider.get(), singletonCImpl.eventRestClientProvider.get(), singletonCImpl.serviceManager(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.driverInfoProviderImp());

          case 129: // EventRestClient 
          return (T) new EventRestClient(singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.sequenceIdGeneratorImpProvider.get());

          case 130: // EventDownloadUseCaseObserverImp 
          return (T) new EventDownloadUseCaseObserverImp();

          case 131: // ProposalDbAccessor 
          return (T) new ProposalDbAccessor();

          case 132: // StatusConflictErrorMessageUseCase 
          return (T) new StatusConflictErrorMessageUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 133: // StatusMachineDataUtilsWrapper 
          return (T) new StatusMachineDataUtilsWrapper(singletonCImpl.statusMachineProvider.get(), singletonCImpl.hosDataPersistenceProvider.get());

          case 134: // InspectionDbAccessor 
          return (T) new InspectionDbAccessor();

          case 135: // StatusTotalsApi 
          return (T) NetworkApisModule_ProvidesStatusTotalsApiFactory.providesStatusTotalsApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 136: // StatusEditRegulationEvaluationUseCase 
          return (T) new StatusEditRegulationEvaluationUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.activeVehicleProvider.get());

          case 137: // ProposalDownloadUseCase 
          return (T) new ProposalDownloadUseCase(singletonCImpl.proposalRestClientProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.serviceManager(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.networkUseCaseProvider.get());

          case 138: // ProposalRestClient 
          return (T) new ProposalRestClient(singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.eventRestClientProvider.get(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.proposalLocalChangeSaveUseCase());

          case 139: // UpdateUnidentifiedMilesProposalApi 
          return (T) NetworkApisModule_ProvidesUpdateUnidentifiedMilesProposalApiFactory.providesUpdateUnidentifiedMilesProposalApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 140: // UnidentifiedMilesByVehicleDownloadCoordinator 
          return (T) new UnidentifiedMilesByVehicleDownloadCoordinator(singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.unidentifiedMilesByVehicleDownloadDelegator(), singletonCImpl.hardwareManagerProvider.get());

          case 141: // UnidentifiedMilesByVehicleDownloadUseCase 
          return (T) new UnidentifiedMilesByVehicleDownloadUseCase(singletonCImpl.unidentifiedMilesRestClientProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.logbookNetworkUtilsProvider.get(), singletonCImpl.serviceManager());

          case 142: // UnidentifiedMilesRestClient 
          return (T) new UnidentifiedMilesRestClient(singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.processGetUnidentifiedMilesResponseUseCase(), singletonCImpl.unidentifiedMilesStateMachineProvider.get(), singletonCImpl.activeVehicleProvider.get());

          case 143: // DateTimeFormatter 
          return (T) new DateTimeFormatter();

          case 144: // UnidentifiedMilesStateMachine 
          return (T) UnidentifiedMilesStateMachine_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.provideDiagnosticDataDataSourceProvider.get(), singletonCImpl.diagnosticEventUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get(), singletonCImpl.unidentifiedMilesUseCase());

          case 145: // LogbookNetworkUtils 
          return (T) new LogbookNetworkUtils(singletonCImpl.activeDriversProvider.get());

          case 146: // UnidentifiedMilesByDriverDownloadUseCase 
          return (T) new UnidentifiedMilesByDriverDownloadUseCase(singletonCImpl.unidentifiedMilesRestClientProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.serviceManager(), singletonCImpl.provideEventBusProvider.get());

          case 147: // DateUtils 
          return (T) new DateUtils();

          case 148: // CycleChangeEventUseCase 
          return (T) new CycleChangeEventUseCase(singletonCImpl.eventBuilderFactory(), singletonCImpl.eventLocalChangeSaveUseCase(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get());

          case 149: // SecurityEventListener 
          return (T) new SecurityEventListener(singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.forcedLogoutUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.authorizedStateProvider.get());

          case 150: // PurgeDataUseCase 
          return (T) DataSourceModule_ProvidePurgeDataUseCaseFactory.providePurgeDataUseCase(singletonCImpl.dataSourceModule, singletonCImpl.firebaseRemoteConfigProvider.get(), singletonCImpl.provideDatabaseHelperProvider.get());

          case 151: // TimingStateMachine 
          return (T) TimingStateMachine_Factory.newInstance(singletonCImpl.diagnosticEventUseCase(), singletonCImpl.diagnosticDataDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.selfMonitoringUtilsProvider.get());

          case 152: // DataTransferRestClient 
          return (T) new DataTransferRestClient();

          case 153: // ReportFactory 
          return (T) new ReportFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.logbookPreferencesProvider.get());

          case 154: // VehicleApi 
          return (T) NetworkApisModule_ProvidesVehicleApiFactory.providesVehicleApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 155: // AssignmentApi 
          return (T) NetworkApisModule_ProvidesAssignmentApiFactory.providesAssignmentApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 156: // CertificationApi 
          return (T) NetworkApisModule_ProvidesCertificationApiFactory.providesCertificationApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 157: // EventApi 
          return (T) NetworkApisModule_ProvidesEventApiFactory.providesEventApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 158: // Gson 
          return (T) AppModule_ProvideGsonFactory.provideGson(singletonCImpl.appModule);

          case 159: // InspectionApi 
          return (T) NetworkApisModule_ProvidesInspectionApiFactory.providesInspectionApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 160: // OnDemandReconciliationApi 
          return (T) NetworkApisModule_ProvidesOnDemandReconciliationApiFactory.providesOnDemandReconciliationApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 161: // OnDemandReconciliationStatusPollJobDataSource 
          return (T) DataSourceModule_ProvideOnDemandReconciliationStatusPollJobDataSourceFactory.provideOnDemandReconciliationStatusPollJobDataSource(singletonCImpl.dataSourceModule, singletonCImpl.onDemandReconciliationStatusPollJobInMemoryStorageProvider.get());

          case 162: // OnDemandReconciliationStatusPollJobInMemoryStorage 
          return (T) new OnDemandReconciliationStatusPollJobInMemoryStorage();

          case 163: // OnDemandReconciliationTriggerDataSource 
          return (T) DataSourceModule_ProvideOnDemandReconciliationDataSourceFactory.provideOnDemandReconciliationDataSource(singletonCImpl.dataSourceModule, singletonCImpl.onDemandReconciliationTriggerDbAccessorProvider.get());

          case 164: // OnDemandReconciliationTriggerDbAccessor 
          return (T) new OnDemandReconciliationTriggerDbAccessor(singletonCImpl.provideOnDemandReconciliationTriggerDaoProvider.get(), singletonCImpl.onDemandReconciliationTriggerMapperProvider.get(), singletonCImpl.provideOrmLiteSqliteOpenHelperProvider.get());

          case 165: // RuntimeExceptionDao<OnDemandReconciliationTrigger, Integer> 
          return (T) DataSourceModule_ProvideOnDemandReconciliationTriggerDaoFactory.provideOnDemandReconciliationTriggerDao(singletonCImpl.dataSourceModule, singletonCImpl.provideDatabaseHelperProvider.get());

          case 166: // OnDemandReconciliationTriggerMapper 
          return (T) new OnDemandReconciliationTriggerMapper();

          case 167: // OrmLiteSqliteOpenHelper 
          return (T) DataSourceModule_ProvideOrmLiteSqliteOpenHelperFactory.provideOrmLiteSqliteOpenHelper(singletonCImpl.dataSourceModule, singletonCImpl.provideDatabaseHelperProvider.get());

          case 168: // PowerDiagnosticApi 
          return (T) NetworkApisModule_ProvidesPowerDiagnosticApiFactory.providesPowerDiagnosticApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          case 169: // ProposalApi 
          return (T) NetworkApisModule_ProvidesProposalApiFactory.providesProposalApi(singletonCImpl.networkApisModule, singletonCImpl.providesRetrofitBuilderProvider.get(), singletonCImpl.providesAuthenticatedOkHttpClientProvider.get());

          default: throw new AssertionError(id);
        }
      }


      // Ids are grouped by hundreds, each group served by its own getter.
      @Override
      public T get() {
        // Integer division picks the getter. Id 142 gives 1 and goes to get1. Id 57 gives 0 and
        // goes to get0. Java truncates toward zero, so ids -1 to -99 also give 0 and reach get0,
        // while -100 gives -1.
        switch (id / 100) {
          case 0:
          return get0();
          case 1:
          return get1();
          default:
          // Any id of 200 or more lands here and throws an AssertionError carrying the id. Adding
          // a 201st binding needs a get2 and a matching case.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This component is tied to a single Service. Each private method here builds a new object graph
   * on every call and never caches it. Only the objects taken from singletonCImpl's providers can
   * be shared, and that depends on those providers.
   */
  private static final class ServiceCImpl extends RedbullApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The service instance is not kept. Dependencies that need a Context get the application
     * context from the singleton component instead.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The authenticated configuration API comes first, then the unauthenticated session API, then
     * the unauthenticated configuration API. If the two configuration APIs share a type, swapping
     * them would still compile, so keep this order in line with the constructor.
     */
    private DriverRemoteDataSource driverRemoteDataSource() {
      return new DriverRemoteDataSource(singletonCImpl.providesAuthenticatedConfigurationApiProvider.get(), singletonCImpl.providesUnauthenticatedSessionApiProvider.get(), singletonCImpl.providesUnauthenticatedConfigurationApiProvider.get());
    }

    private UpdateConfigurationUseCase updateConfigurationUseCase() {
      return new UpdateConfigurationUseCase(singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.hosNotificationDbAccessorProvider.get(), singletonCImpl.checkCycleChangeUseCase(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.logbookPreferencesProvider.get());
    }

    private UploadSyncUseCase uploadSyncUseCase() {
      return new UploadSyncUseCase(singletonCImpl.serviceManager());
    }

    private DriverAppVersionChecker driverAppVersionChecker() {
      return new DriverAppVersionChecker(singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.versionCheckerProvider.get(), singletonCImpl.provideTimeProvider.get());
    }

    private StatusDownloadDelegator statusDownloadDelegator() {
      // The delegator is built with no arguments and only gets its dependencies when the inject
      // call fills its fields. It must not be used before that call returns.
      return injectStatusDownloadDelegator2(StatusDownloadDelegator_Factory.newInstance());
    }

    private UnidentifiedMilesByDriverDownloadDelegator unidentifiedMilesByDriverDownloadDelegator(
        ) {
      return injectUnidentifiedMilesByDriverDownloadDelegator2(UnidentifiedMilesByDriverDownloadDelegator_Factory.newInstance());
    }

    private ProposalDownloadDelegator proposalDownloadDelegator() {
      return injectProposalDownloadDelegator2(ProposalDownloadDelegator_Factory.newInstance());
    }

    private CertificationDownloadDelegator certificationDownloadDelegator() {
      return injectCertificationDownloadDelegator2(CertificationDownloadDelegator_Factory.newInstance());
    }

    /**
     * Status, driver unidentified miles, proposal and certification delegators are built here and
     * field-injected per call. Only the vehicle unidentified miles delegator comes from the
     * singleton component.
     */
    private DownloadSyncUseCase downloadSyncUseCase() {
      return new DownloadSyncUseCase(singletonCImpl.activeDriversProvider.get(), singletonCImpl.activeVehicleProvider.get(), statusDownloadDelegator(), unidentifiedMilesByDriverDownloadDelegator(), singletonCImpl.unidentifiedMilesByVehicleDownloadDelegator(), proposalDownloadDelegator(), certificationDownloadDelegator());
    }

    private DataSyncUseCase dataSyncUseCase() {
      // A new ServerTimeRestClient is created on every call. The upload and download use cases are
      // built fresh as well, each with its own new delegators.
      return new DataSyncUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.activeDriversProvider.get(), new ServerTimeRestClient(), singletonCImpl.provideTimeProvider.get(), uploadSyncUseCase(), singletonCImpl.dataTransferStateMachineProvider.get(), singletonCImpl.timingStateMachineProvider.get(), singletonCImpl.networkUseCaseProvider.get(), driverAppVersionChecker(), downloadSyncUseCase());
    }

    private MileageProcessor mileageProcessor() {
      return new MileageProcessor(new MileageCalculatorFactory());
    }

    private MileageEventsFinder mileageEventsFinder() {
      return new MileageEventsFinder(singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get());
    }

    /**
     * Every call creates a new MileageProcessor with its own MileageCalculatorFactory and a new
     * MileageUtils.
     */
    private MileageManager mileageManager() {
      return new MileageManager(mileageProcessor(), new MileageUtils(), mileageEventsFinder());
    }

    private GetEventsUseCase getEventsUseCase() {
      return new GetEventsUseCase(singletonCImpl.eventDbAccessorProvider.get());
    }

    private GetHosLogDataUseCase getHosLogDataUseCase() {
      return new GetHosLogDataUseCase(singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), getEventsUseCase(), singletonCImpl.eventDownloadUseCaseProvider.get(), singletonCImpl.networkUseCaseProvider.get());
    }

    private LogUploadManager logUploadManager() {
      // A new AnalyticsUtilsWrapper is created for each LogUploadManager.
      return new LogUploadManager(singletonCImpl.logUploader(), singletonCImpl.provideFileLoggerProvider.get(), singletonCImpl.zipper(), singletonCImpl.logFileProviderImp(), new AnalyticsUtilsWrapper(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.timezoneProvider(), singletonCImpl.networkUseCaseProvider.get());
    }

    private ProposalValidationUseCase proposalValidationUseCase() {
      return new ProposalValidationUseCase(new StatusValidationUseCase());
    }

    private UploadStatusTotalsUseCase uploadStatusTotalsUseCase() {
      return new UploadStatusTotalsUseCase(singletonCImpl.providesStatusTotalsApiProvider.get());
    }

    private UpdateLatestStatusTotalsUseCase updateLatestStatusTotalsUseCase() {
      return new UpdateLatestStatusTotalsUseCase(singletonCImpl.addStatusTotalsUseCase(), singletonCImpl.statusFmDBAccessorProvider.get(), uploadStatusTotalsUseCase(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get());
    }

    private EndDrivingPeriodUseCase endDrivingPeriodUseCase() {
      return new EndDrivingPeriodUseCase(singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get());
    }

    private HistoricalStatusChangeUseCase historicalStatusChangeUseCase() {
      return new HistoricalStatusChangeUseCase(singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.statusCommentUtils(), singletonCImpl.activeDriversProvider.get());
    }

    /**
     * The order of these 19 arguments must match the constructor exactly. StatusValidationUseCase
     * is created twice here, once on its own and once inside proposalValidationUseCase, so the two
     * are separate instances. The ProposalDownloadDelegator and EndDrivingPeriodUseCase built here
     * are likewise not shared with the ones built for other methods in this class.
     */
    private ResolveProposalUseCase resolveProposalUseCase() {
      return new ResolveProposalUseCase(singletonCImpl.proposalDbAccessorProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.provideEventBusProvider.get(), proposalValidationUseCase(), new StatusValidationUseCase(), singletonCImpl.statusChangeEventUseCase(), singletonCImpl.provideLatestStatusCacheProvider.get(), updateLatestStatusTotalsUseCase(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.proposalLocalChangeSaveUseCase(), singletonCImpl.hosDataPersistenceProvider.get(), endDrivingPeriodUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(), proposalDownloadDelegator(), historicalStatusChangeUseCase(), singletonCImpl.activeVehicleProvider.get());
    }

    private UploadUnidentifiedMilesProposalUseCase uploadUnidentifiedMilesProposalUseCase() {
      return new UploadUnidentifiedMilesProposalUseCase(singletonCImpl.providesUpdateUnidentifiedMilesProposalApiProvider.get());
    }

    private UpdateUnidentifiedMilesProposalUseCase updateUnidentifiedMilesProposalUseCase() {
      return new UpdateUnidentifiedMilesProposalUseCase(uploadUnidentifiedMilesProposalUseCase(), singletonCImpl.provideAndroidSchedulerProvider.get());
    }

    private UpdateUnidentifiedMilesProposalAcceptBuilder updateUnidentifiedMilesProposalAcceptBuilder(
        ) {
      // The accept builder also receives the active drivers. The reject builder below does not.
      return new UpdateUnidentifiedMilesProposalAcceptBuilder(singletonCImpl.sequenceIdGeneratorImpProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), new UpdateUnidentifiedMilesProposalToRequestDataMapper(), singletonCImpl.activeDriversProvider.get());
    }

    private UpdateUnidentifiedMilesProposalRejectBuilder updateUnidentifiedMilesProposalRejectBuilder(
        ) {
      return new UpdateUnidentifiedMilesProposalRejectBuilder(singletonCImpl.sequenceIdGeneratorImpProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), new UpdateUnidentifiedMilesProposalToRequestDataMapper());
    }

    private UnidentifiedMilesResolver unidentifiedMilesResolver() {
      // This constructor takes 22 arguments, and several of them come from the same providers.
      // Their positions must match the constructor, because values of the same type could be
      // swapped without any compile error.
      return new UnidentifiedMilesResolver(proposalValidationUseCase(), new StatusValidationUseCase(), singletonCImpl.unidentifiedMilesDbAccessorProvider.get(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.vehicleDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideEventBusProvider.get(), updateUnidentifiedMilesProposalUseCase(), updateUnidentifiedMilesProposalAcceptBuilder(), updateUnidentifiedMilesProposalRejectBuilder(), singletonCImpl.hosDataPersistenceProvider.get(), endDrivingPeriodUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.checkCycleChangeUseCase(), singletonCImpl.addStatusTotalsUseCase(), singletonCImpl.statusCommentUtils(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetRemoteVehiclesUseCase getRemoteVehiclesUseCase() {
      return new GetRemoteVehiclesUseCase(singletonCImpl.providesVehicleApiProvider.get());
    }

    /**
     * Each typed scheduler must pair the data source and sync use case of the same type parameter.
     * All six schedulers share the one remote config provider.
     */
    private SynchronizableDataScheduleSyncUseCase<Assignment> synchronizableDataScheduleSyncUseCaseOfAssignment(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<Assignment>(singletonCImpl.synchronizableDataDataSourceOfAssignment(), singletonCImpl.synchronizableDataSyncUseCaseOfAssignment(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    private SynchronizableDataScheduleSyncUseCase<Certification> synchronizableDataScheduleSyncUseCaseOfCertification(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<Certification>(singletonCImpl.synchronizableDataDataSourceOfCertification(), singletonCImpl.synchronizableDataSyncUseCaseOfCertification(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    private DiagnosticsDownloadUseCase diagnosticsDownloadUseCase() {
      return new DiagnosticsDownloadUseCase(singletonCImpl.providesEventApiProvider.get(), singletonCImpl.eventDbAccessorProvider.get());
    }

    private PowerMalfunctionClearRaiseUseCase powerMalfunctionClearRaiseUseCase() {
      return new PowerMalfunctionClearRaiseUseCase(singletonCImpl.eventLocalChangeSaveUseCase(), singletonCImpl.eventBuilderFactory(), singletonCImpl.powerComplianceNotifierProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.providePowerManagerProvider.get());
    }

    private PowerMalfunctionCheckUseCase powerMalfunctionCheckUseCase() {
      return new PowerMalfunctionCheckUseCase(singletonCImpl.eventDbAccessorProvider.get(), powerMalfunctionClearRaiseUseCase(), new MalfunctionCalculatorFactory(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.vehicleDataCalculatorProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.powerComplianceNotifierProvider.get());
    }

    private SynchronizableDataScheduleSyncUseCase<Event> synchronizableDataScheduleSyncUseCaseOfEvent(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<Event>(singletonCImpl.synchronizableDataDataSourceOfEvent(), singletonCImpl.synchronizableDataSyncUseCaseOfEvent(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    private SynchronizableDataScheduleSyncUseCase<Inspection> synchronizableDataScheduleSyncUseCaseOfInspection(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<Inspection>(singletonCImpl.synchronizableDataDataSourceOfInspection(), singletonCImpl.synchronizableDataSyncUseCaseOfInspection(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    private OnDemandReconciliationStatusPollUseCase onDemandReconciliationStatusPollUseCase() {
      return new OnDemandReconciliationStatusPollUseCase(singletonCImpl.providesOnDemandReconciliationApiProvider.get(), singletonCImpl.provideOnDemandReconciliationStatusPollJobDataSourceProvider.get());
    }

    private OnDemandReconciliationTriggerUseCase onDemandReconciliationTriggerUseCase() {
      // This reads the same Event and StatusChange data sources that the scheduled syncs of those
      // types use, so any change to those sources affects both paths.
      return new OnDemandReconciliationTriggerUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.providesOnDemandReconciliationApiProvider.get(), singletonCImpl.provideOnDemandReconciliationDataSourceProvider.get(), singletonCImpl.synchronizableDataDataSourceOfEvent(), singletonCImpl.logbookNetworkUtilsProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.synchronizableDataDataSourceOfStatusChange());
    }

    private PowerDiagnosticCheckUseCase powerDiagnosticCheckUseCase() {
      return new PowerDiagnosticCheckUseCase(singletonCImpl.providesPowerDiagnosticApiProvider.get(), singletonCImpl.diagnosticEventUseCase(), singletonCImpl.vehicleDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get());
    }

    private SynchronizableDataScheduleSyncUseCase<Proposal> synchronizableDataScheduleSyncUseCaseOfProposal(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<Proposal>(singletonCImpl.synchronizableDataDataSourceOfProposal(), singletonCImpl.synchronizableDataSyncUseCaseOfProposal(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    private SynchronizableDataScheduleSyncUseCase<StatusChange> synchronizableDataScheduleSyncUseCaseOfStatusChange(
        ) {
      return new SynchronizableDataScheduleSyncUseCase<StatusChange>(singletonCImpl.synchronizableDataDataSourceOfStatusChange(), singletonCImpl.synchronizableDataSyncUseCaseOfStatusChange(), singletonCImpl.firebaseRemoteConfigProvider.get());
    }

    /**
     * Each public inject method hands off to a private inject method that fills the fields of the
     * given instance. The instance must already exist, and nothing here creates it.
     */
    @Override
    public void injectConfigDownloadDelegator(ConfigDownloadDelegator arg0) {
      injectConfigDownloadDelegator2(arg0);
    }

    @Override
    public void injectDataSyncService(DataSyncService arg0) {
      injectDataSyncService2(arg0);
    }

    @Override
    public void injectDataTransferService(DataTransferService arg0) {
      injectDataTransferService2(arg0);
    }

    @Override
    public void injectEldReportGenerator(EldReportGenerator arg0) {
      injectEldReportGenerator2(arg0);
    }

    @Override
    public void injectBLEConnector(BLEConnector bleConnector) {
      // nothing to inject
    }

    /**
     * Each injectX2 helper sets the instance's fields in place and returns the same object it was
     * given, so the caller can chain on it.
     */
    private OnDemandReconciliationTriggerDelegator injectOnDemandReconciliationTriggerDelegator2(OnDemandReconciliationTriggerDelegator instance) {
      OnDemandReconciliationTriggerDelegator_MembersInjector.injectOnDemandReconciliationTriggerUseCase(instance, onDemandReconciliationTriggerUseCase());
      return instance;
    }

    /**
     * Provider values are read at the moment of injection. A delegator therefore holds whatever
     * the singleton component returns then, not a handle that is looked up again later.
     */
    private PowerDiagnosticCheckDelegator injectPowerDiagnosticCheckDelegator2(PowerDiagnosticCheckDelegator instance) {
      PowerDiagnosticCheckDelegator_MembersInjector.injectFirebaseRemoteConfigProvider(instance, singletonCImpl.firebaseRemoteConfigProvider.get());
      PowerDiagnosticCheckDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      PowerDiagnosticCheckDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      PowerDiagnosticCheckDelegator_MembersInjector.injectPowerDiagnosticCheckUseCase(instance, powerDiagnosticCheckUseCase());
      PowerDiagnosticCheckDelegator_MembersInjector.injectServiceManager(instance, singletonCImpl.serviceManager());
      return instance;
    }

    private PowerEventDelegator injectPowerEventDelegator2(PowerEventDelegator instance) {
      PowerEventDelegator_MembersInjector.injectPowerEventCorrectUseCase(instance, singletonCImpl.powerEventCorrectUseCase());
      return instance;
    }

    private PowerMalfunctionCheckDelegator injectPowerMalfunctionCheckDelegator2(PowerMalfunctionCheckDelegator instance) {
      PowerMalfunctionCheckDelegator_MembersInjector.injectPowerMalfunctionCheckUseCase(instance, powerMalfunctionCheckUseCase());
      return instance;
    }

    /**
     * The AbstractUploadDelegator fields are set before the ProposalUploadDelegator fields. This
     * follows the javax.inject rule that superclass members are injected before subclass members,
     * so keep that order when adding fields to either class.
     */
    private ProposalUploadDelegator injectProposalUploadDelegator2(ProposalUploadDelegator instance) {
      AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      // Each upload delegator gets a schedule-sync use case typed to its own data: Proposal here,
      // StatusChange for the status-change delegator. Swapping them would schedule sync for the
      // wrong kind of record.
      AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, synchronizableDataScheduleSyncUseCaseOfProposal());
      ProposalUploadDelegator_MembersInjector.injectAlertDbAccessor(instance, singletonCImpl.alertDbAccessorProvider.get());
      ProposalUploadDelegator_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      ProposalUploadDelegator_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      ProposalUploadDelegator_MembersInjector.injectAlarmScheduler(instance, singletonCImpl.alarmSchedulerProvider.get());
      ProposalUploadDelegator_MembersInjector.injectProposalDownloadUseCase(instance, singletonCImpl.proposalDownloadUseCaseProvider.get());
      return instance;
    }

    /**
     * Same base-then-subclass order as the proposal delegator. The three AbstractUploadDelegator
     * fields come first.
     */
    private StatusChangeUploadDelegator injectStatusChangeUploadDelegator2(StatusChangeUploadDelegator instance) {
      AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, synchronizableDataScheduleSyncUseCaseOfStatusChange());
      StatusChangeUploadDelegator_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      StatusChangeUploadDelegator_MembersInjector.injectServiceManager(instance, singletonCImpl.serviceManager());
      StatusChangeUploadDelegator_MembersInjector.injectAlarmScheduler(instance, singletonCImpl.alarmSchedulerProvider.get());
      return instance;
    }

    /**
     * This delegator receives more collaborators than the others because it also holds the
     * power-diagnostic trigger and the unidentified-miles download coordinator.
     */
    private OnDemandReconciliationStatusPollDelegator injectOnDemandReconciliationStatusPollDelegator2(OnDemandReconciliationStatusPollDelegator instance) {
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectActiveVehicle(instance, singletonCImpl.activeVehicleProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectAlarmScheduler(instance, singletonCImpl.alarmSchedulerProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectOnDemandReconciliationStatusPollUseCase(instance, onDemandReconciliationStatusPollUseCase());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectPowerDiagnosticTriggerUseCase(instance, singletonCImpl.powerDiagnosticTriggerUseCaseProvider.get());
      OnDemandReconciliationStatusPollDelegator_MembersInjector.injectUnidentifiedMilesByVehicleDownloadCoordinator(instance, singletonCImpl.unidentifiedMilesByVehicleDownloadCoordinatorProvider.get());
      return instance;
    }

    private UnidentifiedMilesByVehicleDownloadDelegator injectUnidentifiedMilesByVehicleDownloadDelegator2(UnidentifiedMilesByVehicleDownloadDelegator instance) {
      UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector.injectUnidentifiedMilesByVehicleDownloadUseCase(instance, singletonCImpl.unidentifiedMilesByVehicleDownloadUseCaseProvider.get());
      UnidentifiedMilesByVehicleDownloadDelegator_MembersInjector.injectPowerEventTriggerUseCase(instance, singletonCImpl.powerEventTriggerUseCaseProvider.get());
      return instance;
    }
  
    @Override
    public void injectGNISLocationResolutionService(GNISLocationResolutionService arg0) {
      injectGNISLocationResolutionService2(arg0);
    }

    @Override
    public void injectLoadHosLogDataService(LoadHosLogDataService arg0) {
      injectLoadHosLogDataService2(arg0);
    }

    @Override
    public void injectLogUploadServiceNew(LogUploadServiceNew arg0) {
      injectLogUploadServiceNew2(arg0);
    }

    @Override
    public void injectLogUploadService(LogUploadService arg0) {
      injectLogUploadService2(arg0);
    }

    @Override
    public void injectProposalResolutionService(ProposalResolutionService arg0) {
      injectProposalResolutionService2(arg0);
    }

    @Override
    public void injectRegulationService(RegulationService arg0) {
      injectRegulationService2(arg0);
    }

    @Override
    public void injectVehicleDownloadService(VehicleDownloadService arg0) {
      injectVehicleDownloadService2(arg0);
    }

    @Override
    public void injectAssignmentUploadDelegator(AssignmentUploadDelegator arg0) {
      injectAssignmentUploadDelegator2(arg0);
    }

    @Override
    public void injectCertificationDownloadDelegator(CertificationDownloadDelegator arg0) {
      injectCertificationDownloadDelegator2(arg0);
    }

    @Override
    public void injectCertificationUploadDelegator(CertificationUploadDelegator arg0) {
      injectCertificationUploadDelegator2(arg0);
    }

    @Override
    public void injectDiagnosticDownloadDelegator(DiagnosticDownloadDelegator arg0) {
      injectDiagnosticDownloadDelegator2(arg0);
    }

    @Override
    public void injectEventDownloadDelegator(EventDownloadDelegator arg0) {
      injectEventDownloadDelegator2(arg0);
    }

    @Override
    public void injectEventUploadDelegator(EventUploadDelegator arg0) {
      injectEventUploadDelegator2(arg0);
    }

    @Override
    public void injectInspectionDownloadDelegator(InspectionDownloadDelegator arg0) {
      injectInspectionDownloadDelegator2(arg0);
    }

    @Override
    public void injectInspectionUploadDelegator(InspectionUploadDelegator arg0) {
      injectInspectionUploadDelegator2(arg0);
    }

    @Override
    public void injectOnDemandReconciliationStatusPollDelegator(OnDemandReconciliationStatusPollDelegator arg0) {
      injectOnDemandReconciliationStatusPollDelegator2(arg0);
    }

    @Override
    public void injectOnDemandReconciliationTriggerDelegator(OnDemandReconciliationTriggerDelegator arg0) {
      injectOnDemandReconciliationTriggerDelegator2(arg0);
    }

    @Override
    public void injectPowerDiagnosticCheckDelegator(PowerDiagnosticCheckDelegator arg0) {
      injectPowerDiagnosticCheckDelegator2(arg0);
    }

    @Override
    public void injectPowerEventDelegator(PowerEventDelegator arg0) {
      injectPowerEventDelegator2(arg0);
    }

    @Override
    public void injectPowerMalfunctionCheckDelegator(PowerMalfunctionCheckDelegator arg0) {
      injectPowerMalfunctionCheckDelegator2(arg0);
    }

    @Override
    public void injectProposalDownloadDelegator(ProposalDownloadDelegator arg0) {
      injectProposalDownloadDelegator2(arg0);
    }

    @Override
    public void injectProposalUploadDelegator(ProposalUploadDelegator arg0) {
      injectProposalUploadDelegator2(arg0);
    }

    @Override
    public void injectStatusChangeUploadDelegator(StatusChangeUploadDelegator arg0) {
      injectStatusChangeUploadDelegator2(arg0);
    }

    @Override
    public void injectStatusDownloadDelegator(StatusDownloadDelegator arg0) {
      injectStatusDownloadDelegator2(arg0);
    }

    @Override
    public void injectUnidentifiedMilesByDriverDownloadDelegator(UnidentifiedMilesByDriverDownloadDelegator arg0) {
      injectUnidentifiedMilesByDriverDownloadDelegator2(arg0);
    }

    @Override
    public void injectUnidentifiedMilesByVehicleDownloadDelegator(UnidentifiedMilesByVehicleDownloadDelegator arg0) {
      injectUnidentifiedMilesByVehicleDownloadDelegator2(arg0);
    }

    private ConfigDownloadDelegator injectConfigDownloadDelegator2(ConfigDownloadDelegator instance) {
      ConfigDownloadDelegator_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      ConfigDownloadDelegator_MembersInjector.injectDriverRemoteDataSource(instance, driverRemoteDataSource());
      ConfigDownloadDelegator_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      ConfigDownloadDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      ConfigDownloadDelegator_MembersInjector.injectUpdateConfigurationUseCase(instance, updateConfigurationUseCase());
      return instance;
    }

    private DataSyncService injectDataSyncService2(DataSyncService instance) {
      DataSyncService_MembersInjector.injectDataSyncUseCase(instance, dataSyncUseCase());
      DataSyncService_MembersInjector.injectActiveVehicle(instance, singletonCImpl.activeVehicleProvider.get());
      return instance;
    }

    private DataTransferService injectDataTransferService2(DataTransferService instance) {
      DataTransferService_MembersInjector.injectDataTransferRestClient(instance, singletonCImpl.dataTransferRestClientProvider.get());
      DataTransferService_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      DataTransferService_MembersInjector.injectDataTransferStateMachine(instance, singletonCImpl.dataTransferStateMachineProvider.get());
      return instance;
    }

    private EldReportGenerator injectEldReportGenerator2(EldReportGenerator instance) {
      EldReportGenerator_MembersInjector.injectMileageManager(instance, mileageManager());
      EldReportGenerator_MembersInjector.injectEventUIUtils(instance, singletonCImpl.eventUIUtils());
      EldReportGenerator_MembersInjector.injectVtuConnectionTypePreferenceHolder(instance, singletonCImpl.vTUConnectionTypePreferenceHolder());
      EldReportGenerator_MembersInjector.injectEventDbAccessor(instance, singletonCImpl.eventDbAccessorProvider.get());
      EldReportGenerator_MembersInjector.injectReportFactory(instance, singletonCImpl.reportFactoryProvider.get());
      return instance;
    }

    private CertificationDownloadDelegator injectCertificationDownloadDelegator2(CertificationDownloadDelegator instance) {
      CertificationDownloadDelegator_MembersInjector.injectCertificationDownloadUseCase(instance, singletonCImpl.certificationDownloadUseCaseProvider.get());
      return instance;
    }

    private ProposalDownloadDelegator injectProposalDownloadDelegator2(ProposalDownloadDelegator instance) {
      ProposalDownloadDelegator_MembersInjector.injectProposalDownloadUseCase(instance, singletonCImpl.proposalDownloadUseCaseProvider.get());
      return instance;
    }

    private StatusDownloadDelegator injectStatusDownloadDelegator2(StatusDownloadDelegator instance) {
      StatusDownloadDelegator_MembersInjector.injectStatusDownloadUseCase(instance, singletonCImpl.statusDownloadUseCaseProvider.get());
      return instance;
    }

    private UnidentifiedMilesByDriverDownloadDelegator injectUnidentifiedMilesByDriverDownloadDelegator2(UnidentifiedMilesByDriverDownloadDelegator instance) {
      UnidentifiedMilesByDriverDownloadDelegator_MembersInjector.injectUnidentifiedMilesByDriverDownloadUseCase(instance, singletonCImpl.unidentifiedMilesByDriverDownloadUseCaseProvider.get());
      return instance;
    }

    private GNISLocationResolutionService injectGNISLocationResolutionService2(GNISLocationResolutionService instance) {
      GNISLocationResolutionService_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      GNISLocationResolutionService_MembersInjector.injectGetLatestLocationUseCase(instance, singletonCImpl.getLatestLocationUseCase());
      return instance;
    }

    private LoadHosLogDataService injectLoadHosLogDataService2(LoadHosLogDataService instance) {
      LoadHosLogDataService_MembersInjector.injectGetHosLogDataUseCase(instance, getHosLogDataUseCase());
      LoadHosLogDataService_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      LoadHosLogDataService_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private LogUploadServiceNew injectLogUploadServiceNew2(LogUploadServiceNew instance) {
      LogUploadServiceNew_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      LogUploadServiceNew_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      LogUploadServiceNew_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      return instance;
    }

    private LogUploadService injectLogUploadService2(LogUploadService instance) {
      LogUploadService_MembersInjector.injectLogUploadManager(instance, logUploadManager());
      LogUploadService_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      return instance;
    }

    private ProposalResolutionService injectProposalResolutionService2(ProposalResolutionService instance) {
      ProposalResolutionService_MembersInjector.injectResolveProposalUseCase(instance, resolveProposalUseCase());
      ProposalResolutionService_MembersInjector.injectUnidentifiedMilesResolver(instance, unidentifiedMilesResolver());
      return instance;
    }

    private RegulationService injectRegulationService2(RegulationService instance) {
      RegulationService_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private VehicleDownloadService injectVehicleDownloadService2(VehicleDownloadService instance) {
      VehicleDownloadService_MembersInjector.injectGetRemoteVehiclesUseCase(instance, getRemoteVehiclesUseCase());
      VehicleDownloadService_MembersInjector.injectVehicleDbAccessor(instance, singletonCImpl.vehicleDbAccessorProvider.get());
      VehicleDownloadService_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      VehicleDownloadService_MembersInjector.injectPopulateDemoVehiclesUseCase(instance, singletonCImpl.populateDemoVehiclesUseCase());
      VehicleDownloadService_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      return instance;
    }

    private AssignmentUploadDelegator injectAssignmentUploadDelegator2(AssignmentUploadDelegator instance) {
      AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, synchronizableDataScheduleSyncUseCaseOfAssignment());
      AssignmentUploadDelegator_MembersInjector.injectAlarmScheduler(instance, singletonCImpl.alarmSchedulerProvider.get());
      return instance;
    }

    private CertificationUploadDelegator injectCertificationUploadDelegator2(CertificationUploadDelegator instance) {
      AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, synchronizableDataScheduleSyncUseCaseOfCertification());
      CertificationUploadDelegator_MembersInjector.injectAlarmScheduler(instance, singletonCImpl.alarmSchedulerProvider.get());
      return instance;
    }

    private DiagnosticDownloadDelegator injectDiagnosticDownloadDelegator2(DiagnosticDownloadDelegator instance) {
      DiagnosticDownloadDelegator_MembersInjector.injectDiagnosticsDownloadUseCase(instance, diagnosticsDownloadUseCase());
      DiagnosticDownloadDelegator_MembersInjector.injectFirebaseRemoteConfigProvider(instance, singletonCImpl.firebaseRemoteConfigProvider.get());
      DiagnosticDownloadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      DiagnosticDownloadDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      DiagnosticDownloadDelegator_MembersInjector.injectServiceManager(instance, singletonCImpl.serviceManager());
      return instance;
    }

    private EventDownloadDelegator injectEventDownloadDelegator2(EventDownloadDelegator instance) {
      EventDownloadDelegator_MembersInjector.injectEventDownloadUseCase(instance, singletonCImpl.eventDownloadUseCaseProvider.get());
      EventDownloadDelegator_MembersInjector.injectPowerEventTriggerUseCase(instance, singletonCImpl.powerEventTriggerUseCaseProvider.get());
      EventDownloadDelegator_MembersInjector.injectPowerMalfunctionCheckUseCase(instance, powerMalfunctionCheckUseCase());
      EventDownloadDelegator_MembersInjector.injectEventDownloadObserver(instance, singletonCImpl.eventDownloadUseCaseObserverImpProvider.get());
      return instance;
    }

    private EventUploadDelegator injectEventUploadDelegator2(EventUploadDelegator instance) {
      AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, synchronizableDataScheduleSyncUseCaseOfEvent());
      EventUploadDelegator_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      EventUploadDelegator_MembersInjector.injectServiceManager(instance, singletonCImpl.serviceManager());
      EventUploadDelegator_MembersInjector.injectAlarmScheduler(instance, singletonCImpl.alarmSchedulerProvider.get());
      EventUploadDelegator_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      EventUploadDelegator_MembersInjector.injectReportState(instance, singletonCImpl.reportStateManagerProvider.get());
      EventUploadDelegator_MembersInjector.injectAnalyticsUtilsWrapper(instance, new AnalyticsUtilsWrapper());
      return instance;
    }

    private InspectionDownloadDelegator injectInspectionDownloadDelegator2(InspectionDownloadDelegator instance) {
      InspectionDownloadDelegator_MembersInjector.injectInspectionDownloadUseCase(instance, singletonCImpl.inspectionDownloadUseCaseProvider.get());
      return instance;
    }

    private InspectionUploadDelegator injectInspectionUploadDelegator2(InspectionUploadDelegator instance) {
      AbstractUploadDelegator_MembersInjector.injectLogbookNetworkUtils(instance, singletonCImpl.logbookNetworkUtilsProvider.get());
      AbstractUploadDelegator_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      AbstractUploadDelegator_MembersInjector.injectScheduleSyncUseCase(instance, synchronizableDataScheduleSyncUseCaseOfInspection());
      InspectionUploadDelegator_MembersInjector.injectAlarmScheduler(instance, singletonCImpl.alarmSchedulerProvider.get());
      return instance;
    }

  }

  /**
   * Builder for ServiceCImpl. A Service must be supplied before build() is called.
   */
  private static final class ServiceCBuilder implements RedbullApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Passing null fails here with a NullPointerException, not later inside the component.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public RedbullApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called, so a ServiceCImpl always
      // has a non-null Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for one Fragment. It keeps references to the singleton, activity-retained and
   * activity components so that bindings can reach up the scope chain. Helper methods below use
   * `new` on every call, so objects built here are never shared between two injections unless they
   * come from a singleton provider.
   */
  private static final class FragmentCImpl extends RedbullApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference, so that child builders get the fragment component in the same way they get
     * the enclosing components.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Builds a fresh use case on every call. AutoDutyPresenter and DrivingPresenter therefore each
     * hold their own ChangeStatusFromLockScreenUseCase, even though all its inputs come from the
     * singleton component.
     */
    private ChangeStatusFromLockScreenUseCase changeStatusFromLockScreenUseCase() {
      return new ChangeStatusFromLockScreenUseCase(singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.delayedDutyStatusUseCaseProvider.get(), singletonCImpl.manualChangeStatusUseCase(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.appSeeUtilsProvider.get(), singletonCImpl.provideTimeProvider.get());
    }

    private AutoDutyPresenter autoDutyPresenter() {
      return new AutoDutyPresenter(singletonCImpl.provideEventBusProvider.get(), changeStatusFromLockScreenUseCase(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.appSeeUtilsProvider.get(), singletonCImpl.logbookPreferencesProvider.get());
    }

    /**
     * The four dial use cases below each wrap the RTE store returned by provideRTEStoreProvider at
     * call time. Every call creates a new wrapper object.
     */
    private GetDailyDrivingTimeDialUseCase getDailyDrivingTimeDialUseCase() {
      return new GetDailyDrivingTimeDialUseCase(singletonCImpl.provideRTEStoreProvider.get());
    }

    private GetDailyOnDutyTimeDialUseCase getDailyOnDutyTimeDialUseCase() {
      return new GetDailyOnDutyTimeDialUseCase(singletonCImpl.provideRTEStoreProvider.get());
    }

    private GetCycleOnDutyTimeDialUseCase getCycleOnDutyTimeDialUseCase() {
      return new GetCycleOnDutyTimeDialUseCase(singletonCImpl.provideRTEStoreProvider.get());
    }

    private GetMandatoryBreakTimeDialUseCase getMandatoryBreakTimeDialUseCase() {
      return new GetMandatoryBreakTimeDialUseCase(singletonCImpl.provideRTEStoreProvider.get());
    }

    /**
     * Calls the four dial helpers again, so the instances inside GetDrivingTimeRemainingUseCase
     * are separate objects from the dial use cases that drivingPresenter() passes in directly. Any
     * state they share lives only in the RTE store they wrap.
     */
    private GetDrivingTimeRemainingUseCase getDrivingTimeRemainingUseCase() {
      return new GetDrivingTimeRemainingUseCase(getDailyDrivingTimeDialUseCase(), getDailyOnDutyTimeDialUseCase(), getCycleOnDutyTimeDialUseCase(), getMandatoryBreakTimeDialUseCase());
    }

    /**
     * The argument order must match the DrivingPresenter constructor exactly. Several parameters
     * share types with their neighbours, such as the three dial use cases, so a swap would still
     * compile. A new StationaryTimeout is created for each presenter, so timeout state is never
     * carried over between fragments.
     */
    private DrivingPresenter drivingPresenter() {
      return new DrivingPresenter(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), getDrivingTimeRemainingUseCase(), getDailyOnDutyTimeDialUseCase(), getDailyDrivingTimeDialUseCase(), getMandatoryBreakTimeDialUseCase(), changeStatusFromLockScreenUseCase(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.appSeeUtilsProvider.get(), singletonCImpl.drivingStatusLogProvider.get(), singletonCImpl.activeVehicleProvider.get(), new StationaryTimeout());
    }

    /**
     * The adapter gets its view-holder binder from the singleton component, not from this
     * fragment.
     */
    private HeroDialViewAdapter heroDialViewAdapter() {
      return new HeroDialViewAdapter(singletonCImpl.provideIDialViewHolderBinderProvider.get());
    }

    /**
     * MileageProcessor and its MileageCalculatorFactory are built fresh per call and depend on
     * nothing from the singleton component.
     */
    private MileageProcessor mileageProcessor() {
      return new MileageProcessor(new MileageCalculatorFactory());
    }

    /**
     * Reads events and timezones through the singleton DB accessors and is limited to whatever
     * activeDriversProvider returns at build time.
     */
    private MileageEventsFinder mileageEventsFinder() {
      return new MileageEventsFinder(singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get());
    }

    /**
     * Each call builds a complete new MileageManager chain: processor, utils and events finder.
     * Calling it twice gives two independent managers.
     */
    private MileageManager mileageManager() {
      return new MileageManager(mileageProcessor(), new MileageUtils(), mileageEventsFinder());
    }

    /**
     * Combines the alert and unidentified-miles accessors. The result depends on both stores.
     */
    private HasDayOutstandingProposalsUseCase hasDayOutstandingProposalsUseCase() {
      return new HasDayOutstandingProposalsUseCase(singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.unidentifiedMilesDbAccessorProvider.get());
    }

    /**
     * Uses the application Context from applicationContextModule, not one tied to this fragment or
     * its activity. The use case therefore holds no reference to the fragment's lifecycle owner.
     */
    private VehicleInspectionCreationUseCase vehicleInspectionCreationUseCase() {
      return new VehicleInspectionCreationUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideTimeProvider.get());
    }

    /**
     * Each inject override below hands the fragment or dialog to the helper of the same name
     * ending in 2. Fields are filled on the passed object, and nothing is returned to the caller.
     */
    @Override
    public void injectAutoDutyFragment(AutoDutyFragment fragment) {
      injectAutoDutyFragment2(fragment);
    }

    @Override
    public void injectDrivingFragment(DrivingFragment fragment) {
      injectDrivingFragment2(fragment);
    }

    @Override
    public void injectCalendarDialogFragment(CalendarDialogFragment fragment) {
      injectCalendarDialogFragment2(fragment);
    }

    @Override
    public void injectDownloadReportDialog(DownloadReportDialog dialog) {
      injectDownloadReportDialog2(dialog);
    }

    @Override
    public void injectDriverSelectionDialog(DriverSelectionDialog fragment) {
      injectDriverSelectionDialog2(fragment);
    }

    @Override
    public void injectSendCanadianReportDialog(SendCanadianReportDialog dialog) {
      injectSendCanadianReportDialog2(dialog);
    }

    @Override
    public void injectSendReportDialog(SendReportDialog dialog) {
      injectSendReportDialog2(dialog);
    }

    @Override
    public void injectSendReportFailDialog(SendReportFailDialog dialog) {
      injectSendReportFailDialog2(dialog);
    }

    @Override
    public void injectAddEditStatusLogFragment(AddEditStatusLogFragment fragment) {
      injectAddEditStatusLogFragment2(fragment);
    }

    @Override
    public void injectAppDataSummaryFragment(AppDataSummaryFragment fragment) {
      injectAppDataSummaryFragment2(fragment);
    }

    @Override
    public void injectAppDiagnosticDataFragment(AppDiagnosticDataFragment fragment) {
      injectAppDiagnosticDataFragment2(fragment);
    }

    @Override
    public void injectDiagnosticMalfunctionFragment(DiagnosticMalfunctionFragment fragment) {
      injectDiagnosticMalfunctionFragment2(fragment);
    }

    @Override
    public void injectDriverDashboardFragment(DriverDashboardFragment fragment) {
      injectDriverDashboardFragment2(fragment);
    }

    @Override
    public void injectDriverDetailsFragment(DriverDetailsFragment fragment) {
      injectDriverDetailsFragment2(fragment);
    }

    @Override
    public void injectEnterPasswordFragment(EnterPasswordFragment fragment) {
      injectEnterPasswordFragment2(fragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
      injectLoginFragment2(fragment);
    }

    @Override
    public void injectSetupFragment(SetupFragment fragment) {
      injectSetupFragment2(fragment);
    }

    @Override
    public void injectStatusGraphFragment(StatusGraphFragment fragment) {
      injectStatusGraphFragment2(fragment);
    }

    @Override
    public void injectStatusListFragment(StatusListFragment fragment) {
      injectStatusListFragment2(fragment);
    }

    @Override
    public void injectStatusLogFragment(StatusLogFragment fragment) {
      injectStatusLogFragment2(fragment);
    }

    @Override
    public void injectStatusRecapFragment(StatusRecapFragment fragment) {
      injectStatusRecapFragment2(fragment);
    }

    @Override
    public void injectVehicleDataControllerFragment(VehicleDataControllerFragment fragment) {
      injectVehicleDataControllerFragment2(fragment);
    }

    @Override
    public void injectVehicleDetailsFragment(VehicleDetailsFragment fragment) {
      injectVehicleDetailsFragment2(fragment);
    }

    @Override
    public void injectNewVehicleInspectionFragment(NewVehicleInspectionFragment fragment) {
      injectNewVehicleInspectionFragment2(fragment);
    }

    @Override
    public void injectVehicleInspectionFragment(VehicleInspectionFragment fragment) {
      injectVehicleInspectionFragment2(fragment);
    }

    @Override
    public void injectVehicleInspectionSummaryFragment(VehicleInspectionSummaryFragment fragment) {
      injectVehicleInspectionSummaryFragment2(fragment);
    }

    @Override
    public void injectMoreSectionFragment(MoreSectionFragment fragment) {
      injectMoreSectionFragment2(fragment);
    }

    /**
     * The method takes the fragment but sets no member on it. A dependency added to this fragment
     * has no effect until this body sets it.
     */
    @Override
    public void injectAddEditStatusLogV2Fragment(AddEditStatusLogV2Fragment addEditStatusLogV2Fragment) {
    }

    @Override
    public void injectAdverseConditionsDialog(AdverseConditionsDialog adverseConditionsDialog) {
    }

    @Override
    public void injectAlertDebugFragment(AlertDebugFragment alertDebugFragment) {
    }

    @Override
    public void injectAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
    }

    @Override
    public void injectCertificationDialog(CertificationDialog certificationDialog) {
    }

    @Override
    public void injectConnectToVehicleFragment(ConnectToVehicleFragment connectToVehicleFragment) {
    }

    @Override
    public void injectAlertFragment(AlertFragment alertFragment) {
    }

    /**
     * Helpers ending in 2 set members on the given instance and return it. Base-class members
     * (BaseFragment, then UserFragment) are set before the members declared by the subclass
     * itself.
     */
    private AutoDutyFragment injectAutoDutyFragment2(AutoDutyFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      // The presenter comes from a helper on this fragment component, not from the activity or
      // singleton component as most presenters here do.
      AutoDutyFragment_MembersInjector.injectPresenter(instance, autoDutyPresenter());
      return instance;
    }

    private DrivingFragment injectDrivingFragment2(DrivingFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      DrivingFragment_MembersInjector.injectPresenter(instance, drivingPresenter());
      return instance;
    }

    @Override
    public void injectBaseEventsStatusFragment(BaseEventsStatusFragment baseEventsStatusFragment) {
    }

    private CalendarDialogFragment injectCalendarDialogFragment2(CalendarDialogFragment instance) {
      CalendarDialogFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private DownloadReportDialog injectDownloadReportDialog2(DownloadReportDialog instance) {
      DownloadReportDialog_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      DownloadReportDialog_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      DownloadReportDialog_MembersInjector.injectReportStateManager(instance, singletonCImpl.reportStateManagerProvider.get());
      DownloadReportDialog_MembersInjector.injectNetworkUseCase(instance, singletonCImpl.networkUseCaseProvider.get());
      return instance;
    }

    private DriverSelectionDialog injectDriverSelectionDialog2(DriverSelectionDialog instance) {
      DriverSelectionDialog_MembersInjector.injectDriversAvatarUseCase(instance, singletonCImpl.driversAvatarUseCase());
      return instance;
    }

    @Override
    public void injectDiagnosticMalfunctionEventsFragment(
        DiagnosticMalfunctionEventsFragment diagnosticMalfunctionEventsFragment) {
      // Delegates to the private helper and discards the returned instance, which is the same
      // object that was passed in.
      injectDiagnosticMalfunctionEventsFragment2(diagnosticMalfunctionEventsFragment);
    }

    private SendCanadianReportDialog injectSendCanadianReportDialog2(
        SendCanadianReportDialog instance) {
      // The send-report use case is taken from the activity component, not the singleton. It
      // therefore belongs to the host activity's component.
      SendCanadianReportDialog_MembersInjector.injectSendReportUseCase(instance, activityCImpl.sendReportUseCase());
      return instance;
    }

    private SendReportDialog injectSendReportDialog2(SendReportDialog instance) {
      SendReportDialog_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      SendReportDialog_MembersInjector.injectSendReportUseCase(instance, activityCImpl.sendReportUseCase());
      // The event sync data source and the service manager are built by method calls on the
      // singleton component on every injection, not read from a provider field.
      SendReportDialog_MembersInjector.injectEventSyncDataSource(instance, singletonCImpl.synchronizableDataDataSourceOfEvent());
      SendReportDialog_MembersInjector.injectServiceManager(instance, singletonCImpl.serviceManager());
      SendReportDialog_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      SendReportDialog_MembersInjector.injectReportStateManager(instance, singletonCImpl.reportStateManagerProvider.get());
      return instance;
    }

    private SendReportFailDialog injectSendReportFailDialog2(SendReportFailDialog instance) {
      SendReportFailDialog_MembersInjector.injectReportStateManager(instance, singletonCImpl.reportStateManagerProvider.get());
      return instance;
    }

    private SyncEventsFailedDialog injectSyncEventsFailedDialog2(SyncEventsFailedDialog instance) {
      SyncEventsFailedDialog_MembersInjector.injectReportStateManager(instance, singletonCImpl.reportStateManagerProvider.get());
      return instance;
    }

    private AddEditStatusLogFragment injectAddEditStatusLogFragment2(
        AddEditStatusLogFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      AddEditStatusLogFragment_MembersInjector.injectUiUtilsWrapper(instance, activityCImpl.uiUtilsWrapper());
      AddEditStatusLogFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      return instance;
    }

    private AppDataSummaryFragment injectAppDataSummaryFragment2(AppDataSummaryFragment instance) {
      AppDataSummaryFragment_MembersInjector.injectLastInformationAdapter(instance, activityCImpl.lastInformationAdapterProvider.get());
      return instance;
    }

    private AppDiagnosticDataFragment injectAppDiagnosticDataFragment2(
        AppDiagnosticDataFragment instance) {
      // The child fragments come from activity-component providers rather than being created
      // inline. How many instances are shared depends on those providers.
      AppDiagnosticDataFragment_MembersInjector.injectDiagnosticMalfunctionFragment(instance, activityCImpl.diagnosticMalfunctionFragmentProvider.get());
      AppDiagnosticDataFragment_MembersInjector.injectAppDataSummaryFragment(instance, activityCImpl.appDataSummaryFragmentProvider.get());
      return instance;
    }

    private DiagnosticMalfunctionFragment injectDiagnosticMalfunctionFragment2(
        DiagnosticMalfunctionFragment instance) {
      DiagnosticMalfunctionFragment_MembersInjector.injectDiagnosticMalfunctionAdapter(instance, activityCImpl.diagnosticMalfunctionAdapterProvider.get());
      return instance;
    }

    private DriverDashboardFragment injectDriverDashboardFragment2(
        DriverDashboardFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      DriverDashboardFragment_MembersInjector.injectDashboardDialViewAdapter(instance, activityCImpl.dialViewAdapter());
      // The two dial adapters come from different components. The regular one comes from the
      // activity component and the hero one from this fragment component.
      DriverDashboardFragment_MembersInjector.injectDashboardHeroDialViewAdapter(instance, heroDialViewAdapter());
      return instance;
    }

    private DriverDetailsFragment injectDriverDetailsFragment2(DriverDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      DriverDetailsFragment_MembersInjector.injectPresenter(instance, activityCImpl.driverDetailsPresenter());
      DriverDetailsFragment_MembersInjector.injectDriversAvatarUseCase(instance, singletonCImpl.driversAvatarUseCase());
      DriverDetailsFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      return instance;
    }

    private EnterPasswordFragment injectEnterPasswordFragment2(EnterPasswordFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      EnterPasswordFragment_MembersInjector.injectPresenter(instance, activityCImpl.enterPasswordPresenter());
      EnterPasswordFragment_MembersInjector.injectDriversAvatarUseCase(instance, singletonCImpl.driversAvatarUseCase());
      EnterPasswordFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      LoginFragment_MembersInjector.injectPresenter(instance, activityCImpl.loginPresenter());
      LoginFragment_MembersInjector.injectDriverDbAccessor(instance, singletonCImpl.driverDbAccessorProvider.get());
      LoginFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      return instance;
    }

    private SetupFragment injectSetupFragment2(SetupFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private StatusGraphFragment injectStatusGraphFragment2(StatusGraphFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private StatusListFragment injectStatusListFragment2(StatusListFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      StatusListFragment_MembersInjector.injectDriversAvatarUseCase(instance, singletonCImpl.driversAvatarUseCase());
      StatusListFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      // The mileage manager is built by this fragment component. Every other StatusListFragment
      // dependency comes from the singleton or activity component.
      StatusListFragment_MembersInjector.injectMileageManager(instance, mileageManager());
      StatusListFragment_MembersInjector.injectEventUIUtils(instance, singletonCImpl.eventUIUtils());
      StatusListFragment_MembersInjector.injectUiUtilsWrapper(instance, activityCImpl.uiUtilsWrapper());
      StatusListFragment_MembersInjector.injectHosDataPersistence(instance, singletonCImpl.hosDataPersistenceProvider.get());
      StatusListFragment_MembersInjector.injectCoroutineContextProvider(instance, singletonCImpl.coroutineContextProvider.get());
      return instance;
    }

    private StatusLogFragment injectStatusLogFragment2(StatusLogFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      StatusLogFragment_MembersInjector.injectPresenter(instance, activityCImpl.statusLogPresenter());
      // This use case is resolved on the fragment component, while the presenter and status log
      // utils come from the activity component.
      StatusLogFragment_MembersInjector.injectHasDayOutstandingProposalsUseCase(instance, hasDayOutstandingProposalsUseCase());
      StatusLogFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      StatusLogFragment_MembersInjector.injectStatusLogUtils(instance, activityCImpl.statusLogUtils());
      StatusLogFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private StatusRecapFragment injectStatusRecapFragment2(StatusRecapFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private VehicleDataControllerFragment injectVehicleDataControllerFragment2(
        VehicleDataControllerFragment instance) {
      // Unlike most fragments here, no chronos connector or active drivers are set. Only the three
      // status-machine dependencies are injected.
      VehicleDataControllerFragment_MembersInjector.injectStatusMachine(instance, singletonCImpl.statusMachineProvider.get());
      VehicleDataControllerFragment_MembersInjector.injectHosDataPersistence(instance, singletonCImpl.hosDataPersistenceProvider.get());
      VehicleDataControllerFragment_MembersInjector.injectStatusMachineDataUtilsWrapper(instance, singletonCImpl.statusMachineDataUtilsWrapperProvider.get());
      return instance;
    }

    private VehicleDetailsFragment injectVehicleDetailsFragment2(VehicleDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      VehicleDetailsFragment_MembersInjector.injectPresenter(instance, activityCImpl.vehicleDetailsPresenter());
      return instance;
    }

    private NewVehicleInspectionFragment injectNewVehicleInspectionFragment2(
        NewVehicleInspectionFragment instance) {
      // Only the presenter is set. BaseFragment and UserFragment members are not injected for this
      // fragment.
      NewVehicleInspectionFragment_MembersInjector.injectPresenter(instance, activityCImpl.newVehicleInspectionPresenter());
      return instance;
    }

    private VehicleInspectionFragment injectVehicleInspectionFragment2(
        VehicleInspectionFragment instance) {
      // This fragment gets only the base and user members, the same as SetupFragment,
      // StatusGraphFragment and StatusRecapFragment.
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    private VehicleInspectionSummaryFragment injectVehicleInspectionSummaryFragment2(
        VehicleInspectionSummaryFragment instance) {
      VehicleInspectionSummaryFragment_MembersInjector.injectVehicleHistoryDataSource(instance, singletonCImpl.provideVehicleHistoryDataSourceProvider.get());
      // The inspection creation use case is built by this fragment component. The history data
      // source and active drivers come from the singleton.
      VehicleInspectionSummaryFragment_MembersInjector.injectVehicleInspectionCreationUseCase(instance, vehicleInspectionCreationUseCase());
      VehicleInspectionSummaryFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      return instance;
    }

    @Override
    public void injectThemeSettingFragment(ThemeSettingFragment themeSettingFragment) {
      // Public entry point; the member setting happens in injectThemeSettingFragment2.
      injectThemeSettingFragment2(themeSettingFragment);
    }

    private MoreSectionFragment injectMoreSectionFragment2(MoreSectionFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      // MoreSectionFragment and ThemeSettingFragment receive the same set of members, including
      // the theme manager from the singleton.
      MoreSectionFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    private ThemeSettingFragment injectThemeSettingFragment2(ThemeSettingFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      ThemeSettingFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    private DiagnosticMalfunctionEventsFragment injectDiagnosticMalfunctionEventsFragment2(
        DiagnosticMalfunctionEventsFragment instance) {
      // Both child fragments are built with new on every injection, so each
      // DiagnosticMalfunctionEventsFragment gets its own pair. No members are set on these
      // children here.
      DiagnosticMalfunctionEventsFragment_MembersInjector.injectDiagnosticEventsFragment(instance, new DiagnosticEventsFragment());
      DiagnosticMalfunctionEventsFragment_MembersInjector.injectMalfunctionEventsFragment(instance, new MalfunctionEventsFragment());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use the same view-model factory source as their host activity, because the call
      // is forwarded to the activity component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder. It carries all four component references, so views
      // created under this fragment can reach every enclosing scope.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  
    @Override
    public void injectSendReportOfflineDialog(SendReportOfflineDialog arg0) {
    }

    @Override
    public void injectSendReportSuccessDialog(SendReportSuccessDialog arg0) {
    }

    @Override
    public void injectSendReportWarningDialog(SendReportWarningDialog arg0) {
    }

    @Override
    public void injectSyncEventsFailedDialog(SyncEventsFailedDialog arg0) {
      injectSyncEventsFailedDialog2(arg0);
    }

    @Override
    public void injectWarningCustomDialog(WarningCustomDialog arg0) {
    }

    @Override
    public void injectLogoutFragment(LogoutFragment arg0) {
    }

    @Override
    public void injectShippingReferenceFragment(ShippingReferenceFragment arg0) {
    }

    @Override
    public void injectTrailerFragment(TrailerFragment arg0) {
    }

    @Override
    public void injectVehicleInspectionDefectDialogFragment(VehicleInspectionDefectDialogFragment arg0) {
    }

    @Override
    public void injectCycleChangeDebugFragment(CycleChangeDebugFragment arg0) {
    }

    @Override
    public void injectDiagnosticEventsFragment(DiagnosticEventsFragment arg0) {
    }

    @Override
    public void injectFeatureControlFragment(FeatureControlFragment arg0) {
    }

    @Override
    public void injectMalfunctionEventsFragment(MalfunctionEventsFragment arg0) {
    }
  }

  /**
   * Activity-level component. It holds the singleton and activity-retained components so that its
   * factory methods can pull longer-lived dependencies from them. Objects built by its private
   * methods are not cached. Only the DoubleCheck-wrapped providers keep one instance per activity
   * component.
   */
  private static final class ActivityCImpl extends RedbullApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A self reference, passed to SwitchingProvider instances so that providers can call back into
     * this component's activity-level methods.
     */
    private final ActivityCImpl activityCImpl = this;

    private Provider<OZChangePresenter> oZChangePresenterProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<DiagnosticMalfunctionAdapter> diagnosticMalfunctionAdapterProvider;

    private Provider<DiagnosticMalfunctionFragment> diagnosticMalfunctionFragmentProvider;

    private Provider<LastInformationAdapter> lastInformationAdapterProvider;

    private Provider<AppDataSummaryFragment> appDataSummaryFragmentProvider;

    private Provider<AppDiagnosticDataFragment> appDiagnosticDataFragmentProvider;

    private Provider<AlertFragment> alertFragmentProvider;

    private Provider<LogoutFragment> logoutFragmentProvider;

    private Provider<AddEditStatusLogV2Fragment> addEditStatusLogV2FragmentProvider;

    private Provider<ThemeSettingFragment> themeSettingFragmentProvider;

    private final NavigationViewModule navigationViewModule;

    private final Activity activity;

    /**
     * Builds a new presenter on every call. Methods named with a Provider.get() take their
     * dependency from the singleton component. Calls to this component's own methods, such as
     * alertUseCase(), construct fresh objects for this presenter alone. The Context passed in
     * comes from the application context module, not from the activity.
     */
    private NavigationPresenter navigationPresenter() {
      return new NavigationPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), adverseConditionsUseCase(), singletonCImpl.alarmSchedulerProvider.get(), airMile150ExtensionUseCase(), alertUseCase(), logoutDriverUseCase(), bigDayExtensionUseCase(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.activeDriversProvider.get(), userAssistPreferences(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.unidentifiedMilesDbAccessorProvider.get(), singletonCImpl.versionCheckerProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.reportStateManagerProvider.get(), sendReportUseCase(), singletonCImpl.dataTransferStateMachineProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.shippingReferencesUseCase(), trailerReferenceUseCase(), singletonCImpl.vTUConnectionTypePreferenceHolder(), singletonCImpl.activeVehicleProvider.get(), new AnalyticsUtilsWrapper(), singletonCImpl.networkUseCaseProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.delayedDutyStatusUseCaseProvider.get(), singletonCImpl.trackerTimeWhileDrivingUseCase(), singletonCImpl.onDutyExtensionUseCaseProvider.get(), singletonCImpl.statusMachineProvider.get(), view());
    }

    /**
     * Not cached. driverDetailsPresenter() and enterPasswordPresenter() each receive their own
     * OperationManager.
     */
    private OperationManager operationManager() {
      return new OperationManager(singletonCImpl.provideChronosConnectorProvider.get());
    }

    private DeferDay1UseCase deferDay1UseCase() {
      return new DeferDay1UseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.activeDriversProvider.get());
    }

    /**
     * The fragment is constructed first and its members are injected afterwards. Injected fields
     * are therefore not yet set while its constructor runs.
     */
    private DiagnosticMalfunctionEventsFragment diagnosticMalfunctionEventsFragment() {
      return injectDiagnosticMalfunctionEventsFragment(DiagnosticMalfunctionEventsFragment_Factory.newInstance());
    }

    private DialogDebugFragment dialogDebugFragment() {
      return injectDialogDebugFragment(DialogDebugFragment_Factory.newInstance());
    }

    private UiUtilsWrapper uiUtilsWrapper() {
      return new UiUtilsWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private AddEditStatusLogFragment addEditStatusLogFragment() {
      return injectAddEditStatusLogFragment(AddEditStatusLogFragment_Factory.newInstance());
    }

    private DriverDetailsPresenterUseCase driverDetailsPresenterUseCase() {
      return new DriverDetailsPresenterUseCase(singletonCImpl.activeDriversProvider.get());
    }

    private DriverDetailsPresenter driverDetailsPresenter() {
      return new DriverDetailsPresenter(driverDetailsPresenterUseCase(), logoutDriverUseCase(), operationManager(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.diagnosticMalfunctionDataServiceProvider.get(), alertUseCase(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.provideEventBusProvider.get());
    }

    private SessionLoginUseCase sessionLoginUseCase() {
      return new SessionLoginUseCase(singletonCImpl.loginSts4Facade(), singletonCImpl.authorizedStateProvider.get(), singletonCImpl.driverDbAccessorProvider.get());
    }

    private EnterPasswordPresenter enterPasswordPresenter() {
      return new EnterPasswordPresenter(sessionLoginUseCase(), operationManager(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.provideEventBusProvider.get());
    }

    /**
     * A new delegator is created and member-injected on each call. Every
     * additionalUserPostLoginUseCase() gets its own pair of delegators.
     */
    private CertificationDownloadDelegator certificationDownloadDelegator() {
      return injectCertificationDownloadDelegator(CertificationDownloadDelegator_Factory.newInstance());
    }

    private StatusDownloadDelegator statusDownloadDelegator() {
      return injectStatusDownloadDelegator(StatusDownloadDelegator_Factory.newInstance());
    }

    /**
     * Creates new certification and status download delegators on every call, alongside the
     * singleton-held drivers and crash reporting instances.
     */
    private AdditionalUserPostLoginUseCase additionalUserPostLoginUseCase() {
      return new AdditionalUserPostLoginUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.activeDriversProvider.get(), certificationDownloadDelegator(), statusDownloadDelegator(), singletonCImpl.provideFirebaseCrashlyticsProvider.get());
    }

    private FirstUserPostLoginUseCase firstUserPostLoginUseCase() {
      return new FirstUserPostLoginUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.serviceManager(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.engineSyncConfiguratorProvider.get(), singletonCImpl.provideTimeProvider.get(), singletonCImpl.diagnosticMalfunctionDataServiceProvider.get());
    }

    private DriverRemoteDataSource driverRemoteDataSource() {
      return new DriverRemoteDataSource(singletonCImpl.providesAuthenticatedConfigurationApiProvider.get(), singletonCImpl.providesUnauthenticatedSessionApiProvider.get(), singletonCImpl.providesUnauthenticatedConfigurationApiProvider.get());
    }

    private UpdateConfigurationUseCase updateConfigurationUseCase() {
      return new UpdateConfigurationUseCase(singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), singletonCImpl.hosNotificationDbAccessorProvider.get(), singletonCImpl.checkCycleChangeUseCase(), singletonCImpl.getCurrentStatusUseCase(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.provideRTEStoreProvider.get(), singletonCImpl.logbookPreferencesProvider.get());
    }

    /**
     * Each call builds a new DriverRemoteDataSource and UpdateConfigurationUseCase. The login flow
     * never shares these with another caller.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(singletonCImpl.driverLocalDataSourceProvider.get(), driverRemoteDataSource(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.headlessLoginUseCase(), singletonCImpl.securityManagerWrapperProvider.get(), updateConfigurationUseCase(), singletonCImpl.loginSts4Facade(), singletonCImpl.authorizedStateProvider.get());
    }

    /**
     * Rebuilds the full login chain on each call, including the post-login use cases,
     * loginUseCase() and its remote data source. Two calls give two independent object graphs that
     * share only the singleton-provided parts.
     */
    private LoginPresenter loginPresenter() {
      return new LoginPresenter(additionalUserPostLoginUseCase(), singletonCImpl.alarmSchedulerProvider.get(), firstUserPostLoginUseCase(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), loginUseCase(), singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.environmentSelectorProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.versionCheckerProvider.get(), singletonCImpl.environmentControllerProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.launchModeStateProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.eventDownloadUseCaseProvider.get(), singletonCImpl.eventDownloadUseCaseObserverImpProvider.get());
    }

    private GetCertifiedDaysUseCase getCertifiedDaysUseCase() {
      return new GetCertifiedDaysUseCase(singletonCImpl.certificationDbAccessorProvider.get());
    }

    private CertificationEventUseCase certificationEventUseCase() {
      return new CertificationEventUseCase(singletonCImpl.eventBuilderFactory(), singletonCImpl.eventLocalChangeSaveUseCase(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.eventDbAccessorProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get());
    }

    /**
     * The certification event use case is created fresh here. Each CertifyDayUseCase has its own
     * instance.
     */
    private CertifyDayUseCase certifyDayUseCase() {
      return new CertifyDayUseCase(certificationEventUseCase(), singletonCImpl.certificationDbAccessorProvider.get(), singletonCImpl.serviceManager());
    }

    private ProposalLocalChangeSaveUseCase proposalLocalChangeSaveUseCase() {
      return new ProposalLocalChangeSaveUseCase(singletonCImpl.proposalDbAccessorProvider.get(), singletonCImpl.serviceManager());
    }

    /**
     * The proposal save use case is created fresh for each MakeProposalUseCase.
     */
    private MakeProposalUseCase makeProposalUseCase() {
      return new MakeProposalUseCase(singletonCImpl.statusChangeEventUseCase(), proposalLocalChangeSaveUseCase());
    }

    /**
     * The sync-time data source goes in through the constructor. All other dependencies are set by
     * member injection after construction, so they cannot be used inside the constructor.
     */
    private CertificationUtils certificationUtils() {
      return injectCertificationUtils(CertificationUtils_Factory.newInstance(singletonCImpl.provideSyncTimeRecordDataSourceProvider.get()));
    }

    private StatusLogUtils statusLogUtils() {
      return new StatusLogUtils(singletonCImpl.activeDriversProvider.get());
    }

    private GetEventsUseCase getEventsUseCase() {
      return new GetEventsUseCase(singletonCImpl.eventDbAccessorProvider.get());
    }

    /**
     * getEventsUseCase() is rebuilt for every call. Each GetHosLogDataUseCase has its own
     * instance.
     */
    private GetHosLogDataUseCase getHosLogDataUseCase() {
      return new GetHosLogDataUseCase(singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), getEventsUseCase(), singletonCImpl.eventDownloadUseCaseProvider.get(), singletonCImpl.networkUseCaseProvider.get());
    }

    /**
     * Assembles many per-call objects: certified-days, certify-day, proposal, certification and
     * status-log utilities, and log data use cases. Each StatusLogPresenter therefore gets a
     * separate set of them.
     */
    private StatusLogPresenter statusLogPresenter() {
      return new StatusLogPresenter(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.timezoneDbAccessorProvider.get(), getCertifiedDaysUseCase(), certifyDayUseCase(), singletonCImpl.logbookPreferencesProvider.get(), makeProposalUseCase(), certificationUtils(), statusLogUtils(), singletonCImpl.statusConflictErrorMessageUseCaseProvider.get(), singletonCImpl.statusDownloadUseCaseProvider.get(), getHosLogDataUseCase(), singletonCImpl.activeVehicleProvider.get());
    }

    private VehicleDetailsPresenter vehicleDetailsPresenter() {
      return new VehicleDetailsPresenter(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.provideOdometerReaderProvider.get());
    }

    private NewVehicleInspectionPresenter newVehicleInspectionPresenter() {
      return new NewVehicleInspectionPresenter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.inspectionDbAccessorProvider.get(), singletonCImpl.serviceManager(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeVehicleProvider.get());
    }

    /**
     * Sets up the activity-scoped providers. Nothing is built here. Each DoubleCheck wrapper
     * creates its object on the first get() and returns that same instance for the rest of this
     * component's life.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NavigationViewModule navigationViewModuleParam, final Activity activityParam) {
      // Each number picks the binding its SwitchingProvider builds, so it must stay paired with
      // the field's type. The unchecked cast means a wrong pairing still compiles and only fails
      // when get() is called.
      this.oZChangePresenterProvider = DoubleCheck.provider(new SwitchingProvider<OZChangePresenter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.navigationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NavigationManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      // The numbers do not follow field order; 4 is assigned before 3. This is harmless because
      // wrapping a provider calls no get(), so no object here is built before the others are
      // assigned.
      this.diagnosticMalfunctionAdapterProvider = DoubleCheck.provider(new SwitchingProvider<DiagnosticMalfunctionAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.diagnosticMalfunctionFragmentProvider = DoubleCheck.provider(new SwitchingProvider<DiagnosticMalfunctionFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.lastInformationAdapterProvider = DoubleCheck.provider(new SwitchingProvider<LastInformationAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.appDataSummaryFragmentProvider = DoubleCheck.provider(new SwitchingProvider<AppDataSummaryFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.appDiagnosticDataFragmentProvider = DoubleCheck.provider(new SwitchingProvider<AppDiagnosticDataFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.alertFragmentProvider = DoubleCheck.provider(new SwitchingProvider<AlertFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.logoutFragmentProvider = DoubleCheck.provider(new SwitchingProvider<LogoutFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.addEditStatusLogV2FragmentProvider = DoubleCheck.provider(new SwitchingProvider<AddEditStatusLogV2Fragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.themeSettingFragmentProvider = DoubleCheck.provider(new SwitchingProvider<ThemeSettingFragment>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
    }

    /**
     * Each public inject method forwards to the matching helper with the 2 suffix, which sets that
     * activity's injected members.
     */
    @Override
    public void injectOZChangeActivity(OZChangeActivity oZChangeActivity) {
      injectOZChangeActivity2(oZChangeActivity);
    }

    @Override
    public void injectLockScreenActivity(LockScreenActivity lockScreenActivity) {
      injectLockScreenActivity2(lockScreenActivity);
    }

    @Override
    public void injectConnectToVehicleActivity(ConnectToVehicleActivity connectToVehicleActivity) {
      injectConnectToVehicleActivity2(connectToVehicleActivity);
    }

    @Override
    public void injectEnterPasswordActivity(EnterPasswordActivity enterPasswordActivity) {
      injectEnterPasswordActivity2(enterPasswordActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
      injectNavigationActivity2(navigationActivity);
    }

    @Override
    public void injectRestApiTestActivity(RestApiTestActivity restApiTestActivity) {
      injectRestApiTestActivity2(restApiTestActivity);
    }

    @Override
    public void injectCycleChangeActivity(CycleChangeActivity cycleChangeActivity) {
      injectCycleChangeActivity2(cycleChangeActivity);
    }

    /**
     * Returns a new factory on every call. The ViewModelCBuilder receives only the singleton and
     * retained components, not this one. As a result, view models cannot depend on activity-scoped
     * bindings, and they are not tied to this activity instance.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Members declared on BaseActivity are set first, then the ones declared on
     * NavigationActivity. Any field added to BaseActivity must also be injected in the other two
     * injectXxx2 methods below, which repeat the same ten base calls.
     */
    private NavigationActivity injectNavigationActivity2(NavigationActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      // These three come from methods called on every injection, not from singleton providers.
      // Each injected activity therefore gets its own presenter and use case objects.
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      NavigationActivity_MembersInjector.injectPresenter(instance, navigationPresenter());
      NavigationActivity_MembersInjector.injectOperationManager(instance, operationManager());
      NavigationActivity_MembersInjector.injectDeferDay1UseCase(instance, deferDay1UseCase());
      NavigationActivity_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      NavigationActivity_MembersInjector.injectGetCurrentStatusUseCase(instance, singletonCImpl.getCurrentStatusUseCase());
      NavigationActivity_MembersInjector.injectAppSeeUtils(instance, singletonCImpl.appSeeUtilsProvider.get());
      NavigationActivity_MembersInjector.injectLockScreenStateHolder(instance, singletonCImpl.lockScreenStateHolderProvider.get());
      NavigationActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      NavigationActivity_MembersInjector.injectVehicleMotionMonitor(instance, singletonCImpl.vehicleMotionMonitorProvider.get());
      NavigationActivity_MembersInjector.injectFirebaseRemoteConfigProvider(instance, singletonCImpl.firebaseRemoteConfigProvider.get());
      NavigationActivity_MembersInjector.injectOzChangeScreenStateHolder(instance, singletonCImpl.oZChangeScreenStateHolderProvider.get());
      // Fragments taken from the Provider fields go through the switch cases above. The debug
      // fragments below are created with new on each injection, and the activity receives them
      // with no members injected here.
      NavigationActivity_MembersInjector.injectAppDiagnosticDataFragment(instance, appDiagnosticDataFragmentProvider.get());
      NavigationActivity_MembersInjector.injectDiagnosticMalfunctionEventsFragment(instance, diagnosticMalfunctionEventsFragment());
      // A new instance is created per injection, so a recreated activity never shares this
      // fragment with the previous one.
      NavigationActivity_MembersInjector.injectCycleChangeDebugFragment(instance, new CycleChangeDebugFragment());
      NavigationActivity_MembersInjector.injectFeatureControlFragment(instance, new FeatureControlFragment());
      NavigationActivity_MembersInjector.injectDialogDebugFragment(instance, dialogDebugFragment());
      NavigationActivity_MembersInjector.injectAlertDebugFragment(instance, new AlertDebugFragment());
      NavigationActivity_MembersInjector.injectAlertFragment(instance, alertFragmentProvider.get());
      NavigationActivity_MembersInjector.injectLogoutFragment(instance, logoutFragmentProvider.get());
      NavigationActivity_MembersInjector.injectAddEditStatusLogV2Fragment(instance, addEditStatusLogV2FragmentProvider.get());
      NavigationActivity_MembersInjector.injectAddEditStatusLogFragment(instance, addEditStatusLogFragment());
      NavigationActivity_MembersInjector.injectThemeSettingFragment(instance, themeSettingFragmentProvider.get());
      return instance;
    }

    /**
     * Apart from the shared base members, only a fresh ApiAdapter is injected.
     */
    private RestApiTestActivity injectRestApiTestActivity2(RestApiTestActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      RestApiTestActivity_MembersInjector.injectApiAdapter(instance, new ApiAdapter());
      return instance;
    }

    /**
     * Apart from the shared base members, only the dial adapter is injected, and it is built anew
     * on each call.
     */
    private CycleChangeActivity injectCycleChangeActivity2(CycleChangeActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      CycleChangeActivity_MembersInjector.injectDashboardDialViewAdapter(instance, dialViewAdapter());
      return instance;
    }

    /**
     * One member is injected. The use case comes from the singleton component, so all delegators
     * share it.
     */
    private CertificationDownloadDelegator injectCertificationDownloadDelegator(
        CertificationDownloadDelegator instance) {
      CertificationDownloadDelegator_MembersInjector.injectCertificationDownloadUseCase(instance, singletonCImpl.certificationDownloadUseCaseProvider.get());
      return instance;
    }

    private StatusDownloadDelegator injectStatusDownloadDelegator(StatusDownloadDelegator instance) {
      StatusDownloadDelegator_MembersInjector.injectStatusDownloadUseCase(instance, singletonCImpl.statusDownloadUseCaseProvider.get());
      return instance;
    }

    /**
     * The certified-days use case is built through this activity component and not taken from the
     * singleton component.
     */
    private CertificationUtils injectCertificationUtils(CertificationUtils instance) {
      CertificationUtils_MembersInjector.injectCertifiedDaysUseCase(instance, getCertifiedDaysUseCase());
      return instance;
    }

    @Override
    public void injectLaunchActivity(LaunchActivity arg0) {
    }

    @Override
    public void injectThirtyMinuteActivity(ThirtyMinuteActivity arg0) {
    }

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        NavigationViewModule navigationViewModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.navigationViewModule = navigationViewModuleParam;
      this.activity = activityParam;
      initialize(navigationViewModuleParam, activityParam);

    }

    private NavigationContract.View view() {
      return NavigationViewModule_ProvideNavigationActivityFactory.provideNavigationActivity(navigationViewModule, activity);
    }

    private AdverseConditionsUseCase adverseConditionsUseCase() {
      return new AdverseConditionsUseCase(singletonCImpl.activeDriversProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.hosNotificationDbAccessorProvider.get(), singletonCImpl.manualChangeStatusUseCase(), singletonCImpl.statusFmDBAccessorProvider.get());
    }

    private AirMile150ExtensionUseCase airMile150ExtensionUseCase() {
      return new AirMile150ExtensionUseCase(singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.hosNotificationDbAccessorProvider.get(), singletonCImpl.statusChangeLocalChangeSaveUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private BigDayExtensionUseCase bigDayExtensionUseCase() {
      return new BigDayExtensionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.statusChangeLocalChangeSaveUseCase(), singletonCImpl.statusFmDBAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.hosNotificationDbAccessorProvider.get());
    }

    private UserAssistPreferences userAssistPreferences() {
      return new UserAssistPreferences(singletonCImpl.provideRxSharedPreferencesProvider.get());
    }

    private TrailerReferenceUseCase trailerReferenceUseCase() {
      return new TrailerReferenceUseCase(singletonCImpl.logbookPreferencesProvider.get());
    }

    private AlertUseCase alertUseCase() {
      return new AlertUseCase(singletonCImpl.alertDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.unidentifiedMilesDbAccessorProvider.get(), singletonCImpl.certificationDbAccessorProvider.get(), singletonCImpl.provideSyncTimeRecordDataSourceProvider.get(), makeResolvedUnidentifiedMilesAlertsUseCase(), proposalResolutionUseCase());
    }

    private LogoutDriverUseCase logoutDriverUseCase() {
      return new LogoutDriverUseCase(singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.manualChangeStatusUseCase(), singletonCImpl.assignmentGenerator(), specialDrivingCircumstanceUseCase(), singletonCImpl.serviceManager(), singletonCImpl.engineSyncContextProvider.get(), singletonCImpl.firebaseRemoteConfigProvider.get(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.diagnosticMalfunctionDataServiceProvider.get(), singletonCImpl.authorizedStateProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.vehicleHistoryUseCase(), singletonCImpl.provideEventBusProvider.get());
    }

    private SendReportUseCase sendReportUseCase() {
      return new SendReportUseCase(singletonCImpl.activeDriversProvider.get(), singletonCImpl.providesSendEldReportApiProvider.get());
    }

    private DialViewAdapter dialViewAdapter() {
      return new DialViewAdapter(singletonCImpl.provideIDialViewHolderBinderProvider.get());
    }

    private AlertListGenericPresenter alertListGenericPresenter() {
      return new AlertListGenericPresenter(alertUseCase(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.coroutineContextProvider.get());
    }

    private SecurityPresenter securityPresenter() {
      return new SecurityPresenter(singletonCImpl.provideEventBusProvider.get());
    }

    private ForcedLogoutUseCase forcedLogoutUseCase() {
      return new ForcedLogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.activeDriversProvider.get(), singletonCImpl.hardwareManagerProvider.get(), singletonCImpl.driverDbAccessorProvider.get(), singletonCImpl.serviceManager(), singletonCImpl.alarmSchedulerProvider.get(), singletonCImpl.authorizedStateProvider.get());
    }

    private LockScreenPresenter lockScreenPresenter() {
      return new LockScreenPresenter(singletonCImpl.provideEventBusProvider.get(), singletonCImpl.vehicleMotionMonitorProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.lockScreenStateHolderProvider.get(), singletonCImpl.provideAndroidSchedulerProvider.get(), singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.drivingStatusLogProvider.get(), singletonCImpl.logbookPreferencesProvider.get(), singletonCImpl.statusMachineProvider.get(), new AnalyticsUtilsWrapper(), singletonCImpl.firebaseRemoteConfigProvider.get(), singletonCImpl.debugControllerProvider.get(), singletonCImpl.activeVehicleProvider.get());
    }

    private MakeResolvedUnidentifiedMilesAlertsUseCase makeResolvedUnidentifiedMilesAlertsUseCase() {
      return new MakeResolvedUnidentifiedMilesAlertsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ProposalResolutionUseCase proposalResolutionUseCase() {
      return new ProposalResolutionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private SpecialDrivingCircumstanceUseCase specialDrivingCircumstanceUseCase() {
      return new SpecialDrivingCircumstanceUseCase(singletonCImpl.provideLatestStatusCacheProvider.get(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.hosDataPersistenceProvider.get(), singletonCImpl.activeVehicleProvider.get(), singletonCImpl.shippingReferencesUseCase(), singletonCImpl.logbookPreferencesProvider.get());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(23).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV2, AddEditStatusLogViewModelV2_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AddEditStatusLogViewModel, AddEditStatusLogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AlertContentViewModel, AlertContentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AlertDebugViewModel, AlertDebugViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_AppDataSummaryViewModel, AppDataSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_ConnectToVehicleViewModel, ConnectToVehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_CycleChangeDebugViewModel, CycleChangeDebugViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_CycleChangeViewModel, CycleChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel, DiagnosticMalfunctionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_DriverDashboardViewModel, DriverDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_DrivingViewModel, DrivingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_telmera_eld_app_debugviews_EventsStatusViewModel, EventsStatusViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_FeatureControlViewModel, FeatureControlViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_LaunchActivityViewModel, LaunchActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_LogoutViewModel, LogoutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_MoreViewModel, MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_ShippingReferenceViewModel, ShippingReferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_StatusGraphViewModel, StatusGraphViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_StatusListViewModel, StatusListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_StatusRecapViewModel, StatusRecapViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_ThirtyMinuteViewModel, ThirtyMinuteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_TrailerReferenceViewModel, TrailerReferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LazyClassKeyProvider.com_briratro_redbull_viewmodel_VehicleInspectionViewModel, VehicleInspectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private OZChangeActivity injectOZChangeActivity2(OZChangeActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, singletonCImpl.forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      OZChangeActivity_MembersInjector.injectPresenter(instance, oZChangePresenterProvider.get());
      OZChangeActivity_MembersInjector.injectDashboardDialViewAdapter(instance, dialViewAdapter());
      OZChangeActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private LockScreenActivity injectLockScreenActivity2(LockScreenActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, singletonCImpl.forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      LockScreenActivity_MembersInjector.injectPresenter(instance, lockScreenPresenter());
      LockScreenActivity_MembersInjector.injectOzChangeScreenStateHolder(instance, singletonCImpl.oZChangeScreenStateHolderProvider.get());
      return instance;
    }

    private ConnectToVehicleActivity injectConnectToVehicleActivity2(ConnectToVehicleActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, singletonCImpl.forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    private EnterPasswordActivity injectEnterPasswordActivity2(EnterPasswordActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, singletonCImpl.forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      BaseActivity_MembersInjector.injectAlertPresenter(instance, alertListGenericPresenter());
      BaseActivity_MembersInjector.injectSecurityPresenter(instance, securityPresenter());
      BaseActivity_MembersInjector.injectForcedLogoutUseCase(instance, singletonCImpl.forcedLogoutUseCase());
      BaseActivity_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      BaseActivity_MembersInjector.injectHardwareManager(instance, singletonCImpl.hardwareManagerProvider.get());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, singletonCImpl.exceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectFileLogger(instance, singletonCImpl.provideFileLoggerProvider.get());
      BaseActivity_MembersInjector.injectAuthorizedState(instance, singletonCImpl.authorizedStateProvider.get());
      BaseActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }

    private AddEditStatusLogFragment injectAddEditStatusLogFragment(AddEditStatusLogFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      AddEditStatusLogFragment_MembersInjector.injectUiUtilsWrapper(instance, uiUtilsWrapper());
      AddEditStatusLogFragment_MembersInjector.injectLogbookPreferences(instance, singletonCImpl.logbookPreferencesProvider.get());
      return instance;
    }

    private DiagnosticMalfunctionEventsFragment injectDiagnosticMalfunctionEventsFragment(DiagnosticMalfunctionEventsFragment instance) {
      DiagnosticMalfunctionEventsFragment_MembersInjector.injectDiagnosticEventsFragment(instance, new DiagnosticEventsFragment());
      DiagnosticMalfunctionEventsFragment_MembersInjector.injectMalfunctionEventsFragment(instance, new MalfunctionEventsFragment());
      return instance;
    }

    private DialogDebugFragment injectDialogDebugFragment(DialogDebugFragment instance) {
      DialogDebugFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBusProvider.get());
      return instance;
    }

    private AppDataSummaryFragment injectAppDataSummaryFragment(AppDataSummaryFragment instance) {
      AppDataSummaryFragment_MembersInjector.injectLastInformationAdapter(instance, lastInformationAdapterProvider.get());
      return instance;
    }

    private AppDiagnosticDataFragment injectAppDiagnosticDataFragment(AppDiagnosticDataFragment instance) {
      AppDiagnosticDataFragment_MembersInjector.injectDiagnosticMalfunctionFragment(instance, diagnosticMalfunctionFragmentProvider.get());
      AppDiagnosticDataFragment_MembersInjector.injectAppDataSummaryFragment(instance, appDataSummaryFragmentProvider.get());
      return instance;
    }

    private DiagnosticMalfunctionFragment injectDiagnosticMalfunctionFragment(DiagnosticMalfunctionFragment instance) {
      DiagnosticMalfunctionFragment_MembersInjector.injectDiagnosticMalfunctionAdapter(instance, diagnosticMalfunctionAdapterProvider.get());
      return instance;
    }

    private ThemeSettingFragment injectThemeSettingFragment(ThemeSettingFragment instance) {
      BaseFragment_MembersInjector.injectChronosConnector(instance, singletonCImpl.provideChronosConnectorProvider.get());
      UserFragment_MembersInjector.injectActiveDrivers(instance, singletonCImpl.activeDriversProvider.get());
      ThemeSettingFragment_MembersInjector.injectThemeManager(instance, singletonCImpl.themeManagerProvider.get());
      return instance;
    }


    /**
     * One provider class serves every binding below. The int id given at construction picks the
     * switch case, so one class stands in for many small anonymous providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed per instance. It must name a case in get(), or every call to get() fails.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The (T) casts are unchecked. If an id is paired with a Provider of a different type, the
       * error shows up as a ClassCastException where the caller uses the value, not here.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // com.briratro.redbull.ozchange.OZChangePresenter 
          // Each call to this case builds a new presenter, but the arguments come from
          // singleton-level providers, so those are shared with every other consumer.
          return (T) new OZChangePresenter(singletonCImpl.oZChangeScreenStateHolderProvider.get(), singletonCImpl.violationHolderProcessor(), singletonCImpl.activeDriversProvider.get(), singletonCImpl.getDialsUseCase(), singletonCImpl.operatingZoneEventUseCaseProvider.get(), singletonCImpl.userConfigurationDbAccessorProvider.get(), singletonCImpl.regulationUtilsWrapperProvider.get(), singletonCImpl.coroutineContextProvider.get(), singletonCImpl.provideEventBusProvider.get(), singletonCImpl.activeVehicleProvider.get());

          case 1: // com.briratro.redbull.utilities.ui.NavigationManager 
          // This case depends on the activity component. alertUseCase() is resolved through
          // activityCImpl, so this provider only works with the activity it was created for.
          return (T) new NavigationManager(activityCImpl.alertUseCase());

          case 2: // com.briratro.redbull.ui.fragments.AppDiagnosticDataFragment 
          // The fragment comes from its factory with no arguments, and its fields are set
          // afterwards. Cases 5 and 10 follow the same two-step pattern.
          return (T) activityCImpl.injectAppDiagnosticDataFragment(AppDiagnosticDataFragment_Factory.newInstance());

          case 3:
          return (T) activityCImpl.injectDiagnosticMalfunctionFragment(DiagnosticMalfunctionFragment_Factory.newInstance());

          case 4: // com.briratro.redbull.ui.adapters.diagnostic.DiagnosticMalfunctionAdapter 
          return (T) new DiagnosticMalfunctionAdapter();

          case 5: // com.briratro.redbull.ui.fragments.AppDataSummaryFragment 
          return (T) activityCImpl.injectAppDataSummaryFragment(AppDataSummaryFragment_Factory.newInstance());

          case 6: // com.briratro.redbull.ui.adapters.diagnostic.LastInformationAdapter 
          return (T) new LastInformationAdapter();

          case 7: // com.briratro.redbull.ui.fragments.AlertFragment 
          return (T) new AlertFragment();

          case 8: // com.briratro.redbull.ui.fragments.LogoutFragment 
          return (T) new LogoutFragment();

          case 9: // com.briratro.redbull.ui.v2.AddEditStatusLogV2Fragment 
          return (T) new AddEditStatusLogV2Fragment();

          case 10: // com.briratro.redbull.ui.v2.ThemeSettingFragment 
          return (T) activityCImpl.injectThemeSettingFragment(ThemeSettingFragment_Factory.newInstance());

          // An id with no case is only caught here, the first time get() runs, and not when the
          // provider is created.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Map keys are held as fully qualified class-name strings, so the view model classes can be
     * keyed without being referenced as class literals. Each string must exactly match the class's
     * package and name. If a class is moved or renamed without updating its string here, lookups
     * no longer find it.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each field name is the same class name with dots replaced by underscores.
       */
      static String com_telmera_eld_app_debugviews_EventsStatusViewModel = "com.telmera.eld.app.debugviews.EventsStatusViewModel";

      static String com_briratro_redbull_viewmodel_ShippingReferenceViewModel = "com.briratro.redbull.viewmodel.ShippingReferenceViewModel";

      static String com_briratro_redbull_viewmodel_AddEditStatusLogViewModel = "com.briratro.redbull.viewmodel.AddEditStatusLogViewModel";

      static String com_briratro_redbull_viewmodel_ThirtyMinuteViewModel = "com.briratro.redbull.viewmodel.ThirtyMinuteViewModel";

      static String com_briratro_redbull_viewmodel_CycleChangeViewModel = "com.briratro.redbull.viewmodel.CycleChangeViewModel";

      static String com_briratro_redbull_viewmodel_CycleChangeDebugViewModel = "com.briratro.redbull.viewmodel.CycleChangeDebugViewModel";

      static String com_briratro_redbull_viewmodel_FeatureControlViewModel = "com.briratro.redbull.viewmodel.FeatureControlViewModel";

      static String com_briratro_redbull_viewmodel_LaunchActivityViewModel = "com.briratro.redbull.viewmodel.LaunchActivityViewModel";

      static String com_briratro_redbull_viewmodel_AlertContentViewModel = "com.briratro.redbull.viewmodel.AlertContentViewModel";

      static String com_briratro_redbull_viewmodel_StatusRecapViewModel = "com.briratro.redbull.viewmodel.StatusRecapViewModel";

      static String com_briratro_redbull_viewmodel_DriverDashboardViewModel = "com.briratro.redbull.viewmodel.DriverDashboardViewModel";

      static String com_briratro_redbull_viewmodel_AppDataSummaryViewModel = "com.briratro.redbull.viewmodel.AppDataSummaryViewModel";

      static String com_briratro_redbull_viewmodel_ConnectToVehicleViewModel = "com.briratro.redbull.viewmodel.ConnectToVehicleViewModel";

      static String com_briratro_redbull_viewmodel_AlertDebugViewModel = "com.briratro.redbull.viewmodel.AlertDebugViewModel";

      static String com_briratro_redbull_viewmodel_DrivingViewModel = "com.briratro.redbull.viewmodel.DrivingViewModel";

      static String com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV2 = "com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2";

      static String com_briratro_redbull_viewmodel_LogoutViewModel = "com.briratro.redbull.viewmodel.LogoutViewModel";

      static String com_briratro_redbull_viewmodel_VehicleInspectionViewModel = "com.briratro.redbull.viewmodel.VehicleInspectionViewModel";

      static String com_briratro_redbull_viewmodel_MoreViewModel = "com.briratro.redbull.viewmodel.MoreViewModel";

      static String com_briratro_redbull_viewmodel_TrailerReferenceViewModel = "com.briratro.redbull.viewmodel.TrailerReferenceViewModel";

      static String com_briratro_redbull_viewmodel_StatusGraphViewModel = "com.briratro.redbull.viewmodel.StatusGraphViewModel";

      static String com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel = "com.briratro.redbull.viewmodel.DiagnosticMalfunctionViewModel";

      static String com_briratro_redbull_viewmodel_StatusListViewModel = "com.briratro.redbull.viewmodel.StatusListViewModel";

      AddEditStatusLogViewModel com_briratro_redbull_viewmodel_AddEditStatusLogViewModel2;

      LogoutViewModel com_briratro_redbull_viewmodel_LogoutViewModel2;

      FeatureControlViewModel com_briratro_redbull_viewmodel_FeatureControlViewModel2;

      StatusListViewModel com_briratro_redbull_viewmodel_StatusListViewModel2;

      ConnectToVehicleViewModel com_briratro_redbull_viewmodel_ConnectToVehicleViewModel2;

      TrailerReferenceViewModel com_briratro_redbull_viewmodel_TrailerReferenceViewModel2;

      ThirtyMinuteViewModel com_briratro_redbull_viewmodel_ThirtyMinuteViewModel2;

      ShippingReferenceViewModel com_briratro_redbull_viewmodel_ShippingReferenceViewModel2;

      DrivingViewModel com_briratro_redbull_viewmodel_DrivingViewModel2;

      StatusRecapViewModel com_briratro_redbull_viewmodel_StatusRecapViewModel2;

      AppDataSummaryViewModel com_briratro_redbull_viewmodel_AppDataSummaryViewModel2;

      AlertDebugViewModel com_briratro_redbull_viewmodel_AlertDebugViewModel2;

      AddEditStatusLogViewModelV2 com_briratro_redbull_viewmodel_AddEditStatusLogViewModelV22;

      DiagnosticMalfunctionViewModel com_briratro_redbull_viewmodel_DiagnosticMalfunctionViewModel2;

      AlertContentViewModel com_briratro_redbull_viewmodel_AlertContentViewModel2;

      CycleChangeViewModel com_briratro_redbull_viewmodel_CycleChangeViewModel2;

      MoreViewModel com_briratro_redbull_viewmodel_MoreViewModel2;

      VehicleInspectionViewModel com_briratro_redbull_viewmodel_VehicleInspectionViewModel2;

      DriverDashboardViewModel com_briratro_redbull_viewmodel_DriverDashboardViewModel2;

      CycleChangeDebugViewModel com_briratro_redbull_viewmodel_CycleChangeDebugViewModel2;

      StatusGraphViewModel com_briratro_redbull_viewmodel_StatusGraphViewModel2;

      EventsStatusViewModel com_telmera_eld_app_debugviews_EventsStatusViewModel2;

      LaunchActivityViewModel com_briratro_redbull_viewmodel_LaunchActivityViewModel2;
    }
  }

  /**
   * Builds one ActivityCImpl per Activity, and the builder holds the parent singleton and retained
   * components.
   */
  private static final class ActivityCBuilder implements RedbullApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected immediately with a NullPointerException, so it never reaches
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public RedbullApplication_HiltComponents.ActivityC build() {
      // Fails if activity(...) was never called. The component cannot be built without its
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build creates a new NavigationViewModule, so module state is never shared between
      // activity components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new NavigationViewModule(), activity);
    }
  }
}
