/*
 * Fetches the withdrawal promotion that matches the current user. It loads the profile first and
 * converts any profile failure into the promotion error type. Only on success does it ask
 * PromotionsRepository, using a filter built from the profile's authority key, its country and the
 * interface language. Both calls run in sequence within one suspend invocation.
 */
package app.promo

import app.locale.LanguageSettings
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.promo.domain.model.PromotionError
import com.pelmemex.feature.promo.domain.model.PromotionFilterByUser
import com.pelmemex.feature.promo.domain.model.WithdrawalPromotion
import com.pelmemex.feature.promo.domain.repository.PromotionsRepository
import java.util.Locale
import javax.inject.Inject

class GetWithdrawalPromotionUseCase @Inject constructor(
    private val promotionsRepository: PromotionsRepository,
    private val profileRepository: ProfileRepository,
) {

    /**
     * When the profile fails, the mapped error is returned and the promotion repository is never
     * called. The when over the cause has no else branch, so a new RemoteError subtype stops it
     * compiling until that subtype is handled.
     */
    suspend operator fun invoke(): Outcome<WithdrawalPromotion, RemoteError<PromotionError>> {
        // Profile errors are turned into promotion errors; response errors keep only their message
        val profileOutcome: Outcome<Profile, RemoteError<PromotionError>> =
            when (val outcome = profileRepository.getProfile()) {
                is Outcome.Success -> outcome
                is Outcome.Error -> Outcome.Error(
                    when (val cause = outcome.cause) {
                        is ConnectionError -> cause
                        is ResponseError -> ResponseError(PromotionError.Generic(cause.value.message, null))
                        is UnfamiliarError -> cause
                    }
                )
            }
        return when (profileOutcome) {
            is Outcome.Success -> {
                val profile = profileOutcome.data
                // A null authority or key becomes an empty string, and the filter is still sent.
                // Locale.US keeps lowercasing independent of the device locale, e.g. "IT" gives
                // "it" rather than "ıt" under a Turkish locale.
                val authorityCode = profile.authority?.key
                    ?.lowercase(Locale.US)
                    .orEmpty()
                // The same rule applies to the country: a null value gives an empty string.
                val countryCode = profile.country
                    ?.lowercase(Locale.US).orEmpty()
                // The result is returned as is; the interface language comes from global
                // LanguageSettings at call time, not from the profile.
                promotionsRepository.getWithdrawalPromotion(
                    filterByUser = PromotionFilterByUser(
                        authority = authorityCode,
                        countryOfResidence = countryCode,
                        interfaceLanguage = LanguageSettings.legacyLanguageCode
                    )
                )
            }
            is Outcome.Error -> profileOutcome
        }
    }
}
