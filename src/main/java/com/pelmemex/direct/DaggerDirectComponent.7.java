package com.pelmemex.direct;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.direct.data.local.ImageDocumentDao;
import com.pelmemex.direct.data.local.LocalRepository;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.data.repo.RemoteRepo;
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository;
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.TradingAccountFabricateRepository;
import com.pelmemex.feature.auth.domain.managers.LoginManager;
import com.pelmemex.feature.auth.reset_password.domain.ResetPasswordRepository;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository;
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUiMapper;
import com.pelmemex.feature.deposit.web.domain.ConfigRepository;
import com.pelmemex.feature.internetconnection.domain.FxConnectivityManager;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository;
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository;
import com.pelmemex.feature.trading.core.domain.repository.FavoritesRepository;
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository;
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository;
import com.pelmemex.feature.trading.platform.domain.repository.GarsaRenRepository;
import com.pelmemex.feature.trading.platform.quotes.domain.repository.QuotesRepository;
import com.pelmemex.feature.trading_chart.domain.repository.TradingChartRepository;
import com.pelmemex.shared.auth.SessionManager;
import com.pelmemex.shared.trading.domain.repository.TradingRepository;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import directdomain.UpdateAddressUseCase;

/**
 * Holds the component and builder classes for each scope. Each child component or builder is
 * handed references to its enclosing components, so bindings from any outer scope stay reachable
 * from inner ones.
 */
public abstract class DaggerDirectComponent {

    /**
     * Service-level component. It keeps only the singleton parent. The Service passed to the
     * constructor is not stored, so nothing built here can depend on that service instance.
     */
    private static final class ServiceComponentImpl extends DirectApplication_HiltComponents$ServiceC {
        private final ServiceComponentImpl self = this;
        private final SingletonComponentImpl singletonC;

        private ServiceComponentImpl(SingletonComponentImpl singletonC, Service service) {
            this.singletonC = singletonC;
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

    /**
     * Builder for the ViewModel component. Both savedStateHandle(...) and viewModelLifecycle(...)
     * must be called before build(). The two parent components are fixed when the builder is
     * constructed.
     */
    private static final class ViewModelComponentBuilder2 implements DirectApplication_HiltComponents$ViewModelC.Builder {
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelComponentBuilder2(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Rejects null at once, so a null handle fails at this call rather than later in build().
         */
        @Override
        public ViewModelComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        /**
         * Same null rule as savedStateHandle(...); the builder keeps the last value set.
         */
        @Override
        public ViewModelComponentBuilder2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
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
     * ViewModel-level component. Its private factory methods construct a new use case, mapper or
     * route object on every call and keep nothing. Sharing happens only through the singleton
     * providers they read from. The static access* methods take the component explicitly and
     * forward to those factories, so every call through them also yields a new object.
     */
    private static final class ViewModelComponent2 extends DirectApplication_HiltComponents$ViewModelC {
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
     * View-level component. It keeps the three parent components. The View reaches the constructor
     * already checked non-null by the builder, but it is not stored.
     */
    private static final class ViewComponent2 extends DirectApplication_HiltComponents$ViewC {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        private final ViewComponent2 self = this;

        private ViewComponent2(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, View view) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    /**
     * Builder for the fragment component. fragment(...) must be called before build(), and the
     * parents are taken from the activity that creates this builder.
     */
    private static final class FragmentComponentBuilder2 implements DirectApplication_HiltComponents$FragmentC.Builder {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        private FragmentComponentBuilder2(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Rejects null at once; a second call replaces the stored fragment.
         */
        @Override
        public FragmentComponentBuilder2 fragment(Fragment fragment) {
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
     * Builder for the activity component. It carries the singleton and activity-retained parents,
     * and activity(...) must be called before build().
     */
    private static final class ActivityComponentBuilder2 implements DirectApplication_HiltComponents$ActivityC.Builder {
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private Activity activity;

        private ActivityComponentBuilder2(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Rejects null at once; a second call replaces the stored activity.
         */
        @Override
        public ActivityComponentBuilder2 activity(Activity activity) {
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
     * Builder for the activity-retained component. Only the singleton parent is needed, and
     * savedStateHandleHolder(...) must be called before build().
     */
    private static final class ActivityRetainedComponentBuilder implements DirectApplication_HiltComponents$ActivityRetainedC.Builder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonComponentImpl parent;

        private ActivityRetainedComponentBuilder(SingletonComponentImpl parent) {
            this.parent = parent;
        }

        /**
         * Rejects null at once, so a missing holder fails at this call.
         */
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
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
}
