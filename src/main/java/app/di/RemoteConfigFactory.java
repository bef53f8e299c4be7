/*
 * Calls the non-static remote config provider on a FirebaseRemoteConfigModule object supplied by
 * the caller, forwarding the build type provider; the provides-check still guards the returned
 * wrapper against null.
 */
package app.di;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.feature.toggle.data.RemoteConfigWrapper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class RemoteConfigFactory implements Factory {
  public static RemoteConfigWrapper provideRemoteConfig$Direct_4_67_1_prodGlobalRelease(FirebaseRemoteConfigModule instance,
      BuildTypeProvider buildTypeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig$Direct_4_67_1_prodGlobalRelease(buildTypeProvider));
  }
}
