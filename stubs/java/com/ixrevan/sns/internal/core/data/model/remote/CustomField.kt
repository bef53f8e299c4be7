// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a custom field of the applicant, as sent and received (ResponseMappersKt reads its name, the submit use case its key).
package com.ixrevan.sns.internal.core.data.model.remote

data class CustomField(val name: String, val value: String) {
    val key: String get() = name
}
