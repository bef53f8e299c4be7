package com.pelmemex.feature.accounts.trading.shared.domain.model

/**
 * Represents whether an account is a real trading account or demo account.
 *
 * @param value Boolean indicating if the account is real (true) or demo (false)
 */
@JvmInline
value class IsRealAccount(val value: Boolean)
