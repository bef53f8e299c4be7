/*
 * Updates the risk-disclosure notice and turns a successful result into true when it is non-null.
 * Failures pass through unchanged.
 */
package app.client

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.temp_base.data.model.Failure
import javax.inject.Inject

class RiskDisclosureUpdater @Inject constructor(
    private val directRepository: DirectRepository
) {

    suspend operator fun invoke(accepted: Boolean? = null): Either<Failure, Boolean> =
        directRepository.updateRiskDisclosureNotice(accepted).map { it.isNotNull() }

    private fun String?.isNotNull(): Boolean = null != this
}
