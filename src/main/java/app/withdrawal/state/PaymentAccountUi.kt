/*
 * A payment account as the UI shows it: its title, its provider and its input fields.
 */
package app.withdrawal.state

import kotlinx.collections.immutable.ImmutableList

internal data class PaymentAccountUi(val title: String, val provider: String?, val fields: ImmutableList<FieldUi>)
