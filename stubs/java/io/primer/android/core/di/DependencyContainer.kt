// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's containers
// (HttpLogObfuscationContainer): a container's objects, each built lazily under its name and type; a container
// registers its first ones when it is made.
package io.primer.android.core.di

import kotlin.reflect.KClass

abstract class DependencyContainer {
    val dependencies: MutableMap<Key, Lazy<Any>> = mutableMapOf()

    init {
        @Suppress("LeakingThis")
        registerInitialDependencies()
    }

    abstract fun registerInitialDependencies()

    data class Key(val name: String, val type: KClass<*>)
}
