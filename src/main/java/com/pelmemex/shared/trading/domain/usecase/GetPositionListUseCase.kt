/*
 * Returns the current account's positions without prices or a flow. It gives either the single
 * position with a given id wrapped in a list, or all positions for an instrument name.
 */
package com.pelmemex.shared.trading.domain.usecase

import account.usecase.CurrentAccountUseCase as AccountProvider
import com.pelmemex.feature.trading.platform.domain.repository.TradeRepository
import javax.inject.Inject
import com.pelmemex.feature.trading.core.domain.model.trades_list.Position

class GetPositionListUseCase
    @Inject
    internal constructor(
        private val accountProvider: AccountProvider,
        private val tradeRepository: TradeRepository,
    ) {
        // These have the same shape as GetPositionDataListUseCase's Params but are separate types,
        // so the two cannot be passed to each other's use case.
        sealed interface Params {
            data class ByInstrument(
                val instrumentName: String,
            ) : Params

            data class ByPositionId(
                val positionId: Long,
            ) : Params
        }

        // Null means there is no account or no position with that id. For ByInstrument, the
        // repository's result is returned as is.
        operator fun invoke(params: Params): List<Position>? {
            val account = accountProvider.invoke() ?: return null
            return when (params) {
                is Params.ByPositionId ->
                    tradeRepository.getPositionById(account.id, params.positionId)?.let { listOf(it) }

                is Params.ByInstrument ->
                    tradeRepository.getPositionListByInstrument(account.id, params.instrumentName)
            }
        }
    }
