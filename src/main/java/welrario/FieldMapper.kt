/*
 * Turns payment-provider fields into dropdown items for choosing a PIX alias type. Phone, email
 * and EVP options also get a label, hint, mask, keyboard type and validation regex. The function
 * reads the pixAlias field's options and the phoneNumber, email and evp patterns, then maps the
 * options in order; any other key falls through to the EVP-style defaults in the local helpers.
 */
package welrario

import androidx.compose.ui.text.input.KeyboardType
import app.resources2.R
import app.util3.EMPTY
import app.util3.repeat
import app.ui.dropdown.TextFieldBindingDropdownItem
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.payment_providers.domain.models.Field
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

abstract class FieldMapper {
    companion object {
        // Builds the PIX alias dropdown items; phone, email and EVP options get a text field setup.
        @JvmStatic
        fun parentPagsmileMapper(
            fields: List<Field>,
            provider: ResourceProvider
        ): ImmutableList<TextFieldBindingDropdownItem> {
            // Turns each '#' slot into a visible 'x', so the EVP hint reads
            // xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx while formatMaskFor keeps the '#' form.
            fun maskHashes(mask: String) = mask.replace('#', 'x')
            fun placeholderFor(key: String) = when (key) {
                "phoneNumber" -> String.EMPTY
                "email" -> String.EMPTY
                else -> maskHashes("########-####-####-####-############")
            }
            fun inputTypeFor(key: String) = when (key) {
                "email" -> KeyboardType.Email
                "evp" -> KeyboardType.Text
                else -> KeyboardType.Number
            }
            fun formatMaskFor(key: String) = when (key) {
                "phoneNumber" -> "+55###########"
                "email" -> repeat('#', 30)
                else -> "########-####-####-####-############"
            }
            fun labelFor(key: String) = provider.getString(
                when (key) {
                    "phoneNumber" -> R.string.phone
                    "email" -> R.string.email
                    else -> R.string.key
                }
            )

            // These five lookups are all-or-nothing: a missing pixAlias field, null options, or a
            // missing or null pattern for phone, email or evp yields an empty list rather than
            // partial items.
            val pix = fields.firstOrNull { it.key == "pixAlias" } ?: return persistentListOf()
            val options = pix.options ?: return persistentListOf()
            val phone = fields.firstOrNull { it.key == "phoneNumber" }?.pattern ?: return persistentListOf()
            val email = fields.firstOrNull { it.key == "email" }?.pattern ?: return persistentListOf()
            val evp = fields.firstOrNull { it.key == "evp" }?.pattern ?: return persistentListOf()
            return options.mapIndexed { idx, opt ->
                val selected = idx == 0

                val textFieldInfo = when {
                    // Options with any other key get no text field, so their textFieldInfo is
                    // null.
                    opt.key in listOf("phoneNumber", "email", "evp") -> {
                        val textPlaceHolder = placeholderFor(opt.key)
                        val numberInputMask = formatMaskFor(opt.key)
                        // Validation comes from the provider's field patterns, not the local
                        // masks, so a pattern string that is not a valid regex throws here.
                        val regexPattern = when (opt.key) {
                            "phoneNumber" -> phone
                            "email" -> email
                            "evp" -> evp
                            else -> ".+"
                        }.toRegex()

                        TextFieldBindingDropdownItem.TextFieldInfo(
                            label = labelFor(opt.key),
                            hint = textPlaceHolder,
                            mask = numberInputMask,
                            keyboardType = inputTypeFor(opt.key),
                            validationRegEx = regexPattern
                        )
                    }
                    else -> null
                }

                // Display text falls back to the option key when the option has no value.
                TextFieldBindingDropdownItem(
                    id = opt.key,
                    text = opt.value ?: opt.key,
                    isSelected = selected,
                    textFieldInfo = textFieldInfo
                )
            }.toImmutableList()
        }
    }
}
