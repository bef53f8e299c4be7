package com.pelmemex.direct;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import analytics.IsAnalyticsTrackingEnabledUseCase;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.core.BaseActivity;
import com.pelmemex.direct.core.BaseActivityMembersInjector;
import com.pelmemex.direct.core.ui.support.presentation.screen.SupportActivity;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.direct.ui.auth.AuthActivity;
import com.pelmemex.direct.ui.main.MainActivity;
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity;
import com.pelmemex.direct.ui.main.calendar.worker.CalendarNotificationScheduler;
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.fullscreen.FullscreenChartActivity;
import com.pelmemex.direct.ui.personalInfoAddDocument.PersonalInfoAddDocumentActivity;
import com.pelmemex.direct.ui.verification.VerificationActivity;
import com.pelmemex.feature.auth.logout.domain.repository.LogoutRepository;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.deeplink.data.LaunchOptionsProvider;
import com.pelmemex.feature.deposit.web.domain.ConfigRepository;
import com.pelmemex.feature.deposit.web.domain.repository.WebViewRepository;
import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository;
import com.pelmemex.shared.auth.SessionManager;
import com.pelmemex.shared.push.PushTokenProvider;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import deposit.web.WebViewAvailabilityChecker;
import depositstate.DepositLoadState;
import dispatchers.SharedModule;
import java.util.Map;
import logout.LogoutUseCase;
import app.di2.MainActivity_MembersInjector;
import navigation.AppRouter;
import app.push.PushServiceMembersInjector;
import pushsettings.PushTokenUpdater;
import deposit.share.DepositWebViewManager;

public abstract class DaggerDirectComponent {
  /**
   * Shared contract of the builders here: the setter rejects null immediately through
   * checkNotNull, and build() refuses to run if the setter was never called. A component therefore
   * never exists without the object it was built for.
   */
  private static final class ServiceComponentBuilder2 implements DirectApplication_HiltComponents.ServiceC.Builder {
    private final SingletonComponentImpl singletonComponent;

    private Service service;

    private ServiceComponentBuilder2(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder2 service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when service(...) was never called. Calling
      // the setter twice keeps only the last value.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponent2(singletonComponent, service);
    }
  }

  private static final class ViewComponentBuilder2 implements DirectApplication_HiltComponents.ViewC.Builder {
    private final SingletonComponentImpl parent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private View view;

    private ViewComponentBuilder2(SingletonComponentImpl parent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.parent = parent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder2 view(View view) {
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

  private static final class FragmentComponentBuilder2 implements DirectApplication_HiltComponents.FragmentC.Builder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder2(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder2 fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.FragmentC build() {
      // Throws when fragment(...) was never called. The fragment component gets the same three
      // ancestor components that this builder received.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Holds all four ancestor components, so bindings resolved for a view inside a fragment can
   * reach fragment, activity, retained and singleton scope.
   */
  private static final class ViewWithFragmentCImpl extends DirectApplication_HiltComponents.ViewWithFragmentC {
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
   * Like the fragment-hosted variant but without a fragment ancestor, so only activity, retained
   * and singleton bindings are reachable from here.
   */
  private static final class ViewComponent2 extends DirectApplication_HiltComponents.ViewC {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private final ActivityComponentImpl activityComponent;

    private final ViewComponent2 self = this;

    private ViewComponent2(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, View view) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }
  }

  /**
   * A view model component needs both a saved-state handle and a view model lifecycle. The builder
   * reuses the singleton and retained components it was created with.
   */
  private static final class ViewModelComponentBuilder2 implements DirectApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder2(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder2 viewModelLifecycle(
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
   * Only the singleton component is kept. Services therefore see singleton bindings, but nothing
   * from activity or retained scope.
   */
  private static final class ServiceComponent2 extends DirectApplication_HiltComponents.ServiceC {
    private final SingletonComponentImpl singletonComponent;

    private final ServiceComponent2 self = this;

    private ServiceComponent2(SingletonComponentImpl singletonComponent, Service serviceParam) {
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

  private static final class ActivityComponentBuilder2 implements DirectApplication_HiltComponents.ActivityC.Builder {
    private final SingletonComponentImpl singletonComponent;

    private final ActivityRetainedComponentImpl activityRetainedComponent;

    private Activity activity;

    private ActivityComponentBuilder2(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder2 activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityC build() {
      // Throws when activity(...) was never called. Each build() returns a new
      // ActivityComponentImpl that shares the given singleton and retained components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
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
          .put(ViewModelClassNames.securityViewModelName, Boolean.valueOf(security.SecurityViewModelKeyModule.provide()))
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
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase((LogoutRepository) SingletonComponentImpl.getLogoutRepository(parent).get(), (SessionManager) SingletonComponentImpl.getSessionManager(parent).get(), pushSettingsUseCase());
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

    /**
     * Each string must equal its view model's fully qualified class name, because the key map
     * above looks classes up by name. Renaming a class or moving it to another package without
     * updating its string leaves that view model without a key, and the compiler will not catch
     * the mismatch.
     */
    private abstract static class ViewModelClassNames {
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
}
