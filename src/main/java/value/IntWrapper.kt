/*
 * Wraps an Int in an inline value class that can only be constructed within this module.
 */
package value

@JvmInline
public value class IntWrapper internal constructor(public val value: Int) {
    public companion object
}
