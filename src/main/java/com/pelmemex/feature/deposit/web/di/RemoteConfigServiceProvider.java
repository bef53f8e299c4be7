package com.pelmemex.feature.deposit.web.di;

import dagger.internal.Preconditions;

import com.pelmemex.feature.deposit.web.data.service.RemoteConfigService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class RemoteConfigServiceProvider implements Factory<RemoteConfigService> {
    /**
     * Builds RemoteConfigService from the shared Retrofit through WebDepositModule, then applies
     * the not-null check.
     */
    public static RemoteConfigService providesConfigService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(WebDepositModule.ConfigServiceProvider.providesConfigService(retrofit));
    }
}
