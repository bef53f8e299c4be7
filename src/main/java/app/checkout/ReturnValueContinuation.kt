/*
 * Suspending invoke returns the stored metadata unchanged and has no suspension point.
 */
package app.checkout

internal class ReturnValueContinuation(
    private val value: IconDisplayMetadata
) {
    suspend operator fun invoke() = value
}
