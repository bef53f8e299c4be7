/*
 * Selectable dropdown entry holding plain text and a selection flag.
 */
package app.ui.dropdown

import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem

data class SimpleDropdownItem(
    override val id: String,
    val text: String,
    val isSelected: Boolean,
) : SelectableDropdownItem {

    /**
     * Prints every field in data-class style rather than only the text.
     */
    override fun toString(): String = "SimpleSelectableDropdownItem(id=$id, text=$text, isSelected=$isSelected)"
}
