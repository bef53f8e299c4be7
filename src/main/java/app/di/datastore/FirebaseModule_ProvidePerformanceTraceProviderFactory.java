/*
 * Static entry for the PerformanceTraceProvider binding. Both the Firebase and no-op
 * implementations must already be built to call it, because the module only picks one of them from
 * BuildTypeProvider. checkNotNullFromProvides throws NullPointerException on a null return.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import app.performance.PerformanceTraceProviderImpl;
import app.performance2.NoOpPerformanceTraceProvider;

import com.pelmemex.core.common.provider.BuildTypeProvider;
import com.pelmemex.direct.core.performance.PerformanceTraceProvider;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public abstract class FirebaseModule_ProvidePerformanceTraceProviderFactory implements Factory {
  public static PerformanceTraceProvider providePerformanceTraceProvider$Direct_4_67_1_prodGlobalRelease(FirebaseModule module,
      BuildTypeProvider buildTypeProvider, PerformanceTraceProviderImpl firebasePerformanceTraceProvider,
      NoOpPerformanceTraceProvider stubPerformanceTraceProvider) {
    return Preconditions.checkNotNullFromProvides(module.providePerformanceTraceProvider$Direct_4_67_1_prodGlobalRelease(buildTypeProvider, firebasePerformanceTraceProvider, stubPerformanceTraceProvider));
  }
}
