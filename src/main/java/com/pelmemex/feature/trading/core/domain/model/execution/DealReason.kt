package com.pelmemex.feature.trading.core.domain.model.execution

/**
 * Execution deal reason indicating what triggered the execution.
 */
enum class DealReason {
    Client,
    Expert,
    Dealer,
    SL,
    TP,
    SO,
    Rollover,
    ExternalClient,
    VMargin,
    Gateway,
    Signal,
    Settlement,
    Transfer,
    Sync,
    ExternalService,
    Migration,
    Mobile,
    Web,
    Split
}
