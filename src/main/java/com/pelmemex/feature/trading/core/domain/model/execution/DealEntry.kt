package com.pelmemex.feature.trading.core.domain.model.execution

/**
 * Execution deal entry direction.
 */
enum class DealEntry {
    /**
     * In, InOut and OutBuy take their event type from the deal action.
     */
    In,
    Out,
    InOut,
    OutBuy
}
