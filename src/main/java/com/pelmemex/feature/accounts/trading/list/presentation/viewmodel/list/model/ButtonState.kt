package com.pelmemex.feature.accounts.trading.list.presentation.viewmodel.list.model

import account.AccountType
import resources.ResourceKey
import androidx.annotation.StringRes

/**
 * Represents the state of the trading action button.
 */
internal sealed interface ButtonState {
    /** Button is hidden */
    data object Gone : ButtonState

    /** Button is shown in loading state */
    data object Loading : ButtonState

    /**
     * Base class for visible button states.
     * @property isRealAccount Whether this button is for a real account
     * @property text String resource ID for the button text
     */
    sealed class Visible(
        open val isRealAccount: AccountType,
        @get:StringRes val text: Int = if (isRealAccount.value) ResourceKey.buttonRealAccount else ResourceKey.buttonDemoAccount,
    ) : ButtonState {

        /**
         * Button is enabled and clickable.
         * @property isRealAccount Whether this button is for a real account
         */
        data class Enabled(override val isRealAccount: AccountType) :
            Visible(isRealAccount = isRealAccount)

        /**
         * Button is visible but disabled.
         * @property isRealAccount Whether this button is for a real account
         */
        data class Disabled(override val isRealAccount: AccountType) :
            Visible(isRealAccount = isRealAccount)
    }

    /** Button is in error state */
    data object Error : ButtonState
}
