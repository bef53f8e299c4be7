/*
 * Describes one input field of a payment account: its type, options, default value, pattern
 * string, whether it is required and which payment provider it belongs to.
 */
package app.withdrawal.state

import kotlinx.collections.immutable.ImmutableList

data class FieldUi(
    val key: String,
    val name: String?,
    val type: String?,
    val options: ImmutableList<FieldOptionUi>,
    val defaultValue: String?,
    val pattern: String?,
    val required: Boolean,
    val paymentProvider: String?,
    val typeDisplay: Int?,
    val helperDisplay: Int?,
    val isOzowIdentifierField: Boolean,
)
