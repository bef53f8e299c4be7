/*
 * Holds a close-account reason's key and optional free-text detail.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class CloseAccountReason(
    val detail: Optional<String>,
    val key: String,
)
