// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (VerificationViewModelFactory): the status screen's view model: the state that the tree's ApplicantStatusResolver
// gives for the launch's applicant and documents.
package com.ixrevan.sns.internal.presentation.screen.verification

import androidx.lifecycle.ViewModel
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.internal.core.data.model.ApplicantStatusResolver
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantUploader
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.data.source.extensions.ExtensionsDataSource
import com.ixrevan.sns.internal.core.domain.ConstantsCache

class VerificationViewModel(
    commonDataSource: CommonDataSource,
    constantsCache: ConstantsCache,
    dynamicDataSource: DynamicDataSource,
    applicantDataSource: ApplicantUploader,
    extensionsDataSource: ExtensionsDataSource,
) : ViewModel() {
    val state: SNSSDKState? =
        ApplicantStatusResolver.resolveApplicantState(dynamicDataSource.applicant(), dynamicDataSource.documentList())
}
