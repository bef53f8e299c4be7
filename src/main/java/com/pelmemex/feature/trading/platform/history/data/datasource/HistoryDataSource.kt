/*
 * Declares paged history queries over a DateRange. Each call takes skip and itemsPerPage for
 * offset paging. Each returns either the response model or a RemoteError inside an Outcome.
 */
package com.pelmemex.feature.trading.platform.history.data.datasource

import app.trading3.TradingCredentials
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.platform.history.data.model.response.ClosedPositionsResponse
import com.pelmemex.feature.trading.platform.history.data.model.response.DealHistoryResponse
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange

interface HistoryDataSource {

    suspend fun getClosedPositionList(
        tradingCredentials: TradingCredentials,
        skip: Int,
        dateRange: DateRange,
        itemsPerPage: Int
    ): Outcome<ClosedPositionsResponse, RemoteError<*>>

    /**
     * Takes the same paging parameters as getClosedPositionList but returns a DealHistoryResponse.
     */
    suspend fun getDealHistory(
        tradingCredentials: TradingCredentials,
        skip: Int,
        dateRange: DateRange,
        itemsPerPage: Int
    ): Outcome<DealHistoryResponse, RemoteError<*>>

}
