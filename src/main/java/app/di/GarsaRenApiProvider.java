/*
 * Creates the GarsaRenApi client from the Retrofit instance passed in by delegating to
 * AppNetworkModule, and throws NullPointerException if the module returns null.
 */
package app.di;

import com.pelmemex.direct.data.remote.GarsaRenApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class GarsaRenApiProvider implements Factory {
  public static GarsaRenApi providesGarsaRenApi$Direct_4_67_1_prodGlobalRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesGarsaRenApi$Direct_4_67_1_prodGlobalRelease(retrofit));
  }
}
