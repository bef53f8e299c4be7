/*
 * Creates the verification view model from the dependency container. The bundle only seeds the
 * superclass's saved state.
 */
package com.ixrevan.sns.internal.presentation.screen.verification;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.DependencyContainer;
import com.ixrevan.sns.internal.core.domain.ConstantsCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerificationViewModelFactory extends AbstractSavedStateViewModelFactory {

    @NotNull
    public final DependencyContainer dependencies;

    public VerificationViewModelFactory(@NotNull SavedStateRegistryOwner savedStateRegistryOwner, @NotNull DependencyContainer dependencyContainer, @Nullable Bundle bundle) {
        super(savedStateRegistryOwner, bundle);

        this.dependencies = dependencyContainer;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass, @NotNull SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is not passed on, so this view model keeps no saved state through
        // the handle. A new ConstantsCache is built from the container for each instance, and the
        // requested class is ignored.
        return (T) new VerificationViewModel(this.dependencies.getCommonDataSource(), new ConstantsCache(this.dependencies), this.dependencies.getDynamicDataSource(), this.dependencies.getApplicantDataSource(), this.dependencies.getExtensionsDataSource());
    }
}
