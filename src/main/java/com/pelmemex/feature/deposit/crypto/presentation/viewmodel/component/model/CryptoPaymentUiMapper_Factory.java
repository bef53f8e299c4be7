/*
 * Dagger factory for CryptoPaymentUiMapper: create wraps a ResourceProvider provider, and each get
 * resolves that provider and calls newInstance, so every call returns a new mapper with no caching
 * at this level.
 */
package com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model;

import com.pelmemex.core.common.provider.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CryptoPaymentUiMapper_Factory implements Factory<CryptoPaymentUiMapper> {
    private final Provider<ResourceProvider> resourceProvider;

    public CryptoPaymentUiMapper_Factory(Provider<ResourceProvider> resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override // javax.inject.Provider
    public CryptoPaymentUiMapper get() {
        return newInstance(this.resourceProvider.get());
    }

    public static CryptoPaymentUiMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
        return new CryptoPaymentUiMapper_Factory(resourceProvider);
    }

    /**
     * Used by get, and callable directly when a ResourceProvider is already at hand instead of a
     * Provider.
     */
    public static CryptoPaymentUiMapper newInstance(ResourceProvider resourceProvider) {
        return new CryptoPaymentUiMapper(resourceProvider);
    }
}
