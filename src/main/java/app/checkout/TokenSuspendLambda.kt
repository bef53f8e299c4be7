/*
 * Suspending callback that passes the result of a retail-outlet response to the controller
 * observer's transform.
 */
package app.checkout

class TokenSuspendLambda(private val repository: ReactiveController) :
    suspend (RetailOutletResponse) -> Unit {

    override suspend fun invoke(token: RetailOutletResponse) {
        repository.getObserver().transform(token = token.result)
    }
}
