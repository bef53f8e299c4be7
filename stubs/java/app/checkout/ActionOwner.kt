// Part of the card-checkout SDK that the tree does not hold (not served): written from its caller ActionDispatcher:
// what an action is dispatched to. REQUEST performs the dispatcher's pending action; SHOW hands what the factory
// makes (when there is a factory and it makes something) to the sink.
package app.checkout

import java.util.function.Consumer

interface ActionOwner {
    val dispatcher: Dispatcher
    val factory: (() -> Any?)?
    val sink: Consumer<Any>

    interface Dispatcher {
        val action: PendingAction
    }

    fun interface PendingAction {
        fun perform()
    }
}

enum class ActionType { REQUEST, SHOW }
