/*
 * One selectable option of a field: its key, an optional value and an optional localized
 * description number.
 */
package app.withdrawal.state

data class FieldOptionUi(val key: String, val value: String?, val localizedDescription: Int?)
