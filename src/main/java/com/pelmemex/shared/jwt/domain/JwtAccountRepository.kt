/*
 * Contract for refreshing a profile's accounts, storing and reading the chosen edge account, and
 * reading platform credentials once or as a stream.
 */
package com.pelmemex.shared.jwt.domain

import app.trading3.Account
import com.pelmemex.feature.accounts.jwt.data.model.PlatformCredentials
import com.pelmemex.core.domain.arch.Outcome
import kotlinx.coroutines.flow.Flow

interface JwtAccountRepository {
    /**
     * Failure comes back as an Exception inside Outcome, with Unit on success.
     */
    suspend fun updateJwtAccounts(profileUuid: String): Outcome<Unit, Exception>
    suspend fun updateEdgeAccount(edgeAccount: Account)
    suspend fun getLastSelectedEdgeAccount(): Account?
    suspend fun getPlatformCredentials(): PlatformCredentials?
    val platformCredentialsFlow: Flow<PlatformCredentials?>
}
