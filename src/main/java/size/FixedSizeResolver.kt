/*
 * Gives Coil a size resolver that returns the size given at construction, with equality and
 * hashing based on that size alone.
 */
package size

import coil.size.Size
import coil.size.SizeResolver

class FixedSizeResolver(
    private val size: Size,
) : SizeResolver {

    override suspend fun size() = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FixedSizeResolver && size == other.size
    }

    override fun hashCode() = size.hashCode()
}
