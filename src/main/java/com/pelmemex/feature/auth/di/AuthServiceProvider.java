package com.pelmemex.feature.auth.di;

import dagger.internal.Preconditions;

import com.pelmemex.feature.auth.data.api.AuthService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class AuthServiceProvider implements Factory<AuthService> {
    /**
     * Builds AuthService from the shared Retrofit through AuthModule.Companion, then applies the
     * not-null check.
     */
    public static AuthService providesAuthService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providesAuthService(retrofit));
    }
}
