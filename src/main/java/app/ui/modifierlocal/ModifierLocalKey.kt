package app.ui.modifierlocal

/**
 * Key for values stored in a [ModifierLocalMap], with a factory for its default value.
 */
sealed class ModifierLocalKey<T>
constructor(internal val defaultFactory: () -> T)
