package com.pelmemex.direct;

import accountusecases.GetAccountsUseCase;
import accountusecases.ObserveAccountsUseCase;
import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import banners.BannerUseCase;
import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.data.local.ImageDocumentDao;
import com.pelmemex.direct.data.repo.DirectRepository;
import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository;
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository;
import com.pelmemex.feature.accounts.trading.fabricate.domain.repository.TradingAccountFabricateRepository;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersRepository;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository;
import com.pelmemex.feature.promo.domain.repository.PromotionsRepository;
import com.pelmemex.feature.trading.platform.history.presentation.HistoryPresenter;
import com.pelmemex.feature.trading.platform.quotes.domain.repository.QuotesRepository;
import com.pelmemex.feature.user.push.domain.repository.PushSettingsRepository;
import com.pelmemex.shared.push.PushTokenProvider;
import common.BuildInfoUseCase;
import common.SymbolMapper;
import content.ContentUseCase;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import deeplinks.ClearDeeplinkUseCase;
import deeplinks.GetDeeplinkUseCase;
import directusecases.AttributionTrackingUseCase;
import directusecases.DirectActionUseCase;
import directusecases.DirectConfigUseCase;
import directusecases.DirectDataUseCase;
import directusecases.DirectProfileUseCase;
import directusecases.DirectResourceUseCase;
import directusecases.DirectSettingsUseCase;
import directusecases.DirectStatusUseCase;
import directusecases.DirectValueMapper;
import directusecases.ImageDocumentsUseCase;
import dispatchers.DefaultDispatcherModule;
import dispatchers.IoDispatcherModule;
import events.EventsUseCase;
import fabricate.CreateTradingAccountUseCase;
import fabricate.PrepareTradingAccountUseCase;
import historyusecases.HistoryPeriodUseCase;
import labels.LabelsProvider;
import markets.MarketsUseCase;
import notices.NoticeInteractor;
import notices.NoticeLoader;
import notices.NoticeMapper;
import notices.NoticeProfileUseCase;
import notifications.MarkInAppNotificationReadUseCase;
import notifications.ObserveInAppNotificationsUseCase;
import payments.PaymentMethodsUseCase;
import app.client.PaymentProvidersUseCase;
import profileusecases.GetProfileUseCase;
import profileusecases.ObserveProfileUseCase;
import profileusecases.ObserveWalletsUseCase;
import profileusecases.RefreshProfileUseCase;
import app.profile.complete.UpdateProfileUseCase;
import promotions.ProfilePromotionsUseCase;
import promotions.PromotionsUseCase;
import pushsettings.GetPushSettingsUseCase;
import pushsettings.SyncPushSettingsUseCase;
import quotesusecases.ObserveQuotesUseCase;
import session.SessionInteractor;
import sessionstate.SessionEventsHolder;
import sessionstate.SessionStateHolder;
import support.SupportUseCase;
import texts.FormattedTextsUseCase;
import texts.TextsMapper;
import texts.TextsUseCase;
import tradeform.TradeFormBuilder;
import tradeform.TradeFormValidator;
import tradeformat.PriceFormatter;
import tradingsettings.GetTradingSettingsUseCase;
import tradingsettings.SaveTradingSettingsUseCase;
import walletusecases.ProfileWalletsUseCase;

/**
 * Holds the nested component and builder types for each Hilt scope. An inner component keeps
 * references to every enclosing scope, so a binding at any level can be resolved from its own
 * scope or any outer one.
 */
public abstract class DaggerDirectComponent {

