package com.pelmemex.direct;

import accountevents.AccountCreatedEvents;
import accountevents.AccountFundingEvents;
import accountevents.AccountSettingsEvents;
import accountevents.AccountSwitchEvents;
import accountsettings.AccountSettingsUseCase;
import accountsusecase.AccountsUseCase;
import analytics.AnalyticsTracker;
import analyticsevents.DepositEvents;
import analyticsevents.LoginEvents;
import analyticsevents.NavigationEvents;
import analyticsevents.NotificationEvents;
import analyticsevents.OnboardingEvents;
import analyticsevents.ProfileEvents;
import analyticsevents.SearchEvents;
import analyticsevents.SettingsEvents;
import analyticsevents.ShareEvents;
import analyticsevents.SignUpEvents;
import analyticsevents.SupportEvents;
import analyticsevents.VerificationEvents;
import analyticsevents.WatchlistEvents;
import analyticsevents.WithdrawalEvents;
import appevents.AppLaunchEvents;
import appstore.AppStoreLinkProvider;
import appstoreconfig.AppStoreConfig;
import authlogin.LoginRepository;
import authlogout.LogoutRepository;
import authstate.AuthStateUseCase;
import balance.BalanceUseCase;
import buildinfo.BuildInfo;
import cache.CacheRepository;
import chartevents.ChartEvents;
import config.RemoteConfig;
import deeplinks.DeepLinkHandler;
import di.ApolloModule;
import di.ApplicationModule;
import di.DispatchersModule;
import di.KeyStoreModule;
import di.NetworkModule;
import di.RepositoryModule;
import featuredi.TradingModule;
import featuredi.UserModule;
import featureflags.FeatureFlagsRepository;
import keystore.KeyStoreManager;
import legal.LegalChecksModule;
import legal.LegalChecksModuleFactory;
import locale.LocaleManager;
import localsettings.LocalSettingsStore;
import localsettingsmapping.LocalSettingsMapper;
import marketevents.MarketEvents;
import marketstatus.MarketStatusUseCase;
import navigation.Navigator;
import notifications.NotificationsInteractor;
import notifications.NotificationsUseCase;
import onboarding.OnboardingUseCase;
import onboardingdata.OnboardingRepository;
import orderevents.OrderEvents;
import paymentproviders.PaymentProviderConfigLoader;
import paymentproviders.PaymentProvidersInteractor;
import paymentproviders.PaymentProvidersRepository;
import paymentproviders.PaymentProvidersUseCase;
import payments.PaymentsUseCase;
import prices.PriceFormatter;
import prices.PriceSubscriptionUseCase;
import prices.PriceUpdatesInteractor;
import pricesdata.PriceUpdatesDataSource;
import pricing.SpreadCalculator;
import pricing.SpreadFormatter;
import profile.CachedProfileUseCase;
import pushinjection.MyInstanceIDServiceInjector;
import pushsettings.PushSettingsInteractor;
import pushsettings.PushSettingsReader;
import pushsettings.PushSettingsWriter;
import serialization.JsonSerializer;
import serialization.Serializer;
import solace.ConnectSolaceUseCase;
import solace.DisconnectSolaceUseCase;
import solace.ObserveSolaceConnectionUseCase;
import solace.ReconnectSolaceUseCase;
import solace.RestoreWorkspaceUseCase;
import solace.StartTradingSessionUseCase;
import storage.KeyValueStorage;
import symbols.SearchSymbolsUseCase;
import symbols.SymbolLookupUseCase;
import tradeevents.TradeEvents;
import trades.OpenTradesUseCase;
import tradingclient.TradingClientStatusUseCase;
import app.trading.mqtt.TradingSettingsStore;
import tradingstate.TradingStateUseCase;
import urlconfig.BaseUrlConfig;
import urldata.DefaultUrls;
import urldata.UrlsLocalStorage;
import urlmodule.DefaultUrlDataSourceFactory;
import urlmodule.UrlDataSourceFactory;
import urlmodule.UrlRepositoryFactory;
import urlmodule.UrlServiceFactory;
import urlrepo.UrlsRepositoryImpl;
import urlusecases.RefreshUrlsUseCase;
import urlusecases.UrlLookupUseCase;
import userconfig.UserConfigRepository;
import verification.VerificationStatusUseCase;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.core.solace.client.TradingClient;
import com.pelmemex.core.urlrepository.data.UrlService;
import com.pelmemex.core.urlrepository.data.datasource.DefaultUrlDataSource;
import com.pelmemex.core.urlrepository.data.datasource.UrlDataSource;
import com.pelmemex.core.urlrepository.domain.UrlRepository;
import com.pelmemex.direct.data.repo.RemoteRepo;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.feature.accounts.fabricate.data.datasource.TradingAccountFabricateRemoteDataSource;
import com.pelmemex.feature.auth.data.api.AuthService;
import com.pelmemex.feature.auth.logout.data.servce.LogoutService;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProviderConfigStorage;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.trading.core.domain.repository.SessionRepository;
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository;
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository;
import com.pelmemex.feature.trading.core.domain.repository.WorkspaceSettingsRepository;
import com.pelmemex.feature.trading.platform.data.dao.TradingSettingsDao;
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository;
import com.pelmemex.feature.trading.price_updates.domain.PriceUpdatesRepository;
import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository;
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository;
import com.pelmemex.shared.auth.SessionManager;
import com.pelmemex.shared.trading.domain.repository.TradingRepository;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.security.KeyStore;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Holds the component implementations for the app and the builders that open each narrower scope.
 * Each scope keeps references to all of its parents, so a fragment-level component can still reach
 * activity-level, retained and singleton bindings.
 */
