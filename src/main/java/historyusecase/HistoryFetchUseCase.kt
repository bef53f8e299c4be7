package historyusecase

import account.usecase.AccountByLoginUseCase
import app.data.PageData
import app.trading3.AccountType
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.UnfamiliarError
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange
import com.pelmemex.feature.trading.platform.history.domain.repository.HistoryRepository
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import javax.inject.Inject

/**
 * One page of closed positions of an account in the date range, from [offset] positions in (the
 * paginator's offset, which already counts the earlier pages); MT5 accounts page their deals.
 */
class HistoryFetchUseCase @Inject constructor(
    private val accountByLogin: AccountByLoginUseCase,
    private val historyRepository: HistoryRepository,
) {
    suspend operator fun invoke(
        accountId: AccountId,
        accountType: AccountType,
        dateRange: DateRange,
        offset: Int,
        itemsPerPage: Int,
    ): Outcome<PageData, out RemoteError<*>> {
        val account = accountByLogin(accountId)
            ?: return Outcome.Error(UnfamiliarError("Account $accountId not found"))
        return if (accountType is AccountType.Mt5Type) {
            historyRepository.getClosedPositionsForMT5(account, offset, dateRange, itemsPerPage)
        } else {
            historyRepository.getClosedPositionsForMT4(account, offset, dateRange, itemsPerPage)
        }
    }
}
