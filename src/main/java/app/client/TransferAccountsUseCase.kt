/*
 * Delegates to the repository's transferAccounts and returns whatever that call returns.
 */
package app.client

import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

class TransferAccountsUseCase @Inject constructor(private val repository: DirectRepository) {

    suspend operator fun invoke() = repository.transferAccounts()
}
