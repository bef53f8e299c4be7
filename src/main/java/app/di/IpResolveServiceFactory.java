/*
 * Creates a RegistrationService from the shared Retrofit instance by calling AppNetworkModule's
 * providesIpResolveService method, failing with NullPointerException if it returns null.
 */
package app.di;

import com.pelmemex.feature.country.data.service.RegistrationService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class IpResolveServiceFactory implements Factory {
  public static RegistrationService providesIpResolveService$Direct_4_67_1_prodGlobalRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesIpResolveService$Direct_4_67_1_prodGlobalRelease(retrofit));
  }
}
