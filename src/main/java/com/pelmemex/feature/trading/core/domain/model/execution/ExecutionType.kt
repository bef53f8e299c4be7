/*
 * Kinds of execution event; ExecutionSymbol.message picks non-MT5 text per kind.
 */
package com.pelmemex.feature.trading.core.domain.model.execution

enum class ExecutionType {
    Accepted,
    Filled,
    Replaced,
    Cancelled,
    Expired
}
