/*
 * Describes the bottom sheet for one trading account. It is either Hidden or Visible, and Visible
 * carries the account row, free margin, leverage, a single message and the buttons to offer.
 * MessageState and ButtonConfig are sealed, so a when over them must handle every case. Each
 * message subtype carries text that is already formatted.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.screen.list.bottomsheet

import money.Money
import com.pelmemex.feature.accounts.trading.list.presentation.screen.detail.TradingAccountDetailUi
import com.pelmemex.feature.accounts.trading.list.presentation.screen.list.TradingAccountItemUi
import kotlinx.collections.immutable.ImmutableList

sealed interface TradingAccountBottomSheetState {
    data object Hidden : TradingAccountBottomSheetState

    /**
     * buttonConfigList is an ImmutableList, so the button set cannot change after the state is
     * built. Only one messageState is held at a time.
     */
    data class Visible(
        val tradingAccountItemUi: TradingAccountItemUi,
        val freeMargin: Money,
        val leverageState: TradingAccountDetailUi.LeverageState,
        val messageState: MessageState,
        val buttonConfigList: ImmutableList<ButtonConfig>
    ) : TradingAccountBottomSheetState {

        /**
         * Buttons are plain data objects with no payload, so any data a button needs must come
         * from the enclosing Visible state.
         */
        sealed interface ButtonConfig{
            data object Trade: ButtonConfig

            data object AddFunds: ButtonConfig

            data object ContactSupport: ButtonConfig

            data object AccountSettings: ButtonConfig
        }


        sealed interface MessageState {

            data object Hidden: MessageState

            /**
             * message is open in the sealed parent and overridden in each data class. This puts it
             * into their equals and copy, and any CTraderMessage can be read through the parent
             * type.
             */
            sealed class CTraderMessage(open val message: String): MessageState {
                data class Disabled(override val message: String): CTraderMessage(message)

                /**
                 * highlightMessage is held apart from message, so that part of the text can be
                 * styled separately.
                 */
                data class CTraderDownload(
                    override val message: String,
                    val highlightMessage: String
                ): CTraderMessage(message)
            }

            /**
             * NotActivatedWithMinBalance carries minBalance as a ready String, not Money, so no
             * formatting is left for the reader.
             */
            sealed class ActivationMessage(open val message: String): MessageState {

                data class ZeroBalance(override val message: String): ActivationMessage(message)

                data class NotActivated(override val message: String): ActivationMessage(message)

                data class NotActivatedWithMinBalance(
                    override val message: String,
                    val minBalance: String
                ) : ActivationMessage(message)
            }

        }

    }
}
