/*
 * Parameters for selecting a payment method; cardNetwork defaults to null when it is not supplied.
 */
package app.primer.models

import io.primer.android.domain.action.models.BaseActionUpdateParams

data class ActionUpdateSelectPaymentMethodParams constructor(val paymentMethodType: String, val cardNetwork: String? = null): BaseActionUpdateParams
