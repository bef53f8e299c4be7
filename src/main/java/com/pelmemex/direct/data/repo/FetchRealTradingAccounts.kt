package com.pelmemex.direct.data.repo

import app.graphql.types.AccountKind

/**
 * Requests real accounts with balances included.
 */
private suspend fun DirectRepository.fetchRealTradingAccounts() =
    remote.tradingAccountWithStatus(includeBalance = true, AccountKind.real)
