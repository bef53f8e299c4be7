package app.deeplink

import com.pelmemex.feature.deeplink.domain.model.AffiseDeeplinkParameters
import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo
import javax.inject.Inject

/**
 * The Affise parameters cached from the last Affise deep link, or null.
 */
class ProvideAffiseParamsUseCase @Inject constructor(
    private val deeplinkRepo: DeeplinkRepo,
) {
    suspend operator fun invoke(): AffiseDeeplinkParameters? = deeplinkRepo.getAffiseParameters()
}