public abstract class DaggerDirectComponent {

  private static final class ServiceCImpl extends DirectApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonComponentImpl singletonComponent;

    private ServiceCImpl(SingletonComponentImpl singletonComponent, Service service) {
      this.singletonComponent = singletonComponent;
    }

    /**
     * Fills the fields of a service instance the system has already created. Each dependency is
     * fetched from the singleton providers at the moment of injection, not when this component is
     * built. The same instance is returned so the caller can chain on it.
     */
    private MyInstanceIDService injectMyInstanceIDService2(MyInstanceIDService instance) {
      MyInstanceIDServiceInjector.injectIterableSdk(instance, (IterableSdk) SingletonComponentImpl.getIterableSdkProvider(singletonComponent).get());
      MyInstanceIDServiceInjector.injectAppsflyerWrapper(instance, (AppsflyerWrapper) SingletonComponentImpl.getAppsflyerWrapperProvider(singletonComponent).get());
      MyInstanceIDServiceInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) SingletonComponentImpl.getBuildTypeProviderProvider(singletonComponent).get());
      return instance;
    }

    /**
     * Entry point the service calls on itself. It only delegates, so any new injected field
     * belongs in the method above.
     */
    @Override
    public void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService) {
      injectMyInstanceIDService2(myInstanceIDService);
    }
  }

  /**
   * The view is the only input supplied per build. The four parent components are fixed when the
   * builder is created. Passing null to view() throws at once. Calling build() before view() fails
   * the builder requirement check with an IllegalStateException. build() does not clear the view,
   * so calling it twice gives two components over the same view.
   */
  private static final class ViewWithFragmentCBuilder implements DirectApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    @Override
    public DirectApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * The fragment must be set before build(), under the same null and missing-value rules as the
   * view builder. Each built component is tied to the activity, retained and singleton components
   * given here.
   */
  private static final class FragmentCBuilder implements DirectApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private FragmentCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public DirectApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * The activity must be set before build(). The retained component passed in is shared by every
   * activity component this builder produces.
   */
  private static final class ActivityCBuilder implements DirectApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private ActivityCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * The SavedStateHandleHolder is required. Without it build() fails, and a null argument to
   * savedStateHandleHolder() throws at once.
   */
  private static final class ActivityRetainedCBuilder implements DirectApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonComponentImpl singletonComponent;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Application-wide component. Every Provider field uses the raw type, so each get() result is
   * cast at the call site. A binding of the wrong type compiles, and only fails with a
   * ClassCastException when that method runs. The provider fields are not final. Each one must be
   * assigned before any method below that reads it is called, or get() throws a
   * NullPointerException.
   */
  private static final class SingletonComponentImpl extends DirectApplicationSingletonC {
    private Provider okHttpClientProvider;

    private Provider gsonProvider;

    private Provider databaseProvider;

    private Provider pushSettingsRepositoryProvider;

    private Provider workManagerProvider;

    private Provider applicationScopeProvider;

    private Provider networkMonitorProvider;

    private Provider crashReporterProvider;

    private Provider appLifecycleObserverProvider;

    private Provider clockProvider;

    private Provider userPreferencesProvider;

    private Provider themeManagerProvider;

    private Provider languageManagerProvider;

    private Provider biometricManagerProvider;

    private Provider pinCodeStorageProvider;

    private Provider bonusRepositoryProvider;

    private Provider walletRepositoryProvider;

    private Provider quotesRepositoryProvider;

    private Provider chartRepositoryProvider;

    private Provider newsRepositoryProvider;

    private Provider calendarRepositoryProvider;

    private Provider watchlistRepositoryProvider;

    private Provider ordersRepositoryProvider;

    private Provider remoteRepoProvider;

    private Provider positionsRepositoryProvider;

    private Provider historyRepositoryProvider;

    private Provider instrumentsRepositoryProvider;

    private Provider notificationsRepositoryProvider;

    private Provider documentsRepositoryProvider;

    private Provider transferRepositoryProvider;

    private Provider depositRepositoryProvider;

    private Provider withdrawalRepositoryProvider;

    private Provider promoRepositoryProvider;

    private Provider supportRepositoryProvider;

    private Provider ratingRepositoryProvider;

    private Provider promoBannersProvider;

    private Provider configCacheProvider;

    private Provider buildFlagProvider;

    private Provider appLoggerProvider;

    private Provider analyticsTrackerProvider;

    private Provider sessionTimerProvider;

    private Provider deviceInfoProvider;

    private Provider buildNameProvider;

    private Provider appStoreConfigProvider;

    private Provider authServiceProvider;

    private Provider appVersionProvider;

    private Provider keyValueStorageProvider;

    private Provider tradingClientProvider;

    private Provider imageLoaderProvider;

    private Provider downloadManagerProvider;

    private Provider screenTrackerProvider;

    private Provider tradingRepositoryProvider;

    private Provider profileRepositoryProvider;

    private Provider legalChecksStorageProvider;

    private Provider deepLinkRepositoryProvider;

    private Provider sessionRepositoryProvider;

    private Provider countryRepositoryProvider;

    private Provider solaceRepositoryProvider;

    private Provider currencyRepositoryProvider;

    private Provider subscriptionRepositoryProvider;

    private Provider tradingHoursRepositoryProvider;

    private Provider marginCalculatorProvider;

    private Provider sessionManagerProvider;

    private Provider tradingSettingsDaoProvider;

    private Provider alertsRepositoryProvider;

    private Provider tradeRepositoryProvider;

    private Provider accountTypesRepositoryProvider;

    /**
     * This module instance is passed into the legal-checks factory method, so it must be non-null
     * before legalChecksRepository() is first called.
     */
    private final LegalChecksModule legalChecksModule;

    /**
     * Not scoped. Each call builds a new reader around whatever the push-settings provider returns
     * at that time. pushSettingsInteractor() relies on this and gets its own reader.
     */
    private PushSettingsReader pushSettingsReader() {
      return new PushSettingsReader((PushSettingsRepository) pushSettingsRepositoryProvider.get());
    }

    private ShareEvents shareEvents() {
      // All event wrappers below share the tracker from analyticsTrackerProvider. Each call makes
      // a new lightweight wrapper, so none of them carries state between screens.
      return new ShareEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    // Static accessors through which the other components reach this component's bindings.
    static Provider getDownloadManagerProvider(SingletonComponentImpl component) {
      return component.downloadManagerProvider;
    }

    static Provider getWorkManagerProvider(SingletonComponentImpl component) {
      return component.workManagerProvider;
    }

    static Provider getImageLoaderProvider(SingletonComponentImpl component) {
      return component.imageLoaderProvider;
    }

    static DisconnectSolaceUseCase getDisconnectSolaceUseCase(SingletonComponentImpl component) {
      return component.disconnectSolaceUseCase();
    }

    static RemoteConfig getRemoteConfig(SingletonComponentImpl component) {
      return component.remoteConfig();
    }

    /**
     * Each call creates a new JsonSerializer. The serializer holds no shared state across use
     * cases built here.
     */
    private CachedProfileUseCase cachedProfileUseCase() {
      return new CachedProfileUseCase((KeyValueStorage) keyValueStorageProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), new JsonSerializer());
    }

    private PushSettingsWriter pushSettingsWriter() {
      return new PushSettingsWriter((PushSettingsRepository) pushSettingsRepositoryProvider.get());
    }

    private TradingClientStatusUseCase tradingClientStatusUseCase() {
      return new TradingClientStatusUseCase((TradingClient) tradingClientProvider.get());
    }

    static Provider getScreenTrackerProvider(SingletonComponentImpl component) {
      return component.screenTrackerProvider;
    }

    static Provider getDatabaseProvider(SingletonComponentImpl component) {
      return component.databaseProvider;
    }

    static Provider getApplicationScopeProvider(SingletonComponentImpl component) {
      return component.applicationScopeProvider;
    }

    static AppStoreLinkProvider getAppStoreLinkProvider(SingletonComponentImpl component) {
      return component.appStoreLinkProvider();
    }

    static NotificationsUseCase getNotificationsUseCase(SingletonComponentImpl component) {
      return component.notificationsUseCase();
    }

    private LoginRepository loginRepository() {
      // The auth service and session manager both come from providers, so a new repository shares
      // whatever instances those providers hand out.
      return new LoginRepository((AuthService) authServiceProvider.get(), (SessionManager) sessionManagerProvider.get());
    }

    private LegalChecksRepository legalChecksRepository() {
      // Both storage arguments have the same declared type, KeyValueStorage. The general store
      // comes first and the legal-checks store second. Swapping them still compiles, but the
      // repository would read and write the wrong store.
      return LegalChecksModuleFactory.providesLegalChecksRepository(legalChecksModule, (KeyValueStorage) keyValueStorageProvider.get(), (KeyValueStorage) legalChecksStorageProvider.get(), new JsonSerializer());
    }

    /**
     * The connect, reconnect, disconnect and observe use cases all take solaceConnectionManager().
     * They act on one connection only if that method returns a shared instance, so keep all four
     * on the same source.
     */
    private ReconnectSolaceUseCase reconnectSolaceUseCase() {
      return new ReconnectSolaceUseCase(solaceConnectionManager());
    }

    static Provider getSessionRepositoryProvider(SingletonComponentImpl component) {
      return component.sessionRepositoryProvider;
    }

    static Provider getNetworkMonitorProvider(SingletonComponentImpl component) {
      return component.networkMonitorProvider;
    }

    static Provider getAccountTypesRepositoryProvider(SingletonComponentImpl component) {
      return component.accountTypesRepositoryProvider;
    }

    static LocalSettingsStore getLocalSettingsStore(SingletonComponentImpl component) {
      return component.localSettingsStore();
    }

    static NotificationsInteractor getNotificationsInteractor(SingletonComponentImpl component) {
      return component.notificationsInteractor();
    }

    private LoginEvents loginEvents() {
      return new LoginEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private OpenTradesUseCase openTradesUseCase() {
      // The trade repository comes from a provider. The current account comes from a method call
      // made each time a use case is built.
      return new OpenTradesUseCase((TradeRepository) tradeRepositoryProvider.get(), currentAccountProvider());
    }

    private OrderEvents orderEvents() {
      return new OrderEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    static Provider getDeepLinkRepositoryProvider(SingletonComponentImpl component) {
      return component.deepLinkRepositoryProvider;
    }

    static Provider getGsonProvider(SingletonComponentImpl component) {
      return component.gsonProvider;
    }

    static Provider getCurrencyRepositoryProvider(SingletonComponentImpl component) {
      return component.currencyRepositoryProvider;
    }

    static DepositEvents getDepositEvents(SingletonComponentImpl component) {
      return component.depositEvents();
    }

    static NotificationEvents getNotificationEvents(SingletonComponentImpl component) {
      return component.notificationEvents();
    }

    private ConnectSolaceUseCase connectSolaceUseCase() {
      return new ConnectSolaceUseCase(solaceConnectionManager());
    }

    private AccountCreatedEvents accountCreatedEvents() {
      return new AccountCreatedEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private SupportEvents supportEvents() {
      return new SupportEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    static Provider getSolaceRepositoryProvider(SingletonComponentImpl component) {
      return component.solaceRepositoryProvider;
    }

    static Provider getOkHttpClientProvider(SingletonComponentImpl component) {
      return component.okHttpClientProvider;
    }

    static Provider getAlertsRepositoryProvider(SingletonComponentImpl component) {
      return component.alertsRepositoryProvider;
    }

    static KeyStoreManager getKeyStoreManager(SingletonComponentImpl component) {
      return component.keyStoreManager();
    }

    static SymbolLookupUseCase getSymbolLookupUseCase(SingletonComponentImpl component) {
      return component.symbolLookupUseCase();
    }

    private SignUpEvents signUpEvents() {
      return new SignUpEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private AccountSwitchEvents accountSwitchEvents() {
      return new AccountSwitchEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private WatchlistEvents watchlistEvents() {
      return new WatchlistEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    static Provider getSubscriptionRepositoryProvider(SingletonComponentImpl component) {
      return component.subscriptionRepositoryProvider;
    }

    static Provider getTradingHoursRepositoryProvider(SingletonComponentImpl component) {
      return component.tradingHoursRepositoryProvider;
    }

    static Provider getAppVersionProvider(SingletonComponentImpl component) {
      return component.appVersionProvider;
    }

    static MarketEvents getMarketEvents(SingletonComponentImpl component) {
      return component.marketEvents();
    }

    static SearchSymbolsUseCase getSearchSymbolsUseCase(SingletonComponentImpl component) {
      return component.searchSymbolsUseCase();
    }

    private UserConfigRepository userConfigRepository() {
      // Reads and writes run on the IO dispatcher taken from DispatchersModule. The local and
      // remote sources are built fresh for each repository instance.
      return new UserConfigRepository((KeyValueStorage) keyValueStorageProvider.get(), DispatchersModule.provideIoDispatcher(), userConfigLocalSource(), userConfigRemoteSource(), new JsonSerializer());
    }

    private AccountSettingsEvents accountSettingsEvents() {
      return new AccountSettingsEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private TradingSettingsStore tradingSettingsStore() {
      // The DAO comes from a provider. The dispatcher is obtained on every call, so each store
      // gets the IO dispatcher directly rather than a stored copy.
      return new TradingSettingsStore((TradingSettingsDao) tradingSettingsDaoProvider.get(), DispatchersModule.provideIoDispatcher());
    }

    static Provider getTradingClientProvider(SingletonComponentImpl component) {
      return component.tradingClientProvider;
    }

    static Provider getCountryRepositoryProvider(SingletonComponentImpl component) {
      return component.countryRepositoryProvider;
    }

    static Provider getWalletRepositoryProvider(SingletonComponentImpl component) {
      return component.walletRepositoryProvider;
    }

    static DefaultUrlDataSource getDefaultUrlDataSource(SingletonComponentImpl component) {
      return component.defaultUrlDataSource();
    }

    static OnboardingEvents getOnboardingEvents(SingletonComponentImpl component) {
      return component.onboardingEvents();
    }

    private ChartEvents chartEvents() {
      return new ChartEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private AccountFundingEvents accountFundingEvents() {
      return new AccountFundingEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private BuildInfo buildInfo() {
      // buildFlagProvider and buildNameProvider also feed featureFlagsRepository(). Both objects
      // therefore see the same build flag and name.
      return new BuildInfo((Boolean) buildFlagProvider.get(), (String) buildNameProvider.get());
    }

    static Provider getTradingRepositoryProvider(SingletonComponentImpl component) {
      return component.tradingRepositoryProvider;
    }

    static Provider getMarketHoursProvider(SingletonComponentImpl component) {
      return component.marketHoursProvider;
    }

    static Provider getCandlesRepositoryProvider(SingletonComponentImpl component) {
      return component.candlesRepositoryProvider;
    }

    static AppLaunchEvents getAppLaunchEvents(SingletonComponentImpl component) {
      return component.appLaunchEvents();
    }

    static VerificationStatusUseCase getVerificationStatusUseCase(SingletonComponentImpl component) {
      return component.verificationStatusUseCase();
    }

    private BaseUrlConfig baseUrlConfig() {
      // The override string is read from its provider on each call. baseUrl() and apolloBaseUrl()
      // each create their own config.
      return new BaseUrlConfig((String) baseUrlOverrideProvider.get());
    }

    private LogoutRepository logoutRepository() {
      return new LogoutRepository((LogoutService) logoutServiceProvider.get());
    }

    private StartTradingSessionUseCase startTradingSessionUseCase() {
      // Argument order is the Solace repository, the connection manager, session storage,
      // subscriptions, sessions, then workspace restore. Each call builds a new
      // RestoreWorkspaceUseCase, so no restore state carries over from an earlier session start.
      return new StartTradingSessionUseCase((SolaceRepository) solaceRepositoryProvider.get(), solaceConnectionManager(), tradingSessionStorage(), (SubscriptionRepository) subscriptionRepositoryProvider.get(),
          (SessionRepository) sessionRepositoryProvider.get(), restoreWorkspaceUseCase());
    }

    static Provider getFavoritesRepositoryProvider(SingletonComponentImpl component) {
      return component.favoritesRepositoryProvider;
    }

    static Provider getKycRepositoryProvider(SingletonComponentImpl component) {
      return component.kycRepositoryProvider;
    }

    static Provider getSortingRepositoryProvider(SingletonComponentImpl component) {
      return component.sortingRepositoryProvider;
    }

    static ObserveSolaceConnectionUseCase getObserveSolaceConnectionUseCase(SingletonComponentImpl component) {
      return component.observeSolaceConnectionUseCase();
    }

    static NavigationEvents getNavigationEvents(SingletonComponentImpl component) {
      return component.navigationEvents();
    }

    private AccountsUseCase accountsUseCase() {
      return new AccountsUseCase(accountsRepository());
    }

    // Worker factories keyed by the worker's class name.
    private Map workerFactories() {
      // ImmutableMap.of rejects null values. registrationWorkerFactoryProvider must therefore
      // already be assigned when this runs, or the call throws a NullPointerException. The key
      // must match RegistrationWorker's fully qualified name exactly. If that class is renamed or
      // moved, this string has to change with it, or no factory is found for the worker.
      return ImmutableMap.of("com.pelmemex.direct.push.RegistrationWorker", registrationWorkerFactoryProvider);
    }

    private PriceSubscriptionUseCase priceSubscriptionUseCase() {
      return new PriceSubscriptionUseCase(currentAccountProvider(), (PriceUpdatesRepository) priceUpdatesRepositoryProvider.get());
    }

    static Provider getEmailVerificationProvider(SingletonComponentImpl component) {
      return component.emailVerificationProvider;
    }

    static Provider getIndicatorsRepositoryProvider(SingletonComponentImpl component) {
      return component.indicatorsRepositoryProvider;
    }

    static Provider getPlatformRepositoryProvider(SingletonComponentImpl component) {
      return component.platformRepositoryProvider;
    }

    static BalanceUseCase getBalanceUseCase(SingletonComponentImpl component) {
      return component.balanceUseCase();
    }

    static PaymentsUseCase getPaymentsUseCase(SingletonComponentImpl component) {
      return component.paymentsUseCase();
    }

    private DisconnectSolaceUseCase disconnectSolaceUseCase() {
      return new DisconnectSolaceUseCase(solaceConnectionManager());
    }

    private String apolloBaseUrl() {
      // Takes the same three inputs as baseUrl() below: stored URLs, app store, and the override
      // config. Keep the two argument lists aligned so both clients resolve their hosts from the
      // same sources. The result is recomputed on every call and is not cached here.
      return ApolloModule.providesApolloBaseUrl$Direct_4_67_1_prodGlobalRelease(urlStorage(), (AppStore) appStoreProvider.get(), baseUrlConfig());
    }

    private RestoreWorkspaceUseCase restoreWorkspaceUseCase() {
      // The current account and symbol lookups are resolved each time this is built. The workspace
      // settings repository comes from a provider.
      return new RestoreWorkspaceUseCase(currentAccountProvider(), symbolsUseCase(), (WorkspaceSettingsRepository) workspaceSettingsRepositoryProvider.get());
    }

    static Provider getBiometricManagerProvider(SingletonComponentImpl component) {
      return component.biometricManagerProvider;
    }

    static Provider getServerListRepositoryProvider(SingletonComponentImpl component) {
      return component.serverListRepositoryProvider;
    }

    static Provider getQuestionnaireRepositoryProvider(SingletonComponentImpl component) {
      return component.questionnaireRepositoryProvider;
    }

    static DeepLinkHandler getDeepLinkHandler(SingletonComponentImpl component) {
      return component.deepLinkHandler();
    }

    static TradingAccountFabricateRemoteDataSource getTradingAccountFabricateRemoteDataSource(SingletonComponentImpl component) {
      return component.tradingAccountFabricateRemoteDataSource();
    }

    private AppStoreLinkProvider appStoreLinkProvider() {
      // The store and its config are read from providers at call time, so links follow the current
      // bindings.
      return new AppStoreLinkProvider((AppStore) appStoreProvider.get(), (AppStoreConfig) appStoreConfigProvider.get());
    }

    private String baseUrl() {
      // Same inputs as apolloBaseUrl(). A new BaseUrlConfig is created on each call, so the
      // override string is read from its provider at that time.
      return NetworkModule.providesBaseUrl$Direct_4_67_1_prodGlobalRelease(urlStorage(), (AppStore) appStoreProvider.get(), baseUrlConfig());
    }

    private TradingStateUseCase tradingStateUseCase() {
      return new TradingStateUseCase((TradingRepository) tradingRepositoryProvider.get());
    }

    static Provider getTickStorageProvider(SingletonComponentImpl component) {
      return component.tickStorageProvider;
    }

    static Provider getPaymentProviderConfigStorageProvider(SingletonComponentImpl component) {
      return component.paymentProviderConfigStorageProvider;
    }

    static Provider getRecentSymbolsProvider(SingletonComponentImpl component) {
      return component.recentSymbolsProvider;
    }

    static Navigator getNavigator(SingletonComponentImpl component) {
      return component.navigator();
    }

    static CoroutineScope getCoroutineScope(SingletonComponentImpl component) {
      return component.coroutineScope();
    }

    /**
     * A new mapper is created per store. Persistence goes through the shared key-value storage
     * provider.
     */
    private LocalSettingsStore localSettingsStore() {
      return new LocalSettingsStore((KeyValueStorage) keyValueStorageProvider.get(), new LocalSettingsMapper());
    }

    private VerificationEvents verificationEvents() {
      return new VerificationEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private PaymentProvidersInteractor paymentProvidersInteractor() {
      return new PaymentProvidersInteractor(paymentProvidersRepository());
    }

    static Provider getTabsRepositoryProvider(SingletonComponentImpl component) {
      return component.tabsRepositoryProvider;
    }

    static Provider getSocialLoginProvider(SingletonComponentImpl component) {
      return component.socialLoginProvider;
    }

    static Provider getVibrationManagerProvider(SingletonComponentImpl component) {
      return component.vibrationManagerProvider;
    }

    static WithdrawalEvents getWithdrawalEvents(SingletonComponentImpl component) {
      return component.withdrawalEvents();
    }

    static AuthStateUseCase getAuthStateUseCase(SingletonComponentImpl component) {
      return component.authStateUseCase();
    }

    private DepositEvents depositEvents() {
      return new DepositEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private ProfileEvents profileEvents() {
      return new ProfileEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private PaymentProviderConfigLoader paymentProviderConfigLoader() {
      // Config is loaded from the remote repo into the config storage on the IO dispatcher.
      return new PaymentProviderConfigLoader((RemoteRepo) remoteRepoProvider.get(), (PaymentProviderConfigStorage) paymentProviderConfigStorageProvider.get(),
          DispatchersModule.provideIoDispatcher());
    }

    static RepositoryModule getRepositoryModule(SingletonComponentImpl component) {
      // Unlike most accessors, this returns the stored module itself. No provider lookup happens
      // here.
      return component.repositoryModule;
    }

    static Provider getAddressRepositoryProvider(SingletonComponentImpl component) {
      return component.addressRepositoryProvider;
    }

    static Provider getLayoutRepositoryProvider(SingletonComponentImpl component) {
      return component.layoutRepositoryProvider;
    }

    static LocaleManager getLocaleManager(SingletonComponentImpl component) {
      return component.localeManager();
    }

    static PriceFormatter getPriceFormatter(SingletonComponentImpl component) {
      return component.priceFormatter();
    }

    private KeyStoreManager keyStoreManager() {
      // The key store name comes from a static module method, so every KeyStoreManager built here
      // uses the same name over the provided KeyStore.
      return new KeyStoreManager((KeyStore) keyStoreProvider.get(), KeyStoreModule.providesKeyStoreName$Direct_4_67_1_prodGlobalRelease());
    }

    private SpreadCalculator spreadCalculator() {
      // Each calculator gets its own formatter instance.
      return new SpreadCalculator(new SpreadFormatter());
    }

    private PushSettingsInteractor pushSettingsInteractor() {
      // The reader and the source are each built on every call. Two interactors never share a
      // reader object.
      return new PushSettingsInteractor(pushSettingsReader(), pushSettingsSource());
    }

    static TradingModule getTradingModule(SingletonComponentImpl component) {
      return component.tradingModule;
    }

    static Provider getFilterRepositoryProvider(SingletonComponentImpl component) {
      return component.filterRepositoryProvider;
    }

    static Provider getTwoFactorRepositoryProvider(SingletonComponentImpl component) {
      return component.twoFactorRepositoryProvider;
    }

    static PaymentProvidersRepository getPaymentProvidersRepository(SingletonComponentImpl component) {
      return component.paymentProvidersRepository();
    }

    static ResourceProvider getResourceProvider(SingletonComponentImpl component) {
      return component.resourceProvider();
    }

    private MarketEvents marketEvents() {
      return new MarketEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private OnboardingUseCase onboardingUseCase() {
      // Wraps the onboarding repository from its provider. A new use case is built on every call.
      return new OnboardingUseCase((OnboardingRepository) onboardingRepositoryProvider.get());
    }

    private PriceUpdatesInteractor priceUpdatesInteractor() {
      // Each interactor gets a new PriceSubscriptionUseCase and therefore a fresh current-account
      // lookup. The data source comes from a provider.
      return new PriceUpdatesInteractor((PriceUpdatesDataSource) priceUpdatesDataSourceProvider.get(), priceCache(), priceSubscriptionUseCase());
    }

    static Provider getDrawingsRepositoryProvider(SingletonComponentImpl component) {
      return component.drawingsRepositoryProvider;
    }

    static Provider getRetrofitProvider(SingletonComponentImpl component) {
      return component.retrofitProvider;
    }

    static Provider getSymbolIconsProvider(SingletonComponentImpl component) {
      return component.symbolIconsProvider;
    }

    static UrlLookupUseCase getUrlLookupUseCase(SingletonComponentImpl component) {
      return component.urlLookupUseCase();
    }

    static AccountSettingsUseCase getAccountSettingsUseCase(SingletonComponentImpl component) {
      return component.accountSettingsUseCase();
    }

    private DefaultUrlDataSource defaultUrlDataSource() {
      // The default data source is built from DefaultUrls, which reads both default URL strings at
      // call time.
      return DefaultUrlDataSourceFactory.provideDefaultUrlDataSource(defaultUrls());
    }

    private CacheRepository cacheRepository() {
      // The cache shares the key-value storage with the other stores built here. Each cache gets
      // its own serializer.
      return new CacheRepository((KeyValueStorage) keyValueStorageProvider.get(), new JsonSerializer());
    }

    private UrlDataSource urlDataSource() {
      // The local URL storage comes from a provider, so every data source built here wraps what
      // that provider returns.
      return UrlDataSourceFactory.provideUrlsDataSource((UrlsLocalStorage) urlsLocalStorageProvider.get());
    }

    static Provider getSoundManagerProvider(SingletonComponentImpl component) {
      return component.soundManagerProvider;
    }

    static Provider getSearchHistoryProvider(SingletonComponentImpl component) {
      return component.searchHistoryProvider;
    }

    static Provider getPushSettingsRepositoryProvider(SingletonComponentImpl component) {
      return component.pushSettingsRepositoryProvider;
    }

    static MarketStatusUseCase getMarketStatusUseCase(SingletonComponentImpl component) {
      return component.marketStatusUseCase();
    }

    static Serializer getSerializer(SingletonComponentImpl component) {
      return component.serializer();
    }

    private DefaultUrls defaultUrls() {
      // Both arguments are Strings. The base URL comes first and the API URL second. Swapping them
      // compiles and silently exchanges the two defaults.
      return new DefaultUrls((String) defaultBaseUrlProvider.get(), (String) defaultApiUrlProvider.get());
    }

    private TradeEvents tradeEvents() {
      return new TradeEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private UrlRepository urlRepository() {
      // Exposes the implementation held by urlsRepositoryImplProvider through the UrlRepository
      // type.
      return UrlRepositoryFactory.provideUrlsRepository((UrlsRepositoryImpl) urlsRepositoryImplProvider.get());
    }

    static UserModule getUserModule(SingletonComponentImpl component) {
      return component.userModule;
    }

    static Provider getTemplatesRepositoryProvider(SingletonComponentImpl component) {
      return component.templatesRepositoryProvider;
    }

    static Provider getRiskWarningProvider(SingletonComponentImpl component) {
      return component.riskWarningProvider;
    }

    static RefreshUrlsUseCase getRefreshUrlsUseCase(SingletonComponentImpl component) {
      return component.refreshUrlsUseCase();
    }

    static PaymentProvidersUseCase getPaymentProvidersUseCase(SingletonComponentImpl component) {
      return component.paymentProvidersUseCase();
    }

    private AppLaunchEvents appLaunchEvents() {
      return new AppLaunchEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private SettingsEvents settingsEvents() {
      return new SettingsEvents((AnalyticsTracker) analyticsTrackerProvider.get());
    }

    private UrlService urlService() {
      // The service is created from the Retrofit instance the provider returns at call time. Any
      // base URL on that instance applies to this service.
      return UrlServiceFactory.provideUrlsService((Retrofit) retrofitProvider.get());
    }

    static Provider getLanguageStorageProvider(SingletonComponentImpl component) {
      return component.languageStorageProvider;
    }

    static Provider getNotificationsRepositoryProvider(SingletonComponentImpl component) {
      return component.notificationsRepositoryProvider;
    }

    static Provider getPhoneVerificationProvider(SingletonComponentImpl component) {
      return component.phoneVerificationProvider;
    }

    static ApplicationModule getApplicationModule(SingletonComponentImpl component) {
      return component.applicationModule;
    }

    static AccountsCache getAccountsCache(SingletonComponentImpl component) {
      return component.accountsCache();
    }

    static SearchEvents getSearchEvents(SingletonComponentImpl component) {
      return component.searchEvents();
    }

    private ObserveSolaceConnectionUseCase observeSolaceConnectionUseCase() {
      return new ObserveSolaceConnectionUseCase(solaceConnectionManager());
    }

    private FeatureFlagsRepository featureFlagsRepository() {
      // Uses the same build flag and build name as buildInfo(). Keep the two in step if either
      // binding changes.
      return new FeatureFlagsRepository((KeyValueStorage) keyValueStorageProvider.get(), (Boolean) buildFlagProvider.get(), (String) buildNameProvider.get(), new JsonSerializer());
    }
  }
}
