package app.urlrepository.di;

import app.checks.NullChecks;

import com.pelmemex.core.urlrepository.data.UrlService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class UrlServiceProvider implements Factory<UrlService> {
  /**
   * Creates the UrlService proxy from the given Retrofit instance, then applies the non-null
   * check.
   */
  public static UrlService provideUrlsService(Retrofit retrofit) {
    return NullChecks.checkNotNullFromProvides(UrlRepositoryModule.INSTANCE.provideUrlsService(retrofit));
  }
}
