// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (the preview and
// questionnaire factories): what the screens' view models do with a document, through the SDK's upload use case.
package com.ixrevan.sns.internal.domain

import com.ixrevan.sns.internal.core.DependencyContainer
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.videoident.videoident.domain.UploadDocumentFileUseCase
import java.io.File

/** Sends a document's photo. */
interface DocumentUseCase {
    suspend fun send(document: Document, photo: File)
}

class ViewModelDependencies(private val dependencies: DependencyContainer) : DocumentUseCase {
    /** The photo goes as the document set's document (its country the use case's choice: no hint is given); a failed
     * upload is thrown. */
    override suspend fun send(document: Document, photo: File) {
        UploadDocumentFileUseCase(dependencies.commonDataSource, dependencies.applicantRepository, dependencies.dynamicDataSource)
            .execute(document.type, document.type.value, null, null, photo).getOrThrow()
    }
}

/** Sends a selfie, as any document's photo. */
class SelfieProcessor(dependencies: DependencyContainer) : DocumentUseCase by ViewModelDependencies(dependencies)
