// Part of the card-checkout SDK that the tree does not hold (not served): written from its caller, FragmentSlot.
package io.primer.android.internal

import app.checkout.BaseUiModel

/** A fragment shown in a slot that takes the slot's continue callback (the next ui model) before it is shown. */
interface vn0 {
    fun a(onContinue: () -> BaseUiModel?)
}
