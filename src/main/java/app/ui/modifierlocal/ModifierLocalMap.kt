/*
 * Abstract store of values keyed by ModifierLocalKey, with typed lookup and assignment.
 */
package app.ui.modifierlocal

sealed class ModifierLocalMap {
    internal abstract operator fun contains(key: ModifierLocalKey<*>): Boolean

    internal abstract operator fun <T> get(key: ModifierLocalKey<T>): T?

    internal abstract operator fun <T> set(key: ModifierLocalKey<T>, value: T)
}
