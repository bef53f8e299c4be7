/*
 * Picks the size hint and position hint strings for the order screen from the account type and
 * whether the mode counts size in units. Spread-bet accounts are checked first and override the
 * units setting.
 */
package app.trading.ui

import android.content.Context
import app.resources2.ResourceIds
import app.trading3.AccountType
import com.pelmemex.shared.trading.domain.model.TradingStatus

/**
 * The caller's sizeHint is returned as is only for a non-spread-bet account in units mode.
 */
fun TradingStatus.sizeHint(context: Context, sizeHint: String): String =
    if (accountData.accountType is AccountType.SpbetType) context.getString(ResourceIds.trading_order_pending_units_spbet)
    else if (!mode.isTradingSizeInUnits) context.getString(ResourceIds.trading_order_pending_lots)
    else sizeHint

fun TradingStatus.tradingPositionHint(context: Context, lotText: String): String =
    if (accountData.accountType is AccountType.SpbetType)
        /**
         * For spread-bet accounts the position hint is formatted with the account's currency
         * instead of a size unit.
         */
        context.getString(ResourceIds.trading_order_pending_size_spbet, accountData.currency)
    else if (mode.isTradingSizeInUnits) context.getString(ResourceIds.trading_order_pending_position, lotText)
    else context.getString(ResourceIds.trading_order_pending_position, "lots")
