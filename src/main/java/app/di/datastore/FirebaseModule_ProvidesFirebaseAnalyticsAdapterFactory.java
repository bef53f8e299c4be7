/*
 * Static entry for the Firebase Analytics binding. It forwards the wrapper impl, Crashlytics
 * provider and AppStore in the module's parameter order, and throws NullPointerException via
 * checkNotNullFromProvides on a null result.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import app.tracking.FirebaseWrapperImpl;

import com.pelmemex.core.analytics.adapters.Analytics;
import com.pelmemex.core.common.provider.CrashlyticsProvider;
import com.pelmemex.core.domain.AppStore;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class FirebaseModule_ProvidesFirebaseAnalyticsAdapterFactory implements Factory {
  public static Analytics providesFirebaseAnalyticsAdapter(FirebaseModule module,
      FirebaseWrapperImpl firebaseWrapper, CrashlyticsProvider crashlyticsProvider,
      AppStore appStore) {
    return Preconditions.checkNotNullFromProvides(module.providesFirebaseAnalyticsAdapter(firebaseWrapper, crashlyticsProvider, appStore));
  }
}
