package app.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** The newer Home's watched streams, as its view model reads them: the values pass unchanged. */
fun <T> MappedFlow(flow: Flow<T>, @Suppress("UNUSED_PARAMETER") mapping: Int): Flow<T> = flow

/**
 * The Home's refresher events: 12 keeps the sections that report they loaded (unnamed.HomeSection),
 * 13 the Home's own refresh request (unnamed.HomeRefreshTrigger).
 */
fun FilteredFlow(flow: Flow<Any>, kind: Int): Flow<Any> = flow.filter {
    when (kind) {
        12 -> it is unnamed.HomeSection
        13 -> it === unnamed.HomeRefreshTrigger
        else -> true
    }
}
