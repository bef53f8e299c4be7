/*
 * Creates the CalendarApi from the shared Retrofit instance via AppNetworkModule, failing with
 * NullPointerException if the module returns null.
 */
package app.di;

import com.pelmemex.direct.data.repo.CalendarApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class CalendarApiFactory implements Factory {
  public static CalendarApi providesCalendarApi$Direct_4_67_1_prodGlobalRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.providesCalendarApi$Direct_4_67_1_prodGlobalRelease(retrofit));
  }
}
