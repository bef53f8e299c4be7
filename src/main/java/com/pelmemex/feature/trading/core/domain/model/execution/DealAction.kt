/*
 * Lists the actions a deal can carry; ExecutionEvent maps only Buy and Sell to a bought or sold
 * type, all others to NONE.
 */
package com.pelmemex.feature.trading.core.domain.model.execution

/**
 * Execution deal action determining trade operation type.
 */
enum class DealAction {
    Buy,
    Sell,
    Balance,
    Credit,
    Charge,
    Correction,
    Bonus,
    Commission,
    CommissionDaily,
    CommissionMonthly,
    AgentDaily,
    AgentMonthly,
    InterestRate,
    BuyCanceled,
    SellCanceled,
    Dividend,
    DividendFranked,
    Tax,
    Agent,
    SoCompensation
}
