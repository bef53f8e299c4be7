package com.pelmemex.direct;

import account.usecase.AccountByLoginUseCase;
import account.usecase.ActiveExecutionFlow;
import account.usecase.CurrentAccountUseCase;

import android.app.Activity;
import android.app.Service;

import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;

import app.api.url.AuthApiUrlProvider;
import app.api.url.CfdApiUrlProvider;
import appcontext.AppContextFactory;
import appcontext.AppContextModule;
import app.profile.complete.AuthorityResolver;
import checks.NullChecks;
import client.DirectRepositoryHelper;
import app.client.LossRatioUseCase;
import app.client.PaymentProviderConfigSync;
import app.client.PriorityPartnershipCache;
import app.client.QuotesSource;
import app.client.TradingChartSubscriptionImpl;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.solace.client.TradingClient;
import com.pelmemex.core.urlrepository.domain.UrlStorage;
import com.pelmemex.direct.data.local.PelmeMexConstantsDao;
import com.pelmemex.direct.data.repo.RemoteRepo;
import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.feature.accounts.fabricate.data.datasource.TradingAccountFabricateRemoteDataSource;
import com.pelmemex.feature.accounts.fabricate.data.service.TradingAccountFabricateService;
import com.pelmemex.feature.accounts.jwt.domain.repo.JWTAccountRepository;
import com.pelmemex.feature.auth.reset_password.data.ResetPasswordService;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.toggle.data.RemoteConfigWrapper;
import com.pelmemex.feature.trading.core.data.database.dao.AccountDao;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToGroupDao;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToSubGroupDao;
import com.pelmemex.feature.trading.core.data.database.dao.QuotesDao;
import com.pelmemex.feature.trading.core.data.database.dao.TradingGroupDao;
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository;
import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager;
import com.pelmemex.feature.user.push.data.service.PushSettingsService;
import com.pelmemex.feature.verification.domain.repo.LegalChecksRepository;
import com.pelmemex.shared.auth.SessionManager;
import com.pelmemex.shared.push.PushTokenProvider;
import com.pelmemex.shared.trading.domain.repository.TradingRepository;
import connection.banner.NetworkSourceEvents;
import conversion.ConversionRateSource;
import app.country2.CountryRepositoryImpl;
import country.loader.CountryLoader;
import countryloader.CountryStoreUseCase;
import country.loader.GetCountryListUseCase;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Provider;
import app.di.datastore.AppsFlyerModule;
import app.di.datastore.DataStoreModule;
import app.di.datastore.FirebaseModule;
import datastore.PerformanceModule;
import app.di.BuildTypeModule;
import app.di.DateProviderBinding;
import app.di.FirebaseRemoteConfigModule;
import app.di.IoDispatcherProvider;
import app.di.NavigationModule;
import app.di.RepositoryScopeFactory;
import accounts.fabricate.di.TradingAccountDataSourceFactory;
import accounts.fabricate.di.TradingAccountFabricateModule;
import feature.toggle.FeatureToggleRepositoryImpl;
import app.data.UriFileResolver;
import graphql.GraphqlClient;
import jwt.FetchJwtAccountUseCase;
import app.localagent.secondscreen.LocalAgentFirstScreenRouterImpl;
import app.localagent.secondscreen.LocalAgentSecondScreenRouterImpl;
import app.localagent.secondscreen.LocalAgentTelegramRouterImpl;
import navigator.AppNavigator;
import network.SafeCallModule;
import newsletters.NewslettersSubscribeRepository;
import app.performance.PerformanceTraceProviderImpl;
import app.profile.permissions.PermissionsRepositoryImpl;
import trading.pricestream.PriceUpdateRequestQueue;
import pricing.subscriptions.PriceSubscriptionUpdater;
import pricing.subscriptions.PriceUpdatesFlowUseCase;
import com.pelmemex.shared.push.repository.PushSettingsRepository;
import app.push.PushServiceMembersInjector;
import push.PushSettingsLocalDataSourceImpl;
import pushsettings.PushSettingsRemoteDataSourceImpl;
import push.settings.sync.ObservePushNotificationEnabledUseCase;
import push.settings.sync.PushSettingsSyncGuard;
import pushsync.PushSettingsSynchronizer;
import query.ApiQueryRepository;
import referral.repository.ReferralRepositoryImpl;
import registration.RegistrationRepositoryImpl;
import registrationsurvey.RegistrationSurveyCache;
import app.resetpassword.ResetPasswordRepository2;
import app.resetpassword.ResetPasswordRepositoryImpl;
import app.navigation2.FinancialHubPromoRouterImpl;
import app.navigation2.HistoryRouterImpl;
import app.navigation2.InAppNotificationsRouterImpl;
import app.navigation2.PopUpPartnershipRouterImpl;
import app.navigation2.QrMobileBankingRouterImpl;
import app.navigation2.QuotesRouterImpl;
import app.navigation2.ReferralRouterImpl;
import app.navigation2.SuccessReferredRouterImpl;
import app.navigation2.TradesRouterImpl;
import app.navigation2.GarsaRenRouterImpl;
import app.navigation2.WalletRouterImpl;
import app.navigation2.WebDepositRouterImpl;
import network.safecall.ApolloSafeApiCall;
import network.safecall.ApolloSafeJsonApiCall;
import app.screen.ScreenKeyResolver;
import settings.SettingsRepositoryImpl;
import solace.connection.GetSolaceConnectionFlowUseCase;
import solace.SolaceConnectionService;
import solace.connection.SolaceDisconnectUseCase;
import solace.SolaceStatusUseCase;
import solace.connection.SolaceSubscribeUseCase;
import app.solace.symbols.FilteredSymbolsClient;
import app.tax.W9BenRepositoryImpl;
import app.protocol.mapping.MqttTradingRepository;
import tradingdata.TradingLocalDataSource;
import trading.bidask.TraderExecutionFlow;
import trading.bidask.TradingDataLoader;
import app.trading.mqtt.TradingSettingsStore;
import tradingstream.TradingStreamRepository;
import urlstorage.UrlStorageModule;
import app.urlstorage.DataStoreUrlStorage;
import app.network4.UiVersionInterceptor;
import version.VersionNameHolder;
import app.wallet.currency.ProfileWalletDataSourceImpl;
import app.wallet.currency.VaultCurrencyListDataSourceImpl;
import app.webview2.TourRouterImpl;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

