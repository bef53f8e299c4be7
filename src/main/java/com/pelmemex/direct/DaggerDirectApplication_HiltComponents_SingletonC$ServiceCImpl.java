package com.pelmemex.direct;

import android.app.Service;

import com.pelmemex.direct.push.MyInstanceIDService;

/**
 * Service component. Its only parent is the singleton component, so services see no activity or
 * fragment bindings.
 */
final class DaggerDirectApplication_HiltComponents_SingletonC$ServiceCImpl extends DirectApplication_HiltComponents$ServiceC {
    private final DaggerDirectApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerDirectApplication_HiltComponents_SingletonC$ServiceCImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, Service service) {
        this.serviceCImpl = this;
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMyInstanceIDService(MyInstanceIDService myInstanceIDService) {
        injectMyInstanceIDService2(myInstanceIDService);
    }

    /**
     * All six fields come from the singleton graph. appCoroutineScope is the application-wide
     * scope, not one bound to this service's lifetime.
     */
    private MyInstanceIDService injectMyInstanceIDService2(MyInstanceIDService myInstanceIDService) {
        myInstanceIDService.appsflyerWrapper = this.singletonCImpl.provideAppsFlyerWrapper();
        // The service also forwards messages and tokens to Iterable, so its push manager is set too.
        myInstanceIDService.iterableSdk = this.singletonCImpl.provideMetroViewModelGraphProvider.get().iterablePushManager.getValue();
        myInstanceIDService.buildTypeProvider = this.singletonCImpl.buildTypeProvider();
        myInstanceIDService.priceAlertsPushAnalyticsManager = this.singletonCImpl.priceAlertsPushAnalyticsManager();
        myInstanceIDService.timeUntilMarketOpensUseCase = this.singletonCImpl.getTimeUntilMarketOpensUseCase();
        myInstanceIDService.appCoroutineScope = this.singletonCImpl.provideAppCoroutineScope();
        return myInstanceIDService;
    }
}
