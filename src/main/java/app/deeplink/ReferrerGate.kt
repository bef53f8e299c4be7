package app.deeplink

import javax.inject.Inject

class ReferrerGate @Inject constructor(
    private val skipCondition: ProfileSource,
    private val referrerSource: GetPersonalInfoUseCase,
) {
    /**
     * True only when the profile source returns null, a non-empty referrer exists and forceFlag is
     * false, the one referrer case the resolvers hand to providers.
     */
    suspend operator fun invoke(forceFlag: Boolean): Boolean {
        if (skipCondition.invoke() != null) return false

        val referrer = referrerSource.invoke()
        return !referrer.isNullOrEmpty() && !forceFlag
    }
}
