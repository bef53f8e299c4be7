/*
 * Groups a provider, its field data, currency and account id for a refund.
 */
package com.pelmemex.direct.data

import com.pelmemex.feature.payment_providers.data.model.FieldData
import app.payment.fields.PaymentFieldsAdapter

data class RefundDetails(
    val provider: String,
    val fieldData: List<FieldData>,
    val currency: String?,
    val paymentAccountId: String?,
) {
    /**
     * Declared in the body, so it is excluded from equals, hashCode and copy. It returns an empty
     * map until it is reassigned.
     */
    var getFieldValues: () -> Map<String, PaymentFieldsAdapter.Value?> = { emptyMap() }
}
