/*
 * Builds the UI card for one trading platform, picking its name, hint and bulleted details from
 * the resource provider per platform subtype; isSelected is passed through and only Mt5 is flagged
 * as recommended.
 */
package app.account.ui

import app.resources2.ResourceIds
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.configuration.AccountConfiguration

fun toPlatformUi(
    platform: TradingAccount.Platform,
    provider: ResourceProvider,
    isSelected: Boolean,
): AccountConfiguration.GarsaRenUi {
    val key = platform.key
    val isMt5 = platform is TradingAccount.Platform.Mt5

    val name = provider.getString(
        when (platform) {
            is TradingAccount.Platform.Mt5 -> ResourceIds.platformNameMt5
            is TradingAccount.Platform.Mt4 -> ResourceIds.platformNameMt4
            is TradingAccount.Platform.Ctrader -> ResourceIds.platformNameCtrader
            is TradingAccount.Platform.Edge -> ResourceIds.platformNameEdge
        }
    )

    val description = provider.getString(
        when (platform) {
            is TradingAccount.Platform.Mt5 -> ResourceIds.platformDescriptionMt5
            is TradingAccount.Platform.Mt4 -> ResourceIds.platformDescriptionMt4
            is TradingAccount.Platform.Ctrader -> ResourceIds.platformDescriptionCtrader
            is TradingAccount.Platform.Edge -> ResourceIds.platformDescriptionEdge
        }
    )

    // Both argument strings are fetched for every platform, though only the Mt5 template takes the
    // extra one.
    val extraDetail = provider.getString(ResourceIds.platformDetailsExtraArgument)
    val commonDetail = provider.getString(ResourceIds.platformDetailsCommonArgument)

    // Details template and its format arguments per platform
    val (detailsRes, detailsArgs) = when (platform) {
        is TradingAccount.Platform.Mt5 -> ResourceIds.platformDetailsMt5 to arrayOf(extraDetail, commonDetail)
        is TradingAccount.Platform.Mt4 -> ResourceIds.platformDetailsMt4 to arrayOf(commonDetail)
        is TradingAccount.Platform.Ctrader -> ResourceIds.platformDetailsCtrader to arrayOf(commonDetail)
        is TradingAccount.Platform.Edge -> ResourceIds.platformDetailsEdge to arrayOf(commonDetail)
    }

    // The formatted template is split on newlines and each line gets a bullet prefix, so "A\nB"
    // becomes "• A\n• B"; an empty template still yields a single "• ".
    val details = provider.getString(detailsRes, *detailsArgs)
        .split("\n")
        .joinToString("\n") { detail -> "• $detail" }

    // The hint field receives the platform description and the description field receives the
    // bulleted details, so the UI field names do not match the local names.
    return AccountConfiguration.GarsaRenUi(
        key = key,
        title = name,
        hint = description,
        description = details,
        isSelected = isSelected,
        isRecommended = isMt5,
    )
}
