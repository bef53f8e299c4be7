/*
 * Holds the display state for one trading account's detail screen. Status, leverage and terminal
 * credentials are each sealed hierarchies, so a renderer can match them exhaustively. Status and
 * credentials each split into Visible cases and a Hidden object, so a whole section can be left
 * out. Every case overrides toString with a shorter label.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.screen.detail

import highlight.HighlightText

import account.AccountNumber
import account.AccountType

import resources.ResourceKey

import androidx.annotation.StringRes

import com.pelmemex.feature.accounts.trading.list.presentation.screen.list.TradingAccountItemUi

data class TradingAccountDetailUi(
    val number: AccountNumber,
    val isRealAccount: AccountType,
    val accountType: String,
    val executionMethodUi: TradingAccountItemUi.ExecutionMethodUi,
    val status: Status,
    val leverageState: LeverageState,
    val marginCallStopOutLevels: String,
    val platformTerminalCredentials: PlatformTerminalCredentials,
) {

    /**
     * Only Visible cases carry a string resource id; HiddenStatus carries no text.
     */
    sealed interface Status {
        sealed interface Visible : Status {
            val text: Int

            data class ActiveStatus(
                @StringRes override val text: Int = ResourceKey.statusActive,
            ) : Visible {
                /**
                 * Prints "Active(text=...)" instead of the data class default
                 * "ActiveStatus(text=...)".
                 */
                override fun toString(): String = "Active(text=$text)"
            }

            data class NotActiveStatus(
                @StringRes override val text: Int = ResourceKey.statusNotActive,
            ) : Visible {
                override fun toString(): String = "NotActive(text=$text)"
            }
        }

        /**
         * Both this and HiddenCredentials print "Hidden", so the log label alone does not show
         * which section was hidden.
         */
        data object HiddenStatus : Status {
            override fun toString(): String = "Hidden"
        }
    }

    sealed interface LeverageState {
        data object UnavailableLeverage : LeverageState {
            override fun toString(): String = "Unavailable"
        }

        /**
         * leverage is held as display text, unlike the Int values in
         * TradingAccountDetail.leverageList.
         */
        data class AvailableLeverage(
            val leverage: String,
        ) : LeverageState {
            override fun toString(): String = "Available(leverage=$leverage)"
        }
    }

    sealed interface PlatformTerminalCredentials {

        sealed interface Visible : PlatformTerminalCredentials {

            /**
             * server and email may be null, so a renderer must handle their absence; isLoading
             * takes part in equality, so flipping it yields a distinct state.
             */
            data class AvailableCredentials(
                val title: String,
                val login: String,
                val server: String?,
                val email: String?,
                val isLoading: Boolean,
            ) : Visible {
                override fun toString(): String =
                    "Available(title=$title, login=$login, server=$server, email=$email, isLoading=$isLoading)"
            }

            /**
             * highlightText defaults to null, so a plain disclaimer needs only one argument.
             */
            data class UnavailableCredentials(
                val disclaimer: String,
                val highlightText: HighlightText? = null,
            ) : Visible {
                override fun toString(): String =
                    "Unavailable(disclaimer=$disclaimer, highlightText=$highlightText)"
            }

        }

        data object HiddenCredentials : PlatformTerminalCredentials {
            override fun toString(): String = "Hidden"
        }
    }
}
