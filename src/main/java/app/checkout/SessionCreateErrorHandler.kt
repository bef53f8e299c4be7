/*
 * Forwards any throwable to the controller's token repository as a session-create error.
 */
package app.checkout

import kotlin.jvm.internal.Lambda

class SessionCreateErrorHandler(
    private val reporter: SessionController
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        reporter.tokenRepository.handle(e, ErrorKind.SESSION_CREATE)
    }
}
