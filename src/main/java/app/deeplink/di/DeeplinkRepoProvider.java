/*
 * Static factory that gets the deeplink repository from DeeplinkModule.INSTANCE by wrapping the
 * given data source, rejecting a null result.
 */
package app.deeplink.di;

import dagger.internal.Preconditions;

import com.pelmemex.feature.deeplink.data.datasource.DeeplinkDataSource;
import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo;

import dagger.internal.Factory;

public abstract class DeeplinkRepoProvider implements Factory {
    public static DeeplinkRepo provideDeeplinkRepo(DeeplinkDataSource deeplinkDataSource) {
        return Preconditions.checkNotNullFromProvides(DeeplinkModule.INSTANCE.provideDeeplinkRepo(deeplinkDataSource));
    }
}
