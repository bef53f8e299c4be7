/*
 * Turns the active execution-event stream into a stream of PositionData for buy and sell
 * executions only. invoke wraps the source in two hand-written Flow layers that together act as a
 * filter followed by a mapNotNull. ExecutionPairFlow passes a pair on only when the resolved event
 * type is BOUGHT or SOLD. PositionDataFlow then looks up the account by id and emits the mapped
 * PositionData, dropping pairs whose account is not found. The nested collectors hold the use case
 * so they can reach its private dependencies.
 */
package app.trading

import account.usecase.AccountByLoginUseCase
import account.usecase.ActiveExecutionFlow
import app.position.toPositionData
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.feature.trading.core.domain.model.PositionData
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionEvent
import com.pelmemex.feature.trading.core.domain.model.execution.ExecutionSymbol
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionDataFlowUseCase @Inject constructor(
    private val executionEventSource: ActiveExecutionFlow,
    private val eventTypeResolver: EventTypeResolver,
    private val positionProvider: AccountByLoginUseCase
) {

    /**
     * Each invoke builds a fresh chain around a single executionEventSource() call. Nothing runs
     * until the returned flow is collected.
     */
    operator fun invoke(): Flow<PositionData> {
        return PositionDataFlow(
            ExecutionPairFlow(
                executionEventSource(),
                this
            ),
            this
        )
    }

    private class ExecutionPairFlow(
        private val flow: Flow<Pair<AccountId, ExecutionSymbol>>,
        private val useCase: PositionDataFlowUseCase
    ) : Flow<Pair<AccountId, ExecutionSymbol>> {

        override suspend fun collect(collector: FlowCollector<Pair<AccountId, ExecutionSymbol>>) {
            // Every upstream pair goes through the filter collector before it can reach the
            // downstream collector.
            flow.collect(ExecutionBuySellFilter(collector, useCase))
        }

        private class ExecutionBuySellFilter(
            private val collector: FlowCollector<Pair<AccountId, ExecutionSymbol>>,
            private val useCase: PositionDataFlowUseCase
        ) : FlowCollector<Pair<AccountId, ExecutionSymbol>> {

            override suspend fun emit(value: Pair<AccountId, ExecutionSymbol>) {
                val accountId = value.first
                val executionSymbol = value.second
                // The type comes from the resolver, which gets both the event and the account id.
                // Any resolved type other than BOUGHT or SOLD is dropped without any signal.
                val calculatedEventType = useCase.eventTypeResolver(
                    executionSymbol.event, accountId
                )
                if (calculatedEventType == ExecutionEvent.Type.BOUGHT
                    || calculatedEventType == ExecutionEvent.Type.SOLD) {
                    collector.emit(value)
                }
            }
        }
    }

    private class PositionDataFlow(
        private val pairFlow: Flow<Pair<AccountId, ExecutionSymbol>>,
        private val useCase: PositionDataFlowUseCase
    ) : Flow<PositionData> {

        override suspend fun collect(collector: FlowCollector<PositionData>) {
            pairFlow.collect(PositionDataMapper(collector, useCase))
        }

        private class PositionDataMapper(
            private val collector: FlowCollector<PositionData>,
            private val useCase: PositionDataFlowUseCase
        ) : FlowCollector<Pair<AccountId, ExecutionSymbol>> {

            override suspend fun emit(value: Pair<AccountId, ExecutionSymbol>) {
                val accountId = value.first
                val executionSymbol = value.second
                // The account lookup runs once per passing event and suspends the upstream until
                // it returns.
                val position = useCase.positionProvider(accountId)
                val positionData = position?.let { account ->
                    toPositionData(executionSymbol, account)
                }
                val includedPositionData = positionData
                // Pairs with no account produce nothing, so downstream never receives null.
                if (includedPositionData != null) {
                    collector.emit(includedPositionData)
                }
            }
        }
    }
}
