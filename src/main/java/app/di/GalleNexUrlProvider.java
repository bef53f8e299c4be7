/*
 * Resolves the GalleNex URL string through AppNetworkModule using the given Context, and rejects a
 * null result with Dagger's provides check.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class GalleNexUrlProvider implements Factory {
  public static String providesGalleNexUrl$Direct_4_67_1_prodGlobalRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesGalleNexUrl$Direct_4_67_1_prodGlobalRelease(context));
  }
}
