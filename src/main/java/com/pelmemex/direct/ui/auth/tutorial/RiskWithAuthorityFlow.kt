package com.pelmemex.direct.ui.auth.tutorial

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.info.domain.model.RiskWithAuthority
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a Flow that transforms a Flow<Either<Failure, RiskWithAuthority>>
 * into a Flow<RiskWithAuthority> by filtering out failures and mapping the rest to their authority value.
 *
 * @param flow The original Flow containing Either types.
 */
class RiskWithAuthorityFlow(
    private val flow: Flow<Either<Failure, RiskWithAuthority>>
) : Flow<RiskWithAuthority> {

    /**
     * A fresh collector wraps the downstream on each collection, so every collector gets its own
     * upstream collection and sees only Right values.
     */
    override suspend fun collect(collector: FlowCollector<RiskWithAuthority>) {
        flow.collect(RiskWithAuthorityCollector(collector))
    }
}