  /**
   * Component for a view that is not hosted by a fragment. It keeps references to the singleton,
   * activity-retained and activity parents. The View passed in is not stored, so nothing here can
   * hand that view out later.
   */
  private static final class ViewCImpl extends DirectApplication_HiltComponents.ViewC {
    /**
     * This field is an alias of this. Field initializers run before the constructor body, so it is
     * already set when the constructor runs.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * The outermost parent. App-wide repositories and their providers are reached through it.
     */
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Parents are stored as given, with no null checks. The builders that create these components
     * must pass non-null parents.
     */
    private ViewCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Component for a view inside a fragment. It adds the fragment parent on top of the ViewC
   * parents. Here too the View argument is not stored.
   */
  private static final class ViewWithFragmentCImpl extends DirectApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Called only from ViewWithFragmentCBuilder.build(), which has already checked that a view was
     * supplied.
     */
    private ViewWithFragmentCImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for ViewWithFragmentC. The parents are fixed when the builder is created, and only the
   * view is set afterwards. view(...) must be called before build().
   */
  private static final class ViewWithFragmentCBuilder implements DirectApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The builder takes all four parents up front, so the only thing a caller can leave out is the
     * view.
     */
    private ViewWithFragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public DirectApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with an exception if view(...) was never called. A null view cannot reach this
      // point, because view(...) rejects null when it is set.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() call returns a new component. Calling build() twice on the same builder gives
      // two separate components that share the same parents.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected at set time, so the error appears at the call that passed it and not
      // later in build(). Calling view(...) again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builder for FragmentC. The singleton, retained and activity parents are fixed at construction.
   * fragment(...) is required before build().
   */
  private static final class FragmentCBuilder implements DirectApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DirectApplication_HiltComponents.FragmentC build() {
      // Fails if fragment(...) was never called. A null fragment has already been rejected by the
      // setter.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null right away. A second call overwrites the stored fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builder for ActivityC. Only the singleton and retained parents are known at creation. The
   * activity must be supplied before build().
   */
  private static final class ActivityCBuilder implements DirectApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is refused here, so build() only has to detect the case where the activity was never
      // set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called. A new ActivityCImpl is created on every build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for ActivityRetainedC. The only value it needs besides the singleton parent is the
   * SavedStateHandleHolder.
   */
  private static final class ActivityRetainedCBuilder implements DirectApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonComponentImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DirectApplication_HiltComponents.ActivityRetainedC build() {
      // The holder is mandatory, so building without calling savedStateHandleHolder(...) fails
      // here and not later inside the component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected when the holder is set. Setting it again replaces the earlier holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }

  /**
   * View-model scope. It keeps one provider field per view-model binding and a set of factory
   * methods for the use cases those view models need. The provider fields are assigned in
   * initialize(...). Before that call they are null.
   */
  private static final class ViewModelCImpl extends DirectApplication_HiltComponents.ViewModelC {
    /**
     * These fields use the raw Provider type, so get() returns Object and callers must cast the
     * result.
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

    private Provider viewModelProvider72;

    private Provider viewModelProvider73;

    private Provider viewModelProvider74;

    private Provider viewModelProvider75;

    private Provider viewModelProvider76;

    private Provider viewModelProvider77;

    private Provider viewModelProvider78;

    /**
     * Alias of this, passed to each SwitchingProvider so a provider can call back into this
     * component's factory methods. Because it is a field initializer, it is set before any
     * constructor code runs.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Shared repositories come from this parent through its providers. The factory methods below
     * create a new use case on every call but reuse the repositories this parent provides.
     */
    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Every factory method in this class creates a new object on each call, and none of the
     * results are cached. Two view models that ask for the same use case get separate instances.
     * Only what sits behind the singleton providers is shared.
     */
    private ObserveProfileUseCase observeProfileUseCase() {
      // The cast is needed because the provider is raw and get() returns Object. If the binding's
      // type changes, the failure shows up here at runtime as a ClassCastException, not at compile
      // time.
      return new ObserveProfileUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private DirectDataUseCase directDataUseCase() {
      return new DirectDataUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get());
    }

    private SessionInteractor sessionInteractor() {
      // All six collaborators are fetched again on every call. The two state holders come from
      // singleton providers, and the other four come from methods on the singleton component.
      return new SessionInteractor(singletonCImpl.sessionRepository(), singletonCImpl.tradingSessionManager(), singletonCImpl.sessionAnalytics(), singletonCImpl.sessionPreferences(), (SessionStateHolder) singletonCImpl.sessionStateHolderProvider.get(), (SessionEventsHolder) singletonCImpl.sessionEventsHolderProvider.get());
    }

