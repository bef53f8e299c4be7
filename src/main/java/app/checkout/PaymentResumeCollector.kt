/*
 * Resumes a payment with a fixed token each time a value is emitted, and the emitted value itself
 * is ignored.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

class PaymentResumeCollector(
    private val repository: ResumeRepository,
    private val resumeToken: String
) : FlowCollector<Boolean> {

    suspend fun resume() {

        (repository.resumeHandler as DefaultResumeHandler).onResume(resumeToken)

        // The handler is told before validation, and only IllegalArgumentException is reported, so
        // other errors propagate.
        try {
            repository.validateResumeToken(resumeToken)
            repository.resume(resumeToken)
        } catch (e: IllegalArgumentException) {
            repository.reporter.handle(e, ErrorKind.PAYMENT_RESUME)
        }
    }

    override suspend fun emit(value: Boolean) {
        resume()
    }
}
