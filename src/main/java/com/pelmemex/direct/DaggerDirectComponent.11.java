package com.pelmemex.direct;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.core.BaseFragment;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.QrCodePaymentViewModel;
import com.pelmemex.direct.ui.main.wallet.primer.PrimerDepositViewModel;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Holds the component and builder classes for each scope, from service and activity-retained down
 * to fragment and view. Each class keeps references to the parent components it was created from.
 */
public abstract class DaggerDirectComponent {

    /**
     * Service-level component. It keeps only the singleton component it was created from.
     */
    private static final class ServiceComponent2 extends DirectApplication_HiltComponents$ServiceC {
        private final ServiceComponent2 self = this;
        private final SingletonComponentImpl singletonComponent;

        /**
         * The service argument is accepted to match the builder's signature but is not stored.
         * Nothing in this class reads it after construction.
         */
        private ServiceComponent2(SingletonComponentImpl singletonComponent, Service service) {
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

    /**
     * Builds view model components under one activity-retained component. The saved state handle
     * and the lifecycle are the two values supplied per view model.
     */
    private static final class ViewModelComponentBuilder2 implements DirectApplication_HiltComponents$ViewModelC.Builder {
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;

        private ViewModelComponentBuilder2(SingletonComponentImpl singletonCImpl,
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
        public ViewModelComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
            // Each setter overwrites the previous value, so the last call before build() wins.
            // Setters may be called in either order.
            this.savedStateHandle = util.NullChecks.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder2 viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = util.NullChecks.checkNotNull(lifecycle);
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
     * Builder for an activity-level component nested under one activity-retained component.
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
            this.activity = util.NullChecks.checkNotNull(activity);
            return this;
        }

        @Override
        public DirectApplication_HiltComponents$ActivityC build() {
            // The activity must be set before build(). The retained and singleton parents come
            // from the builder's constructor and cannot be changed afterwards.
            util.NullChecks.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Builder for the activity-retained level, the first level below the singleton.
     */
    private static final class ActivityRetainedComponentBuilder2 implements DirectApplication_HiltComponents$ActivityRetainedC.Builder {
        private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonComponentImpl singletonComponent;

        private ActivityRetainedComponentBuilder2(SingletonComponentImpl singletonComponent) {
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
        public ActivityRetainedComponentBuilder2 savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder handle) {
            this.savedStateHandleHolder = util.NullChecks.checkNotNull(handle);
            return this;
        }
    }

    /**
     * Sits between the activity-retained and fragment levels. Fragment and view components built
     * under it keep a reference to it.
     */
    private static final class ActivityComponentImpl extends DirectApplication_HiltComponents$ActivityC {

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
     * View-level component. It holds references to all three parent levels so bindings can be
     * drawn from any of them.
     */
    private static final class ViewComponent2 extends DirectApplication_HiltComponents$ViewC {
        private final ViewComponent2 self = this;
        private final SingletonComponentImpl singletonComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;

        /**
         * The view argument is not stored. Only the parent components are kept.
         */
        private ViewComponent2(SingletonComponentImpl singletonComponent,
                               ActivityRetainedComponentImpl activityRetainedComponent,
                               ActivityComponentImpl activityComponent, View view) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }
    }

    private static final class FragmentComponentImpl extends DirectApplication_HiltComponents$FragmentC {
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
        private final SingletonComponentImpl singletonCImpl;
        private final ActivityRetainedComponentImpl activityRetainedCImpl;
        private final ActivityComponentImpl activityComponent;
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

        static fragmentnav.FragmentNavigator accessFragmentNavigator(FragmentComponentImpl fragmentComponent) {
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

        static fragmentlifecycle.FragmentLifecycleObserver accessFragmentLifecycleObserver(FragmentComponentImpl fragmentComponent) {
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

        static fragmentlifecycle.FragmentLifecycleOwnerProvider accessFragmentLifecycleOwnerProvider(FragmentComponentImpl fragmentComponent) {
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
}
