/*
 * Streams the award amount from the partnership cache, narrowing each emitted Either's success
 * value to amountOfAwards and converting it to the common Either.
 */
package app.client

import com.pelmemex.direct.core.toCommonEither
import com.pelmemex.direct.temp_base.data.model.CacheStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class AmountOfAwardsUseCase @Inject constructor(
    private val repository: PriorityPartnershipCache
) {
    operator fun invoke() =
        repository.asFlow(CacheStrategy.Update).map { it.map { it.amountOfAwards }.toCommonEither() }
}