/*
 * Generated dependency wiring: builders for the nested component layers and the
 * singleton component's bindings and the accessors its nested components use.
 */
public abstract class DaggerDirectComponent {

    /**
     * Service-level component for MyInstanceIDService. Every binding it hands out is read from the
     * singleton component, so it holds only that parent.
     */
    private static final class ServiceComponent2 extends DirectApplication_HiltComponents$ServiceC {
        private final ServiceComponent2 self = this;

        private final SingletonComponentImpl singletonComponent;

        private ServiceComponent2(SingletonComponentImpl singletonComponent, Service service) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService) {
            // Public entry point for members injection. The work happens in
            // injectInstanceIdService, which keeps this override a single delegating line.
            injectInstanceIdService(myInstanceIDService);
        }

        /**
         * The service is created by the platform, not by this component, so its dependencies are
         * set as members after construction instead of through a constructor. Each value is
         * fetched with get() at the moment of injection. The casts are needed because Provider is
         * used without a type argument, so a binding of the wrong type only fails here, with a
         * ClassCastException at run time. The same instance that was passed in is returned.
         */
        private MyInstanceIDService injectInstanceIdService(MyInstanceIDService instance) {
            PushServiceMembersInjector.injectIterableSdk(instance, (IterableSdkWrapper) SingletonComponentImpl.getIterableSdkProvider(singletonComponent).get());
            PushServiceMembersInjector.injectAppsflyerWrapper(instance, (AppsflyerWrapper) SingletonComponentImpl.getAppsflyerWrapperProvider(singletonComponent).get());
            PushServiceMembersInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) SingletonComponentImpl.getBuildTypeProvider(singletonComponent).get());
            return instance;
        }
    }

    /**
     * Builder for the fragment-level component. The singleton, activity-retained and activity
     * parents are fixed when the builder is created, so the Fragment is the only value a caller
     * supplies.
     */
    private static final class FragmentComponentBuilder2 implements DirectApplication_HiltComponents$FragmentC.Builder {
        private Fragment fragment;

        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private FragmentComponentBuilder2(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public DirectApplication_HiltComponents$FragmentC build() {
            // The requirement check runs before the component is constructed, so fragment(...) has
            // to be called on this builder before build().
            NullChecks.checkBuilderRequirement(fragment, Fragment.class);
            // The fragment component receives all three parent layers as well as the fragment, so
            // it can reach bindings at every enclosing scope.
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder2 fragment(Fragment fragment) {
            // The argument passes through NullChecks.checkNotNull before it is stored. The setter
            // returns this so calls can be chained.
            this.fragment = NullChecks.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builder for the activity-level component. Its parents are the singleton and
     * activity-retained components, and the caller supplies only the Activity.
     */
    private static final class ActivityComponentBuilder2 implements DirectApplication_HiltComponents$ActivityC.Builder {
        private Activity activity;

        private final SingletonComponentImpl singletonComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ActivityComponentBuilder2(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder2 activity(Activity activity) {
            // The argument passes through NullChecks.checkNotNull before it is stored, matching
            // the fragment builder.
            this.activity = NullChecks.checkNotNull(activity);
            return this;
        }

        @Override
        public DirectApplication_HiltComponents$ActivityC build() {
            // activity(...) must be called before build(), because the requirement check runs
            // before the component is constructed.
            NullChecks.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Builder for the activity-retained layer, which sits between the singleton component and each
     * activity component. Its one required input is the SavedStateHandleHolder.
     */
    private static final class ActivityRetainedComponentBuilder2 implements DirectApplication_HiltComponents$ActivityRetainedC.Builder {
        private SavedStateHandleHolder savedStateHandleHolder;

        private final SingletonComponentImpl singletonComponent;

        private ActivityRetainedComponentBuilder2(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public DirectApplication_HiltComponents$ActivityRetainedC build() {
            // savedStateHandleHolder(...) must be called first, because the check runs before the
            // retained component is created.
            NullChecks.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedComponentBuilder2 savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = NullChecks.checkNotNull(savedStateHandleHolder);
            return this;
        }
    }

    /**
     * Application-wide component. The Provider fields hold bindings that many objects share, and
     * the module fields below are final, set once and read by the factory methods. Anything built
     * by a create* method is a new object on every call. Only what comes out of a Provider can be
     * shared.
     */
    private static final class SingletonComponentImpl extends DirectApplicationComponent {
        /**
         * These fields have no type argument, so every consumer casts the result of get(). The
         * field name is the only record of what each provider yields.
         */
        private Provider urlStorageKeyProvider;
        private Provider urlStorageDefaultProvider;
        private Provider sharedProvider1;
        private Provider pushTokenProvider;
        private Provider notificationManagerProvider;
        private Provider sharedProvider2;
        private Provider applicationIdProvider;
        private Provider pushSettingsServiceProvider;
        private Provider appNameProvider;
        private Provider iterableSdkProvider;
        private Provider sharedProvider3;
        private Provider sharedProvider4;
        private Provider remoteRepoProvider;
        private Provider pelmeMexConstantsDaoProvider;
        private Provider jsonProvider;
        private Provider sharedProvider5;
        private Provider appNavigatorProvider;
        private Provider appVersionNameProvider;
        private Provider sharedProvider6;
        private Provider sharedProvider7;
        private Provider sharedProvider8;
        private Provider sharedProvider9;
        private Provider graphqlClientProvider;
        private Provider tradingClientProvider;
        private Provider sharedProvider10;
        private Provider sharedProvider11;
        private Provider tradingRepositoryProvider;
        private Provider profileRepositoryProvider;
        private Provider sharedProvider12;
        private Provider sharedProvider13;
        private Provider sharedProvider14;
        private Provider sharedProvider15;
        private Provider sharedProvider16;
        private Provider sharedProvider17;
        private Provider sharedProvider18;
        private Provider solaceRepositoryProvider;
        private Provider sharedProvider19;
        private Provider sharedProvider20;
        private Provider sharedProvider21;
        private Provider sharedProvider22;
        private Provider sharedProvider23;
        private Provider sharedProvider24;
        private Provider sharedProvider25;
        private Provider accountRepositoryProvider;
        private Provider sharedProvider26;
        private Provider sharedProvider27;
        private Provider sharedProvider28;
        private Provider sharedProvider29;
        private Provider sharedProvider30;
        private Provider sharedProvider31;
        private Provider sharedProvider32;
        private Provider sharedProvider33;
        private Provider sharedProvider34;
        private Provider sharedProvider35;
        private Provider sharedProvider36;
        private Provider sharedProvider37;
        private Provider sharedProvider38;
        private Provider sharedProvider39;
        private Provider sharedProvider40;
        private Provider sharedProvider41;
        private Provider sharedProvider42;
        private Provider sharedProvider43;
        private Provider sharedProvider44;
        private Provider sharedProvider45;
        private Provider sharedProvider46;
        private Provider sharedProvider47;
        private Provider sharedProvider48;
        private Provider quotesDaoProvider;
        private Provider accountDaoProvider;
        private Provider instrumentDaoProvider;
        private Provider tradingGroupDaoProvider;
        private Provider instrumentToGroupDaoProvider;
        private Provider sharedProvider49;
        private Provider instrumentToSubGroupDaoProvider;
        private Provider sharedProvider50;
        private Provider tradingStorageKeyProvider;
        private Provider sharedProvider51;
        private Provider tradingStorageNameProvider;
        private Provider sessionManagerProvider;
        private Provider sharedProvider52;
        private Provider sharedProvider53;
        private Provider remoteConfigWrapperProvider;
        private Provider sharedProvider54;
        private Provider sharedProvider55;
        private Provider sharedProvider56;
        private Provider sharedProvider57;
        private Provider dataStoreProvider;
        private Provider jwtAccountRepositoryProvider;
        /**
         * Module instances are final, so each is fixed for the life of the component. Static
         * factories such as AppContextFactory and TradingAccountDataSourceFactory take them as
         * arguments.
         */
        private final AppContextModule appContextModule;
        private final BuildTypeModule buildTypeModule;
        private final FirebaseRemoteConfigModule firebaseRemoteConfigModule;
        private final DataStoreModule dataStoreModule;
        private final AppsFlyerModule appsFlyerModule;
        private final SafeCallModule safeCallModule;
        private final FirebaseModule firebaseModule;
        private final PerformanceModule performanceModule;
        private final NavigationModule navigationModule;

        /**
         * Every call goes through createSettingsStore, so each UrlStorage wraps a new
         * DataStoreUrlStorage. The DataStore inside it is whatever dataStoreProvider returns.
         */
        private UrlStorage createUrlStorage() {
            return UrlStorageModule.provideUrlStorage(createSettingsStore());
        }

        /**
         * The static getters return the stored Provider itself, so a caller can defer or repeat
         * get(). The static access* methods instead build a new object on each call through the
         * matching create* method.
         */
        static Provider getSharedProvider11(SingletonComponentImpl component) {
            return component.sharedProvider11;
        }

        static Provider getSharedProvider17(SingletonComponentImpl component) {
            return component.sharedProvider17;
        }

        static Provider getSharedProvider5(SingletonComponentImpl component) {
            return component.sharedProvider5;
        }

        static Provider getRemoteRepoProvider(SingletonComponentImpl component) {
            return component.remoteRepoProvider;
        }

        static GetCountryListUseCase accessCountryListUseCase(SingletonComponentImpl component) {
            return component.createCountryListUseCase();
        }

        static ScreenKeyResolver accessScreenKeyResolver(SingletonComponentImpl component) {
            return component.createScreenKeyResolver();
        }

        private FeatureToggleRepositoryImpl createFeatureToggleRepository() {
            // A new FeatureToggleRepositoryImpl is created on each call. Only the
            // RemoteConfigWrapper it reads comes from a provider.
            return new FeatureToggleRepositoryImpl((RemoteConfigWrapper) remoteConfigWrapperProvider.get());
        }

        private PopUpPartnershipRouterImpl createPopUpPartnershipRouter() {
            // Each router is a new, thin object built per call. All of the routers share whatever
            // appNavigatorProvider returns.
            return new PopUpPartnershipRouterImpl((AppNavigator) appNavigatorProvider.get());
        }

        private DataStoreUrlStorage createSettingsStore() {
            // The key and the default value are both Strings, so swapping them still compiles. The
            // argument order has to match the DataStoreUrlStorage constructor.
            return new DataStoreUrlStorage((DataStore) dataStoreProvider.get(), (String) urlStorageKeyProvider.get(),
                    (String) urlStorageDefaultProvider.get());
        }

        static Provider getSharedProvider12(SingletonComponentImpl component) {
            return component.sharedProvider12;
        }

        static Provider getSharedProvider20(SingletonComponentImpl component) {
            return component.sharedProvider20;
        }

        static Provider getSharedProvider6(SingletonComponentImpl component) {
            return component.sharedProvider6;
        }

        static PerformanceModule getPerformanceModule(SingletonComponentImpl component) {
            return component.performanceModule;
        }

        static AuthorityResolver accessAuthorityResolver(SingletonComponentImpl component) {
            return component.createAuthorityResolver();
        }

        static SolaceConnectionManager accessSolaceConnectionManager(SingletonComponentImpl component) {
            return component.createSolaceConnectionManager();
        }

        private FetchJwtAccountUseCase createJwtAccountHelper() {
            // This factory builds a FetchJwtAccountUseCase despite its name. It is built over the
            // JWT account repository from jwtAccountRepositoryProvider.
            return new FetchJwtAccountUseCase((JWTAccountRepository) jwtAccountRepositoryProvider.get());
        }

        private PermissionsRepositoryImpl createPermissionsRepository() {
            // Each GraphQL data source in this component gets its own new ApolloSafeApiCall, and
            // only the GraphqlClient is taken from a provider.
            return new PermissionsRepositoryImpl((GraphqlClient) graphqlClientProvider.get(), new ApolloSafeApiCall());
        }

        private VersionNameHolder createVersionNameHolder() {
            // This reads appVersionNameProvider, the same provider that supplies the version
            // string to the push local data source.
            return new VersionNameHolder((String) appVersionNameProvider.get());
        }

        static Provider getSharedProvider53(SingletonComponentImpl component) {
            return component.sharedProvider53;
        }

        static Provider getSharedProvider13(SingletonComponentImpl component) {
            return component.sharedProvider13;
        }

        static Provider getSharedProvider1(SingletonComponentImpl component) {
            return component.sharedProvider1;
        }

        static Provider getSharedProvider55(SingletonComponentImpl component) {
            return component.sharedProvider55;
        }

        static CurrentAccountUseCase accessCurrentAccountUseCase(SingletonComponentImpl component) {
            return component.createAccountHelper();
        }

        static TradingChartSubscriptionImpl accessTradingChartSubscription(SingletonComponentImpl component) {
            return component.createTradingChartSubscription();
        }

        private UriFileResolver createUriFileResolver() {
            // The context comes from appContextModule through AppContextFactory, not from a
            // Provider field.
            return new UriFileResolver(AppContextFactory.provideContext(appContextModule));
        }

        private W9BenRepositoryImpl createW9BenRepository() {
            return new W9BenRepositoryImpl((GraphqlClient) graphqlClientProvider.get(), new ApolloSafeApiCall());
        }

        private ProfileWalletDataSourceImpl createProfileWalletDataSource() {
            return new ProfileWalletDataSourceImpl((GraphqlClient) graphqlClientProvider.get(), new ApolloSafeApiCall());
        }

        static AppContextModule getAppContextModule(SingletonComponentImpl component) {
            return component.appContextModule;
        }

        static Provider getIterableSdkProvider(SingletonComponentImpl component) {
            return component.iterableSdkProvider;
        }

        static Provider getSharedProvider3(SingletonComponentImpl component) {
            return component.sharedProvider3;
        }

        static Provider getSharedProvider37(SingletonComponentImpl component) {
            return component.sharedProvider37;
        }

        static ActiveExecutionFlow accessActiveExecutionFlow(SingletonComponentImpl component) {
            return component.createActiveExecutionFlow();
        }

        static SolaceConnectionService accessSolaceConnectionService(SingletonComponentImpl component) {
            return component.createSolaceConnectionService();
        }

        private FinancialHubPromoRouterImpl createFinancialHubPromoRouter() {
            return new FinancialHubPromoRouterImpl((AppNavigator) appNavigatorProvider.get());
        }

        private VaultCurrencyListDataSourceImpl createVaultCurrencyListDataSource() {
            return new VaultCurrencyListDataSourceImpl((GraphqlClient) graphqlClientProvider.get(), new ApolloSafeApiCall());
        }

        private TourRouterImpl createTourRouter() {
            return new TourRouterImpl((AppNavigator) appNavigatorProvider.get());
        }

        static AppsFlyerModule getAppsFlyerModule(SingletonComponentImpl component) {
            return component.appsFlyerModule;
        }

        static Provider getPushTokenProvider(SingletonComponentImpl component) {
            return component.pushTokenProvider;
        }

        static Provider getSharedProvider51(SingletonComponentImpl component) {
            return component.sharedProvider51;
        }

        static Provider getSharedProvider10(SingletonComponentImpl component) {
            return component.sharedProvider10;
        }

        static PriceUpdateRequestQueue accessPriceUpdateRequestQueue(SingletonComponentImpl component) {
            return component.createPriceUpdateRequestQueue();
        }

        static SolaceSubscribeUseCase accessSolaceSubscribeUseCase(SingletonComponentImpl component) {
            return component.createSolaceSubscribeUseCase();
        }

        private CountryLoader createCountryLoader() {
            // createCountryListUseCase and createCountryStoreUseCase each call
            // createCountryRepository separately. The two use cases are therefore not handed the
            // result of one shared call.
            return new CountryLoader(createCountryListUseCase(), createCountryStoreUseCase());
        }

        private PushSettingsLocalDataSourceImpl createPushRepository() {
            // The last three arguments are all Strings: app name, application id, then version
            // name. Reordering them compiles without error, so the order has to follow the
            // constructor. The date provider comes from a static binding, not from a field.
            return new PushSettingsLocalDataSourceImpl((DataStore) dataStoreProvider.get(),
                    (NotificationManagerCompat) notificationManagerProvider.get(), (PushTokenProvider) pushTokenProvider.get(),
                    (SessionManager) sessionManagerProvider.get(), DateProviderBinding.provideDateProvider$Direct_4_67_1_prodGlobalRelease(),
                    (String) appNameProvider.get(), (String) applicationIdProvider.get(), (String) appVersionNameProvider.get());
        }

        private NewslettersSubscribeRepository createNewslettersSubscribeRepository() {
            return new NewslettersSubscribeRepository((GraphqlClient) graphqlClientProvider.get(), new ApolloSafeApiCall());
        }

        static Provider getSharedProvider49(SingletonComponentImpl component) {
            return component.sharedProvider49;
        }

        static Provider getSharedProvider50(SingletonComponentImpl component) {
            return component.sharedProvider50;
        }

        static Provider getAppVersionNameProvider(SingletonComponentImpl component) {
            return component.appVersionNameProvider;
        }

        static Provider getSharedProvider2(SingletonComponentImpl component) {
            return component.sharedProvider2;
        }

        static DirectRepositoryHelper accessDirectRepositoryHelper(SingletonComponentImpl component) {
            return component.createDirectRepositoryHelper();
        }

        static SuccessReferredRouterImpl accessSuccessReferredRouter(SingletonComponentImpl component) {
            return component.createSuccessReferredRouter();
        }

        private PerformanceTraceProviderImpl createPerformanceTraceProvider() {
            // The trace provider gets its own CoroutineScope from createRepositoryScope, which
            // creates a new scope on each call.
            return new PerformanceTraceProviderImpl((ProfileRepository) profileRepositoryProvider.get(), createRepositoryScope());
        }

        private PushSettingsRemoteDataSourceImpl createPushSettingsRemoteDataSource() {
            return new PushSettingsRemoteDataSourceImpl((PushSettingsService) pushSettingsServiceProvider.get());
        }

        private WalletRouterImpl createWalletRouter() {
            return new WalletRouterImpl((AppNavigator) appNavigatorProvider.get());
        }

        static Provider getSharedProvider8(SingletonComponentImpl component) {
            return component.sharedProvider8;
        }

        static Provider getSharedProvider9(SingletonComponentImpl component) {
            return component.sharedProvider9;
        }

        static Provider getApplicationIdProvider(SingletonComponentImpl component) {
            return component.applicationIdProvider;
        }

        static Provider getSharedProvider54(SingletonComponentImpl component) {
            return component.sharedProvider54;
        }

        static PushSettingsSyncGuard accessSettingsSyncGuard(SingletonComponentImpl component) {
            return component.createSettingsSyncGuard();
        }

        static SettingsRepositoryImpl accessSettingsRepository(SingletonComponentImpl component) {
            return component.createSettingsRepository();
        }

        private PaymentProviderConfigSync createPaymentProviderFactory() {
            // Sync work is given the IO dispatcher from IoDispatcherProvider, the same source
            // createRepositoryScope uses.
            return new PaymentProviderConfigSync((RemoteRepo) remoteRepoProvider.get(), (PelmeMexConstantsDao) pelmeMexConstantsDaoProvider.get(),
                    IoDispatcherProvider.provideIoDispatcher());
        }

        private QrMobileBankingRouterImpl createQrMobileBankingRouter() {
            return new QrMobileBankingRouterImpl((AppNavigator) appNavigatorProvider.get());
        }

        private WebDepositRouterImpl createWebDepositRouter() {
            return new WebDepositRouterImpl((AppNavigator) appNavigatorProvider.get());
        }

        static Provider getAccountRepositoryProvider(SingletonComponentImpl component) {
            return component.accountRepositoryProvider;
        }

        static NavigationModule getNavigationModule(SingletonComponentImpl component) {
            return component.navigationModule;
        }

        static Provider getSharedProvider4(SingletonComponentImpl component) {
            return component.sharedProvider4;
        }

        static Provider getSharedProvider57(SingletonComponentImpl component) {
            return component.sharedProvider57;
        }

        static PriorityPartnershipCache accessPriorityPartnershipCache(SingletonComponentImpl component) {
            return component.createPriorityPartnershipCache();
        }

        static SolaceStatusUseCase accessSolaceStatusUseCase(SingletonComponentImpl component) {
            return component.createSolaceStatusUseCase();
        }

        private AuthApiUrlProvider createAuthApiUrlProvider() {
            // Each API URL provider receives the result of its own createUrlRepository() call.
            // CfdApiUrlProvider below does the same.
            return new AuthApiUrlProvider(createUrlRepository());
        }

        private TradingLocalDataSource createTradingLocalDataSource() {
            // After the six DAOs come two Strings, the storage key first and then the storage
            // name. Swapping them still compiles.
            return new TradingLocalDataSource((QuotesDao) quotesDaoProvider.get(), (AccountDao) accountDaoProvider.get(), (InstrumentDao) instrumentDaoProvider.get(),
                    (TradingGroupDao) tradingGroupDaoProvider.get(), (InstrumentToGroupDao) instrumentToGroupDaoProvider.get(),
                    (InstrumentToSubGroupDao) instrumentToSubGroupDaoProvider.get(),
                    (String) tradingStorageKeyProvider.get(), (String) tradingStorageNameProvider.get());
        }

        static Provider getSharedProvider52(SingletonComponentImpl component) {
            return component.sharedProvider52;
        }

        static SafeCallModule getSafeCallModule(SingletonComponentImpl component) {
            return component.safeCallModule;
        }

        static Provider getSharedProvider7(SingletonComponentImpl component) {
            return component.sharedProvider7;
        }

        static Provider getSharedProvider56(SingletonComponentImpl component) {
            return component.sharedProvider56;
        }

        static TradingDataLoader accessTradingDataLoader(SingletonComponentImpl component) {
            return component.createTradingDataLoader();
        }

        static TradingSettingsStore accessTradingSettingsStore(SingletonComponentImpl component) {
            return component.createTradingSettingsStore();
        }

        private ConversionRateSource createConversionRateSource() {
            return new ConversionRateSource((TradingRepository) tradingRepositoryProvider.get());
        }

        private MqttTradingRepository createTradingClientRepository() {
            // The trading client and the Json instance both come from providers, so this
            // repository reuses whatever those bindings share.
            return new MqttTradingRepository((TradingClient) tradingClientProvider.get(), (Json) jsonProvider.get());
        }

        static Provider getSharedProvider48(SingletonComponentImpl component) {
            return component.sharedProvider48;
        }

        static Provider getNotificationManagerProvider(SingletonComponentImpl component) {
            return component.notificationManagerProvider;
        }

        static Provider getTradingStorageKeyProvider(SingletonComponentImpl component) {
            return component.tradingStorageKeyProvider;
        }

        static Provider getSharedProvider61(SingletonComponentImpl component) {
            return component.sharedProvider61;
        }

        static GetSolaceConnectionFlowUseCase accessSolaceConnectionFlowUseCase(SingletonComponentImpl component) {
            return component.createSolaceConnectionFlowUseCase();
        }

        static TradesRouterImpl accessTradesRouter(SingletonComponentImpl component) {
            return component.createTradesRouter();
        }

        private CfdApiUrlProvider createCfdApiUrlProvider() {
            return new CfdApiUrlProvider(createUrlRepository());
        }

        private QuotesRouterImpl createQuotesRouter() {
            return new QuotesRouterImpl((AppNavigator) appNavigatorProvider.get());
        }

        static Provider getSharedProvider47(SingletonComponentImpl component) {
            return component.sharedProvider47;
        }

        static Provider getSharedProvider73(SingletonComponentImpl component) {
            return component.sharedProvider73;
        }

        static Provider getSharedProvider23(SingletonComponentImpl component) {
            return component.sharedProvider23;
        }

        static Provider getSharedProvider68(SingletonComponentImpl component) {
            return component.sharedProvider68;
        }

        static HistoryRouterImpl accessHistoryRouter(SingletonComponentImpl component) {
            return component.createHistoryRouter();
        }

        static GarsaRenRouterImpl accessGarsaRenRouter(SingletonComponentImpl component) {
            return component.createGarsaRenRouter();
        }

        private CountryStoreUseCase createCountryStoreUseCase() {
            return new CountryStoreUseCase(createCountryRepository());
        }

        private ReferralRepositoryImpl createReferralRepository() {
            // The referral and registration repositories take ApolloSafeJsonApiCall, while the
            // other GraphQL data sources here take ApolloSafeApiCall. Keep each repository on the
            // variant it was built with.
            return new ReferralRepositoryImpl((GraphqlClient) graphqlClientProvider.get(), new ApolloSafeJsonApiCall());
        }

        static Provider getSharedProvider81(SingletonComponentImpl component) {
            return component.sharedProvider81;
        }

        static Provider getSharedProvider66(SingletonComponentImpl component) {
            return component.sharedProvider66;
        }

        static Provider getSharedProvider25(SingletonComponentImpl component) {
            return component.sharedProvider25;
        }

        static TradingAccountFabricateModule getTradingAccountFabricateModule(SingletonComponentImpl component) {
            return component.tradingAccountFabricateModule;
        }

        static InAppNotificationsRouterImpl accessInAppNotificationsRouter(SingletonComponentImpl component) {
            return component.createInAppNotificationsRouter();
        }

        static FilteredSymbolsClient accessFilteredSymbolsClient(SingletonComponentImpl component) {
            return component.createFilteredSymbolsClient();
        }

        private GetCountryListUseCase createCountryListUseCase() {
            return new GetCountryListUseCase(createCountryRepository());
        }

        private ReferralRouterImpl createReferralRouter() {
            return new ReferralRouterImpl((AppNavigator) appNavigatorProvider.get());
        }

        static Provider getSharedProvider64(SingletonComponentImpl component) {
            return component.sharedProvider64;
        }

        static Provider getSharedProvider72(SingletonComponentImpl component) {
            return component.sharedProvider72;
        }

        static Provider getSharedProvider75(SingletonComponentImpl component) {
            return component.sharedProvider75;
        }

        static Provider getSharedProvider77(SingletonComponentImpl component) {
            return component.sharedProvider77;
        }

        /**
         * The caller's AppInitializer is passed straight to injectMainActivity2, and this returns
         * whatever that method returns.
         */
        static AppInitializer accessInjectMainActivity2(SingletonComponentImpl component, AppInitializer appInitializer) {
            return component.injectMainActivity2(appInitializer);
        }

        static UiVersionInterceptor accessUiVersionInterceptor(SingletonComponentImpl component) {
            return component.createUiVersionInterceptor();
        }

        private TradingStreamRepository createTradingStreamRepository() {
            return new TradingStreamRepository((TradingRepository) tradingRepositoryProvider.get());
        }

        private RegistrationRepositoryImpl createRegistrationRepository() {
            // Each registration repository gets a new RegistrationSurveyCache, so cached survey
            // state lives only as long as that repository instance.
            return new RegistrationRepositoryImpl((GraphqlClient) graphqlClientProvider.get(), (DataStore) registrationDataStoreProvider.get(),
                    new RegistrationSurveyCache(), new ApolloSafeJsonApiCall());
        }

        static Provider getSharedProvider67(SingletonComponentImpl component) {
            return component.sharedProvider67;
        }

        static Provider getSharedProvider62(SingletonComponentImpl component) {
            return component.sharedProvider62;
        }

        static Provider getSharedProvider21(SingletonComponentImpl component) {
            return component.sharedProvider21;
        }

        static Provider getSharedProvider82(SingletonComponentImpl component) {
            return component.sharedProvider82;
        }

        static PriceUpdatesFlowUseCase accessPriceUpdatesFlowUseCase(SingletonComponentImpl component) {
            return component.createPriceUpdatesFlowUseCase();
        }

        static SolaceDisconnectUseCase accessSolaceDisconnectUseCase(SingletonComponentImpl component) {
            return component.createSolaceDisconnectUseCase();
        }

        private AccountByLoginUseCase createAccountByLoginUseCase() {
            return new AccountByLoginUseCase((AccountRepository) accountRepositoryProvider.get());
        }

        private TradingAccountFabricateRemoteDataSource createTradingAccountFabricateDataSource() {
            // The data source comes from TradingAccountDataSourceFactory. That factory takes the
            // module instance along with the GraphQL client and the fabricate service.
            return TradingAccountDataSourceFactory.providesTradingAccountFabricateDataSource(tradingAccountFabricateModule,
                    (GraphqlClient) graphqlClientProvider.get(),
                    (TradingAccountFabricateService) tradingAccountFabricateServiceProvider.get());
        }

        static Provider getSharedProvider46(SingletonComponentImpl component) {
            return component.sharedProvider46;
        }

        static Provider getPushSettingsRepositoryProvider(SingletonComponentImpl component) {
            return component.pushSettingsRepositoryProvider;
        }

        static Provider getSharedProvider79(SingletonComponentImpl component) {
            return component.sharedProvider79;
        }

        static Provider getRegistrationDataStoreProvider(SingletonComponentImpl component) {
            return component.registrationDataStoreProvider;
        }

        static LegalChecksRepository accessLegalChecksRepository(SingletonComponentImpl component) {
            return component.createLegalChecksRepository();
        }

        static QuotesSource accessQuotesSource(SingletonComponentImpl component) {
            return component.createQuotesSource();
        }

        private AuthorityResolver createAuthorityResolver() {
            // The build type is fixed for the component's lifetime. Each call still creates a new
            // resolver over that one provider.
            return new AuthorityResolver((BuildTypeProvider) buildTypeProvider.get());
        }

        private CoroutineScope createRepositoryScope() {
            // A new CoroutineScope is created on every call, bound to the IO dispatcher. Callers
            // that take one hold a scope of their own.
            return RepositoryScopeFactory.providesRepositoryScope$Direct_4_67_1_prodGlobalRelease(IoDispatcherProvider.provideIoDispatcher());
        }

        static Provider getSharedProvider59(SingletonComponentImpl component) {
            return component.sharedProvider59;
        }

        static Provider getSharedProvider80(SingletonComponentImpl component) {
            return component.sharedProvider80;
        }

        static Provider getSharedProvider74(SingletonComponentImpl component) {
            return component.sharedProvider74;
        }

        static Provider getSharedProvider58(SingletonComponentImpl component) {
            return component.sharedProvider58;
        }

        static NetworkSourceEvents accessNetworkSourceEvents(SingletonComponentImpl component) {
            return component.createNetworkSourceEvents();
        }

        static LossRatioUseCase accessLossRatioUseCase(SingletonComponentImpl component) {
            return component.createLossRatioUseCase();
        }

        /**
         * This factory builds a CurrentAccountUseCase despite its name. It is exposed to nested
         * components through accessCurrentAccountUseCase.
         */
        private CurrentAccountUseCase createAccountHelper() {
            return new CurrentAccountUseCase((AccountRepository) accountRepositoryProvider.get());
        }

        private ObservePushNotificationEnabledUseCase createObservePushNotificationEnabledUseCase() {
            // The use case observes the repository from pushSettingsRepositoryProvider. That same
            // provider is exposed through getPushSettingsRepositoryProvider.
            return new ObservePushNotificationEnabledUseCase((PushSettingsRepository) pushSettingsRepositoryProvider.get());
        }

        static Provider getSharedProvider60(SingletonComponentImpl component) {
            return component.sharedProvider60;
        }

        static Provider getProfileRepositoryProvider(SingletonComponentImpl component) {
            return component.profileRepositoryProvider;
        }

        static Provider getSharedProvider19(SingletonComponentImpl component) {
            return component.sharedProvider19;
        }

        static Provider getSharedProvider63(SingletonComponentImpl component) {
            return component.sharedProvider63;
        }

        static LocalAgentFirstScreenRouterImpl accessLocalAgentFirstScreenRouter(SingletonComponentImpl component) {
            return component.createLocalAgentFirstScreenRouter();
        }

        static PriceSubscriptionUpdater accessPriceSubscriptionUpdater(SingletonComponentImpl component) {
            return component.createPriceSubscriptionUpdater();
        }

        private ActiveExecutionFlow createActiveExecutionFlow() {
            // Both parts are built new on each call. The account lookup reads
            // accountRepositoryProvider, and the trader flow reads solaceRepositoryProvider.
            return new ActiveExecutionFlow(createAccountByLoginUseCase(), createTraderExecutionFlow());
        }

        private ResetPasswordRepository2 createResetPasswordApi() {
            // The service comes from a provider, but this wrapper is created per call.
            return new ResetPasswordRepository2((ResetPasswordService) resetPasswordServiceProvider.get());
        }

        static Provider getSharedProvider76(SingletonComponentImpl component) {
            return component.sharedProvider76;
        }

        static Provider getSharedProvider71(SingletonComponentImpl component) {
            return component.sharedProvider71;
        }

        static Provider getSharedProvider69(SingletonComponentImpl component) {
            return component.sharedProvider69;
        }

        static Provider getSharedProvider34(SingletonComponentImpl component) {
            return component.sharedProvider34;
        }

        static LocalAgentSecondScreenRouterImpl accessLocalAgentSecondScreenRouter(SingletonComponentImpl component) {
            return component.createLocalAgentSecondScreenRouter();
        }

        static PushSettingsSynchronizer accessPushSettingsSynchronizer(SingletonComponentImpl component) {
            return component.createPushSettingsSynchronizer();
        }

        private TraderExecutionFlow createTraderExecutionFlow() {
            return new TraderExecutionFlow((SolaceRepository) solaceRepositoryProvider.get());
        }

        private ResetPasswordRepositoryImpl createResetPasswordRepository() {
            // Each ResetPasswordRepositoryImpl wraps its own ResetPasswordRepository2, built by
            // createResetPasswordApi.
            return new ResetPasswordRepositoryImpl(createResetPasswordApi());
        }

        static Provider getSharedProvider78(SingletonComponentImpl component) {
            return component.sharedProvider78;
        }

        static Provider getSharedProvider65(SingletonComponentImpl component) {
            return component.sharedProvider65;
        }

        static Provider getSharedProvider70(SingletonComponentImpl component) {
            return component.sharedProvider70;
        }

        static ApiQueryRepository accessApiQueryRepository(SingletonComponentImpl component) {
            return component.createApiQueryRepository();
        }

        static LocalAgentTelegramRouterImpl accessLocalAgentTelegramRouter(SingletonComponentImpl component) {
            return component.createLocalAgentTelegramRouter();
        }
    }
}
