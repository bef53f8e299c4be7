/*
 * Callable singleton that returns a new CoroutineScopeProviderImpl, and with it a separate scope,
 * on every invocation.
 */
package io.primer.android.components.di

import io.primer.android.core.utils.CoroutineScopeProvider

internal object CoroutineScopeProviderFactory : () -> CoroutineScopeProvider {

    override fun invoke(): CoroutineScopeProvider = CoroutineScopeProviderImpl()
}
