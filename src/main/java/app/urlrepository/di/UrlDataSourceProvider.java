/*
 * Dagger factory helper that binds UrlDataSource to the remote data source through
 * UrlRepositoryModule, throwing if the module returns null.
 */
package app.urlrepository.di;

import dagger.internal.Preconditions;
import app.urls.RemoteUrlDataSource;

import com.pelmemex.core.urlrepository.data.datasource.UrlDataSource;

import dagger.internal.Factory;

public abstract class UrlDataSourceProvider implements Factory<UrlDataSource> {
  public static UrlDataSource provideUrlsDataSource(RemoteUrlDataSource remoteUrlDataSource) {
    return Preconditions.checkNotNullFromProvides(UrlRepositoryModule.INSTANCE.provideUrlsDataSource(remoteUrlDataSource));
  }
}
