/*
 * Reports whether the user has any trading account, checking for a last selected account before
 * asking the repository.
 */
package app.client

import com.pelmemex.direct.core.rightOrNull
import com.pelmemex.direct.data.repo.DirectRepository
import account.usecase.LastSelectedAccountUseCase
import javax.inject.Inject

class HasTradingAccountsUseCase @Inject constructor(
    private val directRepository: DirectRepository,
    private val sessionChecker: LastSelectedAccountUseCase
) {

    suspend operator fun invoke(): Boolean {
        val hasLocal = sessionChecker() != null
        // A stored selection short-circuits, so no repository fetch happens.
        if (hasLocal) return true
        // A failed fetch or a missing accounts list counts as false.
        return directRepository.fetchJwtAccountOld().rightOrNull?.accounts.orEmpty().isNotEmpty()
    }
}
