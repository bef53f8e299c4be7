/*
 * Pairs the required reasons with removeData, which has no default and must always be passed.
 */
package app.auth

import com.apollographql.apollo3.api.Optional

data class CloseAccountInput(
        val reasons: List<CloseAccountReason>, 
        val removeData: Optional<Boolean?>
)
