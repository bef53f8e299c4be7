/*
 * Calls ModuleRegistry.mapSession with the given singleton and the fixed PrimarySessionOption and
 * SecondarySessionOption, and returns its result unchanged as Any.
 */
package app.checkout

class SessionMapperFunction(
    private val sessionMapper: ModuleRegistry
) : (ZeroArgSingleton, MapperInput) -> Any {
    override fun invoke(singleton: ZeroArgSingleton, input: MapperInput): Any {
        return sessionMapper.mapSession(
            singleton,
            PrimarySessionOption,
            SecondarySessionOption
        )
    }
}
