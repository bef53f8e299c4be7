/*
 * Builds tax-id banners from the repository's tax id check. A Tin banner is added when the check
 * lists any countries, and a W8Ben banner when w8BenRequired is set. The two conditions are tested
 * independently, so the result holds zero, one or two banners. A failed repository call or a null
 * check gives an empty list.
 */
package app.wallet.banner

import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.direct.temp_base.domain.repository.TaxIdRepository
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import javax.inject.Inject

class TaxIdBannerProvider @Inject constructor(
    private val taxIdRepository: TaxIdRepository,
    private val resourceProvider: ResourceProvider,
) {
    suspend operator fun invoke(): List<WalletBanner.CommonBanner.TaxIdCheck> {
        val result: MutableList<WalletBanner.CommonBanner.TaxIdCheck> = mutableListOf()
        // getOrNull turns a failed result into null, and a null taxIdChecks ends the chain too; in
        // both cases the let block is skipped and the empty list is returned.
        taxIdRepository.getTaxIdCheck().getOrNull()?.taxIdChecks?.let { taxIdChecks ->
            if (taxIdChecks.collectTaxIdFromCountries.isNotEmpty()) {
                result.add(
                    WalletBanner.CommonBanner.TaxIdCheck.Tin(
                        id = "no_id",
                        priority = 23,
                        titleRes = ResourceIds.taxIdTinLabel,
                        description = resourceProvider.getString(ResourceIds.taxIdTinBadge),
                        buttons = listOf(
                            WalletBanner.CommonBanner.BannerButton(
                                titleRes = ResourceIds.taxIdTinButton,
                                style = WalletBanner.CommonBanner.BannerButton.Style.Primary,
                                action = WalletBanner.CommonBanner.BannerButton.Action.Tin()
                            )
                        ),
                        backgroundImageRes = ResourceIdsDrawable.taxIdTin,
                    )
                )
            }
            // Checked even when the Tin banner was added. When both apply, Tin comes first in the
            // list, whatever the two priority values are.
            if (taxIdChecks.w8BenRequired) {
                result.add(
                    WalletBanner.CommonBanner.TaxIdCheck.W8Ben(
                        id = "no_id",
                        priority = 2,
                        titleRes = ResourceIds.taxIdW8BenLabel,
                        description = resourceProvider.getString(ResourceIds.taxIdW8BenBadge),
                        buttons = listOf(
                            WalletBanner.CommonBanner.BannerButton(
                                titleRes = ResourceIds.taxIdW8BenButton,
                                style = WalletBanner.CommonBanner.BannerButton.Style.Primary,
                                action = WalletBanner.CommonBanner.BannerButton.Action.W8Ben()
                            )
                        ),
                        backgroundImageRes = ResourceIdsDrawable.taxIdW8Ben,
                    )
                )
            }
        }
        // Contains at most one Tin banner and one W8Ben banner.
        return result
    }
}
