/*
 * No-argument function that returns whatever the slot's createParent produces, which may be null.
 */
package app.checkout

class ActionContinueFunction(private val receiver: FragmentSlot) :
    () -> BaseUiModel? {
    override fun invoke(): BaseUiModel? = receiver.createParent()
}
