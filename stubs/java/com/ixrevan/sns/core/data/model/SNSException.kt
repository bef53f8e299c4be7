// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the SDK's failures, which its use cases hand their callers.
package com.ixrevan.sns.core.data.model

sealed class SNSException(message: String?, cause: Throwable?) : Exception(message, cause) {
    /** A failure that the SDK does not name otherwise. */
    class Unknown(cause: Throwable? = null) : SNSException(cause?.message, cause)
}
