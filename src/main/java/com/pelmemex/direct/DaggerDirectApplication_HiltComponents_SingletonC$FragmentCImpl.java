/*
 * Builds one dependency container per fragment and fills the fields of each supported fragment. It
 * keeps references to the singleton, retained and activity containers. Most screens start with one
 * of two shared helpers, injectBaseFragment2 for four common fields or
 * injectComposableBaseFragment2 for twelve, and then set their own members from singletonCImpl
 * accessors, from new objects made on the spot, or from the activity container. The activity link
 * matters for WebViewDepositFragment, whose web view manager is the activity's single instance,
 * and for view-model factories, which this container borrows from its activity. Three fragments
 * have empty inject methods.
 */
package com.pelmemex.direct;

import androidx.fragment.app.FragmentActivity;
import app.data.UriFileResolver;
import com.ixsafen.android.sdk.capture.Ixsafen;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.sumsub.SumsubLauncher2;
import app.verification2.VerificationFlowFragment_MembersInjector;
import app.verification2.VerificationFlowLauncher;

import androidx.fragment.app.Fragment;

import base.BaseBottomSheetFragment;

import com.pelmemex.direct.core.BaseFragment;
import accounts.di.InAppNotificationsFragment;
import app.crypto.payment.CryptoPaymentProviderFragment;
import app.garsaren.GarsaRenFragment;
import app.localagent.secondscreen.LocalAgentFirstScreenFragment;
import app.localagent.secondscreen.LocalAgentSecondScreenFragment;
import app.localagent.secondscreen.LocalAgentTelegramFragment;
import app.localagent.secondscreen.LocalAgentThirdScreenFragment;
import app.nationality.NationalityFragment;
import app.verification2.VerificationFlowFragment;
import app.verification2.VerificationStepsCompleteFragment;
import app.webview2.TourFragment;
import app.withdrawal.confirmation.WithdrawalConfirmationFragment;
import changepassword.ui.ChangePasswordFragment;
import changepassword.ui.ChangePasswordSuccessFragment;
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment;
import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdFragment;
import com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment;
import com.pelmemex.direct.ui.auth.login.LoginFragment;
import com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorFragment;
import com.pelmemex.direct.ui.auth.password.PasswordFragment;
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment;
import com.pelmemex.direct.ui.auth.register.base.countries.CountriesFragment;
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationFragment;
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerFragment;
import com.pelmemex.direct.ui.auth.register.full.wallet.WalletSettingsFragment;
import com.pelmemex.direct.ui.auth.tutorial.TutorialFragment;
import com.pelmemex.direct.ui.main.MainLoadingFragment;
import com.pelmemex.direct.ui.main.accounts.AccountsFragment;
import com.pelmemex.direct.ui.main.accounts.AccountsPlaceholderFragment;
import com.pelmemex.direct.ui.main.accounts.demo.DemoAccountsFragment;
import com.pelmemex.direct.ui.main.accounts.demo.fund.AccountFundFragment;
import com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment;
import com.pelmemex.direct.ui.main.accounts.wallet.WalletFragment;
import com.pelmemex.direct.ui.main.app_update.AppUpdateComposableFragment;
import com.pelmemex.direct.ui.main.calendar.CalendarFragment;
import com.pelmemex.direct.ui.main.calendar.filter.CalendarFilterFragment;
import com.pelmemex.direct.ui.main.garsaRen.markets.chart.marketschart.MarketsChartFragment;
import com.pelmemex.direct.ui.main.garsaRen.orders.modify.OrderModifyFragment;
import com.pelmemex.direct.ui.main.garsaRen.orders.neworder.NewOrderFragment;
import com.pelmemex.direct.ui.main.getstarted.failed.AppropriatenessFailedFragment;
import com.pelmemex.direct.ui.main.getstarted.pending.PendingFragment;
import com.pelmemex.direct.ui.main.passcode.PasscodeFragment;
import com.pelmemex.direct.ui.main.settings.SettingsFragment;
import com.pelmemex.direct.ui.main.settings.appearance.AppearanceSettingsFragment;
import com.pelmemex.direct.ui.main.settings.appearance.colorscheme.ColourSchemeFragment;
import com.pelmemex.direct.ui.main.settings.appearance.language.LanguageSettingsFragment;
import com.pelmemex.direct.ui.main.settings.close.SettingsCloseFragment;
import com.pelmemex.direct.ui.main.settings.close.before.SettingsCloseBeforeFragment;
import com.pelmemex.direct.ui.main.settings.close.blockers.CloseBlockersFragment;
import com.pelmemex.direct.ui.main.settings.close.result.CloseResultFragment;
import com.pelmemex.direct.ui.main.settings.close.survey.SettingsCloseSurveyFragment;
import com.pelmemex.direct.ui.main.settings.legalInformation.GalleNexFragment;
import com.pelmemex.direct.ui.main.settings.legalInformation.LegalInformationFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.LoginSecurityFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.PasscodeSettingsFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.change.PasscodeChangeFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.confirm.PasscodeConfirmFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.enternew.PasscodeEnterNewFragment;
import com.pelmemex.direct.ui.main.settings.loginSecurity.twoStepVerification.TwoStepVerificationFragment;
import com.pelmemex.direct.ui.main.settings.notification.emails.EmailSettingsFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.SettingsProfileDetailsFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.ElroTorPreviewFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.ProfileDocumentsUploadFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload.camera.ElroTorFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.UpdatePersonalInfoFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.PersonalDetailsChainFragment;
import com.pelmemex.direct.ui.main.settings.profileDetails.updatePersonalInfo.personalDetailsChain.success.PersonalDetailsSuccessFragment;
import com.pelmemex.direct.ui.main.settings.profileStatus.ProfileStatusFragment;
import com.pelmemex.direct.ui.main.settings.support.SettingsSupportFragment;
import com.pelmemex.direct.ui.main.settings.trading.TradingSettingsFragment;
import com.pelmemex.direct.ui.main.settings.trading.TradingDisclaimerDialog;
import com.pelmemex.direct.ui.main.topup.TopUpFragment;
import com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions.TransferInstructionsFragment;
import com.pelmemex.direct.ui.main.topup.paymentmethod.wiretransfer.WireTransferFragment;
import com.pelmemex.direct.ui.main.wallet.bankaccount.add.BankAccountAddFragment;
import com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositFragment;
import com.pelmemex.direct.ui.main.wallet.process.PaymentProcessFragment;
import com.pelmemex.direct.ui.main.wallet.tallelia.DepositPermissionFragment;
import com.pelmemex.direct.ui.main.wallet.transfer.TransferFragment;
import com.pelmemex.direct.ui.main.wallet.transfers.TransfersFragment;
import com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer.PoaTransferFragment;
import com.pelmemex.direct.ui.main.wallet.transfers.success.TransferSuccessFragment;
import com.pelmemex.direct.ui.main.wallet.withdraw.process.WithdrawalProcessFragment;
import com.pelmemex.direct.ui.main.wallet.withdraw.success.WithdrawSuccessFragment;
import com.pelmemex.direct.ui.main.wallet.withdrawalpermissions.WithdrawalPermissionFragment;
import com.pelmemex.direct.ui.personalInfoAddDocument.addDocument.PersonalInfoAddressVerificationFragment;
import photo.PhotoHelper;
import ui.verification.preview.AddressVerificationFragment;
import ui.verification.preview.PersonalInfoDocumentPreviewFragment;
import com.pelmemex.direct.ui.trading_chart.TradingChartComposeFragment;
import com.pelmemex.direct.ui.verification.camera.VerificationCameraFragment;
import com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment;
import com.pelmemex.direct.ui.verification.poi.DocumentSelectionFragment;
import com.pelmemex.direct.ui.verification.poi.DocumentUploadFragment;
import currency.ChangeWalletCurrencyFragment;
import deposit.errortransaction.TransactionDeclineFragment;
import deposit.screen.DepositFragment;
import deposit.web2.WebViewDepositFragment;
import deposit.web2.WebViewDepositFragment_MembersInjector;
import depositresult.DepositResultFragment;
import lorvidex.LorviDexPaymentFragment;
import paymentmethod.PaymentMethodFragment;
import popup.partnership.PartnershipPopUpFragment;
import promo.fragment.BankPromoFragment;
import promo.fragment.FinancialHubPromoFragment;
import registration2.FullRegistrationComposeFragment;
import registration3.RegistrationFinishedFragment;
import settings.notification.ui.SettingsNotificationFragment;
import taxid.presentation.W8BenFragment;
import taxid.presentation.W8CongratsFragment;
import ui.appropriateness.retest.MiviFenComposeFragment;
import v6.OnePaymentFragment;
import zenranor.QrMobileBankingFragment;
import com.pelmemex.direct.core.ComposableBaseFragment;
import com.pelmemex.direct.ui.main.localAgent.FlexLocalAgentFirstScreenFragment;
import com.pelmemex.direct.ui.main.wallet.withdraw.WithdrawFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import unnamed.WithdrawalExtensions;

