/*
 * View state of the change-wallet-currency screen. The defaults give the state before any load:
 * not loading, no dropdown items and no error message.
 */
package wallet.change_currency.model

import app.ui.dropdown.SimpleDropdownItem
import com.pelmemex.core.presentation.component.Component
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ChangeWalletCurrencyState(
    val isLoading: Boolean = false,
    val currencyList: ImmutableList<SimpleDropdownItem> = persistentListOf(),
    val errorMessage: String? = null
) : Component.ViewState
