package com.pelmemex.feature.withdrawal.funds.impl.presentation.viewmodel

import unnamed.FundsAmountError
import unnamed.WithdrawParams
import unnamed.WithdrawalAccountInfo
import unnamed.WithdrawalData

/**
 * The funds step's state (unnamed.WithdrawalState and unnamed.WithdrawalViewState name other screens' classes): the
 * wallet's balance and currency, the typed amount and its error, the server's preview of that amount, the wallet's
 * order id and promotion, and the flags of the screen.
 */
data class WithdrawalState(
    val maxAmount: Double? = null,
    val currency: String? = null,
    val amountText: String = "",
    val amount: Double? = null,
    val amountError: FundsAmountError? = null,
    val preview: WithdrawalData? = null,
    val isLoading: Boolean = false,
    val isFailed: Boolean = false,
    val accountInfo: WithdrawalAccountInfo? = null,
    val continueRequested: Boolean = false,
    val isPromoVisible: Boolean = false,
    val submitted: Boolean = false,
) {
    companion object {
        /** A balance that the opener hands in is the starting maximum and currency; without one the summary loads it. */
        fun from(config: WithdrawParams) = WithdrawalState(maxAmount = config.balance?.amount, currency = config.balance?.currency)
    }
}

/** What the funds screen shows: loading, the error with its retry, or the amount form. */
interface WithdrawalViewState
