/*
 * Builds DirectRepository objects from thirteen Providers. They cover the application context,
 * resources, the remote and local repositories, Solace connection, repository and cache sources,
 * crash reporting, Gson, the build type and the profile, wallet and transaction repositories. The
 * constructor only stores the providers. Each get() resolves every provider once and passes the
 * values to newInstance, which calls DirectRepository's constructor in the same order. No instance
 * is cached in this class, so each get() builds a new DirectRepository with freshly resolved
 * dependencies.
 */
package com.pelmemex.direct.data.repo;

import android.content.Context;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.direct.data.local.LocalRepository;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.profile.domain.repositories.TransactionsRepository;
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository;
import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource;
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.orientation.SolaceConnectionController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DirectRepository_Factory implements Factory<DirectRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the RemoteRepo that DirectRepository receives. That repository is obtained only when
   * get() runs, not when this factory is built.
   */
  private final Provider<RemoteRepo> remoteProvider;

  private final Provider<LocalRepository> localProvider;

  private final Provider<SolaceConnectionController> solaceConnectionFlowManagerProvider;

  private final Provider<SolaceRepository> solaceRepositoryProvider;

  private final Provider<SolaceCacheDataSource> solaceCacheDataSourceProvider;

  private final Provider<CrashlyticsProvider> firebaseCrashlyticsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BuildTypeProvider> buildTypeProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<WalletsRepository> walletsRepositoryProvider;

  private final Provider<TransactionsRepository> transactionsRepositoryProvider;

  /**
   * Stores the thirteen providers without resolving them. Every field has a distinct type, so
   * assigning a provider to the wrong field fails to compile rather than wiring silently.
   */
  public DirectRepository_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider, Provider<RemoteRepo> remoteProvider,
      Provider<LocalRepository> localProvider,
      Provider<SolaceConnectionController> solaceConnectionFlowManagerProvider,
      Provider<SolaceRepository> solaceRepositoryProvider,
      Provider<SolaceCacheDataSource> solaceCacheDataSourceProvider,
      Provider<CrashlyticsProvider> firebaseCrashlyticsProvider, Provider<Gson> gsonProvider,
      Provider<BuildTypeProvider> buildTypeProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<WalletsRepository> walletsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.solaceConnectionFlowManagerProvider = solaceConnectionFlowManagerProvider;
    this.solaceRepositoryProvider = solaceRepositoryProvider;
    this.solaceCacheDataSourceProvider = solaceCacheDataSourceProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.gsonProvider = gsonProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.walletsRepositoryProvider = walletsRepositoryProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public DirectRepository get() {
    // Calls each provider's get() exactly once per call, left to right, and passes the results
    // straight to newInstance. An exception from any provider stops the call before
    // DirectRepository is constructed, and providers after it are not touched. Null results are
    // passed on unchecked.
    return newInstance(contextProvider.get(), resourceProvider.get(), remoteProvider.get(), localProvider.get(), solaceConnectionFlowManagerProvider.get(), solaceRepositoryProvider.get(), solaceCacheDataSourceProvider.get(), firebaseCrashlyticsProvider.get(), gsonProvider.get(), buildTypeProvider.get(), profileRepositoryProvider.get(), walletsRepositoryProvider.get(), transactionsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor: it takes the same thirteen providers in the same order
   * and stores them unresolved.
   */
  public static DirectRepository_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider, Provider<RemoteRepo> remoteProvider,
      Provider<LocalRepository> localProvider,
      Provider<SolaceConnectionController> solaceConnectionFlowManagerProvider,
      Provider<SolaceRepository> solaceRepositoryProvider,
      Provider<SolaceCacheDataSource> solaceCacheDataSourceProvider,
      Provider<CrashlyticsProvider> firebaseCrashlyticsProvider, Provider<Gson> gsonProvider,
      Provider<BuildTypeProvider> buildTypeProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<WalletsRepository> walletsRepositoryProvider,
      Provider<TransactionsRepository> transactionsRepositoryProvider) {
    return new DirectRepository_Factory(contextProvider, resourceProvider, remoteProvider, localProvider, solaceConnectionFlowManagerProvider, solaceRepositoryProvider, solaceCacheDataSourceProvider, firebaseCrashlyticsProvider, gsonProvider, buildTypeProvider, profileRepositoryProvider, walletsRepositoryProvider, transactionsRepositoryProvider);
  }

  /**
   * Builds DirectRepository from values the caller has already resolved, without going through any
   * provider. The thirteen arguments are passed one-to-one by position to the constructor, so a
   * change to either parameter list must be mirrored in the other and in get().
   */
  public static DirectRepository newInstance(Context context, ResourceProvider resourceProvider,
      RemoteRepo remote, LocalRepository local,
      SolaceConnectionController solaceConnectionFlowManager, SolaceRepository solaceRepository,
      SolaceCacheDataSource solaceCacheDataSource, CrashlyticsProvider firebaseCrashlytics,
      Gson gson, BuildTypeProvider buildTypeProvider, ProfileRepository profileRepository,
      WalletsRepository walletsRepository, TransactionsRepository transactionsRepository) {
    return new DirectRepository(context, resourceProvider, remote, local, solaceConnectionFlowManager, solaceRepository, solaceCacheDataSource, firebaseCrashlytics, gson, buildTypeProvider, profileRepository, walletsRepository, transactionsRepository);
  }
}
