/*
 * Creates the MRTD preview view model from the dependency container, passing along the
 * framework-provided SavedStateHandle. Unlike the photo preview factories, it holds no Document,
 * and everything the view model needs comes from the container when create runs.
 */
package com.ixrevan.sns.internal.presentation.screen.preview.photo.mrtd;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.DependencyContainer;
import com.ixrevan.sns.internal.domain.MrtdRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MrtdPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {

    @NotNull
    public final DependencyContainer dependencies;

    public MrtdPreviewViewModelFactory(@NotNull SavedStateRegistryOwner savedStateRegistryOwner, @NotNull DependencyContainer dependencyContainer, @Nullable Bundle bundle) {
        super(savedStateRegistryOwner, bundle);

        this.dependencies = dependencyContainer;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass, @NotNull SavedStateHandle savedStateHandle) {
        // A fresh MrtdRepository combining the MRTD and common data sources is built on each call.
        // The requested class is ignored, and the result is always an MrtdPreviewViewModel cast to
        // T.
        return (T) new MrtdPreviewViewModel(savedStateHandle, new MrtdRepository(this.dependencies.getMrtdDataSource(), this.dependencies.getCommonDataSource()), this.dependencies.getCommonDataSource(), this.dependencies.getDynamicDataSource());
    }
}
