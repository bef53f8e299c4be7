// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ServicesRegistration, the graph that StateFlows builds its machine from, keys it to its definition).
package app.checkout

import io.primer.android.internal.yh1

/** A state of the machine that StateFlows builds. */
object RedirectStep : yh1
