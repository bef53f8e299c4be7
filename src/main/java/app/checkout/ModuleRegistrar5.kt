/*
 * Registers Factory13 under ResultDispatcher and Factory9 under FileDownloadApi, handing each
 * factory the same registry.
 */
package app.checkout

object ModuleRegistrar5 : (ActionRegistry) -> Unit {
    override fun invoke(it: ActionRegistry) {
        it.register(
            registryKey(ResultDispatcher::class.java),
            Factory13(it),
        )
        it.register(
            registryKey(FileDownloadApi::class.java),
            Factory9(it),
        )
    }
}
