/*
 * Builds the AppUpdateService from the shared Retrofit instance through AppNetworkModule;
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package app.di;

import com.pelmemex.feature.app_update.data.service.AppUpdateService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class AppUpdateServiceFactory implements Factory {
  public static AppUpdateService providesAppUpdateService$Direct_4_67_1_prodGlobalRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesAppUpdateService$Direct_4_67_1_prodGlobalRelease(retrofit));
  }
}
