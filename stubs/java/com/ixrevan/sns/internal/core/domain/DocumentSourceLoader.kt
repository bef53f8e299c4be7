// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (the preview and
// questionnaire factories): where a document's photo is found, as the preview takes it.
package com.ixrevan.sns.internal.core.domain

import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import java.io.File

/** The photo taken of a document (the preview's source). */
interface PreviewUseCase {
    suspend fun photoOf(document: Document): File?
}

class DocumentSourceLoader(commonDataSource: CommonDataSource, private val dynamicDataSource: DynamicDataSource) :
    PreviewUseCase {
    override suspend fun photoOf(document: Document): File? = dynamicDataSource.photos[document.type]
}
