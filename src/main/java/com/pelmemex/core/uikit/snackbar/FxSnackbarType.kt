/*
 * Describes the kinds of snackbar the UI can show as a sealed hierarchy, grouped by area (common,
 * in-app notifications, trading). Each kind names a drawable icon, mostly by default, and carries
 * any payload it displays. The nested Icon contract stands apart from this hierarchy and also
 * requires a colour type.
 */
package com.pelmemex.core.uikit.snackbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources2.ResourceIdsDrawable

sealed interface FxSnackbarType {

    /**
     * Every variant overrides this, usually with a default drawable resource, so callers normally
     * supply only the payload.
     */
    val icon: Int

    /** A snackbar with an icon and its colour set (HomeScreenType, InAppNotificationsType, TradingType). */
    interface Icon {
        val icon: Int
        val snackbarColorType: palette.SnackbarColorType
    }

    data class CommonError(@DrawableRes override val icon: Int = ResourceIdsDrawable.commonIcon) : FxSnackbarType

    /**
     * Grouping sub-interfaces let a when expression match a whole area or its individual cases.
     */
    sealed interface InAppNotifications : FxSnackbarType {
        data class NotificationDetailsIsNotRetrieved(
            @DrawableRes override val icon: Int = ResourceIdsDrawable.commonIcon
        ) : InAppNotifications
    }

    sealed interface Trading : FxSnackbarType {
        data class OrderIsCancelled(
            @DrawableRes override val icon: Int = ResourceIdsDrawable.orderIcon,
            val orderId: Long,
        ) : Trading

        data class InstrumentIsNotAvailable(
            @DrawableRes override val icon: Int = ResourceIdsDrawable.commonIcon
        ) : Trading

        data class TradeWasNotPlaced(
            @DrawableRes override val icon: Int = ResourceIdsDrawable.commonIcon
        ) : Trading

        /**
         * All display values arrive as preformatted strings, and the description text is given as
         * a string resource id.
         */
        data class TradeIsClosed(
            @DrawableRes override val icon: Int = ResourceIdsDrawable.orderIcon,
            @StringRes val descriptionResId: Int,
            val positionId: String,
            val isPartially: Boolean,
            val orderSize: String,
            val symbolName: String,
            val price: String,
            val pnl: Pnl,
        ) : Trading {
            /**
             * The sign lives in state, kept separate from the already formatted amount text.
             */
            data class Pnl(val state: PnlState, val amount: String) {
                enum class PnlState {
                    NEGATIVE,
                    POSITIVE,
                }
            }
        }

        data class NotEnoughMargin(
            @DrawableRes override val icon: Int = ResourceIdsDrawable.commonIcon
        )
            : Trading

        /**
         * Because instrumentName comes first, positional calls pass the name and may leave the
         * icon default.
         */
        data class RemovedFromFavorites(
            val instrumentName: String,
            @DrawableRes override val icon: Int = ResourceIdsDrawable.removeFavoriteIcon
        ) : Trading

        data class AddedToFavorites(
            val instrumentName: String,
            @DrawableRes override val icon: Int = ResourceIdsDrawable.addFavoriteIcon
        ) : Trading

        /**
         * The order side is a string resource id, not an enum.
         */
        data class OrderIsExecuted(
            @DrawableRes override val icon: Int = ResourceIdsDrawable.orderIcon,
            val orderId: String,
            val orderSize: String,
            val instrumentName: String,
            val price: String,
            @StringRes val orderSide: Int,
        ) : Trading
    }
}
