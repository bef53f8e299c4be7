/*
 * Creates the GalleNexApi client from the Retrofit instance passed in by delegating to
 * AppNetworkModule, and throws NullPointerException if the module returns null.
 */
package app.di;

import com.pelmemex.direct.data.repo.GalleNexApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class GalleNexApiProvider implements Factory {
  public static GalleNexApi providesGalleNexApi$Direct_4_67_1_prodGlobalRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesGalleNexApi$Direct_4_67_1_prodGlobalRelease(retrofit));
  }
}
