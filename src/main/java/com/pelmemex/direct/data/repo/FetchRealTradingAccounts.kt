/*
 * Fetches real-kind trading accounts with status from the remote source, with retry enabled.
 */
package com.pelmemex.direct.data.repo

import app.graphql.types.AccountKind

internal suspend fun DirectRepository.fetchRealTradingAccounts() =
    remote.tradingAccountWithStatus(retry = true, AccountKind.real)
