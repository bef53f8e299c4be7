package com.pelmemex.direct;

import accounts.AccountsManager;
import adid.AdIdInfo;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;
import androidx.datastore.core.DataStore;
import appdi.ApolloClientModule;
import appdi.ApolloRetryClientModule;
import appdi.AppVersionNameModule;
import appdi.ApplicationIdModule;
import appdi.AzureEdgeConfigsUrlModule;
import appdi.BaseUrlModule;
import appdi.BuildFlavorEnvironmentModule;
import app.di.BuildTypeModule;
import appdi.BuildTypeProviderModule;
import appdi.CalendarApiModule;
import appdi.CalendarFilterDaoModule;
import appdi.CalendarRetrofitModule;
import appdi.CalendarUrlModule;
import appdi.DatabaseModule;
import appdi.DefaultDispatcherModule;
import appdi.DeviceInfoModule;
import appdi.FirebaseAppIdModule;
import appdi.PelmeMexConstantsDaoModule;
import appdi.PelmemexConstantsApiModule;
import appdi.GetUrlsEndpointModule;
import appdi.GsonModule;
import appdi.IoDispatcherModule;
import appdi.IpResolveServiceModule;
import appdi.JsonModule;
import appdi.GalleNexApiModule;
import appdi.GalleNexUrlModule;
import appdi.OkhttpModule;
import appdi.OsVersionModule;
import appdi.PaymentProviderApiModule;
import appdi.PrimaryKeyModule;
import appdi.ProfileDaoModule;
import appdi.ProtoBufModule;
import appdi.RemoteConfigModule;
import appdi.SharedPreferencesModule;
import appdi.TpAccountDaoModule;
import appdi.TpCredentialsDaoModule;
import appdi.TradingAccountsDaoModule;
import appdi.GarsaRenApiModule;
import appdi.GarsaRenUrlModule;
import appdi.WalletsDaoModule;
import appdi.XmlConverterModule;
import authnet.TokenAuthenticator;
import app.network5.OutcomeCallAdapterFactory;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.core.solace.client.TradingClient;
import com.pelmemex.direct.core.performance.PerformanceTraceProvider;
import com.pelmemex.direct.data.local.CalendarFilterDao;
import com.pelmemex.direct.data.local.DirectDatabase;
import com.pelmemex.direct.data.local.LocalRepository;
import com.pelmemex.direct.data.local.TPAccountDao;
import com.pelmemex.direct.data.local.TPCredentialsDao;
import com.pelmemex.direct.data.local.TradingAccountDao;
import com.pelmemex.direct.data.remote.CalendarInterceptor;
import com.pelmemex.direct.data.remote.GarsaRenApi;
import com.pelmemex.direct.data.repo.CalendarApi;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.data.repo.PelmemexConstantsApi;
import com.pelmemex.direct.data.repo.GalleNexApi;
import com.pelmemex.direct.data.repo.PaymentProviderApi;
import com.pelmemex.direct.data.repo.RemoteRepo;
import com.pelmemex.direct.di.JwtAccountRepositoryModule;
import com.pelmemex.direct.feature.profile.data.database.ProfileDao;
import com.pelmemex.direct.feature.profile.data.database.WalletsDao;
import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository;
import com.pelmemex.direct.feature.user.notification_event.data.NotificationEventLocalDataSource;
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository;
import com.pelmemex.feature.auth.data.api.AuthService;
import com.pelmemex.feature.auth.di.AuthServiceModule;
import com.pelmemex.feature.auth.domain.managers.LoginManager;
import com.pelmemex.feature.country.data.service.RegistrationService;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapperImpl;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProviderConfigStorage;
import com.pelmemex.feature.profile.domain.data_sources.ProfileLocalDataSource;
import com.pelmemex.feature.profile.domain.data_sources.ProfileRemoteDataSource;
import com.pelmemex.feature.profile.domain.data_sources.TransactionsRemoteDataSource;
import com.pelmemex.feature.profile.domain.data_sources.WalletsLocalDataSource;
import com.pelmemex.feature.profile.domain.data_sources.WalletsRemoteDataSource;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository;
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository;
import com.pelmemex.feature.trading.core.data.datasource.session.SessionDataSource;
import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource;
import com.pelmemex.feature.trading.core.domain.repository.SessionRepository;
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository;
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository;
import com.pelmemex.feature.trading.price_updates.data.datasource.PriceUpdatesDataSource;
import com.pelmemex.shared.auth.SessionManager;
import com.google.crypto.tink.Aead;
import com.google.gson.Gson;
import connection.TradingConnectionController;
import connectivity.NetworkMonitor;
import dagger.internal.Provider;
import interceptors.ErrorInterceptor;
import app.network4.HeaderInterceptor;
import app.network4.RetryInterceptor;
import kotlinx.serialization.json.Json;
import notifications.NotificationEventLocalDataSourceImpl;
import notification.event.local.NotificationEventsRepositoryImpl;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import paymentdi.PaymentProviderConfigModule;
import performance.TraceAttributesProvider;
import app.eltatia.PriceUpdatesRepositoryImpl;
import app.solace.mapping.PriceUpdatesDataSourceImpl;
import prices.PriceCalculator;
import prices.PriceRequestQueue;
import prices.PriceStore;
import profile.remote.ProfileLocalDataSourceImpl;
import profile.remote.ProfileRemoteDataSourceImpl;
import profile.remote.TransactionsRemoteDataSourceImpl;
import profile.remote.WalletsLocalDataSourceImpl;
import profile.remote.WalletsRemoteDataSourceImpl;
import pushdi.MyInstanceIDService_MembersInjector;
import registration.RegistrationRepositoryImpl;
import profile.data.ProfileRepositoryImpl;
import profile.data.TransactionsRepositoryImpl;
import profile.data.WalletsRepositoryImpl;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;
import retrofitdi.AzureEdgeConfigRetrofitFactory;
import retrofitdi.BaseUrlRetrofitFactory;
import retrofitdi.CacheFactory;
import retrofitdi.GalleNexRetrofitFactory;
import retrofitdi.NonAuthorizedRetrofitFactory;
import retrofitdi.GarsaRenRetrofitFactory;
import servicedi.AeadModule;
import servicedi.AppDataStoreModule;
import servicedi.AppsflyerModule;
import servicedi.AppsflyerWrapperImplModule;
import servicedi.AppsflyerWrapperModule;
import servicedi.CrashlyticsProviderModule;
import servicedi.CryptoModule;
import app.di.datastore.DataStoreModule;
import servicedi.MonitoringModule;
import servicedi.PerformanceTraceProviderModule;
import servicedi.UserDataStoreModule;
import app.auth.impl.LoginManagerImpl;
import app.auth.impl.SessionManagerImpl;
import solace.SolaceTradingClient;
import solacesession.SessionDataSourceImpl;
import app.solace.trace.SolaceConnectionTracer;
import state.AppStateHolder;
import store.SharedPrefsAppStore;
import tracing.ConnectionTraceRecorder;
import tradingaccounts.ActiveAccountManager;
import account.impl.AccountRepositoryImpl;
import app.settings.mqtt.SessionRepositoryImpl;
import solace.cache.SolaceCacheDataSourceImpl;
import app.settings.mqtt.SolaceRepositoryImpl;
import tradingfacade.TradingFacade;
import tradingstate.TradingStateHolder;
import app.urls.RemoteUrlDataSource;
import app.urlstorage.UrlRepositoryImpl;
import urltimeout.UrlTimeoutModule;

