package com.pelmemex.direct;

import android.app.Activity;
import ui.appropriateness.retest.MiviFenComposeFragment;
import di.injectors.AppUpdateComposableFragment;
import app.checkout.BaseBottomSheetFragment;
import changepassword.ui.ChangePasswordFragment;
import changepassword.ui.ChangePasswordSuccessFragment;
import com.pelmemex.direct.core.BaseComposableFragment;
import com.pelmemex.direct.core.BaseFragment;
import com.pelmemex.direct.core.BaseFragment_MembersInjector;
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentFragment;
import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdFragment;
import com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment;
import com.pelmemex.direct.ui.auth.login.LoginFragment;
import com.pelmemex.direct.ui.auth.login2factor.Login2ndFactorFragment;
import com.pelmemex.direct.ui.auth.password.PasswordFragment;
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment;
import com.pelmemex.direct.ui.auth.register.base.countries.CountriesFragment;
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationFragment;
import com.pelmemex.direct.ui.auth.register.full.FullRegistrationViewModel;
import com.pelmemex.direct.ui.auth.register.full.disclaimer.SpanishDisclaimerFragment;
import com.pelmemex.direct.ui.auth.register.full.wallet.RegistrationWalletFragment;
import com.pelmemex.direct.ui.main.MainFragment;
import com.pelmemex.direct.ui.main.accounts.AccountsPlaceholderFragment;
import com.pelmemex.direct.ui.main.accounts.demo.DemoAccountsFragment;
import com.pelmemex.direct.ui.main.accounts.real.RealAccountsFragment;
import com.pelmemex.direct.ui.main.calendar.CalendarFragment;
import com.pelmemex.direct.ui.main.calendar.filter.CalendarFilterFragment;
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Provider;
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
import navigation.Router;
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

// Dependency graph: activity and activity-retained component builders, and the fragment
// component that routes each fragment type to its member injection.
public abstract class DaggerDirectComponent {
  /**
   * Fragment-level component. Each public inject method routes one fragment type to a private
   * injector that sets its members. It holds the singleton and activity components, which those
   * injectors read from. Several fragment types share one injector, so a change to a shared
   * injector affects every fragment routed to it.
   */
  private static final class FragmentComponentImpl extends DirectApplication_HiltComponents.FragmentC {
    /**
     * Untyped provider read only by the registration-wallet injector below. Its get() result is
     * cast to FullRegistrationViewModel.Factory, so it must only ever be bound to that factory
     * type.
     */
    private Provider fullRegistrationViewModelFactoryProvider;

    private final SingletonComponentImpl singletonCImpl;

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

    @Override
    public void injectClosedAccountFragment(ClosedAccountFragment closedAccountFragment) {
      injectClosed(closedAccountFragment);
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

    @Override
    public void injectRealAccountsFragment(RealAccountsFragment realAccountsFragment) {
      injectRealAccount(realAccountsFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectRegisterBaseFragment(RegisterBaseFragment registerBaseFragment) {
      injectRegisterBase(registerBaseFragment);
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

    @Override
    public void injectCalendarFilterFragment(CalendarFilterFragment calendarFilterFragment) {
      injectCalendarFilter(calendarFilterFragment);
    }

    @Override
    public void injectCountriesFragment(CountriesFragment countriesFragment) {
      injectCountries(countriesFragment);
    }

    @Override
    public void injectOrderModifyFragment(OrderModifyFragment orderModifyFragment) {
      injectOrderModifyFragment2(orderModifyFragment);
    }

    @Override
    public void injectMarketsChartFragment(MarketsChartFragment marketsChartFragment) {
      injectMarketsChartFragment2(marketsChartFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettings(settingsFragment);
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

    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendar(calendarFragment);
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

    @Override
    public void injectPrimerDepositFragment(PrimerDepositFragment primerDepositFragment) {
      injectPrimerDeposit(primerDepositFragment);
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
  }

  /**
   * Builds the activity component. The singleton and retained components are fixed at
   * construction, and activity(...) must be called before build().
   */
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
      // A null activity is rejected when it is handed over, so the failure points at the caller
      // rather than at a later build().
      this.activity = NullChecks.checkNotNull(activity);
      // Returns the same builder so the setter and build() can be chained.
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityC build() {
      // Needed even though the setter rejects null. If activity(...) was never called, the field
      // is still null here, and the component must not be built without an activity.
      NullChecks.checkBuilderRequirement(activity, Activity.class);
      // Each call builds a new activity component from the same singleton, retained component and
      // activity. The builder is never reset, so calling build() twice gives two separate
      // components that share one activity.
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Builds the activity-retained component. savedStateHandleHolder(...) is required before
   * build(), and the singleton component is fixed at construction.
   */
  private static final class ActivityRetainedComponentBuilder2 implements DirectApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonComponent;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder2(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder2 savedStateHandleHolder(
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
}
