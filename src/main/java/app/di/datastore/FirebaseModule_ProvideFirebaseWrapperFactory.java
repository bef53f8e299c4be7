/*
 * Static entry for the FirebaseWrapper binding. It hands the injected FirebaseWrapperImpl to the
 * module and throws NullPointerException via checkNotNullFromProvides if the result is null.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import app.tracking.FirebaseWrapperImpl;

import com.pelmemex.core.analytics.data.adapters.FirebaseWrapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class FirebaseModule_ProvideFirebaseWrapperFactory implements Factory {
  public static FirebaseWrapper provideFirebaseWrapper$Direct_4_67_1_prodGlobalRelease(FirebaseModule module,
      FirebaseWrapperImpl firebaseWrapperImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseWrapper$Direct_4_67_1_prodGlobalRelease(firebaseWrapperImpl));
  }
}
