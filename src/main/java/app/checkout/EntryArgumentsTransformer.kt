/*
 * Builds an entry in the module from a target and its parameters.
 */
package app.checkout

internal class EntryArgumentsTransformer(private val module: ModuleRegistry) :
    (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Both arguments are cast first, so a null or other type throws before any entry is
        // created.
        return (p1 as EntryTarget).run {
            module.createEntry(this, EntryArguments((p2 as EntryParameters).key(), p2.value()), EmptyMerchantState.INSTANCE)
        }
    }
}
