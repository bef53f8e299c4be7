/*
 * Reports every throwable it receives through the interactor's errorReporter, tagged
 * ErrorKind.SESSION_CREATE.
 */
package app.checkout

import kotlin.jvm.internal.Lambda

internal class SessionCreateErrorHandler(
    private val interactor: PaymentTokenUseCase
) : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(th: Throwable) {
        interactor.errorReporter.report(th, ErrorKind.SESSION_CREATE)
    }
}
