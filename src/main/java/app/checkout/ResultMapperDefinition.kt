package app.checkout

/**
 * An implementation of [Function2] that builds a value with the [ModuleRegistry]
 * from the given [NoOpListener] and a [LoadConfiguration2] made from the [ResultMapperInput].
 *
 * @property registry An instance of [ModuleRegistry] used to build the value.
 */
internal class ResultMapperDefinition(
    private val registry: ModuleRegistry,
) : Function2<NoOpListener, ResultMapperInput, Any?> {

    /**
     * Builds a value from the given [NoOpListener] and [ResultMapperInput].
     *
     * @param p1 The [NoOpListener] to use.
     * @param p2 The [ResultMapperInput] whose source is used for the [LoadConfiguration2].
     * @return The value built by the [ModuleRegistry].
     */
    override fun invoke(p1: NoOpListener, p2: ResultMapperInput): Any? {
        // Only the source of p2 is used; a new LoadConfiguration2 is built on each call.
        val configuration = LoadConfiguration2(p2.source())
        // p1 is passed through unchanged, with DefaultResultMapper as the mapper.
        return registry.build(p1, configuration, DefaultResultMapper)
    }
}
