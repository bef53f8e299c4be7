/*
 * Builds RemoteRepo objects from eighteen Providers. These cover the application context, two
 * ApolloClient instances, an OkHttpClient, a String url, session, file, crash-reporting and
 * build-type helpers, five API types, Gson, and the local, profile and wallet repositories. The
 * constructor stores the providers. Each get() resolves every one of them and passes the values to
 * newInstance, which calls RemoteRepo's constructor in the same positional order. Nothing is
 * cached here, so each get() returns a new RemoteRepo.
 */
package com.pelmemex.direct.data.repo;

import android.content.Context;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.direct.data.local.LocalRepository;
import com.pelmemex.direct.data.remote.GarsaRenApi;
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository;
import com.pelmemex.feature.profile.domain.repositories.WalletsRepository;
import com.pelmemex.shared.auth.SessionManager;
import com.google.gson.Gson;

import app.data.UriFileResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.apollographql.apollo3.ApolloClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.pelmemex.core.common.di.qualifiers.MainGraphql",
    "com.pelmemex.core.common.di.qualifiers.RetryGraphql",
    "javax.inject.Named"
})
@DaggerGenerated
public final class RemoteRepo_Factory implements Factory<RemoteRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  // First ApolloClient provider. It has the same type as retryClientProvider, so the compiler
  // cannot catch the two being swapped in any argument list below.
  private final Provider<ApolloClient> clientProvider;

  // Second ApolloClient provider. Inside this class it differs from clientProvider only by
  // position: fourth in every parameter list, after the main client.
  private final Provider<ApolloClient> retryClientProvider;

  private final Provider<OkHttpClient> okhttpProvider;

  // Plain String provider. Any String would compile in this slot, so only the binding the
  // component supplies for this position decides which url arrives.
  private final Provider<String> urlProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CalendarApi> calendarProvider;

  private final Provider<PaymentProviderApi> paymentProviderApiProvider;

  private final Provider<GarsaRenApi> garsaRenApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UriFileResolver> fileManagerProvider;

  private final Provider<CrashlyticsProvider> firebaseCrashlyticsProvider;

  private final Provider<GalleNexApi> galleNexProvider;

  private final Provider<PelmemexConstantsApi> pelmemexConstantsProvider;

  private final Provider<BuildTypeProvider> buildTypeProvider;

  private final Provider<LocalRepository> localProvider;

  private final Provider<WalletsRepository> walletsRepositoryProvider;

  // Stores the providers without resolving any of them. Every field except the two ApolloClient
  // ones has its own type, so those two are the only fields a misassignment would not reveal at
  // compile time.
  public RemoteRepo_Factory(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<ApolloClient> clientProvider,
      Provider<ApolloClient> retryClientProvider, Provider<OkHttpClient> okhttpProvider,
      Provider<String> urlProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CalendarApi> calendarProvider,
      Provider<PaymentProviderApi> paymentProviderApiProvider,
      Provider<GarsaRenApi> garsaRenApiProvider, Provider<Gson> gsonProvider,
      Provider<UriFileResolver> fileManagerProvider,
      Provider<CrashlyticsProvider> firebaseCrashlyticsProvider,
      Provider<GalleNexApi> galleNexProvider, Provider<PelmemexConstantsApi> pelmemexConstantsProvider,
      Provider<BuildTypeProvider> buildTypeProvider, Provider<LocalRepository> localProvider,
      Provider<WalletsRepository> walletsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.clientProvider = clientProvider;
    this.retryClientProvider = retryClientProvider;
    this.okhttpProvider = okhttpProvider;
    this.urlProvider = urlProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.calendarProvider = calendarProvider;
    this.paymentProviderApiProvider = paymentProviderApiProvider;
    this.garsaRenApiProvider = garsaRenApiProvider;
    this.gsonProvider = gsonProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.galleNexProvider = galleNexProvider;
    this.pelmemexConstantsProvider = pelmemexConstantsProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.localProvider = localProvider;
    this.walletsRepositoryProvider = walletsRepositoryProvider;
  }

  @Override
  public RemoteRepo get() {
    // Resolves all eighteen providers left to right on every call. A throwing provider aborts the
    // call before RemoteRepo is built, and later providers are not called. Null results reach the
    // constructor unchecked. The two ApolloClient values go third and fourth, matching client and
    // retryClient in newInstance.
    return newInstance(contextProvider.get(), profileRepositoryProvider.get(), clientProvider.get(), retryClientProvider.get(), okhttpProvider.get(), urlProvider.get(), sessionManagerProvider.get(), calendarProvider.get(), paymentProviderApiProvider.get(), garsaRenApiProvider.get(), gsonProvider.get(), fileManagerProvider.get(), firebaseCrashlyticsProvider.get(), galleNexProvider.get(), pelmemexConstantsProvider.get(), buildTypeProvider.get(), localProvider.get(), walletsRepositoryProvider.get());
  }

  // Static equivalent of the constructor. It uses the same parameter order, including
  // clientProvider before retryClientProvider, and stores the providers unresolved.
  public static RemoteRepo_Factory create(Provider<Context> contextProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<ApolloClient> clientProvider,
      Provider<ApolloClient> retryClientProvider, Provider<OkHttpClient> okhttpProvider,
      Provider<String> urlProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CalendarApi> calendarProvider,
      Provider<PaymentProviderApi> paymentProviderApiProvider,
      Provider<GarsaRenApi> garsaRenApiProvider, Provider<Gson> gsonProvider,
      Provider<UriFileResolver> fileManagerProvider,
      Provider<CrashlyticsProvider> firebaseCrashlyticsProvider,
      Provider<GalleNexApi> galleNexProvider, Provider<PelmemexConstantsApi> pelmemexConstantsProvider,
      Provider<BuildTypeProvider> buildTypeProvider, Provider<LocalRepository> localProvider,
      Provider<WalletsRepository> walletsRepositoryProvider) {
    return new RemoteRepo_Factory(contextProvider, profileRepositoryProvider, clientProvider, retryClientProvider, okhttpProvider, urlProvider, sessionManagerProvider, calendarProvider, paymentProviderApiProvider, garsaRenApiProvider, gsonProvider, fileManagerProvider, firebaseCrashlyticsProvider, galleNexProvider, pelmemexConstantsProvider, buildTypeProvider, localProvider, walletsRepositoryProvider);
  }

  // Builds RemoteRepo from values the caller has already resolved, bypassing the providers.
  // Arguments are passed strictly by position. Because client and retryClient share a type, a
  // reorder here, in get() or in the RemoteRepo constructor must be made in all three places at
  // once, or the clients are silently exchanged.
  public static RemoteRepo newInstance(Context context, ProfileRepository profileRepository,
      ApolloClient client, ApolloClient retryClient, OkHttpClient okhttp, String url,
      SessionManager sessionManager, CalendarApi calendar,
      PaymentProviderApi paymentProviderApi, GarsaRenApi garsaRenApi, Gson gson,
      UriFileResolver fileManager, CrashlyticsProvider firebaseCrashlytics, GalleNexApi galleNex,
      PelmemexConstantsApi pelmemexConstants, BuildTypeProvider buildTypeProvider,
      LocalRepository local, WalletsRepository walletsRepository) {
    return new RemoteRepo(context, profileRepository, client, retryClient, okhttp, url, sessionManager, calendar, paymentProviderApi, garsaRenApi, gson, fileManager, firebaseCrashlytics, galleNex, pelmemexConstants, buildTypeProvider, local, walletsRepository);
  }
}
