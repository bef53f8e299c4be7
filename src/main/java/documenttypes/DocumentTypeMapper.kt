package documenttypes

import app.resources2.ResourceIds
import app.ui.dropdown.TextFieldBindingDropdownItem
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.payment_providers.domain.models.Field
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

object DocumentTypeMapper {
    /**
     * The provider's document types (the options of its "documentType" field), the first one selected; each number
     * is checked against the pattern of the provider's field of the same key and takes the mask of its type (the
     * shortest one for a type without its own).
     */
    fun pagsmileMexicoMapper(fields: List<Field>, resourceProvider: ResourceProvider): ImmutableList<TextFieldBindingDropdownItem> =
        fields.find { it.key == "documentType" }?.options.orEmpty().mapIndexed { index, option ->
            val mask = (DocumentMaskType.entries.firstOrNull { it.name.equals(option.key, ignoreCase = true) }
                ?: DocumentMaskType.entries.minBy { it.length }).mask
            TextFieldBindingDropdownItem(
                id = option.key,
                text = option.value ?: option.key,
                isSelected = index == 0,
                textFieldInfo = TextFieldBindingDropdownItem.TextFieldInfo(
                    label = resourceProvider.getString(ResourceIds.documentNumberLabel, option.value ?: option.key),
                    hint = mask.replace("#", "x"),
                    mask = mask,
                    keyboardType = androidx.compose.ui.text.input.KeyboardType.Text,
                    validationRegEx = Regex(fields.find { it.key == option.key }?.pattern ?: ".+"),
                ),
            )
        }.toImmutableList()
}
