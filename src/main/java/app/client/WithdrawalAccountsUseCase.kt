/*
 * Suspends to fetch withdrawal accounts, passing the variant and limit to the direct repository
 * unchanged.
 */
package app.client

import com.pelmemex.direct.data.WithdrawalVariants
import com.pelmemex.direct.data.repo.DirectRepository
import javax.inject.Inject

class WithdrawalAccountsUseCase @Inject constructor(
    private val directRepository: DirectRepository
) {
    suspend operator fun invoke(variantValue : WithdrawalVariants, limit: Int) =
        directRepository.withdrawalAccounts(variantValue, limit)
}
