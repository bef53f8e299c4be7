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
import com.pelmemex.feature.auth.logout.domain.repository.LogoutRepository;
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
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository;
import app.client.PaymentProvidersUseCase;
import payments.PaymentsUseCase;
import prices.PriceFormatter;
import prices.PriceSubscriptionUseCase;
import prices.PriceUpdatesInteractor;
import com.pelmemex.feature.trading.price_updates.data.datasource.PriceUpdatesDataSource;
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
import account.usecase.AccountByLoginUseCase;
import account.usecase.ActiveExecutionFlow;
import account.usecase.CurrentAccountUseCase;
import androidx.core.app.NotificationManagerCompat;
import androidx.datastore.core.DataStore;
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
import com.pelmemex.core.urlrepository.domain.UrlStorage;
import com.pelmemex.direct.data.local.PelmeMexConstantsDao;
import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository;
import com.pelmemex.feature.accounts.fabricate.data.service.TradingAccountFabricateService;
import com.pelmemex.feature.accounts.jwt.domain.repo.JWTAccountRepository;
import com.pelmemex.feature.auth.reset_password.data.ResetPasswordService;
import com.pelmemex.feature.toggle.data.RemoteConfigWrapper;
import com.pelmemex.feature.trading.core.data.database.dao.AccountDao;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToGroupDao;
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToSubGroupDao;
import com.pelmemex.feature.trading.core.data.database.dao.QuotesDao;
import com.pelmemex.feature.trading.core.data.database.dao.TradingGroupDao;
import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager;
import com.pelmemex.feature.user.push.data.service.PushSettingsService;
import com.pelmemex.shared.push.PushTokenProvider;
import connection.banner.NetworkSourceEvents;
import conversion.ConversionRateSource;
import app.country2.CountryRepositoryImpl;
import country.loader.CountryLoader;
import countryloader.CountryStoreUseCase;
import country.loader.GetCountryListUseCase;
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
import tradingstream.TradingStreamRepository;
import urlstorage.UrlStorageModule;
import app.urlstorage.DataStoreUrlStorage;
import app.network4.UiVersionInterceptor;
import version.VersionNameHolder;
import app.wallet.currency.ProfileWalletDataSourceImpl;
import app.wallet.currency.VaultCurrencyListDataSourceImpl;
import app.webview2.TourRouterImpl;
import kotlinx.serialization.json.Json;
import app.di.DefaultDispatcherProvider;
import app.di.ResourceProviderBinding;
import app.client.CountryInitializer;
import app.client.DirectRepositoryUseCase;
import app.localagent.secondscreen.LocalAgentThirdScreenRouterImpl;
import app.navigation2.AccountsRouterImpl;
import app.navigation2.AppBarRouterImpl;
import app.navigation2.NotificationPermissionRouterImpl;
import app.navigation2.OnePaymentRouterImpl;
import app.navigation2.SettingsNotificationRouterImpl;
import app.network4.NetworkHelper;
import app.restart.RestartAppManager;
import app.session.SessionHelper;
import app.tracking.AnalyticsTrackingRepositoryImpl;
import app.verification2.VerificationFlowRouterImpl;
import appupdate.AppUpdateRepository2;
import mivifen.AppropriatenessRetestingRepositoryImpl;
import auth.logout.usecase.LogoutUseCase;
import country.loader.GeoCountrySource;
import network.safecall.ErrorBodyExceptionHandler;
import network.safecall.RetrofitSafeApiCall;
import pricing.subscriptions.ClearPriceUpdatesUseCase;
import push.settings.sync.PushSettingsUpdater;
import trading.bidask.UpdateBidAskSymbolsUseCase;
import trading.pricestream.SubscriptionStorageManager;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.ui.main.calendar.worker.AlarmReceiver;
import com.pelmemex.feature.internetconnection.domain.FxConnectivityManager;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Set;
import accounts.AccountsManager;
import adid.AdIdInfo;
import android.content.SharedPreferences;
import appdi.ApolloClientModule;
import appdi.ApolloRetryClientModule;
import appdi.AppVersionNameModule;
import appdi.ApplicationIdModule;
import appdi.AzureEdgeConfigsUrlModule;
import appdi.BaseUrlModule;
import appdi.BuildFlavorEnvironmentModule;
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
import com.pelmemex.core.common.provider.CrashlyticsProvider;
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
import com.pelmemex.direct.data.repo.PelmemexConstantsApi;
import com.pelmemex.direct.data.repo.GalleNexApi;
import com.pelmemex.direct.data.repo.PaymentProviderApi;
import com.pelmemex.direct.di.JwtAccountRepositoryModule;
import com.pelmemex.direct.feature.profile.data.database.ProfileDao;
import com.pelmemex.direct.feature.profile.data.database.WalletsDao;
import com.pelmemex.direct.feature.user.notification_event.data.NotificationEventLocalDataSource;
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository;
import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository;
import com.pelmemex.feature.auth.di.AuthServiceModule;
import com.pelmemex.feature.auth.domain.managers.LoginManager;
import com.pelmemex.feature.country.data.service.RegistrationService;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapperImpl;
import com.pelmemex.feature.profile.domain.data_sources.ProfileLocalDataSource;
import com.pelmemex.feature.profile.domain.data_sources.ProfileRemoteDataSource;
import com.pelmemex.feature.profile.domain.data_sources.TransactionsRemoteDataSource;
import com.pelmemex.feature.profile.domain.data_sources.WalletsLocalDataSource;
import com.pelmemex.feature.profile.domain.data_sources.WalletsRemoteDataSource;
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository;
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository;
import com.pelmemex.feature.trading.core.data.datasource.session.SessionDataSource;
import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource;
import com.pelmemex.feature.trading.price_updates.data.datasource.PriceUpdatesDataSource;
import com.google.crypto.tink.Aead;
import com.google.gson.Gson;
import connection.TradingConnectionController;
import connectivity.NetworkMonitor;
import interceptors.ErrorInterceptor;
import app.network4.HeaderInterceptor;
import app.network4.RetryInterceptor;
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
import profile.data.ProfileRepositoryImpl;
import profile.data.TransactionsRepositoryImpl;
import profile.data.WalletsRepositoryImpl;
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
import app.di.datastore.AmplitudeModule_ProvidesAmplitudeAnalyticsAdapterFactory;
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
import app.di.ImageDocumentsDaoFactory;
import app.di.InAppNotificationDaoProvider;
import app.di.InAppNotificationServiceFactory;
import app.di.InstrumentDaoFactory;
import app.di.InstrumentGroupDaoFactory;
import app.di.InstrumentIconEndpointFactory;
import app.di.InstrumentToGroupDaoFactory;
import app.di.InstrumentToSubGroupDaoFactory;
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
import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkerParameters;
import com.pelmemex.core.common.datastore.SecurePreferences;
import com.pelmemex.direct.core.SessionCleanup;
import com.pelmemex.direct.data.repo.BridgeLoginProfileRepositoryImpl;
import com.pelmemex.direct.di.ChartRepositoryModule;
import com.pelmemex.direct.di.ChartThemeProviderModule;
import com.pelmemex.direct.di.DeepLinkProviderModule;
import com.pelmemex.direct.di.PaymentListRepositoryModule;
import com.pelmemex.direct.di.TradingAccountRepositoryModule;
import com.pelmemex.direct.push.RegistrationWorker;
import com.pelmemex.direct.push.RegistrationWorker_AssistedFactory;
import com.pelmemex.direct.ui.main.calendar.worker.CalendarReminderScheduler;
import com.pelmemex.feature.accounts.in_app_notifications.data.api.InAppNotificationService;
import com.pelmemex.feature.accounts.in_app_notifications.data.db.InAppNotificationDao;
import com.pelmemex.feature.accounts.in_app_notifications.di.InAppNotificationPagerModule;
import com.pelmemex.feature.app_update.data.service.AppUpdateService;
import com.pelmemex.feature.auth.logout.di.LogoutServiceModule;
import com.pelmemex.feature.auth.settings.di.SettingsServiceModule;
import com.pelmemex.feature.auth.signup.data.datasource.SignUpRemoteDataSource;
import com.pelmemex.feature.auth.signup.data.service.SignUpService;
import com.pelmemex.feature.auth.signup.di.SignUpServiceModule;
import com.pelmemex.feature.deeplink.data.DeeplinkContextProvider;
import com.pelmemex.feature.deeplink.data.datasource.DeeplinkDataSource;
import com.pelmemex.feature.deeplink.data.storage.DeeplinkParamsLocalStorage;
import com.pelmemex.feature.deposit.web.data.service.RemoteConfigService;
import com.pelmemex.feature.deposit.web.di.ConfigServiceModule;
import com.pelmemex.feature.trading.platform.history.data.datasource.HistoryDataSource;
import com.pelmemex.password.data.service.PasswordService;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import appmodules.ComponentModule;
import com.pelmemex.direct.data.local.ImageDocumentDao;
import com.pelmemex.direct.temp_base.domain.repository.TaxIdRepository;
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository;
import com.pelmemex.feature.accounts.stored_notifications.domain.repository.StoredNotificationsRepository;
import com.pelmemex.feature.accounts.trading.list.domain.repository.TradingAccountRepository;
import com.pelmemex.feature.auth.logout.domain.repository.LogoutRepository;
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentListRepository;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersCacheDataSource;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository;
import com.pelmemex.feature.promo.domain.repository.PromotionsRepository;
import com.pelmemex.feature.trading.platform.domain.repository.GarsaRenRepository;
import com.pelmemex.feature.trading.platform.history.domain.repository.HistoryRepository;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.TradingAccountFabricateRepository;
import com.pelmemex.feature.auth.reset_password.domain.ResetPasswordRepository;
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUiMapper;
import com.pelmemex.feature.deposit.web.domain.ConfigRepository;
import com.pelmemex.feature.trading.core.domain.repository.FavoritesRepository;
import com.pelmemex.feature.trading.platform.quotes.domain.repository.QuotesRepository;
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartRepository;
import directdomain.UpdateAddressUseCase;
import accountusecases.GetAccountsUseCase;
import accountusecases.ObserveAccountsUseCase;
import banners.BannerUseCase;
import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo;
import com.pelmemex.feature.trading.platform.history.presentation.HistoryPresenter;
import common.BuildInfoUseCase;
import common.SymbolMapper;
import content.ContentUseCase;
import deeplinks.ClearDeeplinkUseCase;
import deeplinks.GetDeeplinkUseCase;
import directusecases.AttributionTrackingUseCase;
import directusecases.DirectActionUseCase;
import directusecases.DirectConfigUseCase;
import directusecases.DirectDataUseCase;
import directusecases.DirectProfileUseCase;
import directusecases.DirectResourceUseCase;
import directusecases.DirectSettingsUseCase;
import directusecases.DirectStatusUseCase;
import directusecases.DirectValueMapper;
import directusecases.ImageDocumentsUseCase;
import dispatchers.DefaultDispatcherModule;
import dispatchers.IoDispatcherModule;
import events.EventsUseCase;
import fabricate.CreateTradingAccountUseCase;
import fabricate.PrepareTradingAccountUseCase;
import historyusecases.HistoryPeriodUseCase;
import labels.LabelsProvider;
import markets.MarketsUseCase;
import notices.NoticeInteractor;
import notices.NoticeLoader;
import notices.NoticeMapper;
import notices.NoticeProfileUseCase;
import notifications.MarkInAppNotificationReadUseCase;
import notifications.ObserveInAppNotificationsUseCase;
import payments.PaymentMethodsUseCase;
import app.client.PaymentProvidersUseCase;
import profileusecases.GetProfileUseCase;
import profileusecases.ObserveProfileUseCase;
import profileusecases.ObserveWalletsUseCase;
import profileusecases.RefreshProfileUseCase;
import app.profile.complete.UpdateProfileUseCase;
import promotions.ProfilePromotionsUseCase;
import promotions.PromotionsUseCase;
import pushsettings.GetPushSettingsUseCase;
import pushsettings.SyncPushSettingsUseCase;
import quotesusecases.ObserveQuotesUseCase;
import session.SessionInteractor;
import sessionstate.SessionEventsHolder;
import sessionstate.SessionStateHolder;
import support.SupportUseCase;
import texts.FormattedTextsUseCase;
import texts.TextsMapper;
import texts.TextsUseCase;
import tradeform.TradeFormBuilder;
import tradeform.TradeFormValidator;
import tradeformat.PriceFormatter;
import tradingsettings.GetTradingSettingsUseCase;
import tradingsettings.SaveTradingSettingsUseCase;
import walletusecases.ProfileWalletsUseCase;
import billing.BillingProvider;
import trading.bidask.VolumeParser;
import trading.bidask.VolumeValidator;
import chart.MarketsChartMapper;
import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager;
import com.pelmemex.direct.core.ChartThemeProvider;
import com.pelmemex.direct.feature.tour.presentation.TourViewModel;
import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdViewModel;
import com.pelmemex.direct.temp_feature.taxId.presentation.W8BenViewModel;
import com.pelmemex.direct.ui.auth.AuthViewModel;
import com.pelmemex.direct.ui.auth.login.LoginViewModel;
import com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorViewModel;
import com.pelmemex.direct.ui.auth.password.PasswordViewModel;
import com.pelmemex.direct.ui.auth.password.mail.PasswordResetEmailViewModel;
import com.pelmemex.direct.ui.auth.password.reset.PasswordResetViewModel;
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerViewModel;
import com.pelmemex.direct.ui.auth.tutorial.TutorialViewModel;
import com.pelmemex.direct.ui.main.MainViewModel;
import com.pelmemex.direct.ui.main.accounts.AccountsViewModel;
import com.pelmemex.direct.ui.main.accounts.demo.fund.DemoAccountFundViewModel;
import com.pelmemex.direct.ui.main.accounts.wallet.WalletViewModel;
import com.pelmemex.direct.ui.main.calendar.CalendarViewModel;
import com.pelmemex.direct.ui.main.calendar.notifications.CalendarNotificationsViewModel;
import com.pelmemex.direct.ui.main.getstarted.pending.PendingViewModel;
import com.pelmemex.direct.ui.main.settings.SettingsViewModel;
import com.pelmemex.direct.ui.main.settings.appearance.language.SettingsLanguageViewModel;
import com.pelmemex.direct.ui.main.settings.close.SettingsCloseViewModel;
import com.pelmemex.direct.ui.main.settings.legalInformation.SettingsGalleNexViewModel;
import com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification.SettingsTwoStepVerificationViewModel;
import com.pelmemex.direct.ui.main.settings.notification.emails.SettingsEmailsViewModel;
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.SettingsProfileDocumentsUploadViewModel;
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.UpdatePersonalInfoViewModel;
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainViewModel;
import com.pelmemex.direct.ui.main.settings.profileStatus.SettingsProfileStatusViewModel;
import com.pelmemex.direct.ui.main.settings.trading.SettingsTradingViewModel;
import com.pelmemex.direct.ui.main.topup.TopUpViewModel;
import com.pelmemex.direct.ui.main.topup.paymentmethod.presentation.PaymentMethodViewModel;
import com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions.TransferInstructionsViewModel;
import com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferViewModel;
import com.pelmemex.direct.ui.main.garsaRen.empty.TradingEmptyViewModel;
import com.pelmemex.direct.ui.main.garsaRen.fundPopup.TradingDeniedViewModel;
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartViewModel;
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartViewModel;
import com.pelmemex.direct.ui.main.garsaRen.orders.neworder.OrderNewViewModel;
import com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddViewModel;
import com.pelmemex.direct.ui.main.wallet.bankaccount.list.BankAccountListViewModel;
import com.pelmemex.direct.ui.main.wallet.deposit.DepositViewModel;
import com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionViewModel;
import com.pelmemex.direct.ui.main.wallet.lorvidex.LorviDexPaymentViewModel;
import com.pelmemex.direct.ui.main.wallet.transfer.TransferViewModel;
import com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferViewModel;
import com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawViewModel;
import com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmationViewModel;
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentViewModel;
import com.pelmemex.direct.ui.verification.VerificationViewModel;
import com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotificationsViewModel;
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.TradingAccountFabricateViewModel;
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateViewModel;
import com.pelmemex.feature.auth.domain.managers.PasscodeManager;
import com.pelmemex.feature.auth.domain.repositories.BridgeLoginProfileRepository;
import com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel;
import com.pelmemex.feature.deeplink.data.DeepLinkLauncher;
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.CryptoPaymentViewModel;
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreenViewModel;
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreenViewModel;
import com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreenViewModel;
import com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenViewModel;
import com.pelmemex.feature.deposit.one.presentation.component.OnePaymentComponent;
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponent;
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultViewModel;
import com.pelmemex.feature.deposit.result.presentation.viewmodel.error.TransactionDeclineViewModel;
import com.pelmemex.feature.deposit.web.presentation.WebDepositViewModel;
import com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipViewModel;
import com.pelmemex.feature.popup.promo.presentation.viewmodel.BankPromoViewModel;
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordViewModel;
import com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoViewModel;
import com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewModel;
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFenViewModel;
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationViewModel;
import com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferredViewModel;
import com.pelmemex.feature.trading.platform.presentation.viewmodel.GarsaRenViewModel;
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartViewModel;
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionViewModel;
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.SettingsNotificationViewModel;
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsViewModel;
import com.pelmemex.feature.wallet.change_currency.presentation.viewmodel.ChangeWalletCurrencyViewModel;
import com.pelmemex.feature.wallet.withdrawal.permission.presentation.viewmodel.WithdrawalPermissionViewModel;
import com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.PagsmileWithdrawalViewModel;
import com.stripe.android.Stripe;
import app.orientation.SolaceConnectionController;
import deposit.GetDefaultCurrencySettingUseCase;
import deposit.IsDepositAmountValidUseCase;
import deposit.PatternMasker;
import app.di.DepositBaseUrlFactory;
import fabricate.FabricateMapper;
import app.language.LanguageCodeProvider;
import deposit.mapper.LocalAgentSecondScreenMapper;
import app.notifications.BankProPromoNotificationFinder;
import partnership.notifications.PartnershipNotificationStatus;
import app.performance.loading.PlatformScreenLoadTrace;
import photo.PhotoHelper;
import app.referral.usecase.GetReferralStatusResIdUseCase;
import app.referral.usecase.IsReferralCountryAllowedUseCase;
import app.profile.risk.RiskAuthorityViewModel;
import app.trading.ProfitLossValueResolver;
import deposit.web.ShareParametersParser;
import deposit.web.WebDepositRedirectResolver;
import analytics.IsAnalyticsTrackingEnabledUseCase;
import com.pelmemex.direct.core.BaseActivity;
import com.pelmemex.direct.core.BaseActivityMembersInjector;
import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity;
import com.pelmemex.direct.ui.auth.AuthActivity;
import com.pelmemex.direct.ui.main.MainActivity;
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity;
import com.pelmemex.direct.ui.main.calendar.worker.CalendarNotificationScheduler;
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity;
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentActivity;
import com.pelmemex.direct.ui.verification.VerificationActivity;
import com.pelmemex.feature.deeplink.data.LaunchOptionsProvider;
import com.pelmemex.feature.deposit.web.domain.repository.WebViewRepository;
import com.github.terrakok.cicerone.NavigatorHolder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import deposit.web.WebViewAvailabilityChecker;
import depositstate.DepositLoadState;
import dispatchers.SharedModule;
import app.di2.MainActivity_MembersInjector;
import pushsettings.PushTokenUpdater;
import deposit.share.DepositWebViewManager;
import com.pelmemex.direct.core.BaseFragment;
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentViewModel;
import com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositViewModel;
import appdomain.DeeplinkRepoUseCase;
import appdomain.ProfileSyncUseCase;
import appearance.AppearanceFragment_MembersInjector;
import calendar.CalendarFragment_MembersInjector;
import closedaccount.ClosedAccountFragment_MembersInjector;
import colorscheme.ColorSchemeFragment_MembersInjector;
import com.pelmemex.direct.core.BaseFragment_MembersInjector;
import com.pelmemex.direct.core.HostFragment;
import com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment;
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment;
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment_MembersInjector;
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseViewModel;
import com.pelmemex.direct.ui.auth.register.base.countries.CountriesFragment;
import com.pelmemex.direct.ui.main.accounts.demo.DemoAccountFragment;
import com.pelmemex.direct.ui.main.accounts.demo.fund.FundDemoFragment;
import com.pelmemex.direct.ui.main.calendar.CalendarFragment;
import com.pelmemex.direct.ui.main.settings.SettingsFragment;
import com.pelmemex.direct.ui.main.settings.appearance.AppearanceFragment;
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColorSchemeFragment;
import com.pelmemex.direct.ui.main.settings.appearance.language.LanguageFragment;
import com.pelmemex.direct.ui.main.settings.close.CloseAccountFragment;
import com.pelmemex.direct.ui.main.settings.close.before.CloseBeforeFragment;
import com.pelmemex.direct.ui.main.settings.close.blockers.CloseBlockersFragment;
import com.pelmemex.direct.ui.main.settings.close.result.CloseResultFragment;
import com.pelmemex.direct.ui.main.settings.close.survey.CloseSurveyFragment;
import com.pelmemex.direct.ui.main.settings.legalInformation.LegalInformationFragment;
import com.pelmemex.direct.ui.main.settings.notification.emails.EmailNotificationsFragment;
import com.pelmemex.direct.ui.main.wallet.tallelia.TalleLiaFragment;
import com.pelmemex.direct.ui.main.wallet.withdraw.process.WithdrawProcessFragment;
import ui.verification.preview.CameraFragment;
import com.pelmemex.feature.auth.signup.domain.repository.SignUpRepository;
import com.pelmemex.feature.nationality.presentation.viewmodel.NationalityViewModel;
import common.CommonInfoFragment;
import common.CommonListFragment;
import app.trading.convert.ConvertAmountUseCase;
import app.trading.convert.ProfitLossCalculator;
import conversionsource.ContractSizeConverter;
import countries.CountriesFragment_MembersInjector;
import cryptopayment.CryptoPaymentDetailsFragment;
import demoaccount.DemoAccountFragment_MembersInjector;
import directdomain.DirectDataUseCase;
import directdomain.DirectRequestUseCase;
import app.profile.complete.GetProfileInfoUseCase;
import app.client.InstrumentFeeProvider;
import app.client.PositionAmender;
import directdomain.ProfileDataUseCase;
import documents.DocumentsFragment;
import navigation.Router;
import com.pelmemex.direct.ui.auth.onboarding.OnboardingFragment;
import payments.PaymentsRepository;
import paymentsdomain.DepositToAccountUseCase;
import paymentsdomain.PaymentsUseCase;
import positions.IsPositionOpenUseCase;
import profile.ProfileUseCase;
import pushservice.MyInstanceIDService_MembersInjector;
import pushtoken.PushTokenUseCase;
import app.survey.registration.SetRegisteredByReferrerIdUseCase;
import registersteps.RegisterStepFragment;
import settings.SettingsFragment_MembersInjector;
import app.signup.SignUpUseCase;
import tradingaccounts.TradingAccountsUseCase;
import app.trading.ClosePositionUseCase;
import tradingdomain.PositionOrderUseCase;
import app.trading.StakeLimitChecker;
import com.pelmemex.direct.ui.main.accounts.wallet.WalletFragment;
import ui.appropriateness.retest.MiviFenComposeFragment;
import di.injectors.AppUpdateComposableFragment;
import app.checkout.BaseBottomSheetFragment;
import changepassword.ui.ChangePasswordFragment;
import changepassword.ui.ChangePasswordSuccessFragment;
import com.pelmemex.direct.core.BaseComposableFragment;
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment;
import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdFragment;
import com.pelmemex.direct.ui.auth.login.LoginFragment;
import com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorFragment;
import com.pelmemex.direct.ui.auth.password.PasswordFragment;
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationFragment;
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationViewModel;
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerFragment;
import com.pelmemex.direct.ui.auth.register.full.wallet.RegistrationWalletFragment;
import com.pelmemex.direct.ui.main.MainFragment;
import com.pelmemex.direct.ui.main.accounts.AccountsPlaceholderFragment;
import com.pelmemex.direct.ui.main.accounts.demo.DemoAccountsFragment;
import com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment;
import com.pelmemex.direct.ui.main.calendar.filter.CalendarFilterFragment;
import com.pelmemex.direct.ui.main.getstarted.failed.AppropriatenessFailedFragment;
import com.pelmemex.direct.ui.main.getstarted.pending.PendingFragment;
import com.pelmemex.direct.ui.main.passcode.PasscodeFragment;
import com.pelmemex.direct.ui.main.settings.appearance.AppearanceSettingsFragment;
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourSchemeFragment;
import com.pelmemex.direct.ui.main.settings.appearance.language.LanguageSettingsFragment;
import com.pelmemex.direct.ui.main.settings.close.SettingsCloseFragment;
import com.pelmemex.direct.ui.main.settings.close.before.SettingsCloseBeforeFragment;
import com.pelmemex.direct.ui.main.settings.close.survey.SettingsCloseSurveyFragment;
import com.pelmemex.direct.ui.main.settings.legalInformation.GalleNexFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.LoginSecurityFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.PasscodeSettingsFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.change.PasscodeChangeFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.confirm.PasscodeConfirmFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.enternew.PasscodeEnterNewFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification.TwoStepVerificationFragment;
import com.pelmemex.direct.ui.main.settings.notification.emails.EmailSettingsFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.ProfileDetailsFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.ElroTorPreviewFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.ProfileDocumentsUploadFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.camera.ElroTorFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.success.PersonalDetailsSuccessFragment;
import com.pelmemex.direct.ui.main.settings.profileStatus.ProfileStatusFragment;
import com.pelmemex.direct.ui.main.settings.support.SettingsSupportFragment;
import com.pelmemex.direct.ui.main.settings.trading.TradingDisclaimerDialog;
import com.pelmemex.direct.ui.main.settings.trading.TradingSettingsFragment;
import com.pelmemex.direct.ui.main.topup.TopUpFragment;
import com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions.TransferInstructionsFragment;
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartFragment;
import com.pelmemex.direct.ui.main.garsaRen.orders.modify.OrderModifyFragment;
import com.pelmemex.direct.ui.main.garsaRen.orders.neworder.NewOrderFragment;
import com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddFragment;
import com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionFragment;
import com.pelmemex.direct.ui.main.wallet.hiddenpayment.MiddlewareDepositPaymentWebViewFormFragment;
import com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragment;
import com.pelmemex.direct.ui.main.wallet.process.PaymentProcessFragment;
import com.pelmemex.direct.ui.main.wallet.transfer.TransferFragment;
import com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferFragment;
import com.pelmemex.direct.ui.personalInfoAddDocument.addDocument.PersonalInfoAddressVerificationFragment;
import com.pelmemex.direct.ui.trading_chart.TradingChartComposeFragment;
import com.pelmemex.direct.ui.verification.camera.VerificationCameraFragment;
import com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment;
import com.pelmemex.direct.ui.verification.poi.DocumentSelectionFragment;
import com.pelmemex.direct.ui.verification.poi.DocumentUploadFragment;
import app.crypto.payment.CryptoPaymentProviderFragment;
import deposit.screen.DepositFragment;
import depositresult.DepositResultFragment;
import registration2.FullRegistrationComposeFragment;
import accounts.di.InAppNotificationsFragment;
import lorvidex.LorviDexPaymentFragment;
import app.localagent.secondscreen.LocalAgentFirstScreenFragment;
import app.localagent.secondscreen.LocalAgentSecondScreenFragment;
import app.localagent.secondscreen.LocalAgentTelegramFragment;
import app.localagent.secondscreen.LocalAgentThirdScreenFragment;
import app.nationality.NationalityFragment;
import settings.notification.ui.SettingsNotificationFragment;
import v6.OnePaymentFragment;
import popup.partnership.PartnershipPopUpFragment;
import paymentmethod.PaymentMethodFragment;
import preconditions.NullChecks;
import promo.fragment.BankPromoFragment;
import promo.fragment.FinancialHubPromoFragment;
import zenranor.QrMobileBankingFragment;
import registration3.RegistrationFinishedFragment;
import registration.RegistrationWalletFragment_MembersInjector;
import app.webview2.TourFragment;
import app.garsaren.GarsaRenFragment;
import deposit.errortransaction.TransactionDeclineFragment;
import currency.ChangeWalletCurrencyFragment;

/**
 * Holds the component implementations for the app and the builders that open each narrower scope.
 * Each scope keeps references to all of its parents, so a fragment-level component can still reach
 * activity-level, retained and singleton bindings.
 */
public abstract class DaggerDirectComponent {

  /*
   * Generated dependency wiring: builders for the nested component layers and the
   * singleton component's bindings and the accessors its nested components use.
   */

  // Generated dependency-injection component: nested component builders and implementations,
  // and the singleton component's provider fields with their accessors. Members used here but
  // not declared in this file are declared in the other parts of this class.

  /**
   * Abstract outer class that only groups the nested component and builder classes; it cannot be
   * created directly, only its nested types are.
   */

  /**
   * Holds the component and builder classes for each scope. Each child component or builder is
   * handed references to its enclosing components, so bindings from any outer scope stay reachable
   * from inner ones.
   */

  /**
   * Holds the nested component and builder types for each Hilt scope. An inner component keeps
   * references to every enclosing scope, so a binding at any level can be resolved from its own
   * scope or any outer one.
   */

  /**
   * Holds the builder and component types behind the Hilt scope chain: singleton, then
   * activity-retained, then activity and view model, then fragment. Each child keeps references to
   * its parents so its bindings can reach anything its ancestors provide.
   */

  /**
   * Holds the component and builder classes for each scope, from service and activity-retained down
   * to fragment and view. Each class keeps references to the parent components it was created from.
   */

  /**
   * Holds the service, view, view-model and fragment component classes. Each child is built from its
   * parent instances and keeps them in final fields, so a child only resolves through the parent
   * chain it was built with.
   */

  // Dependency graph: activity and activity-retained component builders, and the fragment
  // component that routes each fragment type to its member injection.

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
      MyInstanceIDServiceInjector.injectAppsflyerWrapper(instance, (AppsflyerWrapper) SingletonComponentImpl.getAppsFlyerWrapperProvider(singletonComponent).get());
      MyInstanceIDServiceInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) singletonComponent.buildTypeProvider.get());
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

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The builder takes all four parents up front, so the only thing a caller can leave out is the
     * view.
     */
    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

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
      // Null is rejected at set time, so the error appears at the call that passed it and not
      // later in build(). Calling view(...) again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builder for ViewWithFragmentC. The parents are fixed when the builder is created, and only the
   * view is set afterwards. view(...) must be called before build().
   */
  private static final class ViewWithFragmentCBuilder_P8 implements DirectApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The builder takes all four parents up front, so the only thing a caller can leave out is the
     * view.
     */
    private ViewWithFragmentCBuilder_P8(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public DirectApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with an exception if view(...) was never called. A null view cannot reach this
      // point, because view(...) rejects null when it is set.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() call returns a new component. Calling build() twice on the same builder gives
      // two separate components that share the same parents.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder_P8 view(View view) {
      // Null is rejected at set time, so the error appears at the call that passed it and not
      // later in build(). Calling view(...) again replaces the earlier value.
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

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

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
      // Rejects null right away. A second call overwrites the stored fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builder for FragmentC. The singleton, retained and activity parents are fixed at construction.
   * fragment(...) is required before build().
   */
  private static final class FragmentCBuilder_P8 implements DirectApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder_P8(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DirectApplication_HiltComponents.FragmentC build() {
      // Fails if fragment(...) was never called. A null fragment has already been rejected by the
      // setter.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder_P8 fragment(Fragment fragment) {
      // Rejects null right away. A second call overwrites the stored fragment.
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

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private ActivityCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is refused here, so build() only has to detect the case where the activity was never
      // set.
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
   * Builder for ActivityC. Only the singleton and retained parents are known at creation. The
   * activity must be supplied before build().
   */
  private static final class ActivityCBuilder_P8 implements DirectApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder_P8(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder_P8 activity(Activity activity) {
      // Null is refused here, so build() only has to detect the case where the activity was never
      // set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called. A new ActivityCImpl is created on every build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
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
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected when the holder is set. Setting it again replaces the earlier holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Builder for ActivityRetainedC. The only value it needs besides the singleton parent is the
   * SavedStateHandleHolder.
   */
  private static final class ActivityRetainedCBuilder_P8 implements DirectApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder_P8(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityRetainedC build() {
      // The holder is mandatory, so building without calling savedStateHandleHolder(...) fails
      // here and not later inside the component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder_P8 savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected when the holder is set. Setting it again replaces the earlier holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * View-model scope. It keeps one provider field per view-model binding and a set of factory
   * methods for the use cases those view models need. The provider fields are assigned in
   * initialize(...). Before that call they are null.
   */
  private static final class ViewModelCImpl extends DirectApplication_HiltComponents.ViewModelC {
    /**
     * These fields use the raw Provider type, so get() returns Object and callers must cast the
     * result.
     */
    private Provider viewModelProvider0;

    private Provider viewModelProvider1;

    private Provider viewModelProvider2;

    private Provider viewModelProvider3;

    private Provider viewModelProvider4;

    private Provider viewModelProvider5;

    private Provider viewModelProvider6;

    private Provider viewModelProvider7;

    private Provider viewModelProvider8;

    private Provider viewModelProvider9;

    private Provider viewModelProvider10;

    private Provider viewModelProvider11;

    private Provider viewModelProvider12;

    private Provider viewModelProvider13;

    private Provider viewModelProvider14;

    private Provider viewModelProvider15;

    private Provider viewModelProvider16;

    private Provider viewModelProvider17;

    private Provider viewModelProvider18;

    private Provider viewModelProvider19;

    private Provider viewModelProvider20;

    private Provider viewModelProvider21;

    private Provider viewModelProvider22;

    private Provider viewModelProvider23;

    private Provider viewModelProvider24;

    private Provider viewModelProvider25;

    private Provider viewModelProvider26;

    private Provider viewModelProvider27;

    private Provider viewModelProvider28;

    private Provider viewModelProvider29;

    private Provider viewModelProvider30;

    private Provider viewModelProvider31;

    private Provider viewModelProvider32;

    private Provider viewModelProvider33;

    private Provider viewModelProvider34;

    private Provider viewModelProvider35;

    private Provider viewModelProvider36;

    private Provider viewModelProvider37;

    private Provider viewModelProvider38;

    private Provider viewModelProvider39;

    private Provider viewModelProvider40;

    private Provider viewModelProvider41;

    private Provider viewModelProvider42;

    private Provider viewModelProvider43;

    private Provider viewModelProvider44;

    private Provider viewModelProvider45;

    private Provider viewModelProvider46;

    private Provider viewModelProvider47;

    private Provider viewModelProvider48;

    private Provider viewModelProvider49;

    private Provider viewModelProvider50;

    private Provider viewModelProvider51;

    private Provider viewModelProvider52;

    private Provider viewModelProvider53;

    private Provider viewModelProvider54;

    private Provider viewModelProvider55;

    private Provider viewModelProvider56;

    private Provider viewModelProvider57;

    private Provider viewModelProvider58;

    private Provider viewModelProvider59;

    private Provider viewModelProvider60;

    private Provider viewModelProvider61;

    private Provider viewModelProvider62;

    private Provider viewModelProvider63;

    private Provider viewModelProvider64;

    private Provider viewModelProvider65;

    private Provider viewModelProvider66;

    private Provider viewModelProvider67;

    private Provider viewModelProvider68;

    private Provider viewModelProvider69;

    private Provider viewModelProvider70;

    private Provider viewModelProvider71;

    private Provider viewModelProvider72;

    private Provider viewModelProvider73;

    private Provider viewModelProvider74;

    private Provider viewModelProvider75;

    private Provider viewModelProvider76;

    private Provider viewModelProvider77;

    private Provider viewModelProvider78;

    /**
     * Alias of this, passed to each SwitchingProvider so a provider can call back into this
     * component's factory methods. Because it is a field initializer, it is set before any
     * constructor code runs.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Shared repositories come from this parent through its providers. The factory methods below
     * create a new use case on every call but reuse the repositories this parent provides.
     */
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Every factory method in this class creates a new object on each call, and none of the
     * results are cached. Two view models that ask for the same use case get separate instances.
     * Only what sits behind the singleton providers is shared.
     */
    private ObserveProfileUseCase observeProfileUseCase() {
      // The cast is needed because the provider is raw and get() returns Object. If the binding's
      // type changes, the failure shows up here at runtime as a ClassCastException, not at compile
      // time.
      return new ObserveProfileUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private DirectDataUseCase directDataUseCase() {
      return new DirectDataUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get());
    }

    private SessionInteractor sessionInteractor() {
      // All six collaborators are fetched again on every call. The two state holders come from
      // singleton providers, and the other four come from methods on the singleton component.
      return new SessionInteractor(singletonCImpl.sessionRepository(), singletonCImpl.tradingSessionManager(), singletonCImpl.sessionAnalytics(), singletonCImpl.sessionPreferences(), (SessionStateHolder) singletonCImpl.sessionStateHolderProvider.get(), (SessionEventsHolder) singletonCImpl.sessionEventsHolderProvider.get());
    }

    private TradeFormBuilder tradeFormBuilder() {
      // The builder gets its own new PriceFormatter and DirectValueMapper. It does not share them
      // with the validator, even though both are built from the same set of arguments.
      return new TradeFormBuilder(new PriceFormatter(), tradeFormDefaults(), new DirectValueMapper(), volumeFormatter(), marginFormatter());
    }

    private NoticeLoader noticeLoader() {
      return new NoticeLoader(singletonCImpl.noticesRepository());
    }

    private ProfileWalletsUseCase profileWalletsUseCase() {
      return new ProfileWalletsUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (WalletsRepository) singletonCImpl.walletsRepositoryProvider.get());
    }

    private SyncPushSettingsUseCase syncPushSettingsUseCase() {
      return new SyncPushSettingsUseCase((PushSettingsRepository) singletonCImpl.pushSettingsRepositoryProvider.get(), (PushTokenProvider) singletonCImpl.pushTokenProviderProvider.get());
    }

    private TradeFormValidator tradeFormValidator() {
      // The arguments have the same types, in the same order, as for TradeFormBuilder. Keep the
      // two in step if the form setup changes, otherwise building and validating could run on
      // different settings.
      return new TradeFormValidator(new PriceFormatter(), tradeFormDefaults(), new DirectValueMapper(), volumeFormatter(), marginFormatter());
    }

    private NoticeInteractor noticeInteractor() {
      // The notices repository is requested twice: once directly and once inside noticeLoader(). A
      // NoticeMapper is created new for each interactor.
      return new NoticeInteractor(singletonCImpl.noticesRepository(), noticeLoader(), new NoticeMapper());
    }

    private ObserveWalletsUseCase observeWalletsUseCase() {
      return new ObserveWalletsUseCase((WalletsRepository) singletonCImpl.walletsRepositoryProvider.get());
    }

    private NoticeProfileUseCase noticeProfileUseCase() {
      return new NoticeProfileUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private CreateTradingAccountUseCase createTradingAccountUseCase() {
      // Runs on the IO dispatcher, which comes from a static module method and not from this
      // component. The account-configuration and account-types use cases are created new for this
      // call.
      return new CreateTradingAccountUseCase(accountConfigurationUseCase(), tradingAccountTypesUseCase(), singletonCImpl.tradingAccountsAnalytics(), (TradingAccountFabricateRepository) singletonCImpl.tradingAccountFabricateRepositoryProvider.get(), IoDispatcherModule.provideIoDispatcher());
    }

    private DirectProfileUseCase directProfileUseCase() {
      return new DirectProfileUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private ProfilePromotionsUseCase profilePromotionsUseCase() {
      return new ProfilePromotionsUseCase((PromotionsRepository) singletonCImpl.promotionsRepositoryProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private GetPushSettingsUseCase getPushSettingsUseCase() {
      return new GetPushSettingsUseCase((PushSettingsRepository) singletonCImpl.pushSettingsRepositoryProvider.get());
    }

    private PrepareTradingAccountUseCase prepareTradingAccountUseCase() {
      // Uses the same IO dispatcher source and the same fabricate repository as
      // createTradingAccountUseCase(). It does not take the account-configuration use case.
      return new PrepareTradingAccountUseCase(tradingAccountTypesUseCase(), singletonCImpl.tradingAccountsAnalytics(), (TradingAccountFabricateRepository) singletonCImpl.tradingAccountFabricateRepositoryProvider.get(), IoDispatcherModule.provideIoDispatcher());
    }

    private TextsUseCase textsUseCase() {
      return new TextsUseCase(singletonCImpl.resourcesProvider());
    }

    private DirectStatusUseCase directStatusUseCase() {
      return new DirectStatusUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get());
    }

    private BannerUseCase bannerUseCase() {
      return new BannerUseCase(singletonCImpl.bannersRepository());
    }

    private GetTradingSettingsUseCase getTradingSettingsUseCase() {
      return new GetTradingSettingsUseCase(singletonCImpl.tradingSettingsRepository());
    }

    private ObserveQuotesUseCase observeQuotesUseCase() {
      // The current-account use case is created new for each quotes use case, and so is the
      // SymbolMapper.
      return new ObserveQuotesUseCase(currentAccountUseCase(), new SymbolMapper(), (QuotesRepository) singletonCImpl.quotesRepositoryProvider.get());
    }

    private MarketsUseCase marketsUseCase() {
      return new MarketsUseCase(marketsInteractor());
    }

    private PromotionsUseCase promotionsUseCase() {
      return new PromotionsUseCase((PromotionsRepository) singletonCImpl.promotionsRepositoryProvider.get());
    }

    private AttributionTrackingUseCase attributionTrackingUseCase() {
      // Pulls together the attribution repository, the Appsflyer wrapper, the Crashlytics
      // provider, the profile repository and resources. Each one is fetched on every call.
      return new AttributionTrackingUseCase(singletonCImpl.attributionRepository(), (AppsflyerWrapper) singletonCImpl.appsflyerWrapperProvider.get(), (CrashlyticsProvider) singletonCImpl.crashlyticsProviderProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.resourcesProvider());
    }

    private DirectSettingsUseCase directSettingsUseCase() {
      return new DirectSettingsUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get());
    }

    private HistoryPresenter historyPresenter() {
      // The presenter runs on the default dispatcher, unlike the trading-account use cases, which
      // receive the IO dispatcher. Its history-period use case is built new for each presenter.
      return new HistoryPresenter(historyUseCase(), historyFilterUseCase(), singletonCImpl.tradingSessionManager(), singletonCImpl.instrumentsRepository(), historyPeriodUseCase(), DefaultDispatcherModule.provideDefaultDispatcher());
    }

    private BuildInfoUseCase buildInfoUseCase() {
      return new BuildInfoUseCase((AppStore) singletonCImpl.appStoreProvider.get(), (BuildTypeProvider) singletonCImpl.buildTypeProviderProvider.get());
    }

    private SupportUseCase supportUseCase() {
      return new SupportUseCase(singletonCImpl.supportRepository());
    }

    private ObserveInAppNotificationsUseCase observeInAppNotificationsUseCase() {
      return new ObserveInAppNotificationsUseCase((InAppNotificationRepository) singletonCImpl.inAppNotificationRepositoryProvider.get());
    }

    private HistoryPeriodUseCase historyPeriodUseCase() {
      // Reads from the singleton AppStore, so every instance sees the same store.
      return new HistoryPeriodUseCase((AppStore) singletonCImpl.appStoreProvider.get());
    }

    private RefreshProfileUseCase refreshProfileUseCase() {
      return new RefreshProfileUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private GetAccountsUseCase getAccountsUseCase() {
      return new GetAccountsUseCase((AccountRepository) singletonCImpl.accountRepositoryProvider.get());
    }

    private MarkInAppNotificationReadUseCase markInAppNotificationReadUseCase() {
      return new MarkInAppNotificationReadUseCase((InAppNotificationRepository) singletonCImpl.inAppNotificationRepositoryProvider.get());
    }

    // One switching provider per view model binding, selected by its id.
    private void initialize(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      // Creating these providers does not build any view model. A view model is only constructed
      // when its provider's get() is called. The integer passed last selects the binding, and
      // every id from 0 to 78 is assigned in this method.
      this.viewModelProvider0 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.viewModelProvider1 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.viewModelProvider2 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.viewModelProvider3 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.viewModelProvider4 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.viewModelProvider5 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.viewModelProvider6 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.viewModelProvider7 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.viewModelProvider8 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.viewModelProvider9 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.viewModelProvider10 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.viewModelProvider11 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.viewModelProvider12 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.viewModelProvider13 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.viewModelProvider14 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.viewModelProvider15 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.viewModelProvider16 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.viewModelProvider17 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.viewModelProvider18 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.viewModelProvider19 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.viewModelProvider20 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.viewModelProvider21 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.viewModelProvider22 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.viewModelProvider23 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.viewModelProvider24 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.viewModelProvider25 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.viewModelProvider26 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.viewModelProvider27 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.viewModelProvider28 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.viewModelProvider29 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.viewModelProvider30 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.viewModelProvider31 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.viewModelProvider32 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.viewModelProvider33 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.viewModelProvider34 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.viewModelProvider35 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.viewModelProvider36 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.viewModelProvider37 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.viewModelProvider38 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.viewModelProvider39 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.viewModelProvider40 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.viewModelProvider41 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.viewModelProvider42 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.viewModelProvider43 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.viewModelProvider44 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.viewModelProvider45 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.viewModelProvider46 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.viewModelProvider47 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.viewModelProvider48 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.viewModelProvider49 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.viewModelProvider50 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.viewModelProvider51 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.viewModelProvider52 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.viewModelProvider53 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.viewModelProvider54 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.viewModelProvider55 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.viewModelProvider56 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.viewModelProvider57 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.viewModelProvider58 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.viewModelProvider59 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.viewModelProvider60 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.viewModelProvider61 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.viewModelProvider62 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.viewModelProvider63 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.viewModelProvider64 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.viewModelProvider65 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.viewModelProvider66 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.viewModelProvider67 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.viewModelProvider68 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.viewModelProvider69 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.viewModelProvider70 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.viewModelProvider71 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.viewModelProvider72 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.viewModelProvider73 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.viewModelProvider74 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.viewModelProvider75 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.viewModelProvider76 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.viewModelProvider77 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.viewModelProvider78 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
    }

    /**
     * Like the other DirectRepository-based use cases, this gets the one repository instance held
     * by the singleton provider.
     */
    private DirectConfigUseCase directConfigUseCase() {
      return new DirectConfigUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get());
    }

    private ObserveAccountsUseCase observeAccountsUseCase() {
      return new ObserveAccountsUseCase((AccountRepository) singletonCImpl.accountRepositoryProvider.get());
    }

    private GetDeeplinkUseCase getDeeplinkUseCase() {
      return new GetDeeplinkUseCase((DeeplinkRepo) singletonCImpl.deeplinkRepoProvider.get());
    }

    private ImageDocumentsUseCase imageDocumentsUseCase() {
      // Combines the image-document DAO with the profile repository. Both come from singleton
      // providers.
      return new ImageDocumentsUseCase((ImageDocumentDao) singletonCImpl.imageDocumentDaoProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private LabelsProvider labelsProvider() {
      return new LabelsProvider(singletonCImpl.resourcesProvider());
    }

    private FormattedTextsUseCase formattedTextsUseCase() {
      // A new TextsMapper is created for each use case. Resources come from the singleton
      // component.
      return new FormattedTextsUseCase(new TextsMapper(), singletonCImpl.resourcesProvider());
    }

    private PaymentProvidersUseCase paymentProvidersUseCase() {
      return new PaymentProvidersUseCase((PaymentProvidersRepository) singletonCImpl.paymentProvidersRepositoryProvider.get());
    }

    private GetProfileUseCase getProfileUseCase() {
      return new GetProfileUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private ClearDeeplinkUseCase clearDeeplinkUseCase() {
      return new ClearDeeplinkUseCase((DeeplinkRepo) singletonCImpl.deeplinkRepoProvider.get());
    }

    private SaveTradingSettingsUseCase saveTradingSettingsUseCase() {
      return new SaveTradingSettingsUseCase(singletonCImpl.tradingSettingsRepository());
    }

    private DirectActionUseCase directActionUseCase() {
      return new DirectActionUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get());
    }

    private UpdateProfileUseCase updateProfileUseCase() {
      return new UpdateProfileUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private EventsUseCase eventsUseCase() {
      return new EventsUseCase(singletonCImpl.eventsRepository());
    }

    private DirectResourceUseCase directResourceUseCase() {
      return new DirectResourceUseCase(singletonCImpl.directDocumentsRepository());
    }

    private PaymentMethodsUseCase paymentMethodsUseCase() {
      // Depends only on the payment-providers mapper. It does not use the payment-providers
      // repository directly.
      return new PaymentMethodsUseCase(paymentProvidersMapper());
    }

    private ContentUseCase contentUseCase() {
      return new ContentUseCase(singletonCImpl.contentRepository());
    }
  }
  /**
   * Component for one Android Service. It keeps a reference to the singleton component and nothing
   * else, so every member it injects comes from an application-wide binding.
   * Component for a single Android service. It keeps only the singleton parent and reads every
   * injected field through that parent's providers.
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
     * Entry point for the service. It delegates to the private injector and ignores that
     * injector's return value.
     */
    @Override
    public void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService) {
      injectMyInstanceIDService2(myInstanceIDService);
    }

    /**
     * Fills the three fields of MyInstanceIDService in this order: Iterable push manager,
     * AppsFlyer wrapper, build-type provider. Each value is fetched with get() at injection
     * time, not when the field is later read. The casts are required because the Provider
     * fields are raw. The argument is returned so the call can be used as an expression.
     */
    private MyInstanceIDService injectInstanceIdService(MyInstanceIDService service) {
      PushServiceMembersInjector.injectIterableSdk(service, (IterablePushManager) SingletonComponentImpl.getIterablePushManagerProvider(singletonComponent).get());
      PushServiceMembersInjector.injectAppsflyerWrapper(service, (AppsflyerWrapper) SingletonComponentImpl.getAppsFlyerWrapperProvider(singletonComponent).get());
      PushServiceMembersInjector.injectBuildTypeProvider(service, (BuildTypeProvider) SingletonComponentImpl.getBuildTypeProvider(singletonComponent).get());
      return service;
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
   * Service-level component for MyInstanceIDService. Every binding it hands out is read from the
   * singleton component, so it holds only that parent.
   */
  private static final class ServiceComponent2_P2 extends DirectApplication_HiltComponents$ServiceC {
    private final ServiceComponent2_P2 self = this;

    private final SingletonComponentImpl singletonComponent;

    private ServiceComponent2_P2(SingletonComponentImpl singletonComponent, Service service) {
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
   * Service-scoped component. It keeps only the singleton component, and injects
   * MyInstanceIDService with bindings read from that component's providers.
   */
  private static final class ServiceComponent2_P4 extends DirectApplication_HiltComponents.ServiceC {
    private final ServiceComponent2_P4 self = this;

    private final SingletonComponentImpl singletonComponent;

    private ServiceComponent2_P4(SingletonComponentImpl singletonComponent,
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
   * Only the singleton component is kept. Services therefore see singleton bindings, but nothing
   * from activity or retained scope.
   */
  private static final class ServiceComponent2_P10 extends DirectApplication_HiltComponents.ServiceC {
    private final SingletonComponentImpl singletonComponent;

    private final ServiceComponent2_P10 self = this;

    private ServiceComponent2_P10(SingletonComponentImpl singletonComponent, Service serviceParam) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectMyInstanceIDService(MyInstanceIDService service) {
      injectMyInstanceIDService2(service);
    }

    /**
     * Each field gets the singleton's binding through get() at injection time, cast from a raw
     * Provider. It returns the instance it was given, and the caller discards it.
     */
    private MyInstanceIDService injectMyInstanceIDService2(MyInstanceIDService instance) {
      PushServiceMembersInjector.injectIterableSdk(instance, (IterablePushManager) SingletonComponentImpl.getIterablePushManager(singletonComponent).get());
      PushServiceMembersInjector.injectAppsflyerWrapper(instance, (AppsflyerWrapper) SingletonComponentImpl.getAppsflyerWrapper(singletonComponent).get());
      PushServiceMembersInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) SingletonComponentImpl.getBuildTypeProvider(singletonComponent).get());
      return instance;
    }
  }

  /**
   * Service-level component. It keeps only the singleton component it was created from.
   */
  private static final class ServiceComponent2_P11 extends DirectApplication_HiltComponents$ServiceC {
    private final ServiceComponent2_P11 self = this;
    private final SingletonComponentImpl singletonComponent;

    /**
     * The service argument is accepted to match the builder's signature but is not stored.
     * Nothing in this class reads it after construction.
     */
    private ServiceComponent2_P11(SingletonComponentImpl singletonComponent, Service service) {
      this.singletonComponent = singletonComponent;
    }

    /**
     * Fills the three fields in a fixed order and returns the same instance it was given. Each
     * value is fetched from the singleton's provider at the moment of injection, not when this
     * component was created.
     */
    private MyInstanceIDService injectMyInstanceIDService2(MyInstanceIDService instance) {
      app.push.PushServiceMembersInjector.injectIterableSdk(instance,
          (com.pelmemex.direct.IterablePushManager) SingletonComponentImpl.getIterablePushManagerProvider(singletonComponent).get());
      app.push.PushServiceMembersInjector.injectAppsflyerWrapper(instance,
          (AppsflyerWrapper) SingletonComponentImpl.getAppsflyerWrapperProvider(singletonComponent).get());
      app.push.PushServiceMembersInjector.injectBuildTypeProvider(instance,
          (BuildTypeProvider) SingletonComponentImpl.getBuildTypeProvider(singletonComponent).get());
      return instance;
    }

    @Override
    public void injectMyInstanceIDService(MyInstanceIDService service) {
      // Delegates to the private method and drops its return value, since the caller already
      // holds the instance.
      injectMyInstanceIDService2(service);
    }
  }

  private static final class ServiceComponent2_P12 extends DirectApplication_HiltComponents.ServiceC {
    private final ServiceComponent2_P12 self = this;

    private final SingletonComponentImpl singletonCImpl;

    private ServiceComponent2_P12(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Fills the three injected fields from singleton providers. Each get() runs at injection time,
     * so the service receives whatever those providers return at that moment. The casts are needed
     * because Provider is used raw; a binding of the wrong type fails here with
     * ClassCastException, not at compile time.
     */
    private MyInstanceIDService injectMyInstanceIDService2(MyInstanceIDService instance) {
      MyInstanceIDService_MembersInjector.injectIterableSdk(instance, (IterablePushManager) SingletonComponentImpl.iterablePushManagerProvider(singletonCImpl).get());
      MyInstanceIDService_MembersInjector.injectAppsflyerWrapper(instance, (AppsflyerWrapper) SingletonComponentImpl.appsFlyerWrapperProvider(singletonCImpl).get());
      MyInstanceIDService_MembersInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) SingletonComponentImpl.buildTypeProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Delegates to the private method, which hands back the same instance it was given.
     */
    @Override
    public void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService) {
      injectMyInstanceIDService2(myInstanceIDService);
    }
  }

  /**
   * Keeps references to the singleton, activity-retained and activity components, so a live
   * ViewComponent2 keeps its activity component reachable.
   * View-level component. It holds references to all three parent levels so bindings can be
   * drawn from any of them.
   */
  private static final class ViewComponent2 extends DirectApplication_HiltComponents.ViewC {
    private final ViewComponent2 self = this;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    /**
     * The view argument is not stored. Only the parent components are kept.
     */
    private ViewComponent2(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, View viewParam) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * View-level component. It keeps the three parent components. The View reaches the constructor
   * already checked non-null by the builder, but it is not stored.
   */
  private static final class ViewComponent2_P7 extends DirectApplication_HiltComponents$ViewC {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final ActivityComponentImpl activityComponent;
    private final ViewComponent2_P7 self = this;

    private ViewComponent2_P7(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, View view) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Like the fragment-hosted variant but without a fragment ancestor, so only activity, retained
   * and singleton bindings are reachable from here.
   */
  private static final class ViewComponent2_P10 extends DirectApplication_HiltComponents.ViewC {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final ViewComponent2_P10 self = this;

    private ViewComponent2_P10(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, View view) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * Fragment-scoped component. Every inject method fills BaseFragment's router and cryptography
   * manager first, then any subclass fields. A field added to BaseFragment must therefore be added
   * to every inject method here. The factory methods below call new on each call and cache
   * nothing, so two calls give two distinct objects.
   * Fragment-level component. Each public inject method routes one fragment type to a private
   * injector that sets its members. It holds the singleton and activity components, which those
   * injectors read from. Several fragment types share one injector, so a change to a shared
   * injector affects every fragment routed to it.
   */
  private static final class FragmentComponentImpl extends DirectApplication_HiltComponents.FragmentC {
    /**
     * These provider fields are not final and stay null until assigned. Calling get() on one that
     * is still null throws NullPointerException during injection.
     */
    private Provider chatDeepLinkParamsResolverProvider;
    /**
     * These provider fields are not final and stay null until initializeProviders assigns them
     * in the constructor. The inject methods that call get() on them assume the constructor
     * has finished.
     */
    private Provider qrCodePaymentViewModelFactoryProvider;

    private Provider assistedFactoryProvider;
    private Provider factoryProvider;
    private Provider accountsProvider;

    private Provider viewModelFactoryProvider;
    private Provider componentFactoryProvider;
    private Provider screenFactoryProvider;
    private Provider primerDepositViewModelFactoryProvider;
    private final FragmentComponentImpl self = this;
    /**
     * Untyped provider read only by the registration-wallet injector below. Its get() result is
     * cast to FullRegistrationViewModel.Factory, so it must only ever be bound to that factory
     * type.
     */
    private Provider fullRegistrationViewModelFactoryProvider;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final ActivityComponentImpl activityComponent;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments resolve view models with the same
      // factory setup as their host activity.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Empty on purpose within this component. TradingDisclaimerDialog gets no members here, so any
     * field it expects to be injected stays unset.
     */
    @Override
    public void injectSettingsTradingDisclaimer(
        TradingDisclaimerDialog settingsTradingDisclaimer) {
    }

    @Override
    public void injectCameraFragment(VerificationCameraFragment cameraFragment) {
      injectCamera(cameraFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePassword(changePasswordFragment);
    }
    private final Fragment fragment;

    /**
     * A new instance is made for each fragment component build, so provider fields are not
     * shared between fragments.
     */
    private FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
                   ActivityRetainedComponentImpl activityRetainedCImpl,
                   ActivityComponentImpl activityComponent,
                   Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponent = activityComponent;
      this.activityCImpl = activityComponent;
      this.fragment = fragment;
      // Runs only after every field above is assigned, so anything initializeProviders
      // creates can already read the parent components and the fragment. Moving this call
      // above the assignments would hand it nulls.
      initializeProviders(fragment);
    }

    /**
     * These static accessors take the component as an argument and delegate to its instance
     * method. This lets code outside this class reach fragment-level bindings through a
     * component reference.
     */
    static fragmentstate.FragmentStateProvider accessFragmentStateProvider(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.fragmentStateProvider();
    }

    /**
     * All fragment injectors set the router and cryptography manager first, since those belong
     * to BaseFragment. Any subclass-specific member is injected after them. Each injector
     * returns the same object it received.
     */
    private buildtype.BuildTypeFragment injectBuildTypeFragment(buildtype.BuildTypeFragment instance) {
      // Provider is used raw throughout this file, so every get() result is cast to the
      // parameter type. A binding of the wrong type surfaces as a ClassCastException at
      // injection time, not at compile time.
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      // The cryptography manager is obtained by a direct call on the singleton component,
      // not through a provider. It is fetched again on every injection.
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      buildtype.BuildTypeFragmentMembersInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) SingletonComponentImpl.getBuildTypeProvider(singletonCImpl).get());
      return instance;
    }

    private com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainFragment injectPersonalDetailsChain(com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    @Override
    public void injectPersonalDetailsChainFragment(
        PersonalDetailsChainFragment personalDetailsChainFragment) {
      injectPersonalDetailsChain(personalDetailsChainFragment);
    }

    @Override
    public void injectPersonalInfoAddressVerificationFragment(
        PersonalInfoAddressVerificationFragment personalInfoAddressVerificationFragment) {
      injectAddDocument(personalInfoAddressVerificationFragment);
    }

    @Override
    public void injectSettingsProfileDocumentsUploadFragment(
        ProfileDocumentsUploadFragment settingsProfileDocumentsUploadFragment) {
      injectDocumentsUploadFragment(settingsProfileDocumentsUploadFragment);
    }

    private deposit.web2.WebViewDepositFragment injectWebViewDepositFragment(deposit.web2.WebViewDepositFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // The web view manager is taken from the enclosing activity component, not the
      // singleton. Its lifetime follows the activity component this fragment component was
      // built under.
      deposit.web2.WebViewDepositFragment_MembersInjector.injectWebViewManager(instance, (deposit.share.DepositWebViewManager) ActivityComponentImpl.getDepositWebViewManagerProvider(activityComponent).get());
      return instance;
    }

    static fragmentresult.FragmentResultHandler accessFragmentResultHandler(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.fragmentResultHandler();
    }

    private com.pelmemex.direct.ui.main.getstarted.failed.GetStartedFailedFragment injectGetStartedFailedFragment(com.pelmemex.direct.ui.main.getstarted.failed.GetStartedFailedFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.personalInfoAddDocument.addDocument.AddDocumentFragment injectAddDocumentFragment(com.pelmemex.direct.ui.personalInfoAddDocument.addDocument.AddDocumentFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferFragment injectWireTransferFragment(com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    static fragmentargs.FragmentArgumentsReader accessFragmentArgumentsReader(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.fragmentArgumentsReader();
    }

    private routing.RoutedFragment injectRoutedFragment(routing.RoutedFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferFragment injectPoaTransfer(com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    @Override
    public void injectPoaTransferFragment(PoaTransferFragment poaTransferFragment) {
      injectPoaTransfer(poaTransferFragment);
    }

    @Override
    public void injectAppUpdateComposableFragment(
        AppUpdateComposableFragment appUpdateComposableFragment) {
      // AppUpdateComposableFragment is routed to injectBuildTypeFragment and gets only what that
      // injector sets.
      injectBuildTypeFragment(appUpdateComposableFragment);
    }

    @Override
    public void injectQrMobileBankingFragment(QrMobileBankingFragment qrMobileBankingFragment) {
      injectQrMobileBanking(qrMobileBankingFragment);
    }

    @Override
    public void injectSettingsPasscodeChangeFragment(
        PasscodeChangeFragment settingsPasscodeChangeFragment) {
      injectPasscodeChangeFragment(settingsPasscodeChangeFragment);
    }

    private com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment injectWithdrawFragment(com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    static fragmentnav.FragmentNavigator accessFragmentNavigator(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.fragmentNavigator();
    }

    private com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddFragment injectBankAccountAdd(com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    @Override
    public void injectBankAccountAddFragment(BankAccountAddFragment bankAccountAddFragment) {
      injectBankAccountAdd(bankAccountAddFragment);
    }

    @Override
    public void injectSettingsAppearanceFragment(
        AppearanceSettingsFragment settingsAppearanceFragment) {
      injectAppearance(settingsAppearanceFragment);
    }

    @Override
    public void injectIdentityVerificationFragment(
        DocumentSelectionFragment identityVerificationFragment) {
      injectVerificationFragment(identityVerificationFragment);
    }

    @Override
    public void injectDepositPermissionFragment(DepositPermissionFragment depositPermissionFragment) {
      injectTalleLia(depositPermissionFragment);
    }

    @Override
    public void injectSettingsGalleNexFragment(
        LegalInformationFragment settingsGalleNexFragment) {
      injectLegalInformation(settingsGalleNexFragment);
    }

    @Override
    public void injectTransferFragment(TransferFragment transferFragment) {
      injectTransferFragment2(transferFragment);
    }

    @Override
    public void injectRegistrationFinishedFragment(
        RegistrationFinishedFragment registrationFinishedFragment) {
      injectRegistrationFinished(registrationFinishedFragment);
    }

    private com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragment injectPrimerDeposit(com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // This depends on primerDepositViewModelFactoryProvider having been set in the
      // constructor. The Provider type is raw, so get() returns Object and the cast is
      // checked only when this line runs.
      com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragmentMembersInjector.injectAssistedFactory(instance,
          (PrimerDepositViewModel.Factory) primerDepositViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void injectPrimerDepositFragment(PrimerDepositFragment primerDepositFragment) {
      injectPrimerDeposit(primerDepositFragment);
    }

    private com.pelmemex.direct.ui.main.wallet.withdraw.success.WithdrawSuccessFragment injectWithdrawSuccessFragment(com.pelmemex.direct.ui.main.wallet.withdraw.success.WithdrawSuccessFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    static com.pelmemex.feature.nationality.presentation.viewmodel.NationalityArguments accessNationalityArguments(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.nationalityArguments();
    }

    /**
     * Only the base members are injected here. This fragment gets no bindings of its own from
     * this component.
     */
    private secure.SecureFragment injectSecureFragment(secure.SecureFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment injectQrCodeScan(com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // The factory comes from this fragment component's own provider, not from the
      // singleton. Each fragment component therefore supplies the factory its fragment uses
      // to create the view model.
      com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragmentMembersInjector.injectAssistedFactory(instance,
          (QrCodePaymentViewModel.Factory) qrCodePaymentViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void injectQrCodePaymentFragment(QrCodePaymentFragment qrCodePaymentFragment) {
      injectQrCodeScan(qrCodePaymentFragment);
    }

    @Override
    public void injectSettingsLoginSecurityFragment(
        LoginSecurityFragment settingsLoginSecurityFragment) {
      injectLoginSecurityFragment(settingsLoginSecurityFragment);
    }

    @Override
    public void injectDepositResultFragment(DepositResultFragment depositResultFragment) {
      injectDepositResult(depositResultFragment);
    }

    @Override
    public void injectOrderNewFragment(NewOrderFragment orderNewFragment) {
      injectNewOrderFragment(orderNewFragment);
    }

    @Override
    public void injectSupportSettingsFragment(SettingsSupportFragment supportSettingsFragment) {
      injectSupportFragment(supportSettingsFragment);
    }

    @Override
    public void injectSettingsProfileStatusFragment(
        ProfileStatusFragment settingsProfileStatusFragment) {
      injectProfileStatusFragment(settingsProfileStatusFragment);
    }

    @Override
    public void injectSettingsCloseSurveyFragment(
        SettingsCloseSurveyFragment settingsCloseSurveyFragment) {
      injectCloseSurvey(settingsCloseSurveyFragment);
    }

    @Override
    public void injectSettingsTwoStepVerificationFragment(
        TwoStepVerificationFragment settingsTwoStepVerificationFragment) {
      injectTwoStepFragment(settingsTwoStepVerificationFragment);
    }

    @Override
    public void injectInAppNotificationsFragment(InAppNotificationsFragment inAppNotificationsFragment) {
      injectInAppNotifications(inAppNotificationsFragment);
    }

    @Override
    public void injectLogin2ndFactorFragment(Login2ndFactorFragment login2ndFactorFragment) {
      injectLogin2FactorFragment(login2ndFactorFragment);
    }

    @Override
    public void injectChangeWalletCurrencyFragment(
        ChangeWalletCurrencyFragment changeWalletCurrencyFragment) {
      injectChangeWalletCurrency(changeWalletCurrencyFragment);
    }

    @Override
    public void injectTransferInstructionsFragment(
        TransferInstructionsFragment transferInstructionsFragment) {
      injectTransferInstructionsFragment2(transferInstructionsFragment);
    }

    private textreplace.TextReplaceFragment injectTextReplaceFragment(textreplace.TextReplaceFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // A new use case object is created on every injection, so no two fragments share one
      // instance. The no-argument constructor means it takes nothing from any component.
      textreplace.TextReplaceFragmentMembersInjector.injectTextReplaceIntoRegexUseCase(instance, new regex.TextReplaceIntoRegexUseCase());
      return instance;
    }

    static fragmentlifecycle.FragmentLifecycleObserver accessFragmentLifecycleObserver(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.fragmentLifecycleObserver();
    }

    /**
     * This injector covers BaseFragment itself, and its two injections are the same pair every
     * other fragment injector starts with.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    /**
     * BaseFragment itself goes through injectBaseFragment2. Subclasses with their own inject
     * method do not pass through here.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectDepositFragment(DepositFragment depositFragment) {
      injectDeposit(depositFragment);
    }

    @Override
    public void injectLorviDexPaymentFragment(LorviDexPaymentFragment lorviDexPaymentFragment) {
      // LorviDexPaymentFragment is injected through injectNotificationFragment, so its members
      // follow that injector.
      injectNotificationFragment(lorviDexPaymentFragment);
    }

    /**
     * Sets only the two BaseFragment members, router and cryptography manager.
     * PersonalDetailsSuccessFragment receives nothing of its own from this component.
     */
    private PersonalDetailsSuccessFragment injectPeriodicUpdatesSuccessFragment2(
        PersonalDetailsSuccessFragment instance) {
      // The router comes from the screen-key resolver provider and is cast to Router. If that
      // provider ever yields a type that is not a Router, this throws ClassCastException during
      // injection, not at startup. A fresh get() runs on every injection, so the provider's
      // scoping decides whether fragments share one router.
      BaseFragment_MembersInjector.injectRouter(instance, (Router) DaggerDirectComponent.SingletonComponentImpl.getScreenKeyResolverProvider(singletonCImpl).get());
      // The cryptography manager is taken from the singleton component each time, through the same
      // accessor used for every BaseFragment injection here.
      BaseFragment_MembersInjector.injectCryptographyManager(instance, DaggerDirectComponent.SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private RegistrationWalletFragment injectRegistrationWalletFragment(
        RegistrationWalletFragment instance) {
      // Base-fragment members go in first, and the fragment-specific factory goes in last. This
      // matches superclass-before-subclass order, so adding members here should keep the
      // BaseFragment calls at the top.
      BaseFragment_MembersInjector.injectRouter(instance, (Router) DaggerDirectComponent.SingletonComponentImpl.getScreenKeyResolverProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(instance, DaggerDirectComponent.SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // This is the only member set here beyond the base-fragment pair, and it reads the provider
      // field. That field must hold a provider before any RegistrationWalletFragment is injected,
      // or get() is called on null.
      RegistrationWalletFragment_MembersInjector.injectAssistedFactory(instance, (FullRegistrationViewModel.Factory) fullRegistrationViewModelFactoryProvider.get());
      return instance;
    }

    private basic.BasicFragment injectBasicFragment(basic.BasicFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.main.wallet.withdrawalpermissions.WithdrawalPermissionsFragment injectWithdrawalPermissionsFragment(com.pelmemex.direct.ui.main.wallet.withdrawalpermissions.WithdrawalPermissionsFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    static fragmentlifecycle.FragmentLifecycleOwnerProvider accessFragmentLifecycleOwnerProvider(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.fragmentLifecycleOwnerProvider();
    }

    private com.pelmemex.direct.ui.main.calendar.filter.CalendarFilterFragment injectCalendarFilter(com.pelmemex.direct.ui.main.calendar.filter.CalendarFilterFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    @Override
    public void injectCalendarFilterFragment(CalendarFilterFragment calendarFilterFragment) {
      injectCalendarFilter(calendarFilterFragment);
    }

    private com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment injectRealAccount(com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // Besides the two base members, this fragment also receives the app store from the
      // singleton component.
      realaccounts.RealAccountsFragmentMembersInjector.injectAppStore(instance, (AppStore) SingletonComponentImpl.getAppStoreProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectRealAccountsFragment(RealAccountsFragment realAccountsFragment) {
      injectRealAccount(realAccountsFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    private final ActivityComponentImpl activityCImpl;

    private WithdrawProcessFragment injectWithdrawProcessFragment(WithdrawProcessFragment fragment) {
      // Every fragment takes its router from the singleton routerProvider, so all of them navigate
      // through whatever that provider returns.
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    // Static accessors used by the other component classes.
    static SetRegisteredByReferrerIdUseCase setRegisteredByReferrerIdUseCaseOf(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.setRegisteredByReferrerIdUseCase();
    }

    /**
     * The notification scheduler comes from the singleton component, not from this fragment's
     * scope.
     */
    private CalendarFragment injectCalendar(CalendarFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      CalendarFragment_MembersInjector.injectNotificationScheduler(fragment, (CalendarNotificationScheduler) SingletonComponentImpl.notificationSchedulerProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendar(calendarFragment);
    }

    /**
     * The notification scheduler comes from the singleton component, not from this fragment's
     * scope.
     */
    private CalendarFragment injectCalendarFragment_P12(CalendarFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      CalendarFragment_MembersInjector.injectNotificationScheduler(fragment, (CalendarNotificationScheduler) SingletonComponentImpl.notificationSchedulerProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectSettingsColourSchemeFragment(
        ColourSchemeFragment settingsColourSchemeFragment) {
      injectColorScheme(settingsColourSchemeFragment);
    }

    @Override
    public void injectSettingsCloseBeforeFragment(
        SettingsCloseBeforeFragment settingsCloseBeforeFragment) {
      injectCloseBefore(settingsCloseBeforeFragment);
    }

    @Override
    public void injectDemoAccountsFragment(DemoAccountsFragment demoAccountsFragment) {
      injectDemo(demoAccountsFragment);
    }

    @Override
    public void injectLocalAgentThirdScreenFragment(
        LocalAgentThirdScreenFragment localAgentThirdScreenFragment) {
      // LocalAgentThirdScreenFragment is injected by injectSecondaryFragment.
      injectSecondaryFragment(localAgentThirdScreenFragment);
    }

    @Override
    public void injectTaxIdFragment(TaxIdFragment taxIdFragment) {
      injectTaxIdFragment2(taxIdFragment);
    }

    @Override
    public void injectPaymentProcessFragment(PaymentProcessFragment paymentProcessFragment) {
      injectProcessFragment(paymentProcessFragment);
    }

    @Override
    public void injectPeriodicUpdatesSuccessFragment(
        PersonalDetailsSuccessFragment periodicUpdatesSuccessFragment) {
      // Routes to the helper above, which sets only router and cryptography manager.
      injectPeriodicUpdatesSuccessFragment2(periodicUpdatesSuccessFragment);
    }

    @Override
    public void injectPendingFragment(PendingFragment pendingFragment) {
      injectPendingFragment2(pendingFragment);
    }

    @Override
    public void injectLocalAgentFirstScreenFragment(
        LocalAgentFirstScreenFragment localAgentFirstScreenFragment) {
      // LocalAgentFirstScreenFragment is injected by injectPrimaryFragment.
      injectPrimaryFragment(localAgentFirstScreenFragment);
    }

    @Override
    public void injectDocumentExampleFragment(DocumentUploadFragment documentExampleFragment) {
      // DocumentUploadFragment is injected by injectPoiFragment. DocumentPreviewFragment uses
      // injectPoiFileFragment instead.
      injectPoiFragment(documentExampleFragment);
    }

    @Override
    public void injectOnePaymentFragment(OnePaymentFragment onePaymentFragment) {
      injectOnePayment(onePaymentFragment);
    }

    /**
     * No members are injected into BaseBottomSheetFragment. Subclasses that need dependencies have
     * to get them through their own inject method.
     */
    @Override
    public void injectBottomSheetFragment(BaseBottomSheetFragment bottomSheetFragment) {
    }

    /**
     * BaseComposableFragment has its own injector, separate from the BaseFragment route.
     */
    @Override
    public void injectComposableBaseFragment(BaseComposableFragment composableBaseFragment) {
      injectComposableBase(composableBaseFragment);
    }

    @Override
    public void injectSettingsCloseBlockersFragment(
        CloseBlockersFragment settingsCloseBlockersFragment) {
      injectCloseBlockers(settingsCloseBlockersFragment);
    }

    @Override
    public void injectSpanishDisclaimerFragment(SpanishDisclaimerFragment spanishDisclaimerFragment) {
      injectDisclaimerFragment(spanishDisclaimerFragment);
    }

    @Override
    public void injectSettingsCloseFragment(SettingsCloseFragment settingsCloseFragment) {
      injectClose(settingsCloseFragment);
    }

    @Override
    public void injectLocalAgentSecondScreenFragment(
        LocalAgentSecondScreenFragment localAgentSecondScreenFragment) {
      injectLocalAgentSecondScreen(localAgentSecondScreenFragment);
    }

    @Override
    public void injectGarsaRenFragment(GarsaRenFragment garsaRenFragment) {
      injectGarsaRen(garsaRenFragment);
    }

    @Override
    public void injectSettingsEmailsFragment(EmailSettingsFragment settingsEmailsFragment) {
      injectEmails(settingsEmailsFragment);
    }

    @Override
    public void injectDocumentPreviewFragment(DocumentPreviewFragment documentPreviewFragment) {
      injectPoiFileFragment(documentPreviewFragment);
    }

    @Override
    public void injectSettingsLanguageFragment(LanguageSettingsFragment settingsLanguageFragment) {
      injectLanguage(settingsLanguageFragment);
    }

    @Override
    public void injectNationalityComposeFragment(NationalityFragment nationalityComposeFragment) {
      injectNationalityFragment(nationalityComposeFragment);
    }

    @Override
    public void injectLocalAgentTelegramScreenFragment(
        LocalAgentTelegramFragment localAgentTelegramScreenFragment) {
      // LocalAgentTelegramFragment is injected by injectTrailFragment.
      injectTrailFragment(localAgentTelegramScreenFragment);
    }

    @Override
    public void injectSettingsProfileDocumentsUploadPreviewFragment(
        ElroTorPreviewFragment settingsProfileDocumentsUploadPreviewFragment) {
      // ElroTorPreviewFragment is routed to injectFileUploadFragment, not to the
      // documents-upload injector used for ProfileDocumentsUploadFragment.
      injectFileUploadFragment(settingsProfileDocumentsUploadPreviewFragment);
    }

    /**
     * RegisterBaseFragment and CountriesFragment both read assistedFactoryProvider, so it must be
     * assigned before either injector runs. The cast to RegisterBaseViewModel.Factory fails at
     * runtime if the provider yields another type.
     */
    private RegisterBaseFragment injectRegisterBase(RegisterBaseFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      RegisterBaseFragment_MembersInjector.injectAssistedFactory(fragment,
          (RegisterBaseViewModel.Factory) assistedFactoryProvider.get());
      RegisterBaseFragment_MembersInjector.injectAppStore(fragment, (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
      RegisterBaseFragment_MembersInjector.injectBuildTypeProvider(fragment, (BuildTypeProvider) SingletonComponentImpl.buildTypeProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectRegisterBaseFragment(RegisterBaseFragment registerBaseFragment) {
      injectRegisterBase(registerBaseFragment);
    }

    /**
     * RegisterBaseFragment and CountriesFragment both read assistedFactoryProvider, so it must be
     * assigned before either injector runs. The cast to RegisterBaseViewModel.Factory fails at
     * runtime if the provider yields another type.
     */
    private RegisterBaseFragment injectRegisterBaseFragment_P12(RegisterBaseFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      RegisterBaseFragment_MembersInjector.injectAssistedFactory(fragment,
          (RegisterBaseViewModel.Factory) assistedFactoryProvider.get());
      RegisterBaseFragment_MembersInjector.injectAppStore(fragment, (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
      RegisterBaseFragment_MembersInjector.injectBuildTypeProvider(fragment, (BuildTypeProvider) SingletonComponentImpl.buildTypeProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectPasscodeAuthMainFragment(PasscodeFragment passcodeAuthMainFragment) {
      // The auth PasscodeFragment uses injectPasscodeFragment2. PasscodeSettingsFragment uses
      // injectPasscodeFragment, so the suffix separates two different fragment types.
      injectPasscodeFragment2(passcodeAuthMainFragment);
    }

    @Override
    public void injectDemoAccountFundFragment(
        com.pelmemex.direct.ui.main.accounts.demo.fund.AccountFundFragment demoAccountFundFragment) {
      injectDemoFund(demoAccountFundFragment);
    }

    @Override
    public void injectSettingsCloseResultFragment(
        CloseResultFragment settingsCloseResultFragment) {
      injectCloseResult(settingsCloseResultFragment);
    }

    @Override
    public void injectTourFragment(TourFragment tourFragment) {
      // TourFragment is injected through injectWalletFragment2. Changes to that injector reach
      // this fragment as well.
      injectWalletFragment2(tourFragment);
    }

    @Override
    public void injectTopUpFragment(TopUpFragment topUpFragment) {
      injectTopUpFragment2(topUpFragment);
    }

    @Override
    public void injectSettingsNotificationFragment(
        SettingsNotificationFragment settingsNotificationFragment) {
      // SettingsNotificationFragment is routed through injectPlainRouterFragment, so it gets
      // whatever that shared injector sets and nothing specific to itself.
      injectPlainRouterFragment(settingsNotificationFragment);
    }

    @Override
    public void injectElroTorFragment(ElroTorFragment elroTorFragment) {
      injectDocumentsCameraFragment(elroTorFragment);
    }

    @Override
    public void injectCryptoPaymentProviderFragment(
        CryptoPaymentProviderFragment cryptoPaymentProviderFragment) {
      injectCryptoPaymentProvider(cryptoPaymentProviderFragment);
    }

    @Override
    public void injectMainLoadingFragment(MainFragment mainLoadingFragment) {
      injectMainFragment(mainLoadingFragment);
    }

    @Override
    public void injectSettingsPasscodeFragment(PasscodeSettingsFragment settingsPasscodeFragment) {
      injectPasscodeFragment(settingsPasscodeFragment);
    }

    @Override
    public void injectSettingsProfileDetailsFragment(
        ProfileDetailsFragment settingsProfileDetailsFragment) {
      injectProfileDetailsFragment(settingsProfileDetailsFragment);
    }

    @Override
    public void injectGalleNexPdfFragment(GalleNexFragment galleNexPdfFragment) {
      // GalleNexFragment goes through injectLegalInformationFragment. LegalInformationFragment
      // uses injectLegalInformation, so the two are separate routes despite the similar names.
      injectLegalInformationFragment(galleNexPdfFragment);
    }

    @Override
    public void injectSettingsPasscodeNewFragment(
        PasscodeEnterNewFragment settingsPasscodeNewFragment) {
      injectPasscodeEnterNewFragment(settingsPasscodeNewFragment);
    }

    @Override
    public void injectSettingsTradingFragment(TradingSettingsFragment settingsTradingFragment) {
      injectTradingSettingsFragment(settingsTradingFragment);
    }

    @Override
    public void injectBankPromoFragment(BankPromoFragment bankPromoFragment) {
      injectBankPromo(bankPromoFragment);
    }

    @Override
    public void injectEmptyFragment(AccountsPlaceholderFragment emptyFragment) {
      // AccountsPlaceholderFragment goes through injectAccountsFragment3. AccountsFragment uses
      // injectAccountsFragment2, so the two must not be merged without checking both.
      injectAccountsFragment3(emptyFragment);
    }

    @Override
    public void injectFullRegistrationComposeFragment(
        FullRegistrationComposeFragment fullRegistrationComposeFragment) {
      // FullRegistrationComposeFragment is injected by injectUpdateProfileFragment, not by the
      // full-registration injectors.
      injectUpdateProfileFragment(fullRegistrationComposeFragment);
    }

    @Override
    public void injectTransactionDeclineFragment(
        TransactionDeclineFragment transactionDeclineFragment) {
      injectTransactionDecline(transactionDeclineFragment);
    }

    /**
     * Each call wraps a new PositionOrderUseCase. Only the TradeRepository inside it comes from a
     * shared singleton provider.
     */
    private IsPositionOpenUseCase isPositionOpenUseCase() {
      return new IsPositionOpenUseCase(positionOrderUseCase());
    }

    static ProfileSyncUseCase profileSyncUseCaseOf(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.profileSyncUseCase();
    }

    private CameraFragment injectCameraFragment(CameraFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private RegisterStepFragment injectRegisterStepFragment(RegisterStepFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    /**
     * Depends on the activity component's trading use case. Fragments of the same activity reach
     * it through the same activityCImpl.
     */
    private StakeLimitChecker stakeLimitChecker() {
      return new StakeLimitChecker(ActivityComponentImpl.tradingUseCaseOf(activityCImpl));
    }

    static ProfileUseCase profileUseCaseOf(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.profileUseCase();
    }

    private CommonInfoFragment injectCommonInfoFragment(CommonInfoFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private AppearanceFragment injectAppearanceFragment(AppearanceFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      AppearanceFragment_MembersInjector.injectAppStore(fragment, (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Combines the singleton TradeRepository with the account lookup from the singleton component.
     * A new instance is built on every call.
     */
    private PositionOrderUseCase positionOrderUseCase() {
      return new PositionOrderUseCase((TradeRepository) SingletonComponentImpl.tradeRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.accountByLoginUseCase(singletonCImpl));
    }

    static SignUpUseCase signUpUseCaseOf(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.signUpUseCase();
    }

    private CommonListFragment injectCommonListFragment(CommonListFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private CloseBeforeFragment injectCloseBeforeFragment(CloseBeforeFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    /**
     * Built directly with new, so this instance is not stored in any ViewModelStore. This method
     * does not keep it across configuration changes.
     */
    private NationalityViewModel nationalityViewModel() {
      return new NationalityViewModel(getCountryListUseCase());
    }

    static DirectRequestUseCase directRequestUseCaseOf(FragmentComponentImpl fragmentComponent) {
      return fragmentComponent.directRequestUseCase();
    }

    private DocumentsFragment injectDocumentsFragment(DocumentsFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private CloseBlockersFragment injectCloseBlockersFragment(CloseBlockersFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private PaymentsUseCase paymentsUseCase() {
      return new PaymentsUseCase((PaymentsRepository) SingletonComponentImpl.paymentsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * PositionAmender and ClosePositionUseCase each call currentAccountUseCase() on their own.
     * They see one object only if that method returns a shared one.
     */
    private PositionAmender positionAmender() {
      return new PositionAmender(currentAccountUseCase(), (DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get(), (TradeRepository) SingletonComponentImpl.tradeRepositoryProvider(singletonCImpl).get());
    }

    /**
     * The profile use case and logout interactor come from the activity component. The coroutine
     * scope comes from the singleton component, not from the fragment's lifecycle, so work
     * launched in it from this fragment can outlive the fragment.
     */
    private ClosedAccountFragment injectClosed(ClosedAccountFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      ClosedAccountFragment_MembersInjector.injectGetProfileUseCase(fragment, ActivityComponentImpl.getProfileUseCaseOf(activityCImpl));
      ClosedAccountFragment_MembersInjector.injectLogoutInteractor(fragment, ActivityComponentImpl.logoutInteractorOf(activityCImpl));
      ClosedAccountFragment_MembersInjector.injectAppCoroutineScope(fragment, (CoroutineScope) SingletonComponentImpl.appCoroutineScopeProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectClosedAccountFragment(ClosedAccountFragment closedAccountFragment) {
      injectClosed(closedAccountFragment);
    }

    /**
     * The profile use case and logout interactor come from the activity component. The coroutine
     * scope comes from the singleton component, not from the fragment's lifecycle, so work
     * launched in it from this fragment can outlive the fragment.
     */
    private ClosedAccountFragment injectClosedAccountFragment_P12(ClosedAccountFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      ClosedAccountFragment_MembersInjector.injectGetProfileUseCase(fragment, ActivityComponentImpl.getProfileUseCaseOf(activityCImpl));
      ClosedAccountFragment_MembersInjector.injectLogoutInteractor(fragment, ActivityComponentImpl.logoutInteractorOf(activityCImpl));
      ClosedAccountFragment_MembersInjector.injectAppCoroutineScope(fragment, (CoroutineScope) SingletonComponentImpl.appCoroutineScopeProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectAppropriatenessFailedFragment(
        AppropriatenessFailedFragment appropriatenessFailedFragment) {
      injectGetStartedFailed(appropriatenessFailedFragment);
    }

    @Override
    public void injectFullRegistrationFragment(FullRegistrationFragment fullRegistrationFragment) {
      // FullRegistrationFragment uses injectRegistrationFragment. The registration-wallet
      // injector, which also sets the assisted factory, is a different path.
      injectRegistrationFragment(fullRegistrationFragment);
    }

    @Override
    public void injectTradingChartComposeFragment(
        TradingChartComposeFragment tradingChartComposeFragment) {
      injectTradingChartFragment(tradingChartComposeFragment);
    }

    @Override
    public void injectChangePasswordSuccessFragment(
        ChangePasswordSuccessFragment changePasswordSuccessFragment) {
      injectChangePasswordSuccess(changePasswordSuccessFragment);
    }

    @Override
    public void injectMiddlewareDepositPaymentWebViewFormFragment(
        MiddlewareDepositPaymentWebViewFormFragment middlewareDepositPaymentWebViewFormFragment) {
      injectHiddenPaymentFragment(middlewareDepositPaymentWebViewFormFragment);
    }

    private CloseAccountFragment injectCloseAccountFragment(CloseAccountFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    /**
     * Uses the same singleton PaymentsRepository source as paymentsUseCase(). Each use case is
     * still a separate instance per call.
     */
    private DepositToAccountUseCase depositToAccountUseCase() {
      return new DepositToAccountUseCase((PaymentsRepository) SingletonComponentImpl.paymentsRepositoryProvider(singletonCImpl).get());
    }

    private ConvertAmountUseCase convertAmountUseCase() {
      return new ConvertAmountUseCase(conversionRateSource(), conversionBoundsProvider());
    }

    private HostFragment injectHostFragment(HostFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private CloseResultFragment injectCloseResultFragment(CloseResultFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private SetRegisteredByReferrerIdUseCase setRegisteredByReferrerIdUseCase() {
      return new SetRegisteredByReferrerIdUseCase(SingletonComponentImpl.registrationRepository(singletonCImpl));
    }

    private DeeplinkRepoUseCase deeplinkRepoUseCase() {
      return new DeeplinkRepoUseCase((DeeplinkRepo) SingletonComponentImpl.deeplinkRepoProvider(singletonCImpl).get());
    }

    private CountriesFragment injectCountries(CountriesFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      CountriesFragment_MembersInjector.injectAssistedFactory(fragment, (RegisterBaseViewModel.Factory) assistedFactoryProvider.get());
      return fragment;
    }

    @Override
    public void injectCountriesFragment(CountriesFragment countriesFragment) {
      injectCountries(countriesFragment);
    }

    private CountriesFragment injectCountriesFragment_P12(CountriesFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      CountriesFragment_MembersInjector.injectAssistedFactory(fragment, (RegisterBaseViewModel.Factory) assistedFactoryProvider.get());
      return fragment;
    }

    @Override
    public void injectOrderModifyFragment(OrderModifyFragment orderModifyFragment) {
      injectOrderModifyFragment2(orderModifyFragment);
    }

    @Override
    public void injectMarketsChartFragment(MarketsChartFragment marketsChartFragment) {
      injectMarketsChartFragment2(marketsChartFragment);
    }

    private CloseSurveyFragment injectCloseSurveyFragment(CloseSurveyFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    /**
     * ProfileSyncUseCase and ProfileDataUseCase each call profileSource() separately, so whether
     * they share a source depends on what that method returns.
     */
    private ProfileSyncUseCase profileSyncUseCase() {
      return new ProfileSyncUseCase(profileSource(), profileDestination());
    }

    private ClosePositionUseCase closePositionUseCase() {
      return new ClosePositionUseCase(currentAccountUseCase(), (TradeRepository) SingletonComponentImpl.tradeRepositoryProvider(singletonCImpl).get());
    }

    private CryptoPaymentDetailsFragment injectCryptoPaymentDetailsFragment(CryptoPaymentDetailsFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private ColorSchemeFragment injectColorSchemeFragment(ColorSchemeFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      ColorSchemeFragment_MembersInjector.injectAppStore(fragment, (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
      return fragment;
    }

    private ProfileUseCase profileUseCase() {
      return new ProfileUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private ProfileDataUseCase profileDataUseCase() {
      return new ProfileDataUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get(), profileSource());
    }

    private FundDemoFragment injectFundDemoFragment(FundDemoFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private EmailNotificationsFragment injectEmailNotificationsFragment(EmailNotificationsFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    /**
     * Each SignUpUseCase gets its own PushTokenUseCase built here. Only the PushTokenProvider
     * inside comes from the singleton provider.
     */
    private SignUpUseCase signUpUseCase() {
      return new SignUpUseCase((SignUpRepository) SingletonComponentImpl.signUpRepositoryProvider(singletonCImpl).get(), pushTokenUseCase());
    }

    private GetProfileInfoUseCase getProfileInfoUseCase() {
      return new GetProfileInfoUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private DemoAccountFragment injectDemoAccountFragment(DemoAccountFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      DemoAccountFragment_MembersInjector.injectAppStore(fragment, (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Logout interactor and coroutine scope come from the same sources as in
     * injectClosedAccountFragment. Work launched in that scope is likewise not tied to this
     * fragment.
     */
    private SettingsFragment injectSettings(SettingsFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      SettingsFragment_MembersInjector.injectAppStore(fragment, (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
      SettingsFragment_MembersInjector.injectBuildTypeProvider(fragment, (BuildTypeProvider) SingletonComponentImpl.buildTypeProvider(singletonCImpl).get());
      SettingsFragment_MembersInjector.injectLogoutInteractor(fragment, ActivityComponentImpl.logoutInteractorOf(activityCImpl));
      SettingsFragment_MembersInjector.injectAppCoroutineScope(fragment, (CoroutineScope) SingletonComponentImpl.appCoroutineScopeProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettings(settingsFragment);
    }

    /**
     * Logout interactor and coroutine scope come from the same sources as in
     * injectClosedAccountFragment. Work launched in that scope is likewise not tied to this
     * fragment.
     */
    private SettingsFragment injectSettingsFragment_P12(SettingsFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      SettingsFragment_MembersInjector.injectAppStore(fragment, (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
      SettingsFragment_MembersInjector.injectBuildTypeProvider(fragment, (BuildTypeProvider) SingletonComponentImpl.buildTypeProvider(singletonCImpl).get());
      SettingsFragment_MembersInjector.injectLogoutInteractor(fragment, ActivityComponentImpl.logoutInteractorOf(activityCImpl));
      SettingsFragment_MembersInjector.injectAppCoroutineScope(fragment, (CoroutineScope) SingletonComponentImpl.appCoroutineScopeProvider(singletonCImpl).get());
      return fragment;
    }

    @Override
    public void injectPasswordFragment(PasswordFragment passwordFragment) {
      injectPasswordFragment2(passwordFragment);
    }

    @Override
    public void injectSettingsPasscodeConfirmFragment(
        PasscodeConfirmFragment settingsPasscodeConfirmFragment) {
      injectPasscodeConfirmFragment(settingsPasscodeConfirmFragment);
    }

    @Override
    public void injectAccountsFragment(
        com.pelmemex.direct.ui.main.accounts.AccountsFragment accountsFragment) {
      injectAccountsFragment2(accountsFragment);
    }

    @Override
    public void injectFinancialHubPromoFragment(FinancialHubPromoFragment financialHubPromoFragment) {
      injectFinancialHubPromo(financialHubPromoFragment);
    }

    @Override
    public void injectMiviFenComposeFragment(
        MiviFenComposeFragment miviFenComposeFragment) {
      injectMiviFen(miviFenComposeFragment);
    }

    @Override
    public void injectPartnershipPopUpFragment(PartnershipPopUpFragment partnershipPopUpFragment) {
      injectPartnershipPopUp(partnershipPopUpFragment);
    }

    @Override
    public void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment) {
      injectPaymentMethod(paymentMethodFragment);
    }

    private DirectRequestUseCase directRequestUseCase() {
      return new DirectRequestUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get());
    }

    private DirectDataUseCase directDataUseCase() {
      return new DirectDataUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get());
    }

    private WalletFragment injectWalletFragment(WalletFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private LanguageFragment injectLanguageFragment(LanguageFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private TradingAccountsUseCase tradingAccountsUseCase() {
      return new TradingAccountsUseCase((TradingAccountRepository) SingletonComponentImpl.tradingAccountRepositoryProvider(singletonCImpl).get());
    }

    private PushTokenUseCase pushTokenUseCase() {
      return new PushTokenUseCase((PushTokenProvider) SingletonComponentImpl.pushTokenProviderProvider(singletonCImpl).get());
    }

    private TalleLiaFragment injectTalleLiaFragment(TalleLiaFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    private LegalInformationFragment injectLegalInformationFragment(LegalInformationFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }

    /**
     * conversionRateSource() and conversionBoundsProvider() are called here and again inside
     * convertAmountUseCase(), so each runs twice per calculator. The calculator and its
     * ConvertAmountUseCase share those objects only if the methods return a shared instance.
     * ContractSizeConverter and InstrumentFeeProvider are created new for every calculator.
     */
    private ProfitLossCalculator profitLossCalculator() {
      return new ProfitLossCalculator(new ContractSizeConverter(), convertAmountUseCase(), new InstrumentFeeProvider(), conversionRateSource(), conversionBoundsProvider());
    }

    private OnboardingFragment injectOnboardingFragment(OnboardingFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      return fragment;
    }
  }

  private static final class FragmentComponentImpl_P11 extends DirectApplication_HiltComponents$FragmentC {
    /**
     * These provider fields are not final and stay null until initializeProviders assigns them
     * in the constructor. The inject methods that call get() on them assume the constructor
     * has finished.
     */
    private Provider qrCodePaymentViewModelFactoryProvider;
    private Provider assistedFactoryProvider;
    private Provider factoryProvider;
    private Provider accountsProvider;
    private Provider viewModelFactoryProvider;
    private Provider componentFactoryProvider;
    private Provider screenFactoryProvider;
    private Provider primerDepositViewModelFactoryProvider;
    private final FragmentComponentImpl_P11 self = this;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final ActivityComponentImpl activityComponent;
    private final Fragment fragment;

    /**
     * A new instance is made for each fragment component build, so provider fields are not
     * shared between fragments.
     */
    private FragmentComponentImpl_P11(SingletonComponentImpl singletonCImpl,
                   ActivityRetainedComponentImpl activityRetainedCImpl,
                   ActivityComponentImpl activityComponent,
                   Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponent = activityComponent;
      this.fragment = fragment;
      // Runs only after every field above is assigned, so anything initializeProviders
      // creates can already read the parent components and the fragment. Moving this call
      // above the assignments would hand it nulls.
      initializeProviders(fragment);
    }

    /**
     * These static accessors take the component as an argument and delegate to its instance
     * method. This lets code outside this class reach fragment-level bindings through a
     * component reference.
     */
    static fragmentstate.FragmentStateProvider accessFragmentStateProvider(FragmentComponentImpl_P11 fragmentComponent) {
      return fragmentComponent.fragmentStateProvider();
    }

    /**
     * All fragment injectors set the router and cryptography manager first, since those belong
     * to BaseFragment. Any subclass-specific member is injected after them. Each injector
     * returns the same object it received.
     */
    private buildtype.BuildTypeFragment injectBuildTypeFragment(buildtype.BuildTypeFragment instance) {
      // Provider is used raw throughout this file, so every get() result is cast to the
      // parameter type. A binding of the wrong type surfaces as a ClassCastException at
      // injection time, not at compile time.
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      // The cryptography manager is obtained by a direct call on the singleton component,
      // not through a provider. It is fetched again on every injection.
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      buildtype.BuildTypeFragmentMembersInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) SingletonComponentImpl.getBuildTypeProvider(singletonCImpl).get());
      return instance;
    }

    private com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainFragment injectPersonalDetailsChainFragment(com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private deposit.web2.WebViewDepositFragment injectWebViewDepositFragment(deposit.web2.WebViewDepositFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // The web view manager is taken from the enclosing activity component, not the
      // singleton. Its lifetime follows the activity component this fragment component was
      // built under.
      deposit.web2.WebViewDepositFragment_MembersInjector.injectWebViewManager(instance, (deposit.share.DepositWebViewManager) ActivityComponentImpl.getDepositWebViewManagerProvider(activityComponent).get());
      return instance;
    }

    static fragmentresult.FragmentResultHandler accessFragmentResultHandler(FragmentComponentImpl_P11 fragmentComponent) {
      return fragmentComponent.fragmentResultHandler();
    }

    private com.pelmemex.direct.ui.main.getstarted.failed.GetStartedFailedFragment injectGetStartedFailedFragment(com.pelmemex.direct.ui.main.getstarted.failed.GetStartedFailedFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.personalInfoAddDocument.addDocument.AddDocumentFragment injectAddDocumentFragment(com.pelmemex.direct.ui.personalInfoAddDocument.addDocument.AddDocumentFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferFragment injectWireTransferFragment(com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    static fragmentargs.FragmentArgumentsReader accessFragmentArgumentsReader(FragmentComponentImpl_P11 fragmentComponent) {
      return fragmentComponent.fragmentArgumentsReader();
    }

    private routing.RoutedFragment injectRoutedFragment(routing.RoutedFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferFragment injectPoaTransferFragment(com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment injectWithdrawFragment(com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    static fragmentnav.FragmentNavigator accessFragmentNavigator(FragmentComponentImpl_P11 fragmentComponent) {
      return fragmentComponent.fragmentNavigator();
    }

    private com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddFragment injectBankAccountAddFragment(com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragment injectPrimerDepositFragment(com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // This depends on primerDepositViewModelFactoryProvider having been set in the
      // constructor. The Provider type is raw, so get() returns Object and the cast is
      // checked only when this line runs.
      com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragmentMembersInjector.injectAssistedFactory(instance,
          (PrimerDepositViewModel.Factory) primerDepositViewModelFactoryProvider.get());
      return instance;
    }

    private com.pelmemex.direct.ui.main.wallet.withdraw.success.WithdrawSuccessFragment injectWithdrawSuccessFragment(com.pelmemex.direct.ui.main.wallet.withdraw.success.WithdrawSuccessFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    static com.pelmemex.feature.nationality.presentation.viewmodel.NationalityArguments accessNationalityArguments(FragmentComponentImpl_P11 fragmentComponent) {
      return fragmentComponent.nationalityArguments();
    }

    /**
     * Only the base members are injected here. This fragment gets no bindings of its own from
     * this component.
     */
    private secure.SecureFragment injectSecureFragment(secure.SecureFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment injectQrCodePaymentFragment(com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // The factory comes from this fragment component's own provider, not from the
      // singleton. Each fragment component therefore supplies the factory its fragment uses
      // to create the view model.
      com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragmentMembersInjector.injectAssistedFactory(instance,
          (QrCodePaymentViewModel.Factory) qrCodePaymentViewModelFactoryProvider.get());
      return instance;
    }

    private textreplace.TextReplaceFragment injectTextReplaceFragment(textreplace.TextReplaceFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // A new use case object is created on every injection, so no two fragments share one
      // instance. The no-argument constructor means it takes nothing from any component.
      textreplace.TextReplaceFragmentMembersInjector.injectTextReplaceIntoRegexUseCase(instance, new regex.TextReplaceIntoRegexUseCase());
      return instance;
    }

    static fragmentlifecycle.FragmentLifecycleObserver accessFragmentLifecycleObserver(FragmentComponentImpl_P11 fragmentComponent) {
      return fragmentComponent.fragmentLifecycleObserver();
    }

    /**
     * This injector covers BaseFragment itself, and its two injections are the same pair every
     * other fragment injector starts with.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private basic.BasicFragment injectBasicFragment(basic.BasicFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.main.wallet.withdrawalpermissions.WithdrawalPermissionsFragment injectWithdrawalPermissionsFragment(com.pelmemex.direct.ui.main.wallet.withdrawalpermissions.WithdrawalPermissionsFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    static fragmentlifecycle.FragmentLifecycleOwnerProvider accessFragmentLifecycleOwnerProvider(FragmentComponentImpl_P11 fragmentComponent) {
      return fragmentComponent.fragmentLifecycleOwnerProvider();
    }

    private com.pelmemex.direct.ui.main.calendar.filter.CalendarFilterFragment injectCalendarFilterFragment(com.pelmemex.direct.ui.main.calendar.filter.CalendarFilterFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      return instance;
    }

    private com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment injectRealAccountsFragment(com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment instance) {
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectRouter(instance, (navigation.Router) SingletonComponentImpl.getRouterProvider(singletonCImpl).get());
      com.pelmemex.direct.core.BaseFragmentMembersInjector.injectCryptographyManager(instance, SingletonComponentImpl.getCryptographyManager(singletonCImpl));
      // Besides the two base members, this fragment also receives the app store from the
      // singleton component.
      realaccounts.RealAccountsFragmentMembersInjector.injectAppStore(instance, (AppStore) SingletonComponentImpl.getAppStoreProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Component for a view that is not hosted by a fragment. It keeps references to the singleton,
   * activity-retained and activity parents. The View passed in is not stored, so nothing here can
   * hand that view out later.
   */
  private static final class ViewCImpl extends DirectApplication_HiltComponents.ViewC {
    /**
     * This field is an alias of this. Field initializers run before the constructor body, so it is
     * already set when the constructor runs.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * The outermost parent. App-wide repositories and their providers are reached through it.
     */
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Parents are stored as given, with no null checks. The builders that create these components
     * must pass non-null parents.
     */
    private ViewCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Like ViewComponent2, but it also holds the fragment component. Keeping it alive keeps the
   * fragment and activity components reachable.
   * Holds all four ancestor components, so bindings resolved for a view inside a fragment can
   * reach fragment, activity, retained and singleton scope.
   */
  private static final class ViewWithFragmentCImpl extends DirectApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    /**
     * Called only from ViewWithFragmentCBuilder.build(), which has already checked that a view was
     * supplied.
     */
    private ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
    private final ViewWithFragmentCImpl componentSelf = this;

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
   * Component for a view inside a fragment. It adds the fragment parent on top of the ViewC
   * parents. Here too the View argument is not stored.
   */
  private static final class ViewWithFragmentCImpl_P8 extends DirectApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl_P8 viewWithFragmentCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Called only from ViewWithFragmentCBuilder.build(), which has already checked that a view was
     * supplied.
     */
    private ViewWithFragmentCImpl_P8(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Component for views inside a fragment. It keeps the whole parent chain so view bindings can
   * reach singleton, retained, activity and fragment bindings.
   */
  private static final class ViewWithFragmentCImpl_P12 extends DirectApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl_P12 viewWithFragmentCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private ViewWithFragmentCImpl_P12(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for the service component. A Service must be supplied before build().
   * Shared contract of the builders here: the setter rejects null immediately through
   * checkNotNull, and build() refuses to run if the setter was never called. A component therefore
   * never exists without the object it was built for.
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
      // Throws IllegalStateException naming Service when service(...) was never called. Calling
      // the setter twice keeps only the last value.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Every build() creates a new component, even when the builder is reused with the same
      // service.
      return new ServiceComponent2(singletonComponentImpl, service);
    }
  }

  /**
   * Builds a ServiceComponent2 against one singleton component. service(...) must be called before
   * build().
   */
  private static final class ServiceComponentBuilder2_P4 implements DirectApplication_HiltComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonComponent;

    private Service service;

    private ServiceComponentBuilder2_P4(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder2_P4 service(Service service) {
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
   * This builder holds a Service until build. It shares the single SingletonComponentImpl passed
   * in, so every service component built reaches the same singleton bindings.
   */
  private static final class ServiceComponentBuilder implements DirectApplication_HiltComponents$ServiceC.Builder {
    private Service service;

    private final SingletonComponentImpl singletonCImpl;

    private ServiceComponentBuilder(SingletonComponentImpl singletonCImpl1) {
      this.singletonCImpl = singletonCImpl1;
    }

    @Override
    public DirectApplication_HiltComponents$ServiceC build() {
      // build requires that service() was called first. Fields are never cleared, so a second
      // build makes another component with the same service.
      daggerinternal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Null is rejected at the setter, so build's requirement check only catches the case where
      // the setter was never called.
      this.service = daggerinternal.Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builder for the view-model component. It carries the singleton and activity-retained
   * components through unchanged, and needs both a SavedStateHandle and a ViewModelLifecycle.
   * Builder for the view-model component. Both savedStateHandle() and viewModelLifecycle() must be
   * called before build(). A null argument fails in the setter; a missing call fails in build()
   * with IllegalStateException.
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

    /**
     * Rejects null right away, so build() only has to check that the setter was called.
     */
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
      // The fields are not cleared after building, so reusing this builder carries the previous
      // handle and lifecycle into the next component unless both setters are called again.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponent2(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The builder is tied to one retained component. View models built through it share that
   * retained component and the singleton.
   */
  private static final class ViewModelComponentBuilder2_P6 implements DirectApplication_HiltComponents$ViewModelC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder2_P6(SingletonComponentImpl singletonCImpl1,
        ActivityRetainedComponentImpl activityRetainedCImpl1) {
      this.singletonCImpl = singletonCImpl1;
      this.activityRetainedCImpl = activityRetainedCImpl1;
    }

    @Override
    public ViewModelComponentBuilder2_P6 savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = daggerinternal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder2_P6 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = daggerinternal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents$ViewModelC build() {
      // Both values are required. The handle is checked first, so if both are missing, the handle
      // is the one reported.
      daggerinternal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      daggerinternal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponent2(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for the ViewModel component. Both savedStateHandle(...) and viewModelLifecycle(...)
   * must be called before build(). The two parent components are fixed when the builder is
   * constructed.
   */
  private static final class ViewModelComponentBuilder2_P7 implements DirectApplication_HiltComponents$ViewModelC.Builder {
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder2_P7(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null at once, so a null handle fails at this call rather than later in build().
     */
    @Override
    public ViewModelComponentBuilder2_P7 savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same null rule as savedStateHandle(...); the builder keeps the last value set.
     */
    @Override
    public ViewModelComponentBuilder2_P7 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if a setter was never called. For
     * example, calling build() after only savedStateHandle(...) fails on the second check, and
     * no component is created.
     */
    @Override
    public DirectApplication_HiltComponents$ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponent2(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds one ViewModelC per ViewModel instance. Both the SavedStateHandle and the
   * ViewModelLifecycle must be set before build(), because the component is tied to exactly one
   * handle and one lifecycle.
   */
  private static final class ViewModelComponentBuilder2_P9 implements DirectApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The parent components are fixed at construction. Only the per-instance values are set later
     * through the fluent setters.
     */
    private ViewModelComponentBuilder2_P9(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null handle is rejected here with a NullPointerException, so build() only ever sees a
     * missing value, never a null one. Calling the setter again overwrites the earlier handle.
     */
    @Override
    public ViewModelComponentBuilder2_P9 savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same null rule as savedStateHandle. The lifecycle is checked here but not passed on as a
     * field of the built component.
     */
    @Override
    public ViewModelComponentBuilder2_P9 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * build() does not clear the fields. Calling it twice without new setter calls gives two
     * separate components that share one handle and one lifecycle.
     */
    @Override
    public DirectApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException naming SavedStateHandle if the setter was never called. This
      // check must stay ahead of the constructor call so a half-configured component is never
      // created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponent2(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * A view model component needs both a saved-state handle and a view model lifecycle. The builder
   * reuses the singleton and retained components it was created with.
   */
  private static final class ViewModelComponentBuilder2_P10 implements DirectApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder2_P10(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder2_P10 savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder2_P10 viewModelLifecycle(
        ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when neither value is set, the reported missing
      // requirement is SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponent2(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds view model components under one activity-retained component. The saved state handle
   * and the lifecycle are the two values supplied per view model.
   */
  private static final class ViewModelComponentBuilder2_P11 implements DirectApplication_HiltComponents$ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private ViewModelComponentBuilder2_P11(SingletonComponentImpl singletonCImpl,
                      ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DirectApplication_HiltComponents$ViewModelC build() {
      // Both required fields go through checkBuilderRequirement before anything is
      // constructed, so both setters must be called first. Each build() call makes a new
      // component from whatever the fields hold at that moment. A builder reused after a
      // setter call builds with the newer value.
      util.NullChecks.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      util.NullChecks.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new view model component receives the same singleton and activity-retained
      // instances this builder was created with. It is therefore a child of those parents,
      // never of fresh ones.
      return new ViewModelComponent2(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilder2_P11 savedStateHandle(SavedStateHandle handle) {
      // Each setter overwrites the previous value, so the last call before build() wins.
      // Setters may be called in either order.
      this.savedStateHandle = util.NullChecks.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder2_P11 viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = util.NullChecks.checkNotNull(lifecycle);
      return this;
    }
  }

  /**
   * Builder for the view component. view(...) must be called before build(). The three parent
   * components are fixed when the builder is constructed.
   */
  private static final class ViewComponentBuilder2 implements DirectApplication_HiltComponents$ViewC.Builder {
    private final SingletonComponentImpl parent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final ActivityComponentImpl activityComponent;
    private View view;

    private ViewComponentBuilder2(SingletonComponentImpl parent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
      this.parent = parent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Rejects null at once, so the failure appears at this call.
     */
    @Override
    public ViewComponentBuilder2 view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view(...) was never called.
     */
    @Override
    public DirectApplication_HiltComponents$ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponent2(parent, activityRetainedComponent, activityComponent, view);
    }
  }

  /**
   * Builder for a view-scoped component. The view is the only input set after construction,
   * which is why that field is not final. The three enclosing components are fixed when the
   * builder is created.
   */
  private static final class ViewComponentBuilder2_P3 implements DirectApplication_HiltComponents.ViewC.Builder {
    private View view;
    private final SingletonComponentImpl parent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final ActivityComponentImpl activityComponent;

    private ViewComponentBuilder2_P3(SingletonComponentImpl parent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
      this.parent = parent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Hands the full ancestor chain (singleton, retained, activity) to the new component so it
     * can reach bindings from every enclosing scope.
     */
    @Override
    public DirectApplication_HiltComponents.ViewC build() {
      Xl.h_2.checkBuilderRequirement(view, View.class);
      return new ViewComponent2(parent, activityRetainedComponent, activityComponent, view);
    }

    /**
     * Fluent setter. It returns the same builder so that view(...) and build() can be chained.
     */
    @Override
    public ViewComponentBuilder2_P3 view(View view) {
      this.view = Xl.h_2.checkNotNull(view);
      return this;
    }
  }

  private static final class ViewComponentBuilder2_P10 implements DirectApplication_HiltComponents.ViewC.Builder {
    private final SingletonComponentImpl parent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private View view;

    private ViewComponentBuilder2_P10(SingletonComponentImpl parent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.parent = parent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder2_P10 view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ViewC build() {
      // Throws when view(...) was never called. The resulting component links to the same
      // singleton, retained and activity components as its builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponent2(parent, activityRetainedComponent, activityComponent, view);
    }
  }

  /**
   * Same pattern as the view builder, with the fragment component added as a fourth fixed
   * ancestor.
   */
  private static final class ViewWithFragmentComponentBuilder2 implements DirectApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final ActivityComponentImpl activityComponent;
    private final FragmentComponentImpl fragmentComponent;

    private ViewWithFragmentComponentBuilder2(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
      this.fragmentComponent = fragmentComponent;
    }

    /**
     * The fragment component is passed along with the other ancestors, so a view built here
     * can see fragment-scoped bindings as well.
     */
    @Override
    public DirectApplication_HiltComponents.ViewWithFragmentC build() {
      Xl.h_2.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
    }

    @Override
    public ViewWithFragmentComponentBuilder2 view(View view) {
      this.view = Xl.h_2.checkNotNull(view);
      return this;
    }
  }

  /**
   * This builder keeps references to all four enclosing components, so the built view component
   * can reach bindings from each level.
   */
  private static final class ViewWithFragmentComponentBuilder2_P6 implements DirectApplication_HiltComponents$ViewWithFragmentC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentComponentBuilder2_P6(SingletonComponentImpl singletonCImpl1,
        ActivityRetainedComponentImpl activityRetainedCImpl1, ActivityComponentImpl activityCImpl1,
        FragmentComponentImpl fragmentCImpl1) {
      this.singletonCImpl = singletonCImpl1;
      this.activityRetainedCImpl = activityRetainedCImpl1;
      this.activityCImpl = activityCImpl1;
      this.fragmentCImpl = fragmentCImpl1;
    }

    @Override
    public DirectApplication_HiltComponents$ViewWithFragmentC build() {
      // A view must be supplied before build. Null was already rejected by the view setter.
      daggerinternal.Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentComponentBuilder2_P6 view(View view) {
      this.view = daggerinternal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builder for the per-view component. The parent chain is fixed at construction; view() is the
   * only input still needed.
   */
  private static final class ViewWithFragmentComponentBuilder2_P12 implements DirectApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private ViewWithFragmentComponentBuilder2_P12(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public DirectApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails if view() was never called. A null view is already rejected by checkNotNull in the
      // setter.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentComponentBuilder2_P12 view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builder for a fragment-level component nested under one activity component.
   */
  private static final class FragmentComponentBuilder2 implements DirectApplication_HiltComponents$FragmentC.Builder {
    private Fragment fragment;
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final ActivityComponentImpl activityComponent;

    private FragmentComponentBuilder2(SingletonComponentImpl singletonComponent,
                     ActivityRetainedComponentImpl activityRetainedComponent,
                     ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public DirectApplication_HiltComponents$FragmentC build() {
      // The fragment is the only value the caller supplies. The three parent components were
      // fixed when the builder was made.
      // Throws when fragment(...) was never called. The fragment component gets the same three
      // ancestor components that this builder received.
      util.NullChecks.checkBuilderRequirement(fragment, Fragment.class);
      // Every build() returns a separate FragmentComponentImpl, so two calls give two
      // components with separate provider fields.
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder2 fragment(Fragment fragment) {
      this.fragment = util.NullChecks.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builder for the fragment-level component. The singleton, activity-retained and activity
   * parents are fixed when the builder is created, so the Fragment is the only value a caller
   * supplies.
   */
  private static final class FragmentComponentBuilder2_P2 implements DirectApplication_HiltComponents$FragmentC.Builder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private FragmentComponentBuilder2_P2(SingletonComponentImpl singletonComponent,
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
    public FragmentComponentBuilder2_P2 fragment(Fragment fragment) {
      // The argument passes through NullChecks.checkNotNull before it is stored. The setter
      // returns this so calls can be chained.
      this.fragment = NullChecks.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builder for the fragment component. fragment(...) must be called before build(), and the
   * parents are taken from the activity that creates this builder.
   */
  private static final class FragmentComponentBuilder2_P7 implements DirectApplication_HiltComponents$FragmentC.Builder {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final ActivityComponentImpl activityComponent;
    private Fragment fragment;

    private FragmentComponentBuilder2_P7(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Rejects null at once; a second call replaces the stored fragment.
     */
    @Override
    public FragmentComponentBuilder2_P7 fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if fragment(...) was never called; otherwise it hands all
     * three parents and the fragment to the new component.
     */
    @Override
    public DirectApplication_HiltComponents$FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Builds a FragmentC. It needs all three ancestors (singleton, activity-retained and activity)
   * because fragment bindings may depend on any of them.
   */
  private static final class FragmentComponentBuilder2_P9 implements DirectApplication_HiltComponents.FragmentC.Builder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder2_P9(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Rejects null immediately, so a Fragment is never stored as null.
     */
    @Override
    public FragmentComponentBuilder2_P9 fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if fragment() was never called. A FragmentC cannot exist
      // without its Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Fragment builder. Only fragment() is required, and it must be called before build().
   */
  private static final class FragmentComponentBuilder2_P12 implements DirectApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private FragmentComponentBuilder2_P12(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DirectApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder2_P12 fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * The activity must be set before build(); null and missing values are handled as in the other
   * builders.
   */
  private static final class ActivityComponentBuilder implements DirectApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for an activity-level component nested under one activity-retained component.
   * Builds the activity component. The singleton and retained components are fixed at
   * construction, and activity(...) must be called before build().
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
      // A null activity is rejected when it is handed over, so the failure points at the caller
      // rather than at a later build().
      this.activity = util.NullChecks.checkNotNull(activity);
      // Returns the same builder so the setter and build() can be chained.
      return this;
    }

    @Override
    public DirectApplication_HiltComponents$ActivityC build() {
      // The activity must be set before build(). The retained and singleton parents come
      // from the builder's constructor and cannot be changed afterwards.
      // Throws when activity(...) was never called. Each build() returns a new
      // ActivityComponentImpl that shares the given singleton and retained components.
      // Needed even though the setter rejects null. If activity(...) was never called, the field
      // is still null here, and the component must not be built without an activity.
      util.NullChecks.checkBuilderRequirement(activity, Activity.class);
      // Each call builds a new activity component from the same singleton, retained component and
      // activity. The builder is never reset, so calling build() twice gives two separate
      // components that share one activity.
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Builder for the activity-level component. Its parents are the singleton and
   * activity-retained components, and the caller supplies only the Activity.
   */
  private static final class ActivityComponentBuilder2_P2 implements DirectApplication_HiltComponents$ActivityC.Builder {
    private Activity activity;

    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private ActivityComponentBuilder2_P2(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder2_P2 activity(Activity activity) {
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
   * Builder for an activity component. Its parents are the singleton and the activity-retained
   * component, and the Activity itself is the only value supplied later.
   */
  private static final class ActivityComponentBuilder2_P3 implements DirectApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private ActivityComponentBuilder2_P3(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder2_P3 activity(Activity activity) {
      this.activity = Xl.h_2.checkNotNull(activity);
      return this;
    }

    /**
     * The new activity component is tied to the retained component given at construction.
     * Every activity built from this builder therefore shares that retained parent.
     */
    @Override
    public DirectApplication_HiltComponents.ActivityC build() {
      Xl.h_2.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * The builder is created per call of activityComponentBuilder. Each activity component shares
   * the retained and singleton components passed in here.
   */
  private static final class ActivityComponentBuilder2_P6 implements DirectApplication_HiltComponents$ActivityC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityComponentBuilder2_P6(SingletonComponentImpl singletonCImpl1,
        ActivityRetainedComponentImpl activityRetainedCImpl1) {
      this.singletonCImpl = singletonCImpl1;
      this.activityRetainedCImpl = activityRetainedCImpl1;
    }

    @Override
    public ActivityComponentBuilder2_P6 activity(Activity activity) {
      this.activity = daggerinternal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents$ActivityC build() {
      // An activity must be supplied first. Repeated builds reuse the same stored activity.
      daggerinternal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for the activity component. It carries the singleton and activity-retained parents,
   * and activity(...) must be called before build().
   */
  private static final class ActivityComponentBuilder2_P7 implements DirectApplication_HiltComponents$ActivityC.Builder {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private Activity activity;

    private ActivityComponentBuilder2_P7(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Rejects null at once; a second call replaces the stored activity.
     */
    @Override
    public ActivityComponentBuilder2_P7 activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity(...) was never called.
     */
    @Override
    public DirectApplication_HiltComponents$ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Builds an ActivityC under a given singleton and activity-retained pair. The Activity is the
   * only value supplied per build.
   */
  private static final class ActivityComponentBuilder2_P9 implements DirectApplication_HiltComponents.ActivityC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityComponentBuilder2_P9(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected here rather than at build(), so the failure points at the caller that
     * passed it.
     */
    @Override
    public ActivityComponentBuilder2_P9 activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Requires activity() to have been called. Otherwise it throws IllegalStateException before
     * any ActivityComponentImpl is created.
     */
    @Override
    public DirectApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityComponentImpl extends DirectApplication_HiltComponents.ActivityC {
    private Provider activityProvider;

    /**
     * self is handed to the fragment and view builders, so child components resolve activity-level
     * bindings from this exact component instance.
     */
    private final ActivityComponentImpl self = this;

    private final SingletonComponentImpl parent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final Activity activity;

    private ActivityComponentImpl(SingletonComponentImpl parent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
      this.parent = parent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activity = activity;
      this.activityProvider = daggerinternal.DoubleCheck.provider(new SwitchingProvider(parent, activityRetainedComponent, self, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Both this method and the next create a new ViewModelComponentBuilder2 on every call. Each
      // build() on such a builder makes a separate ViewModelComponent2 tied to this activity's
      // retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder2(parent, activityRetainedComponent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder2(parent, activityRetainedComponent);
    }

    // Keys are view model class names, each marked as provided.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is rebuilt on every call. ImmutableMap's build() throws IllegalArgumentException
      // on a duplicate key, so two entries with the same class name fail here instead of one
      // silently replacing the other. The 79 passed to the builder is only a capacity hint that
      // matches the 79 entries below; adding or removing one still works, it just stops presizing
      // exactly. LazyClassKeyMap matches these string keys against class names, so each key must
      // be the view model's fully qualified name.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(79)
          .put(ViewModelClassNames.accountsViewModel, Boolean.valueOf(accounts.AccountsViewModelKeyModule.provide()))
          .put(ViewModelClassNames.appUpdateViewModel, Boolean.valueOf(appupdate.AppUpdateViewModelKeyModule.provide()))
          .put(ViewModelClassNames.miviFenViewModelName, Boolean.valueOf(app.di.survey.MiviFenViewModelKeyModule.provide()))
          .put(ViewModelClassNames.authViewModel, Boolean.valueOf(auth.AuthViewModelKeyModule.provide()))
          .put(ViewModelClassNames.bankAccountAddViewModel, Boolean.valueOf(bankaccountadd.BankAccountAddViewModelKeyModule.provide()))
          .put(ViewModelClassNames.bankAccountListViewModel, Boolean.valueOf(bankaccountlist.BankAccountListViewModelKeyModule.provide()))
          .put(ViewModelClassNames.bankPromoViewModel, Boolean.valueOf(bankpromo.BankPromoViewModelKeyModule.provide()))
          .put(ViewModelClassNames.calendarNotificationsViewModelName, Boolean.valueOf(calendarnotifications.CalendarNotificationsViewModelKeyModule.provide()))
          .put(ViewModelClassNames.calendarViewModel, Boolean.valueOf(calendar.CalendarViewModelKeyModule.provide()))
          .put(ViewModelClassNames.changePasswordViewModelName, Boolean.valueOf(changepassword.ChangePasswordViewModelKeyModule.provide()))
          .put(ViewModelClassNames.changeWalletCurrencyViewModel, Boolean.valueOf(walletcurrency.ChangeWalletCurrencyViewModelKeyModule.provide()))
          .put(ViewModelClassNames.chartViewModel, Boolean.valueOf(chart.ChartViewModelKeyModule.provide()))
          .put(ViewModelClassNames.cryptoPaymentViewModel, Boolean.valueOf(security.SecurityViewModelKeyModule.provide()))
          .put(ViewModelClassNames.debugMenuViewModel, Boolean.valueOf(debugmenu.DebugMenuViewModelKeyModule.provide()))
          .put(ViewModelClassNames.demoAccountFundViewModel, Boolean.valueOf(demofund.DemoAccountFundViewModelKeyModule.provide()))
          .put(ViewModelClassNames.depositPermissionViewModel, Boolean.valueOf(depositpermission.DepositPermissionViewModelKeyModule.provide()))
          .put(ViewModelClassNames.depositResultViewModelName, Boolean.valueOf(depositresult.DepositResultViewModelKeyModule.provide()))
          .put(ViewModelClassNames.depositViewModel, Boolean.valueOf(deposit.DepositViewModelKeyModule.provide()))
          .put(ViewModelClassNames.financialHubPromoViewModel, Boolean.valueOf(financialhub.FinancialHubPromoViewModelKeyModule.provide()))
          .put(ViewModelClassNames.fullscreenChartViewModel, Boolean.valueOf(fullscreenchart.FullscreenChartViewModelKeyModule.provide()))
          .put(ViewModelClassNames.inAppNotificationsViewModel, Boolean.valueOf(inappnotifications.InAppNotificationsViewModelKeyModule.provide()))
          .put(ViewModelClassNames.lorviDexPaymentViewModelName, Boolean.valueOf(lorvidex.LorviDexPaymentViewModelKeyModule.provide()))
          .put(ViewModelClassNames.localAgentFirstScreenViewModel, Boolean.valueOf(localagentfirst.LocalAgentFirstScreenViewModelKeyModule.provide()))
          .put(ViewModelClassNames.localAgentSecondScreenViewModel, Boolean.valueOf(localagentsecond.LocalAgentSecondScreenViewModelKeyModule.provide()))
          .put(ViewModelClassNames.localAgentTelegramScreenViewModel, Boolean.valueOf(localagenttelegram.LocalAgentTelegramScreenViewModelKeyModule.provide()))
          .put(ViewModelClassNames.localAgentThirdScreenViewModel, Boolean.valueOf(localagentthird.LocalAgentThirdScreenViewModelKeyModule.provide()))
          .put(ViewModelClassNames.login2ndFactorViewModel, Boolean.valueOf(secondfactor.Login2ndFactorViewModelKeyModule.provide()))
          .put(ViewModelClassNames.loginViewModel, Boolean.valueOf(login.LoginViewModelKeyModule.provide()))
          .put(ViewModelClassNames.mainViewModel, Boolean.valueOf(main.MainViewModelKeyModule.provide()))
          .put(ViewModelClassNames.marketsChartViewModel, Boolean.valueOf(marketschart.MarketsChartViewModelKeyModule.provide()))
          .put(ViewModelClassNames.notificationPermissionViewModelName, Boolean.valueOf(pushpermission.NotificationPermissionViewModelKeyModule.provide()))
          .put(ViewModelClassNames.onePaymentComponent, Boolean.valueOf(onepayment.OnePaymentViewModelKeyModule.provide()))
          .put(ViewModelClassNames.orderNewViewModelName, Boolean.valueOf(neworder.OrderNewViewModelKeyModule.provide()))
          .put(ViewModelClassNames.pagsmileWithdrawalViewModel, Boolean.valueOf(pagsmile.PagsmileWithdrawalViewModelKeyModule.provide()))
          .put(ViewModelClassNames.passwordResetEmailViewModel, Boolean.valueOf(resetemail.PasswordResetEmailViewModelKeyModule.provide()))
          .put(ViewModelClassNames.passwordResetViewModelName, Boolean.valueOf(app.di.viewmodels.PasswordResetViewModelKeyModule.provide()))
          .put(ViewModelClassNames.passwordViewModel, Boolean.valueOf(password.PasswordViewModelKeyModule.provide()))
          .put(ViewModelClassNames.paymentMethodViewModel, Boolean.valueOf(paymentmethod.PaymentMethodViewModelKeyModule.provide()))
          .put(ViewModelClassNames.pendingViewModelName, Boolean.valueOf(pending.PendingViewModelKeyModule.provide()))
          .put(ViewModelClassNames.personalDetailsChainViewModelName, Boolean.valueOf(personaldetails.PersonalDetailsChainViewModelKeyModule.provide()))
          .put(ViewModelClassNames.personalInfoAddDocumentViewModel, Boolean.valueOf(adddocument.PersonalInfoAddDocumentViewModelKeyModule.provide()))
          .put(ViewModelClassNames.poaTransferViewModelName, Boolean.valueOf(poatransfer.PoaTransferViewModelKeyModule.provide()))
          .put(ViewModelClassNames.popUpPartnershipViewModel, Boolean.valueOf(partnership.PopUpPartnershipViewModelKeyModule.provide()))
          .put(ViewModelClassNames.qrMobileBankingComponent, Boolean.valueOf(talrelix.QrMobileBankingViewModelKeyModule.provide()))
          .put(ViewModelClassNames.referralViewModel, Boolean.valueOf(referral.ReferralViewModelKeyModule.provide()))
          .put(ViewModelClassNames.registrationViewModel, Boolean.valueOf(registration.RegistrationViewModelKeyModule.provide()))
          .put(ViewModelClassNames.settingsCloseViewModel, Boolean.valueOf(settingsclose.SettingsCloseViewModelKeyModule.provide()))
          .put(ViewModelClassNames.settingsEmailsViewModel, Boolean.valueOf(settingsemails.SettingsEmailsViewModelKeyModule.provide()))
          .put(ViewModelClassNames.settingsLanguageViewModel, Boolean.valueOf(settingslanguage.SettingsLanguageViewModelKeyModule.provide()))
          .put(ViewModelClassNames.settingsGalleNexViewModel, Boolean.valueOf(gallenex.SettingsGalleNexViewModelKeyModule.provide()))
          .put(ViewModelClassNames.settingsNotificationViewModel, Boolean.valueOf(notificationsettings.SettingsNotificationViewModelKeyModule.provide()))
          .put(ViewModelClassNames.settingsProfileDocumentsUploadViewModelName, Boolean.valueOf(documentsupload.SettingsProfileDocumentsUploadViewModelKeyModule.provide()))
          .put(ViewModelClassNames.settingsProfileStatusViewModel, Boolean.valueOf(profilestatus.SettingsProfileStatusViewModelKeyModule.provide()))
          .put(ViewModelClassNames.settingsTradingViewModel, Boolean.valueOf(tradingsettings.SettingsTradingViewModelKeyModule.provide()))
          .put(ViewModelClassNames.settingsTwoStepVerificationViewModel, Boolean.valueOf(twostep.SettingsTwoStepVerificationViewModelKeyModule.provide()))
          .put(ViewModelClassNames.settingsViewModel, Boolean.valueOf(settings.SettingsViewModelKeyModule.provide()))
          .put(ViewModelClassNames.spanishDisclaimerViewModelName, Boolean.valueOf(disclaimer.SpanishDisclaimerViewModelKeyModule.provide()))
          .put(ViewModelClassNames.successReferredViewModelName, Boolean.valueOf(successreferred.SuccessReferredViewModelKeyModule.provide()))
          .put(ViewModelClassNames.taxIdViewModel, Boolean.valueOf(tax.TaxIdViewModelKeyModule.provide()))
          .put(ViewModelClassNames.topUpViewModel, Boolean.valueOf(topup.TopUpViewModelKeyModule.provide()))
          .put(ViewModelClassNames.tourViewModel, Boolean.valueOf(tour.TourViewModelKeyModule.provide()))
          .put(ViewModelClassNames.tradingAccountFabricateViewModel, Boolean.valueOf(fabricate.TradingAccountFabricateViewModelKeyModule.provide()))
          .put(ViewModelClassNames.tradingDeniedViewModel, Boolean.valueOf(tradingdenied.TradingDeniedViewModelKeyModule.provide()))
          .put(ViewModelClassNames.tradingEmptyViewModel, Boolean.valueOf(tradingempty.TradingEmptyViewModelKeyModule.provide()))
          .put(ViewModelClassNames.garsaRenViewModel, Boolean.valueOf(garsaren.GarsaRenViewModelKeyModule.provide()))
          .put(ViewModelClassNames.transactionDeclineViewModel, Boolean.valueOf(transactiondecline.TransactionDeclineViewModelKeyModule.provide()))
          .put(ViewModelClassNames.transferInstructionsViewModelName, Boolean.valueOf(transferinstructions.TransferInstructionsViewModelKeyModule.provide()))
          .put(ViewModelClassNames.transferViewModel, Boolean.valueOf(app.di.viewmodel.TransferViewModelKeyModule.provide()))
          .put(ViewModelClassNames.tutorialViewModel, Boolean.valueOf(tutorial.TutorialViewModelKeyModule.provide()))
          .put(ViewModelClassNames.updatePersonalInfoViewModel, Boolean.valueOf(updatepersonalinfo.UpdatePersonalInfoViewModelKeyModule.provide()))
          .put(ViewModelClassNames.verificationStepsViewModel, Boolean.valueOf(verificationsteps.VerificationStepsViewModelKeyModule.provide()))
          .put(ViewModelClassNames.verificationViewModel, Boolean.valueOf(verification.VerificationViewModelKeyModule.provide()))
          .put(ViewModelClassNames.w8BenViewModel, Boolean.valueOf(tax.W8BenViewModelKeyModule.provide()))
          .put(ViewModelClassNames.walletViewModel, Boolean.valueOf(app.wallet.banners.WalletViewModelKeyModule.provide()))
          .put(ViewModelClassNames.webDepositViewModelName, Boolean.valueOf(webdeposit.WebDepositViewModelKeyModule.provide()))
          .put(ViewModelClassNames.wireTransferViewModelName, Boolean.valueOf(ui.topup.wiretransfer.WireTransferViewModelKeyModule.provide()))
          .put(ViewModelClassNames.withdrawViewModel, Boolean.valueOf(withdraw.WithdrawViewModelKeyModule.provide()))
          .put(ViewModelClassNames.withdrawalConfirmationViewModel, Boolean.valueOf(app.withdrawal.state.WithdrawalConfirmationViewModelKeyModule.provide()))
          .put(ViewModelClassNames.withdrawalPermissionViewModel, Boolean.valueOf(withdrawalpermission.WithdrawalPermissionViewModelKeyModule.provide())).build());
    }

    /**
     * Every fragment component built from here gets this activity component as its parent,
     * together with the same retained and singleton components.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder2(parent, activityRetainedComponent, self);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder2(parent, activityRetainedComponent, self);
    }

    @Override
    public void injectFullscreenChartActivity(final FullscreenChartActivity fullscreenChartActivity) {
      injectFullscreenChartActivity2(fullscreenChartActivity);
    }

    /**
     * There are no members to set here, so this call does nothing.
     */
    @Override
    public void injectSupportActivity(SupportActivity supportActivity) {
    }

    @Override
    public void injectAuthActivity(final AuthActivity authActivity) {
      injectAuthActivity2(authActivity);
    }

    /**
     * There are no members to set here, so this call does nothing.
     */
    @Override
    public void injectTradingAccountFabricateActivity(TradingAccountFabricateActivity tradingAccountFabricateActivity) {
    }

    @Override
    public void injectMainActivity(final MainActivity mainActivity) {
      injectMainActivityMembers(mainActivity);
    }

    @Override
    public void injectBaseActivity(final BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectPersonalInfoAddDocumentActivity(final PersonalInfoAddDocumentActivity personalInfoAddDocumentActivity) {
      injectPersonalInfoAddDocumentActivityMembers(personalInfoAddDocumentActivity);
    }

    @Override
    public void injectVerificationActivity(final VerificationActivity verificationActivity) {
      injectVerificationActivityMembers(verificationActivity);
    }

    /**
     * Base-activity members go first, in the same order as in the other activity injectors,
     * followed by the MainActivity-only ones. Every value comes through a raw Provider, so each
     * cast is checked only at runtime, when the activity is injected.
     */
    private MainActivity injectMainActivityMembers(MainActivity instance) {
      BaseActivityMembersInjector.injectAppsFlyer(instance, (AppsflyerWrapper) SingletonComponentImpl.getAppsflyerWrapper(parent).get());
      BaseActivityMembersInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) SingletonComponentImpl.getBuildTypeProvider(parent).get());
      // The router is taken from the screen key resolver binding and cast to AppRouter. That
      // binding must therefore yield an AppRouter, or injection fails at runtime.
      BaseActivityMembersInjector.injectRouter(instance, (AppRouter) SingletonComponentImpl.getScreenKeyResolver(parent).get());
      BaseActivityMembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) SingletonComponentImpl.getNavigatorHolder(parent).get());
      // analyticsTrackingUseCase() builds a new instance on every call, so each injected activity
      // gets its own use case object rather than a shared one.
      BaseActivityMembersInjector.injectIsAnalyticsTrackingEnabledUseCase(instance, analyticsTrackingUseCase());
      BaseActivityMembersInjector.injectApplyConsentStatusUseCase(instance, applyConsentStatusUseCase());
      MainActivity_MembersInjector.injectLaunchOptionsProvider(instance, (LaunchOptionsProvider) SingletonComponentImpl.getDeepLinkLauncher(parent).get());
      MainActivity_MembersInjector.injectNotificationScheduler(instance, (CalendarNotificationScheduler) SingletonComponentImpl.getCalendarNotificationScheduler(parent).get());
      MainActivity_MembersInjector.injectAppProcessStateProvider(instance, (AppProcessStateProvider) SingletonComponentImpl.getProcessStartTracker(parent).get());
      MainActivity_MembersInjector.injectAppStore(instance, (AppStore) SingletonComponentImpl.getAppStore(parent).get());
      // webViewDepositUseCase() builds a new WebViewAvailabilityChecker for every injection. Its
      // repositories, config and session come from the singleton component.
      MainActivity_MembersInjector.injectIsWebViewDepositUseCase(instance, webViewDepositUseCase());
      // The use cases above are built fresh for each injection. The web view manager instead comes
      // through activityProvider, and the cast fails with ClassCastException if that provider ever
      // yields another type.
      MainActivity_MembersInjector.injectWebViewManager(instance, (DepositWebViewManager) activityProvider.get());
      return instance;
    }

    private PersonalInfoAddDocumentActivity injectPersonalInfoAddDocumentActivityMembers(
        PersonalInfoAddDocumentActivity instance) {
      // The same six base-activity injections as for MainActivity, in the same order. Nothing
      // specific to this activity is added.
      BaseActivityMembersInjector.injectAppsFlyer(instance, (AppsflyerWrapper) SingletonComponentImpl.getAppsflyerWrapper(parent).get());
      BaseActivityMembersInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) SingletonComponentImpl.getBuildTypeProvider(parent).get());
      BaseActivityMembersInjector.injectRouter(instance, (AppRouter) SingletonComponentImpl.getScreenKeyResolver(parent).get());
      BaseActivityMembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) SingletonComponentImpl.getNavigatorHolder(parent).get());
      BaseActivityMembersInjector.injectIsAnalyticsTrackingEnabledUseCase(instance, analyticsTrackingUseCase());
      BaseActivityMembersInjector.injectApplyConsentStatusUseCase(instance, applyConsentStatusUseCase());
      return instance;
    }

    private VerificationActivity injectVerificationActivityMembers(VerificationActivity instance) {
      // The same six base-activity injections as for MainActivity, in the same order. Nothing
      // specific to this activity is added.
      BaseActivityMembersInjector.injectAppsFlyer(instance, (AppsflyerWrapper) SingletonComponentImpl.getAppsflyerWrapper(parent).get());
      BaseActivityMembersInjector.injectBuildTypeProvider(instance, (BuildTypeProvider) SingletonComponentImpl.getBuildTypeProvider(parent).get());
      BaseActivityMembersInjector.injectRouter(instance, (AppRouter) SingletonComponentImpl.getScreenKeyResolver(parent).get());
      BaseActivityMembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) SingletonComponentImpl.getNavigatorHolder(parent).get());
      BaseActivityMembersInjector.injectIsAnalyticsTrackingEnabledUseCase(instance, analyticsTrackingUseCase());
      BaseActivityMembersInjector.injectApplyConsentStatusUseCase(instance, applyConsentStatusUseCase());
      return instance;
    }

    /**
     * Builds a new PushTokenUpdater on every call, so logoutUseCase() also gets its own updater
     * instead of sharing one.
     */
    private PushTokenUpdater pushSettingsUseCase() {
      return new PushTokenUpdater((PushSettingsRepository) SingletonComponentImpl.getPushSettingsRepository(parent).get(), (PushTokenProvider) SingletonComponentImpl.getPushTokenProvider(parent).get());
    }

    /**
     * The tracking repository is passed straight from the singleton component, not through a
     * provider.
     */
    private IsAnalyticsTrackingEnabledUseCase analyticsTrackingUseCase() {
      return new IsAnalyticsTrackingEnabledUseCase(SingletonComponentImpl.getAnalyticsTrackingRepository(parent));
    }

    /**
     * Builds a new use case on each call, combining the singleton logout repository and session
     * manager with a freshly built token updater.
     */
    private logout.LogoutUseCase logoutUseCase() {
      return new logout.LogoutUseCase((LogoutRepository) SingletonComponentImpl.getLogoutRepository(parent).get(), (SessionManager) SingletonComponentImpl.getSessionManager(parent).get(), pushSettingsUseCase());
    }

    /**
     * The feature toggle repository is passed exactly as the singleton component returns it,
     * without get(). The other repositories and the session manager are fetched from providers at
     * the moment this runs.
     */
    private WebViewAvailabilityChecker webViewDepositUseCase() {
      return new WebViewAvailabilityChecker(SingletonComponentImpl.getFeatureToggleRepository(parent), (WebViewRepository) SingletonComponentImpl.getWebViewRepository(parent).get(), createProfileUseCase(), (ConfigRepository) SingletonComponentImpl.getConfigRepository(parent).get(), (SessionManager) SingletonComponentImpl.getSessionManager(parent).get());
    }

    // Creates the activity-scoped deposit web view manager.
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl parent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final int id;

      SwitchingProvider(SingletonComponentImpl parent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, int id) {
        this.parent = parent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.id = id;
      }

      @Override
      public Object get() {
        // The id picks the binding to build. 0 is the only id this provider knows, and any other
        // value throws AssertionError. That error means an id was assigned somewhere with no
        // matching case here, so a new case must be added for every new id.
        switch (id) {
          case 0:
          // This method caches nothing and returns a new manager on every get(). The config use
          // case is resolved through the activity component, while the load state and dispatcher
          // come from singleton-level sources.
          return new DepositWebViewManager(ActivityComponentImpl.getConfigUseCase(activityComponent), (DepositLoadState) SingletonComponentImpl.getDepositLoadState(parent).get(), SharedModule.provideDefaultDispatcher());

          default: throw new AssertionError(id);
        }
      }
    }

    // Fully qualified class names of the view models and components, used as lookup keys.
    /**
     * Each string must equal its view model's fully qualified class name, because the key map
     * above looks classes up by name. Renaming a class or moving it to another package without
     * updating its string leaves that view model without a key, and the compiler will not catch
     * the mismatch.
     */
    private abstract static class ViewModelClassNames {
      /**
       * Each value spells out a class's full package path as plain text. If a listed class
       * is moved or renamed, its string here does not change with it and must be edited by
       * hand. The entries span several package roots, and two of them name Component
       * classes, not view models.
       */
      static String personalInfoAddDocumentViewModel = "com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentViewModel";
      static String cryptoPaymentViewModel = "com.pelmemex.feature.deposit.crypto.presentation.viewmodel.CryptoPaymentViewModel";
      static String paymentMethodViewModel = "com.pelmemex.direct.ui.main.topup.paymentmethod.presentation.PaymentMethodViewModel";
      static String qrMobileBankingComponent = "com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponent";
      static String garsaRenViewModel = "com.pelmemex.feature.trading.platform.presentation.viewmodel.GarsaRenViewModel";
      static String registrationViewModel = "com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationViewModel";
      static String topUpViewModel = "com.pelmemex.direct.ui.main.topup.TopUpViewModel";
      static String depositPermissionViewModel = "com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionViewModel";
      static String updatePersonalInfoViewModel = "com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.UpdatePersonalInfoViewModel";
      static String tourViewModel = "com.pelmemex.direct.feature.tour.presentation.TourViewModel";
      static String depositViewModel = "com.pelmemex.direct.ui.main.wallet.deposit.DepositViewModel";
      static String accountsViewModel = "com.pelmemex.direct.ui.main.accounts.AccountsViewModel";
      static String settingsTwoStepVerificationViewModel = "com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification.SettingsTwoStepVerificationViewModel";
      static String passwordViewModel = "com.pelmemex.direct.ui.auth.password.PasswordViewModel";
      static String tutorialViewModel = "com.pelmemex.direct.ui.auth.tutorial.TutorialViewModel";
      static String onePaymentComponent = "com.pelmemex.feature.deposit.one.presentation.component.OnePaymentComponent";
      static String debugMenuViewModel = "com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel";
      static String verificationStepsViewModel = "com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsViewModel";
      static String authViewModel = "com.pelmemex.direct.ui.auth.AuthViewModel";
      static String withdrawalConfirmationViewModel = "com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmationViewModel";
      static String inAppNotificationsViewModel = "com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotificationsViewModel";
      static String localAgentTelegramScreenViewModel = "com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreenViewModel";
      static String withdrawalPermissionViewModel = "com.pelmemex.feature.wallet.withdrawal.permission.presentation.viewmodel.WithdrawalPermissionViewModel";
      static String settingsLanguageViewModel = "com.pelmemex.direct.ui.main.settings.appearance.language.SettingsLanguageViewModel";
      static String mainViewModel = "com.pelmemex.direct.ui.main.MainViewModel";
      static String referralViewModel = "com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewModel";
      static String calendarViewModel = "com.pelmemex.direct.ui.main.calendar.CalendarViewModel";
      static String tradingEmptyViewModel = "com.pelmemex.direct.ui.main.garsaRen.empty.TradingEmptyViewModel";
      static String tradingAccountFabricateViewModel = "com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.TradingAccountFabricateViewModel";
      static String popUpPartnershipViewModel = "com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipViewModel";
      static String settingsGalleNexViewModel = "com.pelmemex.direct.ui.main.settings.legalInformation.SettingsGalleNexViewModel";
      static String pagsmileWithdrawalViewModel = "com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.PagsmileWithdrawalViewModel";
      static String settingsProfileStatusViewModel = "com.pelmemex.direct.ui.main.settings.profileStatus.SettingsProfileStatusViewModel";
      static String fullscreenChartViewModel = "com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartViewModel";
      static String settingsViewModel = "com.pelmemex.direct.ui.main.settings.SettingsViewModel";
      static String verificationViewModel = "com.pelmemex.direct.ui.verification.VerificationViewModel";
      static String settingsTradingViewModel = "com.pelmemex.direct.ui.main.settings.trading.SettingsTradingViewModel";
      static String walletViewModel = "com.pelmemex.direct.ui.main.accounts.wallet.WalletViewModel";
      static String passwordResetEmailViewModel = "com.pelmemex.direct.ui.auth.password.mail.PasswordResetEmailViewModel";
      static String tradingDeniedViewModel = "com.pelmemex.direct.ui.main.garsaRen.fundPopup.TradingDeniedViewModel";
      static String chartViewModel = "com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartViewModel";
      static String changeWalletCurrencyViewModel = "com.pelmemex.feature.wallet.change_currency.presentation.viewmodel.ChangeWalletCurrencyViewModel";
      static String localAgentFirstScreenViewModel = "com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreenViewModel";
      static String transactionDeclineViewModel = "com.pelmemex.feature.deposit.result.presentation.viewmodel.error.TransactionDeclineViewModel";
      static String login2ndFactorViewModel = "com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorViewModel";
      static String bankPromoViewModel = "com.pelmemex.feature.popup.promo.presentation.viewmodel.BankPromoViewModel";
      static String appUpdateViewModel = "com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateViewModel";
      static String transferViewModel = "com.pelmemex.direct.ui.main.wallet.transfer.TransferViewModel";
      static String localAgentSecondScreenViewModel = "com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreenViewModel";
      static String localAgentThirdScreenViewModel = "com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenViewModel";
      static String settingsEmailsViewModel = "com.pelmemex.direct.ui.main.settings.notification.emails.SettingsEmailsViewModel";
      static String bankAccountAddViewModel = "com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddViewModel";
      static String settingsNotificationViewModel = "com.pelmemex.feature.user.push.settings.presentation.viewmodel.SettingsNotificationViewModel";
      static String taxIdViewModel = "com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdViewModel";
      static String bankAccountListViewModel = "com.pelmemex.direct.ui.main.wallet.bankaccount.list.BankAccountListViewModel";
      static String w8BenViewModel = "com.pelmemex.direct.temp_feature.taxId.presentation.W8BenViewModel";
      static String demoAccountFundViewModel = "com.pelmemex.direct.ui.main.accounts.demo.fund.DemoAccountFundViewModel";
      static String loginViewModel = "com.pelmemex.direct.ui.auth.login.LoginViewModel";
      static String marketsChartViewModel = "com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartViewModel";
      static String settingsCloseViewModel = "com.pelmemex.direct.ui.main.settings.close.SettingsCloseViewModel";
      static String financialHubPromoViewModel = "com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoViewModel";
      static String withdrawViewModel = "com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawViewModel";
      static String wireTransferViewModelName = "com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferViewModel";

      static String changePasswordViewModelName = "com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordViewModel";

      static String transferInstructionsViewModelName = "com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions.TransferInstructionsViewModel";

      static String orderNewViewModelName = "com.pelmemex.direct.ui.main.garsaRen.orders.neworder.OrderNewViewModel";

      static String pendingViewModelName = "com.pelmemex.direct.ui.main.getstarted.pending.PendingViewModel";

      static String notificationPermissionViewModelName = "com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionViewModel";

      static String calendarNotificationsViewModelName = "com.pelmemex.direct.ui.main.calendar.notifications.CalendarNotificationsViewModel";

      static String poaTransferViewModelName = "com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferViewModel";

      static String miviFenViewModelName = "com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFenViewModel";

      static String depositResultViewModelName = "com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultViewModel";

      static String passwordResetViewModelName = "com.pelmemex.direct.ui.auth.password.reset.PasswordResetViewModel";

      static String settingsProfileDocumentsUploadViewModelName = "com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.SettingsProfileDocumentsUploadViewModel";

      static String lorviDexPaymentViewModelName = "com.pelmemex.direct.ui.main.wallet.lorvidex.LorviDexPaymentViewModel";

      static String webDepositViewModelName = "com.pelmemex.feature.deposit.web.presentation.WebDepositViewModel";

      static String successReferredViewModelName = "com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferredViewModel";

      static String spanishDisclaimerViewModelName = "com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerViewModel";

      static String personalDetailsChainViewModelName = "com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainViewModel";
    }
  }

  /**
   * Sits between the activity-retained and fragment levels. Fragment and view components built
   * under it keep a reference to it.
   */
  private static final class ActivityComponentImpl_P11 extends DirectApplication_HiltComponents$ActivityC {

    // Fully qualified class names of the view models and components, used as lookup keys.
    private abstract static class ViewModelClassNames {
      /**
       * Each value spells out a class's full package path as plain text. If a listed class
       * is moved or renamed, its string here does not change with it and must be edited by
       * hand. The entries span several package roots, and two of them name Component
       * classes, not view models.
       */
      static String personalInfoAddDocumentViewModel = "com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentViewModel";
      static String cryptoPaymentViewModel = "com.pelmemex.feature.deposit.crypto.presentation.viewmodel.CryptoPaymentViewModel";
      static String paymentMethodViewModel = "com.pelmemex.direct.ui.main.topup.paymentmethod.presentation.PaymentMethodViewModel";
      static String qrMobileBankingComponent = "com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponent";
      static String garsaRenViewModel = "com.pelmemex.feature.trading.platform.presentation.viewmodel.GarsaRenViewModel";
      static String registrationViewModel = "com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationViewModel";
      static String topUpViewModel = "com.pelmemex.direct.ui.main.topup.TopUpViewModel";
      static String depositPermissionViewModel = "com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionViewModel";
      static String updatePersonalInfoViewModel = "com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.UpdatePersonalInfoViewModel";
      static String tourViewModel = "com.pelmemex.direct.feature.tour.presentation.TourViewModel";
      static String depositViewModel = "com.pelmemex.direct.ui.main.wallet.deposit.DepositViewModel";
      static String accountsViewModel = "com.pelmemex.direct.ui.main.accounts.AccountsViewModel";
      static String settingsTwoStepVerificationViewModel = "com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification.SettingsTwoStepVerificationViewModel";
      static String passwordViewModel = "com.pelmemex.direct.ui.auth.password.PasswordViewModel";
      static String tutorialViewModel = "com.pelmemex.direct.ui.auth.tutorial.TutorialViewModel";
      static String onePaymentComponent = "com.pelmemex.feature.deposit.one.presentation.component.OnePaymentComponent";
      static String debugMenuViewModel = "com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel";
      static String verificationStepsViewModel = "com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsViewModel";
      static String authViewModel = "com.pelmemex.direct.ui.auth.AuthViewModel";
      static String withdrawalConfirmationViewModel = "com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmationViewModel";
      static String inAppNotificationsViewModel = "com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotificationsViewModel";
      static String localAgentTelegramScreenViewModel = "com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreenViewModel";
      static String withdrawalPermissionViewModel = "com.pelmemex.feature.wallet.withdrawal.permission.presentation.viewmodel.WithdrawalPermissionViewModel";
      static String settingsLanguageViewModel = "com.pelmemex.direct.ui.main.settings.appearance.language.SettingsLanguageViewModel";
      static String mainViewModel = "com.pelmemex.direct.ui.main.MainViewModel";
      static String referralViewModel = "com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewModel";
      static String calendarViewModel = "com.pelmemex.direct.ui.main.calendar.CalendarViewModel";
      static String tradingEmptyViewModel = "com.pelmemex.direct.ui.main.garsaRen.empty.TradingEmptyViewModel";
      static String tradingAccountFabricateViewModel = "com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.TradingAccountFabricateViewModel";
      static String popUpPartnershipViewModel = "com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipViewModel";
      static String settingsGalleNexViewModel = "com.pelmemex.direct.ui.main.settings.legalInformation.SettingsGalleNexViewModel";
      static String pagsmileWithdrawalViewModel = "com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.PagsmileWithdrawalViewModel";
      static String settingsProfileStatusViewModel = "com.pelmemex.direct.ui.main.settings.profileStatus.SettingsProfileStatusViewModel";
      static String fullscreenChartViewModel = "com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartViewModel";
      static String settingsViewModel = "com.pelmemex.direct.ui.main.settings.SettingsViewModel";
      static String verificationViewModel = "com.pelmemex.direct.ui.verification.VerificationViewModel";
      static String settingsTradingViewModel = "com.pelmemex.direct.ui.main.settings.trading.SettingsTradingViewModel";
      static String walletViewModel = "com.pelmemex.direct.ui.main.accounts.wallet.WalletViewModel";
      static String passwordResetEmailViewModel = "com.pelmemex.direct.ui.auth.password.mail.PasswordResetEmailViewModel";
      static String tradingDeniedViewModel = "com.pelmemex.direct.ui.main.garsaRen.fundPopup.TradingDeniedViewModel";
      static String chartViewModel = "com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartViewModel";
      static String changeWalletCurrencyViewModel = "com.pelmemex.feature.wallet.change_currency.presentation.viewmodel.ChangeWalletCurrencyViewModel";
      static String localAgentFirstScreenViewModel = "com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreenViewModel";
      static String transactionDeclineViewModel = "com.pelmemex.feature.deposit.result.presentation.viewmodel.error.TransactionDeclineViewModel";
      static String login2ndFactorViewModel = "com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorViewModel";
      static String bankPromoViewModel = "com.pelmemex.feature.popup.promo.presentation.viewmodel.BankPromoViewModel";
      static String appUpdateViewModel = "com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateViewModel";
      static String transferViewModel = "com.pelmemex.direct.ui.main.wallet.transfer.TransferViewModel";
      static String localAgentSecondScreenViewModel = "com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreenViewModel";
      static String localAgentThirdScreenViewModel = "com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenViewModel";
      static String settingsEmailsViewModel = "com.pelmemex.direct.ui.main.settings.notification.emails.SettingsEmailsViewModel";
      static String bankAccountAddViewModel = "com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddViewModel";
      static String settingsNotificationViewModel = "com.pelmemex.feature.user.push.settings.presentation.viewmodel.SettingsNotificationViewModel";
      static String taxIdViewModel = "com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdViewModel";
      static String bankAccountListViewModel = "com.pelmemex.direct.ui.main.wallet.bankaccount.list.BankAccountListViewModel";
      static String w8BenViewModel = "com.pelmemex.direct.temp_feature.taxId.presentation.W8BenViewModel";
      static String demoAccountFundViewModel = "com.pelmemex.direct.ui.main.accounts.demo.fund.DemoAccountFundViewModel";
      static String loginViewModel = "com.pelmemex.direct.ui.auth.login.LoginViewModel";
      static String marketsChartViewModel = "com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartViewModel";
      static String settingsCloseViewModel = "com.pelmemex.direct.ui.main.settings.close.SettingsCloseViewModel";
      static String financialHubPromoViewModel = "com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoViewModel";
      static String withdrawViewModel = "com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawViewModel";
    }
  }

  /**
   * Builds the retained component that sits directly below the singleton. It cannot be built
   * without a SavedStateHandleHolder.
   */
  private static final class ActivityRetainedComponentBuilder implements DirectApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
    }

    /**
     * Rejects null at once, so a missing holder fails at this call.
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Builder for the activity-retained component. Only the singleton parent is needed, and
   * savedStateHandleHolder(...) must be called before build().
   */
  private static final class ActivityRetainedComponentBuilder_P7 implements DirectApplication_HiltComponents$ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private final SingletonComponentImpl parent;

    private ActivityRetainedComponentBuilder_P7(SingletonComponentImpl parent) {
      this.parent = parent;
    }

    /**
     * Rejects null at once, so a missing holder fails at this call.
     */
    @Override
    public ActivityRetainedComponentBuilder_P7 savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException if the holder was never set; otherwise the new component
     * receives it together with the singleton parent.
     */
    @Override
    public DirectApplication_HiltComponents$ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(parent, savedStateHandleHolder);
    }
  }

  /**
   * The holder is required, and it is passed to the retained component's constructor.
   */
  private static final class ActivityRetainedComponentBuilder2 implements DirectApplication_HiltComponents$ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder2(SingletonComponentImpl singletonCImpl1) {
      this.singletonCImpl = singletonCImpl1;
    }

    @Override
    public ActivityRetainedComponentBuilder2 savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = daggerinternal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents$ActivityRetainedC build() {
      // The check only fails if savedStateHandleHolder() was never called, since that setter
      // rejects null.
      daggerinternal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for the activity-retained layer, which sits between the singleton component and each
   * activity component. Its one required input is the SavedStateHandleHolder.
   */
  private static final class ActivityRetainedComponentBuilder2_P2 implements DirectApplication_HiltComponents$ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonComponentImpl singletonComponent;

    private ActivityRetainedComponentBuilder2_P2(SingletonComponentImpl singletonComponent) {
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
    public ActivityRetainedComponentBuilder2_P2 savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = NullChecks.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Builder for the activity-retained component. Its only runtime input is the
   * SavedStateHandleHolder.
   */
  private static final class ActivityRetainedComponentBuilder2_P3 implements DirectApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private final SingletonComponentImpl singletonComponent;

    private ActivityRetainedComponentBuilder2_P3(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    /**
     * The holder given to savedStateHandleHolder(...) is passed straight into the new retained
     * component.
     */
    @Override
    public DirectApplication_HiltComponents.ActivityRetainedC build() {
      Xl.h_2.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder2_P3 savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Xl.h_2.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Builds the activity-retained component. Its only parent is the singleton component, and it
   * takes a SavedStateHandleHolder rather than a SavedStateHandle.
   */
  private static final class ActivityRetainedComponentBuilder2_P9 implements DirectApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder2_P9(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The holder must be set first. Without it, checkBuilderRequirement throws, and no retained
     * component is created without saved-state support.
     */
    @Override
    public DirectApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
    }

    /**
     * Setter order relative to build() does not matter, as long as this is called before build().
     * A null holder throws at once.
     */
    @Override
    public ActivityRetainedComponentBuilder2_P9 savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Builder for the activity-retained level, the first level below the singleton.
   */
  private static final class ActivityRetainedComponentBuilder2_P11 implements DirectApplication_HiltComponents$ActivityRetainedC.Builder {
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    private final SingletonComponentImpl singletonComponent;

    private ActivityRetainedComponentBuilder2_P11(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public DirectApplication_HiltComponents$ActivityRetainedC build() {
      // The holder must be set before build(). The singleton component is the only parent an
      // activity-retained component gets here.
      util.NullChecks.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder2_P11 savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder handle) {
      this.savedStateHandleHolder = util.NullChecks.checkNotNull(handle);
      return this;
    }
  }

  /**
   * Builds the activity-retained component. savedStateHandleHolder(...) is required before
   * build(), and the singleton component is fixed at construction.
   */
  private static final class ActivityRetainedComponentBuilder2_P13 implements DirectApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder2_P13(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder2_P13 savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected at the setter, for the same reason as the activity builder.
      this.savedStateHandleHolder = NullChecks.checkNotNull(savedStateHandleHolder);
      // Returns this for chaining before build().
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityRetainedC build() {
      // Covers a builder whose savedStateHandleHolder(...) was never called. The setter's own null
      // check cannot catch that case.
      NullChecks.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each call creates a new retained component around the given holder. The holder is passed
      // on as is, so its lifetime bounds whatever the retained component keeps from it.
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }
  }

  /**
   * Application-wide component. Every Provider field uses the raw type, so each get() result is
   * cast at the call site. A binding of the wrong type compiles, and only fails with a
   * ClassCastException when that method runs. The provider fields are not final. Each one must be
   * assigned before any method below that reads it is called, or get() throws a
   * NullPointerException.
   * Application-wide component. The Provider fields hold bindings that many objects share, and
   * the module fields below are final, set once and read by the factory methods. Anything built
   * by a create* method is a new object on every call. Only what comes out of a Provider can be
   * shared.
   * All provider fields are raw Provider types, so every read in SwitchingProvider needs a cast. A
   * binding whose type changes fails at runtime, not at compile time.
   * Application-wide component. Its Provider fields start out null and carry no type parameter,
   * which is why every consumer casts what get() returns.
   */
  private static final class SingletonComponentImpl extends DirectApplicationSingletonC {
    private Provider okHttpClientProvider;

    private Provider startupPreferencesProvider;

    private Provider deeplinkDataSourceProvider;

    private Provider deeplinkParamsLocalStorageProvider;

    private Provider pushBaseUrlProvider;

    private Provider pushLocalDataSourceProvider;

    private Provider passwordServiceProvider;

    private Provider pushRemoteDataSourceProvider;

    private Provider profileRemoteDataSourceProvider;

    private Provider accountsSourceProvider;

    private Provider sessionDataSourceProvider;

    private Provider osVersionProvider;

    private Provider gsonProvider;

    private Provider databaseProvider;
    private Provider firstProvider;
    private Provider secondProvider;
    private Provider pushTokenProviderProvider;
    private Provider thirdProvider;
    private Provider fourthProvider;

    private Provider pushSettingsRepositoryProvider;
    private Provider fifthProvider;
    private Provider appsFlyerWrapperProvider;
    private Provider sixthProvider;
    private Provider navigatorProvider;
    private Provider seventhProvider;
    private Provider eighthProvider;
    private Provider ninthProvider;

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
    /**
     * These fields have no type argument, so every consumer casts the result of get(). The
     * field name is the only record of what each provider yields.
     */
    private Provider urlStorageKeyProvider;
    private Provider urlStorageDefaultProvider;
    private Provider sharedProvider1;
    private Provider pushTokenProvider;
    private Provider notificationManagerProvider;

    private Provider azureBlobUrlProvider;
    private Provider sharedProvider2;
    private Provider applicationIdProvider;

    private Provider tpAccountDaoProvider;

    private Provider appsflyerDevIdProvider;

    private Provider networkConfigProvider;
    private Provider pushSettingsServiceProvider;
    private Provider appNameProvider;
    private Provider iterableSdkProvider;
    private Provider sharedProvider3;
    private Provider sharedProvider4;

    private Provider remoteRepoProvider;

    private Provider keysetProvider;

    private Provider adIdInfoProvider;

    private Provider tradingFacadeProvider;

    private Provider connectionTraceRecorderProvider;

    private Provider localRepositoryProvider;

    private Provider appUpdateServiceProvider;

    private Provider dealsSourceProvider;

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

    private Provider solaceConnectionTracerProvider;
    private Provider pelmeMexConstantsDaoProvider;
    private Provider jsonProvider;

    private Provider navigationHostProvider;

    private Provider legacySecurePreferencesProvider;

    private Provider screenKeyResolverProvider;

    private Provider galleNexApiProvider;

    private Provider galleNexUrlProvider;

    private Provider buildFlavorEnvironmentProvider;

    private Provider profileLocalDataSourceProvider;
    private Provider sharedProvider5;
    private Provider appNavigatorProvider;
    private Provider appVersionNameProvider;
    private Provider sharedProvider6;
    private Provider sharedProvider7;
    private Provider sharedProvider8;
    private Provider sharedProvider9;
    private Provider graphqlClientProvider;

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

    private Provider appVersionProvider;

    private Provider keyValueStorageProvider;

    private Provider tradingClientProvider;

    private Provider inAppNotificationDaoProvider;

    private Provider remoteUrlDataSourceProvider;

    private Provider calendarRetrofitProvider;

    private Provider transactionsRemoteDataSourceProvider;

    private Provider sharedPreferencesProvider;

    private Provider notificationsPagerProvider;

    private Provider signUpServiceProvider;

    private Provider remoteConfigDataSourceProvider;

    private Provider paymentProvidersDataSourceProvider;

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

    private Provider appUpdateRetrofitProvider;

    private Provider balancesRemoteDataSourceProvider;

    private Provider configRetrofitProvider;

    private Provider garsaRenApiProvider;

    private Provider performanceConfigProvider;

    private Provider dataStoreFactoryProvider;

    private Provider walletsDaoProvider;

    private Provider edgeConfigRetrofitProvider;

    private Provider xmlConverterProvider;

    private Provider garsaRenUrlSourceProvider;
    private Provider sharedProvider10;
    private Provider sharedProvider11;

    private Provider imageLoaderProvider;

    private Provider downloadManagerProvider;

    private Provider screenTrackerProvider;

    private Provider tradingRepositoryProvider;

    private Provider inAppNotificationServiceProvider;
    private Provider tenthProvider;
    private Provider eleventhProvider;
    private Provider fxConnectivityManagerProvider;
    private Provider twelfthProvider;
    private Provider subscriptionStorageManagerProvider;
    private Provider appsflyerWrapperImplProvider;

    private Provider appUpdateEndpointProvider;

    private Provider subscriptionQueueProvider;
    private Provider appStoreProvider;

    private Provider buildTypeProvider;

    private Provider instrumentIconEndpointProvider;

    private Provider securePreferencesProvider;

    private Provider tradingSettingsSourceProvider;

    private Provider registrationServiceProvider;
    private Provider thirteenthProvider;
    private Provider fourteenthProvider;
    private Provider priceUpdatesRepositoryProvider;
    private Provider fifteenthProvider;
    private Provider sixteenthProvider;
    private Provider seventeenthProvider;
    private Provider eighteenthProvider;
    private Provider nineteenthProvider;
    private Provider twentiethProvider;
    private Provider twentyFirstProvider;
    private Provider twentySecondProvider;
    private Provider twentyThirdProvider;
    private Provider twentyFourthProvider;
    private Provider twentyFifthProvider;
    private Provider twentySixthProvider;
    private Provider twentySeventhProvider;
    private Provider twentyEighthProvider;
    private Provider twentyNinthProvider;
    private Provider thirtiethProvider;
    private Provider thirtyFirstProvider;
    private Provider thirtySecondProvider;
    private Provider thirtyThirdProvider;
    private Provider thirtyFourthProvider;
    private Provider thirtyFifthProvider;
    private Provider thirtySixthProvider;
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

    private Provider galleNexRetrofitProvider;

    private Provider firebaseProvider;

    private Provider garsaRenRetrofitProvider;

    private Provider tradingInteractorProvider;

    private Provider headerInterceptorProvider;

    private Provider nonAuthorizedRetrofitProvider;

    private Provider remoteConfigSourceProvider;

    private Provider baseUrlRetrofitProvider;
    private Provider thirtySeventhProvider;
    private Provider thirtyEighthProvider;
    private Provider thirtyNinthProvider;
    private Provider fortiethProvider;
    private Provider fortyFirstProvider;
    private Provider fortySecondProvider;
    private Provider fortyThirdProvider;
    /**
     * Lets the nested builders be created with a reference to this exact component instance.
     */
    private final SingletonComponentImpl self = this;

    /**
     * Module instances are kept because some bindings call methods on them: the navigation,
     * Firebase, AppsFlyer and trading-account-config bindings pass a module in. Bindings without
     * state, such as the date provider or IO dispatcher, are called statically instead.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ComponentModule componentModule;

    private final appmodules.ProvidesModule providesModule;

    /**
     * The static get... accessors give other components access to this component's private
     * members. Accessors of type Provider return the provider itself, not its value, so
     * callers decide when and how often get() is called.
     */
    static UrlDataSource getUrlDataSource(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createUrlDataSource();
    }

    /**
     * A new NetworkSourceEvents is made on each call. Only the connectivity manager comes from
     * a provider field.
     */
    private NetworkSourceEvents createNetworkSourceEvents() {
      return new NetworkSourceEvents((FxConnectivityManager) fxConnectivityManagerProvider.get());
    }

    private ClearPriceUpdatesUseCase createClearPriceUpdatesUseCase() {
      return new ClearPriceUpdatesUseCase((SubscriptionStorageManager) subscriptionStorageManagerProvider.get());
    }

    static Provider getFifthProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.fifthProvider;
    }

    static Provider getThirtyFirstProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.thirtyFirstProvider;
    }

    static Provider getTwelfthProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.twelfthProvider;
    }

    static AccountsRouterImpl getAccountsRouter(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createAccountsRouter();
    }

    static LocalAgentThirdScreenRouterImpl getLocalAgentThirdScreenRouter(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createLocalAgentThirdScreenRouter();
    }

    static UrlService getUrlService(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createUrlService();
    }

    /**
     * The repository is taken from directRepositoryProvider on every call, while the use case
     * wrapping it is always new.
     */
    private DirectRepositoryUseCase createDirectRepositoryUseCase() {
      return new DirectRepositoryUseCase((DirectRepository) directRepositoryProvider.get());
    }

    private ResourceProvider createResourceProvider() {
      return ResourceProviderBinding.provideResourceProvider$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(applicationContextModule));
    }

    static Provider getThirtyFourthProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.thirtyFourthProvider;
    }

    static Provider getNinthProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.ninthProvider;
    }

    static Provider getTwentiethProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.twentiethProvider;
    }

    static AnalyticsTrackingRepositoryImpl getAnalyticsTrackingRepository(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createDataStoreRepository();
    }

    static LogoutUseCase getLogoutUseCase(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createLogoutUseCase();
    }

    static UrlStorage getUrlStorage(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createUrlStorage();
    }

    private PriceUpdatesFlowUseCase createPriceUpdatesFlowUseCase() {
      return new PriceUpdatesFlowUseCase((PriceUpdatesRepository) priceUpdatesRepositoryProvider.get());
    }

    private RestartAppManager createRestartAppManager() {
      return new RestartAppManager(Ul.d_2.provideContext(applicationContextModule));
    }

    static Provider getThirteenthProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.thirteenthProvider;
    }

    static Provider getSeventhProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.seventhProvider;
    }

    static Provider getSecondProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.secondProvider;
    }

    static AppBarRouterImpl getAppBarRouter(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createCoreRepository();
    }

    /**
     * Returns a plain String. Both URL accessors compute their value on each call rather than
     * reading a stored field.
     */
    static String getApolloBaseUrl(SingletonComponentImpl singletonComponent) {
      return singletonComponent.providesApolloBaseUrl();
    }

    static NetworkHelper getNetworkHelper(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createNetworkHelper();
    }

    private LossRatioUseCase createLossRatioUseCase() {
      return new LossRatioUseCase(createRemoteDataHelper());
    }

    /**
     * Each call builds a new ErrorBodyExceptionHandler, so no handler instance is shared
     * between RetrofitSafeApiCall objects.
     */
    private RetrofitSafeApiCall createRetrofitSafeApiCall() {
      return new RetrofitSafeApiCall(new ErrorBodyExceptionHandler());
    }

    static Provider getFirstProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.firstProvider;
    }

    static Provider getEleventhProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.eleventhProvider;
    }

    static Provider getSixthProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.sixthProvider;
    }

    static SessionHelper getSessionHelper(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createSessionHelper();
    }

    static String getBaseUrl(SingletonComponentImpl singletonComponent) {
      return singletonComponent.providesBaseUrl();
    }

    static VerificationFlowRouterImpl getVerificationFlowRouter(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createVerificationFlowRouter();
    }

    /**
     * Arguments are positional and must match the TradingDataLoader constructor: bid/ask use
     * case, trading repository, conversion-rate source, then the default dispatcher. The use
     * case and the conversion source are newly created for each loader.
     */
    private TradingDataLoader createTradingDataLoader() {
      return new TradingDataLoader(createUpdateBidAskSymbolsUseCase(), (TradingRepository) tradingRepositoryProvider.get(), createConversionRateSource(), DefaultDispatcherProvider.provideDefaultDispatcher());
    }

    /**
     * The repository and the token provider both come from provider fields. Only the updater
     * object is new on each call.
     */
    private PushSettingsUpdater createPushSettingsUpdater() {
      return new PushSettingsUpdater((PushSettingsRepository) pushSettingsRepositoryProvider.get(), (PushTokenProvider) pushTokenProviderProvider.get());
    }

    static Provider getThirdProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.thirdProvider;
    }

    static Provider getTenthProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.tenthProvider;
    }

    static Provider getFourthProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.fourthProvider;
    }

    static AppUpdateRepository2 getAppUpdateRepository(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createClockRepository();
    }

    static NotificationPermissionRouterImpl getNotificationPermissionRouter(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createNotificationPermissionRouter();
    }

    static W9BenRepositoryImpl getW9BenRepository(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createW9BenRepository();
    }

    private GetSolaceConnectionFlowUseCase createGetSolaceConnectionFlowUseCase() {
      return new GetSolaceConnectionFlowUseCase(createSolaceConnectionManager());
    }

    /**
     * The geo source is created per call, while AppStore comes from appStoreProvider.
     */
    private CountryInitializer createCountryInitializer() {
      return new CountryInitializer(createGeoCountrySource(), (AppStore) appStoreProvider.get());
    }

    static Provider getEighthProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.eighthProvider;
    }

    static Provider getAppsFlyerWrapperProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.appsFlyerWrapperProvider;
    }

    static Provider getFourteenthProvider(SingletonComponentImpl singletonComponent) {
      return singletonComponent.fourteenthProvider;
    }

    static AppropriatenessRetestingRepositoryImpl getAppropriatenessRetestingRepository(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createNotificationFactory();
    }

    static OnePaymentRouterImpl getOnePaymentRouter(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createOnePaymentRouter();
    }

    static WalletRouterImpl getWalletRouter(SingletonComponentImpl singletonComponent) {
      return singletonComponent.createWalletRouter();
    }

    /**
     * Both routers below wrap a Navigator taken from the same navigatorProvider field.
     */
    private HistoryRouterImpl createHistoryRouter() {
      return new HistoryRouterImpl((Navigator) navigatorProvider.get());
    }

    private SettingsNotificationRouterImpl createSettingsNotificationRouter() {
      return new SettingsNotificationRouterImpl((Navigator) navigatorProvider.get());
    }

    /**
     * Reads the same appsFlyerWrapperProvider that the service component uses for injection,
     * so both paths get the wrapper from one provider.
     */
    @Override
    public AppsflyerWrapper getAppsFlyerInitializer() {
      return (AppsflyerWrapper) appsFlyerWrapperProvider.get();
    }

    /**
     * Always returns an empty immutable set. Callers get no element and cannot add to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * The worker map is rebuilt from createWorkerMap() on every call. This method caches
     * nothing.
     */
    @Override
    public A1.a_2 hiltWorkerFactory() {
      return A1.c_2.provideFactory(createWorkerMap());
    }

    /**
     * Public injection entry points forward to private helpers that do the actual field
     * assignment.
     */
    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
      injectAlarmReceiver2(alarmReceiver);
    }

    @Override
    public void injectDirectApplication(DirectApplication directApplication) {
      injectDirectApplication2(directApplication);
    }

    /**
     * Returns a new builder on every call. Each builder is bound to this singleton through
     * self, so every retained component shares one root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(self);
    }

    /**
     * Like the retained builder, a fresh service builder is returned per call, always parented
     * to this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(self);
    }

    /**
     * A single Provider class serves many bindings. The id picks which object to build, instead of
     * one class per binding. It holds the singleton component so each case can reach the providers
     * it depends on.
     * One class serves every singleton binding, and the int id picks which object get() builds.
     * Dependencies are fetched through the component's other Provider fields. A binding is
     * therefore built when something first calls get() on it, not in the order the fields are
     * declared.
     */
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl singletonComponent;
      private final SingletonComponentImpl singletonCImpl;

      /**
       * Fixed at construction. It must match one of the cases, otherwise the default branch throws
       * AssertionError carrying the id.
       * This value is set when the provider is created and selects the switch case in
       * createInstance.
       */
      private final int id;

      private Object getFromIds200To299() {
        // The third group holds a single binding. Only id 200 is served, and ids 201 to 299 fail
        // here even though get routes them to this method. A new id in this range needs its own
        // branch here.
        if (id != 200) {
          throw new AssertionError(id);
        }
        // Every get for id 200 calls this module method again; nothing in this class keeps the
        // result between calls.
        return appmodules.ContentfulTokenModule.providesContentfulToken$Direct_4_67_1_prodGlobalRelease();
      }

      // Bindings are split into groups of one hundred ids each.
      @Override
      public Object get() {
        int group = id / 100;
        if (group != 0) {
          if (group != 1) {
            if (group != 2) {
              throw new AssertionError(id);
            }
            return getFromIds200To299();
          }
          return createFrom100To199();
        }
        return createInstance();
      }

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

      SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Static accessor that exposes the owning component of a SwitchingProvider to code
       * outside the nested class.
       */
      static SingletonComponentImpl getSingletonCImpl(SingletonComponentImpl.SwitchingProvider provider) {
        return provider.singletonCImpl;
      }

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

    private Provider profileRepositoryProvider;

    private Provider remoteConfigServiceProvider;

    private Provider walletsRepositoryProvider;

    private Provider contentfulUrlProvider;

    private Provider appRouterProvider;

    private Provider contentfulKeyProvider;

    private Provider profitCalculatorProvider;

    private Provider priceUpdatesDataSourceProvider;

    private Provider tradingErrorsSourceProvider;

    private Provider aeadProvider;

    private Provider crashlyticsProvider;

    private Provider graphQlClientProvider;

    private Provider apolloClientProvider;

    private Provider directDatabaseProvider;

    private Provider logoutDataSourceProvider;
    private Provider sharedProvider12;
    private Provider sharedProvider13;
    private Provider sharedProvider14;
    private Provider sharedProvider15;
    private Provider sharedProvider16;
    private Provider sharedProvider17;
    private Provider sharedProvider18;

    private Provider legalChecksStorageProvider;

    private Provider deepLinkRepositoryProvider;

    private Provider sessionRepositoryProvider;

    private Provider solaceCacheDataSourceProvider;

    private Provider paymentProviderApiProvider;

    private Provider countryRepositoryProvider;

    private Provider solaceRepositoryProvider;

    private Provider firebaseWrapperImplProvider;

    private Provider activeAccountSourceProvider;

    private Provider profileDaoProvider;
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

    private Provider currencyRepositoryProvider;

    private Provider subscriptionRepositoryProvider;

    private Provider symbolsDataSourceProvider;

    private Provider getUrlsEndpointProvider;

    private Provider protoBufProvider;

    private Provider tradingHoursRepositoryProvider;

    private Provider marginCalculatorProvider;

    private Provider remoteConfigEndpointProvider;

    private Provider tradingAccountConfigServiceProvider;

    private Provider historyDataSourceProvider;

    private Provider pushEnabledSourceProvider;

    private Provider sessionManagerProvider;

    private Provider contentfulGraphQlClientProvider;

    private Provider debugFlagProvider;

    private Provider depositDataSourceProvider;

    private Provider signUpRemoteDataSourceProvider;

    private Provider appCoroutineScopeProvider;

    private Provider appUpdateStorageProvider;

    private Provider developmentFlagProvider;

    private Provider baseUrlProvider;

    private Provider apolloRetryClientProvider;

    private Provider firebaseAppIdProvider;

    private Provider firebaseInstanceIdProvider;

    private Provider appsflyerWrapperProvider;

    private Provider pelmemexConstantsApiProvider;
    private Provider sharedProvider52;
    private Provider sharedProvider53;
    private Provider remoteConfigWrapperProvider;
    private Provider sharedProvider54;
    private Provider sharedProvider55;
    private Provider sharedProvider56;
    private Provider sharedProvider57;
    private Provider dataStoreProvider;

    private Provider bridgeProfileStorageProvider;

    private Provider accountsDataSourceProvider;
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

    private final AppsflyerModule appsflyerModule;

    private final MonitoringModule monitoringModule;

    private final CryptoModule cryptoModule;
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

  /**
   * Root component. Each Provider field is raw, so every get() result is cast at the point of
   * use. Methods named create... build a new object with new on every call. Only the arguments
   * taken from Provider fields can be shared between calls, and only if those providers hand out
   * the same instance.
   */
  private static final class SingletonComponentImpl_P3 extends DirectApplicationComponent {
    private Provider firstProvider;
    private Provider secondProvider;
    private Provider pushTokenProviderProvider;
    private Provider thirdProvider;
    private Provider fourthProvider;
    private Provider pushSettingsRepositoryProvider;
    private Provider fifthProvider;
    private Provider appsFlyerWrapperProvider;
    private Provider sixthProvider;
    private Provider navigatorProvider;
    private Provider seventhProvider;
    private Provider eighthProvider;
    private Provider ninthProvider;
    private Provider tradingRepositoryProvider;
    private Provider tenthProvider;
    private Provider eleventhProvider;
    private Provider fxConnectivityManagerProvider;
    private Provider twelfthProvider;
    private Provider subscriptionStorageManagerProvider;
    private Provider appStoreProvider;
    private Provider thirteenthProvider;
    private Provider fourteenthProvider;
    private Provider priceUpdatesRepositoryProvider;
    private Provider fifteenthProvider;
    private Provider sixteenthProvider;
    private Provider seventeenthProvider;
    private Provider eighteenthProvider;
    private Provider nineteenthProvider;
    private Provider twentiethProvider;
    private Provider twentyFirstProvider;
    private Provider twentySecondProvider;
    private Provider twentyThirdProvider;
    private Provider twentyFourthProvider;
    private Provider twentyFifthProvider;
    private Provider twentySixthProvider;
    private Provider twentySeventhProvider;
    private Provider twentyEighthProvider;
    private Provider twentyNinthProvider;
    private Provider thirtiethProvider;
    private Provider thirtyFirstProvider;
    private Provider thirtySecondProvider;
    private Provider thirtyThirdProvider;
    private Provider thirtyFourthProvider;
    private Provider thirtyFifthProvider;
    private Provider thirtySixthProvider;
    private Provider directRepositoryProvider;
    private Provider thirtySeventhProvider;
    private Provider thirtyEighthProvider;
    private Provider thirtyNinthProvider;
    private Provider fortiethProvider;
    private Provider fortyFirstProvider;
    private Provider fortySecondProvider;
    private Provider fortyThirdProvider;
    /**
     * Lets the nested builders be created with a reference to this exact component instance.
     */
    private final SingletonComponentImpl_P3 self = this;
    private final Ul.c_2 applicationContextModule;

    /**
     * The static get... accessors give other components access to this component's private
     * members. Accessors of type Provider return the provider itself, not its value, so
     * callers decide when and how often get() is called.
     */
    static UrlDataSource getUrlDataSource(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createUrlDataSource();
    }

    /**
     * A new NetworkSourceEvents is made on each call. Only the connectivity manager comes from
     * a provider field.
     */
    private NetworkSourceEvents createNetworkSourceEvents() {
      return new NetworkSourceEvents((FxConnectivityManager) fxConnectivityManagerProvider.get());
    }

    private ClearPriceUpdatesUseCase createClearPriceUpdatesUseCase() {
      return new ClearPriceUpdatesUseCase((SubscriptionStorageManager) subscriptionStorageManagerProvider.get());
    }

    static Provider getFifthProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.fifthProvider;
    }

    static Provider getThirtyFirstProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.thirtyFirstProvider;
    }

    static Provider getTwelfthProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.twelfthProvider;
    }

    static AccountsRouterImpl getAccountsRouter(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createAccountsRouter();
    }

    static LocalAgentThirdScreenRouterImpl getLocalAgentThirdScreenRouter(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createLocalAgentThirdScreenRouter();
    }

    static UrlService getUrlService(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createUrlService();
    }

    /**
     * The repository is taken from directRepositoryProvider on every call, while the use case
     * wrapping it is always new.
     */
    private DirectRepositoryUseCase createDirectRepositoryUseCase() {
      return new DirectRepositoryUseCase((DirectRepository) directRepositoryProvider.get());
    }

    private ResourceProvider createResourceProvider() {
      return ResourceProviderBinding.provideResourceProvider$Direct_4_67_1_prodGlobalRelease(Ul.d_2.provideContext(applicationContextModule));
    }

    static Provider getThirtyFourthProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.thirtyFourthProvider;
    }

    static Provider getNinthProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.ninthProvider;
    }

    static Provider getTwentiethProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.twentiethProvider;
    }

    static AnalyticsTrackingRepositoryImpl getAnalyticsTrackingRepository(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createDataStoreRepository();
    }

    static LogoutUseCase getLogoutUseCase(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createLogoutUseCase();
    }

    static UrlStorage getUrlStorage(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createUrlStorage();
    }

    private PriceUpdatesFlowUseCase createPriceUpdatesFlowUseCase() {
      return new PriceUpdatesFlowUseCase((PriceUpdatesRepository) priceUpdatesRepositoryProvider.get());
    }

    private RestartAppManager createRestartAppManager() {
      return new RestartAppManager(Ul.d_2.provideContext(applicationContextModule));
    }

    static Provider getThirteenthProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.thirteenthProvider;
    }

    static Provider getSeventhProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.seventhProvider;
    }

    static Provider getSecondProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.secondProvider;
    }

    static AppBarRouterImpl getAppBarRouter(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createCoreRepository();
    }

    /**
     * Returns a plain String. Both URL accessors compute their value on each call rather than
     * reading a stored field.
     */
    static String getApolloBaseUrl(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.providesApolloBaseUrl();
    }

    static NetworkHelper getNetworkHelper(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createNetworkHelper();
    }

    private LossRatioUseCase createLossRatioUseCase() {
      return new LossRatioUseCase(createRemoteDataHelper());
    }

    /**
     * Each call builds a new ErrorBodyExceptionHandler, so no handler instance is shared
     * between RetrofitSafeApiCall objects.
     */
    private RetrofitSafeApiCall createRetrofitSafeApiCall() {
      return new RetrofitSafeApiCall(new ErrorBodyExceptionHandler());
    }

    static Provider getFirstProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.firstProvider;
    }

    static Provider getEleventhProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.eleventhProvider;
    }

    static Provider getSixthProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.sixthProvider;
    }

    static SessionHelper getSessionHelper(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createSessionHelper();
    }

    static String getBaseUrl(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.providesBaseUrl();
    }

    static VerificationFlowRouterImpl getVerificationFlowRouter(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createVerificationFlowRouter();
    }

    /**
     * Arguments are positional and must match the TradingDataLoader constructor: bid/ask use
     * case, trading repository, conversion-rate source, then the default dispatcher. The use
     * case and the conversion source are newly created for each loader.
     */
    private TradingDataLoader createTradingDataLoader() {
      return new TradingDataLoader(createUpdateBidAskSymbolsUseCase(), (TradingRepository) tradingRepositoryProvider.get(), createConversionRateSource(), DefaultDispatcherProvider.provideDefaultDispatcher());
    }

    /**
     * The repository and the token provider both come from provider fields. Only the updater
     * object is new on each call.
     */
    private PushSettingsUpdater createPushSettingsUpdater() {
      return new PushSettingsUpdater((PushSettingsRepository) pushSettingsRepositoryProvider.get(), (PushTokenProvider) pushTokenProviderProvider.get());
    }

    static Provider getThirdProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.thirdProvider;
    }

    static Provider getTenthProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.tenthProvider;
    }

    static Provider getFourthProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.fourthProvider;
    }

    static AppUpdateRepository2 getAppUpdateRepository(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createClockRepository();
    }

    static NotificationPermissionRouterImpl getNotificationPermissionRouter(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createNotificationPermissionRouter();
    }

    static W9BenRepositoryImpl getW9BenRepository(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createW9BenRepository();
    }

    private GetSolaceConnectionFlowUseCase createGetSolaceConnectionFlowUseCase() {
      return new GetSolaceConnectionFlowUseCase(createSolaceConnectionManager());
    }

    /**
     * The geo source is created per call, while AppStore comes from appStoreProvider.
     */
    private CountryInitializer createCountryInitializer() {
      return new CountryInitializer(createGeoCountrySource(), (AppStore) appStoreProvider.get());
    }

    static Provider getEighthProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.eighthProvider;
    }

    static Provider getAppsFlyerWrapperProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.appsFlyerWrapperProvider;
    }

    static Provider getFourteenthProvider(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.fourteenthProvider;
    }

    static AppropriatenessRetestingRepositoryImpl getAppropriatenessRetestingRepository(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createNotificationFactory();
    }

    static OnePaymentRouterImpl getOnePaymentRouter(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createOnePaymentRouter();
    }

    static WalletRouterImpl getWalletRouter(SingletonComponentImpl_P3 singletonComponent) {
      return singletonComponent.createWalletRouter();
    }

    /**
     * Both routers below wrap a Navigator taken from the same navigatorProvider field.
     */
    private HistoryRouterImpl createHistoryRouter() {
      return new HistoryRouterImpl((Navigator) navigatorProvider.get());
    }

    private SettingsNotificationRouterImpl createSettingsNotificationRouter() {
      return new SettingsNotificationRouterImpl((Navigator) navigatorProvider.get());
    }

    /**
     * Reads the same appsFlyerWrapperProvider that the service component uses for injection,
     * so both paths get the wrapper from one provider.
     */
    @Override
    public AppsflyerWrapper getAppsFlyerInitializer() {
      return (AppsflyerWrapper) appsFlyerWrapperProvider.get();
    }

    /**
     * Always returns an empty immutable set. Callers get no element and cannot add to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * The worker map is rebuilt from createWorkerMap() on every call. This method caches
     * nothing.
     */
    @Override
    public A1.a_2 hiltWorkerFactory() {
      return A1.c_2.provideFactory(createWorkerMap());
    }

    /**
     * Public injection entry points forward to private helpers that do the actual field
     * assignment.
     */
    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
      injectAlarmReceiver2(alarmReceiver);
    }

    @Override
    public void injectDirectApplication(DirectApplication directApplication) {
      injectDirectApplication2(directApplication);
    }

    /**
     * Returns a new builder on every call. Each builder is bound to this singleton through
     * self, so every retained component shares one root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder2(self);
    }

    /**
     * Like the retained builder, a fresh service builder is returned per call, always parented
     * to this component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder2(self);
    }

    /**
     * Pairs the owning component with an integer id. Both are final and fixed for the lifetime
     * of the provider.
     */
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl_P3 singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl_P3 singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Static accessor that exposes the owning component of a SwitchingProvider to code
       * outside the nested class.
       */
      static SingletonComponentImpl_P3 getSingletonCImpl(SingletonComponentImpl_P3.SwitchingProvider provider) {
        return provider.singletonCImpl;
      }
    }
  }

  /**
   * This is the root of the component tree. Every other component holds a reference to this
   * instance and reads singleton bindings through it.
   */
  private static final class SingletonComponentImpl_P6 extends DirectApplicationSingletonComponent {
    private final hiltmodules.ApplicationContextModule applicationContextModule;

    private final ComponentModule componentModule;

    private final appmodules.ProvidesModule providesModule;

    /**
     * One provider class serves many bindings, and the id chosen at construction selects which one
     * get returns. The id must stay fixed, because get switches on it each time.
     */
    private static final class SwitchingProvider implements Provider {
      private final int id;

      private Object getFromIds200To299() {
        // The third group holds a single binding. Only id 200 is served, and ids 201 to 299 fail
        // here even though get routes them to this method. A new id in this range needs its own
        // branch here.
        if (id != 200) {
          throw new AssertionError(id);
        }
        // Every get for id 200 calls this module method again; nothing in this class keeps the
        // result between calls.
        return appmodules.ContentfulTokenModule.providesContentfulToken$Direct_4_67_1_prodGlobalRelease();
      }

      // Bindings are split into groups of one hundred ids each.
      @Override
      public Object get() {
        int group = id / 100;
        if (group != 0) {
          if (group != 1) {
            if (group != 2) {
              throw new AssertionError(id);
            }
            return getFromIds200To299();
          }
          return getFromIds100To199();
        }
        return getFromIds0To99();
      }
    }
  }

  /**
   * Service-level component. It keeps only the singleton parent. The Service passed to the
   * constructor is not stored, so nothing built here can depend on that service instance.
   */
  private static final class ServiceComponentImpl extends DirectApplication_HiltComponents$ServiceC {
    private final ServiceComponentImpl self = this;
    private final SingletonComponentImpl singletonC;
    private final ServiceComponentImpl serviceCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private ServiceComponentImpl(SingletonComponentImpl singletonC, Service service) {
      this.singletonC = singletonC;
      this.singletonCImpl = singletonC;
    }

    /**
     * Each dependency is fetched with get() at injection time. The service receives whatever the
     * singleton providers return at that moment. The return value allows chaining;
     * injectMyInstanceIDService ignores it.
     */
    private MyInstanceIDService injectMembers(MyInstanceIDService service) {
      // The raw Provider returns Object. If a binding's type changes, this cast fails at run time,
      // not at compile time.
      pushinjection.MyInstanceIDServiceInjector.injectIterableSdk(service, (IterableSdkWrapper) SingletonComponentImpl.iterableSdkProvider(singletonCImpl).get());
      pushinjection.MyInstanceIDServiceInjector.injectAppsflyerWrapper(service, (AppsflyerWrapper) SingletonComponentImpl.appsflyerWrapperProvider(singletonCImpl).get());
      pushinjection.MyInstanceIDServiceInjector.injectBuildTypeProvider(service, (BuildTypeProvider) SingletonComponentImpl.buildTypeProvider(singletonCImpl).get());
      return service;
    }

    /**
     * Field-injects three dependencies into the given service and returns the same instance.
     * Each value is read from a singleton provider at call time, so this must run before the
     * service first reads those fields.
     */
    private MyInstanceIDService injectMyInstanceIDServiceInternal(MyInstanceIDService service) {
      // The cast narrows the provider's result to the injector's parameter type. A binding
      // of another type fails here with ClassCastException while the service is being
      // injected.
      pushinjection.MyInstanceIDServiceInjector.injectIterableSdk(service, (com.pelmemex.direct.IterableSdkManager) SingletonComponentImpl.iterableSdkProvider(singletonC).get());
      pushinjection.MyInstanceIDServiceInjector.injectAppsflyerWrapper(service, (AppsflyerWrapper) SingletonComponentImpl.appsflyerWrapperProvider(singletonC).get());
      pushinjection.MyInstanceIDServiceInjector.injectBuildTypeProvider(service, (BuildTypeProvider) SingletonComponentImpl.buildTypeProviderProvider(singletonC).get());
      return service;
    }

    /**
     * The internal method fills the argument's fields in place, so its return value can be
     * dropped.
     */
    @Override
    public void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService) {
      injectMyInstanceIDServiceInternal(myInstanceIDService);
    }
  }

  private static final class ServiceComponentImpl_P6 extends DirectApplication_HiltComponents$ServiceC {
    private final ServiceComponentImpl_P6 serviceCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private ServiceComponentImpl_P6(SingletonComponentImpl singletonCImpl1, Service service) {
      this.singletonCImpl = singletonCImpl1;
    }

    /**
     * Each dependency is fetched with get() at injection time. The service receives whatever the
     * singleton providers return at that moment. The return value allows chaining;
     * injectMyInstanceIDService ignores it.
     */
    private MyInstanceIDService injectMembers(MyInstanceIDService service) {
      // The raw Provider returns Object. If a binding's type changes, this cast fails at run time,
      // not at compile time.
      pushinjection.MyInstanceIDServiceInjector.injectIterableSdk(service, (IterableSdkWrapper) SingletonComponentImpl.iterableSdkProvider(singletonCImpl).get());
      pushinjection.MyInstanceIDServiceInjector.injectAppsflyerWrapper(service, (AppsflyerWrapper) SingletonComponentImpl.appsflyerWrapperProvider(singletonCImpl).get());
      pushinjection.MyInstanceIDServiceInjector.injectBuildTypeProvider(service, (BuildTypeProvider) SingletonComponentImpl.buildTypeProvider(singletonCImpl).get());
      return service;
    }

    @Override
    public void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService) {
      injectMembers(myInstanceIDService);
    }
  }

  private static final class ActivityRetainedComponentImpl extends DirectApplication_HiltComponents$ActivityRetainedC {
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Java runs field initializers before the constructor body, so this self-reference is already
     * set when initialize hands it to ActivityRetainedLifecycleProvider.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    private Provider activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl1,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl1;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
      // The wrapped provider is created once here and kept in the field, so every
      // getActivityRetainedLifecycle call goes through the same DoubleCheck wrapper. The
      // constructor calls initialize, so the field is set before any caller can ask for the
      // lifecycle.
      this.activityRetainedLifecycleProvider = daggerinternal.DoubleCheck.provider(new ActivityRetainedLifecycleProvider(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every call returns a new builder. Activities under this retained component get separate
      // activity components that share its state.
      return new ActivityComponentBuilder2(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The raw Provider returns Object. A binding of the wrong type shows up only as a
      // ClassCastException at this cast, at run time.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    private static final class ActivityRetainedLifecycleProvider implements Provider {
      private final SingletonComponentImpl singletonCImpl;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final int id;

      ActivityRetainedLifecycleProvider(SingletonComponentImpl singletonCImpl1,
          ActivityRetainedComponentImpl activityRetainedCImpl1, int id1) {
        this.singletonCImpl = singletonCImpl1;
        this.activityRetainedCImpl = activityRetainedCImpl1;
        this.id = id1;
      }

      @Override
      public Object get() {
        // This provider knows only id 0, and initialize always passes 0. Any other id fails fast
        // instead of returning an unrelated object.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Component for a single ViewModel. It lives as long as that ViewModel, so anything it builds
   * from its own static helpers is per view model. Values pulled from singletonC are shared
   * app-wide.
   * ViewModel-level component. Its private factory methods construct a new use case, mapper or
   * route object on every call and keep nothing. Sharing happens only through the singleton
   * providers they read from. The static access* methods take the component explicitly and
   * forward to those factories, so every call through them also yields a new object.
   */
  private static final class ViewModelComponent2 extends DirectApplication_HiltComponents.ViewModelC {
    private Provider slotProvider21;
    private Provider repositoryProvider;
    private Provider localProvider;
    private Provider remoteProvider;
    private Provider slotProvider34;
    private Provider orderProvider;
    private Provider portfolioProvider;
    private Provider chartProvider;
    private Provider alertProvider;
    private Provider quoteProvider;
    private Provider accountProvider;
    private Provider routeProvider;
    private Provider walletProvider;
    private final ViewModelComponent2 self = this;
    private final SingletonComponentImpl singletonC;

    /**
     * The event logger comes straight from the singleton parent, while the tracker is fetched
     * through its provider on each call.
     */
    private directdomain.SendEventUseCase sendEventUseCase() {
      return new directdomain.SendEventUseCase(SingletonComponentImpl.eventLogger(singletonC), (eventtracking.EventTracker) SingletonComponentImpl.eventTrackerProvider(singletonC).get());
    }

    private directdomain.UpdateUserSettingsUseCase updateUserSettingsUseCase() {
      // Most directdomain use cases below take DirectRepository from this same singleton
      // provider, so they all talk to whatever that provider returns.
      return new directdomain.UpdateUserSettingsUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    static transactions.GetTransactionFiltersUseCase accessGetTransactionFiltersUseCase(ViewModelComponent2 component) {
      return component.getTransactionFiltersUseCase();
    }

    static directdomain.SyncUserDataUseCase accessSyncUserDataUseCase(ViewModelComponent2 component) {
      return component.syncUserDataUseCase();
    }

    static directdomain.GetAppConfigUseCase accessGetAppConfigUseCase(ViewModelComponent2 component) {
      return component.getAppConfigUseCase();
    }

    /**
     * accountInfoProvider() is called afresh here, so this use case does not reuse the value
     * passed to fabricateTradingAccountUseCase().
     */
    private accountselection.SelectAccountUseCase selectAccountUseCase() {
      return new accountselection.SelectAccountUseCase(SingletonComponentImpl.accountSelectionStorage(singletonC), accountInfoProvider());
    }

    private webdeposit.GetDepositUrlUseCase getDepositUrlUseCase() {
      return new webdeposit.GetDepositUrlUseCase((ConfigRepository) SingletonComponentImpl.configRepositoryProvider(singletonC).get(), depositUrlBuilder(), (SessionManager) SingletonComponentImpl.sessionManagerProvider(singletonC).get());
    }

    /**
     * getTradingAccountsUseCase() is invoked again for this object. getPositionsUseCase() and
     * fabricateTradingAccountUseCase() make their own calls, and nothing here caches the
     * result.
     */
    private accountcreation.CreateAccountUseCase createAccountUseCase() {
      return new accountcreation.CreateAccountUseCase(SingletonComponentImpl.accountCreationRepository(singletonC), SingletonComponentImpl.accountCreationMapper(singletonC), getTradingAccountsUseCase());
    }

    private directdomain.GetClientInfoUseCase getClientInfoUseCase() {
      return new directdomain.GetClientInfoUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    private directdomain.UploadDocumentUseCase uploadDocumentUseCase() {
      return new directdomain.UploadDocumentUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    static directdomain.GetCountriesUseCase accessGetCountriesUseCase(ViewModelComponent2 component) {
      return component.getCountriesUseCase();
    }

    static garsaren.GetPositionsUseCase accessGetPositionsUseCase(ViewModelComponent2 component) {
      return component.getPositionsUseCase();
    }

    static chart.ObserveChartUseCase accessObserveChartUseCase(ViewModelComponent2 component) {
      return component.observeChartUseCase();
    }

    private directdomain.GetAccountStatusUseCase getAccountStatusUseCase() {
      return new directdomain.GetAccountStatusUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    private calendar.GetCalendarUseCase getCalendarUseCase() {
      return new calendar.GetCalendarUseCase(SingletonComponentImpl.calendarRepository(singletonC));
    }

    /**
     * Assembles the order path: request factory, repository, sender, stored defaults, order
     * history, mapper and validator. OrderValidator and SendTradeRequestUseCase are created
     * new on each call. tradingScope comes from the singleton parent, not from this component.
     */
    private app.trading.PlaceOrderUseCase placeOrderUseCase() {
      return new app.trading.PlaceOrderUseCase(SingletonComponentImpl.orderRequestFactory(singletonC), (TradingRepository) SingletonComponentImpl.tradingRepositoryProvider(singletonC).get(), sendTradeRequestUseCase(), SingletonComponentImpl.orderDefaultsStorage(singletonC), SingletonComponentImpl.orderHistoryStorage(singletonC), orderMapper(),
          new garsaren.OrderValidator(), SingletonComponentImpl.tradingScope(singletonC));
    }

    /**
     * Takes the application Context from ApplicationContextModule, so this use case never
     * holds an Activity.
     */
    private directdomain.HandleNotificationEventUseCase handleNotificationEventUseCase() {
      return new directdomain.HandleNotificationEventUseCase((NotificationEventsRepository) SingletonComponentImpl.notificationEventsRepositoryProvider(singletonC).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonC)),
          (DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    static directdomain.GetVerificationStatusUseCase accessGetVerificationStatusUseCase(ViewModelComponent2 component) {
      return component.getVerificationStatusUseCase();
    }

    static transactions.GetTransactionsUseCase accessGetTransactionsUseCase(ViewModelComponent2 component) {
      return component.getTransactionsUseCase();
    }

    static analytics.TrackScreenUseCase accessTrackScreenUseCase(ViewModelComponent2 component) {
      return component.trackScreenUseCase();
    }

    /**
     * The default provider gets its own RouteFactory together with mainScreenRoutes().
     */
    private com.pelmemex.direct.ui.main.route.DefaultRouteProvider defaultRouteProvider() {
      return new com.pelmemex.direct.ui.main.route.DefaultRouteProvider(new com.pelmemex.direct.ui.main.route.RouteFactory(), mainScreenRoutes());
    }

    private garsaren.ObserveOrdersUseCase observeOrdersUseCase() {
      return new garsaren.ObserveOrdersUseCase(observeStreamUseCase(), orderFormatter(), SingletonComponentImpl.tradingScope(singletonC));
    }

    private garsaren.SendTradeRequestUseCase sendTradeRequestUseCase() {
      return new garsaren.SendTradeRequestUseCase((TradeRepository) SingletonComponentImpl.tradeRepositoryProvider(singletonC).get());
    }

    private favorites.ToggleFavoriteUseCase toggleFavoriteUseCase() {
      return new favorites.ToggleFavoriteUseCase(SingletonComponentImpl.tradingScope(singletonC), (FavoritesRepository) SingletonComponentImpl.favoritesRepositoryProvider(singletonC).get());
    }

    static directdomain.GetQuestionnaireUseCase accessGetQuestionnaireUseCase(ViewModelComponent2 component) {
      return component.getQuestionnaireUseCase();
    }

    static transactions.GetTransactionDetailsUseCase accessGetTransactionDetailsUseCase(ViewModelComponent2 component) {
      return component.getTransactionDetailsUseCase();
    }

    static newsui.NewsMapper accessNewsMapper(ViewModelComponent2 component) {
      return component.newsMapper();
    }

    /**
     * One call creates three RouteFactory objects: one inside defaultRouteProvider(), one
     * inside authorizedRouteProvider(), and the one passed last here. No RouteFactory instance
     * is shared among them.
     */
    private com.pelmemex.direct.ui.main.route.AuthorizedRouteResolver authorizedRouteResolver() {
      return new com.pelmemex.direct.ui.main.route.AuthorizedRouteResolver((LoginManager) SingletonComponentImpl.loginManagerProvider(singletonC).get(), defaultRouteProvider(), authorizedRouteProvider(),
          new com.pelmemex.direct.ui.main.route.RouteFactory());
    }

    private garsaren.OrderFormatter orderFormatter() {
      return new garsaren.OrderFormatter(SingletonComponentImpl.tradingScope(singletonC));
    }

    private fabricate.FabricateTradingAccountUseCase fabricateTradingAccountUseCase() {
      return new fabricate.FabricateTradingAccountUseCase(accountTypeMapper(), (TradingAccountFabricateRepository) SingletonComponentImpl.tradingAccountFabricateRepositoryProvider(singletonC).get(), accountInfoProvider(), getTradingAccountsUseCase());
    }

    private profiledocs.GetProfileDocumentsUseCase getProfileDocumentsUseCase() {
      return new profiledocs.GetProfileDocumentsUseCase(SingletonComponentImpl.profileDocumentsRepository(singletonC));
    }

    static analytics.AnalyticsEventMapper accessAnalyticsEventMapper(ViewModelComponent2 component) {
      return component.analyticsEventMapper();
    }

    static transactions.CancelTransactionUseCase accessCancelTransactionUseCase(ViewModelComponent2 component) {
      return component.cancelTransactionUseCase();
    }

    static chartui.ChartPeriodMapper accessChartPeriodMapper(ViewModelComponent2 component) {
      return component.chartPeriodMapper();
    }

    /**
     * Follows the authorized resolver's pattern. The guest provider and this resolver each get
     * their own RouteFactory, and LoginManager comes from the same singleton provider.
     */
    private com.pelmemex.direct.ui.main.route.GuestRouteResolver guestRouteResolver() {
      return new com.pelmemex.direct.ui.main.route.GuestRouteResolver((LoginManager) SingletonComponentImpl.loginManagerProvider(singletonC).get(), guestRouteProvider(),
          new com.pelmemex.direct.ui.main.route.RouteFactory());
    }

    /**
     * The connection manager and the subscription use case are both obtained through their
     * factory methods on every call.
     */
    private streaming.ObserveStreamUseCase observeStreamUseCase() {
      return new streaming.ObserveStreamUseCase(solaceConnectionManager(), subscribeSolaceUseCase());
    }

    private directdomain.SyncUserDataUseCase syncUserDataUseCase() {
      // Reads from both the local and the remote repository. The dispatcher comes from
      // IoDispatcherFactory instead of being chosen inside the use case.
      return new directdomain.SyncUserDataUseCase((LocalRepository) SingletonComponentImpl.localRepositoryProvider(singletonC).get(), (RemoteRepo) SingletonComponentImpl.remoteRepoProvider(singletonC).get(),
          coroutines.IoDispatcherFactory.provideIoDispatcher());
    }

    private news.GetNewsUseCase getNewsUseCase() {
      return new news.GetNewsUseCase((newsdata.NewsRepository) SingletonComponentImpl.newsRepositoryProvider(singletonC).get());
    }

    static chart.ChartSettingsMapper accessChartSettingsMapper(ViewModelComponent2 component) {
      return component.chartSettingsMapper();
    }

    static directdomain.GetAddressUseCase accessGetAddressUseCase(ViewModelComponent2 component) {
      return component.getAddressUseCase();
    }

    static chartui.ChartTypeMapper accessChartTypeMapper(ViewModelComponent2 component) {
      return component.chartTypeMapper();
    }

    private directdomain.GetProfileUseCase getProfileUseCase() {
      return new directdomain.GetProfileUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonC).get());
    }

    private solace.SubscribeSolaceUseCase subscribeSolaceUseCase() {
      return new solace.SubscribeSolaceUseCase((SolaceRepository) SingletonComponentImpl.solaceRepositoryProvider(singletonC).get());
    }

    private quotes.GetQuotesUseCase getQuotesUseCase() {
      return new quotes.GetQuotesUseCase((QuotesRepository) SingletonComponentImpl.quotesRepositoryProvider(singletonC).get());
    }

    private news.GetNewsDetailsUseCase getNewsDetailsUseCase() {
      return new news.GetNewsDetailsUseCase((newsdata.NewsRepository) SingletonComponentImpl.newsRepositoryProvider(singletonC).get());
    }

    static directdomain.GetDocumentsUseCase accessGetDocumentsUseCase(ViewModelComponent2 component) {
      return component.getDocumentsUseCase();
    }

    static chart.GetChartDataUseCase accessGetChartDataUseCase(ViewModelComponent2 component) {
      return component.getChartDataUseCase();
    }

    static connectionui.ConnectionStateMapper accessConnectionStateMapper(ViewModelComponent2 component) {
      return component.connectionStateMapper();
    }

    /**
     * Every call builds all four resolvers, and through them their route providers and
     * RouteFactory objects, up front. Each resolver and the router read LoginManager from the
     * same singleton provider.
     */
    private launch.LaunchRouter launchRouter() {
      return new launch.LaunchRouter(deepLinkRouteResolver(), authorizedRouteResolver(), guestRouteResolver(), onboardingRouteResolver(), (LoginManager) SingletonComponentImpl.loginManagerProvider(singletonC).get());
    }

    private favorites.GetFavoritesUseCase getFavoritesUseCase() {
      return new favorites.GetFavoritesUseCase((FavoritesRepository) SingletonComponentImpl.favoritesRepositoryProvider(singletonC).get());
    }

    private garsaren.GetPositionsUseCase getPositionsUseCase() {
      // Pairs the platform repository with a new call to getTradingAccountsUseCase().
      return new garsaren.GetPositionsUseCase((GarsaRenRepository) SingletonComponentImpl.garsaRenRepositoryProvider(singletonC).get(), getTradingAccountsUseCase());
    }

    private news.MarkNewsReadUseCase markNewsReadUseCase() {
      return new news.MarkNewsReadUseCase((newsdata.NewsRepository) SingletonComponentImpl.newsRepositoryProvider(singletonC).get());
    }

    static directdomain.LogoutUseCase accessLogoutUseCase(ViewModelComponent2 component) {
      return component.logoutUseCase();
    }

    static inapp.GetInAppNotificationsUseCase accessGetInAppNotificationsUseCase(ViewModelComponent2 component) {
      return component.getInAppNotificationsUseCase();
    }

    static wallets.WalletListMapper accessWalletListMapper(ViewModelComponent2 component) {
      return component.walletListMapper();
    }

    private com.pelmemex.direct.ui.main.route.GuestRouteProvider guestRouteProvider() {
      return new com.pelmemex.direct.ui.main.route.GuestRouteProvider(new com.pelmemex.direct.ui.main.route.RouteFactory());
    }

    private directdomain.GetDocumentTypesUseCase getDocumentTypesUseCase() {
      return new directdomain.GetDocumentTypesUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    private transactions.GetTransactionsUseCase getTransactionsUseCase() {
      return new transactions.GetTransactionsUseCase((TransactionsRepository) SingletonComponentImpl.transactionsRepositoryProvider(singletonC).get());
    }

    private directdomain.SaveUserSettingsUseCase saveUserSettingsUseCase() {
      return new directdomain.SaveUserSettingsUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    static walletsui.WalletsMapper accessWalletsMapper(ViewModelComponent2 component) {
      return component.walletsMapper();
    }

    static payments.GetPaymentMethodsUseCase accessGetPaymentMethodsUseCase(ViewModelComponent2 component) {
      return component.getPaymentMethodsUseCase();
    }

    static garsaren.ClosePositionUseCase accessClosePositionUseCase(ViewModelComponent2 component) {
      return component.closePositionUseCase();
    }

    private com.pelmemex.direct.ui.main.route.AuthorizedRouteProvider authorizedRouteProvider() {
      return new com.pelmemex.direct.ui.main.route.AuthorizedRouteProvider(new com.pelmemex.direct.ui.main.route.RouteFactory());
    }

    /**
     * Works on ImageDocumentDao directly instead of going through DirectRepository like the
     * other document use cases.
     */
    private directdomain.ImageDocumentUseCase imageDocumentUseCase() {
      return new directdomain.ImageDocumentUseCase((ImageDocumentDao) SingletonComponentImpl.imageDocumentDaoProvider(singletonC).get());
    }

    private transactions.GetTransactionDetailsUseCase getTransactionDetailsUseCase() {
      return new transactions.GetTransactionDetailsUseCase((TransactionsRepository) SingletonComponentImpl.transactionsRepositoryProvider(singletonC).get());
    }

    private passwordreset.ResetPasswordUseCase resetPasswordUseCase() {
      return new passwordreset.ResetPasswordUseCase((ResetPasswordRepository) SingletonComponentImpl.resetPasswordRepositoryProvider(singletonC).get());
    }

    static directdomain.DeleteDocumentUseCase accessDeleteDocumentUseCase(ViewModelComponent2 component) {
      return component.deleteDocumentUseCase();
    }

    static accounts.LoadAccountsUseCase accessLoadAccountsUseCase(ViewModelComponent2 component) {
      return component.loadAccountsUseCase();
    }

    static transactions.TransactionsPagingSource accessTransactionsPagingSource(ViewModelComponent2 component) {
      return component.transactionsPagingSource();
    }

    private directdomain.GetPersonalDetailsUseCase getPersonalDetailsUseCase() {
      return new directdomain.GetPersonalDetailsUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    private tradingaccount.SwitchTradingAccountUseCase switchTradingAccountUseCase() {
      // Switching uses the singleton tradingScope, the same scope given to the order,
      // favorites and formatter objects.
      return new tradingaccount.SwitchTradingAccountUseCase((TradingRepository) SingletonComponentImpl.tradingRepositoryProvider(singletonC).get(), SingletonComponentImpl.tradingScope(singletonC));
    }

    private transactions.CancelTransactionUseCase cancelTransactionUseCase() {
      return new transactions.CancelTransactionUseCase((TransactionsRepository) SingletonComponentImpl.transactionsRepositoryProvider(singletonC).get());
    }

    private directdomain.UpdatePersonalDetailsUseCase updatePersonalDetailsUseCase() {
      return new directdomain.UpdatePersonalDetailsUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    static streaming.SolaceConnectionManager accessSolaceConnectionManager(ViewModelComponent2 component) {
      return component.solaceConnectionManager();
    }

    static UpdateAddressUseCase accessUpdateAddressUseCase(ViewModelComponent2 component) {
      return component.updateAddressUseCase();
    }

    static directdomain.GetPhoneCodesUseCase accessGetPhoneCodesUseCase(ViewModelComponent2 component) {
      return component.getPhoneCodesUseCase();
    }

    private deposit.GetDepositWalletsUseCase getDepositWalletsUseCase() {
      // Needs two repositories, deposit and wallets, both fetched through singleton
      // providers at call time.
      return new deposit.GetDepositWalletsUseCase((DepositRepository) SingletonComponentImpl.depositRepositoryProvider(singletonC).get(), (WalletsRepository) SingletonComponentImpl.walletsRepositoryProvider(singletonC).get());
    }

    private tradingsession.GetTradingSessionUseCase getTradingSessionUseCase() {
      return new tradingsession.GetTradingSessionUseCase((TradingRepository) SingletonComponentImpl.tradingRepositoryProvider(singletonC).get());
    }

    private directdomain.GetAddressUseCase getAddressUseCase() {
      return new directdomain.GetAddressUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    private com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentStringProvider localAgentStringProvider() {
      // Holds the application Context rather than an Activity's, so strings are resolved
      // against the app-level resources.
      return new com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentStringProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonC)));
    }

    static transactions.TransactionsMapper accessTransactionsMapper(ViewModelComponent2 component) {
      return component.transactionsMapper();
    }

    static profileui.ProfileMapper accessProfileMapper(ViewModelComponent2 component) {
      return component.profileMapper();
    }

    static settingsui.SettingsMapper accessSettingsMapper(ViewModelComponent2 component) {
      return component.settingsMapper();
    }

    private payments.GetPaymentProvidersUseCase getPaymentProvidersUseCase() {
      return new payments.GetPaymentProvidersUseCase((PaymentProvidersRepository) SingletonComponentImpl.paymentProvidersRepositoryProvider(singletonC).get());
    }

    private quotes.GetSymbolGroupsUseCase getSymbolGroupsUseCase() {
      return new quotes.GetSymbolGroupsUseCase((QuotesRepository) SingletonComponentImpl.quotesRepositoryProvider(singletonC).get());
    }

    private chart.GetChartDataUseCase getChartDataUseCase() {
      return new chart.GetChartDataUseCase((TradingChartRepository) SingletonComponentImpl.tradingChartRepositoryProvider(singletonC).get());
    }

    private onboarding.OnboardingStepsProvider onboardingStepsProvider() {
      // Reads onboarding state from storage held by the singleton parent, so every provider
      // built here sees the same storage.
      return new onboarding.OnboardingStepsProvider(SingletonComponentImpl.onboardingStorage(singletonC));
    }

    static onboarding.OnboardingMapper accessOnboardingMapper(ViewModelComponent2 component) {
      return component.onboardingMapper();
    }

    static transactions.TransactionStatusMapper accessTransactionStatusMapper(ViewModelComponent2 component) {
      return component.transactionStatusMapper();
    }

    static withdrawal.WithdrawalMapper accessWithdrawalMapper(ViewModelComponent2 component) {
      return component.withdrawalMapper();
    }

    private garsaren.ObserveAccountEquityUseCase observeAccountEquityUseCase() {
      // Calls solaceConnectionManager() itself instead of reusing the one inside
      // observeStreamUseCase(). Whether the two end up sharing a connection depends on what
      // that method returns. A new EquityCalculator is created on each call.
      return new garsaren.ObserveAccountEquityUseCase(solaceConnectionManager(), new garsaren.EquityCalculator(), (GarsaRenRepository) SingletonComponentImpl.garsaRenRepositoryProvider(singletonC).get());
    }

    private quotes.SearchSymbolsUseCase searchSymbolsUseCase() {
      return new quotes.SearchSymbolsUseCase((QuotesRepository) SingletonComponentImpl.quotesRepositoryProvider(singletonC).get());
    }

    private inapp.GetInAppNotificationsUseCase getInAppNotificationsUseCase() {
      return new inapp.GetInAppNotificationsUseCase((InAppNotificationRepository) SingletonComponentImpl.inAppNotificationRepositoryProvider(singletonC).get());
    }

    private directdomain.GetAppConfigUseCase getAppConfigUseCase() {
      return new directdomain.GetAppConfigUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    static streaming.QuoteSubscriptionManager accessQuoteSubscriptionManager(ViewModelComponent2 component) {
      return component.quoteSubscriptionManager();
    }

    static wallets.WalletBalanceMapper accessWalletBalanceMapper(ViewModelComponent2 component) {
      return component.walletBalanceMapper();
    }

    static directdomain.ChangeLanguageUseCase accessChangeLanguageUseCase(ViewModelComponent2 component) {
      return component.changeLanguageUseCase();
    }

    private directdomain.GetSupportInfoUseCase getSupportInfoUseCase() {
      return new directdomain.GetSupportInfoUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    private internet.ObserveConnectionUseCase observeConnectionUseCase() {
      return new internet.ObserveConnectionUseCase((FxConnectivityManager) SingletonComponentImpl.fxConnectivityManagerProvider(singletonC).get());
    }

    private payments.GetPaymentMethodsUseCase getPaymentMethodsUseCase() {
      return new payments.GetPaymentMethodsUseCase((PaymentProvidersRepository) SingletonComponentImpl.paymentProvidersRepositoryProvider(singletonC).get());
    }

    private chart.ObserveChartUseCase observeChartUseCase() {
      return new chart.ObserveChartUseCase((TradingChartRepository) SingletonComponentImpl.tradingChartRepositoryProvider(singletonC).get());
    }

    static deposit.DepositAmountValidator accessDepositAmountValidator(ViewModelComponent2 component) {
      return component.depositAmountValidator();
    }

    static directdomain.GetTermsUseCase accessGetTermsUseCase(ViewModelComponent2 component) {
      return component.getTermsUseCase();
    }

    static notificationsettings.NotificationSettingsMapper accessNotificationSettingsMapper(ViewModelComponent2 component) {
      return component.notificationSettingsMapper();
    }

    private directdomain.GetLegalDocumentsUseCase getLegalDocumentsUseCase() {
      return new directdomain.GetLegalDocumentsUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonC).get());
    }

    private promotions.GetPromotionsUseCase getPromotionsUseCase() {
      return new promotions.GetPromotionsUseCase(SingletonComponentImpl.promotionsRepository(singletonC));
    }

    private quotes.GetSymbolInfoUseCase getSymbolInfoUseCase() {
      return new quotes.GetSymbolInfoUseCase((GarsaRenRepository) SingletonComponentImpl.garsaRenRepositoryProvider(singletonC).get());
    }

    private analytics.TrackScreenUseCase trackScreenUseCase() {
      return new analytics.TrackScreenUseCase(SingletonComponentImpl.analyticsTracker(singletonC));
    }

    /**
     * Unlike the other accessors, this returns the stored field. Every caller in this
     * component therefore sees the same SavedStateHandle that was given to the builder.
     */
    static SavedStateHandle accessSavedStateHandle(ViewModelComponent2 component) {
      return component.savedStateHandle;
    }

    static webdeposit.GetDepositUrlUseCase accessGetDepositUrlUseCase(ViewModelComponent2 component) {
      return component.getDepositUrlUseCase();
    }

    static appupdate.AppUpdateChecker accessAppUpdateChecker(ViewModelComponent2 component) {
      return component.appUpdateChecker();
    }

    static calendar.CalendarMapper accessCalendarMapper(ViewModelComponent2 component) {
      return component.calendarMapper();
    }

    private CryptoPaymentUiMapper cryptoPaymentUiMapper() {
      // The formatter comes from the singleton parent; only the UI mapper is new per call.
      return new CryptoPaymentUiMapper(SingletonComponentImpl.cryptoPaymentFormatter(singletonC));
    }

    private menu.MenuItemsProvider menuItemsProvider() {
      return new menu.MenuItemsProvider(menuConfig());
    }

    /**
     * Wires six account use cases plus withdrawalLimitsProvider(), each built fresh, and runs
     * on the IO dispatcher. One call therefore constructs eight collaborators, where most use
     * cases here construct one.
     */
    private accounts.LoadAccountsUseCase loadAccountsUseCase() {
      return new accounts.LoadAccountsUseCase(getLiveAccountsUseCase(), getDemoAccountsUseCase(), getWalletAccountsUseCase(), getAccountBalancesUseCase(), getArchivedAccountsUseCase(), getAccountLeverageUseCase(), withdrawalLimitsProvider(), coroutines.IoDispatcherFactory.provideIoDispatcher());
    }

    private quotes.ObserveQuotesUseCase observeQuotesUseCase() {
      return new quotes.ObserveQuotesUseCase((QuotesRepository) SingletonComponentImpl.quotesRepositoryProvider(singletonC).get());
    }

    static directdomain.AcceptTermsUseCase accessAcceptTermsUseCase(ViewModelComponent2 component) {
      return component.acceptTermsUseCase();
    }

    static calendar.GetCalendarUseCase accessGetCalendarUseCase(ViewModelComponent2 component) {
      return component.getCalendarUseCase();
    }

    static com.pelmemex.feature.trading.platform.history.presentation.HistoryUiMapper accessHistoryUiMapper(ViewModelComponent2 component) {
      return component.historyUiMapper();
    }

    static directdomain.CheckAppVersionUseCase accessCheckAppVersionUseCase(ViewModelComponent2 component) {
      return component.checkAppVersionUseCase();
    }

    private fabricate.GetAccountTypesUseCase getAccountTypesUseCase() {
      return new fabricate.GetAccountTypesUseCase((TradingAccountFabricateRepository) SingletonComponentImpl.tradingAccountFabricateRepositoryProvider(singletonC).get());
    }

    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    /**
     * These are 79 slots, numbered 0 to 78, assigned by initSlotProviders. They are not final
     * because they are set after the declarations, and they are null until that call returns.
     */
    private Provider viewModelProvider0;

    private Provider viewModelProvider1;

    private Provider viewModelProvider2;

    private Provider viewModelProvider3;

    private Provider viewModelProvider4;

    private Provider viewModelProvider5;

    private Provider viewModelProvider6;

    private Provider viewModelProvider7;

    private Provider viewModelProvider8;

    private Provider viewModelProvider9;

    private Provider viewModelProvider10;

    private Provider viewModelProvider11;

    private Provider viewModelProvider12;

    private Provider viewModelProvider13;

    private Provider viewModelProvider14;

    private Provider viewModelProvider15;

    private Provider viewModelProvider16;

    private Provider viewModelProvider17;

    private Provider viewModelProvider18;

    private Provider viewModelProvider19;

    private Provider viewModelProvider20;

    private Provider viewModelProvider21;

    private Provider viewModelProvider22;

    private Provider viewModelProvider23;

    private Provider viewModelProvider24;

    private Provider viewModelProvider25;

    private Provider viewModelProvider26;

    private Provider viewModelProvider27;

    private Provider viewModelProvider28;

    private Provider viewModelProvider29;

    private Provider viewModelProvider30;

    private Provider viewModelProvider31;

    private Provider viewModelProvider32;

    private Provider viewModelProvider33;

    private Provider viewModelProvider34;

    private Provider viewModelProvider35;

    private Provider viewModelProvider36;

    private Provider viewModelProvider37;

    private Provider viewModelProvider38;

    private Provider viewModelProvider39;

    private Provider viewModelProvider40;

    private Provider viewModelProvider41;

    private Provider viewModelProvider42;

    private Provider viewModelProvider43;

    private Provider viewModelProvider44;

    private Provider viewModelProvider45;

    private Provider viewModelProvider46;

    private Provider viewModelProvider47;

    private Provider viewModelProvider48;

    private Provider viewModelProvider49;

    private Provider viewModelProvider50;

    private Provider viewModelProvider51;

    private Provider viewModelProvider52;

    private Provider viewModelProvider53;

    private Provider viewModelProvider54;

    private Provider viewModelProvider55;

    private Provider viewModelProvider56;

    private Provider viewModelProvider57;

    private Provider viewModelProvider58;

    private Provider viewModelProvider59;

    private Provider viewModelProvider60;

    private Provider viewModelProvider61;

    private Provider viewModelProvider62;

    private Provider viewModelProvider63;

    private Provider viewModelProvider64;

    private Provider viewModelProvider65;

    private Provider viewModelProvider66;

    private Provider viewModelProvider67;

    private Provider viewModelProvider68;

    private Provider viewModelProvider69;

    private Provider viewModelProvider70;

    private Provider viewModelProvider71;

    private Provider viewModelProvider72;

    private Provider viewModelProvider73;

    private Provider viewModelProvider74;

    private Provider viewModelProvider75;

    private Provider viewModelProvider76;

    private Provider viewModelProvider77;

    private Provider viewModelProvider78;

    /**
     * A self-reference with the same name the nested providers use, so they can pass "the view
     * model component" the same way they pass the parent components.
     */
    private final ViewModelComponent2 viewModelCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    /**
     * The one SavedStateHandle of this ViewModel. Every class below that takes a handle receives
     * this same instance.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * The fields are assigned before initSlotProviders runs, so slot providers built there can
     * read singletonCImpl, activityRetainedCImpl and savedStateHandle. viewModelLifecycle is not
     * stored; it is only passed on.
     */
    private ViewModelComponent2(SingletonComponentImpl singletonCImpl1,
        ActivityRetainedComponentImpl activityRetainedCImpl1, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl1;
      this.singletonC = singletonCImpl1;
      this.activityRetainedCImpl = activityRetainedCImpl1;
      this.savedStateHandle = savedStateHandleParam;
      initSlotProviders(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * This static accessor forwards to the given component's instance method. It adds no caching,
     * so each call costs what that method costs.
     */
    static symbols.SymbolsSearchUseCase getSymbolsSearchUseCase(ViewModelComponent2 component) {
      return component.symbolsSearchUseCase();
    }

    static tradingdomain.TradingSessionUseCase getTradingSessionUseCase(ViewModelComponent2 component) {
      return component.tradingSessionUseCase();
    }

    static directdomain.DirectStatusUseCase getDirectStatusUseCase(ViewModelComponent2 component) {
      return component.directStatusUseCase();
    }

    /**
     * marketStatusUseCase() is called directly for the fourth argument and again inside
     * marketHoursUseCase. The view model receives the results of two separate calls.
     */
    private com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarViewModel appBarViewModel() {
      return new com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarViewModel((platformnavigation.PlatformRouter) SingletonComponentImpl.platformRouterProvider(singletonCImpl).get(),
          SingletonComponentImpl.analyticsTracker(singletonCImpl), marketHoursUseCase(), marketStatusUseCase(), SingletonComponentImpl.appBarConfig(singletonCImpl));
    }

    private tradehistory.TradeHistoryUseCase tradeHistoryUseCase() {
      return new tradehistory.TradeHistoryUseCase(SingletonComponentImpl.domainConfig(singletonCImpl), (HistoryRepository) SingletonComponentImpl.historyRepositoryProvider(singletonCImpl).get());
    }

    private preferences.ReadPreferenceUseCase readPreferenceUseCase() {
      return new preferences.ReadPreferenceUseCase(SingletonComponentImpl.preferencesStorage(singletonCImpl));
    }

    private logout.LogoutUseCase logoutUseCase() {
      // logoutCleanupUseCase() is built fresh for each LogoutUseCase. The repository and session
      // manager come from singleton providers.
      return new logout.LogoutUseCase((LogoutRepository) SingletonComponentImpl.logoutRepositoryProvider(singletonCImpl).get(), (SessionManager) SingletonComponentImpl.sessionManagerProvider(singletonCImpl).get(), logoutCleanupUseCase());
    }

    private tradingdomain.TradingSettingsUseCase tradingSettingsUseCase() {
      return new tradingdomain.TradingSettingsUseCase((AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
    }

    static inbox.InboxUseCase getInboxUseCase(ViewModelComponent2 component) {
      return component.inboxUseCase();
    }

    static tradingcalc.PriceFormatter getPriceFormatter(ViewModelComponent2 component) {
      return component.priceFormatter();
    }

    static watchlist.WatchlistSymbolsUseCase getWatchlistSymbolsUseCase(ViewModelComponent2 component) {
      return component.watchlistSymbolsUseCase();
    }

    private com.pelmemex.shared.apptheme.apptheme.AppThemeUseCase appThemeUseCase() {
      return new com.pelmemex.shared.apptheme.apptheme.AppThemeUseCase((AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
    }

    private directdomain.LoadDirectDataUseCase loadDirectDataUseCase() {
      return new directdomain.LoadDirectDataUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get());
    }

    private profiledomain.ProfileUseCase profileUseCase() {
      return new profiledomain.ProfileUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private inappnotifications.InAppNotificationsUseCase inAppNotificationsUseCase() {
      return new inappnotifications.InAppNotificationsUseCase((InAppNotificationRepository) SingletonComponentImpl.inAppNotificationRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewPromptUseCase reviewPromptUseCase() {
      return new review.ReviewPromptUseCase(SingletonComponentImpl.reviewStorage(singletonCImpl));
    }

    static inbox.InboxCountUseCase getInboxCountUseCase(ViewModelComponent2 component) {
      return component.inboxCountUseCase();
    }

    static profiledomain.ProfileStateUseCase getProfileStateUseCase(ViewModelComponent2 component) {
      return component.profileStateUseCase();
    }

    static events.EventsFilterUseCase getEventsFilterUseCase(ViewModelComponent2 component) {
      return component.eventsFilterUseCase();
    }

    /**
     * tradingSymbolsUseCase() runs twice here: once for the first argument and once inside
     * mappedTradingSymbolsUseCase. The interactor therefore holds two distinct
     * TradingSymbolsUseCase objects, each built on whatever tradingRepositoryProvider returns.
     */
    private symbols.SymbolsInteractor symbolsInteractor() {
      return new symbols.SymbolsInteractor(tradingSymbolsUseCase(), mappedTradingSymbolsUseCase());
    }

    private depositconfig.DepositConfigUseCase depositConfigUseCase() {
      return new depositconfig.DepositConfigUseCase(SingletonComponentImpl.depositConfigStorage(singletonCImpl));
    }

    private profiledomain.ProfileFlowUseCase profileFlowUseCase() {
      return new profiledomain.ProfileFlowUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private inappnotifications.MarkInAppNotificationReadUseCase markInAppNotificationReadUseCase() {
      return new inappnotifications.MarkInAppNotificationReadUseCase((InAppNotificationRepository) SingletonComponentImpl.inAppNotificationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * A new SymbolInfoMapper and a fresh priceFormatter() result are created on every call.
     */
    private tradingdomain.TradingSymbolInfoUseCase tradingSymbolInfoUseCase() {
      return new tradingdomain.TradingSymbolInfoUseCase((TradingRepository) SingletonComponentImpl.tradingRepositoryProvider(singletonCImpl).get(), new tradingmappers.SymbolInfoMapper(), priceFormatter());
    }

    static onboarding.OnboardingUseCase getOnboardingUseCase(ViewModelComponent2 component) {
      return component.onboardingUseCase();
    }

    static preferences.ReadPreferenceUseCase getReadPreferenceUseCase(ViewModelComponent2 component) {
      return component.readPreferenceUseCase();
    }

    static tradingcalc.MarginCalculator getMarginCalculator(ViewModelComponent2 component) {
      return component.marginCalculator();
    }

    private directdomain.DirectProfileUseCase directProfileUseCase() {
      return new directdomain.DirectProfileUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get(), (ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private tradingsymbols.TradingSymbolsUseCase tradingSymbolsUseCase() {
      return new tradingsymbols.TradingSymbolsUseCase((TradingRepository) SingletonComponentImpl.tradingRepositoryProvider(singletonCImpl).get());
    }

    private app.wallet.banner.PromotionBannerProvider promotionBannerProvider() {
      return new app.wallet.banner.PromotionBannerProvider((PromotionsRepository) SingletonComponentImpl.promotionsRepositoryProvider(singletonCImpl).get(), (ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private storednotifications.MarkStoredNotificationAsReadUseCase markStoredNotificationAsReadUseCase() {
      return new storednotifications.MarkStoredNotificationAsReadUseCase((StoredNotificationsRepository) SingletonComponentImpl.storedNotificationsRepositoryProvider(singletonCImpl).get());
    }

    private preferences.WritePreferenceUseCase writePreferenceUseCase() {
      return new preferences.WritePreferenceUseCase(SingletonComponentImpl.preferencesStorage(singletonCImpl));
    }

    static directdomain.DirectSettingsUseCase getDirectSettingsUseCase(ViewModelComponent2 component) {
      return component.directSettingsUseCase();
    }

    static profiledomain.ProfileUseCase getProfileUseCase(ViewModelComponent2 component) {
      return component.profileUseCase();
    }

    static trading.bidask.ProfitCalculator getProfitCalculator(ViewModelComponent2 component) {
      return component.profitCalculator();
    }

    private directdomain.DirectAppStoreUseCase directAppStoreUseCase() {
      return new directdomain.DirectAppStoreUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get(), (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
    }

    private tradingsymbols.MappedTradingSymbolsUseCase mappedTradingSymbolsUseCase() {
      return new tradingsymbols.MappedTradingSymbolsUseCase(tradingSymbolsUseCase(), new tradingsymbols.TradingSymbolMapper());
    }

    private app.wallet.banner.ReferralBannerProvider referralBannerProvider() {
      // A new FeatureMapper and a new ProfileFlowUseCase are made for every banner provider.
      return new app.wallet.banner.ReferralBannerProvider(SingletonComponentImpl.analyticsTracker(singletonCImpl), profileFlowUseCase(), new features.FeatureMapper());
    }

    private profiledomain.ProfileSettingsUseCase profileSettingsUseCase() {
      return new profiledomain.ProfileSettingsUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private domain.trading.FetchTradingAccountListUseCase fetchTradingAccountListUseCase() {
      return new domain.trading.FetchTradingAccountListUseCase((TradingAccountRepository) SingletonComponentImpl.tradingAccountRepositoryProvider(singletonCImpl).get());
    }

    static features.FeatureTogglesUseCase getFeatureTogglesUseCase(ViewModelComponent2 component) {
      return component.featureTogglesUseCase();
    }

    static profiledomain.ProfileFlowUseCase getProfileFlowUseCase(ViewModelComponent2 component) {
      return component.profileFlowUseCase();
    }

    static tradingcalc.PipValueCalculator getPipValueCalculator(ViewModelComponent2 component) {
      return component.pipValueCalculator();
    }

    private profiledomain.ProfileRefreshUseCase profileRefreshUseCase() {
      return new profiledomain.ProfileRefreshUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private directdomain.RefreshDirectDataUseCase refreshDirectDataUseCase() {
      return new directdomain.RefreshDirectDataUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get());
    }

    private features.FeatureFlagUseCase featureFlagUseCase() {
      return new features.FeatureFlagUseCase(SingletonComponentImpl.featureFlags(singletonCImpl));
    }

    private depositavailability.DepositAvailabilityUseCase depositAvailabilityUseCase() {
      return new depositavailability.DepositAvailabilityUseCase(SingletonComponentImpl.analyticsTracker(singletonCImpl));
    }

    private accountdomain.LocalDomainSyncUseCase localDomainSyncUseCase() {
      return new accountdomain.LocalDomainSyncUseCase(SingletonComponentImpl.domainConfig(singletonCImpl), (LocalDomainRepository) SingletonComponentImpl.localDomainRepositoryProvider(singletonCImpl).get());
    }

    static accountdomain.AccountStateUseCase getAccountStateUseCase(ViewModelComponent2 component) {
      return component.accountStateUseCase();
    }

    static features.FeatureFlagUseCase getFeatureFlagUseCase(ViewModelComponent2 component) {
      return component.featureFlagUseCase();
    }

    static directdomain.DirectVerificationUseCase getDirectVerificationUseCase(ViewModelComponent2 component) {
      return component.directVerificationUseCase();
    }

    private taxid.TaxIdUseCase taxIdUseCase() {
      return new taxid.TaxIdUseCase((TaxIdRepository) SingletonComponentImpl.taxIdRepositoryProvider(singletonCImpl).get());
    }

    private account.usecase.CurrentAccountUseCase currentAccountUseCase() {
      return new account.usecase.CurrentAccountUseCase((AccountRepository) SingletonComponentImpl.accountRepositoryProvider(singletonCImpl).get());
    }

    private events.EventsSourceUseCase eventsSourceUseCase() {
      return new events.EventsSourceUseCase(SingletonComponentImpl.eventsSource(singletonCImpl));
    }

    /**
     * The context comes from the singleton component's context module, not from any activity or
     * view model input.
     */
    private resources.StringResourcesProvider stringResourcesProvider() {
      return new resources.StringResourcesProvider(hiltmodules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.contextModule(singletonCImpl)));
    }

    private tradingdomain.GarsaRenStateUseCase garsaRenStateUseCase() {
      return new tradingdomain.GarsaRenStateUseCase((GarsaRenRepository) SingletonComponentImpl.garsaRenRepositoryProvider(singletonCImpl).get());
    }

    static directdomain.DirectDocumentsUseCase getDirectDocumentsUseCase(ViewModelComponent2 component) {
      return component.directDocumentsUseCase();
    }

    static storednotifications.StoredNotificationsUseCase getStoredNotificationsUseCase(ViewModelComponent2 component) {
      return component.storedNotificationsUseCase();
    }

    static appupdate.AppUpdateUseCase getAppUpdateUseCase(ViewModelComponent2 component) {
      return component.appUpdateUseCase();
    }

    private directdomain.WalletPaymentProvidersUseCase walletPaymentProvidersUseCase() {
      return new directdomain.WalletPaymentProvidersUseCase((PaymentProvidersRepository) SingletonComponentImpl.paymentProvidersRepositoryProvider(singletonCImpl).get(), (WalletsRepository) SingletonComponentImpl.walletsRepositoryProvider(singletonCImpl).get());
    }

    private profiledomain.WalletsUseCase walletsUseCase() {
      return new profiledomain.WalletsUseCase((WalletsRepository) SingletonComponentImpl.walletsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a fresh MarketHoursUseCase. The call asks ZoneIdModule for the zone again
     * rather than reusing one from an earlier call.
     */
    private marketsessions.MarketHoursUseCase marketHoursUseCase() {
      return new marketsessions.MarketHoursUseCase(marketStatusUseCase(), profileSettingsUseCase(), zonemodule.ZoneIdModule.providesZoneId());
    }

    /**
     * Blocking work is meant for the IO dispatcher. The coroutine scope comes from the singleton
     * component, not from this view model component.
     */
    private app.client.PaymentProvidersUseCase paymentProvidersUseCase() {
      return new app.client.PaymentProvidersUseCase((PaymentListRepository) SingletonComponentImpl.paymentListRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.analyticsTracker(singletonCImpl),
          (PaymentProvidersCacheDataSource) SingletonComponentImpl.paymentProvidersCacheProvider(singletonCImpl).get(), (PaymentProviderConfigStorage) SingletonComponentImpl.paymentProviderConfigStorageProvider(singletonCImpl).get(),
          (ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get(), appmodules.IoDispatcherModule.provideIoDispatcher(), (CoroutineScope) SingletonComponentImpl.coroutineScopeProvider(singletonCImpl).get());
    }

    /**
     * The upload and save use cases receive the DirectRepository and ImageDocumentDao from the
     * same singleton providers.
     */
    private directdomain.UploadDocumentsUseCase uploadDocumentsUseCase() {
      return new directdomain.UploadDocumentsUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get(), (ImageDocumentDao) SingletonComponentImpl.imageDocumentDaoProvider(singletonCImpl).get(), SingletonComponentImpl.imageFileStorage(singletonCImpl));
    }

    static referral.ReferralStatusUseCase getReferralStatusUseCase(ViewModelComponent2 component) {
      return component.referralStatusUseCase();
    }

    static events.EventsUseCase getEventsUseCase(ViewModelComponent2 component) {
      return component.eventsUseCase();
    }

    static directdomain.DirectQuestionnaireUseCase getDirectQuestionnaireUseCase(ViewModelComponent2 component) {
      return component.directQuestionnaireUseCase();
    }

    /**
     * Each trade use case gets its own CurrentAccountUseCase instance. Open and close share only
     * what the singleton providers return.
     */
    private tradingdomain.OpenTradeUseCase openTradeUseCase() {
      return new tradingdomain.OpenTradeUseCase(currentAccountUseCase(), (TradeRepository) SingletonComponentImpl.tradeRepositoryProvider(singletonCImpl).get());
    }

    private appsettings.AppSettingsUseCase appSettingsUseCase() {
      return new appsettings.AppSettingsUseCase((AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
    }

    private storednotifications.StoredNotificationsUseCase storedNotificationsUseCase() {
      return new storednotifications.StoredNotificationsUseCase((StoredNotificationsRepository) SingletonComponentImpl.storedNotificationsRepositoryProvider(singletonCImpl).get());
    }

    private com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountViewModel platformAccountViewModel() {
      return new com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountViewModel(platformAccountsUseCase(),
          (platformnavigation.PlatformRouter) SingletonComponentImpl.platformRouterProvider(singletonCImpl).get(), SingletonComponentImpl.analyticsTracker(singletonCImpl), SingletonComponentImpl.accountFormatter(singletonCImpl), accountBalanceUseCase(), currentAccountUseCase(), accountLeverageUseCase());
    }

    private app.client.SaveImageDocumentUseCase saveImageDocumentUseCase() {
      return new app.client.SaveImageDocumentUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get(), (ImageDocumentDao) SingletonComponentImpl.imageDocumentDaoProvider(singletonCImpl).get());
    }

    static marketsessions.SessionScheduleUseCase getSessionScheduleUseCase(ViewModelComponent2 component) {
      return component.sessionScheduleUseCase();
    }

    static verification.VerificationStatusUseCase getVerificationStatusUseCase(ViewModelComponent2 component) {
      return component.verificationStatusUseCase();
    }

    static com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenMapper getLocalAgentThirdScreenMapper(ViewModelComponent2 component) {
      return component.localAgentThirdScreenMapper();
    }

    /**
     * This builds a CurrentAccountUseCase separate from the one in openTradeUseCase, even though
     * both use the same repository provider.
     */
    private tradingdomain.CloseTradeUseCase closeTradeUseCase() {
      return new tradingdomain.CloseTradeUseCase(currentAccountUseCase(), (TradeRepository) SingletonComponentImpl.tradeRepositoryProvider(singletonCImpl).get());
    }

    private accountdomain.LocalDomainUseCase localDomainUseCase() {
      return new accountdomain.LocalDomainUseCase((LocalDomainRepository) SingletonComponentImpl.localDomainRepositoryProvider(singletonCImpl).get());
    }

    private events.EventsUseCase eventsUseCase() {
      // This uses the default dispatcher, unlike paymentProvidersUseCase, which receives the IO
      // dispatcher.
      return new events.EventsUseCase(eventsSourceUseCase(), readPreferenceUseCase(), appmodules.DefaultDispatcherModule.provideDefaultDispatcher());
    }

    /**
     * The arguments are positional, 26 in all, and must follow the constructor's parameter order.
     * closeTradeUseCase() builds its own CurrentAccountUseCase. priceFormatter() is called both
     * here and inside tradingSymbolInfoUseCase.
     */
    private com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesViewModel quotesViewModel() {
      return new com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesViewModel(quotesListUseCase(), quotesFilterUseCase(), quotesSearchUseCase(), quotesSortUseCase(),
          quotesGroupsUseCase(), SingletonComponentImpl.quotesSettings(singletonCImpl), profileStateUseCase(), profileVerificationUseCase(), tradingWatchlistUseCase(), garsaRenStateUseCase(), closeTradeUseCase(), chartSettingsUseCase(), watchlistSymbolsUseCase(), watchlistUpdateUseCase(), symbolDetailsUseCase(), quotesAlertsUseCase(), tradingQuotesUseCase(), tradingSymbolInfoUseCase(), priceFormatter(), quotesAnalyticsUseCase(),
          marginCalculator(), profileCountryUseCase(), (quotesstream.QuotesStreamManager) SingletonComponentImpl.quotesStreamManagerProvider(singletonCImpl).get(), SingletonComponentImpl.symbolsStorage(singletonCImpl), SingletonComponentImpl.analyticsTracker(singletonCImpl), quotesScreenTracker());
    }

    private support.SupportUseCase supportUseCase() {
      return new support.SupportUseCase(SingletonComponentImpl.supportConfig(singletonCImpl));
    }

    static marketsessions.MarketStatusUseCase getMarketStatusUseCase(ViewModelComponent2 component) {
      return component.marketStatusUseCase();
    }

    static inbox.InboxReadUseCase getInboxReadUseCase(ViewModelComponent2 component) {
      return component.inboxReadUseCase();
    }

    static appsettings.AppLanguageUseCase getAppLanguageUseCase(ViewModelComponent2 component) {
      return component.appLanguageUseCase();
    }

    private directdomain.DirectRequestUseCase directRequestUseCase() {
      return new directdomain.DirectRequestUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get());
    }

    private depositdomain.DepositUseCase depositUseCase() {
      return new depositdomain.DepositUseCase((DepositRepository) SingletonComponentImpl.depositRepositoryProvider(singletonCImpl).get());
    }

    private app.wallet.banner.TaxIdBannerProvider taxIdBannerProvider() {
      return new app.wallet.banner.TaxIdBannerProvider((TaxIdRepository) SingletonComponentImpl.taxIdRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.analyticsTracker(singletonCImpl));
    }

    /**
     * These providers use the raw Provider type, so get() returns Object. Any mismatch between a
     * field and the class its provider builds only shows up at run time as a ClassCastException,
     * not at compile time. The fields run in the same alphabetical order as the ids in
     * SwitchingProvider.get().
     */
    private Provider accountsViewModelProvider;

    private Provider appUpdateViewModelProvider;

    private Provider miviFenViewModelProvider;

    private Provider authViewModelProvider;

    private Provider bankAccountAddViewModelProvider;

    private Provider bankAccountListViewModelProvider;

    private Provider bankPromoViewModelProvider;

    private Provider calendarNotificationsViewModelProvider;

    private Provider calendarViewModelProvider;

    private Provider changePasswordViewModelProvider;

    private Provider changeWalletCurrencyViewModelProvider;

    private Provider chartViewModelProvider;

    private Provider cryptoPaymentViewModelProvider;

    private Provider debugMenuViewModelProvider;

    private Provider demoAccountFundViewModelProvider;

    private Provider depositPermissionViewModelProvider;

    private Provider depositResultViewModelProvider;

    private Provider depositViewModelProvider;

    private Provider financialHubPromoViewModelProvider;

    private Provider fullscreenChartViewModelProvider;

    private Provider inAppNotificationsViewModelProvider;

    private Provider lorviDexPaymentViewModelProvider;

    private Provider localAgentFirstScreenViewModelProvider;

    private Provider localAgentSecondScreenViewModelProvider;

    private Provider localAgentTelegramScreenViewModelProvider;

    private Provider localAgentThirdScreenViewModelProvider;

    private Provider login2ndFactorViewModelProvider;

    private Provider loginViewModelProvider;

    private Provider mainViewModelProvider;

    private Provider marketsChartViewModelProvider;

    private Provider notificationPermissionViewModelProvider;

    private Provider onePaymentComponentProvider;

    private Provider orderNewViewModelProvider;

    private Provider pagsmileWithdrawalViewModelProvider;

    private Provider passwordResetEmailViewModelProvider;

    private Provider passwordResetViewModelProvider;

    private Provider passwordViewModelProvider;

    private Provider paymentMethodViewModelProvider;

    private Provider pendingViewModelProvider;

    private Provider personalDetailsChainViewModelProvider;

    private Provider personalInfoAddDocumentViewModelProvider;

    private Provider poaTransferViewModelProvider;

    private Provider popUpPartnershipViewModelProvider;

    private Provider qrMobileBankingComponentProvider;

    private Provider referralViewModelProvider;

    private Provider registrationViewModelProvider;

    private Provider settingsCloseViewModelProvider;

    private Provider settingsEmailsViewModelProvider;

    private Provider settingsLanguageViewModelProvider;

    private Provider settingsGalleNexViewModelProvider;

    private Provider settingsNotificationViewModelProvider;

    private Provider settingsProfileDocumentsUploadViewModelProvider;

    private Provider settingsProfileStatusViewModelProvider;

    private Provider settingsTradingViewModelProvider;

    private Provider settingsTwoStepVerificationViewModelProvider;

    private Provider settingsViewModelProvider;

    private Provider spanishDisclaimerViewModelProvider;

    private Provider successReferredViewModelProvider;

    private Provider taxIdViewModelProvider;

    private Provider topUpViewModelProvider;

    private Provider tourViewModelProvider;

    private Provider tradingAccountFabricateViewModelProvider;

    private Provider tradingDeniedViewModelProvider;

    private Provider tradingEmptyViewModelProvider;

    private Provider garsaRenViewModelProvider;

    private Provider transactionDeclineViewModelProvider;

    private Provider transferInstructionsViewModelProvider;

    private Provider transferViewModelProvider;

    private Provider tutorialViewModelProvider;

    private Provider updatePersonalInfoViewModelProvider;

    private Provider verificationStepsViewModelProvider;

    private Provider verificationViewModelProvider;

    private Provider w8BenViewModelProvider;

    private Provider walletViewModelProvider;

    private Provider webDepositViewModelProvider;

    private Provider wireTransferViewModelProvider;

    private Provider withdrawViewModelProvider;

    private Provider withdrawalConfirmationViewModelProvider;

    private Provider withdrawalPermissionViewModelProvider;

    /**
     * One provider type serves all view models here. The id picks which class get() constructs, so
     * the id stored with each provider must match the case number listed below.
     */
    private static final class SwitchingProvider implements Provider {
      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ViewModelComponent2 viewModelCImpl;

      /**
       * Valid ids are 0 to 78. Any other value reaches the default branch and throws.
       */
      private final int id;

      /**
       * Builds a new instance on every call. Nothing in this switch caches the result, so keeping
       * a single instance per screen depends on how the caller stores it.
       */
      @Override
      public Object get() {
        // The ids follow the alphabetical order of the simple class names (AccountsViewModel is 0,
        // WithdrawalPermissionViewModel is 78). Adding a class in the middle shifts every later
        // id, and each provider's stored id must shift with it.
        switch (id) {
          case 0: // com.pelmemex.direct.ui.main.accounts.AccountsViewModel
          // Arguments are positional and must match the constructor's parameter order. Helpers
          // named ViewModelComponent2.x(viewModelCImpl) resolve per-view-model dependencies.
          // SingletonComponentImpl calls resolve shared ones. Each provider's .get() result is
          // cast because the provider is raw.
          return new AccountsViewModel(ViewModelComponent2.accountInfoUseCaseImpl(viewModelCImpl), ViewModelComponent2.withdrawUseCaseImpl(viewModelCImpl), ViewModelComponent2.availableFundsUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.verificationUseCaseImpl(viewModelCImpl), ViewModelComponent2.transferFundUseCaseImpl(viewModelCImpl), ViewModelComponent2.currencyConversionUseCaseImpl(viewModelCImpl), ViewModelComponent2.inAppBalanceUseCaseImpl(viewModelCImpl), ViewModelComponent2.tradingOrdersUseCaseImpl(viewModelCImpl), SingletonComponentImpl.currencyFormatterImpl(singletonC), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 1: // com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateViewModel
          // Takes no dependencies, so a plain constructor call is enough.
          return new AppUpdateViewModel();

          case 2: // com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFenViewModel
          // The default dispatcher comes from a static provider method, not from this component.
          // Each construction asks for it again.
          return new MiviFenViewModel(ViewModelComponent2.getDefaultFxccyUseCaseImpl(viewModelCImpl), ViewModelComponent2.pairFxccyUseCaseImpl(viewModelCImpl), DefaultDispatcherProvider.provideDefaultDispatcher(), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 3: // com.pelmemex.direct.ui.auth.AuthViewModel
          // The ScreenKeyResolver is cast from a singleton provider, so all view models that take
          // one share the same resolver.
          return new AuthViewModel((ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.financeUseCase2Impl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 4: // com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddViewModel
          return new BankAccountAddViewModel(ViewModelComponent2.documentUseCaseImpl(viewModelCImpl), ViewModelComponent2.loggedInUseCaseV2Impl(viewModelCImpl), ViewModelComponent2.addNewBankAccountUseCaseImpl(viewModelCImpl), ViewModelComponent2.usByProfileLegalEntityUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 5: // com.pelmemex.direct.ui.main.wallet.bankaccount.list.BankAccountListViewModel
          return new BankAccountListViewModel(ViewModelComponent2.bankAccountUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 6: // com.pelmemex.feature.popup.promo.presentation.viewmodel.BankPromoViewModel
          // The profile repository comes from a singleton helper, while the promo use case is
          // built per view model. Two view models do not share promo state through this call.
          return new BankPromoViewModel(SingletonComponentImpl.profileRepositoryImpl(singletonC), ViewModelComponent2.promoUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 7: // com.pelmemex.direct.ui.main.calendar.notifications.CalendarNotificationsViewModel
          return new CalendarNotificationsViewModel(SingletonComponentImpl.calendarUiMapper(singletonC), ViewModelComponent2.calendarUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 8: // com.pelmemex.direct.ui.main.calendar.CalendarViewModel
          return new CalendarViewModel(ViewModelComponent2.soldIsEnabledUseCaseImpl(viewModelCImpl), ViewModelComponent2.userIsCbsUseCaseImpl(viewModelCImpl), ViewModelComponent2.clientHierarchyUseCaseImpl(viewModelCImpl), SingletonComponentImpl.calendarUiMapper(singletonC), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 9: // com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordViewModel
          // The SessionManager is the singleton instance, so a password change made here acts on
          // the same session every other screen sees.
          return new ChangePasswordViewModel(ViewModelComponent2.savedStateHandle(viewModelCImpl), ViewModelComponent2.changePasswordUseCaseImpl(viewModelCImpl), (SessionManager) SingletonComponentImpl.sessionManagerProvider(singletonC).get(), SingletonComponentImpl.changePasswordValidator(singletonC));

          case 10: // com.pelmemex.feature.wallet.change_currency.presentation.viewmodel.ChangeWalletCurrencyViewModel
          return new ChangeWalletCurrencyViewModel(ViewModelComponent2.assessmentUseCaseImpl(viewModelCImpl), ViewModelComponent2.getLcyCurrenciesUseCaseImpl(viewModelCImpl), SingletonComponentImpl.lcyCurrenciesRequestMapper(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 11: // com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartViewModel
          return new ChartViewModel(ViewModelComponent2.getDefaultAccountUseCaseImpl(viewModelCImpl), SingletonComponentImpl.chartUiMapper(singletonC), ViewModelComponent2.chartSettingsUseCaseImpl(viewModelCImpl), ViewModelComponent2.metaAccountUseCase2Impl(viewModelCImpl), ViewModelComponent2.chartUseCaseImpl(viewModelCImpl), IoDispatcherProvider.provideIoDispatcher());

          case 12: // com.pelmemex.feature.deposit.crypto.presentation.viewmodel.CryptoPaymentViewModel
          return new CryptoPaymentViewModel(ViewModelComponent2.cryptoPaymentUseCaseImpl(viewModelCImpl), ViewModelComponent2.checkRequestUseCaseImpl(viewModelCImpl), SingletonComponentImpl.resourceProvider(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 13: // com.pelmemex.feature.debugmenu.presentation.DebugMenuViewModel
          // Three repositories come from singletonC. Flag changes made on this screen are
          // therefore visible app-wide, not only within this view model.
          return new DebugMenuViewModel(ViewModelComponent2.acceptanceIsEnabledUseCaseImpl(viewModelCImpl), ViewModelComponent2.featureFlagsUseCaseImpl(viewModelCImpl), ViewModelComponent2.legalEntityUseCaseImpl(viewModelCImpl), ViewModelComponent2.platformAsPositionUseCaseImpl(viewModelCImpl), (PasscodeManager) SingletonComponentImpl.passcodeManagerProvider(singletonC).get(), SingletonComponentImpl.addOnsRepository(singletonC), SingletonComponentImpl.debugFlagsRepository(singletonC), SingletonComponentImpl.settingsRepository(singletonC), ViewModelComponent2.debugInfoUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 14: // com.pelmemex.direct.ui.main.accounts.demo.fund.DemoAccountFundViewModel
          return new DemoAccountFundViewModel(ViewModelComponent2.accountInfoUseCaseImpl(viewModelCImpl), SingletonComponentImpl.amountFormatter(singletonC), ViewModelComponent2.demoFundUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 15: // com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionViewModel
          return new DepositPermissionViewModel(ViewModelComponent2.currencyConversionUseCaseImpl(viewModelCImpl));

          case 16: // com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultViewModel
          return new DepositResultViewModel(SingletonComponentImpl.getStatusLocalizedUseCase(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 17: // com.pelmemex.direct.ui.main.wallet.deposit.DepositViewModel
          // IsDepositAmountValidUseCase and GetDefaultCurrencySettingUseCase are created with new
          // for this view model alone. They take no constructor arguments, so separate copies
          // cannot carry different configuration.
          return new DepositViewModel((AppStore) SingletonComponentImpl.appStoreProvider(singletonC).get(), (Stripe) SingletonComponentImpl.stripeProvider(singletonC).get(), (BuildTypeProvider) SingletonComponentImpl.buildTypeProviderProvider(singletonC).get(), ViewModelComponent2.paymentUrlUseCaseImpl(viewModelCImpl), ViewModelComponent2.rvdCompleted(viewModelCImpl), ViewModelComponent2.postClientPropertyUseCaseImpl(viewModelCImpl), ViewModelComponent2.preLoginUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl), ViewModelComponent2.preApiPaymentUseCaseImpl(viewModelCImpl), ViewModelComponent2.verificationUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositSettingsUseCaseImpl(viewModelCImpl), ViewModelComponent2.transferFundUseCaseImpl(viewModelCImpl), ViewModelComponent2.getUserLeverageLevelsUseCaseImpl(viewModelCImpl), SingletonComponentImpl.analyticsLogger(singletonC), new IsDepositAmountValidUseCase(), ViewModelComponent2.getDepositServiceUseCaseImpl(viewModelCImpl), new GetDefaultCurrencySettingUseCase());

          case 18: // com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoViewModel
          return new FinancialHubPromoViewModel(SingletonComponentImpl.promoFlagRepository(singletonC));

          case 19: // com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartViewModel
          // SolaceRepository is the shared singleton. Subscriptions this view model opens go
          // through the same repository used by the trading screens.
          return new FullscreenChartViewModel(ViewModelComponent2.tradingEnabledUseCaseImpl(viewModelCImpl), ViewModelComponent2.symbolsUseCaseImpl(viewModelCImpl), ViewModelComponent2.marketsUseCaseImpl(viewModelCImpl), ViewModelComponent2.chartDataFetcherImpl(viewModelCImpl), ViewModelComponent2.quoteStreamToQuoteExUseCaseImpl(viewModelCImpl), ViewModelComponent2.appPropUseCase2Impl(viewModelCImpl), (SolaceRepository) SingletonComponentImpl.solaceRepositoryProvider(singletonC).get(), SingletonComponentImpl.appLifecycleManager(singletonC), SingletonComponentImpl.chartPreferences(singletonC), SingletonComponentImpl.placeOrderDeepLinkMapper(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl), ViewModelComponent2.fabricateUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 20: // com.pelmemex.feature.accounts.in_app_notifications.presentation.InAppNotificationsViewModel
          // The handle passed last is this component's SavedStateHandle, the same one given to
          // every other class built by this component.
          return new InAppNotificationsViewModel(ViewModelComponent2.appPropRepository(viewModelCImpl), ViewModelComponent2.firebaseAnalytics(viewModelCImpl), ViewModelComponent2.logNotificationSeenUseCaseImpl(viewModelCImpl), ViewModelComponent2.isAnyPushBeingCountedUseCaseImpl(viewModelCImpl), ViewModelComponent2.tradingOrdersUseCaseImpl(viewModelCImpl), SingletonComponentImpl.connectivityDataSource(singletonC), SingletonComponentImpl.analyticsLogger(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 21: // com.pelmemex.direct.ui.main.wallet.lorvidex.LorviDexPaymentViewModel
          return new LorviDexPaymentViewModel(ViewModelComponent2.lorviDexUseCaseImpl(viewModelCImpl), ViewModelComponent2.paymentValidationUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 22: // com.pelmemex.feature.deposit.localagent.presentation.firstscreen.LocalAgentFirstScreenViewModel
          // Each local-agent screen gets its own dispatcher object from a separate singleton
          // helper, so the four screens do not share one.
          return new LocalAgentFirstScreenViewModel(ViewModelComponent2.localAgentUseCaseImpl(viewModelCImpl), SingletonComponentImpl.firstScreenDispatcher(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 23: // com.pelmemex.feature.deposit.localagent.presentation.secondscreen.LocalAgentSecondScreenViewModel
          // LocalAgentSecondScreenMapper is built fresh for each view model and has no
          // dependencies.
          return new LocalAgentSecondScreenViewModel(ViewModelComponent2.localAgentUseCaseV2Impl(viewModelCImpl), new LocalAgentSecondScreenMapper(), SingletonComponentImpl.secondScreenDispatcher(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 24: // com.pelmemex.feature.deposit.localagent.presentation.telegramscreen.LocalAgentTelegramScreenViewModel
          return new LocalAgentTelegramScreenViewModel(ViewModelComponent2.savedStateHandle(viewModelCImpl), ViewModelComponent2.rvdCompleted(viewModelCImpl), ViewModelComponent2.walletUseCase2Impl(viewModelCImpl), SingletonComponentImpl.telegramScreenDispatcher(singletonC));

          case 25: // com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenViewModel
          // The deposit base URL is read from a static factory each time this view model is built.
          // It is not a field of this component.
          return new LocalAgentThirdScreenViewModel(ViewModelComponent2.savedStateHandle(viewModelCImpl), ViewModelComponent2.localAgentDepositUseCaseImpl(viewModelCImpl), ViewModelComponent2.walletUseCase2Impl(viewModelCImpl), ViewModelComponent2.fetchPaymentDetailsUseCaseImpl(viewModelCImpl), SingletonComponentImpl.thirdScreenDispatcher(singletonC), DepositBaseUrlFactory.providesDepositBaseUrl$Direct_4_67_1_prodGlobalRelease());

          case 26: // com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorViewModel
          return new Login2ndFactorViewModel(ViewModelComponent2.loginUseCaseImpl(viewModelCImpl), (SessionManager) SingletonComponentImpl.sessionManagerProvider(singletonC).get(), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 27: // com.pelmemex.direct.ui.auth.login.LoginViewModel
          // RiskAuthorityViewModel is taken from a singleton provider. Despite its name, it is not
          // built by this switch, and every caller shares that one instance.
          return new LoginViewModel(ViewModelComponent2.credentialsLoginUseCaseImpl(viewModelCImpl), (BridgeLoginProfileRepository) SingletonComponentImpl.bridgeLoginProfileRepositoryProvider(singletonC).get(), (PlatformScreenLoadTrace) SingletonComponentImpl.platformScreenLoadTraceProvider(singletonC).get(), (SessionManager) SingletonComponentImpl.sessionManagerProvider(singletonC).get(), (RiskAuthorityViewModel) SingletonComponentImpl.riskAuthorityViewModelProvider(singletonC).get(), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 28: // com.pelmemex.direct.ui.main.MainViewModel
          // Takes the largest set of shared services, including both the Solace connection manager
          // and controller. Reordering any same-typed arguments here would compile and still wire
          // the wrong object.
          return new MainViewModel(ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.hasTradingAccountUseCaseImpl(viewModelCImpl), (SolaceConnectionManager) SingletonComponentImpl.solaceConnectionManagerProvider(singletonC).get(), (AppStore) SingletonComponentImpl.appStoreProvider(singletonC).get(), (SolaceConnectionController) SingletonComponentImpl.solaceConnectionControllerProvider(singletonC).get(), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), (DeepLinkLauncher) SingletonComponentImpl.deepLinkLauncherProvider(singletonC).get(), (PasscodeManager) SingletonComponentImpl.passcodeManagerProvider(singletonC).get(), (SolaceRepository) SingletonComponentImpl.solaceRepositoryProvider(singletonC).get(), SingletonComponentImpl.analyticsLogger(singletonC), (ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonC).get(), SingletonComponentImpl.appLifecycleManager(singletonC), ViewModelComponent2.localAgentAvailabilityUseCaseImpl(viewModelCImpl), ViewModelComponent2.currencyConversionUseCaseImpl(viewModelCImpl), ViewModelComponent2.financeUseCase2Impl(viewModelCImpl), SingletonComponentImpl.defaultCurrencyResolver(singletonC), ViewModelComponent2.clientRegionUseCaseImpl(viewModelCImpl), ViewModelComponent2.eligibleForAccountCreationUseCaseImpl(viewModelCImpl), ViewModelComponent2.isUserFullyRegisteredUseCaseImpl(viewModelCImpl), ViewModelComponent2.pendingOrdersUseCaseImpl(viewModelCImpl), ViewModelComponent2.pairsUseCaseImpl(viewModelCImpl), (LoginManager) SingletonComponentImpl.loginManagerProvider(singletonC).get(), ViewModelComponent2.accountSubscriptionManagerImpl(viewModelCImpl), ViewModelComponent2.achievedTradingAccRequirements(viewModelCImpl), ViewModelComponent2.solaceConnectionControllerUseCaseImpl(viewModelCImpl), SingletonComponentImpl.disconnectReasonPopupStateFlag(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 29: // com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartViewModel
          // MarketsChartMapper is constructed directly and not shared. Its two data fetchers come
          // from separate per-view-model helpers.
          return new MarketsChartViewModel(ViewModelComponent2.marketsUseCaseImpl(viewModelCImpl), ViewModelComponent2.marketsChartDataFetcherImpl(viewModelCImpl), new MarketsChartMapper(), ViewModelComponent2.quoteStreamToQuoteExUseCaseImpl(viewModelCImpl), (SolaceRepository) SingletonComponentImpl.solaceRepositoryProvider(singletonC).get(), ViewModelComponent2.appPropUseCase2Impl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.symbolsUseCaseImpl(viewModelCImpl), (ChartThemeProvider) SingletonComponentImpl.chartThemeProviderProvider(singletonC).get(), SingletonComponentImpl.appLifecycleManager(singletonC), ViewModelComponent2.fabricateUseCaseImpl(viewModelCImpl), ViewModelComponent2.orderHistoryDataFetcherImpl(viewModelCImpl), (TradeRepository) SingletonComponentImpl.tradeRepositoryProvider(singletonC).get(), ViewModelComponent2.connectionStateUseCaseImpl(viewModelCImpl), ViewModelComponent2.logEventUseCaseImpl(viewModelCImpl), SingletonComponentImpl.analyticsLogger(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl), ViewModelComponent2.chartDataFetcherImpl(viewModelCImpl), SingletonComponentImpl.placeOrderDeepLinkMapper(singletonC), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get());

          case 30: // com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionViewModel
          return new NotificationPermissionViewModel(ViewModelComponent2.savedStateHandle(viewModelCImpl), SingletonComponentImpl.notificationManagerRepository(singletonC), ViewModelComponent2.requestNotificationUseCaseImpl(viewModelCImpl), ViewModelComponent2.activeAppUseCaseImpl(viewModelCImpl));

          case 31: // com.pelmemex.feature.deposit.one.presentation.component.OnePaymentComponent
          // Receives the application Context rather than an Activity, so a view model that
          // outlives a configuration change keeps no destroyed Activity alive.
          return new OnePaymentComponent(ViewModelComponent2.transferFundUseCaseImpl(viewModelCImpl), ViewModelComponent2.postClientPropertyUseCaseImpl(viewModelCImpl), ViewModelComponent2.rvdCompleted(viewModelCImpl), new GetDefaultCurrencySettingUseCase(), SingletonComponentImpl.paymentFormatter(singletonC), new IsDepositAmountValidUseCase(), ViewModelComponent2.onePaymentUseCaseImpl(viewModelCImpl), SingletonComponentImpl.analyticsLogger(singletonC), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonC)), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 32: // com.pelmemex.direct.ui.main.garsaRen.orders.neworder.OrderNewViewModel
          // ProfitLossValueResolver, VolumeParser and VolumeValidator are new per view model and
          // take no dependencies, so creating them here is the only wiring they need.
          return new OrderNewViewModel(ViewModelComponent2.tradingEnabledUseCaseImpl(viewModelCImpl), ViewModelComponent2.orderValidationUseCaseImpl(viewModelCImpl), ViewModelComponent2.chartDataFetcherImpl(viewModelCImpl), ViewModelComponent2.symbolsUseCaseImpl(viewModelCImpl), ViewModelComponent2.quoteStreamToQuoteExUseCaseImpl(viewModelCImpl), ViewModelComponent2.orderStatisticsCalculatorImpl(viewModelCImpl), ViewModelComponent2.newOrderUseCaseImpl(viewModelCImpl), (ChartThemeProvider) SingletonComponentImpl.chartThemeProviderProvider(singletonC).get(), SingletonComponentImpl.appLifecycleManager(singletonC), SingletonComponentImpl.placeOrderDeepLinkMapper(singletonC), ViewModelComponent2.marketsUseCaseImpl(viewModelCImpl), new ProfitLossValueResolver(), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.appPropUseCase2Impl(viewModelCImpl), new VolumeParser(), new VolumeValidator(), ViewModelComponent2.savedStateHandle(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 33: // com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.PagsmileWithdrawalViewModel
          // Needs only a PatternMasker and the handle. Both are specific to this view model.
          return new PagsmileWithdrawalViewModel(new PatternMasker(), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 34: // com.pelmemex.direct.ui.auth.password.mail.PasswordResetEmailViewModel
          return new PasswordResetEmailViewModel(ViewModelComponent2.emailConfirmationUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 35: // com.pelmemex.direct.ui.auth.password.reset.PasswordResetViewModel
          return new PasswordResetViewModel(ViewModelComponent2.resetPasswordUseCaseImpl(viewModelCImpl), ViewModelComponent2.confirmEmailUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 36: // com.pelmemex.direct.ui.auth.password.PasswordViewModel
          return new PasswordViewModel(ViewModelComponent2.emailConfirmationUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 37: // com.pelmemex.direct.ui.main.topup.paymentmethod.presentation.PaymentMethodViewModel
          return new PaymentMethodViewModel(SingletonComponentImpl.settingsCachedPrefsRepository(singletonC), ViewModelComponent2.paymentMethodsUseCaseImpl(viewModelCImpl), ViewModelComponent2.currencyConversionUseCaseImpl(viewModelCImpl), ViewModelComponent2.setDepositUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.transferFundUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 38: // com.pelmemex.direct.ui.main.getstarted.pending.PendingViewModel
          return new PendingViewModel(ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 39: // com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainViewModel
          return new PersonalDetailsChainViewModel(SingletonComponentImpl.assessmentRepository(singletonC), ViewModelComponent2.complianceAppropriatenessTestRequiredUseCaseImpl(viewModelCImpl), ViewModelComponent2.financeUseCaseImpl(viewModelCImpl), ViewModelComponent2.countryUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 40: // com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentViewModel
          return new PersonalInfoAddDocumentViewModel(ViewModelComponent2.catalogUseCaseImpl(viewModelCImpl), (ImageDocumentDao) SingletonComponentImpl.imageDocumentDaoProvider(singletonC).get(), ViewModelComponent2.documentLocalUseCase(viewModelCImpl), ViewModelComponent2.documentSyncUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.verificationUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 41: // com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferViewModel
          return new PoaTransferViewModel(ViewModelComponent2.inAppBalanceUseCaseImpl(viewModelCImpl), ViewModelComponent2.currencyConversionUseCaseV2Impl(viewModelCImpl), ViewModelComponent2.balanceUseCaseImpl(viewModelCImpl), ViewModelComponent2.transferUseCaseImpl(viewModelCImpl), ViewModelComponent2.accountDetailsUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 42: // com.pelmemex.feature.popup.partnership.presentation.PopUpPartnershipViewModel
          return new PopUpPartnershipViewModel(ViewModelComponent2.promoUseCaseImpl(viewModelCImpl), SingletonComponentImpl.ratingRepository(singletonC));

          case 43: // com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponent
          // Like OnePaymentComponent, this is built through the view model path and receives the
          // application Context, not an Activity Context.
          return new QrMobileBankingComponent(ViewModelComponent2.transferFundUseCaseImpl(viewModelCImpl), ViewModelComponent2.postClientPropertyUseCaseImpl(viewModelCImpl), ViewModelComponent2.rvdCompleted(viewModelCImpl), new GetDefaultCurrencySettingUseCase(), new PatternMasker(), SingletonComponentImpl.localBankingRepository(singletonC), SingletonComponentImpl.analyticsLogger(singletonC), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonC)), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 44: // com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewModel
          // The two referral use cases are built with new and have no dependencies. The other
          // referral inputs come from per-view-model helpers.
          return new ReferralViewModel(new IsReferralCountryAllowedUseCase(), new GetReferralStatusResIdUseCase(), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.referralCountryUseCaseImpl(viewModelCImpl), ViewModelComponent2.fetchFabricateInviteUseCaseImpl(viewModelCImpl), ViewModelComponent2.referralUseCaseImpl(viewModelCImpl), SingletonComponentImpl.referralCodeFormatter(singletonC), SingletonComponentImpl.analyticsLogger(singletonC), ViewModelComponent2.eligibleForAccountCreationUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 45: // com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationViewModel
          // The default dispatcher comes from the same static source used by
          // MiviFenViewModel.
          return new RegistrationViewModel(SingletonComponentImpl.assessmentRepository(singletonC), ViewModelComponent2.surveyQuestionsUseCaseImpl(viewModelCImpl), ViewModelComponent2.appropriatenessTestRequiredUseCaseImpl(viewModelCImpl), ViewModelComponent2.createDefaultAccountUseCaseImpl(viewModelCImpl), ViewModelComponent2.nationalityUseCaseImpl(viewModelCImpl), ViewModelComponent2.registrationStepsUseCaseImpl(viewModelCImpl), ViewModelComponent2.rvdStatusUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl), ViewModelComponent2.surveyUseCaseImpl(viewModelCImpl), DefaultDispatcherProvider.provideDefaultDispatcher());

          case 46: // com.pelmemex.direct.ui.main.settings.close.SettingsCloseViewModel
          return new SettingsCloseViewModel(ViewModelComponent2.settingsUseCaseImpl(viewModelCImpl), ViewModelComponent2.closeAccountUseCaseImpl(viewModelCImpl), ViewModelComponent2.accountStatementUseCaseImpl(viewModelCImpl), ViewModelComponent2.accountFundsUseCaseImpl(viewModelCImpl), ViewModelComponent2.legalEntityUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 47: // com.pelmemex.direct.ui.main.settings.notification.emails.SettingsEmailsViewModel
          return new SettingsEmailsViewModel(ViewModelComponent2.localNotificationUseCaseImpl(viewModelCImpl), ViewModelComponent2.settingsEmailUseCaseImpl(viewModelCImpl), ViewModelComponent2.profileUseCaseImpl(viewModelCImpl), ViewModelComponent2.eligibleForAccountCreationUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 48: // com.pelmemex.direct.ui.main.settings.appearance.language.SettingsLanguageViewModel
          return new SettingsLanguageViewModel((CrashlyticsProvider) SingletonComponentImpl.crashlyticsProviderProvider(singletonC).get(), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 49: // com.pelmemex.direct.ui.main.settings.legalInformation.SettingsGalleNexViewModel
          return new SettingsGalleNexViewModel(ViewModelComponent2.legalDocumentsUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 50: // com.pelmemex.feature.user.push.settings.presentation.viewmodel.SettingsNotificationViewModel
          return new SettingsNotificationViewModel(SingletonComponentImpl.notificationSettingsRepository(singletonC), ViewModelComponent2.activeAppUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 51: // com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.SettingsProfileDocumentsUploadViewModel
          return new SettingsProfileDocumentsUploadViewModel(ViewModelComponent2.documentsStatusUseCaseImpl(viewModelCImpl), ViewModelComponent2.catalogUseCaseImpl(viewModelCImpl), (ImageDocumentDao) SingletonComponentImpl.imageDocumentDaoProvider(singletonC).get(), ViewModelComponent2.documentUploadUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 52: // com.pelmemex.direct.ui.main.settings.profileStatus.SettingsProfileStatusViewModel
          return new SettingsProfileStatusViewModel(ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.documentsStatusUseCaseImpl(viewModelCImpl), ViewModelComponent2.profileUseCaseImpl(viewModelCImpl), ViewModelComponent2.currencyConversionUseCaseImpl(viewModelCImpl), ViewModelComponent2.activePositionsUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 53: // com.pelmemex.direct.ui.main.settings.trading.SettingsTradingViewModel
          return new SettingsTradingViewModel(ViewModelComponent2.orderHistoryDataFetcherImpl(viewModelCImpl), ViewModelComponent2.applyDarkModeChangesUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 54: // com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification.SettingsTwoStepVerificationViewModel
          return new SettingsTwoStepVerificationViewModel(ViewModelComponent2.authUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 55: // com.pelmemex.direct.ui.main.settings.SettingsViewModel
          return new SettingsViewModel(ViewModelComponent2.isUserWithExistingAccountUseCaseImpl(viewModelCImpl), ViewModelComponent2.accountSettingsUseCaseImpl(viewModelCImpl), ViewModelComponent2.settingsUseCaseImpl(viewModelCImpl), ViewModelComponent2.profileUseCaseImpl(viewModelCImpl), ViewModelComponent2.currencyConversionUseCaseImpl(viewModelCImpl), ViewModelComponent2.surveyUseCaseImpl(viewModelCImpl), SingletonComponentImpl.debugFlagsRepository(singletonC), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 56: // com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerViewModel
          return new SpanishDisclaimerViewModel(ViewModelComponent2.verificationUseCaseImpl(viewModelCImpl), ViewModelComponent2.disclaimerUseCaseImpl(viewModelCImpl), ViewModelComponent2.activePositionsUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 57: // com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferredViewModel
          return new SuccessReferredViewModel(SingletonComponentImpl.referredTypeRepository(singletonC), ViewModelComponent2.activePositionsUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 58: // com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdViewModel
          return new TaxIdViewModel(ViewModelComponent2.taxIdUseCaseImpl(viewModelCImpl), ViewModelComponent2.taxResidencyUseCaseImpl(viewModelCImpl));

          case 59: // com.pelmemex.direct.ui.main.topup.TopUpViewModel
          return new TopUpViewModel(ViewModelComponent2.rvdCompleted(viewModelCImpl), ViewModelComponent2.bankRepositoryImpl(viewModelCImpl), ViewModelComponent2.eligibleForAccountCreationUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 60: // com.pelmemex.direct.feature.tour.presentation.TourViewModel
          // LanguageCodeProvider is built with new, so it carries no shared state between tours.
          return new TourViewModel(new LanguageCodeProvider(), ViewModelComponent2.tourUseCaseImpl(viewModelCImpl), SingletonComponentImpl.tourRepository(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 61: // com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.TradingAccountFabricateViewModel
          // FabricateMapper is constructed directly. The API endpoint get and set use cases are
          // both built per view model, so each screen has its own pair.
          return new TradingAccountFabricateViewModel(ViewModelComponent2.fabricateInvitesUseCaseImpl(viewModelCImpl), ViewModelComponent2.deleteStatusPopupUseCaseImpl(viewModelCImpl), ViewModelComponent2.deleteSharedPreferencesDataUseCaseImpl(viewModelCImpl), new FabricateMapper(), ViewModelComponent2.createFabricateInviteUseCaseImpl(viewModelCImpl), ViewModelComponent2.getApiEndpointUseCaseImpl(viewModelCImpl), ViewModelComponent2.setApiEndpointUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 62: // com.pelmemex.direct.ui.main.garsaRen.fundPopup.TradingDeniedViewModel
          return new TradingDeniedViewModel(SingletonComponentImpl.appLifecycleManager(singletonC), ViewModelComponent2.isUserWithExistingAccountUseCaseImpl(viewModelCImpl), ViewModelComponent2.garsaRenAccessUseCaseImpl(viewModelCImpl), ViewModelComponent2.loggedInUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 63: // com.pelmemex.direct.ui.main.garsaRen.empty.TradingEmptyViewModel
          return new TradingEmptyViewModel(ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.hasTradingAccountUseCaseImpl(viewModelCImpl), ViewModelComponent2.currencyConversionUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 64: // com.pelmemex.feature.trading.platform.presentation.viewmodel.GarsaRenViewModel
          // The widest constructor here. BillingProvider, both load traces and
          // SubscriptionRepository come from singleton providers. PartnershipNotificationStatus
          // and BankProPromoNotificationFinder are new for each instance.
          return new GarsaRenViewModel(SingletonComponentImpl.appLifecycleManager(singletonC), ViewModelComponent2.orderHistoryDataFetcherImpl(viewModelCImpl), SingletonComponentImpl.placeOrderDeepLinkMapper(singletonC), ViewModelComponent2.orderHistoryUseCaseImpl(viewModelCImpl), ViewModelComponent2.accountBalanceUseCaseImpl(viewModelCImpl), ViewModelComponent2.logInAppNotificationClickUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl), ViewModelComponent2.tradingAccountsUseCaseImpl(viewModelCImpl), ViewModelComponent2.conversionRatesUseCaseImpl(viewModelCImpl), ViewModelComponent2.fabricateUseCaseImpl(viewModelCImpl), ViewModelComponent2.hasSibrUseCaseImpl(viewModelCImpl), ViewModelComponent2.positionStatisticsUseCaseImpl(viewModelCImpl), ViewModelComponent2.postOrderUseCaseImpl(viewModelCImpl), ViewModelComponent2.areAppropriatenessAndSuitabilityTestsRequiredUseCaseImpl(viewModelCImpl), ViewModelComponent2.quotesUseCaseImpl(viewModelCImpl), ViewModelComponent2.billingUseCaseImpl(viewModelCImpl), ViewModelComponent2.inAppBalanceUseCaseImpl(viewModelCImpl), (BillingProvider) SingletonComponentImpl.billingProviderProvider(singletonC).get(), (PlatformScreenLoadTrace) SingletonComponentImpl.platformScreenLoadTraceProvider(singletonC).get(), (SymbolsLoadTrace) SingletonComponentImpl.symbolsLoadTraceProvider(singletonC).get(), ViewModelComponent2.getSIBrokerUseCaseImpl(viewModelCImpl), new PartnershipNotificationStatus(), new BankProPromoNotificationFinder(), (SubscriptionRepository) SingletonComponentImpl.subscriptionRepositoryProvider(singletonC).get(), SingletonComponentImpl.trustedDeviceClient(singletonC), ViewModelComponent2.tradingSessionUseCaseImpl(viewModelCImpl), ViewModelComponent2.shouldAskForPassCodeUseCaseImpl(viewModelCImpl), ViewModelComponent2.leverageUseCaseImpl(viewModelCImpl), ViewModelComponent2.solaceConnectionStateUseCaseImpl(viewModelCImpl), ViewModelComponent2.symbolSubscriptionManagerImpl(viewModelCImpl));

          case 65: // com.pelmemex.feature.deposit.result.presentation.viewmodel.error.TransactionDeclineViewModel
          return new TransactionDeclineViewModel(ViewModelComponent2.patchDepositUseCaseImpl(viewModelCImpl), ViewModelComponent2.setDepositUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.verificationUseCaseImpl(viewModelCImpl), ViewModelComponent2.eligibleForAccountCreationUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 66: // com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions.TransferInstructionsViewModel
          return new TransferInstructionsViewModel(ViewModelComponent2.paymentRepositoryImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 67: // com.pelmemex.direct.ui.main.wallet.transfer.TransferViewModel
          return new TransferViewModel(ViewModelComponent2.paymentUrlUseCaseImpl(viewModelCImpl), SingletonComponentImpl.amountFormatter(singletonC), ViewModelComponent2.transferValidationUseCaseImpl(viewModelCImpl), ViewModelComponent2.currencyConversionUseCaseV2Impl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 68: // com.pelmemex.direct.ui.auth.tutorial.TutorialViewModel
          return new TutorialViewModel(ViewModelComponent2.tutorialUseCaseImpl(viewModelCImpl), (RiskAuthorityViewModel) SingletonComponentImpl.riskAuthorityViewModelProvider(singletonC).get(), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 69: // com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.UpdatePersonalInfoViewModel
          return new UpdatePersonalInfoViewModel((ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 70: // com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsViewModel
          // The CoroutineScope is the app-wide one from singletonC, not this view model's own
          // scope. Work launched on it is not cancelled when this view model is cleared.
          return new VerificationStepsViewModel(ViewModelComponent2.savedStateHandle(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), SingletonComponentImpl.mapDocumentStatusesUseCase(singletonC), ViewModelComponent2.uploadKycAtPlaceOrderUseCaseImpl(viewModelCImpl), (CoroutineScope) SingletonComponentImpl.appCoroutineScopeProvider(singletonC).get(), ViewModelComponent2.verificationStepsCompletedUseCaseImpl(viewModelCImpl), ViewModelComponent2.audioAllowedCountriesUseCaseImpl(viewModelCImpl));

          case 71: // com.pelmemex.direct.ui.verification.VerificationViewModel
          // PhotoHelper and ImageDocumentDao are shared singletons. Document rows written here are
          // the same store read by the document upload screens.
          return new VerificationViewModel(ViewModelComponent2.savedStateHandle(viewModelCImpl), (ImageDocumentDao) SingletonComponentImpl.imageDocumentDaoProvider(singletonC).get(), ViewModelComponent2.documentLocalUseCase(viewModelCImpl), (PhotoHelper) SingletonComponentImpl.photoHelperProvider(singletonC).get(), ViewModelComponent2.catalogUseCaseImpl(viewModelCImpl), ViewModelComponent2.documentSyncUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.verificationUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 72: // com.pelmemex.direct.temp_feature.taxId.presentation.W8BenViewModel
          return new W8BenViewModel(ViewModelComponent2.w8BenUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.verificationUseCaseImpl(viewModelCImpl));

          case 73: // com.pelmemex.direct.ui.main.accounts.wallet.WalletViewModel
          return new WalletViewModel(ViewModelComponent2.profileUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.activateWalletUseCaseImpl(viewModelCImpl), SingletonComponentImpl.appsFlyerTracker(singletonC), ViewModelComponent2.walletPermissionsUseCaseImpl(viewModelCImpl), ViewModelComponent2.promoUseCaseImpl(viewModelCImpl), ViewModelComponent2.fetchWalletAccountsUseCaseImpl(viewModelCImpl), ViewModelComponent2.inAppBalanceUseCaseImpl(viewModelCImpl), (StoredNotificationsRepository) SingletonComponentImpl.storedNotificationsRepositoryProvider(singletonC).get(), ViewModelComponent2.currencyConversionUseCaseImpl(viewModelCImpl), ViewModelComponent2.walletPositionsUseCaseImpl(viewModelCImpl), SingletonComponentImpl.inAppNotificationClickLogger(singletonC), ViewModelComponent2.transferUseCaseImpl(viewModelCImpl), ViewModelComponent2.transferDepositUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 74: // com.pelmemex.feature.deposit.web.presentation.WebDepositViewModel
          // WebDepositRedirectResolver and ShareParametersParser are new per instance. The
          // messaging interfaces come from a singleton helper.
          return new WebDepositViewModel(ViewModelComponent2.securedIdentityUseCaseImpl(viewModelCImpl), new WebDepositRedirectResolver(), new ShareParametersParser(), SingletonComponentImpl.webDepositMessagingInterfaces(singletonC), SingletonComponentImpl.analyticsLogger(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 75: // com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferViewModel
          // Gets the application Context for the same reason as the payment components: a view
          // model must not hold an Activity.
          return new WireTransferViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.applicationContextModule(singletonC)), ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.transferFundUseCaseImpl(viewModelCImpl));

          case 76: // com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawViewModel
          return new WithdrawViewModel(ViewModelComponent2.depositUseCaseImpl(viewModelCImpl), ViewModelComponent2.transferFundUseCaseImpl(viewModelCImpl), ViewModelComponent2.getLocalBankingOptionUseCaseImpl(viewModelCImpl), ViewModelComponent2.isAccountHolderNameNeededUseCaseImpl(viewModelCImpl), (ScreenKeyResolver) SingletonComponentImpl.screenKeyResolverProvider(singletonC).get(), ViewModelComponent2.walletUseCaseImpl(viewModelCImpl), ViewModelComponent2.depositAmountSignalProcessingUseCaseImpl(viewModelCImpl));

          case 77: // com.pelmemex.direct.ui.main.wallet.withdraw.confirmation.presentation.WithdrawalConfirmationViewModel
          return new WithdrawalConfirmationViewModel(ViewModelComponent2.inAppBalanceUseCaseImpl(viewModelCImpl), ViewModelComponent2.setBiometricUseCaseImpl(viewModelCImpl), ViewModelComponent2.withdrawalConfirmationUseCaseImpl(viewModelCImpl), ViewModelComponent2.withdrawalDetailsUseCaseImpl(viewModelCImpl), ViewModelComponent2.accountDetailsUseCaseImpl(viewModelCImpl), SingletonComponentImpl.analyticsLogger(singletonC), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          case 78: // com.pelmemex.feature.wallet.withdrawal.permission.presentation.viewmodel.WithdrawalPermissionViewModel
          return new WithdrawalPermissionViewModel(ViewModelComponent2.walletPermissionsUseCaseImpl(viewModelCImpl), ViewModelComponent2.savedStateHandle(viewModelCImpl));

          // An id outside 0 to 78 means a provider was created with a number that has no case
          // here. It throws AssertionError carrying that id, rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewModelComponent2_P6 extends DirectApplication_HiltComponents$ViewModelC {
    /**
     * These are 79 slots, numbered 0 to 78, assigned by initSlotProviders. They are not final
     * because they are set after the declarations, and they are null until that call returns.
     */
    private Provider viewModelProvider0;

    private Provider viewModelProvider1;

    private Provider viewModelProvider2;

    private Provider viewModelProvider3;

    private Provider viewModelProvider4;

    private Provider viewModelProvider5;

    private Provider viewModelProvider6;

    private Provider viewModelProvider7;

    private Provider viewModelProvider8;

    private Provider viewModelProvider9;

    private Provider viewModelProvider10;

    private Provider viewModelProvider11;

    private Provider viewModelProvider12;

    private Provider viewModelProvider13;

    private Provider viewModelProvider14;

    private Provider viewModelProvider15;

    private Provider viewModelProvider16;

    private Provider viewModelProvider17;

    private Provider viewModelProvider18;

    private Provider viewModelProvider19;

    private Provider viewModelProvider20;

    private Provider viewModelProvider21;

    private Provider viewModelProvider22;

    private Provider viewModelProvider23;

    private Provider viewModelProvider24;

    private Provider viewModelProvider25;

    private Provider viewModelProvider26;

    private Provider viewModelProvider27;

    private Provider viewModelProvider28;

    private Provider viewModelProvider29;

    private Provider viewModelProvider30;

    private Provider viewModelProvider31;

    private Provider viewModelProvider32;

    private Provider viewModelProvider33;

    private Provider viewModelProvider34;

    private Provider viewModelProvider35;

    private Provider viewModelProvider36;

    private Provider viewModelProvider37;

    private Provider viewModelProvider38;

    private Provider viewModelProvider39;

    private Provider viewModelProvider40;

    private Provider viewModelProvider41;

    private Provider viewModelProvider42;

    private Provider viewModelProvider43;

    private Provider viewModelProvider44;

    private Provider viewModelProvider45;

    private Provider viewModelProvider46;

    private Provider viewModelProvider47;

    private Provider viewModelProvider48;

    private Provider viewModelProvider49;

    private Provider viewModelProvider50;

    private Provider viewModelProvider51;

    private Provider viewModelProvider52;

    private Provider viewModelProvider53;

    private Provider viewModelProvider54;

    private Provider viewModelProvider55;

    private Provider viewModelProvider56;

    private Provider viewModelProvider57;

    private Provider viewModelProvider58;

    private Provider viewModelProvider59;

    private Provider viewModelProvider60;

    private Provider viewModelProvider61;

    private Provider viewModelProvider62;

    private Provider viewModelProvider63;

    private Provider viewModelProvider64;

    private Provider viewModelProvider65;

    private Provider viewModelProvider66;

    private Provider viewModelProvider67;

    private Provider viewModelProvider68;

    private Provider viewModelProvider69;

    private Provider viewModelProvider70;

    private Provider viewModelProvider71;

    private Provider viewModelProvider72;

    private Provider viewModelProvider73;

    private Provider viewModelProvider74;

    private Provider viewModelProvider75;

    private Provider viewModelProvider76;

    private Provider viewModelProvider77;

    private Provider viewModelProvider78;

    /**
     * The self-reference is set by a field initializer, so it is non-null before the constructor
     * body and before initSlotProviders.
     */
    private final ViewModelComponent2_P6 viewModelCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    /**
     * The fields are assigned before initSlotProviders runs, so slot providers built there can
     * read singletonCImpl, activityRetainedCImpl and savedStateHandle. viewModelLifecycle is not
     * stored; it is only passed on.
     */
    private ViewModelComponent2_P6(SingletonComponentImpl singletonCImpl1,
        ActivityRetainedComponentImpl activityRetainedCImpl1, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl1;
      this.activityRetainedCImpl = activityRetainedCImpl1;
      this.savedStateHandle = savedStateHandleParam;
      initSlotProviders(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * This static accessor forwards to the given component's instance method. It adds no caching,
     * so each call costs what that method costs.
     */
    static symbols.SymbolsSearchUseCase getSymbolsSearchUseCase(ViewModelComponent2_P6 component) {
      return component.symbolsSearchUseCase();
    }

    static tradingdomain.TradingSessionUseCase getTradingSessionUseCase(ViewModelComponent2_P6 component) {
      return component.tradingSessionUseCase();
    }

    static directdomain.DirectStatusUseCase getDirectStatusUseCase(ViewModelComponent2_P6 component) {
      return component.directStatusUseCase();
    }

    /**
     * marketStatusUseCase() is called directly for the fourth argument and again inside
     * marketHoursUseCase. The view model receives the results of two separate calls.
     */
    private com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarViewModel appBarViewModel() {
      return new com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel.AppBarViewModel((platformnavigation.PlatformRouter) SingletonComponentImpl.platformRouterProvider(singletonCImpl).get(),
          SingletonComponentImpl.analyticsTracker(singletonCImpl), marketHoursUseCase(), marketStatusUseCase(), SingletonComponentImpl.appBarConfig(singletonCImpl));
    }

    private tradehistory.TradeHistoryUseCase tradeHistoryUseCase() {
      return new tradehistory.TradeHistoryUseCase(SingletonComponentImpl.domainConfig(singletonCImpl), (HistoryRepository) SingletonComponentImpl.historyRepositoryProvider(singletonCImpl).get());
    }

    private preferences.ReadPreferenceUseCase readPreferenceUseCase() {
      return new preferences.ReadPreferenceUseCase(SingletonComponentImpl.preferencesStorage(singletonCImpl));
    }

    private logout.LogoutUseCase logoutUseCase() {
      // logoutCleanupUseCase() is built fresh for each LogoutUseCase. The repository and session
      // manager come from singleton providers.
      return new logout.LogoutUseCase((LogoutRepository) SingletonComponentImpl.logoutRepositoryProvider(singletonCImpl).get(), (SessionManager) SingletonComponentImpl.sessionManagerProvider(singletonCImpl).get(), logoutCleanupUseCase());
    }

    private tradingdomain.TradingSettingsUseCase tradingSettingsUseCase() {
      return new tradingdomain.TradingSettingsUseCase((AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
    }

    static inbox.InboxUseCase getInboxUseCase(ViewModelComponent2_P6 component) {
      return component.inboxUseCase();
    }

    static tradingcalc.PriceFormatter getPriceFormatter(ViewModelComponent2_P6 component) {
      return component.priceFormatter();
    }

    static watchlist.WatchlistSymbolsUseCase getWatchlistSymbolsUseCase(ViewModelComponent2_P6 component) {
      return component.watchlistSymbolsUseCase();
    }

    private com.pelmemex.shared.apptheme.apptheme.AppThemeUseCase appThemeUseCase() {
      return new com.pelmemex.shared.apptheme.apptheme.AppThemeUseCase((AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
    }

    private directdomain.LoadDirectDataUseCase loadDirectDataUseCase() {
      return new directdomain.LoadDirectDataUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get());
    }

    private profiledomain.ProfileUseCase profileUseCase() {
      return new profiledomain.ProfileUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private inappnotifications.InAppNotificationsUseCase inAppNotificationsUseCase() {
      return new inappnotifications.InAppNotificationsUseCase((InAppNotificationRepository) SingletonComponentImpl.inAppNotificationRepositoryProvider(singletonCImpl).get());
    }

    private review.ReviewPromptUseCase reviewPromptUseCase() {
      return new review.ReviewPromptUseCase(SingletonComponentImpl.reviewStorage(singletonCImpl));
    }

    static inbox.InboxCountUseCase getInboxCountUseCase(ViewModelComponent2_P6 component) {
      return component.inboxCountUseCase();
    }

    static profiledomain.ProfileStateUseCase getProfileStateUseCase(ViewModelComponent2_P6 component) {
      return component.profileStateUseCase();
    }

    static events.EventsFilterUseCase getEventsFilterUseCase(ViewModelComponent2_P6 component) {
      return component.eventsFilterUseCase();
    }

    /**
     * tradingSymbolsUseCase() runs twice here: once for the first argument and once inside
     * mappedTradingSymbolsUseCase. The interactor therefore holds two distinct
     * TradingSymbolsUseCase objects, each built on whatever tradingRepositoryProvider returns.
     */
    private symbols.SymbolsInteractor symbolsInteractor() {
      return new symbols.SymbolsInteractor(tradingSymbolsUseCase(), mappedTradingSymbolsUseCase());
    }

    private depositconfig.DepositConfigUseCase depositConfigUseCase() {
      return new depositconfig.DepositConfigUseCase(SingletonComponentImpl.depositConfigStorage(singletonCImpl));
    }

    private profiledomain.ProfileFlowUseCase profileFlowUseCase() {
      return new profiledomain.ProfileFlowUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private inappnotifications.MarkInAppNotificationReadUseCase markInAppNotificationReadUseCase() {
      return new inappnotifications.MarkInAppNotificationReadUseCase((InAppNotificationRepository) SingletonComponentImpl.inAppNotificationRepositoryProvider(singletonCImpl).get());
    }

    /**
     * A new SymbolInfoMapper and a fresh priceFormatter() result are created on every call.
     */
    private tradingdomain.TradingSymbolInfoUseCase tradingSymbolInfoUseCase() {
      return new tradingdomain.TradingSymbolInfoUseCase((TradingRepository) SingletonComponentImpl.tradingRepositoryProvider(singletonCImpl).get(), new tradingmappers.SymbolInfoMapper(), priceFormatter());
    }

    static onboarding.OnboardingUseCase getOnboardingUseCase(ViewModelComponent2_P6 component) {
      return component.onboardingUseCase();
    }

    static preferences.ReadPreferenceUseCase getReadPreferenceUseCase(ViewModelComponent2_P6 component) {
      return component.readPreferenceUseCase();
    }

    static tradingcalc.MarginCalculator getMarginCalculator(ViewModelComponent2_P6 component) {
      return component.marginCalculator();
    }

    private directdomain.DirectProfileUseCase directProfileUseCase() {
      return new directdomain.DirectProfileUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get(), (ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private tradingsymbols.TradingSymbolsUseCase tradingSymbolsUseCase() {
      return new tradingsymbols.TradingSymbolsUseCase((TradingRepository) SingletonComponentImpl.tradingRepositoryProvider(singletonCImpl).get());
    }

    private app.wallet.banner.PromotionBannerProvider promotionBannerProvider() {
      return new app.wallet.banner.PromotionBannerProvider((PromotionsRepository) SingletonComponentImpl.promotionsRepositoryProvider(singletonCImpl).get(), (ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private storednotifications.MarkStoredNotificationAsReadUseCase markStoredNotificationAsReadUseCase() {
      return new storednotifications.MarkStoredNotificationAsReadUseCase((StoredNotificationsRepository) SingletonComponentImpl.storedNotificationsRepositoryProvider(singletonCImpl).get());
    }

    private preferences.WritePreferenceUseCase writePreferenceUseCase() {
      return new preferences.WritePreferenceUseCase(SingletonComponentImpl.preferencesStorage(singletonCImpl));
    }

    static directdomain.DirectSettingsUseCase getDirectSettingsUseCase(ViewModelComponent2_P6 component) {
      return component.directSettingsUseCase();
    }

    static profiledomain.ProfileUseCase getProfileUseCase(ViewModelComponent2_P6 component) {
      return component.profileUseCase();
    }

    static trading.bidask.ProfitCalculator getProfitCalculator(ViewModelComponent2_P6 component) {
      return component.profitCalculator();
    }

    private directdomain.DirectAppStoreUseCase directAppStoreUseCase() {
      return new directdomain.DirectAppStoreUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get(), (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
    }

    private tradingsymbols.MappedTradingSymbolsUseCase mappedTradingSymbolsUseCase() {
      return new tradingsymbols.MappedTradingSymbolsUseCase(tradingSymbolsUseCase(), new tradingsymbols.TradingSymbolMapper());
    }

    private app.wallet.banner.ReferralBannerProvider referralBannerProvider() {
      // A new FeatureMapper and a new ProfileFlowUseCase are made for every banner provider.
      return new app.wallet.banner.ReferralBannerProvider(SingletonComponentImpl.analyticsTracker(singletonCImpl), profileFlowUseCase(), new features.FeatureMapper());
    }

    private profiledomain.ProfileSettingsUseCase profileSettingsUseCase() {
      return new profiledomain.ProfileSettingsUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private domain.trading.FetchTradingAccountListUseCase fetchTradingAccountListUseCase() {
      return new domain.trading.FetchTradingAccountListUseCase((TradingAccountRepository) SingletonComponentImpl.tradingAccountRepositoryProvider(singletonCImpl).get());
    }

    static features.FeatureTogglesUseCase getFeatureTogglesUseCase(ViewModelComponent2_P6 component) {
      return component.featureTogglesUseCase();
    }

    static profiledomain.ProfileFlowUseCase getProfileFlowUseCase(ViewModelComponent2_P6 component) {
      return component.profileFlowUseCase();
    }

    static tradingcalc.PipValueCalculator getPipValueCalculator(ViewModelComponent2_P6 component) {
      return component.pipValueCalculator();
    }

    private profiledomain.ProfileRefreshUseCase profileRefreshUseCase() {
      return new profiledomain.ProfileRefreshUseCase((ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get());
    }

    private directdomain.RefreshDirectDataUseCase refreshDirectDataUseCase() {
      return new directdomain.RefreshDirectDataUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get());
    }

    private features.FeatureFlagUseCase featureFlagUseCase() {
      return new features.FeatureFlagUseCase(SingletonComponentImpl.featureFlags(singletonCImpl));
    }

    private depositavailability.DepositAvailabilityUseCase depositAvailabilityUseCase() {
      return new depositavailability.DepositAvailabilityUseCase(SingletonComponentImpl.analyticsTracker(singletonCImpl));
    }

    private accountdomain.LocalDomainSyncUseCase localDomainSyncUseCase() {
      return new accountdomain.LocalDomainSyncUseCase(SingletonComponentImpl.domainConfig(singletonCImpl), (LocalDomainRepository) SingletonComponentImpl.localDomainRepositoryProvider(singletonCImpl).get());
    }

    static accountdomain.AccountStateUseCase getAccountStateUseCase(ViewModelComponent2_P6 component) {
      return component.accountStateUseCase();
    }

    static features.FeatureFlagUseCase getFeatureFlagUseCase(ViewModelComponent2_P6 component) {
      return component.featureFlagUseCase();
    }

    static directdomain.DirectVerificationUseCase getDirectVerificationUseCase(ViewModelComponent2_P6 component) {
      return component.directVerificationUseCase();
    }

    private taxid.TaxIdUseCase taxIdUseCase() {
      return new taxid.TaxIdUseCase((TaxIdRepository) SingletonComponentImpl.taxIdRepositoryProvider(singletonCImpl).get());
    }

    private account.usecase.CurrentAccountUseCase currentAccountUseCase() {
      return new account.usecase.CurrentAccountUseCase((AccountRepository) SingletonComponentImpl.accountRepositoryProvider(singletonCImpl).get());
    }

    private events.EventsSourceUseCase eventsSourceUseCase() {
      return new events.EventsSourceUseCase(SingletonComponentImpl.eventsSource(singletonCImpl));
    }

    /**
     * The context comes from the singleton component's context module, not from any activity or
     * view model input.
     */
    private resources.StringResourcesProvider stringResourcesProvider() {
      return new resources.StringResourcesProvider(hiltmodules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.contextModule(singletonCImpl)));
    }

    private tradingdomain.GarsaRenStateUseCase garsaRenStateUseCase() {
      return new tradingdomain.GarsaRenStateUseCase((GarsaRenRepository) SingletonComponentImpl.garsaRenRepositoryProvider(singletonCImpl).get());
    }

    static directdomain.DirectDocumentsUseCase getDirectDocumentsUseCase(ViewModelComponent2_P6 component) {
      return component.directDocumentsUseCase();
    }

    static storednotifications.StoredNotificationsUseCase getStoredNotificationsUseCase(ViewModelComponent2_P6 component) {
      return component.storedNotificationsUseCase();
    }

    static appupdate.AppUpdateUseCase getAppUpdateUseCase(ViewModelComponent2_P6 component) {
      return component.appUpdateUseCase();
    }

    private directdomain.WalletPaymentProvidersUseCase walletPaymentProvidersUseCase() {
      return new directdomain.WalletPaymentProvidersUseCase((PaymentProvidersRepository) SingletonComponentImpl.paymentProvidersRepositoryProvider(singletonCImpl).get(), (WalletsRepository) SingletonComponentImpl.walletsRepositoryProvider(singletonCImpl).get());
    }

    private profiledomain.WalletsUseCase walletsUseCase() {
      return new profiledomain.WalletsUseCase((WalletsRepository) SingletonComponentImpl.walletsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Each call builds a fresh MarketHoursUseCase. The call asks ZoneIdModule for the zone again
     * rather than reusing one from an earlier call.
     */
    private marketsessions.MarketHoursUseCase marketHoursUseCase() {
      return new marketsessions.MarketHoursUseCase(marketStatusUseCase(), profileSettingsUseCase(), zonemodule.ZoneIdModule.providesZoneId());
    }

    /**
     * Blocking work is meant for the IO dispatcher. The coroutine scope comes from the singleton
     * component, not from this view model component.
     */
    private app.client.PaymentProvidersUseCase paymentProvidersUseCase() {
      return new app.client.PaymentProvidersUseCase((PaymentListRepository) SingletonComponentImpl.paymentListRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.analyticsTracker(singletonCImpl),
          (PaymentProvidersCacheDataSource) SingletonComponentImpl.paymentProvidersCacheProvider(singletonCImpl).get(), (PaymentProviderConfigStorage) SingletonComponentImpl.paymentProviderConfigStorageProvider(singletonCImpl).get(),
          (ProfileRepository) SingletonComponentImpl.profileRepositoryProvider(singletonCImpl).get(), appmodules.IoDispatcherModule.provideIoDispatcher(), (CoroutineScope) SingletonComponentImpl.coroutineScopeProvider(singletonCImpl).get());
    }

    /**
     * The upload and save use cases receive the DirectRepository and ImageDocumentDao from the
     * same singleton providers.
     */
    private directdomain.UploadDocumentsUseCase uploadDocumentsUseCase() {
      return new directdomain.UploadDocumentsUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get(), (ImageDocumentDao) SingletonComponentImpl.imageDocumentDaoProvider(singletonCImpl).get(), SingletonComponentImpl.imageFileStorage(singletonCImpl));
    }

    static referral.ReferralStatusUseCase getReferralStatusUseCase(ViewModelComponent2_P6 component) {
      return component.referralStatusUseCase();
    }

    static events.EventsUseCase getEventsUseCase(ViewModelComponent2_P6 component) {
      return component.eventsUseCase();
    }

    static directdomain.DirectQuestionnaireUseCase getDirectQuestionnaireUseCase(ViewModelComponent2_P6 component) {
      return component.directQuestionnaireUseCase();
    }

    /**
     * Each trade use case gets its own CurrentAccountUseCase instance. Open and close share only
     * what the singleton providers return.
     */
    private tradingdomain.OpenTradeUseCase openTradeUseCase() {
      return new tradingdomain.OpenTradeUseCase(currentAccountUseCase(), (TradeRepository) SingletonComponentImpl.tradeRepositoryProvider(singletonCImpl).get());
    }

    private appsettings.AppSettingsUseCase appSettingsUseCase() {
      return new appsettings.AppSettingsUseCase((AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
    }

    private storednotifications.StoredNotificationsUseCase storedNotificationsUseCase() {
      return new storednotifications.StoredNotificationsUseCase((StoredNotificationsRepository) SingletonComponentImpl.storedNotificationsRepositoryProvider(singletonCImpl).get());
    }

    private com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountViewModel platformAccountViewModel() {
      return new com.pelmemex.feature.trading.platform.account.presentation.viewmodel.PlatformAccountViewModel(platformAccountsUseCase(),
          (platformnavigation.PlatformRouter) SingletonComponentImpl.platformRouterProvider(singletonCImpl).get(), SingletonComponentImpl.analyticsTracker(singletonCImpl), SingletonComponentImpl.accountFormatter(singletonCImpl), accountBalanceUseCase(), currentAccountUseCase(), accountLeverageUseCase());
    }

    private app.client.SaveImageDocumentUseCase saveImageDocumentUseCase() {
      return new app.client.SaveImageDocumentUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get(), (ImageDocumentDao) SingletonComponentImpl.imageDocumentDaoProvider(singletonCImpl).get());
    }

    static marketsessions.SessionScheduleUseCase getSessionScheduleUseCase(ViewModelComponent2_P6 component) {
      return component.sessionScheduleUseCase();
    }

    static verification.VerificationStatusUseCase getVerificationStatusUseCase(ViewModelComponent2_P6 component) {
      return component.verificationStatusUseCase();
    }

    static com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenMapper getLocalAgentThirdScreenMapper(ViewModelComponent2_P6 component) {
      return component.localAgentThirdScreenMapper();
    }

    /**
     * This builds a CurrentAccountUseCase separate from the one in openTradeUseCase, even though
     * both use the same repository provider.
     */
    private tradingdomain.CloseTradeUseCase closeTradeUseCase() {
      return new tradingdomain.CloseTradeUseCase(currentAccountUseCase(), (TradeRepository) SingletonComponentImpl.tradeRepositoryProvider(singletonCImpl).get());
    }

    private accountdomain.LocalDomainUseCase localDomainUseCase() {
      return new accountdomain.LocalDomainUseCase((LocalDomainRepository) SingletonComponentImpl.localDomainRepositoryProvider(singletonCImpl).get());
    }

    private events.EventsUseCase eventsUseCase() {
      // This uses the default dispatcher, unlike paymentProvidersUseCase, which receives the IO
      // dispatcher.
      return new events.EventsUseCase(eventsSourceUseCase(), readPreferenceUseCase(), appmodules.DefaultDispatcherModule.provideDefaultDispatcher());
    }

    /**
     * The arguments are positional, 26 in all, and must follow the constructor's parameter order.
     * closeTradeUseCase() builds its own CurrentAccountUseCase. priceFormatter() is called both
     * here and inside tradingSymbolInfoUseCase.
     */
    private com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesViewModel quotesViewModel() {
      return new com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.QuotesViewModel(quotesListUseCase(), quotesFilterUseCase(), quotesSearchUseCase(), quotesSortUseCase(),
          quotesGroupsUseCase(), SingletonComponentImpl.quotesSettings(singletonCImpl), profileStateUseCase(), profileVerificationUseCase(), tradingWatchlistUseCase(), garsaRenStateUseCase(), closeTradeUseCase(), chartSettingsUseCase(), watchlistSymbolsUseCase(), watchlistUpdateUseCase(), symbolDetailsUseCase(), quotesAlertsUseCase(), tradingQuotesUseCase(), tradingSymbolInfoUseCase(), priceFormatter(), quotesAnalyticsUseCase(),
          marginCalculator(), profileCountryUseCase(), (quotesstream.QuotesStreamManager) SingletonComponentImpl.quotesStreamManagerProvider(singletonCImpl).get(), SingletonComponentImpl.symbolsStorage(singletonCImpl), SingletonComponentImpl.analyticsTracker(singletonCImpl), quotesScreenTracker());
    }

    private support.SupportUseCase supportUseCase() {
      return new support.SupportUseCase(SingletonComponentImpl.supportConfig(singletonCImpl));
    }

    static marketsessions.MarketStatusUseCase getMarketStatusUseCase(ViewModelComponent2_P6 component) {
      return component.marketStatusUseCase();
    }

    static inbox.InboxReadUseCase getInboxReadUseCase(ViewModelComponent2_P6 component) {
      return component.inboxReadUseCase();
    }

    static appsettings.AppLanguageUseCase getAppLanguageUseCase(ViewModelComponent2_P6 component) {
      return component.appLanguageUseCase();
    }

    private directdomain.DirectRequestUseCase directRequestUseCase() {
      return new directdomain.DirectRequestUseCase((DirectRepository) SingletonComponentImpl.directRepositoryProvider(singletonCImpl).get());
    }

    private depositdomain.DepositUseCase depositUseCase() {
      return new depositdomain.DepositUseCase((DepositRepository) SingletonComponentImpl.depositRepositoryProvider(singletonCImpl).get());
    }

    private app.wallet.banner.TaxIdBannerProvider taxIdBannerProvider() {
      return new app.wallet.banner.TaxIdBannerProvider((TaxIdRepository) SingletonComponentImpl.taxIdRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.analyticsTracker(singletonCImpl));
    }
  }
}