    private TradeFormBuilder tradeFormBuilder() {
      // The builder gets its own new PriceFormatter and DirectValueMapper. It does not share them
      // with the validator, even though both are built from the same set of arguments.
      return new TradeFormBuilder(new PriceFormatter(), tradeFormDefaults(), new DirectValueMapper(), volumeFormatter(), marginFormatter());
    }

    private NoticeLoader noticeLoader() {
      return new NoticeLoader(singletonCImpl.noticesRepository());
    }

    private ProfileWalletsUseCase profileWalletsUseCase() {
      return new ProfileWalletsUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), (WalletsRepository) singletonCImpl.walletsRepositoryProvider.get());
    }

    private SyncPushSettingsUseCase syncPushSettingsUseCase() {
      return new SyncPushSettingsUseCase((PushSettingsRepository) singletonCImpl.pushSettingsRepositoryProvider.get(), (PushTokenProvider) singletonCImpl.pushTokenProviderProvider.get());
    }

    private TradeFormValidator tradeFormValidator() {
      // The arguments have the same types, in the same order, as for TradeFormBuilder. Keep the
      // two in step if the form setup changes, otherwise building and validating could run on
      // different settings.
      return new TradeFormValidator(new PriceFormatter(), tradeFormDefaults(), new DirectValueMapper(), volumeFormatter(), marginFormatter());
    }

    private NoticeInteractor noticeInteractor() {
      // The notices repository is requested twice: once directly and once inside noticeLoader(). A
      // NoticeMapper is created new for each interactor.
      return new NoticeInteractor(singletonCImpl.noticesRepository(), noticeLoader(), new NoticeMapper());
    }

    private ObserveWalletsUseCase observeWalletsUseCase() {
      return new ObserveWalletsUseCase((WalletsRepository) singletonCImpl.walletsRepositoryProvider.get());
    }

