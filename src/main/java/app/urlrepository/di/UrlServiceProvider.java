/*
 * Dagger factory helper that builds UrlService from the given Retrofit through UrlRepositoryModule
 * and rejects a null result.
 */
package app.urlrepository.di;

import dagger.internal.Preconditions;

import com.pelmemex.core.urlrepository.data.UrlService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class UrlServiceProvider implements Factory<UrlService> {
  public static UrlService provideUrlsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UrlRepositoryModule.INSTANCE.provideUrlsService(retrofit));
  }
}
