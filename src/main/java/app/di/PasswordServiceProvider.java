/*
 * Creates the PasswordService from the Retrofit instance passed in by delegating to
 * AppNetworkModule, and throws NullPointerException if the module returns null.
 */
package app.di;

import com.pelmemex.password.data.service.PasswordService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class PasswordServiceProvider implements Factory {
  public static PasswordService providesPasswordService$Direct_4_67_1_prodGlobalRelease(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesPasswordService$Direct_4_67_1_prodGlobalRelease(retrofit));
  }
}
