/*
 * Maps a trading account partnership to its configuration UI item, taking the display text from
 * the resource provider.
 */
package app.account.ui

import app.resources2.ResourceIds
import app.util3.SPACE
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfiguration

fun toPartnershipUi(
    partnership: TradingAccount.Partnership,
    provider: ResourceProvider,
): AccountConfiguration.PartnershipUi {
    return when (partnership) {
        // Cases that are not Presented get a null number and the none title; this negative check
        // also smart-casts the else branch to Presented, whose title joins the label, String.SPACE
        // and the number.
        !is TradingAccount.Partnership.Presented -> AccountConfiguration.PartnershipUi(
            number = null,
            title = provider.getString(ResourceIds.partnershipNone),
        )
        else -> AccountConfiguration.PartnershipUi(
            number = partnership.number,
            title = provider.getString(ResourceIds.partnershipLabel) + String.SPACE + partnership.number
        )
    }
}
