package com.pelmemex.direct;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import appdomain.DeeplinkRepoUseCase;
import appdomain.ProfileSyncUseCase;
import appearance.AppearanceFragment_MembersInjector;
import calendar.CalendarFragment_MembersInjector;
import closedaccount.ClosedAccountFragment_MembersInjector;
import colorscheme.ColorSchemeFragment_MembersInjector;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.core.BaseFragment_MembersInjector;
import com.pelmemex.direct.core.HostFragment;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.direct.ui.auth.closed.ClosedAccountFragment;
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment;
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseFragment_MembersInjector;
import com.pelmemex.direct.ui.auth.register.base.RegisterBaseViewModel;
import com.pelmemex.direct.ui.auth.register.base.countries.CountriesFragment;
import com.pelmemex.direct.ui.main.accounts.demo.DemoAccountFragment;
import com.pelmemex.direct.ui.main.accounts.demo.fund.FundDemoFragment;
import com.pelmemex.direct.ui.main.calendar.CalendarFragment;
import com.pelmemex.direct.ui.main.calendar.worker.CalendarNotificationScheduler;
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
import com.pelmemex.feature.accounts.trading.list.domain.repository.TradingAccountRepository;
import com.pelmemex.feature.auth.signup.domain.repository.SignUpRepository;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo;
import com.pelmemex.feature.nationality.presentation.viewmodel.NationalityViewModel;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository;
import com.pelmemex.shared.push.PushTokenProvider;
import common.CommonInfoFragment;
import common.CommonListFragment;
import app.trading.convert.ConvertAmountUseCase;
import app.trading.convert.ProfitLossCalculator;
import conversionsource.ContractSizeConverter;
import countries.CountriesFragment_MembersInjector;
import cryptopayment.CryptoPaymentDetailsFragment;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import demoaccount.DemoAccountFragment_MembersInjector;
import directdomain.DirectDataUseCase;
import directdomain.DirectRequestUseCase;
import app.profile.complete.GetProfileInfoUseCase;
import app.client.InstrumentFeeProvider;
import app.client.PositionAmender;
import directdomain.ProfileDataUseCase;
import documents.DocumentsFragment;
import kotlinx.coroutines.CoroutineScope;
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

/**
 * Holds the service, view, view-model and fragment component classes. Each child is built from its
 * parent instances and keeps them in final fields, so a child only resolves through the parent
 * chain it was built with.
 */
public abstract class DaggerDirectComponent {

  private static final class ServiceComponent2 extends DirectApplication_HiltComponents.ServiceC {
    private final ServiceComponent2 self = this;

    private final SingletonComponentImpl singletonCImpl;

    private ServiceComponent2(SingletonComponentImpl singletonCImpl, Service serviceParam) {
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
   * Component for views inside a fragment. It keeps the whole parent chain so view bindings can
   * reach singleton, retained, activity and fragment bindings.
   */
  private static final class ViewWithFragmentCImpl extends DirectApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for the view-model component. Both savedStateHandle() and viewModelLifecycle() must be
   * called before build(). A null argument fails in the setter; a missing call fails in build()
   * with IllegalStateException.
   */
  private static final class ViewModelComponentBuilder2 implements DirectApplication_HiltComponents.ViewModelC.Builder {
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
    public DirectApplication_HiltComponents.ViewModelC build() {
      // The fields are not cleared after building, so reusing this builder carries the previous
      // handle and lifecycle into the next component unless both setters are called again.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponent2(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    /**
     * Rejects null right away, so build() only has to check that the setter was called.
     */
    @Override
    public ViewModelComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builder for the per-view component. The parent chain is fixed at construction; view() is the
   * only input still needed.
   */
  private static final class ViewWithFragmentComponentBuilder2 implements DirectApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private ViewWithFragmentComponentBuilder2(SingletonComponentImpl singletonCImpl,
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
    public ViewWithFragmentComponentBuilder2 view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Fragment builder. Only fragment() is required, and it must be called before build().
   */
  private static final class FragmentComponentBuilder2 implements DirectApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private FragmentComponentBuilder2(SingletonComponentImpl singletonCImpl,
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
    public FragmentComponentBuilder2 fragment(Fragment fragment) {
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

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * Fragment-scoped component. Every inject method fills BaseFragment's router and cryptography
   * manager first, then any subclass fields. A field added to BaseFragment must therefore be added
   * to every inject method here. The factory methods below call new on each call and cache
   * nothing, so two calls give two distinct objects.
   */
  private static final class FragmentComponentImpl extends DirectApplication_HiltComponents.FragmentC {
    /**
     * These provider fields are not final and stay null until assigned. Calling get() on one that
     * is still null throws NullPointerException during injection.
     */
    private Provider chatDeepLinkParamsResolverProvider;

    private Provider assistedFactoryProvider;

    private Provider viewModelFactoryProvider;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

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
    private CalendarFragment injectCalendarFragment(CalendarFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      CalendarFragment_MembersInjector.injectNotificationScheduler(fragment, (CalendarNotificationScheduler) SingletonComponentImpl.notificationSchedulerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * RegisterBaseFragment and CountriesFragment both read assistedFactoryProvider, so it must be
     * assigned before either injector runs. The cast to RegisterBaseViewModel.Factory fails at
     * runtime if the provider yields another type.
     */
    private RegisterBaseFragment injectRegisterBaseFragment(RegisterBaseFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      RegisterBaseFragment_MembersInjector.injectAssistedFactory(fragment,
          (RegisterBaseViewModel.Factory) assistedFactoryProvider.get());
      RegisterBaseFragment_MembersInjector.injectAppStore(fragment, (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
      RegisterBaseFragment_MembersInjector.injectBuildTypeProvider(fragment, (BuildTypeProvider) SingletonComponentImpl.buildTypeProvider(singletonCImpl).get());
      return fragment;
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
    private ClosedAccountFragment injectClosedAccountFragment(ClosedAccountFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      ClosedAccountFragment_MembersInjector.injectGetProfileUseCase(fragment, ActivityComponentImpl.getProfileUseCaseOf(activityCImpl));
      ClosedAccountFragment_MembersInjector.injectLogoutInteractor(fragment, ActivityComponentImpl.logoutInteractorOf(activityCImpl));
      ClosedAccountFragment_MembersInjector.injectAppCoroutineScope(fragment, (CoroutineScope) SingletonComponentImpl.appCoroutineScopeProvider(singletonCImpl).get());
      return fragment;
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

    private CountriesFragment injectCountriesFragment(CountriesFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      CountriesFragment_MembersInjector.injectAssistedFactory(fragment, (RegisterBaseViewModel.Factory) assistedFactoryProvider.get());
      return fragment;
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
    private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
      BaseFragment_MembersInjector.injectRouter(fragment, (Router) SingletonComponentImpl.routerProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectCryptographyManager(fragment, SingletonComponentImpl.cryptographyManager(singletonCImpl));
      SettingsFragment_MembersInjector.injectAppStore(fragment, (AppStore) SingletonComponentImpl.appStoreProvider(singletonCImpl).get());
      SettingsFragment_MembersInjector.injectBuildTypeProvider(fragment, (BuildTypeProvider) SingletonComponentImpl.buildTypeProvider(singletonCImpl).get());
      SettingsFragment_MembersInjector.injectLogoutInteractor(fragment, ActivityComponentImpl.logoutInteractorOf(activityCImpl));
      SettingsFragment_MembersInjector.injectAppCoroutineScope(fragment, (CoroutineScope) SingletonComponentImpl.appCoroutineScopeProvider(singletonCImpl).get());
      return fragment;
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
}
