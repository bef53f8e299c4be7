/*
 * Enumerates deal kinds: trades, balance moves, credits, dividends, splits, corrections, fees,
 * bonuses, and Unknown.
 */
package com.pelmemex.feature.trading.core.domain.model.execution

/**
 * Execution deal type.
 */
enum class DealType {
    Buy,
    Sell,
    Deposit,
    Withdrawal,
    CreditIn,
    CreditOut,
    Reimbursement,
    PriceSubscription,
    Dividend,
    SplitClose,
    SplitOpen,
    Correction,
    ADRFee,
    Bonus,
    Unknown
}
