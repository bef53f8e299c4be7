package com.pelmemex.direct.ui.auth.tutorial

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.temp_base.data.model.Failure
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a custom FlowCollector that collects values from a flow of type Flow<Either<Failure, String>>
 * and emits the awards value to the provided FlowCollector.
 *
 * @param collector The FlowCollector that will receive the emitted awards value.
 */
class AmountOfAwardsCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Either<Failure, String?>> {

    /**
     * A Left emits nothing, so the downstream StateFlow keeps its previous amount; a failure never
     * resets it to null.
     */
    override suspend fun emit(value: Either<Failure, String?>) {
        val awards = (value as? Either.Right)?.b
        awards?.let { collector.emit(it) }
    }
}
