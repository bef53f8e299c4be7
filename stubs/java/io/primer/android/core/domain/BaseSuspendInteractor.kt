// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.core.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Runs [performAction] on the interactor's dispatcher. */
abstract class BaseSuspendInteractor<T, P : Params> {
    protected abstract val dispatcher: CoroutineDispatcher
    protected abstract suspend fun performAction(params: P): Result<T>
    suspend operator fun invoke(params: P): Result<T> = withContext(dispatcher) { performAction(params) }
}
