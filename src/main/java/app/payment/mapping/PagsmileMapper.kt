/*
 * Turns payment-provider fields into dropdown items for choosing a document type. Each item
 * carries the label, hint, input mask and validation regex that its text field needs. The options
 * come from the documentType field, and the regexes come from the patterns of the cpfNumber and
 * cnpjNumber fields.
 */
package app.payment.mapping

import app.resources2.ResourceIds
import app.ui.dropdown.TextFieldBindingDropdownItem
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.feature.payment_providers.domain.models.Field
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

private fun String.replaceHashWithX(): String {
    return replace("#", "x")
}

fun pagsmileMapper(
    fields: List<Field>,
    resourceProvider: ResourceProvider,
): ImmutableList<TextFieldBindingDropdownItem> {
    // If any of these three fields, its options or its pattern is missing, the whole result is an
    // empty list.
    val options = fields.find { it.key == "documentType" }?.options ?: return persistentListOf()
    val cpfPatter = fields.find { it.key == "cpfNumber" }?.pattern ?: return persistentListOf()
    val cnpjPattern = fields.find { it.key == "cnpjNumber" }?.pattern ?: return persistentListOf()


    return options
        .mapIndexed { index, option ->
            val key = option.key
            // An option without a value uses its key as the text and in the label. Only the first
            // option starts selected.
            val value = option.value ?: option.key
            val isSelected = index == 0
            val hintWithMask = if (option.key == "cpfNumber") {
                "###.###.###-##"
            } else {
                "##.###.###/####-##"
            }
            val title = resourceProvider.getString(ResourceIds.documentNumberLabel, option.value ?: option.key)
            val mask = if (option.key == "cpfNumber") {
                "###.###.###-##"
            } else {
                "##.###.###/####-##"
            }
            // Any key other than cpfNumber gets the longer mask and the cnpjNumber pattern.
            val regex = if (option.key == "cpfNumber") {
                cpfPatter
            } else {
                cnpjPattern
            }.toRegex()

            TextFieldBindingDropdownItem(
                id =  key,
                text =  value,
                isSelected =  isSelected,
                textFieldInfo =  TextFieldBindingDropdownItem.TextFieldInfo(
                    label = title,
                    hint = hintWithMask.replaceHashWithX(),
                    mask = mask,
                    validationRegEx = regex,
                )
            )
        }
        .toImmutableList()
}
