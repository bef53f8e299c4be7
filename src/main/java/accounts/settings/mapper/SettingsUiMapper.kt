/*
 * Turns a trading account type into what the account settings screen shows: a type variant
 * carrying its title, currency and leverage drop-down rows with one default marked, and two flags.
 * configureAccountInfoInBanner separately maps a platform string to its display name. Neither
 * method keeps state between calls.
 */
package accounts.settings.mapper

import accounttype.configureTitle
import accounttype.isEliteType
import accounttype.isPromoType
import accounttype.isRawType
import app.platform.PlatformChecker
import app.resources2.ResourceIds
import app.ui.dropdown.SimpleDropdownItem
import app.util3.equalsIgnoresCase
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.accounts.trading.fabricate.domain.model.TradingAccount
import com.pelmemex.feature.accounts.trading.fabricate.presentation.viewmodel.settings.model.AccountSettingsData.ViewState.AccountTypeSettingsUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the settings screen's parts for a chosen account type and platform.
 */
object SettingsUiMapper {

    /**
     * Result of toSettingsUi; both lists are immutable copies, built fresh on each call.
     */
    class SettingsUi(
        val accountTypeSettingsUi: AccountTypeSettingsUi,
        val currencyList: ImmutableList<SimpleDropdownItem>,
        val leverageList: ImmutableList<SimpleDropdownItem>,
        val isRemarkable: Boolean,
        val isPromo: Boolean,
    )

    /**
     * Keys are matched as on the selector: raw first, then promo, then vip. The default currency is
     * selected, or the first one when it is missing; leverages read "1:500" with the default one
     * selected.
     */
    fun toSettingsUi(
        accountType: TradingAccount.AccountType,
        platformUi: String,
        defaultCurrency: String?,
        resourceProvider: ResourceProvider,
    ): SettingsUi {
        val key = accountType.key
        val titleRes = configureTitle(key)
        /**
         * For currencies [USD, EUR] with no name matching, USD is marked selected; an empty list
         * gives null here and no selected row.
         */
        val selectedCurrency = accountType.currencyList.firstOrNull { equalsIgnoresCase(it.name, defaultCurrency) }
            ?: accountType.currencyList.firstOrNull()
        /**
         * Leverage rows use the plain number as id and add the "1:" prefix to the text: leverages
         * [100, 500] with default 500 give "1:100" unselected and "1:500" selected, and a default
         * outside the list selects no row.
         */
        return SettingsUi(
            accountTypeSettingsUi = when {
                // The first passing check wins, so a key passing both the raw and promo checks
                // gives Raw, while isPromo below still reads true.
                key.isRawType() -> AccountTypeSettingsUi.Raw(titleRes)
                key.isPromoType() -> AccountTypeSettingsUi.Promo(titleRes)
                key.isEliteType() -> AccountTypeSettingsUi.Elite(titleRes)
                else -> AccountTypeSettingsUi.Standard(titleRes)
            },
            currencyList = accountType.currencyList
                .map { SimpleDropdownItem(id = it.name, text = it.name, isSelected = it == selectedCurrency) }
                .toImmutableList(),
            leverageList = accountType.leverageList
                .map { SimpleDropdownItem(id = it.toString(), text = "1:$it", isSelected = it == accountType.defaultLeverage) }
                .toImmutableList(),
            isRemarkable = accountType is TradingAccount.AccountType.Remarkable,
            isPromo = key.isPromoType(),
        )
    }

    /**
     * The platform's display name; an unknown platform shows as given.
     */
    fun configureAccountInfoInBanner(platform: String, resourceProvider: ResourceProvider): String = when {
        // The checks run in the order shown and the first one that accepts the string picks the
        // name, so a string accepted by two checks gets the earlier one's name.
        PlatformChecker.instance.isMT5(platform) -> resourceProvider.getString(ResourceIds.mt5PlatformName)
        PlatformChecker.instance.isMT4(platform) -> resourceProvider.getString(ResourceIds.mt4PlatformName)
        PlatformChecker.instance.isCTrader(platform) -> resourceProvider.getString(ResourceIds.cTraderPlatformName)
        PlatformChecker.instance.isEdge(platform) -> resourceProvider.getString(ResourceIds.edgePlatformName)
        else -> platform
    }
}
