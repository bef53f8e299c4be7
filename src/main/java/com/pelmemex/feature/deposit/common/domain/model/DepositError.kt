/*
 * Pairs optional error text with a Deposit.ErrorCode that, unlike the one in Deposit, cannot be
 * null.
 */
package com.pelmemex.feature.deposit.common.domain.model

data class DepositError(
    val message: String?,
    val errorMessageCode: Deposit.ErrorCode,
)
