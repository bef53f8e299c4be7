/*
 * Describes what one section of the trading-account list shows: a real or a demo group, which is
 * either listing account items, loading, or showing a warning built from label and description
 * resources. The Real or Demo branch fixes the section title. The isDemoAccount and isRealAccount
 * checks decide by type, so every subclass must stay under Real or Demo.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list.model

import resources.ResourceKey
import androidx.annotation.StringRes
import com.pelmemex.feature.accounts.trading.list.presentation.screen.list.TradingAccountItemUi
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal sealed class TradingAccountGroup(
    @StringRes val title: Int,
) {

    /**
     * True for every Demo subtype, including its Loading and Warning states, not only lists.
     */
    val isDemoAccount get() = this is Demo

    val isRealAccount get() = this is Real

    sealed class Real : TradingAccountGroup(title = ResourceKey.realAccountsTitle) {

        /**
         * Defaults to an empty immutable list, and an empty list is still a List, distinct from
         * Warning.Empty.
         */
        data class List(
            val tradingAccountList: ImmutableList<TradingAccountItemUi> = persistentListOf(),
        ) : Real()

        /**
         * Only real groups have an AppropriatenessFailed warning. Error uses the same label and
         * description as the demo Error.
         */
        sealed class Warning(@StringRes val label: Int, @StringRes val description: Int) : Real() {

            data object AppropriatenessFailed
                : Warning(label = ResourceKey.appropriatenessFailedLabel, description = ResourceKey.appropriatenessFailedDescription)

            data object Error : Warning(label = ResourceKey.errorLabel, description = ResourceKey.errorDescription)

            data object Empty : Warning(label = ResourceKey.realEmptyLabel, description = ResourceKey.realEmptyDescription)
        }

        /** Loading state of the trading account list **/
        data object Loading : Real()

        companion object {
            const val ID = "real"
        }
    }

    sealed class Demo : TradingAccountGroup(title = ResourceKey.demoAccountsTitle) {

        data class List(
            val tradingAccountList: ImmutableList<TradingAccountItemUi> = persistentListOf(),
        ) : Demo()

        sealed class Warning(@StringRes val label: Int, @StringRes val description: Int) : Demo() {

            data object Error : Warning(label = ResourceKey.errorLabel, description = ResourceKey.errorDescription)

            data object Empty : Warning(label = ResourceKey.demoEmptyLabel, description = ResourceKey.demoEmptyDescription)
        }

        /** Loading state of the trading account list **/
        data object Loading : Demo()

        companion object {
            /** Unique id of this group **/
            const val ID = "demo"
        }
    }
}
