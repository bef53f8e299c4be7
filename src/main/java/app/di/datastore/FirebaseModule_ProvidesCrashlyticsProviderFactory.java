/*
 * Static entry for the CrashlyticsProvider binding. It forwards the build type provider and
 * session manager to the module, and checkNotNullFromProvides rejects a null result.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.shared.auth.SessionManager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class FirebaseModule_ProvidesCrashlyticsProviderFactory implements Factory {
  public static CrashlyticsProvider providesCrashlyticsProvider$Direct_4_67_1_prodGlobalRelease(FirebaseModule module,
      BuildTypeProvider buildTypeProvider, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesCrashlyticsProvider$Direct_4_67_1_prodGlobalRelease(buildTypeProvider, sessionManager));
  }
}
