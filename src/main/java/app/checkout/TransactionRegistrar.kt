/*
 * Ignores its arguments and asks the owning registry to create a StateTransition for the
 * definition with EmptyStateSingleton.INSTANCE and NoOpCommand.instance.
 */
package app.checkout

class TransactionRegistrar(private val owner: ModuleRegistry) : (
    TransactionDefinition, Arguments
) -> StateTransition {

    override fun invoke(definition: TransactionDefinition, arguments: Arguments) =
        owner.create(
            definition,
            EmptyStateSingleton.INSTANCE,
            NoOpCommand.instance
        )
}
