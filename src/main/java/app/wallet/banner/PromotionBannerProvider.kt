/*
 * Builds at most one promotion banner for the wallet. It loads the profile and needs a successful
 * outcome that has both an authority key and a country. It then asks the promotions repository for
 * a promotion filtered by those two values and the interface language. A missing piece at any step
 * gives an empty list instead of an error.
 */
package app.wallet.banner

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.promo.domain.model.PromotionFilterByUser
import com.pelmemex.feature.promo.domain.repository.PromotionsRepository
import app.locale.LanguageSettings
import java.util.Locale
import javax.inject.Inject

class PromotionBannerProvider @Inject constructor(
    private val promotionsRepository: PromotionsRepository,
    private val profileRepository: ProfileRepository,
) {
    suspend operator fun invoke(): List<WalletBanner.PromotionBanner> {

        // A failed outcome and a success with null data both return an empty list here, so a
        // profile failure never reaches the caller.
        val profile = (profileRepository.getProfile() as? Outcome.Success)?.data
            ?: return emptyList()

        val profileKey = profile.authority?.key
            ?: return emptyList()

        val profileCountry = profile.country
            ?: return emptyList()

        val list: MutableList<WalletBanner.PromotionBanner> = mutableListOf()


        // Both values are lowercased with Locale.US, so the filter text does not depend on the
        // device's default locale.
        val promotionFilterByUser = PromotionFilterByUser(
            authority = profileKey.lowercase(Locale.US),
            countryOfResidence = profileCountry.lowercase(Locale.US),
            interfaceLanguage = LanguageSettings.legacyLanguageCode,
        )


        // A banner is added only when the result is a success holding a non-null promotion;
        // isPromotionPrimary is called only in that case.
        promotionsRepository.getPromotion(filterByUser = promotionFilterByUser)
            .takeIf { it.isSuccess }
            ?.getOrNull()
            ?.let {
                list.add(
                    WalletBanner.PromotionBanner(
                        promotion = it,
                        isPrimaryBanner = promotionsRepository.isPromotionPrimary()
                    )
                )
            }

        // Holds zero or one banner.
        return list
    }

}
