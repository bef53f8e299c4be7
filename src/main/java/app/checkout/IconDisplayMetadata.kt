/*
 * Holds an icon's color plus optional url, file path and resource id.
 */
package app.checkout

internal data class IconDisplayMetadata(
    val imageColor: IconColor,
    val url: String? = null,
    val filePath: String? = null,
    val iconResId: Int = 0
)
