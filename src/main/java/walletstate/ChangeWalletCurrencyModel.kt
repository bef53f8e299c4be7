package walletstate

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.wallet.change_currency.domain.model.ChangeWalletCurrencyInfo

/**
 * Holds the loaded wallet info; null until a load has succeeded.
 */
data class ChangeWalletCurrencyModel(
    val changeWalletCurrencyInfo: ChangeWalletCurrencyInfo? = null
) : Component.ModelState
