/*
 * Returns a new DefaultState built with null on each call, typed as Any.
 */
package app.checkout

internal object DefaultStateProvider : () -> Any {
    override fun invoke() = DefaultState(null)
}
