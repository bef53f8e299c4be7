/*
 * Turns a raw phone number into its country code and national number by handing it to the
 * repository and returning that Result unchanged.
 */
package io.primer.android.phoneMetadata.domain

import io.primer.android.core.domain.BaseSuspendInteractor
import io.primer.android.phoneMetadata.domain.model.PhoneMetadata
import io.primer.android.phoneMetadata.domain.model.PhoneMetadataParams
import io.primer.android.phoneMetadata.domain.repository.PhoneMetadataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class PhoneMetadataInteractor(
    private val repository: PhoneMetadataRepository,
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseSuspendInteractor<PhoneMetadata, PhoneMetadataParams>() {
    override suspend fun performAction(params: PhoneMetadataParams): Result<PhoneMetadata> =
        repository.getPhoneMetadata(params.phoneNumber)
}
