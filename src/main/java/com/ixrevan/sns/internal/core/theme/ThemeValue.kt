package com.ixrevan.sns.internal.core.theme

import android.graphics.Bitmap
import android.graphics.Typeface

/**
 * Sealed, so a `when` over theme values must handle every subtype. Color holds separate dark and
 * light ints, either of which may be null. The typeface and bitmap fields are mutable and start
 * null, so readers must handle them before they are filled.
 */
sealed class ThemeValue {

    /**
     * Color declaration syntax:
     * '#RGB' or '#RGBA' or '#RRGGBB' or '#RRGGBBAA'
     * each letter is a hex value
     * the alpha component is optional
     * for 4- and 3-component values, each component is extruded: e.g. '#fff' becomes '#ffffffff'
     * e.g.: '#f0f' opaque magenta, '#0ff' opaque cyan, '#00f8' translucent blue, '#800000' (opaque) dark red
     */
    data class Color(
        val dark: Int?,
        val light: Int?,
    ) : ThemeValue()

    /**
     * Width and height
     */
    data class Size(
        val width: Float?,
        val height: Float?,
    ) : ThemeValue()

    /**
     * Typography:
     * 'face': font family
     * 'size': font size
     * 'filename': font file name
     * 'typeface': filled in later
     */
    data class Typography(
        val face: String,
        val size: Int,
        val filename: String,
        var typeface: Typeface? = null,
    ) : ThemeValue()

    /**
     * Image:
     * 'image': image file name
     * 'scale': optional scale
     * 'rendering': optional rendering
     * 'bitmap': filled in later
     */
    data class Image(
        val image: String?,
        val scale: Int?,
        val rendering: String?,
        var bitmap: Bitmap? = null,
    ) : ThemeValue()

    /**
     * Named set of images
     */
    data class ImageList(
        val images: Map<String, Image>,
    ) : ThemeValue()

    /**
     * Style reference
     */
    data class Style(
        val value: String,
    ) : ThemeValue()

    /**
     * Dimension
     */
    data class Dimension(
        val value: Float?,
    ) : ThemeValue()
}
