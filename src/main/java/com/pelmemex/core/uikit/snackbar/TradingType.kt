/*
 * Defines trading snackbar variants, each implementing both FxSnackbarType.Icon and TradingType,
 * so callers can treat any of them as an icon snackbar or narrow to the trading set. Every variant
 * defaults to the trading color and a success, error or favorite icon, and its payload fields are
 * strings ready for display rather than raw numbers.
 */
package com.pelmemex.core.uikit.snackbar

import resources.Drawables
import palette.SnackbarColorType
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface TradingType : FxSnackbarType.Icon {

    /**
     * orderId is a String here while OrderIsCancelled takes a Long, so an id moving between the
     * two needs conversion; orderSide is a string resource id, not text.
     */
    data class OrderIsExecuted(
        @DrawableRes
        override val icon: Int = Drawables.SUCCESS,
        override val snackbarColorType: SnackbarColorType = SnackbarColorType.Trading,
        val orderId: String,
        val orderSize: String,
        val instrumentName: String,
        val price: String,
        @StringRes val orderSide: Int,
    ) : FxSnackbarType.Icon, TradingType

    data class OrderIsCancelled(
        @DrawableRes
        override val icon: Int = Drawables.SUCCESS,
        override val snackbarColorType: SnackbarColorType = SnackbarColorType.Trading,
        val orderId: Long,
    ) : FxSnackbarType.Icon, TradingType

    data class AddedToFavorites(
        @DrawableRes
        override val icon: Int = Drawables.FAVORITE_ADDED,
        override val snackbarColorType: SnackbarColorType = SnackbarColorType.Trading,
        val instrumentName: String,
    ) : FxSnackbarType.Icon, TradingType

    data class RemovedFromFavorites(
        @DrawableRes
        override val icon: Int = Drawables.FAVORITE_REMOVED,
        override val snackbarColorType: SnackbarColorType = SnackbarColorType.Trading,
        val instrumentName: String,
    ) : FxSnackbarType.Icon, TradingType

    /**
     * The message text comes from descriptionResId, isPartially marks a partial close, and pnl
     * pairs the formatted amount with its sign.
     */
    data class TradeIsClosed(
        @DrawableRes
        override val icon: Int = Drawables.SUCCESS,
        override val snackbarColorType: SnackbarColorType = SnackbarColorType.Trading,
        @StringRes val descriptionResId: Int,
        val positionId: String,
        val isPartially: Boolean,
        val orderSize: String,
        val symbolName: String,
        val price: String,
        val pnl: Pnl
    ) : FxSnackbarType.Icon, TradingType {
        data class Pnl(
            val state: PnlState,
            val amount: String
        ) {
            /**
             * Only two states exist, so the caller must class a zero result as one of them.
             */
            enum class PnlState {
                NEGATIVE,
                POSITIVE
            }
        }
    }

    /**
     * Like NotEnoughMargin and TradeWasNotPlaced, this carries no payload, so two instances built
     * with default arguments are equal under data-class equality.
     */
    data class InstrumentIsNotAvailable(
        @DrawableRes
        override val icon: Int = Drawables.ERROR,
        override val snackbarColorType: SnackbarColorType = SnackbarColorType.Trading
    ) : FxSnackbarType.Icon, TradingType

    data class NotEnoughMargin(
        @DrawableRes
        override val icon: Int = Drawables.ERROR,
        override val snackbarColorType: SnackbarColorType = SnackbarColorType.Trading
    ) : FxSnackbarType.Icon, TradingType

    data class TradeWasNotPlaced(
        @DrawableRes
        override val icon: Int = Drawables.ERROR,
        override val snackbarColorType: SnackbarColorType = SnackbarColorType.Trading
    ) : FxSnackbarType.Icon, TradingType

}
