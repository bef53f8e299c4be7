package app.checkout

import io.primer.android.internal.s10
import kotlinx.coroutines.CoroutineScope

/**
 * Makes a request for the given [issuerUrl] and collects the result.
 *
 * @param owner The owner whose flow source and collector are used.
 * @param issuerUrl The issuer URL to use for the request.
 */
internal fun StringRequestCoroutine(owner: s10, issuerUrl: String): suspend CoroutineScope.() -> Unit = {
    s10.a(owner).b(IssuingBankFilterParams(issuerUrl))
        .collect(LiveDataListCollector(owner))
}
