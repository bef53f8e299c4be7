package app.deeplink

import com.pelmemex.feature.deeplink.domain.model.RafinadDeeplinkParameters
import com.pelmemex.feature.deeplink.domain.repo.DeeplinkRepo
import javax.inject.Inject

/**
 * The Rafinad parameters cached from the last Rafinad deep link, or null.
 */
class ProvideRafinadParamsUseCase @Inject constructor(
    private val deeplinkRepo: DeeplinkRepo,
) {
    suspend operator fun invoke(): RafinadDeeplinkParameters? = deeplinkRepo.getRafinadParameters()
}
