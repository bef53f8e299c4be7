/*
 * Suspends to fetch account closing options from the direct repository, adding no processing of
 * its own.
 */
package app.client

import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

class CloseAccountOptionsUseCase @Inject constructor(
    private val directRepository: DirectRepository
) {
    suspend operator fun invoke() = directRepository.closeAccountOptions()
}
