/*
 * True only for a one-element collection whose element equals obj; an empty collection gives
 * false.
 */
package app.util

fun <T> Collection<T>.containsOnly(obj: T): Boolean = this.size == 1 && first() == obj
