/*
 * A dependency container created per Hilt view model. It keeps the view model's SavedStateHandle
 * and its parents, and tells the Hilt factory which view model classes it can build. Only
 * WithdrawalMfaConfirmationViewModel is registered, through a provider created once per container
 * in initialize, and no assisted view models are offered.
 */
package com.pelmemex.direct;

import com.pelmemex.feature.withdrawal.presentation.viewmodel.WithdrawalMfaConfirmationViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.MapEntryChecks;
import unnamed.MapFactory;

final class DaggerDirectApplication_HiltComponents_SingletonC$ViewModelCImpl extends DirectApplication_HiltComponents$ViewModelC {
    private final DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerDirectApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;
    private final SavedStateHandle savedStateHandle;
    Provider<WithdrawalMfaConfirmationViewModel> withdrawalMfaConfirmationViewModelProvider;

    /**
     * The parameter named preferenceStore is the view model's SavedStateHandle. It is stored and
     * also passed to initialize, while the lifecycle is only passed on.
     */
    public DaggerDirectApplication_HiltComponents_SingletonC$ViewModelCImpl(DaggerDirectApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDirectApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle preferenceStore, ViewModelLifecycle lifecycle) {
        this.viewModelCImpl = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.savedStateHandle = preferenceStore;
        initialize(preferenceStore, lifecycle);
    }

    /**
     * A static accessor for code holding this container, which cannot read the private field
     * directly.
     */
    public static SavedStateHandle getSavedStateHandle(DaggerDirectApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl) {
        return viewModelCImpl.savedStateHandle;
    }

    private void initialize(SavedStateHandle preferenceStore, ViewModelLifecycle lifecycle) {
        this.withdrawalMfaConfirmationViewModelProvider = new WithdrawalMfaViewModelFactory(this.singletonCImpl, this.viewModelCImpl);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return MapFactory.emptyMap;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        Object[] entries = new Object[]{"com.pelmemex.feature.withdrawal.presentation.viewmodel.WithdrawalMfaConfirmationViewModel", this.withdrawalMfaConfirmationViewModelProvider};
        MapEntryChecks.checkEntryNotNull("com.pelmemex.feature.withdrawal.presentation.viewmodel.WithdrawalMfaConfirmationViewModel", this.withdrawalMfaConfirmationViewModelProvider);
        // The single class-name key here must match the entry in ActivityCImpl.getViewModelKeys.
        // The map is rebuilt on each call, while the provider inside it is the one created in
        // initialize.
        return LazyClassKeyMap.of(MapFactory.createMap(1, entries, null));
    }
}
