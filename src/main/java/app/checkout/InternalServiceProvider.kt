/*
 * Resolves ya_2 on each call, from the component's own scope when it is a KoinScopeComponent,
 * otherwise from its global Koin container.
 */
package app.checkout

import io.primer.android.internal.ya_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class InternalServiceProvider(
    private val component: KoinComponent
) : () -> ya_2 {
    override fun invoke(): ya_2 =
        if (component is KoinScopeComponent) {
            component.scope.get<ya_2>()
        } else {
            component.getKoin().get<ya_2>()
        }
}
