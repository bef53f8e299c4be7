/*
 * Closed set of in-app screens a deep link can resolve to, each usable as a
 * LaunchOptions.Destination. @Parcelize generates the Parcelable code so values can travel in a
 * Bundle or Intent. Data classes carry the arguments their screen needs, and objects stand for
 * screens that take none.
 */
package com.pelmemex.feature.deeplink.data

import android.os.Parcelable
import com.pelmemex.feature.deeplink.domain.model.LaunchOptions
import com.pelmemex.shared.trading.domain.model.TradingStatus
import kotlinx.parcelize.Parcelize
import app.uikit.button.OrderSide

sealed interface MainDestinations : LaunchOptions.Destination, Parcelable {
    @Parcelize
    data class MainTabDestination(val skipPending: Boolean) : MainDestinations

    @Parcelize
    data class NewOrderDestination(
        val symbol: String,
        val orderSide: OrderSide,
        val positionSize: String?,
        val tradingStatus: TradingStatus,
    ) : MainDestinations

    @Parcelize
    object WalletDestination : MainDestinations

    @Parcelize
    data class TransferDestination(val withPoa: Boolean) : MainDestinations

    @Parcelize
    object AccountsDestination : MainDestinations

    @Parcelize
    object SupportDestination : MainDestinations

    @Parcelize
    object HomeDestination : MainDestinations
}
