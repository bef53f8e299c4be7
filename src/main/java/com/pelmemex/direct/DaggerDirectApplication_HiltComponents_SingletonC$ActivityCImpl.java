/*
 * Builds one dependency container per activity. It keeps references to the application-wide and
 * activity-retained containers, fills the fields of each supported activity, and creates builders
 * for fragment, view and view-model containers, handing each one its own references so children
 * reach the same parents. Nearly every value is fetched on demand from singletonCImpl, whose
 * accessors read the shared graph held there. The one value this class owns is a per-activity
 * deposit web view manager, created on first use and then given to both MainActivity and
 * WebViewDepositFragment. Most public inject overrides forward to a private helper; the
 * NavigationActivity-based screens run injectNavigationActivity2 and then set their own members
 * inline.
 */
package com.pelmemex.direct;

import android.app.Activity;

import com.pelmemex.direct.core.BaseActivity;
import com.pelmemex.direct.core.NavigationActivity;
import com.pelmemex.direct.core.ScreenshotDetectActivity;
import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity;
import com.pelmemex.direct.ui.auth.AuthActivity;
import com.pelmemex.direct.ui.main.MainActivity;
import app.di2.MainActivity_MembersInjector;
import deposit.share.DepositWebViewManager;
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity;
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity;
import com.pelmemex.direct.ui.main.wallet.process.PaymentRedirectActivity;
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentActivity;
import com.pelmemex.direct.ui.verification.VerificationActivity;
import com.pelmemex.feature.widget.portfolio.impl.presentation.configure.PortfolioWidgetConfigureActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.ComposeEffectHelper;
import unnamed.PaymentMethodMapper;
import unnamed.TradingAccountFabricateInjector;
import unnamed.MapFactory;
import unnamed.SupportActivityInjector;
import unnamed.PortfolioWidgetConfigureInjector;

final class DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl extends DirectApplication_HiltComponents$ActivityC {
    /**
     * Points at this instance and is passed to the fragment and view builders, so a child
     * container's call such as depositWebViewManager() lands on the same activity container that
     * built it rather than on a new one.
     */
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Activity-scoped: the activity and its fragments share one deposit web view manager.
     */
    private final Provider<DepositWebViewManager> depositWebViewManagerProvider;

