/*
 * Looks up the Firebase app id string from an Android Context through AppNetworkModule, rejecting
 * a null result with NullPointerException.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class FirebaseAppIdFactory implements Factory {
  public static String providesFirebaseAppId$Direct_4_67_1_prodGlobalRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesFirebaseAppId$Direct_4_67_1_prodGlobalRelease(context));
  }
}
