/*
 * Wraps a color lambda as a Compose ColorProducer, so it can be passed where a ColorProducer is
 * expected, and bases adapter equality and hashing on the wrapped lambda.
 */
package app.fund

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

// Adapters are equal when they wrap the same lambda.
class ColorProducerAdapter(private val block: () -> Color) : ColorProducer {
    /**
     * Calls the lambda on every invocation, so the color is recomputed each time rather than
     * cached.
     */
    override fun invoke(): Color {
        return block()
    }

    override fun equals(other: Any?): Boolean {
        return other is ColorProducerAdapter && block == other.block
    }

    /**
     * Hashes the lambda itself, so adapters that are equal under equals also share a hash code.
     */
    override fun hashCode(): Int {
        return block.hashCode()
    }
}
