/*
 * Holds an account number, whether it passed validation, and the dropdown items shown with it.
 */
package app.withdrawal.state

import app.ui.dropdown.SimpleDropdownItem
import kotlinx.collections.immutable.ImmutableList

internal data class WithdrawalOne(
    val accountNumber: String?,
    val isAccountNumberValid: Boolean,
    val dropdownItems: ImmutableList<SimpleDropdownItem>
)
