// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (app.checkout.FlowSource): a source of the JSON fetched from an address, as a flow. Nothing built asks for one yet.
package io.primer.android.internal

import app.checkout.SourceFlow

interface kc_2 {
    fun createSource(str: String): SourceFlow
}
