/*
 * Holds an image source with its optional MIME type and data source, and compares by all three
 * fields; a null mimeType hashes as 0.
 */
package image.result

import coil.decode.ImageSource
import coil.decode.DataSource

public class SourceResult(

    public val source: ImageSource,

    public val mimeType: String?,

    public val dataSource: DataSource,
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SourceResult && source == other.source && mimeType == other.mimeType && dataSource == other.dataSource
}

    override fun hashCode(): Int {
        return (31 * (31 * source.hashCode() + (mimeType?.hashCode() ?: 0)) + dataSource.hashCode())
    }
}
