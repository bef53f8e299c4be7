/*
 * Passes an IBAN to the repository's validateIban and returns its result unchanged.
 */
package app.client

import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

class IbanValidator @Inject constructor(private val repository: DirectRepository) {

    suspend operator fun invoke(iban: String) = repository.validateIban(iban)
}
