/*
 * Builds the selfie-photo SelfieViewModel from a saved-state handle. The document type and gallery
 * flag come from that handle, while preferences and the localization manager come from the shared
 * dependency container. Whatever key or class is requested, create returns a SelfieViewModel.
 */
package com.ixrevan.sns.internal.camera.photo.presentation.selfie;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.DependencyContainer;
import com.ixrevan.sns.internal.core.data.model.DocumentType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelfieViewModelFactory extends AbstractSavedStateViewModelFactory {
    @NotNull
    public final DependencyContainer dependencies;

    /**
     * The bundle becomes the default arguments of the saved-state handle, which is why create
     * reads its extras from the handle rather than keeping the bundle in a field.
     */
    public SelfieViewModelFactory(@NotNull SavedStateRegistryOwner savedStateRegistryOwner, @NotNull DependencyContainer dependencyContainer, @Nullable Bundle bundle) {
        super(savedStateRegistryOwner, bundle);
        this.dependencies = dependencyContainer;
    }

    @Override  // androidx.lifecycle.AbstractSavedStateViewModelFactory
    @NotNull
    public <T extends ViewModel> T create(@NotNull String str, @NotNull Class<T> cls, @NotNull SavedStateHandle savedStateHandle) {
        // The string stored under EXTRA_DOCUMENT_TYPE is passed to fromValue as is, null included
        // when the key is absent.
        DocumentType documentType = DocumentType.Companion.fromValue((String) savedStateHandle.get("EXTRA_DOCUMENT_TYPE"));
        Boolean bool;
        // A missing or null EXTRA_GALLERY_AVAILABLE counts as false, so the view model gets true
        // only when the flag was stored as true.
        return (T) new SelfieViewModel(documentType, this.dependencies.getPreferences(), this.dependencies.getL10nManager(), (bool = (Boolean) savedStateHandle.get("EXTRA_GALLERY_AVAILABLE")) != null ? bool.booleanValue() : false);
    }
}
