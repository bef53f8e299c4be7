/*
 * Action that carries the order configuration for one create-order event.
 */
package app.checkout

data class OnCreateOrderAction(val configuration: OrderConfiguration) :
    BaseComponent() {
    override fun toString() = "OnCreateOrder(configuration=$configuration)"
}
