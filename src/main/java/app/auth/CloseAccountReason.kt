/*
 * Pairs a required key with detail, which has no default and must be passed.
 */
package app.auth

import com.apollographql.apollo3.api.Optional

data class CloseAccountReason(
    val detail: Optional<String?>,
    val key: String
)
