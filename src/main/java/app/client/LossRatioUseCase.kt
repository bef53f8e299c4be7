/*
 * Turns the partnership cache's flow into a flow of one loss ratio, chosen by regulatory
 * authority.
 */
package app.client

import com.pelmemex.direct.core.toCommonEither
import com.pelmemex.direct.temp_base.data.model.CacheStrategy
import com.pelmemex.feature.profile.domain.models.Authority
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class LossRatioUseCase @Inject constructor(
    private val constantsSource: PriorityPartnershipCache,
) {

    /**
     * Each cache emission is mapped inside its result wrapper and then converted with
     * `toCommonEither`.
     */
    operator fun invoke(authority: Authority) =
        constantsSource.asFlow(CacheStrategy.Update).map { result ->
            result.map {
                when (authority) {
                    Authority.Fca -> it.fcaLossRatio
                    Authority.Cysec -> it.cysecLossRatio
                    Authority.Gm -> it.gmLossRatio
                    else -> it.gmLossRatio
                }
            }.toCommonEither()
        }

}
