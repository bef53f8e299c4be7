/*
 * Converts a payment provider's field data into the FieldUi that the payment and withdrawal forms
 * render. FieldMapper offers the same conversion as an object method, for callers that don't use
 * the extension.
 */
package app.payment.mapper

import app.withdrawal.state.FieldOptionUi
import app.withdrawal.state.FieldUi
import com.pelmemex.feature.payment_providers.data.model.FieldData
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps a payment field's data to the field that the payment and withdrawal forms show.
 */
object FieldMapper {
    fun toFieldUi(data: FieldData): FieldUi = data.toFieldUi()
}

/**
 * Options become an immutable list, each carrying its localized description. The type and helper
 * texts come from the data's own display methods.
 */
fun FieldData.toFieldUi() = FieldUi(
    key = key,
    name = name,
    type = type,
    options = options.map { FieldOptionUi(it.key, it.value, it.localizedDescription()) }.toImmutableList(),
    defaultValue = defaultValue,
    pattern = pattern,
    required = required,
    paymentProvider = paymentProvider,
    typeDisplay = typeDisplay(),
    helperDisplay = helperDisplay(),
    isOzowIdentifierField = isOzowIdentifierField,
)
