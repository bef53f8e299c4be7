/*
 * Supplies LogoutService by passing the shared Retrofit to LogoutModule.Companion, then fails
 * through Dagger's provides check if that call returns null.
 */
package com.pelmemex.feature.auth.logout.di;

import dagger.internal.Preconditions;

import com.pelmemex.feature.auth.logout.data.servce.LogoutService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class LogoutServiceProvider implements Factory<LogoutService> {
    public static LogoutService provideLogoutService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(LogoutModule.Companion.provideLogoutService(retrofit));
    }
}
