/*
 * Static entry that asks the module to build FirebaseWrapperImpl from the AppStore and context,
 * passed in that order. It rejects a null result via checkNotNullFromProvides.
 */
package app.di.datastore;

import dagger.internal.Preconditions;

import android.content.Context;

import app.tracking.FirebaseWrapperImpl;

import com.pelmemex.core.domain.AppStore;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public abstract class FirebaseModule_ProvideFirebaseWrapperImplFactory implements Factory {
  public static FirebaseWrapperImpl provideFirebaseWrapperImpl$Direct_4_67_1_prodGlobalRelease(FirebaseModule module, AppStore appStore,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseWrapperImpl$Direct_4_67_1_prodGlobalRelease(appStore, context));
  }
}
