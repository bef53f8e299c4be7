/*
 * Builds BridgeLoginProfileRepositoryImpl objects from six Providers stored at construction. Each
 * get() call resolves all six providers and hands the values, in a fixed positional order, to
 * newInstance, which calls the repository constructor. The class keeps no built instance, so every
 * get() produces a new repository. The Singleton value in the scope metadata does not by itself
 * cause any reuse inside this class.
 */
package com.pelmemex.direct.data.repo;

import push.settings.sync.PushSettingsSyncGuard;

import app.client.SolaceConnectionManager2;

import com.pelmemex.core.domain.AppStore;
import com.pelmemex.direct.data.local.LocalRepository;
import com.pelmemex.feature.deeplink.data.AppsflyerWrapper;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BridgeLoginProfileRepositoryImpl_Factory implements Factory<BridgeLoginProfileRepositoryImpl> {
  private final Provider<AppsflyerWrapper> appsflyerProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<SolaceConnectionManager2> verifySolaceConnectionDataInteractorProvider;

  private final Provider<PushSettingsSyncGuard> updatePushSettingsIfChangedInteractorProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs. The parameter order must stay the same as in create, because both feed the same fields.
   */
  public BridgeLoginProfileRepositoryImpl_Factory(
      Provider<AppsflyerWrapper> appsflyerProvider, Provider<AppStore> appStoreProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SolaceConnectionManager2> verifySolaceConnectionDataInteractorProvider,
      Provider<PushSettingsSyncGuard> updatePushSettingsIfChangedInteractorProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.appsflyerProvider = appsflyerProvider;
    this.appStoreProvider = appStoreProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.verifySolaceConnectionDataInteractorProvider = verifySolaceConnectionDataInteractorProvider;
    this.updatePushSettingsIfChangedInteractorProvider = updatePushSettingsIfChangedInteractorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public BridgeLoginProfileRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are resolved in this order. If
    // one throws, the later providers are not called and no repository is built. No value is
    // checked on the way, so a null from a provider reaches the constructor as null.
    return newInstance(appsflyerProvider.get(), appStoreProvider.get(), localRepositoryProvider.get(), verifySolaceConnectionDataInteractorProvider.get(), updatePushSettingsIfChangedInteractorProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor: it takes the same six providers in the same order and
   * stores them unresolved.
   */
  public static BridgeLoginProfileRepositoryImpl_Factory create(
      Provider<AppsflyerWrapper> appsflyerProvider, Provider<AppStore> appStoreProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SolaceConnectionManager2> verifySolaceConnectionDataInteractorProvider,
      Provider<PushSettingsSyncGuard> updatePushSettingsIfChangedInteractorProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new BridgeLoginProfileRepositoryImpl_Factory(appsflyerProvider, appStoreProvider, localRepositoryProvider, verifySolaceConnectionDataInteractorProvider, updatePushSettingsIfChangedInteractorProvider, profileRepositoryProvider);
  }

  /**
   * Builds the repository directly from values the caller has already resolved, bypassing the
   * providers. Each argument position maps to the same position in the repository constructor, so
   * a reorder on one side must be made on the other.
   */
  public static BridgeLoginProfileRepositoryImpl newInstance(AppsflyerWrapper appsflyer,
      AppStore appStore, LocalRepository localRepository,
      SolaceConnectionManager2 verifySolaceConnectionDataInteractor,
      PushSettingsSyncGuard updatePushSettingsIfChangedInteractor,
      ProfileRepository profileRepository) {
    return new BridgeLoginProfileRepositoryImpl(appsflyer, appStore, localRepository, verifySolaceConnectionDataInteractor, updatePushSettingsIfChangedInteractor, profileRepository);
  }
}
