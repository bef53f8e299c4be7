/*
 * Supplies SignUpService by handing Retrofit to SignUpModule.Companion, and Dagger's provides
 * check turns a null result from the module into an exception.
 */
package com.pelmemex.feature.auth.signup.di;

import dagger.internal.Preconditions;

import com.pelmemex.feature.auth.signup.data.service.SignUpService;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class SignUpServiceProvider implements Factory<SignUpService> {
    public static SignUpService providesSignUpService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(SignUpModule.Companion.providesSignUpService(retrofit));
    }
}
