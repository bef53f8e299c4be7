/*
 * Calling resume emits a single null through the owner's emit function.
 */
package app.checkout

internal class EmitContinuation(
    private val owner: UrlEmitter
) {
    suspend fun resume() {
        return owner.emit(null)
    }
}
