package com.pelmemex.feature.accounts.trading.list.domain.repository

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.accounts.trading.list.domain.model.TradingAccountError

/**
 * Repository interface for managing trading account operations.
 */
internal interface TradingAccountRepository {

    /**
     * Updates the trading account list.
     *
     * @return Outcome containing either success with Unit or failure with RemoteError
     */
    suspend fun updateTradingAccountList(): Outcome<Unit, RemoteError<TradingAccountError>>
}
