package com.pelmemex.direct;

import app.di.datastore.AmplitudeModule_ProvidesAmplitudeAnalyticsAdapterFactory;
import app.di.datastore.AppsFlyerModule;
import app.di.datastore.AppsFlyerModule_ProvidesAppsflyerAnalyticsAdapterFactory;
import app.di.datastore.FirebaseModule;
import app.di.datastore.FirebaseModule_ProvideFirebaseWrapperFactory;
import app.di.datastore.FirebaseModule_ProvideFirebaseWrapperImplFactory;
import app.di.datastore.FirebaseModule_ProvidesFirebaseAnalyticsAdapterFactory;

import app.di.AccountDaoProvider;
import app.di.ActivityLifecycleObserverProvider;
import app.di.AmplitudeApiKeyProvider;
import app.di.AppCoroutineScopeProvider;
import app.di.AppUpdateServiceFactory;
import appdi.AppVersionCodeProvider;
import app.di.AzureBlobUrlFactory;
import app.di.AzureConfigEndpointFactory;
import app.di.BlobAppUpdateEndpointProvider;
import app.di.CiceroneProvider;
import app.di.CiceroneRouterProvider;
import app.di.ContentfulApolloClientFactory;
import app.di.ContentfulApolloUrlFactory;
import app.di.DateProviderBinding;
import app.di.DefaultDispatcherProvider;
import app.di.ImageDocumentsDaoFactory;
import app.di.InAppNotificationDaoProvider;
import app.di.InAppNotificationServiceFactory;
import app.di.InstrumentDaoFactory;
import app.di.InstrumentGroupDaoFactory;
import app.di.InstrumentIconEndpointFactory;
import app.di.InstrumentToGroupDaoFactory;
import app.di.InstrumentToSubGroupDaoFactory;
import app.di.IoDispatcherProvider;
import app.di.KeystoreFactory;
import app.di.NavigationModule;
import app.di.NavigatorHolderProvider;
import app.di.NotificationManagerFactory;
import app.di.IxsafenFactory2;
import app.di.PasswordServiceProvider;
import app.di.PushSettingsServiceFactory;
import app.di.QuotesDaoFactory;
import app.di.ResourcesFactory;
import app.di.StripeApiProvider;
import app.di.StripeKeyProvider;
import app.di.TradingSettingsDaoFactory;

import applifecycle.AppLifecycle;
import app.update.repository.AppUpdateRepositoryImpl;
import balances.BalancesRepositoryImpl;
import balancesremote.BalancesRemoteDataSource;
import bridgeprofile.BridgeProfileStorage;
import cache.MemoryCache;
import contentremote.ContentRemoteDataSource;
import deeplinkdi.DeeplinkDataSourceModule;
import deeplinkdi.DeeplinkLocalStorageModule;
import deeplinkdi.DeeplinkRepoModule;
import app.deeplink.StringDeeplinkMapper;
import app.deeplink.UriDeeplinkMapper;
import deposit.repository.DepositRepositoryImpl;
import documentsremote.DocumentsRemoteDataSource;
import app.checkout.ErrorMapper;
import app.tracking.FirebaseWrapperImpl;
import graphql.GraphQlClient;
import historyremote.RemoteHistoryDataSource;
import trading.history.repository.HistoryRepositoryImpl;
import inappnotificationsdata.InAppNotificationsLocalDataSource;
import inappnotificationsdata.InAppNotificationsRemoteDataSource;
import inappnotificationspaging.InAppNotificationsRemoteMediator;
import inappnotificationsrepo.InAppNotificationsRepositoryImpl;
import auth.logout.repository.LogoutRepositoryImpl;
import marketrepo.MarketRepositoryImpl;
import marketrepo.SymbolsRepositoryImpl;
import marketsource.LocalMarketDataSource;
import marketsource.RemoteMarketDataSource;
import navhost.NavigationHost;
import navigation.AppRouter;
import networkadapters.ApiCallAdapterFactory;
import networkdi.RetrofitModule;
import notificationpaging.NotificationsPager;
import password.data.PasswordRepositoryImpl;
import paymentprovidersdi.PaymentProvidersCacheModule;
import portfolio.PortfolioRepositoryImpl;
import portfoliomapping.PositionFormatter;
import preferences.DataStoreStorage;
import preferences.SharedPreferencesStorage;
import pushinjection.MyInstanceIDService_MembersInjector;
import push.settings.PushSettingsRepositoryImpl;
import remoteconfig.RemoteConfigDataSource;
import remoteconfig.RemoteConfigRepository;
import resetpassworddi.ResetPasswordRepositoryModule;
import resetpassworddi.ResetPasswordServiceModule;
import app.screen.ScreenKeyResolver;
import securestorage.SecureStorageRepository;
import shared.SharedStateHolder;
import app.signup.datasource.SignUpRemoteDataSourceImpl;
import app.signup.data.SignUpRepositoryImpl;
import startup.StartupTasks;
import symbolmapping.SymbolMapper;
import symbolsdomain.SymbolsInteractor;
import traces.ScreenLoadTrace;
import traces.StartupLoadTrace;
import app.performance.loading.SymbolsLoadTrace;
import tracing.SessionTrace;
import tradingaccounts.TradingAccountConfigRepository;
import tradingaccountsdi.TradingAccountConfigServiceModule;
import tradingrepo.TradingEventsRepository;
import app.settings.mqtt.TradingRepositoryImpl;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkerParameters;
import com.pelmemex.core.common.datastore.SecurePreferences;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.core.solace.client.TradingClient;
import com.pelmemex.direct.core.SessionCleanup;
import com.pelmemex.direct.core.performance.PerformanceTraceProvider;
import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.direct.data.local.LocalRepository;
import com.pelmemex.direct.data.repo.BridgeLoginProfileRepositoryImpl;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.di.ChartRepositoryModule;
import com.pelmemex.direct.di.ChartThemeProviderModule;
import com.pelmemex.direct.di.DeepLinkProviderModule;
import com.pelmemex.direct.di.PaymentListRepositoryModule;
import com.pelmemex.direct.di.TradingAccountRepositoryModule;
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.direct.push.RegistrationWorker;
import com.pelmemex.direct.push.RegistrationWorker_AssistedFactory;
import com.pelmemex.direct.ui.main.calendar.worker.CalendarReminderScheduler;
import com.pelmemex.feature.accounts.in_app_notifications.data.api.InAppNotificationService;
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDao;
import com.pelmemex.feature.accounts.in_app_notifications.di.InAppNotificationPagerModule;
import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository;
import com.pelmemex.feature.app_update.data.service.AppUpdateService;
import com.pelmemex.feature.auth.domain.managers.LoginManager;
import com.pelmemex.feature.auth.logout.di.LogoutServiceModule;
import com.pelmemex.feature.auth.settings.di.SettingsServiceModule;
import com.pelmemex.feature.auth.signup.data.datasource.SignUpRemoteDataSource;
import com.pelmemex.feature.auth.signup.data.service.SignUpService;
import com.pelmemex.feature.auth.signup.di.SignUpServiceModule;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapperImpl;
import com.pelmemex.feature.deeplink.data.DeeplinkContextProvider;
import com.pelmemex.feature.deeplink.data.datasource.DeeplinkDataSource;
import com.pelmemex.feature.deeplink.data.storage.DeeplinkParamsLocalStorage;
import com.pelmemex.feature.deposit.web.data.service.RemoteConfigService;
import com.pelmemex.feature.deposit.web.di.ConfigServiceModule;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository;
import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource;
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository;
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository;
import com.pelmemex.feature.trading.platform.history.data.datasource.HistoryDataSource;
import com.pelmemex.password.data.service.PasswordService;
import com.pelmemex.shared.auth.SessionManager;
import com.pelmemex.shared.trading.domain.repository.TradingRepository;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Abstract outer class that only groups the nested component and builder classes; it cannot be
 * created directly, only its nested types are.
 */