final class DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl extends DirectApplication_HiltComponents$FragmentC {
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * The Fragment argument is not kept. The four references are all the state this container
     * stores, so each inject call reads its values from the parents at that moment.
     */
    public DaggerDirectApplication_HiltComponents_SingletonC$FragmentCImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
        this.fragmentCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Returns a new builder on each call, carrying all four containers down to views created
        // inside the fragment.
        return new ViewWithFragmentComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Forwards to the activity container, so a fragment's Hilt view models use the same key
        // list as its activity, and a builder tied to the same retained container.
        return this.activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * These overrides only forward. The helpers return their argument, which is dropped here.
     */
    @Override
    public void injectComposableBaseFragment(ComposableBaseFragment composableBaseFragment) {
        injectComposableBaseFragment2(composableBaseFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
        injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectFlexLocalAgentFirstScreenFragment(FlexLocalAgentFirstScreenFragment flexLocalAgentFirstScreenFragment) {
        injectFlexLocalAgentFirstScreenFragment2(flexLocalAgentFirstScreenFragment);
    }

    @Override
    public void injectWithdrawFragment(WithdrawFragment withdrawFragment) {
        injectWithdrawFragment2(withdrawFragment);
    }

    /**
     * Base set of four fields. injectComposableBaseFragment2,
     * injectFlexLocalAgentFirstScreenFragment2 and injectWithdrawFragment2 repeat these lines
     * first, so keep them in step.
     */
    private BaseFragment injectBaseFragment2(BaseFragment baseFragment) {
        // The router takes fxRouter(), the same source the activities use for their router field.
        // Each accessor call reads the graph again.
        baseFragment.router = this.singletonCImpl.fxRouter();
        baseFragment.cryptographyManager = this.singletonCImpl.cryptographyManager();
        baseFragment.isAppHapticEnabledUseCase = this.singletonCImpl.isAppHapticEnabledUseCase();
        baseFragment.permissionManager = this.singletonCImpl.permissionManager();
        return baseFragment;
    }

    /**
     * Writes the four base fields, then eight more for Compose-based fragments, including the
     * shared view-model factory.
     */
    private ComposableBaseFragment injectComposableBaseFragment2(ComposableBaseFragment composableBaseFragment) {
        composableBaseFragment.router = this.singletonCImpl.fxRouter();
        composableBaseFragment.cryptographyManager = this.singletonCImpl.cryptographyManager();
        composableBaseFragment.isAppHapticEnabledUseCase = this.singletonCImpl.isAppHapticEnabledUseCase();
        composableBaseFragment.permissionManager = this.singletonCImpl.permissionManager();
        // From here on, the fields are ones that plain BaseFragment subclasses do not get. The
        // sound players are built new on each accessor call, so every composable fragment holds
        // its own pair.
        composableBaseFragment.isAppHapticEnabledFlowUseCase = this.singletonCImpl.isAppHapticEnabledFlowUseCase();
        composableBaseFragment.localeManager = this.singletonCImpl.localeManager();
        composableBaseFragment.uiSoundPlayer = this.singletonCImpl.uiSoundPlayer();
        composableBaseFragment.snackbarSoundPlayer = this.singletonCImpl.snackbarSoundPlayer();
        composableBaseFragment.dateTimeProvider = this.singletonCImpl.dateTimeProvider();
        // The factory comes from a DoubleCheck provider, so all fragments and activities share one
        // instance.
        composableBaseFragment.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
        composableBaseFragment.phoneNumberManager = this.singletonCImpl.phoneNumberManager();
        composableBaseFragment.getColorAdjustTypeFlowUseCase = this.singletonCImpl.getColorAdjustTypeFlowUseCase();
        return composableBaseFragment;
    }

    /**
     * Writes exactly the same twelve fields as injectComposableBaseFragment2; a change to one must
     * be mirrored in the other.
     */
    private FlexLocalAgentFirstScreenFragment injectFlexLocalAgentFirstScreenFragment2(FlexLocalAgentFirstScreenFragment flexLocalAgentFirstScreenFragment) {
        flexLocalAgentFirstScreenFragment.router = this.singletonCImpl.fxRouter();
        flexLocalAgentFirstScreenFragment.cryptographyManager = this.singletonCImpl.cryptographyManager();
        flexLocalAgentFirstScreenFragment.isAppHapticEnabledUseCase = this.singletonCImpl.isAppHapticEnabledUseCase();
        flexLocalAgentFirstScreenFragment.permissionManager = this.singletonCImpl.permissionManager();
        flexLocalAgentFirstScreenFragment.isAppHapticEnabledFlowUseCase = this.singletonCImpl.isAppHapticEnabledFlowUseCase();
        flexLocalAgentFirstScreenFragment.localeManager = this.singletonCImpl.localeManager();
        flexLocalAgentFirstScreenFragment.uiSoundPlayer = this.singletonCImpl.uiSoundPlayer();
        flexLocalAgentFirstScreenFragment.snackbarSoundPlayer = this.singletonCImpl.snackbarSoundPlayer();
        flexLocalAgentFirstScreenFragment.dateTimeProvider = this.singletonCImpl.dateTimeProvider();
        flexLocalAgentFirstScreenFragment.metroViewModelFactory = this.singletonCImpl.provideMetroViewModelFactoryProvider.get();
        flexLocalAgentFirstScreenFragment.phoneNumberManager = this.singletonCImpl.phoneNumberManager();
        flexLocalAgentFirstScreenFragment.getColorAdjustTypeFlowUseCase = this.singletonCImpl.getColorAdjustTypeFlowUseCase();
        return flexLocalAgentFirstScreenFragment;
    }

    /**
     * The four base fields are assigned directly. Locale manager and view-model factory go
     * through WithdrawalExtensions.
     */
    private WithdrawFragment injectWithdrawFragment2(WithdrawFragment withdrawFragment) {
        withdrawFragment.router = this.singletonCImpl.fxRouter();
        withdrawFragment.cryptographyManager = this.singletonCImpl.cryptographyManager();
        withdrawFragment.isAppHapticEnabledUseCase = this.singletonCImpl.isAppHapticEnabledUseCase();
        withdrawFragment.permissionManager = this.singletonCImpl.permissionManager();
        // WithdrawFragment gets none of the other composable-set members, such as the sound
        // players or date-time provider. The two setters are static helpers rather than field
        // writes.
        WithdrawalExtensions.injectLocaleManager(withdrawFragment, this.singletonCImpl.localeManager());
        WithdrawalExtensions.injectViewModelFactory(withdrawFragment, this.singletonCImpl.provideMetroViewModelFactoryProvider.get());
        return withdrawFragment;
    }

    /**
     * The screens below inject the base fragment's members through the base helpers above; members
     * a screen declares itself are set here once the graph provides them.
     */
    @Override
    public void injectOnePaymentFragment(OnePaymentFragment onePaymentFragment) {
        injectBaseFragment2(onePaymentFragment);
    }

    @Override
    public void injectQrMobileBankingFragment(QrMobileBankingFragment qrMobileBankingFragment) {
        injectBaseFragment2(qrMobileBankingFragment);
    }

    @Override
    public void injectQrCodePaymentFragment(QrCodePaymentFragment qrCodePaymentFragment) {
        injectBaseFragment2(qrCodePaymentFragment);
        // The assisted factory is the QrCodePaymentViewModel constructor reference. It uses
        // nothing from the graph and builds a new view model each time the fragment calls it, and
        // the factory interface's method has to take the constructor's parameters.
        com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment_MembersInjector.injectAssistedFactory(
            qrCodePaymentFragment, com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentViewModel::new);
    }

    @Override
    public void injectDepositResultFragment(DepositResultFragment depositResultFragment) {
        injectBaseFragment2(depositResultFragment);
    }

    @Override
    public void injectTaxIdFragment(TaxIdFragment taxIdFragment) {
        injectBaseFragment2(taxIdFragment);
    }

    @Override
    public void injectW8BenFragment(W8BenFragment w8BenFragment) {
        injectBaseFragment2(w8BenFragment);
    }

    @Override
    public void injectW8CongratsFragment(W8CongratsFragment w8CongratsFragment) {
        injectBaseFragment2(w8CongratsFragment);
    }

    @Override
    public void injectClosedAccountFragment(ClosedAccountFragment closedAccountFragment) {
        injectBaseFragment2(closedAccountFragment);
        // Beyond the base set, this screen takes the application-wide coroutine scope plus logout
        // and profile use cases read from the graph. The logout accessor also serves
        // FullscreenChartActivity, and the profile accessor also serves
        // FullRegistrationComposeFragment.
        closedAccountFragment.appCoroutineScope = this.singletonCImpl.provideAppCoroutineScope();
        closedAccountFragment.logoutInteractor = this.singletonCImpl.closedAccountLogout();
        closedAccountFragment.getProfileUseCase = this.singletonCImpl.closedAccountGetProfile();
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
        injectBaseFragment2(loginFragment);
    }

    @Override
    public void injectLogin2ndFactorFragment(Login2ndFactorFragment login2ndFactorFragment) {
        injectBaseFragment2(login2ndFactorFragment);
    }

    @Override
    public void injectPasswordFragment(PasswordFragment passwordFragment) {
        injectBaseFragment2(passwordFragment);
    }

    @Override
    public void injectRegisterBaseFragment(RegisterBaseFragment registerBaseFragment) {
        injectBaseFragment2(registerBaseFragment);
        // registerBaseViewModelFactory() returns the graph's field as it is, so this fragment and
        // CountriesFragment hold the same factory object.
        registerBaseFragment.buildTypeProvider = this.singletonCImpl.buildTypeProvider();
        registerBaseFragment.appStore = this.singletonCImpl.appStore();
        registerBaseFragment.assistedFactory = this.singletonCImpl.registerBaseViewModelFactory();
    }

    @Override
    public void injectCountriesFragment(CountriesFragment countriesFragment) {
        injectBaseFragment2(countriesFragment);
        // Reuses the register-base factory rather than one specific to countries.
        countriesFragment.assistedFactory = this.singletonCImpl.registerBaseViewModelFactory();
    }

    @Override
    public void injectFullRegistrationComposeFragment(FullRegistrationComposeFragment fullRegistrationComposeFragment) {
        injectBaseFragment2(fullRegistrationComposeFragment);
        // The finish's profile refresh, account token and default authority (DataSourcesModule binds the token's
        // repository to DirectRepository).
        fullRegistrationComposeFragment.fetchJwtAccountUseCase = new jwt.FetchJwtAccountUseCase(this.singletonCImpl.directRepository());
        // This is the same GetProfile accessor that ClosedAccountFragment stores as
        // getProfileUseCase.
        fullRegistrationComposeFragment.updateLocalProfileUseCase = this.singletonCImpl.closedAccountGetProfile();
        // A new AuthorityResolver is built on each injection around the build type provider.
        fullRegistrationComposeFragment.getDefaultAuthorityUseCase = new app.profile.complete.AuthorityResolver(this.singletonCImpl.buildTypeProvider());
    }

    @Override
    public void injectFullRegistrationFragment(FullRegistrationFragment fullRegistrationFragment) {
        injectBaseFragment2(fullRegistrationFragment);
    }

    @Override
    public void injectSpanishDisclaimerFragment(SpanishDisclaimerFragment spanishDisclaimerFragment) {
        injectBaseFragment2(spanishDisclaimerFragment);
    }

    @Override
    public void injectNationalityComposeFragment(NationalityFragment nationalityFragment) {
        injectBaseFragment2(nationalityFragment);
        // The nationality view-model factory, returned as the graph's field.
        nationalityFragment.assistedFactory = this.singletonCImpl.nationalityViewModelFactory();
    }

    @Override
    public void injectRegistrationFinishedFragment(RegistrationFinishedFragment registrationFinishedFragment) {
        injectBaseFragment2(registrationFinishedFragment);
    }

    @Override
    public void injectWalletSettingsFragment(WalletSettingsFragment walletSettingsFragment) {
        injectBaseFragment2(walletSettingsFragment);
        // WalletSettingsFragment takes the FullRegistrationViewModel factory, not one of its own.
        walletSettingsFragment.assistedFactory = this.singletonCImpl.fullRegistrationViewModelFactory();
    }

    @Override
    public void injectTutorialFragment(TutorialFragment tutorialFragment) {
        injectBaseFragment2(tutorialFragment);
    }

    @Override
    public void injectMainLoadingFragment(MainLoadingFragment mainLoadingFragment) {
        // A plain Fragment with no injected members.
    }

    @Override
    public void injectAccountsFragment(AccountsFragment accountsFragment) {
        injectBaseFragment2(accountsFragment);
    }

    /**
     * The override's name is fixed by the parent class. The argument is an
     * AccountsPlaceholderFragment, which gets only the base set.
     */
    @Override
    public void injectEmptyFragment(AccountsPlaceholderFragment accountsPlaceholderFragment) {
        injectBaseFragment2(accountsPlaceholderFragment);
    }

    @Override
    public void injectInAppNotificationsFragment(InAppNotificationsFragment inAppNotificationsFragment) {
        injectBaseFragment2(inAppNotificationsFragment);
    }

    @Override
    public void injectDemoAccountsFragment(DemoAccountsFragment demoAccountsFragment) {
        injectBaseFragment2(demoAccountsFragment);
        // The demo and real account lists both add the app store to the base set.
        demoAccountsFragment.appStore = this.singletonCImpl.appStore();
    }

    @Override
    public void injectDemoAccountFundFragment(AccountFundFragment accountFundFragment) {
        injectBaseFragment2(accountFundFragment);
    }

    @Override
    public void injectRealAccountsFragment(RealAccountsFragment realAccountsFragment) {
        injectBaseFragment2(realAccountsFragment);
        realAccountsFragment.appStore = this.singletonCImpl.appStore();
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
        injectBaseFragment2(walletFragment);
    }

    @Override
    public void injectAppUpdateComposableFragment(AppUpdateComposableFragment appUpdateComposableFragment) {
        // One of the two screen-specific callers of the twelve-field composable set; the other is
        // SettingsProfileDetailsFragment.
        injectComposableBaseFragment2(appUpdateComposableFragment);
    }

    @Override
    public void injectMiviFenComposeFragment(MiviFenComposeFragment miviFenComposeFragment) {
        injectBaseFragment2(miviFenComposeFragment);
    }

    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
        injectBaseFragment2(calendarFragment);
        // The same calendar scheduler accessor that MainActivity uses for notificationScheduler.
        calendarFragment.notificationScheduler = this.singletonCImpl.calendarNotificationScheduler();
    }

    @Override
    public void injectCalendarFilterFragment(CalendarFilterFragment calendarFilterFragment) {
        injectBaseFragment2(calendarFilterFragment);
    }

    @Override
    public void injectAppropriatenessFailedFragment(AppropriatenessFailedFragment appropriatenessFailedFragment) {
        injectBaseFragment2(appropriatenessFailedFragment);
    }

    @Override
    public void injectPendingFragment(PendingFragment pendingFragment) {
        injectBaseFragment2(pendingFragment);
    }

    @Override
    public void injectVerificationFlowFragment(VerificationFlowFragment verificationFlowFragment) {
        injectBaseFragment2(verificationFlowFragment);
        // The launcher is fragment-scoped: it registers this fragment's result launchers.
        FragmentActivity activity = verificationFlowFragment.requireActivity();
        // A new VerificationFlowLauncher and SumsubLauncher2 are made on each injection. Neither
        // is shared between fragments or reused if the same fragment is injected again.
        VerificationFlowFragment_MembersInjector.injectVerificationFlowLaunchLifecycleObserver(
                verificationFlowFragment,
                new VerificationFlowLauncher(verificationFlowFragment, activity,
                        // The capture SDK's client is the stand-in's (app.di.AppModule).
                        app.di.IxsafenFactory2.providesIxsafen$Direct_4_67_1_prodGlobalRelease(activity),
                        new SumsubLauncher2()));
    }

    @Override
    public void injectVerificationStepsCompleteFragment(VerificationStepsCompleteFragment verificationStepsCompleteFragment) {
        injectBaseFragment2(verificationStepsCompleteFragment);
    }

    @Override
    public void injectLocalAgentFirstScreenFragment(LocalAgentFirstScreenFragment localAgentFirstScreenFragment) {
        injectBaseFragment2(localAgentFirstScreenFragment);
    }

    @Override
    public void injectLocalAgentSecondScreenFragment(LocalAgentSecondScreenFragment localAgentSecondScreenFragment) {
        injectBaseFragment2(localAgentSecondScreenFragment);
    }

    @Override
    public void injectLocalAgentTelegramScreenFragment(LocalAgentTelegramFragment localAgentTelegramFragment) {
        injectBaseFragment2(localAgentTelegramFragment);
    }

    @Override
    public void injectLocalAgentThirdScreenFragment(LocalAgentThirdScreenFragment localAgentThirdScreenFragment) {
        injectBaseFragment2(localAgentThirdScreenFragment);
    }

    /**
     * The override name is fixed by the parent class. The argument type is PasscodeFragment.
     */
    @Override
    public void injectPasscodeAuthMainFragment(PasscodeFragment passcodeFragment) {
        injectBaseFragment2(passcodeFragment);
        // passcodeStorage is the graph's PasscodeManagerImpl, the same accessor that the settings
        // passcode screens use. The scope is the application-wide one, not tied to this fragment's
        // lifetime.
        passcodeFragment.passcodeStorage = this.singletonCImpl.passcodeManager();
        passcodeFragment.appCoroutineScope = this.singletonCImpl.provideAppCoroutineScope();
    }

    @Override
    public void injectBankPromoFragment(BankPromoFragment bankPromoFragment) {
        injectBaseFragment2(bankPromoFragment);
    }

    @Override
    public void injectFinancialHubPromoFragment(FinancialHubPromoFragment financialHubPromoFragment) {
        injectBaseFragment2(financialHubPromoFragment);
    }

    @Override
    public void injectPartnershipPopUpFragment(PartnershipPopUpFragment partnershipPopUpFragment) {
        injectBaseFragment2(partnershipPopUpFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
        injectBaseFragment2(settingsFragment);
        // Settings adds the app store, the build type provider and the application-wide coroutine
        // scope to the base set.
        settingsFragment.appStore = this.singletonCImpl.appStore();
        settingsFragment.buildTypeProvider = this.singletonCImpl.buildTypeProvider();
        settingsFragment.appCoroutineScope = this.singletonCImpl.provideAppCoroutineScope();
    }

    @Override
    public void injectSettingsAppearanceFragment(AppearanceSettingsFragment appearanceSettingsFragment) {
        injectBaseFragment2(appearanceSettingsFragment);
        // The appearance and colour scheme screens each add only the app store.
        appearanceSettingsFragment.appStore = this.singletonCImpl.appStore();
    }

    @Override
    public void injectSettingsColourSchemeFragment(ColourSchemeFragment colourSchemeFragment) {
        injectBaseFragment2(colourSchemeFragment);
        colourSchemeFragment.appStore = this.singletonCImpl.appStore();
    }

    @Override
    public void injectSettingsLanguageFragment(LanguageSettingsFragment languageSettingsFragment) {
        injectBaseFragment2(languageSettingsFragment);
    }

    @Override
    public void injectSettingsCloseFragment(SettingsCloseFragment settingsCloseFragment) {
        injectBaseFragment2(settingsCloseFragment);
    }

    @Override
    public void injectSettingsCloseBeforeFragment(SettingsCloseBeforeFragment settingsCloseBeforeFragment) {
        injectBaseFragment2(settingsCloseBeforeFragment);
    }

    @Override
    public void injectSettingsCloseBlockersFragment(CloseBlockersFragment closeBlockersFragment) {
        injectBaseFragment2(closeBlockersFragment);
    }

    @Override
    public void injectSettingsCloseResultFragment(CloseResultFragment closeResultFragment) {
        injectBaseFragment2(closeResultFragment);
    }

    @Override
    public void injectSettingsCloseSurveyFragment(SettingsCloseSurveyFragment settingsCloseSurveyFragment) {
        injectBaseFragment2(settingsCloseSurveyFragment);
    }

    /**
     * GalleNexFragment and, in the next override, LegalInformationFragment both get only the base
     * set. The override names come from the parent class.
     */
    @Override
    public void injectGalleNexPdfFragment(GalleNexFragment galleNexFragment) {
        injectBaseFragment2(galleNexFragment);
    }

    @Override
    public void injectSettingsGalleNexFragment(LegalInformationFragment legalInformationFragment) {
        injectBaseFragment2(legalInformationFragment);
    }

    @Override
    public void injectSettingsLoginSecurityFragment(LoginSecurityFragment loginSecurityFragment) {
        injectBaseFragment2(loginSecurityFragment);
        // Login security gets passcode storage and the app store. The passcode settings, change
        // and confirm screens below get passcode storage alone, while PasscodeEnterNewFragment
        // gets neither.
        loginSecurityFragment.passcodeStorage = this.singletonCImpl.passcodeManager();
        loginSecurityFragment.appStore = this.singletonCImpl.appStore();
    }

    @Override
    public void injectSettingsPasscodeFragment(PasscodeSettingsFragment passcodeSettingsFragment) {
        injectBaseFragment2(passcodeSettingsFragment);
        passcodeSettingsFragment.passcodeStorage = this.singletonCImpl.passcodeManager();
    }

    @Override
    public void injectSettingsPasscodeChangeFragment(PasscodeChangeFragment passcodeChangeFragment) {
        injectBaseFragment2(passcodeChangeFragment);
        passcodeChangeFragment.passcodeStorage = this.singletonCImpl.passcodeManager();
    }

    @Override
    public void injectSettingsPasscodeConfirmFragment(PasscodeConfirmFragment passcodeConfirmFragment) {
        injectBaseFragment2(passcodeConfirmFragment);
        passcodeConfirmFragment.passcodeStorage = this.singletonCImpl.passcodeManager();
    }

    @Override
    public void injectSettingsPasscodeNewFragment(PasscodeEnterNewFragment passcodeEnterNewFragment) {
        injectBaseFragment2(passcodeEnterNewFragment);
    }

    @Override
    public void injectSettingsTwoStepVerificationFragment(TwoStepVerificationFragment twoStepVerificationFragment) {
        injectBaseFragment2(twoStepVerificationFragment);
        twoStepVerificationFragment.appStore = this.singletonCImpl.appStore();
    }

    @Override
    public void injectSettingsNotificationFragment(SettingsNotificationFragment settingsNotificationFragment) {
        injectBaseFragment2(settingsNotificationFragment);
    }

    @Override
    public void injectSettingsEmailsFragment(EmailSettingsFragment emailSettingsFragment) {
        injectBaseFragment2(emailSettingsFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
        injectBaseFragment2(changePasswordFragment);
    }

    @Override
    public void injectChangePasswordSuccessFragment(ChangePasswordSuccessFragment changePasswordSuccessFragment) {
        injectBaseFragment2(changePasswordSuccessFragment);
    }

    @Override
    public void injectSettingsProfileDetailsFragment(SettingsProfileDetailsFragment settingsProfileDetailsFragment) {
        // Profile details uses the twelve-field composable set, not the base four.
        injectComposableBaseFragment2(settingsProfileDetailsFragment);
    }

    @Override
    public void injectSettingsProfileDocumentsUploadFragment(ProfileDocumentsUploadFragment profileDocumentsUploadFragment) {
        injectBaseFragment2(profileDocumentsUploadFragment);
        // A new PhotoHelper is constructed on each injection rather than taken from the graph.
        // AddressVerificationFragment does the same.
        profileDocumentsUploadFragment.photoHelper = new PhotoHelper();
    }

    @Override
    public void injectSettingsProfileDocumentsUploadPreviewFragment(ElroTorPreviewFragment elroTorPreviewFragment) {
        injectBaseFragment2(elroTorPreviewFragment);
        // The resolver is built here with the application context from the singleton container's
        // module, not with the fragment's or activity's context.
        // PersonalInfoDocumentPreviewFragment and DocumentPreviewFragment build theirs the same
        // way.
        elroTorPreviewFragment.fileManager = new UriFileResolver(
                ApplicationContextModule_ProvideContextFactory.provideContext(
                        DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(this.singletonCImpl)));
    }

    @Override
    public void injectElroTorFragment(ElroTorFragment elroTorFragment) {
        injectBaseFragment2(elroTorFragment);
    }

    @Override
    public void injectUpdatePersonalInfoFragment(UpdatePersonalInfoFragment updatePersonalInfoFragment) {
        injectBaseFragment2(updatePersonalInfoFragment);
    }

    @Override
    public void injectPersonalDetailsChainFragment(PersonalDetailsChainFragment personalDetailsChainFragment) {
        injectBaseFragment2(personalDetailsChainFragment);
    }

    /**
     * The override name is fixed by the parent class. The argument is a
     * PersonalDetailsSuccessFragment, which gets only the base set.
     */
    @Override
    public void injectPeriodicUpdatesSuccessFragment(PersonalDetailsSuccessFragment personalDetailsSuccessFragment) {
        injectBaseFragment2(personalDetailsSuccessFragment);
    }

    @Override
    public void injectSettingsProfileStatusFragment(ProfileStatusFragment profileStatusFragment) {
        injectBaseFragment2(profileStatusFragment);
    }

    @Override
    public void injectSupportSettingsFragment(SettingsSupportFragment settingsSupportFragment) {
        injectBaseFragment2(settingsSupportFragment);
    }

    @Override
    public void injectSettingsTradingFragment(TradingSettingsFragment tradingSettingsFragment) {
        injectBaseFragment2(tradingSettingsFragment);
    }

    @Override
    public void injectTopUpFragment(TopUpFragment topUpFragment) {
        injectBaseFragment2(topUpFragment);
        // Read from the graph through getStripe().getValue() at injection time and stored, so the
        // fragment keeps that one object rather than the holder it came from.
        topUpFragment.stripe = this.singletonCImpl.provideMetroViewModelGraphProvider.get().getStripe().getValue();
    }

    @Override
    public void injectCryptoPaymentProviderFragment(CryptoPaymentProviderFragment cryptoPaymentProviderFragment) {
        injectBaseFragment2(cryptoPaymentProviderFragment);
    }

    @Override
    public void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment) {
        injectBaseFragment2(paymentMethodFragment);
        // PaymentMethodFragment adds only the build type provider.
        paymentMethodFragment.buildTypeProvider = this.singletonCImpl.buildTypeProvider();
    }

    @Override
    public void injectTransferInstructionsFragment(TransferInstructionsFragment transferInstructionsFragment) {
        injectBaseFragment2(transferInstructionsFragment);
    }

    @Override
    public void injectWireTransferFragment(WireTransferFragment wireTransferFragment) {
        injectBaseFragment2(wireTransferFragment);
    }

    @Override
    public void injectTourFragment(TourFragment tourFragment) {
        injectBaseFragment2(tourFragment);
    }

    @Override
    public void injectMarketsChartFragment(MarketsChartFragment marketsChartFragment) {
        injectBaseFragment2(marketsChartFragment);
        // New validator and formatter objects on each injection. They are the same two classes
        // FullscreenChartActivity creates for its own fields, but separate instances.
        marketsChartFragment.validatePositionSizeUseCase = new trading.bidask.VolumeValidator();
        marketsChartFragment.getSizeHintUseCase = new app.trading.details.TradingSizeFormatter();
    }

    @Override
    public void injectOrderModifyFragment(OrderModifyFragment orderModifyFragment) {
        injectBaseFragment2(orderModifyFragment);
        // Order modify takes its assisted factory, chart theme, profit/loss validation mode and
        // resource provider from the graph. NewOrderFragment below takes the last two from the
        // same accessors.
        orderModifyFragment.assistedFactory = this.singletonCImpl.orderModifyViewModelFactory();
        orderModifyFragment.chartThemeProvider = this.singletonCImpl.chartThemeProvider();
        orderModifyFragment.getValidationModeForProfitLossDataUseCase = this.singletonCImpl.getValidationModeForProfitLossDataUseCase();
        orderModifyFragment.resourceProvider = this.singletonCImpl.resourceProvider();
    }

    @Override
    public void injectOrderNewFragment(NewOrderFragment newOrderFragment) {
        injectBaseFragment2(newOrderFragment);
        // Set through static injector methods instead of field writes. This screen is given no
        // assisted factory here.
        app.order.di.OrderNewFragmentMembersInjector.injectGetValidationModeForProfitLossDataUseCase(newOrderFragment, this.singletonCImpl.getValidationModeForProfitLossDataUseCase());
        app.order.di.OrderNewFragmentMembersInjector.injectResourceProvider(newOrderFragment, this.singletonCImpl.resourceProvider());
    }

    @Override
    public void injectGarsaRenFragment(GarsaRenFragment garsaRenFragment) {
        injectBaseFragment2(garsaRenFragment);
    }

    @Override
    public void injectBankAccountAddFragment(BankAccountAddFragment bankAccountAddFragment) {
        injectBaseFragment2(bankAccountAddFragment);
    }

    @Override
    public void injectChangeWalletCurrencyFragment(ChangeWalletCurrencyFragment changeWalletCurrencyFragment) {
        injectBaseFragment2(changeWalletCurrencyFragment);
    }

    @Override
    public void injectDepositFragment(DepositFragment depositFragment) {
        // DepositFragment gets only the base set; of the deposit screens, only
        // WebViewDepositFragment also gets the activity's web view manager.
        injectBaseFragment2(depositFragment);
    }

    @Override
    public void injectWebViewDepositFragment(WebViewDepositFragment webViewDepositFragment) {
        injectBaseFragment2(webViewDepositFragment);
        // The activity's manager, so the deposit screen and MainActivity share one web view.
        WebViewDepositFragment_MembersInjector.injectWebViewManager(webViewDepositFragment, this.activityCImpl.depositWebViewManager());
    }

    @Override
    public void injectDepositPermissionFragment(DepositPermissionFragment depositPermissionFragment) {
        injectBaseFragment2(depositPermissionFragment);
    }

    @Override
    public void injectTransactionDeclineFragment(TransactionDeclineFragment transactionDeclineFragment) {
        injectBaseFragment2(transactionDeclineFragment);
    }

    @Override
    public void injectMiddlewareDepositPaymentWebViewFormFragment(com.pelmemex.direct.ui.main.wallet.hiddenpayment.PaymentProcessFragment paymentProcessFragment) {
        injectBaseFragment2(paymentProcessFragment);
    }

    @Override
    public void injectLorviDexPaymentFragment(LorviDexPaymentFragment lorviDexPaymentFragment) {
        injectBaseFragment2(lorviDexPaymentFragment);
    }

    @Override
    public void injectPrimerDepositFragment(PrimerDepositFragment primerDepositFragment) {
        injectBaseFragment2(primerDepositFragment);
        // The primer deposit assisted factory, returned as stored on the graph.
        primerDepositFragment.assistedFactory = this.singletonCImpl.primerDepositViewModelFactory();
    }

    @Override
    public void injectPaymentProcessFragment(PaymentProcessFragment paymentProcessFragment) {
        injectBaseFragment2(paymentProcessFragment);
    }

    @Override
    public void injectTransferFragment(TransferFragment transferFragment) {
        injectBaseFragment2(transferFragment);
    }

    @Override
    public void injectTransfersFragment(TransfersFragment transfersFragment) {
        injectBaseFragment2(transfersFragment);
    }

    @Override
    public void injectPoaTransferFragment(PoaTransferFragment poaTransferFragment) {
        injectBaseFragment2(poaTransferFragment);
    }

    @Override
    public void injectTransferSuccessFragment(TransferSuccessFragment transferSuccessFragment) {
        injectBaseFragment2(transferSuccessFragment);
    }

    @Override
    public void injectWithdrawalConfirmationFragment(WithdrawalConfirmationFragment withdrawalConfirmationFragment) {
        injectBaseFragment2(withdrawalConfirmationFragment);
        // A new PatternMasker on each injection, set through a static injector.
        app.withdrawal.confirmation.WithdrawalConfirmationInjector.injectTextReplaceIntoRegexUseCase(withdrawalConfirmationFragment, new deposit.PatternMasker());
    }

    @Override
    public void injectWithdrawalProcessFragment(WithdrawalProcessFragment withdrawalProcessFragment) {
        injectBaseFragment2(withdrawalProcessFragment);
    }

    @Override
    public void injectWithdrawSuccessFragment(WithdrawSuccessFragment withdrawSuccessFragment) {
        injectBaseFragment2(withdrawSuccessFragment);
    }

    @Override
    public void injectWithdrawalPermissionFragment(WithdrawalPermissionFragment withdrawalPermissionFragment) {
        injectBaseFragment2(withdrawalPermissionFragment);
    }

    @Override
    public void injectPersonalInfoAddressVerificationFragment(PersonalInfoAddressVerificationFragment personalInfoAddressVerificationFragment) {
        injectBaseFragment2(personalInfoAddressVerificationFragment);
    }

    @Override
    public void injectAddressVerificationFragment(AddressVerificationFragment addressVerificationFragment) {
        injectBaseFragment2(addressVerificationFragment);
        addressVerificationFragment.photoHelper = new PhotoHelper();
    }

    @Override
    public void injectPersonalInfoDocumentPreviewFragment(PersonalInfoDocumentPreviewFragment personalInfoDocumentPreviewFragment) {
        injectBaseFragment2(personalInfoDocumentPreviewFragment);
        // The same application-context UriFileResolver construction as the profile upload preview.
        personalInfoDocumentPreviewFragment.fileManager = new UriFileResolver(
                ApplicationContextModule_ProvideContextFactory.provideContext(
                        DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(this.singletonCImpl)));
    }

    @Override
    public void injectTradingChartComposeFragment(TradingChartComposeFragment tradingChartComposeFragment) {
        injectBaseFragment2(tradingChartComposeFragment);
    }

    @Override
    public void injectCameraFragment(VerificationCameraFragment verificationCameraFragment) {
        injectBaseFragment2(verificationCameraFragment);
    }

    /**
     * The override name is fixed by the parent class. The argument is a DocumentUploadFragment,
     * which gets only the base set.
     */
    @Override
    public void injectDocumentExampleFragment(DocumentUploadFragment documentUploadFragment) {
        injectBaseFragment2(documentUploadFragment);
    }

    @Override
    public void injectDocumentPreviewFragment(DocumentPreviewFragment documentPreviewFragment) {
        injectBaseFragment2(documentPreviewFragment);
        // UriFileResolver's @Inject constructor takes the application context.
        documentPreviewFragment.fileManager = new UriFileResolver(
                ApplicationContextModule_ProvideContextFactory.provideContext(
                        DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(this.singletonCImpl)));
    }

    /**
     * The override name is fixed by the parent class. The argument is a DocumentSelectionFragment,
     * which gets only the base set.
     */
    @Override
    public void injectIdentityVerificationFragment(DocumentSelectionFragment documentSelectionFragment) {
        injectBaseFragment2(documentSelectionFragment);
    }

    @Override
    public void injectBottomSheetFragment(BaseBottomSheetFragment bottomSheetFragment) {
        // The bottom-sheet base has no injected members.
    }

    @Override
    public void injectSettingsTradingDisclaimer(TradingDisclaimerDialog settingsTradingDisclaimer) {
        // The disclaimer dialog has no injected members.
    }
}
