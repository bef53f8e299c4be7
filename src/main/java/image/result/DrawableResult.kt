/*
 * Holds a drawable, whether it was sampled, and its data source, and compares by all three fields;
 * hashCode combines them with multiplier 31, so it matches equals.
 */
package image.result

import android.graphics.drawable.Drawable
import coil.decode.DataSource

public class DrawableResult(

    public val drawable: Drawable,

    public val isSampled: Boolean,

    public val dataSource: DataSource,
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableResult && drawable == other.drawable && isSampled == other.isSampled && dataSource == other.dataSource
}

    override fun hashCode(): Int {
        return (31 * (31 * drawable.hashCode() + isSampled.hashCode()) + dataSource.hashCode())
    }
}
