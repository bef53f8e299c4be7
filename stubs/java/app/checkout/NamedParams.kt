// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import io.primer.android.internal.mg0

/** A name with its string parameters, read by NamedParamsDeserializer. */
data class NamedParams(val name: String, val params: Map<String, String>) : mg0
