/*
 * Follows the same skip, forced-referrer and Affise-then-Rafinad precedence as the registration
 * params resolver, but returns the winning provider's default authority. The caller's fallback is
 * returned unchanged whenever skip applies, a forced referrer wins or neither provider answers.
 */
package app.deeplink

import javax.inject.Inject

class DefaultAuthorityResolver @Inject constructor(
    private val referrerSource: GetPersonalInfoUseCase,
    private val affiseParamsSource: ProvideAffiseParamsUseCase,
    private val rafinadParamsSource: ProvideRafinadParamsUseCase,
    private val skipCondition: ProfileSource,
) {
    suspend operator fun invoke(forceFlag: Boolean, fallbackAuthority: String?): String? {
        if (skipCondition.invoke() != null) return fallbackAuthority
        val referrer = referrerSource.invoke()
        if (!referrer.isNullOrEmpty() && forceFlag) return fallbackAuthority
        affiseParamsSource.invoke()?.let { return it.defaultAuthority }
        rafinadParamsSource.invoke()?.let { return it.defaultAuthority }
        return fallbackAuthority
    }
}
