/*
 * Maps an action to an effect on the shared ActionOwner; null and any other action do nothing.
 */
package app.checkout

class ActionDispatcher(private val actionHandler: ActionOwner) : Function1<ActionType?, Unit> {

    override fun invoke(action: ActionType?) {
        when (action) {
            ActionType.REQUEST -> actionHandler.dispatcher.action.perform()

            // SHOW sends nothing to the sink when the factory is null or returns null.
            ActionType.SHOW -> actionHandler.factory?.invoke()?.let {
                actionHandler.sink.accept(it)
            }
            else -> Unit
        }
    }
}
