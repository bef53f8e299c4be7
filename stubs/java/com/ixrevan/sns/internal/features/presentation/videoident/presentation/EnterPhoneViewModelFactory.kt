// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneFragment): makes the video-ident phone step's view model over the launch's container (the SDK's host).
package com.ixrevan.sns.internal.features.presentation.videoident.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ixrevan.sns.core.SNSMobileSDKActivity
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.extensions.CoreExtensionProvider
import com.ixrevan.sns.internal.features.domain.CountriesUseCase
import com.ixrevan.sns.internal.features.domain.SetApplicantPhoneUseCase

class EnterPhoneViewModelFactory(private val fragment: Fragment) : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val container = (fragment.requireActivity() as SNSMobileSDKActivity).container
        return EnterPhoneViewModel(CountriesUseCase(), SetApplicantPhoneUseCase(container), CommonRepository(container.commonDataSource),
            DynamicRepository(container.dataRepository, container.dynamicDataSource, container.l10nManager), handle, CoreExtensionProvider()) as T
    }
}