    /**
     * The Activity argument is not stored. Apart from the memoized provider, this container holds
     * only its parent references, so everything it hands out is looked up through them at
     * injection time.
     */
    public DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
        this.activityCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        // Wrapping the method reference in DoubleCheck makes the first get() build the manager
        // through the singleton accessor, with locking if two threads ask at once. Every later
        // get() returns that instance. Without the wrapper, each caller would receive whatever a
        // fresh singleton call returns.
        this.depositWebViewManagerProvider = DoubleCheck.provider(singletonCImpl::depositWebViewManager);
    }

    /**
     * The activity's deposit web view manager, for the fragments of this activity.
     */
    public DepositWebViewManager depositWebViewManager() {
        // The first call creates the manager. MainActivity's injection and any
        // WebViewDepositFragment in this activity both go through here, so they receive the same
        // object.
        return this.depositWebViewManagerProvider.get();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on each call. The builder carries all three containers so that
        // fragment containers can read activity-scoped values, such as the deposit web view
        // manager, from this instance.
        return new FragmentComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }

    /**
     * The public inject overrides below only forward. The private helpers return their argument,
     * which these overrides drop.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
        injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectScreenshotDetectActivity(ScreenshotDetectActivity screenshotDetectActivity) {
        injectScreenshotDetectActivity2(screenshotDetectActivity);
    }

    @Override
    public void injectPortfolioWidgetConfigureActivity(PortfolioWidgetConfigureActivity portfolioWidgetConfigureActivity) {
        injectPortfolioWidgetConfigureActivity2(portfolioWidgetConfigureActivity);
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
        injectAuthActivity2(authActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
    }

    @Override
    public void injectTradingAccountFabricateActivity(TradingAccountFabricateActivity tradingAccountFabricateActivity) {
        injectTradingAccountFabricateActivity2(tradingAccountFabricateActivity);
    }

    @Override
    public void injectSupportActivity(SupportActivity supportActivity) {
        injectSupportActivity2(supportActivity);
    }

    @Override
    public void injectPaymentRedirectActivity(PaymentRedirectActivity paymentRedirectActivity) {
        injectPaymentRedirectActivity2(paymentRedirectActivity);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Lists the view models that the Hilt factory may create from this activity: one fully
        // qualified class name mapped to TRUE. LazyClassKeyMap keys entries by class name, so the
        // class is matched only when looked up. Keep the name in step with the key in
        // ViewModelCImpl.getHiltViewModelMap. A new map is built on each call.
        return LazyClassKeyMap.of(MapFactory.createMap(1, new Object[]{"com.pelmemex.feature.withdrawal.presentation.viewmodel.WithdrawalMfaConfirmationViewModel", Boolean.TRUE}, null));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // View-model containers are built from the singleton and retained containers only, not
        // from this activity container. As a result, view models get nothing that is scoped to a
        // single activity instance.
        return new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Calls getViewModelKeys and creates a fresh view-model builder on each call, so every
        // factory it returns starts from new objects. FragmentCImpl forwards to this method, so
        // fragments see the same key list as their activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl));
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // Like the fragment builder, this returns a new instance per call carrying the three
        // containers.
        return new ViewComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }

    /**
     * Sets the same ten fields as injectBaseActivity2, in the same order. The last five members
     * are written through ComposeEffectHelper's static setters rather than by direct field writes.
     */
    private AuthActivity injectAuthActivity2(AuthActivity authActivity) {
        authActivity.analyticManager = this.singletonCImpl.analyticsManager();
        authActivity.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
        authActivity.azureHostFailoverHandler = this.singletonCImpl.azureHostFailoverHandler();
        authActivity.buildTypeProvider = this.singletonCImpl.buildTypeProvider();
        authActivity.router = this.singletonCImpl.fxRouter();
        authActivity.navigatorHolder = this.singletonCImpl.navigatorHolder();
        authActivity.isAnalyticsTrackingEnabledUseCase = this.singletonCImpl.isAnalyticsTrackingEnabledUseCase();
        authActivity.applyConsentStatusUseCase = this.singletonCImpl.applyConsentStatusUseCase();
        authActivity.analyticsManager = this.singletonCImpl.analyticsManager();
        authActivity.inAppBrowser = this.singletonCImpl.androidInAppBrowser();
        // Resolved without storing the results.
        this.singletonCImpl.directRepository();
        this.singletonCImpl.localRepository();
        this.singletonCImpl.sumsubSdkLauncher();
        ComposeEffectHelper.injectAppHapticEnabledFlowUseCase(authActivity, this.singletonCImpl.isAppHapticEnabledFlowUseCase());
        ComposeEffectHelper.injectSnackbarSoundPlayer(authActivity, this.singletonCImpl.snackbarSoundPlayer());
        ComposeEffectHelper.injectLaunchOptionsProvider(authActivity, this.singletonCImpl.launchOptionsProvider());
        ComposeEffectHelper.injectLocaleManager(authActivity, this.singletonCImpl.localeManager());
        ComposeEffectHelper.injectSplashCoordinator(authActivity, this.singletonCImpl.splashCoordinator());
        return authActivity;
    }

    /**
     * The base set of ten fields from the singleton graph. injectAuthActivity2 and
     * injectMainActivity2 copy these ten lines rather than calling this method, so a new base
     * field has to be added in all three. analyticManager and analyticsManager are separate fields
     * that both take analyticsManager().
     */
    private BaseActivity injectBaseActivity2(BaseActivity baseActivity) {
        baseActivity.analyticManager = this.singletonCImpl.analyticsManager();
        baseActivity.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
        baseActivity.azureHostFailoverHandler = this.singletonCImpl.azureHostFailoverHandler();
        baseActivity.buildTypeProvider = this.singletonCImpl.buildTypeProvider();
        baseActivity.router = this.singletonCImpl.fxRouter();
        baseActivity.navigatorHolder = this.singletonCImpl.navigatorHolder();
        baseActivity.isAnalyticsTrackingEnabledUseCase = this.singletonCImpl.isAnalyticsTrackingEnabledUseCase();
        baseActivity.applyConsentStatusUseCase = this.singletonCImpl.applyConsentStatusUseCase();
        baseActivity.analyticsManager = this.singletonCImpl.analyticsManager();
        baseActivity.inAppBrowser = this.singletonCImpl.androidInAppBrowser();
        return baseActivity;
    }

    /**
     * Writes the ten base fields first, then twelve more for MainActivity.
     */
    private MainActivity injectMainActivity2(MainActivity mainActivity) {
        mainActivity.analyticManager = this.singletonCImpl.analyticsManager();
        mainActivity.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
        mainActivity.azureHostFailoverHandler = this.singletonCImpl.azureHostFailoverHandler();
        mainActivity.buildTypeProvider = this.singletonCImpl.buildTypeProvider();
        mainActivity.router = this.singletonCImpl.fxRouter();
        mainActivity.navigatorHolder = this.singletonCImpl.navigatorHolder();
        mainActivity.isAnalyticsTrackingEnabledUseCase = this.singletonCImpl.isAnalyticsTrackingEnabledUseCase();
        mainActivity.applyConsentStatusUseCase = this.singletonCImpl.applyConsentStatusUseCase();
        mainActivity.analyticsManager = this.singletonCImpl.analyticsManager();
        mainActivity.inAppBrowser = this.singletonCImpl.androidInAppBrowser();
        mainActivity.launchOptionsProvider = this.singletonCImpl.launchOptionsProvider();
        mainActivity.economicEventNotificationsManager = this.singletonCImpl.economicEventNotificationsManager();
        mainActivity.appProcessStateProvider = this.singletonCImpl.appProcessStateProvider();
        mainActivity.startTrackingAppLaunchUseCase = this.singletonCImpl.startTrackingAppLaunchUseCase();
        mainActivity.isAppHapticEnabledFlowUseCase = this.singletonCImpl.isAppHapticEnabledFlowUseCase();
        mainActivity.snackbarSoundPlayer = this.singletonCImpl.snackbarSoundPlayer();
        mainActivity.splashOverlayCoordinator = this.singletonCImpl.splashOverlayCoordinator();
        mainActivity.localeManager = this.singletonCImpl.localeManager();
        // The last four members go through MainActivity_MembersInjector's static setters instead
        // of direct field writes.
        MainActivity_MembersInjector.injectAppStore(mainActivity, this.singletonCImpl.appStore());
        // Uses this container's memoized manager rather than a new one from singletonCImpl, so
        // MainActivity holds the same instance that WebViewDepositFragment receives in this
        // activity.
        MainActivity_MembersInjector.injectWebViewManager(mainActivity, depositWebViewManager());
        // The member named isWebViewDepositUseCase is set from webViewAvailabilityChecker().
        MainActivity_MembersInjector.injectIsWebViewDepositUseCase(mainActivity, this.singletonCImpl.webViewAvailabilityChecker());
        MainActivity_MembersInjector.injectNotificationScheduler(mainActivity, this.singletonCImpl.calendarNotificationScheduler());
        return mainActivity;
    }

    /**
     * Only the analytics and view-model factory base fields are set here, followed by three
     * members through TradingAccountFabricateInjector. The router, navigator holder and other base
     * fields are not set by this method.
     */
    private TradingAccountFabricateActivity injectTradingAccountFabricateActivity2(TradingAccountFabricateActivity tradingAccountFabricateActivity) {
        tradingAccountFabricateActivity.analyticManager = this.singletonCImpl.analyticsManager();
        tradingAccountFabricateActivity.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
        TradingAccountFabricateInjector.injectSnackbarSoundPlayer(tradingAccountFabricateActivity, this.singletonCImpl.snackbarSoundPlayer());
        TradingAccountFabricateInjector.injectUiSoundPlayer(tradingAccountFabricateActivity, this.singletonCImpl.uiSoundPlayer());
        TradingAccountFabricateInjector.injectLocaleManager(tradingAccountFabricateActivity, this.singletonCImpl.localeManager());
        return tradingAccountFabricateActivity;
    }

    /**
     * Sets only the shared view-model factory, through the injector's static setter.
     */
    private PortfolioWidgetConfigureActivity injectPortfolioWidgetConfigureActivity2(PortfolioWidgetConfigureActivity portfolioWidgetConfigureActivity) {
        PortfolioWidgetConfigureInjector.injectViewModelFactory(portfolioWidgetConfigureActivity, this.singletonCImpl.provideMetroViewModelFactoryProvider.get());
        return portfolioWidgetConfigureActivity;
    }

    /**
     * Sets only the pending payment result, through PaymentMethodMapper's static setter.
     */
    private PaymentRedirectActivity injectPaymentRedirectActivity2(PaymentRedirectActivity paymentRedirectActivity) {
        PaymentMethodMapper.injectPendingPaymentResult(paymentRedirectActivity, this.singletonCImpl.pendingPaymentResult());
        return paymentRedirectActivity;
    }

    /**
     * Sets just the two base fields this activity takes: analytics and the shared view-model
     * factory.
     */
    private ScreenshotDetectActivity injectScreenshotDetectActivity2(ScreenshotDetectActivity screenshotDetectActivity) {
        screenshotDetectActivity.analyticManager = this.singletonCImpl.analyticsManager();
        screenshotDetectActivity.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
        return screenshotDetectActivity;
    }

    /**
     * Sets three members through SupportActivityInjector. The factory comes from the same
     * DoubleCheck provider the other activities use, so they all share one instance.
     */
    private SupportActivity injectSupportActivity2(SupportActivity supportActivity) {
        SupportActivityInjector.injectViewModelFactory(supportActivity, this.singletonCImpl.provideMetroViewModelFactoryProvider.get());
        SupportActivityInjector.injectInAppBrowser(supportActivity, this.singletonCImpl.androidInAppBrowser());
        SupportActivityInjector.injectSupportUrlUseCase(supportActivity, this.singletonCImpl.getSupportUrlUseCase());
        return supportActivity;
    }

    /**
     * Runs the navigation base set first, then fills the chart screen's own members. Two members
     * come from the graph, fetched once into a local. Three are new plain objects on each
     * injection, so each activity instance holds its own.
     */
    @Override
    public void injectFullscreenChartActivity(FullscreenChartActivity fullscreenChartActivity) {
        injectNavigationActivity2(fullscreenChartActivity);
        unnamed.MetroViewModelGraph graph = this.singletonCImpl.provideMetroViewModelGraphProvider.get();
        fullscreenChartActivity.getMinVolumeUseCase = new app.trading.details.MinVolumeUseCase();
        fullscreenChartActivity.getSizeHintUseCase = new app.trading.details.TradingSizeFormatter();
        fullscreenChartActivity.validatePositionSizeUseCase = new trading.bidask.VolumeValidator();
        fullscreenChartActivity.getTradingSettingsUseCase = graph.fullscreenChartSettingsLoader();
        fullscreenChartActivity.tradeRepository = graph.fullscreenChartTradeRepository();
        fullscreenChartActivity.resourceProvider = this.singletonCImpl.resourceProvider();
        fullscreenChartActivity.appCoroutineScope = this.singletonCImpl.provideAppCoroutineScope();
        // logoutInteractor takes the same closedAccountLogout() accessor that
        // ClosedAccountFragment uses.
        fullscreenChartActivity.logoutInteractor = this.singletonCImpl.closedAccountLogout();
        fullscreenChartActivity.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
    }

    @Override
    public void injectPersonalInfoAddDocumentActivity(PersonalInfoAddDocumentActivity personalInfoAddDocumentActivity) {
        // Sets the base navigation fields, then the shared view-model factory.
        // VerificationActivity below does exactly the same.
        injectNavigationActivity2(personalInfoAddDocumentActivity);
        personalInfoAddDocumentActivity.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
    }

    @Override
    public void injectVerificationActivity(VerificationActivity verificationActivity) {
        injectNavigationActivity2(verificationActivity);
        verificationActivity.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
    }

    /**
     * Base set for the activities built on NavigationActivity; members a screen declares itself
     * are set in its own inject method once the graph provides them.
     */
    private NavigationActivity injectNavigationActivity2(NavigationActivity navigationActivity) {
        // Unlike the BaseActivity set, this one sets appsFlyer and leaves analyticManager,
        // inAppBrowser and metroViewModelFactory to each caller. All three callers set
        // metroViewModelFactory right after calling it.
        navigationActivity.router = this.singletonCImpl.fxRouter();
        navigationActivity.navigatorHolder = this.singletonCImpl.navigatorHolder();
        navigationActivity.isAnalyticsTrackingEnabledUseCase = this.singletonCImpl.isAnalyticsTrackingEnabledUseCase();
        navigationActivity.applyConsentStatusUseCase = this.singletonCImpl.applyConsentStatusUseCase();
        navigationActivity.appsFlyer = this.singletonCImpl.provideAppsFlyerWrapper();
        navigationActivity.buildTypeProvider = this.singletonCImpl.buildTypeProvider();
        return navigationActivity;
    }
}
