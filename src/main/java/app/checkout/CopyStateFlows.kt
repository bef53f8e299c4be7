package app.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CopyState

/**
 * One part of a copy account's live state, as the followed strategy screen watches it: 1 its balance, 2 its profit,
 * 3 the account, 4 its positions.
 */
fun MappedFlow(flow: Flow<CopyState>, part: Byte): Flow<Any?> = flow.map {
    when (part.toInt()) {
        1 -> it.account?.amount
        2 -> it.account?.pnl
        3 -> it.account
        else -> it.positions
    }
}