public abstract class DaggerDirectComponent {
  /**
   * Component for one Android Service. It keeps a reference to the singleton component and nothing
   * else, so every member it injects comes from an application-wide binding.
   */
  private static final class ServiceComponent2 extends DirectApplication_HiltComponents.ServiceC {
    private final SingletonComponentImpl singletonComponent;

    private final ServiceComponent2 self = this;

    /**
     * The service argument is neither read nor stored. Nothing injected here depends on which
     * Service asked for it.
     */
    private ServiceComponent2(SingletonComponentImpl singletonComponent, Service service) {
      this.singletonComponent = singletonComponent;
    }

    /**
     * Entry point the service calls to receive its fields. It delegates to the private method, and
     * the instance that method returns is dropped here.
     */
    @Override
    public void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService) {
      injectMyInstanceIDService2(myInstanceIDService);
    }

    /**
     * Sets the three members in a fixed order, each resolved through the singleton component's
     * providers at the moment of the call. The casts assume each provider yields exactly that
     * type. Rebinding one to a different type still compiles but throws ClassCastException at
     * injection time.
     */
    private MyInstanceIDService injectMyInstanceIDService2(MyInstanceIDService instance) {
      MyInstanceIDService_MembersInjector.injectIterableSdk(instance, (IterablePushManager) SingletonComponentImpl.iterablePushManagerProviderOf(singletonComponent).get());
      MyInstanceIDService_MembersInjector.injectAppsflyerWrapper(instance, (AppsflyerWrapper) SingletonComponentImpl.appsflyerWrapperProviderOf(singletonComponent).get());
      MyInstanceIDService_MembersInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) SingletonComponentImpl.buildTypeProviderOf(singletonComponent).get());
      return instance;
    }
  }

  /**
   * Application-wide component. Its Provider fields start out null and carry no type parameter,
   * which is why every consumer casts what get() returns.
   */
  private static final class SingletonComponentImpl extends DirectApplicationComponent {
    private Provider appsflyerWrapperImplProvider;

    private Provider appUpdateEndpointProvider;

    private Provider appStoreProvider;

    private Provider buildTypeProvider;

    private Provider instrumentIconEndpointProvider;

    private Provider securePreferencesProvider;

    private Provider jsonProvider;

    private Provider navigationHostProvider;

    private Provider legacySecurePreferencesProvider;

    private Provider screenKeyResolverProvider;

    private Provider okHttpClientProvider;

    private Provider startupPreferencesProvider;

    private Provider deeplinkDataSourceProvider;

    private Provider deeplinkParamsLocalStorageProvider;

    private Provider pushBaseUrlProvider;

    private Provider pushLocalDataSourceProvider;

    private Provider passwordServiceProvider;

    private Provider pushRemoteDataSourceProvider;

    private Provider solaceCacheDataSourceProvider;

    private Provider solaceRepositoryProvider;

    private Provider firebaseWrapperImplProvider;

    private Provider activeAccountSourceProvider;

    private Provider subscriptionRepositoryProvider;

    private Provider symbolsDataSourceProvider;

    private Provider tradingClientProvider;

    private Provider inAppNotificationDaoProvider;

    private Provider tradingRepositoryProvider;

    private Provider inAppNotificationServiceProvider;

    private Provider sharedPreferencesProvider;

    private Provider notificationsPagerProvider;

    private Provider signUpServiceProvider;

    private Provider remoteConfigDataSourceProvider;

    private Provider paymentProvidersDataSourceProvider;

    private Provider performanceTraceProvider;

    private Provider appUpdateRetrofitProvider;

    private Provider balancesRemoteDataSourceProvider;

    private Provider configRetrofitProvider;

    private Provider directRepositoryProvider;

    private Provider positionsDataSourceProvider;

    private Provider firebaseWrapperProvider;

    private Provider symbolsLoadTraceProvider;

    private Provider authRetrofitProvider;

    private Provider inAppNotificationsLocalDataSourceProvider;

    private Provider mainRetrofitProvider;

    private Provider inAppNotificationsRemoteMediatorProvider;

    private Provider startupAnalyticsProvider;

    private Provider inAppNotificationsRemoteDataSourceProvider;

    private Provider portfolioCacheProvider;

    private Provider amplitudeApiKeyProvider;

    private Provider ordersDataSourceProvider;

    private Provider localRepositoryProvider;

    private Provider appUpdateServiceProvider;

    private Provider loginManagerProvider;

    private Provider pushTopicProvider;

    private Provider calendarEventsDataSourceProvider;

    private Provider pushApiKeyProvider;

    private Provider portfolioMapperProvider;

    private Provider navigatorHolderProvider;

    private Provider localMarketDataSourceProvider;

    private Provider startupRepositoryProvider;

    private Provider ciceroneRouterProvider;

    private Provider remoteMarketDataSourceProvider;

    private Provider pricesDataSourceProvider;

    private Provider notificationManagerProvider;

    private Provider azureBlobUrlProvider;

    private Provider marginCalculatorProvider;

    private Provider remoteConfigEndpointProvider;

    private Provider tradingAccountConfigServiceProvider;

    private Provider historyDataSourceProvider;

    private Provider pushEnabledSourceProvider;

    private Provider dataStoreProvider;

    private Provider bridgeProfileStorageProvider;

    private Provider accountsDataSourceProvider;

    private Provider notificationEventsRepositoryProvider;

    private Provider profileRepositoryProvider;

    private Provider remoteConfigServiceProvider;

    private Provider walletsRepositoryProvider;

    private Provider contentfulUrlProvider;

    private Provider appRouterProvider;

    private Provider contentfulKeyProvider;

    private Provider profitCalculatorProvider;

    private Provider crashlyticsProvider;

    private Provider graphQlClientProvider;

    private Provider directDatabaseProvider;

    private Provider logoutDataSourceProvider;

    private Provider sessionManagerProvider;

    private Provider contentfulGraphQlClientProvider;

    private Provider debugFlagProvider;

    private Provider depositDataSourceProvider;

    private Provider signUpRemoteDataSourceProvider;

    private Provider appCoroutineScopeProvider;

    private Provider appUpdateStorageProvider;

    private Provider appsflyerWrapperProvider;

    /**
     * Module instances are kept because some bindings call methods on them: the navigation,
     * Firebase, AppsFlyer and trading-account-config bindings pass a module in. Bindings without
     * state, such as the date provider or IO dispatcher, are called statically instead.
     */
    private final ApplicationContextModule applicationContextModule;

    private final NavigationModule navigationModule;

    private final FirebaseModule firebaseModule;

    private final AppsFlyerModule appsFlyerModule;

    /**
     * A single Provider class serves many bindings. The id picks which object to build, instead of
     * one class per binding. It holds the singleton component so each case can reach the providers
     * it depends on.
     */
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl singletonComponent;

      /**
       * Fixed at construction. It must match one of the cases, otherwise the default branch throws
       * AssertionError carrying the id.
       */
      private final int id;

      // Creates the bindings whose ids lie between 100 and 199.
      private Object createFrom100To199() {
        // Each case calls a constructor or factory anew on every invocation, and this method
        // caches nothing. Whether a binding is shared therefore depends on how the provider for
        // that id is held. Dependencies are fetched through the other providers at call time, not
        // when this provider is created.
        switch (id) {
          case 100:
            // The wrapper is built from whatever the FirebaseWrapperImpl provider returns. The
            // Firebase analytics adapter below reads the same provider, so the adapter and this
            // wrapper share one implementation only if that provider hands out a single instance.
            return FirebaseModule_ProvideFirebaseWrapperFactory.provideFirebaseWrapper$Direct_4_67_1_prodGlobalRelease(SingletonComponentImpl.firebaseModuleOf(singletonComponent),
                (FirebaseWrapperImpl) SingletonComponentImpl.firebaseWrapperImplProviderOf(singletonComponent).get());

          case 101:
            return FirebaseModule_ProvideFirebaseWrapperImplFactory.provideFirebaseWrapperImpl$Direct_4_67_1_prodGlobalRelease(SingletonComponentImpl.firebaseModuleOf(singletonComponent),
                (AppStore) SingletonComponentImpl.appStoreProviderOf(singletonComponent).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)));

          case 102:
            // Context always comes from the application-context module rather than a provider, so
            // it is the application Context and never an Activity. The same holds for every case
            // that calls provideContext.
            return new IterablePushManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)), SingletonComponentImpl.pushEnabledSourceOf(singletonComponent),
                (BuildTypeProvider) SingletonComponentImpl.buildTypeProviderOf(singletonComponent).get(), (ProfileRepository) SingletonComponentImpl.profileRepositoryProviderOf(singletonComponent).get());

          case 103:
            // Three String arguments are positional: push base URL, push API key, then push topic.
            // Swapping two of them still compiles and only misbehaves at runtime. The date
            // provider and IO dispatcher are obtained by direct calls, not through provider
            // fields.
            return new PushSettingsRepositoryImpl(SingletonComponentImpl.pushLocalDataSourceOf(singletonComponent), SingletonComponentImpl.pushRemoteDataSourceOf(singletonComponent), (LoginManager) SingletonComponentImpl.loginManagerProviderOf(singletonComponent).get(),
                DateProviderBinding.provideDateProvider$Direct_4_67_1_prodGlobalRelease(), SingletonComponentImpl.sessionScopeOf(singletonComponent),
                IoDispatcherProvider.provideIoDispatcher(), (String) SingletonComponentImpl.pushBaseUrlProviderOf(singletonComponent).get(), (String) SingletonComponentImpl.pushApiKeyProviderOf(singletonComponent).get(),
                (String) SingletonComponentImpl.pushTopicProviderOf(singletonComponent).get(), (NotificationManagerCompat) SingletonComponentImpl.notificationManagerProviderOf(singletonComponent).get());

          case 104:
            return NotificationManagerFactory.notificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)));

          case 105:
            // Services are split across Retrofit instances. Push settings, logout, in-app
            // notifications, settings and password use the main one. Sign-up and reset password
            // use the auth one, the two config services use the config one, and app update has its
            // own. Moving a service to another Retrofit changes the client it talks through.
            return PushSettingsServiceFactory.providePushSettingsApi$Direct_4_67_1_prodGlobalRelease((Retrofit) SingletonComponentImpl.mainRetrofitProviderOf(singletonComponent).get());

          case 106:
            return AmplitudeModule_ProvidesAmplitudeAnalyticsAdapterFactory.providesAmplitudeAnalyticsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)),
                (String) SingletonComponentImpl.amplitudeApiKeyProviderOf(singletonComponent).get(), (BuildTypeProvider) SingletonComponentImpl.buildTypeProviderOf(singletonComponent).get());

          case 107:
            return AmplitudeApiKeyProvider.providesAmplitudeAnalyticsApiKey$Direct_4_67_1_prodGlobalRelease();

          case 108:
            return AppsFlyerModule_ProvidesAppsflyerAnalyticsAdapterFactory.providesAppsflyerAnalyticsAdapter(SingletonComponentImpl.appsFlyerModuleOf(singletonComponent),
                (AppsflyerWrapperImpl) SingletonComponentImpl.appsflyerWrapperImplProviderOf(singletonComponent).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)));

          case 109:
            return FirebaseModule_ProvidesFirebaseAnalyticsAdapterFactory.providesFirebaseAnalyticsAdapter(SingletonComponentImpl.firebaseModuleOf(singletonComponent), (FirebaseWrapperImpl) SingletonComponentImpl.firebaseWrapperImplProviderOf(singletonComponent).get(),
                (CrashlyticsProvider) SingletonComponentImpl.crashlyticsProviderOf(singletonComponent).get(), (AppStore) SingletonComponentImpl.appStoreProviderOf(singletonComponent).get());

          case 110:
            // SessionCleanup receives the same SessionManager provider used by the traces and
            // repositories below. It is consistent with them only while that provider returns one
            // manager.
            return new SessionCleanup((ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProviderOf(singletonComponent).get(), (SessionManager) SingletonComponentImpl.sessionManagerProviderOf(singletonComponent).get(),
                IoDispatcherProvider.provideIoDispatcher(), (AppStore) SingletonComponentImpl.appStoreProviderOf(singletonComponent).get());

          case 111:
            // Router and navigator holder both read the NavigationHost provider together with the
            // navigation module instance. They stay paired only while that provider returns one
            // host.
            return CiceroneRouterProvider.provideCiceroneRouter$Direct_4_67_1_prodGlobalRelease(SingletonComponentImpl.navigationModuleOf(singletonComponent),
                (NavigationHost) SingletonComponentImpl.navigationHostProviderOf(singletonComponent).get());

          case 112:
            return CiceroneProvider.provideCicerone$Direct_4_67_1_prodGlobalRelease(SingletonComponentImpl.navigationModuleOf(singletonComponent), (AppRouter) SingletonComponentImpl.appRouterProviderOf(singletonComponent).get());

          case 113:
            return ActivityLifecycleObserverProvider.provideActivityLifecycleObserver$Direct_4_67_1_prodGlobalRelease();

          case 114:
            // The factory object itself holds no dependencies. Context and WorkerParameters come
            // from the caller of create(). The local repository and build-type provider are
            // fetched from the singleton component on each create() call, so every worker gets
            // them at creation time.
            return new RegistrationWorker_AssistedFactory() {
              @Override
              public RegistrationWorker create(Context context, WorkerParameters params) {
                return new RegistrationWorker(context, params,
                    (LocalRepository) SingletonComponentImpl.localRepositoryProviderOf(SwitchingProvider.singletonComponentOf(SwitchingProvider.this)).get(),
                    (BuildTypeProvider) SingletonComponentImpl.buildTypeProviderOf(SwitchingProvider.singletonComponentOf(SwitchingProvider.this)).get());
              }
            };

          case 115:
            return new DeeplinkContextProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)));

          case 116:
            return NavigatorHolderProvider.provideNavigatorHolder$Direct_4_67_1_prodGlobalRelease(SingletonComponentImpl.navigationModuleOf(singletonComponent),
                (NavigationHost) SingletonComponentImpl.navigationHostProviderOf(singletonComponent).get());

          case 117:
            return IxsafenFactory2.providesIxsafen$Direct_4_67_1_prodGlobalRelease(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)));

          case 118:
            return new SharedStateHolder();

          case 119:
            // Both mappers take no arguments and are created anew for each call of this provider.
            return DeepLinkProviderModule.provideDeepLinkProvider$Direct_4_67_1_prodGlobalRelease(new UriDeeplinkMapper(),
                new StringDeeplinkMapper(), (AppsflyerWrapper) SingletonComponentImpl.appsflyerWrapperProviderOf(singletonComponent).get(), (BuildTypeProvider) SingletonComponentImpl.buildTypeProviderOf(singletonComponent).get());

          case 120:
            // Uses the same application CoroutineScope provider as SecureStorageRepository and
            // TradingEventsRepository, so work launched here is not tied to any caller's scope.
            return new CalendarReminderScheduler((CoroutineScope) SingletonComponentImpl.appCoroutineScopeProviderOf(singletonComponent).get(),
                SingletonComponentImpl.calendarEventsDataSourceOf(singletonComponent), (NotificationEventsRepository) SingletonComponentImpl.notificationEventsRepositoryProviderOf(singletonComponent).get());

          case 121:
            return AppCoroutineScopeProvider.provideAppCoroutineScope();

          case 122:
            return new AppStateHolder();

          case 123:
            return new RemoteConfigRepository(SingletonComponentImpl.remoteConfigDataSourceOf(singletonComponent));

          case 124:
            // Service, endpoint String and dispatcher, in that order. The endpoint comes from its
            // own provider, so changing it does not touch the service's Retrofit.
            return new RemoteConfigDataSource((RemoteConfigService) SingletonComponentImpl.remoteConfigServiceProviderOf(singletonComponent).get(), (String) SingletonComponentImpl.remoteConfigEndpointProviderOf(singletonComponent).get(),
                IoDispatcherProvider.provideIoDispatcher());

          case 125:
            return ConfigServiceModule.providesConfigService((Retrofit) SingletonComponentImpl.configRetrofitProviderOf(singletonComponent).get());

          case 126:
            return AzureConfigEndpointFactory.providesAzureConfigEndpoint$Direct_4_67_1_prodGlobalRelease();

          case 127:
            return new SessionTrace((PerformanceTraceProvider) SingletonComponentImpl.performanceTraceProviderOf(singletonComponent).get(), (SessionManager) SingletonComponentImpl.sessionManagerProviderOf(singletonComponent).get());

          case 128:
            return new LogoutRepositoryImpl(SingletonComponentImpl.logoutDataSourceOf(singletonComponent));

          case 129:
            return LogoutServiceModule.provideLogoutService((Retrofit) SingletonComponentImpl.mainRetrofitProviderOf(singletonComponent).get());

          case 130:
            return new SymbolsRepositoryImpl(SingletonComponentImpl.activeAccountSourceOf(singletonComponent), SingletonComponentImpl.quotesDataSourceOf(singletonComponent), (TradingClient) SingletonComponentImpl.tradingClientProviderOf(singletonComponent).get());

          case 131:
            // This DAO and the other DAO cases all read the one DirectDatabase provider. They
            // operate on the same database only while that provider returns a single instance.
            return QuotesDaoFactory.provideQuotesDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) SingletonComponentImpl.directDatabaseProviderOf(singletonComponent).get());

          case 132:
            return AccountDaoProvider.provideAccountDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) SingletonComponentImpl.directDatabaseProviderOf(singletonComponent).get());

          case 133:
            return InstrumentDaoFactory.provideInstrumentDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) SingletonComponentImpl.directDatabaseProviderOf(singletonComponent)
                .get());

          case 134:
            return InstrumentGroupDaoFactory.provideInstrumentGroupDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) SingletonComponentImpl.directDatabaseProviderOf(singletonComponent)
                .get());

          case 135:
            return InstrumentToGroupDaoFactory.provideInstrumentToGroupDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) SingletonComponentImpl.directDatabaseProviderOf(singletonComponent)
                .get());

          case 136:
            return InstrumentToSubGroupDaoFactory.provideInstrumentToSubGroupDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) SingletonComponentImpl.directDatabaseProviderOf(singletonComponent)
                .get());

          case 137:
            return AzureBlobUrlFactory.providesAzureBlobUrl$Direct_4_67_1_prodGlobalRelease();

          case 138:
            return InstrumentIconEndpointFactory.providesInstrumentIconEndpoint$Direct_4_67_1_prodGlobalRelease();

          case 139:
            return TradingSettingsDaoFactory.tradingSettings$Direct_4_67_1_prodGlobalRelease((DirectDatabase) SingletonComponentImpl.directDatabaseProviderOf(singletonComponent).get());

          case 140:
            // Remote source first, local second. They are distinct types, so an argument swap
            // would not compile.
            return new MarketRepositoryImpl((RemoteMarketDataSource) SingletonComponentImpl.remoteMarketDataSourceProviderOf(singletonComponent).get(), (LocalMarketDataSource) SingletonComponentImpl.localMarketDataSourceProviderOf(singletonComponent).get());

          case 141:
            return new RemoteMarketDataSource((TradingClient) SingletonComponentImpl.tradingClientProviderOf(singletonComponent).get());

          case 142:
            return new LocalMarketDataSource();

          case 143:
            return KeystoreFactory.providesKeystore$Direct_4_67_1_prodGlobalRelease();

          case 144:
            return new SignUpRepositoryImpl((SignUpRemoteDataSource) SingletonComponentImpl.signUpRemoteDataSourceProviderOf(singletonComponent).get());

          case 145:
            return new SignUpRemoteDataSourceImpl((SignUpService) SingletonComponentImpl.signUpServiceProviderOf(singletonComponent).get());

          case 146:
            return SignUpServiceModule.providesSignUpService((Retrofit) SingletonComponentImpl.authRetrofitProviderOf(singletonComponent).get());

          case 147:
            return DeeplinkRepoModule.provideDeeplinkRepo((DeeplinkDataSource) SingletonComponentImpl.deeplinkDataSourceProviderOf(singletonComponent).get());

          case 148:
            return DeeplinkDataSourceModule.provideDeeplinkDataSource(DateProviderBinding.provideDateProvider$Direct_4_67_1_prodGlobalRelease(),
                (DeeplinkParamsLocalStorage) SingletonComponentImpl.deeplinkParamsLocalStorageProviderOf(singletonComponent).get(), (AppStore) SingletonComponentImpl.appStoreProviderOf(singletonComponent).get(),
                (BuildTypeProvider) SingletonComponentImpl.buildTypeProviderOf(singletonComponent).get());

          case 149:
            return DeeplinkLocalStorageModule.provideDeeplinkLocalStorage((DataStore) SingletonComponentImpl.dataStoreProviderOf(singletonComponent).get());

          case 150:
            // Two arguments share the SecurePreferences type: the current store first, the legacy
            // store second. The compiler cannot catch a swap here. The application scope,
            // lifecycle and session manager follow.
            return new SecureStorageRepository((SecurePreferences) SingletonComponentImpl.securePreferencesProviderOf(singletonComponent).get(), (SecurePreferences) SingletonComponentImpl.legacySecurePreferencesProviderOf(singletonComponent).get(),
                (CoroutineScope) SingletonComponentImpl.appCoroutineScopeProviderOf(singletonComponent).get(), (AppLifecycle) SingletonComponentImpl.appLifecycleProviderOf(singletonComponent).get(),
                (SessionManager) SingletonComponentImpl.sessionManagerProviderOf(singletonComponent).get());

          case 151:
            return new DataStoreStorage((DataStore) SingletonComponentImpl.dataStoreProviderOf(singletonComponent).get());

          case 152:
            return new SharedPreferencesStorage((SharedPreferences) SingletonComponentImpl.sharedPreferencesProviderOf(singletonComponent).get());

          case 153:
            return new TradingAccountConfigRepository(SingletonComponentImpl.tradingAccountConfigDataSourceOf(singletonComponent));

          case 154:
            // The module instance is passed because this provider method belongs to the module
            // rather than being static. The service is built on the config Retrofit, the same one
            // as the remote config service.
            return TradingAccountConfigServiceModule.providesTradingAccountConfigService$data_release(SingletonComponentImpl.tradingAccountConfigModuleOf(singletonComponent),
                (Retrofit) SingletonComponentImpl.configRetrofitProviderOf(singletonComponent).get());

          case 155:
            return TradingAccountRepositoryModule.provideTradingAccountRepository$Direct_4_67_1_prodGlobalRelease((DirectRepository) SingletonComponentImpl.directRepositoryProviderOf(singletonComponent)
                .get());

          case 156:
            // Each GraphQL remote data source gets its own new ErrorMapper. None is shared between
            // sources.
            return new AccountsRemoteDataSource((GraphQlClient) SingletonComponentImpl.graphQlClientProviderOf(singletonComponent).get(), new ErrorMapper());

          case 157:
            return new MemoryCache();

          case 158:
            return StripeApiProvider.providesStripeApi$Direct_4_67_1_prodGlobalRelease(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)),
                StripeKeyProvider.providesStripeKey$Direct_4_67_1_prodGlobalRelease());

          case 159:
            return new TradingRepositoryImpl((SolaceRepository) SingletonComponentImpl.solaceRepositoryProviderOf(singletonComponent).get(), (SolaceCacheDataSource) SingletonComponentImpl.solaceCacheDataSourceProviderOf(singletonComponent).get(),
                SingletonComponentImpl.symbolsDataSourceOf(singletonComponent), SingletonComponentImpl.activeAccountSourceOf(singletonComponent), SingletonComponentImpl.instrumentsDataSourceOf(singletonComponent), new SymbolMapper(), (SymbolsLoadTrace) SingletonComponentImpl.symbolsLoadTraceProviderOf(singletonComponent).get(),
                (String) SingletonComponentImpl.azureBlobUrlProviderOf(singletonComponent).get(), (String) SingletonComponentImpl.instrumentIconEndpointProviderOf(singletonComponent).get(), SingletonComponentImpl.sessionScopeOf(singletonComponent),
                IoDispatcherProvider.provideIoDispatcher(), (SessionManager) SingletonComponentImpl.sessionManagerProviderOf(singletonComponent).get());

          case 160:
            return new SymbolsLoadTrace((PerformanceTraceProvider) SingletonComponentImpl.performanceTraceProviderOf(singletonComponent).get(), (SessionManager) SingletonComponentImpl.sessionManagerProviderOf(singletonComponent).get());

          case 161:
            return ChartThemeProviderModule.provideChartThemeProvider$Direct_4_67_1_prodGlobalRelease((AppStore) SingletonComponentImpl.appStoreProviderOf(singletonComponent)
                .get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)));

          case 162:
            return new InAppNotificationsRepositoryImpl((NotificationsPager) SingletonComponentImpl.notificationsPagerProviderOf(singletonComponent).get(), (InAppNotificationsRemoteDataSource) SingletonComponentImpl.inAppNotificationsRemoteDataSourceProviderOf(singletonComponent).get(),
                (InAppNotificationsLocalDataSource) SingletonComponentImpl.inAppNotificationsLocalDataSourceProviderOf(singletonComponent).get(),
                SingletonComponentImpl.sessionScopeOf(singletonComponent), (SessionManager) SingletonComponentImpl.sessionManagerProviderOf(singletonComponent).get());

          case 163:
            return InAppNotificationPagerModule.providePager((InAppNotificationsRemoteMediator) SingletonComponentImpl.inAppNotificationsRemoteMediatorProviderOf(singletonComponent)
                .get(), (InAppNotificationsLocalDataSource) SingletonComponentImpl.inAppNotificationsLocalDataSourceProviderOf(singletonComponent).get());

          case 164:
            return new InAppNotificationsRemoteMediator((InAppNotificationsRemoteDataSource) SingletonComponentImpl.inAppNotificationsRemoteDataSourceProviderOf(singletonComponent).get(),
                (InAppNotificationsLocalDataSource) SingletonComponentImpl.inAppNotificationsLocalDataSourceProviderOf(singletonComponent).get());

          case 165:
            return new InAppNotificationsRemoteDataSource((InAppNotificationService) SingletonComponentImpl.inAppNotificationServiceProviderOf(singletonComponent).get());

          case 166:
            return InAppNotificationServiceFactory.provideInAppNotificationService$Direct_4_67_1_prodGlobalRelease((Retrofit) SingletonComponentImpl.mainRetrofitProviderOf(singletonComponent)
                .get());

          case 167:
            return new InAppNotificationsLocalDataSource((InAppNotificationDao) SingletonComponentImpl.inAppNotificationDaoProviderOf(singletonComponent).get());

          case 168:
            return InAppNotificationDaoProvider.provideInAppNotificationDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) SingletonComponentImpl.directDatabaseProviderOf(singletonComponent)
                .get());

          case 169:
            return ChartRepositoryModule.provideChartRepository$Direct_4_67_1_prodGlobalRelease((DirectRepository) SingletonComponentImpl.directRepositoryProviderOf(singletonComponent)
                .get());

          case 170:
            // Balances and deposit repositories both read the WalletsRepository provider.
            return new BalancesRepositoryImpl((BalancesRemoteDataSource) SingletonComponentImpl.balancesRemoteDataSourceProviderOf(singletonComponent).get(), (WalletsRepository) SingletonComponentImpl.walletsRepositoryProviderOf(singletonComponent).get());

          case 171:
            return new BalancesRemoteDataSource((GraphQlClient) SingletonComponentImpl.graphQlClientProviderOf(singletonComponent).get(), IoDispatcherProvider.provideIoDispatcher());

          case 172:
            // Besides GraphQL, the deposit repository takes the OkHttpClient provider directly,
            // along with two data sources obtained from accessors rather than provider fields.
            return new DepositRepositoryImpl((GraphQlClient) SingletonComponentImpl.graphQlClientProviderOf(singletonComponent).get(), (OkHttpClient) SingletonComponentImpl.okHttpClientProviderOf(singletonComponent).get(), SingletonComponentImpl.depositDataSourceOf(singletonComponent),
                SingletonComponentImpl.paymentProvidersDataSourceOf(singletonComponent), (WalletsRepository) SingletonComponentImpl.walletsRepositoryProviderOf(singletonComponent).get());

          case 173:
            return new BridgeLoginProfileRepositoryImpl((AppsflyerWrapper) SingletonComponentImpl.appsflyerWrapperProviderOf(singletonComponent).get(),
                (AppStore) SingletonComponentImpl.appStoreProviderOf(singletonComponent).get(), (LocalRepository) SingletonComponentImpl.localRepositoryProviderOf(singletonComponent).get(), (BridgeProfileStorage) SingletonComponentImpl.bridgeProfileStorageProviderOf(singletonComponent).get(),
                SingletonComponentImpl.bridgeLoginDataSourceOf(singletonComponent), (ProfileRepository) SingletonComponentImpl.profileRepositoryProviderOf(singletonComponent).get());

          case 174:
            return new StartupLoadTrace((PerformanceTraceProvider) SingletonComponentImpl.performanceTraceProviderOf(singletonComponent).get(), (SessionManager) SingletonComponentImpl.sessionManagerProviderOf(singletonComponent).get());

          case 175:
            return new StartupTasks(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)), SingletonComponentImpl.startupPreferencesOf(singletonComponent), SingletonComponentImpl.startupRepositoryOf(singletonComponent), SingletonComponentImpl.startupAnalyticsOf(singletonComponent));

          case 176:
            return new AppUpdateRepositoryImpl((AppUpdateService) SingletonComponentImpl.appUpdateServiceProviderOf(singletonComponent).get(), SingletonComponentImpl.appUpdateStorageOf(singletonComponent), SingletonComponentImpl.appVersionSourceOf(singletonComponent),
                (String) SingletonComponentImpl.appUpdateEndpointProviderOf(singletonComponent).get());

          case 177:
            return AppUpdateServiceFactory.providesAppUpdateService$Direct_4_67_1_prodGlobalRelease((Retrofit) SingletonComponentImpl.appUpdateRetrofitProviderOf(singletonComponent)
                .get());

          case 178:
            // Argument order: network module, application Context, blob base URL String, debug
            // flag as Boolean, the Json instance from the shared Json provider, then a new
            // ApiCallAdapterFactory made for this Retrofit only.
            return RetrofitModule.provideRetrofitForAzureBlob(SingletonComponentImpl.networkModuleOf(singletonComponent), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)),
                (String) SingletonComponentImpl.azureBlobUrlProviderOf(singletonComponent).get(), (Boolean) SingletonComponentImpl.debugFlagProviderOf(singletonComponent).get(),
                (kotlinx.serialization.json.b_2) SingletonComponentImpl.jsonProviderOf(singletonComponent).get(), new ApiCallAdapterFactory());

          case 179:
            return AppVersionCodeProvider.Companion.providesAppVersionCode$Direct_4_67_1_prodGlobalRelease();

          case 180:
            return BlobAppUpdateEndpointProvider.provideBlobAppUpdateEndpoint$Direct_4_67_1_prodGlobalRelease();

          case 181:
            return new TradingEventsRepository(SingletonComponentImpl.activeAccountSourceOf(singletonComponent), (TradingClient) SingletonComponentImpl.tradingClientProviderOf(singletonComponent).get(),
                (kotlinx.serialization.json.b_2) SingletonComponentImpl.jsonProviderOf(singletonComponent).get(), (SolaceRepository) SingletonComponentImpl.solaceRepositoryProviderOf(singletonComponent).get(),
                (CoroutineScope) SingletonComponentImpl.appCoroutineScopeProviderOf(singletonComponent).get());

          case 182:
            // The implementation comes from an accessor on the singleton component, not from a
            // provider field.
            return ResetPasswordRepositoryModule.bindResetPasswordRepository(SingletonComponentImpl.resetPasswordRepositoryImplOf(singletonComponent));

          case 183:
            return ResetPasswordServiceModule.bindResetPasswordService((Retrofit) SingletonComponentImpl.authRetrofitProviderOf(singletonComponent).get());

          case 184:
            return SettingsServiceModule.providesSettingsService((Retrofit) SingletonComponentImpl.mainRetrofitProviderOf(singletonComponent).get());

          case 185:
            return new PasswordRepositoryImpl((PasswordService) SingletonComponentImpl.passwordServiceProviderOf(singletonComponent).get());

          case 186:
            return PasswordServiceProvider.providesPasswordService$Direct_4_67_1_prodGlobalRelease((Retrofit) SingletonComponentImpl.mainRetrofitProviderOf(singletonComponent).get());

          case 187:
            return PaymentListRepositoryModule.providePaymentListRepository$Direct_4_67_1_prodGlobalRelease((DirectRepository) SingletonComponentImpl.directRepositoryProviderOf(singletonComponent)
                .get());

          case 188:
            return PaymentProvidersCacheModule.providePaymentProvidersCacheSource((DataStore) SingletonComponentImpl.dataStoreProviderOf(singletonComponent).get(),
                (SessionManager) SingletonComponentImpl.sessionManagerProviderOf(singletonComponent).get(),
                DateProviderBinding.provideDateProvider$Direct_4_67_1_prodGlobalRelease());

          case 189:
            return ImageDocumentsDaoFactory.providesImageDocumentsDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) SingletonComponentImpl.directDatabaseProviderOf(singletonComponent)
                .get());

          case 190:
            return new DocumentsRemoteDataSource((GraphQlClient) SingletonComponentImpl.graphQlClientProviderOf(singletonComponent).get(), new ErrorMapper());

          case 191:
            return new ScreenLoadTrace((PerformanceTraceProvider) SingletonComponentImpl.performanceTraceProviderOf(singletonComponent).get(), (SessionManager) SingletonComponentImpl.sessionManagerProviderOf(singletonComponent).get());

          case 192:
            return new PortfolioRepositoryImpl(SingletonComponentImpl.positionsDataSourceOf(singletonComponent), SingletonComponentImpl.ordersDataSourceOf(singletonComponent), SingletonComponentImpl.accountsDataSourceOf(singletonComponent), SingletonComponentImpl.pricesDataSourceOf(singletonComponent),
                (SubscriptionRepository) SingletonComponentImpl.subscriptionRepositoryProviderOf(singletonComponent).get(), (LocalDomainRepository) SingletonComponentImpl.localRepositoryProviderOf(singletonComponent).get(),
                SingletonComponentImpl.marginCalculatorOf(singletonComponent), new PositionFormatter(), SingletonComponentImpl.profitCalculatorOf(singletonComponent), SingletonComponentImpl.portfolioCacheOf(singletonComponent), DefaultDispatcherProvider.provideDefaultDispatcher(),
                (TradingRepository) SingletonComponentImpl.tradingRepositoryProviderOf(singletonComponent).get(), SingletonComponentImpl.portfolioMapperOf(singletonComponent), (SessionManager) SingletonComponentImpl.sessionManagerProviderOf(singletonComponent).get());

          case 193:
            return new SymbolsInteractor(SingletonComponentImpl.symbolsDataSourceOf(singletonComponent), SingletonComponentImpl.activeAccountSourceOf(singletonComponent));

          case 194:
            return ResourcesFactory.providesResources$Direct_4_67_1_prodGlobalRelease(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModuleOf(singletonComponent)));

          case 195:
            return new HistoryRepositoryImpl((HistoryDataSource) SingletonComponentImpl.historyDataSourceProviderOf(singletonComponent).get(), SingletonComponentImpl.activeAccountSourceOf(singletonComponent));

          case 196:
            return new RemoteHistoryDataSource((TradingClient) SingletonComponentImpl.tradingClientProviderOf(singletonComponent).get());

          case 197:
            // Uses the Contentful GraphQL client. Accounts, balances, deposit and documents use
            // the other GraphQL client provider.
            return new ContentRemoteDataSource((GraphQlClient) SingletonComponentImpl.contentfulGraphQlClientProviderOf(singletonComponent).get(), new ErrorMapper());

          case 198:
            // URL first, key second. Both are Strings, so a swap compiles.
            return ContentfulApolloClientFactory.provideApolloClientForContentful$Direct_4_67_1_prodGlobalRelease((String) SingletonComponentImpl.contentfulUrlProviderOf(singletonComponent)
                .get(), (String) SingletonComponentImpl.contentfulKeyProviderOf(singletonComponent).get());

          case 199:
            return ContentfulApolloUrlFactory.providesContentfulApolloUrl$Direct_4_67_1_prodGlobalRelease();

          // Reached only when an id outside the cases above is routed to this method.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the service component. A Service must be supplied before build().
   */
  private static final class ServiceComponentBuilder2 implements DirectApplication_HiltComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private Service service;

    private ServiceComponentBuilder2(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ServiceComponentBuilder2 service(Service service) {
      // A null service fails here with NullPointerException instead of at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Every build() creates a new component, even when the builder is reused with the same
      // service.
      return new ServiceComponent2(singletonComponentImpl, service);
    }
  }

  /**
   * Builder for the view-model component. It carries the singleton and activity-retained
   * components through unchanged, and needs both a SavedStateHandle and a ViewModelLifecycle.
   */
  private static final class ViewModelComponentBuilder2 implements DirectApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder2(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected immediately with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is rejected immediately with NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked before anything is constructed. If both are missing, the
      // SavedStateHandle error is reported first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponent2(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }
}
