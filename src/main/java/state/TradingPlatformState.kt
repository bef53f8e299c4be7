package state

import app.trading3.AccountType
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.shared.trading.domain.model.TradingStatus
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

/**
 * Shared model of the Trade tab: the latest trading status, or null before the first one arrives.
 */
data class TradingPlatformState(
    val tradingStatusDetails: TradingStatusDetails? = null
) : Component.ModelState {

    /**
     * The parts of a trading status that the Trade tab reads.
     */
    data class TradingStatusDetails(
        val accountType: AccountType,
        val accountId: AccountId,
        val accountCurrency: String,
        val isTradingSizeInUnits: Boolean
    ) {
        constructor(status: TradingStatus) : this(
            accountType = status.accountData.accountType,
            accountId = status.accountData.edgeAccId,
            accountCurrency = status.accountData.currency,
            isTradingSizeInUnits = status.isTradingSizeInUnits
        )
    }
}
