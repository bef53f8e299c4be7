// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package input

import io.primer.android.internal.Serializable2

/** An e-mail address read by EmailDeserializer. */
data class EmailInput(val email: String) : Serializable2
