/*
 * Dagger factory that builds a LocalRepository from ten dependencies, each held as a Provider.
 * create wraps the providers in a new factory. get takes one instance from every provider in
 * constructor-parameter order and passes them to newInstance, which calls the LocalRepository
 * constructor directly. The singleton scope is only recorded as metadata, so caching of the result
 * is left to the component that uses this factory.
 */
package com.pelmemex.direct.data.local;

import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.feature.user.notification_event.domain.NotificationEventsRepository;
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProviderConfigStorage;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.shared.auth.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the singleton scope only; this class caches nothing, and each get call builds a new
 * repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalRepository_Factory implements Factory<LocalRepository> {
  /**
   * One provider per LocalRepository constructor parameter, kept in the same order that get passes
   * the values on.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CalendarFilterDao> calendarFilterDaoProvider;

  private final Provider<TPAccountDao> tpAccountsDaoProvider;

  private final Provider<TPCredentialsDao> tpCredentialsProvider;

  private final Provider<TradingAccountDao> tradingAccountsDaoProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<PaymentProviderConfigStorage> paymentProviderConfigStorageProvider;

  private final Provider<NotificationEventsRepository> notificationEventsRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependency.
   */
  public LocalRepository_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CalendarFilterDao> calendarFilterDaoProvider,
      Provider<TPAccountDao> tpAccountsDaoProvider,
      Provider<TPCredentialsDao> tpCredentialsProvider,
      Provider<TradingAccountDao> tradingAccountsDaoProvider, Provider<AppStore> appStoreProvider,
      Provider<PaymentProviderConfigStorage> paymentProviderConfigStorageProvider,
      Provider<NotificationEventsRepository> notificationEventsRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.calendarFilterDaoProvider = calendarFilterDaoProvider;
    this.tpAccountsDaoProvider = tpAccountsDaoProvider;
    this.tpCredentialsProvider = tpCredentialsProvider;
    this.tradingAccountsDaoProvider = tradingAccountsDaoProvider;
    this.appStoreProvider = appStoreProvider;
    this.paymentProviderConfigStorageProvider = paymentProviderConfigStorageProvider;
    this.notificationEventsRepositoryProvider = notificationEventsRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LocalRepository get() {
    // Asks all ten providers in argument order, one after another. If any provider throws,
    // construction stops before the repository exists, and providers later in the list are not
    // asked.
    return newInstance(resourceProvider.get(), profileRepositoryProvider.get(), calendarFilterDaoProvider.get(), tpAccountsDaoProvider.get(), tpCredentialsProvider.get(), tradingAccountsDaoProvider.get(), appStoreProvider.get(), paymentProviderConfigStorageProvider.get(), notificationEventsRepositoryProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static entry point for generated components; it only wraps the given providers and never calls
   * them.
   */
  public static LocalRepository_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CalendarFilterDao> calendarFilterDaoProvider,
      Provider<TPAccountDao> tpAccountsDaoProvider,
      Provider<TPCredentialsDao> tpCredentialsProvider,
      Provider<TradingAccountDao> tradingAccountsDaoProvider, Provider<AppStore> appStoreProvider,
      Provider<PaymentProviderConfigStorage> paymentProviderConfigStorageProvider,
      Provider<NotificationEventsRepository> notificationEventsRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LocalRepository_Factory(resourceProvider, profileRepositoryProvider, calendarFilterDaoProvider, tpAccountsDaoProvider, tpCredentialsProvider, tradingAccountsDaoProvider, appStoreProvider, paymentProviderConfigStorageProvider, notificationEventsRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Builds the repository from ready instances without any providers; get delegates here, so both
   * paths share this one constructor call.
   */
  public static LocalRepository newInstance(ResourceProvider resourceProvider,
      ProfileRepository profileRepository, CalendarFilterDao calendarFilterDao,
      TPAccountDao tpAccountsDao, TPCredentialsDao tpCredentials,
      TradingAccountDao tradingAccountsDao, AppStore appStore,
      PaymentProviderConfigStorage paymentProviderConfigStorage,
      NotificationEventsRepository notificationEventsRepository, SessionManager sessionManager) {
    return new LocalRepository(resourceProvider, profileRepository, calendarFilterDao, tpAccountsDao, tpCredentials, tradingAccountsDao, appStore, paymentProviderConfigStorage, notificationEventsRepository, sessionManager);
  }
}
