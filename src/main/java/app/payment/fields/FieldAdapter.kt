/*
 * Chooses which fields adapter to build for a payment provider, passing the same name and
 * callbacks to either kind; callbacks that are left out default to no-ops.
 */
package app.payment.fields

import app.withdrawal.state.FieldUi

fun createFieldAdapter(
        providerName: String,
        onCopyClicked: (field: FieldUi) -> Unit = ::ignoreField,
        notifyValidity: (valid: Boolean) -> Unit = ::ignoreToggle
): PaymentFieldsAdapter {
    // The match is exact and case-sensitive, so a name such as "NganLuong" gets the plain adapter.
    return if (providerName == "nganluong") {
        NganLuongFieldAdapter(
                providerName,
                onCopyClicked,
                notifyValidity
        )

    } else {
        PaymentFieldsAdapter(
                providerName,
                onCopyClicked,
                notifyValidity
        )
    }
}

private fun ignoreField(field: FieldUi) {}
private fun ignoreToggle(ignored: Boolean) = Unit
