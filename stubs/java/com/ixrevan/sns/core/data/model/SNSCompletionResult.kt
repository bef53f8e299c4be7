// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.data.model

sealed class SNSCompletionResult {
    object SuccessTermination : SNSCompletionResult()

    /** The stand-in's only answer: no verification service is available here. */
    object NotAvailable : SNSCompletionResult()
}
