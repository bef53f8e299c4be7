package com.pelmemex.direct;

import app.di.DefaultDispatcherProvider;
import app.di.ResourceProviderBinding;
import app.client.CountryInitializer;
import app.client.DirectRepositoryUseCase;
import app.client.LossRatioUseCase;
import app.client.PriorityPartnershipCache;
import app.localagent.secondscreen.LocalAgentThirdScreenRouterImpl;
import app.navigation2.AccountsRouterImpl;
import app.navigation2.AppBarRouterImpl;
import app.navigation2.HistoryRouterImpl;
import app.navigation2.NotificationPermissionRouterImpl;
import app.navigation2.OnePaymentRouterImpl;
import app.navigation2.SettingsNotificationRouterImpl;
import app.navigation2.WalletRouterImpl;
import app.network4.NetworkHelper;
import app.push.PushServiceMembersInjector;
import app.restart.RestartAppManager;
import app.session.SessionHelper;
import app.tax.W9BenRepositoryImpl;
import app.tracking.AnalyticsTrackingRepositoryImpl;
import app.verification2.VerificationFlowRouterImpl;
import appupdate.AppUpdateRepository2;
import mivifen.AppropriatenessRetestingRepositoryImpl;
import auth.logout.usecase.LogoutUseCase;
import connection.banner.NetworkSourceEvents;
import conversion.ConversionRateSource;
import country.loader.GeoCountrySource;
import navigation.Navigator;
import network.safecall.ErrorBodyExceptionHandler;
import network.safecall.RetrofitSafeApiCall;
import pricing.subscriptions.ClearPriceUpdatesUseCase;
import pricing.subscriptions.PriceUpdatesFlowUseCase;
import push.settings.sync.PushSettingsUpdater;
import solace.connection.GetSolaceConnectionFlowUseCase;
import trading.bidask.TradingDataLoader;
import trading.bidask.UpdateBidAskSymbolsUseCase;
import trading.pricestream.SubscriptionStorageManager;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.core.urlrepository.data.UrlService;
import com.pelmemex.core.urlrepository.data.datasource.UrlDataSource;
import com.pelmemex.core.urlrepository.domain.UrlStorage;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.direct.ui.main.calendar.worker.AlarmReceiver;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.internetconnection.domain.FxConnectivityManager;
import com.pelmemex.feature.trading.price_updates.domain.PriceUpdatesRepository;
import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository;
import com.pelmemex.shared.push.PushTokenProvider;
import com.pelmemex.shared.trading.domain.repository.TradingRepository;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Provider;
import java.util.Set;

// Generated dependency-injection component: nested component builders and implementations,
// and the singleton component's provider fields with their accessors. Members used here but
// not declared in this file are declared in the other parts of this class.
public abstract class DaggerDirectComponent {

    /**
     * Component for a single Android service. It keeps only the singleton parent and reads every
     * injected field through that parent's providers.
     */
    private static final class ServiceComponent2 extends DirectApplication_HiltComponents.ServiceC {
        private final ServiceComponent2 self = this;
        private final SingletonComponentImpl singletonComponent;

        private ServiceComponent2(SingletonComponentImpl singletonComponent, Service service) {
            this.singletonComponent = singletonComponent;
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
         * Entry point for the service. It delegates to the private injector and ignores that
         * injector's return value.
         */
        @Override
        public void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService) {
            injectInstanceIdService(myInstanceIDService);
        }
    }

    /**
     * Builder for a view-scoped component. The view is the only input set after construction,
     * which is why that field is not final. The three enclosing components are fixed when the
     * builder is created.
     */
    private static final class ViewComponentBuilder2 implements DirectApplication_HiltComponents.ViewC.Builder {
        private View view;
        private final SingletonComponentImpl parent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        private ViewComponentBuilder2(SingletonComponentImpl parent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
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
        public ViewComponentBuilder2 view(View view) {
            this.view = Xl.h_2.checkNotNull(view);
            return this;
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
     * Builder for an activity component. Its parents are the singleton and the activity-retained
     * component, and the Activity itself is the only value supplied later.
     */
    private static final class ActivityComponentBuilder2 implements DirectApplication_HiltComponents.ActivityC.Builder {
        private Activity activity;
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private ActivityComponentBuilder2(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder2 activity(Activity activity) {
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
     * Builder for the activity-retained component. Its only runtime input is the
     * SavedStateHandleHolder.
     */
    private static final class ActivityRetainedComponentBuilder2 implements DirectApplication_HiltComponents.ActivityRetainedC.Builder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonComponentImpl singletonComponent;

        private ActivityRetainedComponentBuilder2(SingletonComponentImpl singletonComponent) {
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
        public ActivityRetainedComponentBuilder2 savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Xl.h_2.checkNotNull(savedStateHandleHolder);
            return this;
        }
    }

    /**
     * Root component. Each Provider field is raw, so every get() result is cast at the point of
     * use. Methods named create... build a new object with new on every call. Only the arguments
     * taken from Provider fields can be shared between calls, and only if those providers hand out
     * the same instance.
     */
    private static final class SingletonComponentImpl extends DirectApplicationComponent {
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
        private final SingletonComponentImpl self = this;
        private final Ul.c_2 applicationContextModule;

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
            private final SingletonComponentImpl singletonCImpl;

            private final int id;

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
        }
    }
}
