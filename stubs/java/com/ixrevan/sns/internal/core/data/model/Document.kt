// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (RemoteDocumentMapper builds its result, ApplicantStatusResolver reads it): one document of the applicant.
package com.ixrevan.sns.internal.core.data.model

data class Document(val type: DocumentType, val result: Result?) {
    /** Sent: the server holds a result for it (inferred). */
    val isSubmitted: Boolean get() = result != null

    data class Result(
        val details: Details?,
        val country: String?,
        val idDocType: String?,
        val imageIds: List<Int>?,
        val imageDetails: Map<Int, Details>?,
    ) {
        data class Details(
            val reviewAnswer: ReviewAnswerType?,
            val moderationComment: String?,
            val clientComment: String?,
            val rejectLabels: List<String>?,
        )
    }
}
