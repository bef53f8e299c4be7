/*
 * Creates the selfie preview view model for one Document. The document and the dependency
 * container are captured at construction, and all collaborators are built inside create. A
 * SelfieProcessor that receives the whole container and a DocumentSourceLoader over the common and
 * dynamic data sources are made per view model, so no processing state is shared between view
 * model instances.
 */
package com.ixrevan.sns.internal.presentation.screen.preview.selfie;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.DependencyContainer;
import com.ixrevan.sns.internal.core.data.model.Document;
import com.ixrevan.sns.internal.core.domain.DocumentSourceLoader;
import com.ixrevan.sns.internal.domain.SelfieProcessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelfiePreviewViewModelFactory extends AbstractSavedStateViewModelFactory {
    @NotNull
    public final Document document;
    @NotNull
    public final DependencyContainer dependencies;

    public SelfiePreviewViewModelFactory(@NotNull Document document, @NotNull SavedStateRegistryOwner savedStateRegistryOwner, @NotNull DependencyContainer dependencyContainer, @Nullable Bundle bundle) {
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.dependencies = dependencyContainer;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass, @NotNull SavedStateHandle savedStateHandle) {
        // The processor is handed the entire container rather than individual services, so
        // whatever it needs is resolved from there.
        SelfieProcessor selfieProcessor = new SelfieProcessor(this.dependencies);
        // The model class and key are ignored, so the result is always a SelfiePreviewViewModel
        // cast to T, wired to the saved-state handle.
        return (T) new SelfiePreviewViewModel(this.document, savedStateHandle, this.dependencies.getCommonDataSource(), this.dependencies.getDynamicDataSource(), selfieProcessor, new DocumentSourceLoader(this.dependencies.getCommonDataSource(), this.dependencies.getDynamicDataSource()));
    }
}
