// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the fields of a log entry that LogParamsMapper turns into parameters.
package com.ixrevan.sns.internal.core.data.model

data class LogParams(
    val errorType: String? = null,
    val location: String? = null,
    val externalUserId: String? = null,
    val fileName: String? = null,
    val applicantId: String? = null,
    val message: String? = null,
    val kind: String? = null,
    val stacktrace: String? = null,
)
