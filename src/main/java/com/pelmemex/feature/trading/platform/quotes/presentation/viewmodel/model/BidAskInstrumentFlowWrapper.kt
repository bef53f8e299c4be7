/*
 * Bundles a coroutine Job with a MutableSharedFlow of BidAskSymbol values so the two are kept
 * together as one value.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import app.bidask.BidAskSymbol
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

data class BidAskInstrumentFlowWrapper(
    val job: Job,
    val sharedFlow: MutableSharedFlow<BidAskSymbol>
)
