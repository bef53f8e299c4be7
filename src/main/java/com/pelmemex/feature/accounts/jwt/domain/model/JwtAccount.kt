/*
 * Groups a user's accounts with their connection parameters, the user name and a bot URL that may
 * be null.
 */
package com.pelmemex.feature.accounts.jwt.domain.model

import app.timer.ConnectionParams
import app.trading3.Account

data class JwtAccount(
    val accounts: List<Account>,
    val credentials: ConnectionParams,
    val userName: String,
    val botURL: String?,
)
