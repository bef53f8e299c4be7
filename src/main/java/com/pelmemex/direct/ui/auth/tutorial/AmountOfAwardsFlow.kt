package com.pelmemex.direct.ui.auth.tutorial

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.temp_base.data.model.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a Flow that transforms a Flow<Either<Failure, String>>
 * into a Flow<String?> by filtering out failures and mapping the rest to their awards value.
 *
 * @param flow The original Flow containing Either types.
 */
class AmountOfAwardsFlow(
    private val flow: Flow<Either<Failure, String?>>
) : Flow<String?> {

    /**
     * The output is String? to fit the nullable StateFlow, but the collector only passes through
     * strings taken from Right values.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(AmountOfAwardsCollector(collector))
    }
}
