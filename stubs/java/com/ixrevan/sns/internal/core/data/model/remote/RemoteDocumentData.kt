// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a document as the verification server describes it, with its review result and each image's.
package com.ixrevan.sns.internal.core.data.model.remote

import com.ixrevan.sns.internal.core.data.model.ReviewAnswerType
import kotlinx.serialization.Serializable

@Serializable
data class RemoteDocumentData(
    val country: String? = null,
    val idDocType: String? = null,
    val imageIds: List<Int>? = null,
    val reviewResult: FooterItem? = null,
    val imageReviewResults: Map<Int, FooterItem>? = null,
) {
    @Serializable
    data class FooterItem(
        val reviewAnswer: ReviewAnswerType? = null,
        val moderationComment: String? = null,
        val clientComment: String? = null,
        val rejectLabels: List<String>? = null,
    )
}
