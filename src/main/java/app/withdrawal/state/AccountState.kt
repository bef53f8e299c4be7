/*
 * Holds a list of payment accounts plus the chosen one, and derives from them the display flags
 * and provider names the screen needs.
 */
package app.withdrawal.state

import kotlinx.collections.immutable.ImmutableList

internal data class AccountState(
    val accounts: ImmutableList<PaymentAccountUi>,
    val chosenAccount: PaymentAccountUi?,
    val hasPayoutProvider: Boolean,
    val isLoading: Boolean
) {
    // Falls back to the first account when none is chosen
    val isFieldsVisible = !(chosenAccount ?: accounts.firstOrNull())?.fields.isNullOrEmpty()

    /**
     * True only with two or more accounts, so one account or none leaves the label disabled.
     */
    val isAccountsLabelEnabled = accounts.size > 1

    /**
     * An empty provider string yields null here, and likewise in firstAccountProvider.
     */
    val chosenAccountProvider: String?
        get() = chosenAccount?.provider?.takeIf { it.isNotEmpty() }

    val firstAccountProvider: String?
        get() = accounts.firstOrNull()?.provider?.takeIf { it.isNotEmpty() }
}
