/*
 * Ignores the value of each emitted response, null included, and emits the request's url
 * downstream instead.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class UrlEmitter(
    private val collector: FlowCollector<String>,
    private val request: BaseRemoteUrlRequest
) : FlowCollector<RemoteResponse?> {

    override suspend fun emit(value: RemoteResponse?) {
        collector.emit(request.url)
    }
}
