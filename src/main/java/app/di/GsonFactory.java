/*
 * Returns the Gson instance supplied by AppNetworkModule, rejecting a null result with
 * NullPointerException.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class GsonFactory implements Factory {
  public static Gson providesGson$Direct_4_67_1_prodGlobalRelease() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesGson$Direct_4_67_1_prodGlobalRelease());
  }
}