public abstract class DaggerDirectComponent {
  /**
   * Service-scoped component. It keeps only the singleton component, and injects
   * MyInstanceIDService with bindings read from that component's providers.
   */
  private static final class ServiceComponent2 extends DirectApplication_HiltComponents.ServiceC {
    private final ServiceComponent2 self = this;

    private final SingletonComponentImpl singletonComponent;

    private ServiceComponent2(SingletonComponentImpl singletonComponent,
        Service serviceParam) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectMyInstanceIDService(MyInstanceIDService arg0) {
      // The public entry point delegates to the helper. The helper's returned instance is not used
      // here.
      injectMyInstanceIDService2(arg0);
    }

    /**
     * Each field is read from a singleton provider at injection time, so the service holds
     * whatever those providers return at that moment. A type that does not match its cast throws a
     * ClassCastException here.
     */
    private MyInstanceIDService injectMyInstanceIDService2(MyInstanceIDService instance) {
      MyInstanceIDService_MembersInjector.injectIterableSdk(instance, (IterablePushManager) singletonComponent.iterablePushManagerProvider.get());
      MyInstanceIDService_MembersInjector.injectAppsflyerWrapper(instance, (AppsflyerWrapper) singletonComponent.appsflyerWrapperProvider.get());
      MyInstanceIDService_MembersInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) singletonComponent.buildTypeProvider.get());
      return instance;
    }
  }

  /**
   * Keeps references to the singleton, activity-retained and activity components, so a live
   * ViewComponent2 keeps its activity component reachable.
   */
  private static final class ViewComponent2 extends DirectApplication_HiltComponents.ViewC {
    private final ViewComponent2 self = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private ViewComponent2(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Like ViewComponent2, but it also holds the fragment component. Keeping it alive keeps the
   * fragment and activity components reachable.
   */
  private static final class ViewWithFragmentCImpl extends DirectApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final FragmentComponentImpl fragmentComponent;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent,
        View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }
  }

  /**
   * Builds a ServiceComponent2 against one singleton component. service(...) must be called before
   * build().
   */
  private static final class ServiceComponentBuilder2 implements DirectApplication_HiltComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonComponent;

    private Service service;

    private ServiceComponentBuilder2(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder2 service(Service service) {
      // The service is stored through checkNotNull.
      this.service = Xl.h_2.checkNotNull(service);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ServiceC build() {
      // The builder's service field is handed to checkBuilderRequirement before the component is
      // created.
      Xl.h_2.checkBuilderRequirement(service, Service.class);
      return new ServiceComponent2(singletonComponent, service);
    }
  }

  /**
   * All provider fields are raw Provider types, so every read in SwitchingProvider needs a cast. A
   * binding whose type changes fails at runtime, not at compile time.
   */
  private static final class SingletonComponentImpl extends DirectApplicationComponent {
    private Provider appsflyerWrapperImplProvider;

    private Provider subscriptionQueueProvider;

    private Provider appStoreProvider;

    private Provider buildTypeProvider;

    private Provider tradingSettingsSourceProvider;

    private Provider registrationServiceProvider;

    private Provider jsonProvider;

    private Provider galleNexApiProvider;

    private Provider galleNexUrlProvider;

    private Provider buildFlavorEnvironmentProvider;

    private Provider profileLocalDataSourceProvider;

    private Provider okHttpClientProvider;

    private Provider profileRemoteDataSourceProvider;

    private Provider accountsSourceProvider;

    private Provider sessionDataSourceProvider;

    private Provider osVersionProvider;

    private Provider sessionRepositoryProvider;

    private Provider solaceCacheDataSourceProvider;

    private Provider paymentProviderApiProvider;

    private Provider solaceRepositoryProvider;

    private Provider profileDaoProvider;

    private Provider subscriptionRepositoryProvider;

    private Provider getUrlsEndpointProvider;

    private Provider protoBufProvider;

    private Provider tradingClientProvider;

    private Provider remoteUrlDataSourceProvider;

    private Provider calendarRetrofitProvider;

    private Provider transactionsRemoteDataSourceProvider;

    private Provider sharedPreferencesProvider;

    private Provider positionsSourceProvider;

    private Provider walletsLocalDataSourceProvider;

    private Provider profileMapperProvider;

    private Provider walletsRemoteDataSourceProvider;

    private Provider accountsRemoteSourceProvider;

    private Provider paymentProviderConfigStorageProvider;

    private Provider tpCredentialsDaoProvider;

    private Provider remoteConfigProvider;

    private Provider tradingAccountDaoProvider;

    private Provider buildConfigProvider;

    private Provider performanceTraceProvider;

    private Provider garsaRenApiProvider;

    private Provider performanceConfigProvider;

    private Provider dataStoreFactoryProvider;

    private Provider walletsDaoProvider;

    private Provider edgeConfigRetrofitProvider;

    private Provider xmlConverterProvider;

    private Provider garsaRenUrlSourceProvider;

    private Provider directRepositoryProvider;

    private Provider galleNexRetrofitProvider;

    private Provider firebaseProvider;

    private Provider garsaRenRetrofitProvider;

    private Provider tradingInteractorProvider;

    private Provider headerInterceptorProvider;

    private Provider nonAuthorizedRetrofitProvider;

    private Provider remoteConfigSourceProvider;

    private Provider baseUrlRetrofitProvider;

    private Provider remoteRepoProvider;

    private Provider keysetProvider;

    private Provider adIdInfoProvider;

    private Provider tradingFacadeProvider;

    private Provider connectionTraceRecorderProvider;

    private Provider localRepositoryProvider;

    private Provider dealsSourceProvider;

    private Provider loginManagerProvider;

    private Provider solaceConnectionTracerProvider;

    private Provider applicationIdProvider;

    private Provider tpAccountDaoProvider;

    private Provider appsflyerDevIdProvider;

    private Provider networkConfigProvider;

    private Provider authServiceProvider;

    private Provider symbolsSourceProvider;

    private Provider azureEdgeConfigsUrlProvider;

    private Provider cacheProvider;

    private Provider initializerProvider;

    private Provider calendarApiProvider;

    private Provider transactionsRepositoryProvider;

    private Provider priceStoreProvider;

    private Provider calendarFilterDaoProvider;

    private Provider userDataStoreProvider;

    private Provider notificationEventLocalDataSourceProvider;

    private Provider priceCalculatorProvider;

    private Provider calendarUrlProvider;

    private Provider accountsManagerProvider;

    private Provider appStartupProvider;

    private Provider notificationEventsRepositoryProvider;

    private Provider profileRepositoryProvider;

    private Provider walletsRepositoryProvider;

    private Provider priceUpdatesDataSourceProvider;

    private Provider tradingErrorsSourceProvider;

    private Provider aeadProvider;

    private Provider crashlyticsProvider;

    private Provider apolloClientProvider;

    private Provider directDatabaseProvider;

    private Provider sessionManagerProvider;

    private Provider developmentFlagProvider;

    private Provider baseUrlProvider;

    private Provider apolloRetryClientProvider;

    private Provider firebaseAppIdProvider;

    private Provider firebaseInstanceIdProvider;

    private Provider appsflyerWrapperProvider;

    private Provider pelmemexConstantsApiProvider;

    private final Ul.c_2 applicationContextModule;

    private final BuildTypeModule buildTypeModule;

    private final DataStoreModule dataStoreModule;

    private final AppsflyerModule appsflyerModule;

    private final MonitoringModule monitoringModule;

    private final CryptoModule cryptoModule;

    /**
     * One class serves every singleton binding, and the int id picks which object get() builds.
     * Dependencies are fetched through the component's other Provider fields. A binding is
     * therefore built when something first calls get() on it, not in the order the fields are
     * declared.
     */
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl singletonComponent;

      /**
       * This value is set when the provider is created and selects the switch case in
       * createInstance.
       */
      private final int id;

      // Builds the binding selected by this provider's id.
      private Object createInstance() {
        switch (id) {
          case 0:
          // The initializer is constructed first, and only then does injectDirectAppInitializer
          // fill its members before it is returned. Its constructor must not rely on those
          // injected fields.
          return singletonComponent.injectDirectAppInitializer(DirectAppInitializer_Factory.newInstance());

          case 1:
          // AppSessionHandler needs SessionManager and AccountsManager. Its first get() therefore
          // also builds the login, trading facade and accounts chains behind them.
          return new AppSessionHandler((AppStore) singletonComponent.appStoreProvider.get(),
              singletonComponent.sessionInteractor(), singletonComponent.profileInteractor(),
              singletonComponent.walletsInteractor(), singletonComponent.garsaRenUrlSource(),
              singletonComponent.tradingInteractor(),
              (AppStateHolder) singletonComponent.appStateHolderProvider.get(),
              (SessionManager) singletonComponent.sessionManagerProvider.get(),
              (AccountsManager) singletonComponent.accountsManagerProvider.get());

          case 2:
          return new SharedPrefsAppStore((SharedPreferences) singletonComponent.sharedPreferencesProvider.get());

          case 3:
          // SharedPreferences are built from the application context. SharedPrefsAppStore (case 2)
          // wraps them, and most bindings below read that AppStore.
          return SharedPreferencesModule.providesSP$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(singletonComponent.applicationContextModule));

          case 4:
          // Both Apollo clients are cast to the same type, so swapping them still compiles. The
          // plain client from case 14 comes first and the retry client from case 36 second.
          return new RemoteRepo(Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (ProfileRepository) singletonComponent.profileRepositoryProvider.get(),
              (q3.b_2) singletonComponent.apolloClientProvider.get(),
              (q3.b_2) singletonComponent.apolloRetryClientProvider.get(),
              (OkHttpClient) singletonComponent.okHttpClientProvider.get(), singletonComponent.baseUrl(),
              (SessionManager) singletonComponent.sessionManagerProvider.get(),
              (CalendarApi) singletonComponent.calendarApiProvider.get(),
              (PaymentProviderApi) singletonComponent.paymentProviderApiProvider.get(),
              (GarsaRenApi) singletonComponent.garsaRenApiProvider.get(),
              (Gson) singletonComponent.gsonProvider.get(), singletonComponent.remoteConfig(),
              (CrashlyticsProvider) singletonComponent.crashlyticsProvider.get(),
              (GalleNexApi) singletonComponent.galleNexApiProvider.get(),
              (PelmemexConstantsApi) singletonComponent.pelmemexConstantsApiProvider.get(),
              (BuildTypeProvider) singletonComponent.buildTypeProvider.get(),
              (LocalRepository) singletonComponent.localRepositoryProvider.get(),
              (WalletsRepository) singletonComponent.walletsRepositoryProvider.get());

          case 5:
          return new ProfileRepositoryImpl((SessionManager) singletonComponent.sessionManagerProvider.get(),
              singletonComponent.profileMapper(), singletonComponent.repositoryScope(),
              (ProfileLocalDataSource) singletonComponent.profileLocalDataSourceProvider.get(),
              (ProfileRemoteDataSource) singletonComponent.profileRemoteDataSourceProvider.get(),
              (AppStore) singletonComponent.appStoreProvider.get(),
              (AppStateHolder) singletonComponent.appStateHolderProvider.get());

          case 6:
          // SessionManagerImpl needs LoginManager, which needs only AppStore. TokenAuthenticator
          // (case 29) and the Crashlytics provider (case 52) both depend on SessionManager.
          // SessionManager must therefore not come to depend on either of them, or the graph would
          // loop back on itself.
          return new SessionManagerImpl((AppStore) singletonComponent.appStoreProvider.get(),
              (LoginManager) singletonComponent.loginManagerProvider.get(),
              IoDispatcherModule.provideIoDispatcher());

          case 7:
          return new LoginManagerImpl((AppStore) singletonComponent.appStoreProvider.get());

          case 8:
          return RemoteConfigModule.provideRemoteConfig$Direct_4_67_1_prodGlobalRelease(singletonComponent.remoteConfigSource(),
              (BuildTypeProvider) singletonComponent.buildTypeProvider.get());

          case 9:
          return BuildTypeProviderModule.provideBuildTypeProvider(singletonComponent.buildTypeModule);

          case 10:
          return new ProfileLocalDataSourceImpl((ProfileDao) singletonComponent.profileDaoProvider.get(),
              (AppStore) singletonComponent.appStoreProvider.get(), singletonComponent.repositoryScope());

          case 11:
          // The DAOs in cases 11, 58 to 61, 69 and 71 all take their database from
          // directDatabaseProvider, so changing case 12 affects every one of them.
          return ProfileDaoModule.providesProfileDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) singletonComponent.directDatabaseProvider.get());

          case 12:
          // The database is handed the IO dispatcher, fetched directly from IoDispatcherModule
          // rather than through a provider field.
          return DatabaseModule.providesDb$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              IoDispatcherModule.provideIoDispatcher());

          case 13:
          return new ProfileRemoteDataSourceImpl((q3.b_2) singletonComponent.apolloClientProvider.get());

          case 14:
          // This Apollo client has no retry interceptor. It reads HeaderInterceptor and
          // TokenAuthenticator from the same providers as OkHttp (case 37) and the Retrofits in
          // cases 46 and 74.
          return ApolloClientModule.provideApolloClient$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              singletonComponent.baseUrl(), (Boolean) singletonComponent.developmentFlagProvider.get(),
              (HeaderInterceptor) singletonComponent.headerInterceptorProvider.get(),
              (TokenAuthenticator) singletonComponent.tokenAuthenticatorProvider.get(),
              singletonComponent.loggingInterceptor());

          case 15:
          return AppDataStoreModule.appDataStore(singletonComponent.dataStoreModule, Ul.d_2.provideContext(singletonComponent.applicationContextModule));

          case 16:
          // The base URL depends on AppStore and the build flavor environment from case 17, so
          // building it also builds SharedPreferences and the AppStore (cases 2 and 3).
          return BaseUrlModule.provideBaseUrl$Direct_4_67_1_prodGlobalRelease((AppStore) singletonComponent.appStoreProvider.get(),
              singletonComponent.buildFlavorEnvironment());

          case 17:
          return BuildFlavorEnvironmentModule.providesBuildFlavorEnvironment$Direct_4_67_1_prodGlobalRelease();

          case 18:
          return GarsaRenUrlModule.providesGarsaRenUrl$Direct_4_67_1_prodGlobalRelease();

          case 19:
          // The development flag is derived from the build type. It reaches Apollo and every
          // Retrofit factory as a Boolean cast.
          return DeviceInfoModule.INSTANCE.providesDevelopmentFlag$Direct_4_67_1_prodGlobalRelease((BuildTypeProvider) singletonComponent.buildTypeProvider.get());

          case 20:
          // Five of these arguments are plain Strings, so swapping two of them still compiles.
          // Their order must follow the HeaderInterceptor constructor exactly. Building this
          // interceptor also builds the Appsflyer chain through appsflyerDevIdProvider (cases 25
          // to 27) and reads AppStore for the Firebase instance id (case 23).
          return new HeaderInterceptor((AdIdInfo) singletonComponent.adIdInfoProvider.get(),
              (String) singletonComponent.applicationIdProvider.get(),
              (String) singletonComponent.firebaseInstanceIdProvider.get(),
              (String) singletonComponent.osVersionProvider.get(),
              (BuildTypeProvider) singletonComponent.buildTypeProvider.get(),
              PrimaryKeyModule.providesPrimaryKey$Direct_4_67_1_prodGlobalRelease(),
              (String) singletonComponent.appsflyerDevIdProvider.get(),
              (String) singletonComponent.firebaseAppIdProvider.get());

          case 21:
          return DeviceInfoModule.INSTANCE.providesAdIdInfo$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(singletonComponent.applicationContextModule));

          case 22:
          return ApplicationIdModule.providesApplicationId$Direct_4_67_1_prodGlobalRelease();

          case 23:
          return DeviceInfoModule.INSTANCE.providesFirebaseInstanceId$Direct_4_67_1_prodGlobalRelease((AppStore) singletonComponent.appStoreProvider.get());

          case 24:
          return OsVersionModule.providesOsVersion$Direct_4_67_1_prodGlobalRelease();

          case 25:
          return singletonComponent.appsflyerModule
              .providesAppsflyerDevId$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (AppsflyerWrapper) singletonComponent.appsflyerWrapperProvider.get());

          case 26:
          return AppsflyerWrapperModule.provideAppsflyerWrapper$Direct_4_67_1_prodGlobalRelease(singletonComponent.appsflyerModule,
              (AppsflyerWrapperImpl) singletonComponent.appsflyerWrapperImplProvider.get());

          case 27:
          return AppsflyerWrapperImplModule.provideAppsflyerWrapperImpl$Direct_4_67_1_prodGlobalRelease(singletonComponent.appsflyerModule);

          case 28:
          return FirebaseAppIdModule.providesFirebaseAppId$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(singletonComponent.applicationContextModule));

          case 29:
          // TokenAuthenticator is passed to both Apollo clients, to OkHttp and to the
          // trading-platform and base-URL Retrofits. It is not passed to the non-authorized or
          // edge-config Retrofits (cases 31 and 43).
          return new TokenAuthenticator((SessionManager) singletonComponent.sessionManagerProvider.get(),
              (AuthService) singletonComponent.authServiceProvider.get());

          case 30:
          return AuthServiceModule.providesAuthService((Retrofit) singletonComponent.nonAuthorizedRetrofitProvider.get());

          case 31:
          // This Retrofit gets the header interceptor but no TokenAuthenticator. AuthService (case
          // 30) is built from it, and TokenAuthenticator (case 29) needs AuthService. Passing the
          // authenticator here would make the authenticator depend on itself.
          return NonAuthorizedRetrofitFactory.provideRetrofitWithBaseUrlForNonAuthorized(singletonComponent.networkModule,
              Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (Boolean) singletonComponent.developmentFlagProvider.get(), singletonComponent.baseUrlSource(),
              (Json) singletonComponent.jsonProvider.get(), new OutcomeCallAdapterFactory(),
              (HeaderInterceptor) singletonComponent.headerInterceptorProvider.get(),
              singletonComponent.loggingInterceptor(), (AppStore) singletonComponent.appStoreProvider.get(),
              singletonComponent.buildFlavorEnvironment());

          case 32:
          return JsonModule.providesJson$Direct_4_67_1_prodGlobalRelease();

          case 33:
          return DeviceInfoModule.INSTANCE.providesFlavorMarketGlobal$Direct_4_67_1_prodGlobalRelease((BuildTypeProvider) singletonComponent.buildTypeProvider.get());

          case 34:
          return AppVersionNameModule.providesAppVersionName$Direct_4_67_1_prodGlobalRelease();

          case 35:
          return new AppStateHolder();

          case 36:
          // This takes the same inputs as case 14 plus a fresh RetryInterceptor. The parameter
          // order differs from case 14: the base URL comes first here and the context first there.
          return ApolloRetryClientModule.provideApolloRetryClient$Direct_4_67_1_prodGlobalRelease(singletonComponent.baseUrl(),
              Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (Boolean) singletonComponent.developmentFlagProvider.get(),
              (HeaderInterceptor) singletonComponent.headerInterceptorProvider.get(),
              (TokenAuthenticator) singletonComponent.tokenAuthenticatorProvider.get(), new RetryInterceptor(),
              singletonComponent.loggingInterceptor());

          case 37:
          return OkhttpModule.providesOkhttp$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (HeaderInterceptor) singletonComponent.headerInterceptorProvider.get(),
              (TokenAuthenticator) singletonComponent.tokenAuthenticatorProvider.get(),
              singletonComponent.loggingInterceptor(),
              (BuildTypeProvider) singletonComponent.buildTypeProvider.get());

          case 38:
          return CalendarApiModule.providesCalendarApi$Direct_4_67_1_prodGlobalRelease((Retrofit) singletonComponent.calendarRetrofitProvider.get());

          case 39:
          return CalendarRetrofitModule.providesRetrofit$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (String) singletonComponent.calendarUrlProvider.get(),
              (SimpleXmlConverterFactory) singletonComponent.xmlConverterProvider.get(),
              new CalendarInterceptor(), (BuildTypeProvider) singletonComponent.buildTypeProvider.get());

          case 40:
          return CalendarUrlModule.providesCalendarUrl$Direct_4_67_1_prodGlobalRelease();

          case 41:
          return XmlConverterModule.providesXmlConverter$Direct_4_67_1_prodGlobalRelease();

          case 42:
          return PaymentProviderApiModule.providesPaymentProviderApi$Direct_4_67_1_prodGlobalRelease((Retrofit) singletonComponent.edgeConfigRetrofitProvider.get());

          case 43:
          // The edge-config Retrofit takes neither HeaderInterceptor nor TokenAuthenticator, only
          // ErrorInterceptor. PaymentProviderApi (case 42) and PelmemexConstantsApi (case 56) both
          // read it through edgeConfigRetrofitProvider.
          return AzureEdgeConfigRetrofitFactory.provideRetrofitForAzureEdgeConfig(singletonComponent.networkModule,
              Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (String) singletonComponent.azureEdgeConfigsUrlProvider.get(),
              (Boolean) singletonComponent.developmentFlagProvider.get(),
              (Json) singletonComponent.jsonProvider.get(), new ErrorInterceptor(), new OutcomeCallAdapterFactory());

          case 44:
          return AzureEdgeConfigsUrlModule.providesAzureEdgeConfigsUrl$Direct_4_67_1_prodGlobalRelease();

          case 45:
          return GarsaRenApiModule.providesGarsaRenApi$Direct_4_67_1_prodGlobalRelease((Retrofit) singletonComponent.garsaRenRetrofitProvider.get());

          case 46:
          // Only this Retrofit receives garsaRenInterceptor. It reads its Cache from
          // cacheProvider, the same provider case 74 uses.
          return GarsaRenRetrofitFactory.provideRetrofitForGarsaRenUrl(singletonComponent.networkModule,
              Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (Boolean) singletonComponent.developmentFlagProvider.get(),
              singletonComponent.garsaRenUrlSource(), (Cache) singletonComponent.cacheProvider.get(),
              (HeaderInterceptor) singletonComponent.headerInterceptorProvider.get(),
              (TokenAuthenticator) singletonComponent.tokenAuthenticatorProvider.get(), new ErrorInterceptor(),
              singletonComponent.garsaRenInterceptor(), (Json) singletonComponent.jsonProvider.get(),
              new OutcomeCallAdapterFactory());

          case 47:
          return new UrlRepositoryImpl(singletonComponent.urlLocalDataSource(),
              singletonComponent.remoteUrlDataSource(), singletonComponent.baseUrlSource());

          case 48:
          // The timeout comes from UrlTimeoutModule directly, not from a provider field. The
          // endpoint string comes from case 49.
          return new RemoteUrlDataSource(singletonComponent.urlsApi(),
              UrlTimeoutModule.INSTANCE.provideTimeoutInMillis(),
              (String) singletonComponent.getUrlsEndpointProvider.get());

          case 49:
          return GetUrlsEndpointModule.provideGetUrlsEndpoint$Direct_4_67_1_prodGlobalRelease();

          case 50:
          return CacheFactory.providesCache(singletonComponent.networkModule,
              Ul.d_2.provideContext(singletonComponent.applicationContextModule));

          case 51:
          return GsonModule.providesGson$Direct_4_67_1_prodGlobalRelease();

          case 52:
          // The Crashlytics provider needs SessionManager, so its first get() also builds the
          // login chain from cases 6 and 7.
          return CrashlyticsProviderModule.providesCrashlyticsProvider$Direct_4_67_1_prodGlobalRelease(singletonComponent.monitoringModule,
              (BuildTypeProvider) singletonComponent.buildTypeProvider.get(),
              (SessionManager) singletonComponent.sessionManagerProvider.get());

          case 53:
          return GalleNexApiModule.providesGalleNexApi$Direct_4_67_1_prodGlobalRelease((Retrofit) singletonComponent.galleNexRetrofitProvider.get());

          case 54:
          return GalleNexRetrofitFactory.provideRetrofitForGalleNexApi(singletonComponent.networkModule,
              Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (String) singletonComponent.galleNexUrlProvider.get(),
              (Boolean) singletonComponent.developmentFlagProvider.get(),
              (Json) singletonComponent.jsonProvider.get());

          case 55:
          return GalleNexUrlModule.providesGalleNexUrl$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(singletonComponent.applicationContextModule));

          case 56:
          return PelmemexConstantsApiModule.providesPelmemexConstantsApi$Direct_4_67_1_prodGlobalRelease((Retrofit) singletonComponent.edgeConfigRetrofitProvider.get());

          case 57:
          return new LocalRepository(singletonComponent.localPreferences(),
              (ProfileRepository) singletonComponent.profileRepositoryProvider.get(),
              (CalendarFilterDao) singletonComponent.calendarFilterDaoProvider.get(),
              (TPAccountDao) singletonComponent.tpAccountDaoProvider.get(),
              (TPCredentialsDao) singletonComponent.tpCredentialsDaoProvider.get(),
              (TradingAccountDao) singletonComponent.tradingAccountDaoProvider.get(),
              (AppStore) singletonComponent.appStoreProvider.get(),
              (PaymentProviderConfigStorage) singletonComponent.paymentProviderConfigStorageProvider.get(),
              (NotificationEventsRepository) singletonComponent.notificationEventsRepositoryProvider.get(),
              (SessionManager) singletonComponent.sessionManagerProvider.get());

          case 58:
          return CalendarFilterDaoModule.providesCalendarFilterDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) singletonComponent.directDatabaseProvider.get());

          case 59:
          return TpAccountDaoModule.tpAccountDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) singletonComponent.directDatabaseProvider.get());

          case 60:
          return TpCredentialsDaoModule.providesTpCredentials$Direct_4_67_1_prodGlobalRelease((DirectDatabase) singletonComponent.directDatabaseProvider.get());

          case 61:
          return TradingAccountsDaoModule.providesTradingAccounts$Direct_4_67_1_prodGlobalRelease((DirectDatabase) singletonComponent.directDatabaseProvider.get());

          case 62:
          // Payment provider config is kept in the user data store, which is built with the Aead
          // from case 64. Notification events (case 66) use the app data store from case 15
          // instead. Pointing either one at the other store would read data other than what was
          // written before.
          return PaymentProviderConfigModule.providePaymentProviderConfigSource((DataStore) singletonComponent.userDataStoreProvider.get());

          case 63:
          // The user data store needs the Aead, so the first access here also builds the Aead
          // through CryptoModule from the application context.
          return UserDataStoreModule.userDataStore(singletonComponent.dataStoreModule,
              Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (Aead) singletonComponent.aeadProvider.get());

          case 64:
          return AeadModule.provideAead(singletonComponent.cryptoModule, Ul.d_2.provideContext(singletonComponent.applicationContextModule));

          case 65:
          return new NotificationEventsRepositoryImpl((NotificationEventLocalDataSource) singletonComponent.notificationEventLocalDataSourceProvider.get());

          case 66:
          return new NotificationEventLocalDataSourceImpl((DataStore) singletonComponent.appDataStoreProvider.get());

          case 67:
          return new WalletsRepositoryImpl((SessionManager) singletonComponent.sessionManagerProvider.get(),
              singletonComponent.repositoryScope(),
              (WalletsLocalDataSource) singletonComponent.walletsLocalDataSourceProvider.get(),
              (WalletsRemoteDataSource) singletonComponent.walletsRemoteDataSourceProvider.get());

          case 68:
          return new WalletsLocalDataSourceImpl((WalletsDao) singletonComponent.walletsDaoProvider.get(),
              singletonComponent.repositoryScope());

          case 69:
          return WalletsDaoModule.providesWalletsDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) singletonComponent.directDatabaseProvider.get());

          case 70:
          // This reads the same apolloClientProvider as the profile and transactions remote
          // sources (cases 13 and 99), not the retry client.
          return new WalletsRemoteDataSourceImpl((q3.b_2) singletonComponent.apolloClientProvider.get());

          case 71:
          return PelmeMexConstantsDaoModule.pelmeMexConstantsDao$Direct_4_67_1_prodGlobalRelease((DirectDatabase) singletonComponent.directDatabaseProvider.get());

          case 72:
          return new RegistrationRepositoryImpl((RegistrationService) singletonComponent.registrationServiceProvider.get());

          case 73:
          return IpResolveServiceModule.providesIpResolveService$Direct_4_67_1_prodGlobalRelease((Retrofit) singletonComponent.baseUrlRetrofitProvider.get());

          case 74:
          // This uses the same base-URL source as the non-authorized Retrofit in case 31, but adds
          // RetryInterceptor, the Cache and TokenAuthenticator. IpResolveService (case 73) is
          // built on this Retrofit.
          return BaseUrlRetrofitFactory.provideRetrofitWithBaseUrl(singletonComponent.networkModule,
              Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              (Boolean) singletonComponent.developmentFlagProvider.get(), singletonComponent.baseUrlSource(),
              (Cache) singletonComponent.cacheProvider.get(), (Json) singletonComponent.jsonProvider.get(),
              new OutcomeCallAdapterFactory(), new RetryInterceptor(),
              (HeaderInterceptor) singletonComponent.headerInterceptorProvider.get(),
              singletonComponent.loggingInterceptor(),
              (TokenAuthenticator) singletonComponent.tokenAuthenticatorProvider.get(),
              (AppStore) singletonComponent.appStoreProvider.get(), singletonComponent.buildFlavorEnvironment());

          case 75:
          return new AccountsManager(singletonComponent.accountsRemoteSource(),
              (LocalRepository) singletonComponent.localRepositoryProvider.get(),
              (TradingFacade) singletonComponent.tradingFacadeProvider.get(),
              (SessionManager) singletonComponent.sessionManagerProvider.get());

          case 76:
          return JwtAccountRepositoryModule.provideJWTAccountRepository$Direct_4_67_1_prodGlobalRelease((DirectRepository) singletonComponent.directRepositoryProvider.get());

          case 77:
          return new DirectRepository(Ul.d_2.provideContext(singletonComponent.applicationContextModule),
              singletonComponent.localPreferences(), (RemoteRepo) singletonComponent.remoteRepoProvider.get(),
              (LocalRepository) singletonComponent.localRepositoryProvider.get(),
              (TradingFacade) singletonComponent.tradingFacadeProvider.get(),
              (SolaceRepository) singletonComponent.solaceRepositoryProvider.get(),
              (SolaceCacheDataSource) singletonComponent.solaceCacheDataSourceProvider.get(),
              (CrashlyticsProvider) singletonComponent.crashlyticsProvider.get(),
              (Gson) singletonComponent.gsonProvider.get(),
              (BuildTypeProvider) singletonComponent.buildTypeProvider.get(),
              (ProfileRepository) singletonComponent.profileRepositoryProvider.get(),
              (WalletsRepository) singletonComponent.walletsRepositoryProvider.get(),
              (TransactionsRepository) singletonComponent.transactionsRepositoryProvider.get());

          case 78:
          // Most TradingFacade inputs come from component methods, not provider fields. Only
          // PriceCalculator, AppStateHolder and SessionManager go through providers. The ten
          // source arguments must keep the constructor's order.
          return new TradingFacade(singletonComponent.accountsSource(), singletonComponent.positionsSource(),
              singletonComponent.ordersSource(), singletonComponent.dealsSource(),
              singletonComponent.symbolsSource(), singletonComponent.quotesSource(),
              singletonComponent.historySource(), singletonComponent.marginSource(),
              singletonComponent.tradingSettingsSource(), singletonComponent.tradingEventsSource(),
              (PriceCalculator) singletonComponent.priceCalculatorProvider.get(),
              singletonComponent.tradingErrorsSource(),
              (AppStateHolder) singletonComponent.appStateHolderProvider.get(),
              (SessionManager) singletonComponent.sessionManagerProvider.get());

          case 79:
          // The object from localRepositoryProvider is cast to LocalDomainRepository here, while
          // cases 57, 75, 77 and 87 cast it to LocalRepository, so it must be both types. Provider
          // is raw, so a mismatch shows up as a ClassCastException at get(), not as a compile
          // error.
          return new TradingConnectionController((SessionRepository) singletonComponent.sessionRepositoryProvider.get(),
              (LocalDomainRepository) singletonComponent.localRepositoryProvider.get(),
              (CrashlyticsProvider) singletonComponent.crashlyticsProvider.get(),
              (AccountRepository) singletonComponent.accountRepositoryProvider.get(),
              (SubscriptionRepository) singletonComponent.subscriptionRepositoryProvider.get(),
              DefaultDispatcherModule.provideDefaultDispatcher(),
              (ConnectionTraceRecorder) singletonComponent.connectionTraceRecorderProvider.get());

          case 80:
          return new SessionRepositoryImpl((SessionDataSource) singletonComponent.sessionDataSourceProvider.get(),
              (SolaceCacheDataSource) singletonComponent.solaceCacheDataSourceProvider.get());

          case 81:
          return new SessionDataSourceImpl((TradingClient) singletonComponent.tradingClientProvider.get());

          case 82:
          // SessionDataSource (case 81), SolaceRepository (case 88), AccountRepository (case 93)
          // and PriceUpdatesDataSource (case 97) all read tradingClientProvider.
          // performanceTraceProvider is also read by SolaceConnectionTracer (case 85) and
          // ConnectionTraceRecorder (case 90).
          return new SolaceTradingClient((PerformanceTraceProvider) singletonComponent.performanceTraceProvider.get(),
              (kq.a_2) singletonComponent.protoBufProvider.get(),
              (SolaceConnectionTracer) singletonComponent.solaceConnectionTracerProvider.get(),
              IoDispatcherModule.provideIoDispatcher(),
              (BuildTypeProvider) singletonComponent.buildTypeProvider.get());

          case 83:
          return PerformanceTraceProviderModule.providePerformanceTraceProvider$Direct_4_67_1_prodGlobalRelease(singletonComponent.monitoringModule,
              (BuildTypeProvider) singletonComponent.buildTypeProvider.get(),
              singletonComponent.performanceConfig(), new TraceAttributesProvider());

          case 84:
          return ProtoBufModule.providesProtoBuf$Direct_4_67_1_prodGlobalRelease();

          case 85:
          return new SolaceConnectionTracer((PerformanceTraceProvider) singletonComponent.performanceTraceProvider.get());

          case 86:
          return new TradingStateHolder();

          case 87:
          return new ActiveAccountManager((AppStore) singletonComponent.appStoreProvider.get(),
              (LocalRepository) singletonComponent.localRepositoryProvider.get(),
              (SolaceRepository) singletonComponent.solaceRepositoryProvider.get());

          case 88:
          // SolaceRepository and SessionRepository (case 80) both read
          // solaceCacheDataSourceProvider. The object behind it (case 89) takes no dependencies.
          return new SolaceRepositoryImpl((TradingClient) singletonComponent.tradingClientProvider.get(),
              (SolaceCacheDataSource) singletonComponent.solaceCacheDataSourceProvider.get(),
              singletonComponent.subscriptionQueue(), (kq.a_2) singletonComponent.protoBufProvider.get(),
              IoDispatcherModule.provideIoDispatcher());

          case 89:
          return new SolaceCacheDataSourceImpl();

          case 90:
          return new ConnectionTraceRecorder((PerformanceTraceProvider) singletonComponent.performanceTraceProvider.get());

          case 91:
          return new NetworkMonitor(Ul.d_2.provideContext(singletonComponent.applicationContextModule));

          case 92:
          // PriceStore is given the default dispatcher, fetched directly from
          // DefaultDispatcherModule each time this case runs.
          return new PriceStore(DefaultDispatcherModule.provideDefaultDispatcher());

          case 93:
          return new AccountRepositoryImpl((TradingClient) singletonComponent.tradingClientProvider.get());

          case 94:
          // PriceCalculator runs on the default dispatcher and reads its store through
          // priceStoreProvider (case 92), which uses the default dispatcher too.
          return new PriceCalculator(DefaultDispatcherModule.provideDefaultDispatcher(),
              (PriceStore) singletonComponent.priceStoreProvider.get(), singletonComponent.priceSettingsSource(),
              singletonComponent.priceFormatter());

          case 95:
          return new PriceRequestQueue();

          case 96:
          return new PriceUpdatesRepositoryImpl((PriceUpdatesDataSource) singletonComponent.priceUpdatesDataSourceProvider.get(),
              (SolaceRepository) singletonComponent.solaceRepositoryProvider.get());

          case 97:
          return new PriceUpdatesDataSourceImpl((TradingClient) singletonComponent.tradingClientProvider.get());

          case 98:
          return new TransactionsRepositoryImpl((SessionManager) singletonComponent.sessionManagerProvider.get(),
              singletonComponent.repositoryScope(),
              (TransactionsRemoteDataSource) singletonComponent.transactionsRemoteDataSourceProvider.get());

          case 99:
          return new TransactionsRemoteDataSourceImpl((q3.b_2) singletonComponent.apolloClientProvider.get());

          // Ids run from 0 to 99. Any other id, such as 100, lands here and throws an
          // AssertionError carrying that id on the first get(). A new binding therefore needs both
          // a new case and a provider created with the matching id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
