/*
 * Selectable dropdown entry for a card and its currency, displayed as the card number, a space,
 * then the currency.
 */
package app.ui.dropdown

import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem

data class CardCurrencyDropdownItem(
    override val id: String,
    val cardNumber: String,
    val isSelected: Boolean,
    val currency: String,
) : SelectableDropdownItem {
    override fun toString(): String = "$cardNumber $currency"
}
