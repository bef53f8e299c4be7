/*
 * The application-wide dependency container. It is built once with the application context module,
 * and almost every accessor fetches the shared graph from provideMetroViewModelGraphProvider and
 * returns one of its members, sometimes wrapping graph values in a newly constructed use case.
 * initialize creates the graph provider and the other providers inside the constructor, before any
 * accessor can run, and the activity, fragment and service containers call these accessors for
 * every field they fill. It also injects the application and the broadcast receivers directly,
 * builds the worker factory from a map of three worker assisted factories, and hands out builders
 * for retained and service containers.
 */
package com.pelmemex.direct;

import app.auth.impl.PasscodeManagerImpl;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelmemex.database.DirectDatabase;
import com.pelmemex.direct.economicevents.AlarmPermissionChangedReceiver;
import com.pelmemex.direct.economicevents.EconomicEventAlarmReceiver;
import com.pelmemex.direct.ui.main.calendar.worker.AlarmReceiver;
import com.pelmemex.feature.deeplink.data.NotificationHelper;
import com.pelmemex.direct.referral.ReferralShareTargetPickedReceiver;
import com.pelmemex.feature.widget.popular.impl.presentation.PopularWidgetReceiver;
import com.pelmemex.feature.widget.portfolio.impl.presentation.PortfolioWidgetReceiver;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.pelmemex.core.cryptography.CryptographyManager;
import com.pelmemex.direct.ui.main.calendar.worker.CalendarNotificationScheduler;
import deposit.share.DepositWebViewManager;
import deposit.web.WebViewAvailabilityChecker;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import com.google.crypto.tink.Aead;
import unnamed.AlarmPermissionInjector;
import unnamed.AmplitudeIdentifierProvider;
import unnamed.AnalyticsTracker4;
import unnamed.AnalyticsTrackingEnabledUseCase;
import unnamed.AppHapticEnabledFlowUseCase;
import unnamed.AppHapticEnabledUseCase;
import unnamed.AppHapticEnabledUseCaseImpl;
import unnamed.AppHapticState;
import com.pelmemex.direct.AppInitializer;
import unnamed.AppLaunchClock;
import unnamed.AppLaunchRepository;
import unnamed.AppLaunchTracker;
import unnamed.ApplyConsentStatusUseCase;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import unnamed.AzureHostFailoverHandler;
import unnamed.B2CEventsFlowUseCase;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.domain.AppStore;
import unnamed.ChartRenderer;
import unnamed.ClipboardWriter;
import unnamed.ColorAdjustTypeFlowUseCase;
import unnamed.ConcreteAppThemeUseCase;
import unnamed.ConsentStatusProvider;
import unnamed.ConsentStore;
import unnamed.CreateChartPathsUseCase;
import unnamed.DateTimeProvider;
import unnamed.DefaultEdgeAccountUseCase;
import kotlinx.coroutines.Deferred;
import com.pelmemex.direct.data.repo.DirectRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DownloadInstrumentIconsUseCase;
import unnamed.EconomicEventAlarmInjector;
import unnamed.EconomicEventNotificationsManager;
import unnamed.ExtraGraphProviders;
import unnamed.FilteredInstrumentsWidgetUseCase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import unnamed.FragmentContextFix;
import unnamed.FragmentContextFixes;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import unnamed.InitializeMfaUseCase;
import unnamed.InstrumentIconUrlsUseCase;
import unnamed.InstrumentIconUseCase;
import kotlinx.serialization.json.Json;
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher;
import com.pelmemex.direct.data.local.LocalRepository;
import app.locale.LanguageSettings;
import unnamed.MapEntryChecks;
import unnamed.MapFactory;
import unnamed.MetroViewModelGraph;
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseViewModel;
import app.screen.ScreenKeyResolver;
import unnamed.AppNotificationManager;
import unnamed.PendingPaymentResult;
import unnamed.PeriodicUpdateManager;
import unnamed.PermissionManager;
import unnamed.PhoneNumberManager;
import unnamed.PopularInstrumentNamesUseCase;
import unnamed.PopularWidgetController;
import unnamed.PopularWidgetDao;
import unnamed.PopularWidgetDataUpdateHandler;
import unnamed.PopularWidgetInjector;
import unnamed.PopularWidgetPeriodicUpdateManager;
import unnamed.PortfolioWidgetController;
import unnamed.PortfolioWidgetDataUpdateHandler;
import unnamed.PortfolioWidgetInjector;
import unnamed.PreloadB2CProcessForWithdrawalsMfaUseCase;
import unnamed.PriceAlertsPushAnalyticsManager;
import kotlinx.serialization.protobuf.ProtoBuf;
import unnamed.PushTokenRepository;
import unnamed.RecycleB2CProcessesUseCase;
import unnamed.ReferralShareEvents;
import unnamed.ReferralShareInjector;
import unnamed.RemoteConfigFetchHandle;
import app.chart.domain.SaveChartUseCase;
import unnamed.SaveInstrumentIconUseCase;
import unnamed.SavePopularWidgetDataUseCase;
import unnamed.SavePortfolioWidgetDataUseCase;
import unnamed.SingletonGraphProviders;
import unnamed.SnackbarSoundPlayer;
import unnamed.SnackbarSoundPlayerImpl;
import unnamed.SoundEffectsProvider;
import unnamed.SparkLineChartsWidgetUseCase;
import unnamed.SplashCoordinator;
import unnamed.SplashOverlayCoordinator;
import unnamed.StartTrackingAppLaunchUseCase;
import unnamed.SumsubSdkLauncher;
import unnamed.SupportUrlUseCase;
import unnamed.TimeUntilMarketOpensUseCase;
import unnamed.UiSoundPlayer;
import unnamed.UiSoundPlayerImpl;
import unnamed.ViewModelFactory;
import app.viewmodel2.ViewModelScope;
import unnamed.WidgetAnalytics;
import unnamed.WidgetConfigRepository;
import unnamed.WidgetConnectToSolaceUseCase;
import unnamed.WidgetDisconnectFromSolaceUseCase;
import unnamed.WidgetPortfolioSnapshotUseCase;
import unnamed.WithdrawalConfirmationRouter;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import logout.LogoutUseCase;
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationViewModel;
import app.profile.checks.GetProfile;

