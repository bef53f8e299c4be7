/*
 * Creates PelmemexConstantsApi from the shared Retrofit instance via AppNetworkModule, failing
 * with NullPointerException if the module returns null.
 */
package app.di;

import com.pelmemex.direct.data.repo.PelmemexConstantsApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class ConstantsApiFactory implements Factory {
  public static PelmemexConstantsApi providesPelmemexConstantsApi$Direct_4_67_1_prodGlobalRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesPelmemexConstantsApi$Direct_4_67_1_prodGlobalRelease(retrofit));
  }
}
