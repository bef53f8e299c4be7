/*
 * Holds one coroutine scope per provider instance, created when the provider is constructed.
 */
package io.primer.android.components.di

import io.primer.android.core.utils.CoroutineScopeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class CoroutineScopeProviderImpl : CoroutineScopeProvider {
    /**
     * With a SupervisorJob, one failed child coroutine does not cancel its siblings or the scope.
     */
    override val scope: CoroutineScope = CoroutineScope(SupervisorJob())
}
