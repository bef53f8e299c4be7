/*
 * Holds one trading account row's data: identity, balance and minimum deposit next to UI-ready
 * status, execution method and a styled warning. Status and execution method carry string resource
 * ids rather than text, so the caller resolves the wording. PrimaryInfoTextStyle groups the text
 * styles for the number, the execution method and the two parts of the balance.
 */
package com.pelmemex.feature.accounts.trading.list.presentation.screen.list

import money.Money
import domain.ExecutionMethod
import resources.ResourceKey
import androidx.annotation.StringRes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import java.math.BigDecimal

/**
 * isWarningDisplay is a flag kept apart from warningText, so whether the warning shows does not
 * depend on the text being empty.
 */
data class TradingAccountItemUi(
    val uuid: String,
    val number: String,
    val balance: Money,
    val accountStatusUi: AccountStatusUi,
    val executionMethodUi: ExecutionMethodUi,
    val accountType: String,
    val minDepositAmount: BigDecimal,
    val warningText: AnnotatedString,
    val isWarningDisplay: Boolean,
    ) {

    /**
     * Each status case gives text a default of its own resource id, so Disabled() needs no
     * argument. Active groups Demo and Real, so one branch can match both.
     */
    sealed interface AccountStatusUi {
        val text: Int

        data class Disabled(
            @StringRes
            override val text: Int = ResourceKey.accountStatusDisabled
        ): AccountStatusUi

        data class NotActive(
            @StringRes
            override val text: Int = ResourceKey.accountStatusNotActive
        ): AccountStatusUi

        sealed interface Active: AccountStatusUi {

            data class Demo(
                @StringRes
                override val text: Int = ResourceKey.accountStatusDemo
            ): Active

            data class Real(
                @StringRes
                override val text: Int = ResourceKey.accountStatusReal
            ): Active

        }

    }

    enum class ExecutionMethodUi(@StringRes val label: Int) {
        Netting(ResourceKey.executionMethodNetting),
        Hedging(ResourceKey.executionMethodHedging);

        companion object {
            /**
             * The when over the domain enum has no else branch. A new ExecutionMethod value fails
             * to compile here until it is mapped, instead of failing at run time.
             */
            fun safeValueOf(executionMethod: ExecutionMethod): ExecutionMethodUi =
                when(executionMethod) {
                    ExecutionMethod.Netting -> Netting
                    ExecutionMethod.Hedging -> Hedging
                }
        }
    }

    /**
     * The balance has separate integer and decimal styles, so the two parts of one amount can be
     * drawn differently.
     */
    data class PrimaryInfoTextStyle(
        val number: TextStyle,
        val executionMethod: TextStyle,
        val balanceInteger: TextStyle,
        val balanceDecimal: TextStyle
    )

}
