package app.checkout

import io.primer.android.internal.uw0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Requests the card record described by [params] and collects the result.
 *
 * @param owner The owner whose flow source and handlers are used.
 * @param params The request parameters.
 */
internal fun FlowCollectCoroutine(owner: uw0, params: CardRecordParams): suspend CoroutineScope.() -> Unit = {
    uw0.c(owner)
        .b(
            CardRecordParams2(
                environment = params.environment,
                threedIntent = params.threedIntent,
                completeThreedRedirectUrl = params.completeThreedRedirectUrl,
                threedRedirectUrl = params.threedRedirectUrl,
                token = params.token,
            )
        )
        .catch(CardRecordErrorHandler(owner))
        .collect(CardRecordCollector(owner, params))
}
