/*
 * Registers IntentDataHandler's class in a registry, paired with an IntentDataHandlerLambda
 * holding that same registry.
 */
package app.checkout

internal object ViewModelSingletonLambda : (ActionRegistry) -> Unit {
  override fun invoke(onPositive: ActionRegistry) {
    onPositive.register(
      ClassRegistry.create(IntentDataHandler::class.java),
      IntentDataHandlerLambda(onPositive)
    )
  }
}
