/*
 * Coroutine body that builds a flow from m6_2.a(owner).b(EmptyResult()) and collects its values
 * with ConfigStateCollector. ConfigErrorHandler takes any upstream failure.
 */
package app.checkout

import io.primer.android.internal.m6_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class ConfigObserver(private val owner: m6_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        m6_2.a(owner).b(EmptyResult())
            .catch(ConfigErrorHandler(owner))
            .collect(ConfigStateCollector(owner))
    }
}
