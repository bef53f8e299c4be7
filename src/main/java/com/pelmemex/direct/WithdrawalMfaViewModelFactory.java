package com.pelmemex.direct;

import com.pelmemex.feature.withdrawal.presentation.viewmodel.WithdrawalMfaConfirmationViewModel;
import com.pelmemex.shared.apptheme.apptheme.AppProvisionModule;
import com.pelmemex.shared.apptheme.apptheme.ConcreteAppThemeResolver;

import dagger.internal.Provider;

import unnamed.AppRouter;
import unnamed.MfaDisposableImpl;
import unnamed.MfaRepository;
import unnamed.MfaThemeProviderImpl;
import unnamed.MfaUseCaseImpl;
import unnamed.WithdrawalMfaB2CProcess;

/**
 * Builds a new WithdrawalMfaConfirmationViewModel on every get(), over the view-model component's
 * saved state and the root component's router, app store and context.
 */
final class WithdrawalMfaViewModelFactory implements Provider<WithdrawalMfaConfirmationViewModel> {
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

    WithdrawalMfaViewModelFactory(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public WithdrawalMfaConfirmationViewModel get() {
        // One B2C process (a stand-in: its SDK is not in the tree) loads the page, follows it and
        // confirms the code with the server over the app's signed-in client.
        WithdrawalMfaB2CProcess process = new WithdrawalMfaB2CProcess(singletonCImpl.provideMetroViewModelGraphProvider.get().mainOkHttpClient.getValue());
        return new WithdrawalMfaConfirmationViewModel(
                DaggerDirectApplication_HiltComponents_SingletonC$ViewModelCImpl.getSavedStateHandle(viewModelCImpl),
                new AppRouter(singletonCImpl.fxRouter()),
                new MfaDisposableImpl(),
                process,
                new MfaUseCaseImpl(new MfaRepository(process)),
                process,
                new MfaThemeProviderImpl(new ConcreteAppThemeResolver(new AppProvisionModule(singletonCImpl.appStore())), singletonCImpl.getApplicationContext()),
                // The graph holds no AnalyticsTracker yet (its analyticsManager is an empty
                // AnalyticsTracker4), so events go nowhere.
                event -> { });
    }
}
