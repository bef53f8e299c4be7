package com.pelmemex.direct.data.repo

import app.graphql.types.AccountKind

/**
 * Same request as the real variant, but for demo accounts.
 */
private suspend fun DirectRepository.fetchDemoTradingAccounts() =
    remote.tradingAccountWithStatus(includeBalance = true, AccountKind.demo)
