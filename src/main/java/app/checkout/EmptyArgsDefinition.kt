/*
 * Builds a new EmptyArgs with null parameters each time it is invoked.
 */
package app.checkout

object EmptyArgsDefinition : () -> EmptyArgs {
    override fun invoke(): EmptyArgs = EmptyArgs(parameters = null)
}
