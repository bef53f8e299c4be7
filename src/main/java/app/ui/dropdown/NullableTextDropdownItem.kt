/*
 * Dropdown entry with optional text; a null text displays as an empty string.
 */
package app.ui.dropdown

import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem

data class NullableTextDropdownItem(
    override val id: String,
    val text: String?,
) : SelectableDropdownItem {
    override fun toString(): String = text.orEmpty()
}
