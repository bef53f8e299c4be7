/*
 * Creates the InAppNotificationService from the shared Retrofit instance through AppNetworkModule;
 * a null result from the module throws NullPointerException rather than being injected.
 */
package app.di;

import com.pelmemex.feature.accounts.in_app_notifications.data.api.InAppNotificationService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class InAppNotificationServiceFactory implements Factory {
  public static InAppNotificationService provideInAppNotificationService$Direct_4_67_1_prodGlobalRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideInAppNotificationService$Direct_4_67_1_prodGlobalRelease(retrofit));
  }
}
