/*
 * Creates the PushSettingsService from the shared Retrofit instance through AppNetworkModule's
 * providePushSettingsApi method, failing with NullPointerException if it returns null.
 */
package app.di;

import com.pelmemex.feature.user.push.data.service.PushSettingsService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class PushSettingsServiceFactory implements Factory {
  public static PushSettingsService providePushSettingsApi$Direct_4_67_1_prodGlobalRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providePushSettingsApi$Direct_4_67_1_prodGlobalRelease(retrofit));
  }
}
