package com.pelmemex.direct;

import appmodules.ComponentModule;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.data.local.ImageDocumentDao;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository;
import com.pelmemex.direct.push.MyInstanceIDService;
import com.pelmemex.direct.temp_base.domain.repository.TaxIdRepository;
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository;
import com.pelmemex.feature.accounts.jwt.domain.repo.LocalDomainRepository;
import com.pelmemex.feature.accounts.stored_notifications.domain.repository.StoredNotificationsRepository;
import com.pelmemex.feature.accounts.trading.list.domain.repository.TradingAccountRepository;
import com.pelmemex.feature.auth.logout.domain.repository.LogoutRepository;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.deposit.common.domain.repository.DepositRepository;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentListRepository;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProviderConfigStorage;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersCacheDataSource;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository;
import com.pelmemex.feature.promo.domain.repository.PromotionsRepository;
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository;
import com.pelmemex.feature.trading.platform.domain.repository.GarsaRenRepository;
import com.pelmemex.feature.trading.platform.history.domain.repository.HistoryRepository;
import com.pelmemex.shared.auth.SessionManager;
import com.pelmemex.shared.trading.domain.repository.TradingRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public abstract class DaggerDirectComponent {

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
   * The builder is tied to one retained component. View models built through it share that
   * retained component and the singleton.
   */
  private static final class ViewModelComponentBuilder2 implements DirectApplication_HiltComponents$ViewModelC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder2(SingletonComponentImpl singletonCImpl1,
        ActivityRetainedComponentImpl activityRetainedCImpl1) {
      this.singletonCImpl = singletonCImpl1;
      this.activityRetainedCImpl = activityRetainedCImpl1;
    }

    @Override
    public ViewModelComponentBuilder2 savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = daggerinternal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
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
   * This builder keeps references to all four enclosing components, so the built view component
   * can reach bindings from each level.
   */
  private static final class ViewWithFragmentComponentBuilder2 implements DirectApplication_HiltComponents$ViewWithFragmentC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentComponentBuilder2(SingletonComponentImpl singletonCImpl1,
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
    public ViewWithFragmentComponentBuilder2 view(View view) {
      this.view = daggerinternal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * The builder is created per call of activityComponentBuilder. Each activity component shares
   * the retained and singleton components passed in here.
   */
  private static final class ActivityComponentBuilder2 implements DirectApplication_HiltComponents$ActivityC.Builder {
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityComponentBuilder2(SingletonComponentImpl singletonCImpl1,
        ActivityRetainedComponentImpl activityRetainedCImpl1) {
      this.singletonCImpl = singletonCImpl1;
      this.activityRetainedCImpl = activityRetainedCImpl1;
    }

    @Override
    public ActivityComponentBuilder2 activity(Activity activity) {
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
   * This is the root of the component tree. Every other component holds a reference to this
   * instance and reads singleton bindings through it.
   */
  private static final class SingletonComponentImpl extends DirectApplicationSingletonComponent {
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

  private static final class ServiceComponentImpl extends DirectApplication_HiltComponents$ServiceC {
    private final ServiceComponentImpl serviceCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private ServiceComponentImpl(SingletonComponentImpl singletonCImpl1, Service service) {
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

  private static final class ViewModelComponent2 extends DirectApplication_HiltComponents$ViewModelC {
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
    private final ViewModelComponent2 viewModelCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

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
  }
}
