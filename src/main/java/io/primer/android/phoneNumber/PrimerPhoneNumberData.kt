/*
 * Raw input for phone-number payments, holding the phone number to collect.
 */
package io.primer.android.phoneNumber

import io.primer.android.paymentmethods.PrimerRawData

internal data class PrimerPhoneNumberData(
    val phoneNumber: String
) : PrimerRawData, PhoneNumberCollectableData