final class DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl extends DirectApplication_HiltComponents$SingletonC {
    /**
     * Package-private providers, all assigned in initialize. The activity and fragment containers
     * read provideMetroViewModelFactoryProvider and provideMetroViewModelGraphProvider directly.
     */
    Provider<Object> popularWidgetFetchDataWorker_AssistedFactoryProvider;
    Provider<Object> portfolioWidgetFetchDataWorker_AssistedFactoryProvider;
    Provider<AppInitializer> provideAppInitializerProvider;
    Provider<ViewModelFactory> provideMetroViewModelFactoryProvider;
    /**
     * Almost every accessor reads this field. Because it is a DoubleCheck provider, the first
     * get() builds the graph, and all later gets from any thread return that same instance.
     */
    Provider<MetroViewModelGraph> provideMetroViewModelGraphProvider;
    Provider<Object> registrationWorker_AssistedFactoryProvider;
    /**
     * A self-reference, passed to each SwitchingProvider and to the child container builders.
     */
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;
    private final ApplicationContextModule applicationContextModule;

    /**
     * Stores the module before initialize runs, so getApplicationContext, the receivers and the
     * fragment file resolvers can all reach it later.
     */
    public DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        initialize(applicationContextModule);
    }

    /**
     * A static accessor that FragmentCImpl uses to build UriFileResolver with the application
     * context, since the field is private.
     */
    public static ApplicationContextModule getApplicationContextModule(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        return singletonCImpl.applicationContextModule;
    }

    public WidgetAnalytics widgetAnalyticsManager() {
        return ExtraGraphProviders.widgetAnalyticsManager(this.provideMetroViewModelGraphProvider.get());
    }

    @Override
    public ViewModelScope provideAppCoroutineScope() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        // checkNotNullFromProvides throws a NullPointerException if the graph's value is null, so
        // a missing value fails at the point of injection instead of on later use.
        return Preconditions.checkNotNullFromProvides((ViewModelScope) graph.appCoroutineScope.getValue());
    }

    @Override
    public RemoteConfigFetchHandle provideRemoteConfigFetchHandle() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((RemoteConfigFetchHandle) graph.remoteConfigFetchHandle.getValue());
    }

    @Override
    public AppsflyerWrapper provideAppsFlyerWrapper() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((AppsflyerWrapper) graph.appsFlyerWrapper.getValue());
    }

    /**
     * Returns the graph's ScreenKeyResolver. Activities, NavigationActivity screens and fragments
     * store it in their router field.
     */
    public ScreenKeyResolver fxRouter() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((ScreenKeyResolver) graph.fxRouter.getValue());
    }

    public DateTimeProvider dateTimeProvider() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((DateTimeProvider) graph.dateTimeProvider.invoke());
    }

    public AppHapticEnabledUseCase isAppHapticEnabledUseCase() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        AppHapticState value = (AppHapticState) graph.appHapticState.getValue();
        // Constructs a new AppHapticEnabledUseCaseImpl around the graph's haptic state on every
        // call, so each fragment holds its own wrapper.
        return Preconditions.checkNotNullFromProvides(new AppHapticEnabledUseCaseImpl(value));
    }

    // The passcode screens take the one implementation that the graph holds.
    public PasscodeManagerImpl passcodeManager() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((PasscodeManagerImpl) graph.passcodeManager.getValue());
    }

    public AppStore appStore() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((AppStore) graph.appStore.getValue());
    }

    public BuildTypeProvider buildTypeProvider() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((BuildTypeProvider) graph.buildTypeProvider.getValue());
    }

    public RegisterBaseViewModel.Factory registerBaseViewModelFactory() {
        // The accessors in this group return graph fields or graph methods directly, with no
        // not-null check. The register-base factory is shared by RegisterBaseFragment and
        // CountriesFragment.
        return this.provideMetroViewModelGraphProvider.get().registerBaseViewModelFactory;
    }

    public com.pelmemex.feature.nationality.presentation.viewmodel.NationalityViewModel.Factory nationalityViewModelFactory() {
        return this.provideMetroViewModelGraphProvider.get().nationalityViewModelFactory;
    }

    public FullRegistrationViewModel.Factory fullRegistrationViewModelFactory() {
        return this.provideMetroViewModelGraphProvider.get().fullRegistrationViewModelFactory;
    }

    public com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositViewModel.Factory primerDepositViewModelFactory() {
        return this.provideMetroViewModelGraphProvider.get().primerDepositViewModelFactory;
    }

    public com.pelmemex.direct.ui.main.garsaRen.orders.modify.OrderModifyViewModel.Factory orderModifyViewModelFactory() {
        return this.provideMetroViewModelGraphProvider.get().orderModifyViewModelFactory;
    }

    public com.pelmemex.direct.core.ChartThemeProvider chartThemeProvider() {
        return this.provideMetroViewModelGraphProvider.get().getChartThemeProvider();
    }

    public app.trading.GetValidationModeForProfitLossDataUseCase getValidationModeForProfitLossDataUseCase() {
        return this.provideMetroViewModelGraphProvider.get().orderModifyValidationMode();
    }

    public com.pelmemex.core.common.provider.ResourceProvider resourceProvider() {
        return this.provideMetroViewModelGraphProvider.get().orderModifyResourceProvider();
    }

    public LogoutUseCase closedAccountLogout() {
        return this.provideMetroViewModelGraphProvider.get().closedAccountLogout();
    }

    public GetProfile closedAccountGetProfile() {
        return this.provideMetroViewModelGraphProvider.get().closedAccountGetProfile();
    }

    @Override
    public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return (FirebaseRemoteConfig) graph.firebaseRemoteConfig.getValue();
    }

    public CreateChartPathsUseCase createChartPathsUseCase() {
        return SingletonGraphProviders.createChartPathsUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public SumsubSdkLauncher sumsubSdkLauncher() {
        return ExtraGraphProviders.sumsubSdkLauncher(this.provideMetroViewModelGraphProvider.get());
    }

    @Override
    public SharedPreferences provideSharedPreferences() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((SharedPreferences) graph.sharedPreferences.getValue());
    }

    private void initialize(ApplicationContextModule applicationContextModule) {
        // Every accessor reads this provider, so it is set before the others. DoubleCheck keeps
        // the graph to one instance for the life of this container.
        this.provideMetroViewModelGraphProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 1));
        // The app initializer provider is not memoized. injectDirectApplication2 wraps it in
        // DoubleCheck.lazy, so the application's Lazy builds it once, on first use.
        this.provideAppInitializerProvider = new SwitchingProvider(this.singletonCImpl, 0);
        // The worker assisted factories use SingleCheck, which caches the first result without
        // locking, so under a race two threads may each build one.
        this.popularWidgetFetchDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this.singletonCImpl, 2));
        this.portfolioWidgetFetchDataWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this.singletonCImpl, 3));
        this.registrationWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider(this.singletonCImpl, 4));
        // The view-model factory uses DoubleCheck, so every activity and fragment that reads it
        // gets one shared instance.
        this.provideMetroViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 5));
    }

    /**
     * Builds a new three-entry map on each call, keyed by fully qualified worker class name, which
     * HiltWorkerFactory uses to find a worker's assisted factory. A worker whose class name is not
     * a key gets no factory from this map. Each provider is checked before MapFactory builds the
     * map.
     */
    public Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOfListenableWorker() {
        Object[] entries = new Object[]{"com.pelmemex.feature.widget.popular.impl.data.worker.PopularWidgetFetchDataWorker", this.popularWidgetFetchDataWorker_AssistedFactoryProvider, "com.pelmemex.feature.widget.portfolio.impl.data.worker.PortfolioWidgetFetchDataWorker", this.portfolioWidgetFetchDataWorker_AssistedFactoryProvider, "com.pelmemex.direct.push.RegistrationWorker", this.registrationWorker_AssistedFactoryProvider};
        MapEntryChecks.checkEntryNotNull("com.pelmemex.feature.widget.popular.impl.data.worker.PopularWidgetFetchDataWorker", this.popularWidgetFetchDataWorker_AssistedFactoryProvider);
        MapEntryChecks.checkEntryNotNull("com.pelmemex.feature.widget.portfolio.impl.data.worker.PortfolioWidgetFetchDataWorker", this.portfolioWidgetFetchDataWorker_AssistedFactoryProvider);
        MapEntryChecks.checkEntryNotNull("com.pelmemex.direct.push.RegistrationWorker", this.registrationWorker_AssistedFactoryProvider);
        return MapFactory.createMap(3, entries, null);
    }

    public PeriodicUpdateManager portfolioWidgetPeriodicUpdateManager() {
        return SingletonGraphProviders.portfolioWidgetPeriodicUpdateManager(this.provideMetroViewModelGraphProvider.get());
    }

    public SavePortfolioWidgetDataUseCase savePortfolioWidgetDataUseCase() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((SavePortfolioWidgetDataUseCase) graph.savePortfolioWidgetDataUseCase.invoke());
    }

    public AnalyticsTracker4 analyticsManager() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((AnalyticsTracker4) graph.analyticsManager.getValue());
    }

    public ClipboardWriter androidInAppBrowser() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((ClipboardWriter) graph.androidInAppBrowser.invoke());
    }

    public PriceAlertsPushAnalyticsManager priceAlertsPushAnalyticsManager() {
        return ExtraGraphProviders.priceAlertsPushAnalyticsManager(this.provideMetroViewModelGraphProvider.get());
    }

    @Override
    public Aead provideAead() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((Aead) graph.aead.getValue());
    }

    public DownloadInstrumentIconsUseCase downloadInstrumentIconsUseCase() {
        return SingletonGraphProviders.downloadInstrumentIconsUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public SaveInstrumentIconUseCase saveInstrumentIconUseCase() {
        return ExtraGraphProviders.saveInstrumentIconUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    @Override
    public Deferred provideAuthStateProvider() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((Deferred) graph.authStateProvider.getValue());
    }

    public CoroutineDispatcher dispatcherIOCoroutineDispatcher() {
        return SingletonGraphProviders.dispatcherIOCoroutineDispatcher(this.provideMetroViewModelGraphProvider.get());
    }

    /**
     * Also called by FullRegistrationComposeFragment to build FetchJwtAccountUseCase, and by
     * injectAuthActivity2, where the result is dropped.
     */
    public DirectRepository directRepository() {
        return SingletonGraphProviders.directRepository(this.provideMetroViewModelGraphProvider.get());
    }

    public SplashCoordinator splashCoordinator() {
        return ExtraGraphProviders.splashCoordinator(this.provideMetroViewModelGraphProvider.get());
    }

    public PreloadB2CProcessForWithdrawalsMfaUseCase preloadB2CProcessForWithdrawalsMfaUseCase() {
        return ExtraGraphProviders.preloadB2CProcessForWithdrawalsMfaUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public SplashOverlayCoordinator splashOverlayCoordinator() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((SplashOverlayCoordinator) graph.splashOverlayCoordinator.getValue());
    }

    @Override
    public PopularWidgetController popularWidgetController() {
        return SingletonGraphProviders.popularWidgetController(this.provideMetroViewModelGraphProvider.get());
    }

    @Override
    public PopularWidgetDao popularWidgetDao() {
        // Reaches the DAO through the graph's database member rather than through
        // provideDirectDatabase, so that accessor's not-null check is not applied here.
        return this.provideMetroViewModelGraphProvider.get().directDatabase.getValue().getPopularWidgetDao();
    }

    public AppHapticEnabledFlowUseCase isAppHapticEnabledFlowUseCase() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((AppHapticEnabledFlowUseCase) graph.appHapticEnabledFlowUseCase.invoke());
    }

    @Override
    public Json provideJson() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((Json) graph.json.getValue());
    }

    @Override
    public ProtoBuf provideProtoBuf() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((ProtoBuf) graph.protoBuf.getValue());
    }

    public InstrumentIconUrlsUseCase getInstrumentIconUrlsUseCase() {
        return SingletonGraphProviders.getInstrumentIconUrlsUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public ProcessStartTracker appProcessStateProvider() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((ProcessStartTracker) graph.appProcessStateProvider.getValue());
    }

    public RecycleB2CProcessesUseCase recycleB2CProcessesUseCase() {
        return ExtraGraphProviders.recycleB2CProcessesUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public PopularInstrumentNamesUseCase getPopularInstrumentNamesUseCase() {
        return SingletonGraphProviders.getPopularInstrumentNamesUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public SaveChartUseCase saveChartUseCase() {
        return ExtraGraphProviders.saveChartUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public EconomicEventNotificationsManager economicEventNotificationsManager() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((EconomicEventNotificationsManager) graph.economicEventNotificationsManager.invoke());
    }

    public WithdrawalConfirmationRouter withdrawalConfirmationRouter() {
        return ExtraGraphProviders.withdrawalConfirmationRouter(this.provideMetroViewModelGraphProvider.get());
    }

    public WidgetDisconnectFromSolaceUseCase widgetDisconnectFromSolaceUseCase() {
        return ExtraGraphProviders.widgetDisconnectFromSolaceUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public SnackbarSoundPlayer snackbarSoundPlayer() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        // Builds a new SnackbarSoundPlayerImpl on every call from the graph's app coroutine scope
        // and sound-effects provider. Callers such as MainActivity and the composable fragments
        // each hold their own player.
        return Preconditions.checkNotNullFromProvides(new SnackbarSoundPlayerImpl((ViewModelScope) graph.appCoroutineScope.getValue(), (SoundEffectsProvider) graph.soundEffectsProvider.invoke()));
    }

    public FilteredInstrumentsWidgetUseCase getFilteredInstrumentsWidgetUseCase() {
        return SingletonGraphProviders.getFilteredInstrumentsWidgetUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public UiSoundPlayer uiSoundPlayer() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        // The same construction as snackbarSoundPlayer, giving each caller a separate
        // UiSoundPlayerImpl.
        return Preconditions.checkNotNullFromProvides(new UiSoundPlayerImpl((ViewModelScope) graph.appCoroutineScope.getValue(), (SoundEffectsProvider) graph.soundEffectsProvider.invoke()));
    }

    public PopularWidgetDataUpdateHandler popularWidgetDataUpdateHandler() {
        return SingletonGraphProviders.popularWidgetDataUpdateHandler(this.provideMetroViewModelGraphProvider.get());
    }

    public PortfolioWidgetDataUpdateHandler portfolioWidgetDataUpdateHandler() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((PortfolioWidgetDataUpdateHandler) graph.portfolioWidgetDataUpdateHandler.invoke());
    }

    public AppNotificationManager notificationManagerCompat() {
        return SingletonGraphProviders.notificationManagerCompat(this.provideMetroViewModelGraphProvider.get());
    }

    public PendingPaymentResult pendingPaymentResult() {
        return SingletonGraphProviders.pendingPaymentResult(this.provideMetroViewModelGraphProvider.get());
    }

    public StartTrackingAppLaunchUseCase startTrackingAppLaunchUseCase() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        // Builds a new StartTrackingAppLaunchUseCase on each call, assembled from four graph
        // members. In these containers, MainActivity is its caller.
        return Preconditions.checkNotNullFromProvides(new StartTrackingAppLaunchUseCase((ViewModelScope) graph.appCoroutineScope.getValue(), (AppLaunchRepository) graph.appLaunchRepository.getValue(),
                (AppLaunchClock) graph.appLaunchClock.invoke(), (AppLaunchTracker) graph.appLaunchTracker.invoke()));
    }

    public AzureHostFailoverHandler azureHostFailoverHandler() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((AzureHostFailoverHandler) graph.azureHostFailoverHandler.getValue());
    }

    public PopularWidgetPeriodicUpdateManager popularWidgetPeriodicUpdateManager() {
        return SingletonGraphProviders.popularWidgetPeriodicUpdateManager(this.provideMetroViewModelGraphProvider.get());
    }

    public DeepLinkLauncher launchOptionsProvider() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((DeepLinkLauncher) graph.launchOptionsProvider.getValue());
    }

    public LanguageSettings localeManager() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((LanguageSettings) graph.localeManager.getValue());
    }

    public ChartRenderer chartRenderer() {
        return SingletonGraphProviders.chartRenderer(this.provideMetroViewModelGraphProvider.get());
    }

    @Override
    public HiltWorkerFactory provideHiltWorkerFactory() {
        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> map = mapOfStringAndProviderOfWorkerAssistedFactoryOfListenableWorker();
        // Rebuilds the worker map and a new HiltWorkerFactory on every call.
        return Preconditions.checkNotNullFromProvides(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map));
    }

    public SparkLineChartsWidgetUseCase getSparkLineChartsWidgetUseCase() {
        return SingletonGraphProviders.getSparkLineChartsWidgetUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public PushTokenRepository pushTokenRepository() {
        return ExtraGraphProviders.pushTokenRepository(this.provideMetroViewModelGraphProvider.get());
    }

    public LocalRepository localRepository() {
        return SingletonGraphProviders.localRepository(this.provideMetroViewModelGraphProvider.get());
    }

    public WidgetConnectToSolaceUseCase widgetConnectToSolaceUseCase() {
        return ExtraGraphProviders.widgetConnectToSolaceUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public PermissionManager permissionManager() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((PermissionManager) graph.permissionManager.getValue());
    }

    public SavePopularWidgetDataUseCase savePopularWidgetDataUseCase() {
        return ExtraGraphProviders.savePopularWidgetDataUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public ApplyConsentStatusUseCase applyConsentStatusUseCase() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        ConsentStatusProvider consentStatusProvider = (ConsentStatusProvider) graph.consentStatusProvider.invoke();
        ConsentStore consentStore = (ConsentStore) graph.consentStore.getValue();
        // Constructs a new ApplyConsentStatusUseCase on each call from the graph's consent status
        // provider and consent store. Each activity injection that sets this field therefore gets
        // its own instance.
        return Preconditions.checkNotNullFromProvides(new ApplyConsentStatusUseCase(consentStatusProvider, consentStore));
    }

    public SupportUrlUseCase getSupportUrlUseCase() {
        return SingletonGraphProviders.getSupportUrlUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    @Override
    public InstrumentIconUseCase getInstrumentIconUseCase() {
        return SingletonGraphProviders.getInstrumentIconUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    @Override
    public PortfolioWidgetController portfolioWidgetController() {
        return SingletonGraphProviders.portfolioWidgetController(this.provideMetroViewModelGraphProvider.get());
    }

    public AnalyticsTrackingEnabledUseCase isAnalyticsTrackingEnabledUseCase() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        ConsentStore consentStore = (ConsentStore) graph.consentStore.getValue();
        // Also a new object on each call, wrapping the same consent store member that
        // applyConsentStatusUseCase reads.
        return Preconditions.checkNotNullFromProvides(new AnalyticsTrackingEnabledUseCase(consentStore));
    }

    public DefaultEdgeAccountUseCase getDefaultEdgeAccountUseCase() {
        return SingletonGraphProviders.getDefaultEdgeAccountUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public NavigatorHolder navigatorHolder() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((NavigatorHolder) graph.navigatorHolder.getValue());
    }

    @Override
    public AmplitudeIdentifierProvider provideAmplitudeIdentifierProvider() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((AmplitudeIdentifierProvider) graph.amplitudeIdentifierProvider.getValue());
    }

    /**
     * A new manager per call; ActivityCImpl keeps one per activity.
     */
    public DepositWebViewManager depositWebViewManager() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((DepositWebViewManager) graph.depositWebViewManager.invoke());
    }

    public WebViewAvailabilityChecker webViewAvailabilityChecker() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((WebViewAvailabilityChecker) graph.webViewAvailabilityChecker.invoke());
    }

    public CalendarNotificationScheduler calendarNotificationScheduler() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((CalendarNotificationScheduler) graph.calendarNotificationScheduler.getValue());
    }

    public CryptographyManager cryptographyManager() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((CryptographyManager) graph.cryptographyManager.invoke());
    }

    public PhoneNumberManager phoneNumberManager() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((PhoneNumberManager) graph.phoneNumberManager.getValue());
    }

    public WidgetPortfolioSnapshotUseCase getWidgetPortfolioSnapshotUseCase() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((WidgetPortfolioSnapshotUseCase) graph.widgetPortfolioSnapshotUseCase.invoke());
    }

    public B2CEventsFlowUseCase getB2CEventsFlowUseCase() {
        return SingletonGraphProviders.getB2CEventsFlowUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public ConcreteAppThemeUseCase getConcreteAppThemeUseCase() {
        return SingletonGraphProviders.getConcreteAppThemeUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public ColorAdjustTypeFlowUseCase getColorAdjustTypeFlowUseCase() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((ColorAdjustTypeFlowUseCase) graph.colorAdjustTypeFlowUseCase.invoke());
    }

    @Override
    public DirectDatabase provideDirectDatabase() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((DirectDatabase) graph.directDatabase.getValue());
    }

    public TimeUntilMarketOpensUseCase getTimeUntilMarketOpensUseCase() {
        return SingletonGraphProviders.getTimeUntilMarketOpensUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    public InitializeMfaUseCase initializeMfaUseCase() {
        return SingletonGraphProviders.initializeMfaUseCase(this.provideMetroViewModelGraphProvider.get());
    }

    @Override
    public WidgetConfigRepository widgetConfigRepository() {
        MetroViewModelGraph graph = this.provideMetroViewModelGraphProvider.get();
        return Preconditions.checkNotNullFromProvides((WidgetConfigRepository) graph.widgetConfigRepository.getValue());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Static read; also triggers initialisation of FragmentContextFix.
        int flags = FragmentContextFix.flags;
        // Returns the shared static set itself, not a copy.
        return FragmentContextFixes.fixes;
    }

    @Override
    public Context getApplicationContext() {
        // Each call asks the module for the context. AlarmReceiver and FragmentCImpl's file
        // resolvers take the context through the same module.
        return ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
    }

    @Override
    public void injectPopularWidgetReceiver(PopularWidgetReceiver popularWidgetReceiver) {
        injectPopularWidgetReceiver2(popularWidgetReceiver);
    }

    @Override
    public void injectPortfolioWidgetReceiver(PortfolioWidgetReceiver portfolioWidgetReceiver) {
        injectPortfolioWidgetReceiver2(portfolioWidgetReceiver);
    }

    @Override
    public void injectDirectApplication(DirectApplication directApplication) {
        injectDirectApplication2(directApplication);
    }

    @Override
    public void injectAlarmPermissionChangedReceiver(AlarmPermissionChangedReceiver alarmPermissionChangedReceiver) {
        injectAlarmPermissionChangedReceiver2(alarmPermissionChangedReceiver);
    }

    @Override
    public void injectEconomicEventAlarmReceiver(EconomicEventAlarmReceiver economicEventAlarmReceiver) {
        injectEconomicEventAlarmReceiver2(economicEventAlarmReceiver);
    }

    @Override
    public void injectReferralShareTargetPickedReceiver(ReferralShareTargetPickedReceiver referralShareTargetPickedReceiver) {
        injectReferralShareTargetPickedReceiver2(referralShareTargetPickedReceiver);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new retained-container builder on each call, linked to this instance.
        return new ActivityRetainedComponentBuilderImpl(this.singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(this.singletonCImpl);
    }

    private DirectApplication injectDirectApplication2(DirectApplication directApplication) {
        // Hands the application a Lazy over the unmemoized initializer provider. The initializer
        // is created on the first get(), and that Lazy returns the same object afterwards.
        DirectApplication_MembersInjector.injectAppInitializer(directApplication, DoubleCheck.lazy(this.provideAppInitializerProvider));
        return directApplication;
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
        // AlarmReceiver is injected inline with a new NotificationHelper, built on the application
        // context each time the receiver is injected. Nothing is read from the graph.
        alarmReceiver.calendarNotificator = new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    private EconomicEventAlarmReceiver injectEconomicEventAlarmReceiver2(EconomicEventAlarmReceiver economicEventAlarmReceiver) {
        // The notification manager comes from SingletonGraphProviders and is set through a static
        // injector.
        EconomicEventAlarmInjector.injectNotificationManager(economicEventAlarmReceiver, notificationManagerCompat());
        return economicEventAlarmReceiver;
    }

    private AlarmPermissionChangedReceiver injectAlarmPermissionChangedReceiver2(AlarmPermissionChangedReceiver alarmPermissionChangedReceiver) {
        AlarmPermissionInjector.injectEconomicEventNotificationsManager(alarmPermissionChangedReceiver, economicEventNotificationsManager());
        return alarmPermissionChangedReceiver;
    }

    private PopularWidgetReceiver injectPopularWidgetReceiver2(PopularWidgetReceiver popularWidgetReceiver) {
        // Both widget receivers get a periodic update manager and the widget analytics manager
        // through static injectors. Each accessor reads the graph on every call.
        PopularWidgetInjector.injectPeriodicUpdateManager(popularWidgetReceiver, popularWidgetPeriodicUpdateManager());
        PopularWidgetInjector.injectWidgetAnalytics(popularWidgetReceiver, widgetAnalyticsManager());
        return popularWidgetReceiver;
    }

    private PortfolioWidgetReceiver injectPortfolioWidgetReceiver2(PortfolioWidgetReceiver portfolioWidgetReceiver) {
        PortfolioWidgetInjector.injectPeriodicUpdateManager(portfolioWidgetReceiver, portfolioWidgetPeriodicUpdateManager());
        PortfolioWidgetInjector.injectWidgetAnalytics(portfolioWidgetReceiver, widgetAnalyticsManager());
        return portfolioWidgetReceiver;
    }

    private ReferralShareTargetPickedReceiver injectReferralShareTargetPickedReceiver2(ReferralShareTargetPickedReceiver referralShareTargetPickedReceiver) {
        // referralShareEvents() reads the graph on each call, so the receiver is given the value
        // present at injection.
        ReferralShareInjector.injectReferralShareEvents(referralShareTargetPickedReceiver, referralShareEvents());
        return referralShareTargetPickedReceiver;
    }

    public ReferralShareEvents referralShareEvents() {
        return ExtraGraphProviders.referralShareEvents(this.provideMetroViewModelGraphProvider.get());
    }
}
