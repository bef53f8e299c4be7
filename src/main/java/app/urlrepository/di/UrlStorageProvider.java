/*
 * Dagger factory helper that binds UrlStorage to the data-store implementation through
 * UrlRepositoryModule and throws on a null result.
 */
package app.urlrepository.di;

import dagger.internal.Preconditions;
import app.urlstorage.DataStoreUrlStorage;

import com.pelmemex.core.urlrepository.domain.UrlStorage;

import dagger.internal.Factory;

public abstract class UrlStorageProvider implements Factory<UrlStorage> {
  public static UrlStorage provideUrlStorage(DataStoreUrlStorage dataStoreUrlStorage) {
    return Preconditions.checkNotNullFromProvides(UrlRepositoryModule.INSTANCE.provideUrlStorage(dataStoreUrlStorage));
  }
}
