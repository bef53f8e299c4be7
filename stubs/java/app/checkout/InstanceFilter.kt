// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** Names the type whose instances a predicate accepts. */
class InstanceFilter(private val type: Class<*>) {
    companion object {
        @JvmStatic
        fun typeOf(filter: InstanceFilter): Class<*> = filter.type
    }
}
