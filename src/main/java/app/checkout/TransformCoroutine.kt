/*
 * Calls the callback once with the given model and returns Unit.
 */
package app.checkout

import app.checkout.models.CheckoutModel

suspend fun invokeWithModel(callback : (CheckoutModel) -> Unit, model : CheckoutModel) {
    callback.invoke(model)
}
