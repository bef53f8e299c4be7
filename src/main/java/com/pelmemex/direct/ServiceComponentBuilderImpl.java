/*
 * Holds the Service for a new service component and creates that component under the singleton
 * component passed in at construction; service() must be called with a non-null Service before
 * build().
 */
package com.pelmemex.direct;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds a service component; its only parent is the singleton component.
 */
final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private Service service;

    ServiceComponentBuilderImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public DirectApplication_HiltComponents$ServiceC build() {
        // Without a prior service() call this throws an IllegalStateException that names Service,
        // so build() cannot create a component with no service.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new DaggerDirectApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service);
    }
}
