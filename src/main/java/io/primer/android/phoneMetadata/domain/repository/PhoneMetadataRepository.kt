/*
 * Contract for splitting a phone number into metadata, reporting failure through Result.
 */
package io.primer.android.phoneMetadata.domain.repository

import io.primer.android.phoneMetadata.domain.model.PhoneMetadata

internal interface PhoneMetadataRepository {
    suspend fun getPhoneMetadata(phoneNumber: String): Result<PhoneMetadata>
}
