/*
 * Registers Factory5 under FileIdApi and Factory4 under FileDownloadApi, handing each factory the
 * same registry.
 */
package app.checkout

object ModuleRegistrar3 : (ActionRegistry) -> Unit {
    override fun invoke(it: ActionRegistry) {
        it.register(
            registryKey(FileIdApi::class.java),
            Factory5(it),
        )
        it.register(
            registryKey(FileDownloadApi::class.java),
            Factory4(it),
        )
    }
}
