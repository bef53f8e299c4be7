/*
 * Asks the repository for the withdrawal variants available for a given volume, returning either a
 * Failure or the variants.
 */
package app.client

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.WithdrawalVariants
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.temp_base.data.model.Failure
import java.math.BigDecimal
import javax.inject.Inject

class WithdrawalVariantsUseCase @Inject constructor(private val repository: DirectRepository) {

    suspend operator fun invoke(volume: BigDecimal): Either<Failure, WithdrawalVariants> = repository.withdrawalVariants(volume)

}
