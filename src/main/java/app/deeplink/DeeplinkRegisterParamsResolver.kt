/*
 * Chooses which attribution parameters to attach to registration. It returns None when the profile
 * source gives a value, a referrer only when one exists and forceFlag is set, and otherwise the
 * first non-null result of the Affise provider and then the Rafinad provider. Providers are called
 * lazily, so a later one runs only when the earlier ones yield nothing.
 */
package app.deeplink

import com.pelmemex.feature.deeplink.domain.model.DeeplinkRegisterParams
import javax.inject.Inject

class DeeplinkRegisterParamsResolver @Inject constructor(
    private val referrerSource: GetPersonalInfoUseCase,
    private val affiseParamsSource: ProvideAffiseParamsUseCase,
    private val rafinadParamsSource: ProvideRafinadParamsUseCase,
    private val skipCondition: ProfileSource,
) {
    suspend operator fun invoke(forceFlag: Boolean): DeeplinkRegisterParams {
        if (skipCondition.invoke() != null) {
            return DeeplinkRegisterParams.None
        }

        val referrer = referrerSource.invoke()
        // Without forceFlag a non-empty referrer is ignored here, and the Affise and Rafinad
        // providers decide.
        if (!referrer.isNullOrEmpty() && forceFlag) {
            return DeeplinkRegisterParams.ByReferer(referrer)
        }

        val affise = affiseParamsSource.invoke()
        affise?.let {
            return DeeplinkRegisterParams.ByAffise(
                it.clickId,
                it.pid,
                it.offerId,
                it.geo,
            )
        }

        val rafinad = rafinadParamsSource.invoke()
        rafinad?.let {
            return DeeplinkRegisterParams.ByRafinad(
                it.clickId,
                it.wmId,
                it.offerId,
                it.country,
            )
        }

        return DeeplinkRegisterParams.None
    }
}
