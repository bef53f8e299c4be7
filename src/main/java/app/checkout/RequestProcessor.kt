/*
 * Maps each step state through the error mapper taken from the source.
 */
package app.checkout

internal class RequestProcessor(private val source: SearchFlowSource) : suspend (StepState) -> Any? {
    override suspend fun invoke(state: StepState): Any? =
        source.getErrorMapper().map(state)
}
