/*
 * Models a quote row's day-change display, either as a sparkline chart or as a plain percentage,
 * each loading, showing data or failed. Data variants hold Compose mutable holders so live quotes
 * can update them in place without replacing the object.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pelmemex.shared.trading.presentation.model.ChangePercentState

sealed interface PriceChangeState {

    sealed interface SparkLineChart : PriceChangeState {

        @Immutable
        data class Data(
            val changePercentState: MutableState<ChangePercentState>,
            val previousDayClose: Double,
            val closes: SnapshotStateList<Double>,
        ) : SparkLineChart

        data object Loading : SparkLineChart

        data object Error : SparkLineChart
    }

    sealed interface Simple : PriceChangeState {

        @Immutable
        data class Data(
            val changePercentState: MutableState<ChangePercentState>,
            val previousDayClose: Double
        ) : Simple

        data object Loading : Simple

        data object Error : Simple
    }
}
