/*
 * Holds the style values read for a button, each of which may be absent except the icon position.
 * The companion exposes a shared deserializer used to build instances.
 */
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0

internal data class ButtonDataResponse(
    val iconUrl: IconUrlData?,
    val backgroundColorData: ColorData?,
    val borderColorData: ColorData?,
    val borderWidthData: BorderWidthData?,
    val cornerRadius: Float?,
    val text: String?,
    val textColorData: ColorData?,
    val iconPositionRelativeToText: IconPosition
) : mg0 {
    companion object {
        /**
         * JvmField makes FACTORY a plain static field for Java callers, with no getter.
         */
        @JvmField
        val FACTORY: ng0 = StyleJsonDeserializer()
    }
}
