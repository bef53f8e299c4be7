// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (the preview and
// questionnaire factories): what the screens' view models do with a document, over the launch's applicant API.
package com.ixrevan.sns.internal.domain

import com.ixrevan.sns.internal.core.DependencyContainer
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantUploader
import java.io.File

/** Sends a document's photo. */
interface DocumentUseCase {
    suspend fun send(document: Document, photo: File)
}

class ViewModelDependencies(private val dependencies: DependencyContainer) : DocumentUseCase {
    /** The photo goes as the document set's document, from the country chosen. */
    override suspend fun send(document: Document, photo: File) {
        val api: ApplicantUploader = dependencies.applicantDataSource
        api.uploadFileSimple(
            document.type.value, photo, dependencies.dynamicDataSource.country, null, emptyMap(), document.type, null,
        )
    }
}

/** Sends a selfie, as any document's photo. */
class SelfieProcessor(dependencies: DependencyContainer) : DocumentUseCase by ViewModelDependencies(dependencies)
