/*
 * Caches the account's TP accounts in local storage, then hands its credentials to
 * cacheTPCredentials.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.feature.accounts.jwt.domain.model.JwtAccount

internal suspend fun DirectRepository.cacheJwtAccount(account: JwtAccount) {
    local.cacheTPAccounts(account.accounts)
    cacheTPCredentials(account.credentials)
}
