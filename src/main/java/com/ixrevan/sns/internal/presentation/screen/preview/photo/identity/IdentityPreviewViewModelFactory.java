/*
 * Builds the identity-document preview view model for a single Document, with the same wiring as
 * the common photo preview factory. The stored document and dependency container are read only
 * when create runs. At that point, data sources, settings storage, the HTTP client and the API URL
 * are fetched from the container, and a bad-photo detector is built for this document. The feature
 * flag's value is sampled per create call, not once per factory.
 */
package com.ixrevan.sns.internal.presentation.screen.preview.photo.identity;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.DependencyContainer;
import com.ixrevan.sns.internal.core.data.model.Document;
import com.ixrevan.sns.internal.core.domain.DocumentSourceLoader;
import com.ixrevan.sns.internal.domain.ViewModelDependencies;
import com.ixrevan.sns.internal.ff.FeatureFlagManager;
import com.ixrevan.sns.internal.ml.badphotos.BadPhotoDetector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdentityPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {

    @NotNull
    public final Document document;
    @NotNull
    public final DependencyContainer dependencies;

    /**
     * The optional bundle becomes the saved-state defaults, so a restored or first-launch handle
     * can carry initial values into the view model.
     */
    public IdentityPreviewViewModelFactory(@NotNull Document document, @NotNull SavedStateRegistryOwner savedStateRegistryOwner, @NotNull DependencyContainer dependencyContainer, @Nullable Bundle bundle) {
        super(savedStateRegistryOwner, bundle);

        this.document = document;
        this.dependencies = dependencyContainer;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass, @NotNull SavedStateHandle savedStateHandle) {
        // The requested class and key are ignored, so this factory always yields
        // SNSPreviewIdentityDocumentViewModel cast to T. A new BadPhotoDetector, configured with
        // the document type, and a new DocumentSourceLoader are created for every view model
        // instance rather than shared.
        return (T) new SNSPreviewIdentityDocumentViewModel(this.document, savedStateHandle, new ViewModelDependencies(this.dependencies), this.dependencies.getCommonDataSource(), this.dependencies.getDynamicDataSource(), this.dependencies.getExtensionsDataSource(), this.dependencies.getSettingsStorage(), BadPhotoDetector.Companion.create(this.dependencies.getContext(), this.dependencies.getHttpClient(), this.dependencies.getApiSettings().getUrl(), FeatureFlagManager.INSTANCE.getBadPhotosFlag().getValue(), this.document.getType()), new DocumentSourceLoader(this.dependencies.getCommonDataSource(), this.dependencies.getDynamicDataSource()));
    }
}
