/*
 * Adapts ResultMapper to a two-argument function that maps the action input with the default input
 * and output specs; the second argument is not used.
 */
package app.checkout

internal class ResultMapperFactory(
    private val mapper: ResultMapper,
) : (ActionInput, DefaultModuleProvider3) -> Any {

    override fun invoke(actionInput: ActionInput, viewModeFactory: DefaultModuleProvider3): Any =
        mapper.map(actionInput, DefaultInputSpec, DefaultOutputSpec)
}
