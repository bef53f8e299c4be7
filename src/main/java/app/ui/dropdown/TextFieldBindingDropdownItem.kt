/*
 * Dropdown entry for an option that may bring its own text field, carrying that field's label,
 * hint, mask, value, keyboard and validation state with the item. Both classes write equals and
 * hashCode by hand over matching field sets, so a field added to a class must go into both of its
 * functions, or equal items could hash differently.
 */
package app.ui.dropdown

import androidx.compose.ui.text.input.KeyboardType
import app.util3.EMPTY
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem

data class TextFieldBindingDropdownItem(
    override val id: String,
    val text: String,
    val isSelected: Boolean,
    val textFieldInfo: TextFieldInfo?,
) : SelectableDropdownItem {

    /**
     * The defaults describe an empty, untouched numeric field marked valid; the default regex
     * accepts any text of one character or more.
     */
    data class TextFieldInfo(
        val label: String,
        val hint: String,
        val mask: String,
        val value: String = String.EMPTY,
        val keyboardType: KeyboardType = KeyboardType.Number,
        val validationRegEx: Regex = Regex(".+"),
        val isValid: Boolean = true,
        val isFocused: Boolean = false,
        val isTouched: Boolean = false,
    ) {
        /** An error shows only once the number has been edited. */
        val isError: Boolean
            get() = isTouched && !isValid

        // keyboardType is not part of equality; the regex is compared by its pattern
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TextFieldInfo

            if (label != other.label) return false
            if (hint != other.hint) return false
            if (mask != other.mask) return false
            if (value != other.value) return false
            // Two Regex objects built from the same string therefore count as equal, while regex
            // options are not compared.
            if (validationRegEx.pattern != other.validationRegEx.pattern) return false
            if (isValid != other.isValid) return false
            if (isFocused != other.isFocused) return false
            if (isTouched != other.isTouched) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the same fields as equals, leaving out keyboardType, so equal infos always hash
            // alike.
            var result = label.hashCode()
            result = 31 * result + hint.hashCode()
            result = 31 * result + mask.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + validationRegEx.pattern.hashCode()
            result = 31 * result + isValid.hashCode()
            result = 31 * result + isFocused.hashCode()
            result = 31 * result + isTouched.hashCode()
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextFieldBindingDropdownItem

        if (id != other.id) return false
        if (text != other.text) return false
        if (isSelected != other.isSelected) return false
        // Delegates to TextFieldInfo.equals; two items without a text field compare equal here.
        if (textFieldInfo != other.textFieldInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + isSelected.hashCode()
        // An item without a text field contributes 0.
        result = 31 * result + (textFieldInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * The nested info prints through its generated toString, which does include keyboardType.
     */
    override fun toString(): String {
        return "TextFieldBindingDropdownItem(id=$id, text=$text, isSelected=$isSelected, textFieldInfo=$textFieldInfo)"
    }
}
