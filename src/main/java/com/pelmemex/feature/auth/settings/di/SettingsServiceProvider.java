/*
 * Supplies SettingsService by passing Retrofit to SettingsModule.Providers rather than a Companion
 * object, with Dagger's provides check throwing if the module returns null.
 */
package com.pelmemex.feature.auth.settings.di;

import dagger.internal.Preconditions;

import com.pelmemex.feature.auth.settings.data.api.SettingsService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class SettingsServiceProvider implements Factory<SettingsService> {
    public static SettingsService providesSettingsService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.Providers.providesSettingsService(retrofit));
    }
}
