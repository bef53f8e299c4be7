/*
 * Binds the given EmptyStateSingleton in the ActionRegistry with NoOpListener and
 * DefaultBindingMode, returning the result of bind.
 */
package app.checkout

internal class RegistryBindingLambda(
  private val distinctBuilder: ActionRegistry,
) : (EmptyStateSingleton, BindingParameters) -> Any? {

  /**
   * The BindingParameters argument is not used.
   */
  override fun invoke(ketIdentityHash: EmptyStateSingleton, diffClasspath: BindingParameters) = distinctBuilder.bind(
    ketIdentityHash,
    NoOpListener.instance,
    DefaultBindingMode,
  )
}
