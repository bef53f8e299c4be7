// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/** Builds the reference to a class's mutable property, as a delegated property's accessors are handed it. */
object PropertyReferences {
    @JvmStatic
    fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}
