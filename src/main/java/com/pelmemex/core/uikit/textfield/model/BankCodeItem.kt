package com.pelmemex.core.uikit.textfield.model

/** A bank in a payout form's bank dropdown; the chosen one is selected. */
data class BankCodeItem(
    override val id: String,
    val isSelected: Boolean = false,
) : SelectableDropdownItem
