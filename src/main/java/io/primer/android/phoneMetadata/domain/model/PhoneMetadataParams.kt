/*
 * Input to the metadata lookup: the phone number to parse.
 */
package io.primer.android.phoneMetadata.domain.model

import io.primer.android.core.domain.Params

internal data class PhoneMetadataParams(
    val phoneNumber: String
) : Params
