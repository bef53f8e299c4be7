/*
 * Dagger factory helper that gets the DefaultUrlDataSource from UrlRepositoryModule, which hands
 * back the local data source as is, and throws if the module returns null.
 */
package app.urlrepository.di;

import dagger.internal.Preconditions;
import app.urls.LocalDefaultUrlDataSource;

import com.pelmemex.core.urlrepository.data.datasource.DefaultUrlDataSource;

import dagger.internal.Factory;

public abstract class DefaultUrlDataSourceProvider implements Factory<DefaultUrlDataSource> {
  public static DefaultUrlDataSource provideDefaultUrlDataSource(
      LocalDefaultUrlDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(UrlRepositoryModule.INSTANCE.provideDefaultUrlDataSource(dataSource));
  }
}
