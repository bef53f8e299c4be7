/*
 * Builds SNSVideoSelfieViewModel from two extras read straight from the constructor bundle. Each
 * create call makes a fresh GetPersonalInfoUseCase and QuestionContentKt over the dependency
 * container, which also supplies preferences and the localization manager. The requested key and
 * class do not change what is built.
 */
package com.ixrevan.sns.internal.camera.video.presentation;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.DependencyContainer;
import com.ixrevan.sns.internal.core.domain.GetPersonalInfoUseCase;
import com.ixrevan.sns.internal.core.domain.QuestionContentKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoSelfieViewModelFactory extends AbstractSavedStateViewModelFactory {
    @NotNull
    public final DependencyContainer dependencies;
    /**
     * Kept in addition to passing the bundle to the superclass because create reads the extras
     * from this original bundle, not from the saved-state handle.
     */
    @Nullable
    public final Bundle args;

    public VideoSelfieViewModelFactory(@NotNull SavedStateRegistryOwner savedStateRegistryOwner, @NotNull DependencyContainer dependencyContainer, @Nullable Bundle bundle) {
        super(savedStateRegistryOwner, bundle);
        this.dependencies = dependencyContainer;
        this.args = bundle;
    }

    @Override  // androidx.lifecycle.AbstractSavedStateViewModelFactory
    @NotNull
    public <T extends ViewModel> T create(@NotNull String str, @NotNull Class<T> cls, @NotNull SavedStateHandle savedStateHandle) {
        Bundle bundle = this.args;
        // With no bundle, or no such key, the doc-set type and the type each reach the view model
        // as null.
        String idDocSetType = bundle != null ? bundle.getString("EXTRA_ID_DOC_SET_TYPE") : null;
        Bundle typeBundle = this.args;
        // The use case and QuestionContentKt share the same container instance, so both see the
        // same dependencies as the view model's preferences and localization manager.
        return (T) new SNSVideoSelfieViewModel(new GetPersonalInfoUseCase(this.dependencies), new QuestionContentKt(this.dependencies), idDocSetType, typeBundle != null ? typeBundle.getString("EXTRA_TYPE") : null, this.dependencies.getPreferences(), this.dependencies.getL10nManager());
    }
}
