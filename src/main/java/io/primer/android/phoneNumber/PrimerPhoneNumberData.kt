/*
 * Raw input for phone-number payments, holding the phone number to collect.
 */
package io.primer.android.phoneNumber

import io.primer.android.components.domain.core.models.PrimerRawData

internal data class PrimerPhoneNumberData(
    val phoneNumber: String
) : PrimerRawData, PhoneNumberCollectableData
