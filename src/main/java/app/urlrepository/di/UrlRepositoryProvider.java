/*
 * Dagger factory helper that binds UrlRepository to UrlRepositoryImpl through UrlRepositoryModule
 * and throws if the module returns null.
 */
package app.urlrepository.di;

import dagger.internal.Preconditions;
import app.urlstorage.UrlRepositoryImpl;

import com.pelmemex.core.urlrepository.domain.UrlRepository;

import dagger.internal.Factory;

public abstract class UrlRepositoryProvider implements Factory<UrlRepository> {
  public static UrlRepository provideUrlsRepository(UrlRepositoryImpl urlRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(UrlRepositoryModule.INSTANCE.provideUrlsRepository(urlRepositoryImpl));
  }
}
