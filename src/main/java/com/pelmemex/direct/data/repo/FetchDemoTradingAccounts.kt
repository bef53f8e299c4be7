/*
 * Fetches demo-kind trading accounts with status from the remote source, with retry enabled.
 */
package com.pelmemex.direct.data.repo

import app.graphql.types.AccountKind

internal suspend fun DirectRepository.fetchDemoTradingAccounts() =
    remote.tradingAccountWithStatus(retry = true, AccountKind.demo)
