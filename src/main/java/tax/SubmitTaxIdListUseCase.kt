/*
 * Puts a list of per-country tax details into one submit request and returns the repository's
 * result unchanged.
 */
package tax

import com.pelmemex.direct.temp_base.domain.repository.TaxIdRepository
import javax.inject.Inject
import tax.model.TaxIdSubmitRequest
import tax.model.TaxIdSubmitRequest.TaxCountryDetails

class SubmitTaxIdListUseCase @Inject constructor(
    private val taxIdRepository: TaxIdRepository
) {
    /**
     * An empty list is still wrapped and sent, since nothing here checks it.
     */
    suspend operator fun invoke(taxIds: List<TaxCountryDetails>): Result<Unit> =
        taxIdRepository.submitTaxId(TaxIdSubmitRequest(taxIds = taxIds))
}
