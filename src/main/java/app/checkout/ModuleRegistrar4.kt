/*
 * Registers Factory3 under DeviceStorage and SessionComponentFactory under SessionStorage, handing
 * each factory the same registry.
 */
package app.checkout

object ModuleRegistrar4 : (ActionRegistry) -> Unit {
    override fun invoke(it: ActionRegistry) {
        it.register(
            registryKey(DeviceStorage::class.java),
            Factory3(it),
        )
        it.register(
            registryKey(SessionStorage::class.java),
            SessionComponentFactory(it),
        )
    }
}