    private NoticeProfileUseCase noticeProfileUseCase() {
      return new NoticeProfileUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private CreateTradingAccountUseCase createTradingAccountUseCase() {
      // Runs on the IO dispatcher, which comes from a static module method and not from this
      // component. The account-configuration and account-types use cases are created new for this
      // call.
      return new CreateTradingAccountUseCase(accountConfigurationUseCase(), tradingAccountTypesUseCase(), singletonCImpl.tradingAccountsAnalytics(), (TradingAccountFabricateRepository) singletonCImpl.tradingAccountFabricateRepositoryProvider.get(), IoDispatcherModule.provideIoDispatcher());
    }

    private DirectProfileUseCase directProfileUseCase() {
      return new DirectProfileUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private ProfilePromotionsUseCase profilePromotionsUseCase() {
      return new ProfilePromotionsUseCase((PromotionsRepository) singletonCImpl.promotionsRepositoryProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private GetPushSettingsUseCase getPushSettingsUseCase() {
      return new GetPushSettingsUseCase((PushSettingsRepository) singletonCImpl.pushSettingsRepositoryProvider.get());
    }

    private PrepareTradingAccountUseCase prepareTradingAccountUseCase() {
      // Uses the same IO dispatcher source and the same fabricate repository as
      // createTradingAccountUseCase(). It does not take the account-configuration use case.
      return new PrepareTradingAccountUseCase(tradingAccountTypesUseCase(), singletonCImpl.tradingAccountsAnalytics(), (TradingAccountFabricateRepository) singletonCImpl.tradingAccountFabricateRepositoryProvider.get(), IoDispatcherModule.provideIoDispatcher());
    }

    private TextsUseCase textsUseCase() {
      return new TextsUseCase(singletonCImpl.resourcesProvider());
    }

    private DirectStatusUseCase directStatusUseCase() {
      return new DirectStatusUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get());
    }

    private BannerUseCase bannerUseCase() {
      return new BannerUseCase(singletonCImpl.bannersRepository());
    }

    private GetTradingSettingsUseCase getTradingSettingsUseCase() {
      return new GetTradingSettingsUseCase(singletonCImpl.tradingSettingsRepository());
    }

    private ObserveQuotesUseCase observeQuotesUseCase() {
      // The current-account use case is created new for each quotes use case, and so is the
      // SymbolMapper.
      return new ObserveQuotesUseCase(currentAccountUseCase(), new SymbolMapper(), (QuotesRepository) singletonCImpl.quotesRepositoryProvider.get());
    }

    private MarketsUseCase marketsUseCase() {
      return new MarketsUseCase(marketsInteractor());
    }

    private PromotionsUseCase promotionsUseCase() {
      return new PromotionsUseCase((PromotionsRepository) singletonCImpl.promotionsRepositoryProvider.get());
    }

    private AttributionTrackingUseCase attributionTrackingUseCase() {
      // Pulls together the attribution repository, the Appsflyer wrapper, the Crashlytics
      // provider, the profile repository and resources. Each one is fetched on every call.
      return new AttributionTrackingUseCase(singletonCImpl.attributionRepository(), (AppsflyerWrapper) singletonCImpl.appsflyerWrapperProvider.get(), (CrashlyticsProvider) singletonCImpl.crashlyticsProviderProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get(), singletonCImpl.resourcesProvider());
    }

    private DirectSettingsUseCase directSettingsUseCase() {
      return new DirectSettingsUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get());
    }

    private HistoryPresenter historyPresenter() {
      // The presenter runs on the default dispatcher, unlike the trading-account use cases, which
      // receive the IO dispatcher. Its history-period use case is built new for each presenter.
      return new HistoryPresenter(historyUseCase(), historyFilterUseCase(), singletonCImpl.tradingSessionManager(), singletonCImpl.instrumentsRepository(), historyPeriodUseCase(), DefaultDispatcherModule.provideDefaultDispatcher());
    }

    private BuildInfoUseCase buildInfoUseCase() {
      return new BuildInfoUseCase((AppStore) singletonCImpl.appStoreProvider.get(), (BuildTypeProvider) singletonCImpl.buildTypeProviderProvider.get());
    }

    private SupportUseCase supportUseCase() {
      return new SupportUseCase(singletonCImpl.supportRepository());
    }

    private ObserveInAppNotificationsUseCase observeInAppNotificationsUseCase() {
      return new ObserveInAppNotificationsUseCase((InAppNotificationRepository) singletonCImpl.inAppNotificationRepositoryProvider.get());
    }

    private HistoryPeriodUseCase historyPeriodUseCase() {
      // Reads from the singleton AppStore, so every instance sees the same store.
      return new HistoryPeriodUseCase((AppStore) singletonCImpl.appStoreProvider.get());
    }

    private RefreshProfileUseCase refreshProfileUseCase() {
      return new RefreshProfileUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private GetAccountsUseCase getAccountsUseCase() {
      return new GetAccountsUseCase((AccountRepository) singletonCImpl.accountRepositoryProvider.get());
    }

    private MarkInAppNotificationReadUseCase markInAppNotificationReadUseCase() {
      return new MarkInAppNotificationReadUseCase((InAppNotificationRepository) singletonCImpl.inAppNotificationRepositoryProvider.get());
    }

    // One switching provider per view model binding, selected by its id.
    private void initialize(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      // Creating these providers does not build any view model. A view model is only constructed
      // when its provider's get() is called. The integer passed last selects the binding, and
      // every id from 0 to 78 is assigned in this method.
      this.viewModelProvider0 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.viewModelProvider1 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.viewModelProvider2 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.viewModelProvider3 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.viewModelProvider4 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.viewModelProvider5 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.viewModelProvider6 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.viewModelProvider7 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.viewModelProvider8 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.viewModelProvider9 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.viewModelProvider10 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.viewModelProvider11 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.viewModelProvider12 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.viewModelProvider13 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.viewModelProvider14 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.viewModelProvider15 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.viewModelProvider16 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.viewModelProvider17 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.viewModelProvider18 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.viewModelProvider19 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.viewModelProvider20 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.viewModelProvider21 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.viewModelProvider22 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.viewModelProvider23 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.viewModelProvider24 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.viewModelProvider25 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.viewModelProvider26 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.viewModelProvider27 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.viewModelProvider28 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.viewModelProvider29 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.viewModelProvider30 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.viewModelProvider31 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.viewModelProvider32 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.viewModelProvider33 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.viewModelProvider34 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.viewModelProvider35 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.viewModelProvider36 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.viewModelProvider37 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.viewModelProvider38 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.viewModelProvider39 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.viewModelProvider40 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.viewModelProvider41 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.viewModelProvider42 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.viewModelProvider43 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.viewModelProvider44 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.viewModelProvider45 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.viewModelProvider46 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.viewModelProvider47 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.viewModelProvider48 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.viewModelProvider49 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.viewModelProvider50 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.viewModelProvider51 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.viewModelProvider52 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.viewModelProvider53 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.viewModelProvider54 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.viewModelProvider55 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.viewModelProvider56 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.viewModelProvider57 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.viewModelProvider58 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.viewModelProvider59 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.viewModelProvider60 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.viewModelProvider61 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.viewModelProvider62 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.viewModelProvider63 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.viewModelProvider64 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.viewModelProvider65 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.viewModelProvider66 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.viewModelProvider67 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.viewModelProvider68 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.viewModelProvider69 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.viewModelProvider70 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.viewModelProvider71 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.viewModelProvider72 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.viewModelProvider73 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.viewModelProvider74 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.viewModelProvider75 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.viewModelProvider76 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.viewModelProvider77 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.viewModelProvider78 = new SwitchingProvider(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
    }

    /**
     * Like the other DirectRepository-based use cases, this gets the one repository instance held
     * by the singleton provider.
     */
    private DirectConfigUseCase directConfigUseCase() {
      return new DirectConfigUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get());
    }

    private ObserveAccountsUseCase observeAccountsUseCase() {
      return new ObserveAccountsUseCase((AccountRepository) singletonCImpl.accountRepositoryProvider.get());
    }

    private GetDeeplinkUseCase getDeeplinkUseCase() {
      return new GetDeeplinkUseCase((DeeplinkRepo) singletonCImpl.deeplinkRepoProvider.get());
    }

    private ImageDocumentsUseCase imageDocumentsUseCase() {
      // Combines the image-document DAO with the profile repository. Both come from singleton
      // providers.
      return new ImageDocumentsUseCase((ImageDocumentDao) singletonCImpl.imageDocumentDaoProvider.get(), (ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private LabelsProvider labelsProvider() {
      return new LabelsProvider(singletonCImpl.resourcesProvider());
    }

    private FormattedTextsUseCase formattedTextsUseCase() {
      // A new TextsMapper is created for each use case. Resources come from the singleton
      // component.
      return new FormattedTextsUseCase(new TextsMapper(), singletonCImpl.resourcesProvider());
    }

    private PaymentProvidersUseCase paymentProvidersUseCase() {
      return new PaymentProvidersUseCase((PaymentProvidersRepository) singletonCImpl.paymentProvidersRepositoryProvider.get());
    }

    private GetProfileUseCase getProfileUseCase() {
      return new GetProfileUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private ClearDeeplinkUseCase clearDeeplinkUseCase() {
      return new ClearDeeplinkUseCase((DeeplinkRepo) singletonCImpl.deeplinkRepoProvider.get());
    }

    private SaveTradingSettingsUseCase saveTradingSettingsUseCase() {
      return new SaveTradingSettingsUseCase(singletonCImpl.tradingSettingsRepository());
    }

    private DirectActionUseCase directActionUseCase() {
      return new DirectActionUseCase((DirectRepository) singletonCImpl.directRepositoryProvider.get());
    }

    private UpdateProfileUseCase updateProfileUseCase() {
      return new UpdateProfileUseCase((ProfileRepository) singletonCImpl.profileRepositoryProvider.get());
    }

    private EventsUseCase eventsUseCase() {
      return new EventsUseCase(singletonCImpl.eventsRepository());
    }

    private DirectResourceUseCase directResourceUseCase() {
      return new DirectResourceUseCase(singletonCImpl.directDocumentsRepository());
    }

    private PaymentMethodsUseCase paymentMethodsUseCase() {
      // Depends only on the payment-providers mapper. It does not use the payment-providers
      // repository directly.
      return new PaymentMethodsUseCase(paymentProvidersMapper());
    }

    private ContentUseCase contentUseCase() {
      return new ContentUseCase(singletonCImpl.contentRepository());
    }
  }
}
