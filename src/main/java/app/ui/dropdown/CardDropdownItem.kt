/*
 * Selectable dropdown entry for a card, displayed as just its card number.
 */
package app.ui.dropdown

import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem

data class CardDropdownItem(
    override val id: String,
    val cardNumber: String,
    val isSelected: Boolean,
) : SelectableDropdownItem {
    override fun toString(): String = cardNumber
}
