// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (app.checkout.ResultEventEmitter, which implements it).
package io.primer.android.internal

import app.checkout.EventResult

/** Is told each result of a watch of the device's network. */
interface wu {
    fun a(eventResult: EventResult)
}
