/*
 * Builds the questionnaire view model. The same optional bundle plays two roles: it provides the
 * saved-state defaults passed to the superclass, and it is the source of three parcelable
 * arguments read in create. In create, repository, mapper, loaders and data sources are assembled
 * from the dependency container. The arguments are then pulled from the bundle, and everything is
 * passed to the QuestionnaireViewModel constructor.
 */
package com.ixrevan.sns.internal.presentation.screen.questionnary.model;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.DependencyContainer;
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantDataSource;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantRequest;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantResult;
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource;
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource;
import com.ixrevan.sns.internal.core.domain.DocumentSourceLoader;
import com.ixrevan.sns.internal.core.presentation.form.model.CountriesData;
import com.ixrevan.sns.internal.domain.ApplicantIdsLoader;
import com.ixrevan.sns.internal.domain.QuestionnaireMapper;
import com.ixrevan.sns.internal.domain.QuestionnaireRepository;
import com.ixrevan.sns.internal.domain.ViewModelDependencies;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuestionnaireViewModelFactory extends AbstractSavedStateViewModelFactory {

    @NotNull
    public final DependencyContainer dependencies;
    /**
     * The same bundle given to the superclass is kept here. It is read again on each create call,
     * not just once.
     */
    @Nullable
    public final Bundle arguments;

    public QuestionnaireViewModelFactory(@NotNull SavedStateRegistryOwner savedStateRegistryOwner, @NotNull DependencyContainer dependencyContainer, @Nullable Bundle bundle) {
        super(savedStateRegistryOwner, bundle);

        this.dependencies = dependencyContainer;
        this.arguments = bundle;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull String key, @NotNull Class<T> modelClass, @NotNull SavedStateHandle savedStateHandle) {
        // The repository and the ViewModelDependencies wrapper receive the whole container. The
        // mapper takes no dependencies.
        QuestionnaireRepository questionnaireRepository = new QuestionnaireRepository(this.dependencies);
        QuestionnaireMapper questionnaireMapper = new QuestionnaireMapper();
        CommonDataSource commonDataSource = this.dependencies.getCommonDataSource();
        ApplicantDataSource applicantDataSource = this.dependencies.getApplicantDataSource();
        DynamicDataSource dynamicDataSource = this.dependencies.getDynamicDataSource();
        DocumentSourceLoader documentSourceLoader = new DocumentSourceLoader(this.dependencies.getCommonDataSource(), this.dependencies.getDynamicDataSource());
        ViewModelDependencies viewModelDependencies = new ViewModelDependencies(this.dependencies);
        // This loader pairs the common data source with the applicant data source, whereas the
        // DocumentSourceLoader above pairs common with dynamic.
        ApplicantIdsLoader applicantIdsLoader = new ApplicantIdsLoader(this.dependencies.getCommonDataSource(), this.dependencies.getApplicantDataSource());
        Bundle bundle = this.arguments;
        // The value is null when there is no bundle or no "QUESTIONNAIRE" entry. An entry of
        // another Parcelable type would fail at the cast with a ClassCastException.
        ApplicantResult applicantResult = bundle == null ? null : (ApplicantResult) bundle.getParcelable("QUESTIONNAIRE");
        Bundle bundle2 = this.arguments;
        // The summary is read from the "QUESTIONNAIRE_SUMMARY" key with the same null handling.
        // The view model therefore receives applicant result and request independently, and either
        // may be absent.
        ApplicantRequest applicantRequest = bundle2 == null ? null : (ApplicantRequest) bundle2.getParcelable("QUESTIONNAIRE_SUMMARY");
        Bundle bundle3 = this.arguments;
        // The countries data from "COUNTRIES_DATA" may likewise be null. The model class and key
        // are ignored, so the result is always a QuestionnaireViewModel cast to T.
        return (T) new QuestionnaireViewModel(savedStateHandle, questionnaireRepository, questionnaireMapper, viewModelDependencies, applicantIdsLoader, commonDataSource, applicantDataSource, dynamicDataSource, documentSourceLoader, applicantResult, applicantRequest, bundle3 == null ? null : (CountriesData) bundle3.getParcelable("COUNTRIES_DATA"));
    }
}
