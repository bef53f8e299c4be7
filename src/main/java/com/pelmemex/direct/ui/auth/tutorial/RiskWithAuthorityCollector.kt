package com.pelmemex.direct.ui.auth.tutorial

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.info.domain.model.RiskWithAuthority
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a custom FlowCollector that collects values from a flow of type Flow<Either<Failure, RiskWithAuthority>>
 * and emits the RiskWithAuthority values to the provided FlowCollector.
 *
 * @param collector The FlowCollector that will receive the emitted RiskWithAuthority values.
 */
class RiskWithAuthorityCollector(
    private val collector: FlowCollector<RiskWithAuthority>
) : FlowCollector<Either<Failure, RiskWithAuthority>> {

    /**
     * A Left emits nothing here, so any failure handling must happen upstream, as the onEach in
     * TutorialViewModel does, before this collector runs.
     */
    override suspend fun emit(value: Either<Failure, RiskWithAuthority>) {
        val riskWithAuthority = (value as? Either.Right)?.b
        riskWithAuthority?.let { collector.emit(it) }
    }
}
