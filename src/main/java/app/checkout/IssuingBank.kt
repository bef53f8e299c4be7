/*
 * Value type for one issuing bank. Equality and copying cover all four fields.
 */
package app.checkout

data class IssuingBank(
    val id: String,
    val name: String,
    val disabled: Boolean,
    val iconUrl: String
)
