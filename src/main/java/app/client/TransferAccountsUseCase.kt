package app.client

import com.pelmemex.direct.core.Either
import com.pelmemex.direct.data.repo.DirectRepository
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import javax.inject.Inject

class TransferAccountsUseCase @Inject constructor(private val repository: DirectRepository) {

    /**
     * Passes the repository result through as is, with errors on the left side.
     */
    suspend operator fun invoke(): Either<ErrorCases, List<TradingAccount>> = repository.transferAccounts()
}
