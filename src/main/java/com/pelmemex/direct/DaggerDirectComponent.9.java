package com.pelmemex.direct;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import billing.BillingProvider;
import trading.bidask.VolumeParser;
import trading.bidask.VolumeValidator;
import chart.MarketsChartMapper;
import com.pelmemex.feature.trading.solace.connection.domain.SolaceConnectionManager;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.core.ChartThemeProvider;
import com.pelmemex.direct.data.local.ImageDocumentDao;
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
import com.pelmemex.feature.accounts.stored_notifications.domain.repository.StoredNotificationsRepository;
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.TradingAccountFabricateViewModel;
import com.pelmemex.feature.app_update.presentation.viewmodel.AppUpdateViewModel;
import com.pelmemex.feature.auth.domain.managers.LoginManager;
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
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.profile.presentation.viewmodel.ChangePasswordViewModel;
import com.pelmemex.feature.promo.presentation.financialhub.FinancialHubPromoViewModel;
import com.pelmemex.feature.referral.presentation.viewmodel.ReferralViewModel;
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.MiviFenViewModel;
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationViewModel;
import com.pelmemex.feature.survey.registration.presentation.viewmodel.referral.SuccessReferredViewModel;
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository;
import com.pelmemex.feature.trading.core.domain.repository.SubscriptionRepository;
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository;
import com.pelmemex.feature.trading.platform.presentation.viewmodel.GarsaRenViewModel;
import com.pelmemex.feature.trading_chart.presentation.viewmodel.ChartViewModel;
import com.pelmemex.feature.user.push.presentation.viewmodel.NotificationPermissionViewModel;
import com.pelmemex.feature.user.push.settings.presentation.viewmodel.SettingsNotificationViewModel;
import com.pelmemex.feature.verification.presentation.viewmodel.VerificationStepsViewModel;
import com.pelmemex.feature.wallet.change_currency.presentation.viewmodel.ChangeWalletCurrencyViewModel;
import com.pelmemex.feature.wallet.withdrawal.permission.presentation.viewmodel.WithdrawalPermissionViewModel;
import com.pelmemex.shared.auth.SessionManager;
import com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.PagsmileWithdrawalViewModel;
import com.stripe.android.Stripe;
import app.orientation.SolaceConnectionController;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import deposit.GetDefaultCurrencySettingUseCase;
import deposit.IsDepositAmountValidUseCase;
import deposit.PatternMasker;
import app.di.DefaultDispatcherProvider;
import app.di.DepositBaseUrlFactory;
import app.di.IoDispatcherProvider;
import fabricate.FabricateMapper;
import kotlinx.coroutines.CoroutineScope;
import app.language.LanguageCodeProvider;
import deposit.mapper.LocalAgentSecondScreenMapper;
import app.notifications.BankProPromoNotificationFinder;
import partnership.notifications.PartnershipNotificationStatus;
import app.performance.loading.PlatformScreenLoadTrace;
import app.performance.loading.SymbolsLoadTrace;
import photo.PhotoHelper;
import app.referral.usecase.GetReferralStatusResIdUseCase;
import app.referral.usecase.IsReferralCountryAllowedUseCase;
import app.profile.risk.RiskAuthorityViewModel;
import app.screen.ScreenKeyResolver;
import app.trading.ProfitLossValueResolver;
import deposit.web.ShareParametersParser;
import deposit.web.WebDepositRedirectResolver;

/**
 * Holds the builder and component types behind the Hilt scope chain: singleton, then
 * activity-retained, then activity and view model, then fragment. Each child keeps references to
 * its parents so its bindings can reach anything its ancestors provide.
 */
public abstract class DaggerDirectComponent {

  /**
   * Builds one ViewModelC per ViewModel instance. Both the SavedStateHandle and the
   * ViewModelLifecycle must be set before build(), because the component is tied to exactly one
   * handle and one lifecycle.
   */
  private static final class ViewModelComponentBuilder2 implements DirectApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The parent components are fixed at construction. Only the per-instance values are set later
     * through the fluent setters.
     */
    private ViewModelComponentBuilder2(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null handle is rejected here with a NullPointerException, so build() only ever sees a
     * missing value, never a null one. Calling the setter again overwrites the earlier handle.
     */
    @Override
    public ViewModelComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same null rule as savedStateHandle. The lifecycle is checked here but not passed on as a
     * field of the built component.
     */
    @Override
    public ViewModelComponentBuilder2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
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
   * Builds a FragmentC. It needs all three ancestors (singleton, activity-retained and activity)
   * because fragment bindings may depend on any of them.
   */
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

    /**
     * Rejects null immediately, so a Fragment is never stored as null.
     */
    @Override
    public FragmentComponentBuilder2 fragment(Fragment fragment) {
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
   * Builds an ActivityC under a given singleton and activity-retained pair. The Activity is the
   * only value supplied per build.
   */
  private static final class ActivityComponentBuilder2 implements DirectApplication_HiltComponents.ActivityC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityComponentBuilder2(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected here rather than at build(), so the failure points at the caller that
     * passed it.
     */
    @Override
    public ActivityComponentBuilder2 activity(Activity activity) {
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

  /**
   * Builds the activity-retained component. Its only parent is the singleton component, and it
   * takes a SavedStateHandleHolder rather than a SavedStateHandle.
   */
  private static final class ActivityRetainedComponentBuilder2 implements DirectApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder2(SingletonComponentImpl singletonCImpl) {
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
    public ActivityRetainedComponentBuilder2 savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Component for a single ViewModel. It lives as long as that ViewModel, so anything it builds
   * from its own static helpers is per view model. Values pulled from singletonC are shared
   * app-wide.
   */
  private static final class ViewModelComponent2 extends DirectApplication_HiltComponents.ViewModelC {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * A self-reference with the same name the nested providers use, so they can pass "the view
     * model component" the same way they pass the parent components.
     */
    private final ViewModelComponent2 viewModelCImpl = this;

    /**
     * The one SavedStateHandle of this ViewModel. Every class below that takes a handle receives
     * this same instance.
     */
    private final SavedStateHandle savedStateHandle;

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
}
