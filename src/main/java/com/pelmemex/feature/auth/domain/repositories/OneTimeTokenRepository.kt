/*
 * Suspending call that yields a one-time token or an Exception, wrapped in Outcome.
 */
package com.pelmemex.feature.auth.domain.repositories

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.auth.domain.models.OneTimeToken

interface OneTimeTokenRepository {
    suspend fun generateOneTimeToken(): Outcome<OneTimeToken, Exception>
}
