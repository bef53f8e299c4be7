/*
 * Pipes the view model's instrument loader for the account's login into the given collector.
 * emitAll collects that whole flow, so invoke suspends until the loader completes.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class LoginFlowCollector(private val viewModel: QuotesViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, it: AccountId) {
        collector.emitAll(viewModel.getInstrumentsLoader(it.login))
    }
}
