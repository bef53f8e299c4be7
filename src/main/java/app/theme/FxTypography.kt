/*
 * Defines the app's text scale as one immutable holder of 23 Compose TextStyle slots and publishes
 * a default instance through a static composition local. Each slot pairs a single Lato font
 * resource with a font size, line height and letter spacing, all in sp. A provider can supply a
 * different FxTypography for a subtree, and readers without one get the defaults. Equality,
 * hashing and printing are written by hand over every slot, so the three methods and the
 * constructor must list the same slots.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.R

/**
 * Every parameter has a default, so FxTypography() yields the full scale, and callers can replace
 * chosen slots with named arguments while keeping the rest. The trailing number in each slot name
 * equals its fontSize in sp (for example, labelNavbar10 is 10.sp), so a size change leaves the
 * name out of step. Each Accent slot with a plain twin differs from it only in font: bodyLAccent17
 * uses lato_italic and bodyL17 uses lato_bold, at the same 17/24/0.0 metrics. The exception is
 * displayXSAccent15, which shares lato_regular with displayXS15 and differs in letterSpacing (-0.2
 * versus 0.15). Every call builds fresh TextStyle and FontFamily objects.
 */
public class FxTypography(
    public val displayL30: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_light,
            )
        ),
        fontSize = 30.sp,
        lineHeight = 36.sp,
        letterSpacing = (-0.2).sp,
    ),
    public val displayM22: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_regular,
            )
        ),
        fontSize = 22.sp,
        lineHeight = 28.sp,
        letterSpacing = (-0.2).sp,
    ),
    public val displayS20: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_regular,
            )
        ),
        fontSize = 20.sp,
        lineHeight = 26.sp,
        letterSpacing = (-0.2).sp,
    ),
    public val displayXS15: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_regular,
            )
        ),
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.15.sp,
    ),
    public val displayXSAccent15: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_regular,
            )
        ),
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = (-0.2).sp,
    ),
    public val titleL20: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 20.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.1.sp,
    ),
    public val titleM17: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.2.sp,
    ),
    public val titleS15: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp,
    ),
    public val bodyXLAccent20: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 20.sp,
        lineHeight = 24.sp,
        letterSpacing = (-0.1).sp,
    ),
    public val bodyLAccent17: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.0.sp,
    ),
    public val bodyL17: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_bold,
            )
        ),
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.0.sp,
    ),
    public val bodyMAccent15: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.0.sp,
    ),
    public val bodyM15: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_bold,
            )
        ),
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.0.sp,
    ),
    public val bodyM14: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_bold,
            )
        ),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.0.sp,
    ),
    public val bodySAccent13: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 13.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.0.sp,
    ),
    public val bodyS13: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_bold,
            )
        ),
        fontSize = 13.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.0.sp,
    ),
    public val labelL17: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.0.sp,
    ),
    public val labelM15: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp,
    ),
    public val labelS12: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 12.sp,
        lineHeight = 14.sp,
        letterSpacing = 0.2.sp,
    ),
    public val labelNavbar10: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 10.sp,
        lineHeight = 12.sp,
        letterSpacing = 0.4.sp,
    ),
    public val captionMAccent12: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_italic,
            )
        ),
        fontSize = 12.sp,
        lineHeight = 14.sp,
        letterSpacing = 0.2.sp,
    ),
    public val captionM12: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_bold,
            )
        ),
        fontSize = 12.sp,
        lineHeight = 14.sp,
        letterSpacing = 0.2.sp,
    ),
    public val captionS11: TextStyle = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.lato_bold,
            )
        ),
        fontSize = 11.sp,
        lineHeight = 13.sp,
        letterSpacing = 0.0.sp,
    ),
) {
  // Two holders are equal only when all 23 slots compare equal pairwise through TextStyle's own
  // equals, checked in declaration order. The method returns false at the first mismatch. A newly
  // added slot must also be compared here, or holders that differ only in that slot would count as
  // equal.
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Rejects null and every other type, including any object that merely has the same slot
    // values.
    if (other !is FxTypography) return false
    if (displayL30 != other.displayL30) return false
    if (displayM22 != other.displayM22) return false
    if (displayS20 != other.displayS20) return false
    if (displayXS15 != other.displayXS15) return false
    if (displayXSAccent15 != other.displayXSAccent15) return false
    if (titleL20 != other.titleL20) return false
    if (titleM17 != other.titleM17) return false
    if (titleS15 != other.titleS15) return false
    if (bodyXLAccent20 != other.bodyXLAccent20) return false
    if (bodyLAccent17 != other.bodyLAccent17) return false
    if (bodyL17 != other.bodyL17) return false
    if (bodyMAccent15 != other.bodyMAccent15) return false
    if (bodyM15 != other.bodyM15) return false
    if (bodyM14 != other.bodyM14) return false
    if (bodySAccent13 != other.bodySAccent13) return false
    if (bodyS13 != other.bodyS13) return false
    if (labelL17 != other.labelL17) return false
    if (labelM15 != other.labelM15) return false
    if (labelS12 != other.labelS12) return false
    if (labelNavbar10 != other.labelNavbar10) return false
    if (captionMAccent12 != other.captionMAccent12) return false
    if (captionM12 != other.captionM12) return false
    if (captionS11 != other.captionS11) return false
    // Reached only after every slot matched.
    return true
  }

  // Folds the 23 slot hashes with multiplier 31 in the same order equals uses, so equal holders
  // hash equally. Order matters, so swapping the values of two slots normally changes the result.
  public override fun hashCode(): Int {
    // With only two slots, the result would be 31 * h1 + h2. For example, h1 = 2 and h2 = 5 give
    // 67. Int arithmetic wraps silently on overflow, which is harmless for a hash.
    var result = displayL30.hashCode()
    result = 31 * result + displayM22.hashCode()
    result = 31 * result + displayS20.hashCode()
    result = 31 * result + displayXS15.hashCode()
    result = 31 * result + displayXSAccent15.hashCode()
    result = 31 * result + titleL20.hashCode()
    result = 31 * result + titleM17.hashCode()
    result = 31 * result + titleS15.hashCode()
    result = 31 * result + bodyXLAccent20.hashCode()
    result = 31 * result + bodyLAccent17.hashCode()
    result = 31 * result + bodyL17.hashCode()
    result = 31 * result + bodyMAccent15.hashCode()
    result = 31 * result + bodyM15.hashCode()
    result = 31 * result + bodyM14.hashCode()
    result = 31 * result + bodySAccent13.hashCode()
    result = 31 * result + bodyS13.hashCode()
    result = 31 * result + labelL17.hashCode()
    result = 31 * result + labelM15.hashCode()
    result = 31 * result + labelS12.hashCode()
    result = 31 * result + labelNavbar10.hashCode()
    result = 31 * result + captionMAccent12.hashCode()
    result = 31 * result + captionM12.hashCode()
    result = 31 * result + captionS11.hashCode()
    return result
  }

  // Prints every slot as name=value in constructor order, using TextStyle's toString for each
  // value. A new slot has to be added here by hand as well.
  public override fun toString(): String = """FxTypography(displayL30=$displayL30, displayM22=$displayM22, displayS20=$displayS20, displayXS15=$displayXS15, displayXSAccent15=$displayXSAccent15, titleL20=$titleL20, titleM17=$titleM17, titleS15=$titleS15, bodyXLAccent20=$bodyXLAccent20, bodyLAccent17=$bodyLAccent17, bodyL17=$bodyL17, bodyMAccent15=$bodyMAccent15, bodyM15=$bodyM15, bodyM14=$bodyM14, bodySAccent13=$bodySAccent13, bodyS13=$bodyS13, labelL17=$labelL17, labelM15=$labelM15, labelS12=$labelS12, labelNavbar10=$labelNavbar10, captionMAccent12=$captionMAccent12, captionM12=$captionM12, captionS11=$captionS11)"""
}

/**
 * Readers with no provider above them get the default slots.
 */
public val LocalFxTypography = staticCompositionLocalOf { FxTypography() }
