/*
 * Contract for loading one page of closed positions for an account, with separate calls for MT4
 * and MT5 accounts. skip and itemsPerPage select the page, dateRange bounds it, and the result is
 * an Outcome holding PageData or a RemoteError.
 */
package com.pelmemex.feature.trading.platform.history.domain.repository

import app.data.PageData
import app.trading3.Account
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.platform.history.domain.model.DateRange

interface HistoryRepository {

    suspend fun getClosedPositionsForMT4(
        edgeAccount: Account,
        skip: Int,
        dateRange: DateRange,
        itemsPerPage: Int,
    ): Outcome<PageData, out RemoteError<*>>

    suspend fun getClosedPositionsForMT5(
        edgeAccount: Account,
        skip: Int,
        dateRange: DateRange,
        itemsPerPage: Int,
    ): Outcome<PageData, out RemoteError<*>>
}
