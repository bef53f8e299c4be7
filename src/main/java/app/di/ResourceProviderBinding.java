/*
 * Builds the ResourceProvider from the given Context through AppProvisionModule's shared instance.
 * A null result throws immediately instead of reaching a consumer.
 */
package app.di;

import android.content.Context;

import com.pelmemex.core.common.provider.ResourceProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class ResourceProviderBinding implements Factory {
  public static ResourceProvider provideResourceProvider$Direct_4_67_1_prodGlobalRelease(
      Context context) {
    return Preconditions.checkNotNullFromProvides(AppProvisionModule.INSTANCE.provideResourceProvider$Direct_4_67_1_prodGlobalRelease(context));
  }
}
