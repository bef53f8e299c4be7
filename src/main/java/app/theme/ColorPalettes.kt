/*
 * Builds the light and dark palettes lazily from fixed ARGB literals, one group at a time, and
 * makes the light one the default of the composition local. Neither passes util, so both get the
 * default utility colours and match across modes there. With by lazy each palette is created once
 * on first access and the same instance is returned afterwards, so update() on it changes what
 * every later reader sees.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The light and dark palettes, with the colour values of AppColors in the same slots.
 */
val lightColorPalette: ColorPalette by lazy {
    // Groups are passed by name, but the colours inside each group are positional, so their order
    // must match that group's constructor. Literals are 0xAARRGGBB: 0xFF means opaque, while the
    // shadow, ripple and opacity entries carry lower alpha, e.g. 0x40 is 64/255, about 25%
    // opacity.
    ColorPalette(
        fill = DataStoreProvider(Color(0xFFFFFFFF), Color(0xFFFAFAFA), Color(0xFFF5F5F5), Color(0xFFEAEAEB), Color(0xFFDFE0E1), Color(0xFFD5D6D7), Color(0xFFCACBCE), Color(0xFF3E4147)),
        fillTileColors = ContinuationImpl(Color(0xFFF5F5F5), Color(0xFFFFFFFF), Color(0xFFFFFFFF)),
        stroke = ExtendedColorShades(Color(0xFFEFF0F0), Color(0xFFE5E5E6), Color(0xFFDADBDC), Color(0xFFD0D1D2), Color(0xFFB0B2B5), Color(0xFF919397), Color(0xFF86888D), Color(0xFF696D77), Color(0xFF51555D), Color(0xFF2A2D32)),
        text = AppColorScheme(Color(0xFFC3C3C3), Color(0xFF939394), Color(0xFF626364), Color(0xFF0E0F11), Color(0xFF5B8EFB), Color(0xFF0051FF), Color(0xFF034EE2), Color(0xFF00A313), Color(0xFFDB7500), Color(0xFFED1C24), Color(0xFFFAFAFA)),
        primary = ColorShades(Color(0xFFEDF3FF), Color(0xFFCCDCFF), Color(0xFF6696FF), Color(0xFF3F7CFF), Color(0xFF0051FF), Color(0xFF0045DB)),
        success = ColorShadesAlt(Color(0xFFECFEEF), Color(0xFFC9FBD1), Color(0xFF5EEC76), Color(0xFF36D951), Color(0xFF00C11F), Color(0xFF00A51B)),
        warning = ColorAccents(Color(0xFFFFF6E5), Color(0xFFFFE9C2), Color(0xFFFFC96C), Color(0xFFFFBC47), Color(0xFFFFA50A), Color(0xFFEB9500)),
        danger = ColorTints(Color(0xFFFFEFF0), Color(0xFFFED1D3), Color(0xFFF97579), Color(0xFFF45257), Color(0xFFED1C24), Color(0xFFCB141A)),
        shadow = SemanticColors(Color(0x4000315F), Color(0x261A7803), Color(0x21404040), Color(0x2E000000)),
        ripple = BottomNavColors(Color(0x0DF41112), Color(0x0D404040)),
        opacity = SnackBarColors(Color(0xFCF1F3F4), Color(0x12000000), Color(0x4D04040F), Color(0x00FFFFFF)),
    )
}

/**
 * Fills the same slots as the light palette but reverses the scales: stroke here runs from
 * 0xFF26282C up to 0xFFEAEAEB, while the light stroke runs from 0xFFEFF0F0 down to 0xFF2A2D32.
 */
val darkColorPalette: ColorPalette by lazy {
    // Both ripple slots hold the same colour, so BottomNavBarRippleConfiguration gives selected
    // and unselected items the same ripple colour in dark mode. The default lazy mode is
    // synchronized, so concurrent first reads still build one instance.
    ColorPalette(
        fill = DataStoreProvider(Color(0xFF0E0F11), Color(0xFF131416), Color(0xFF17191C), Color(0xFF212327), Color(0xFF34373C), Color(0xFF3E4147), Color(0xFF474B52), Color(0xFFD5D6D7)),
        fillTileColors = ContinuationImpl(Color(0xFF0E0F11), Color(0xFF17191C), Color(0xFF565A61)),
        stroke = ExtendedColorShades(Color(0xFF26282C), Color(0xFF2F3237), Color(0xFF34373C), Color(0xFF393C41), Color(0xFF4C5057), Color(0xFF60646C), Color(0xFF6E727C), Color(0xFF8B8D92), Color(0xFFC0C1C4), Color(0xFFEAEAEB)),
        text = AppColorScheme(Color(0xFF4B4B4B), Color(0xFF969696), Color(0xFFC8C8C8), Color(0xFFFAFAFA), Color(0xFF3A70D4), Color(0xFF5E90FF), Color(0xFF80AEFF), Color(0xFF12BF29), Color(0xFFE79E22), Color(0xFFE63D43), Color(0xFF0E0F11)),
        primary = ColorShades(Color(0xFF2C354A), Color(0xFF364C7D), Color(0xFF759CF0), Color(0xFF5283EC), Color(0xFF1A5AE5), Color(0xFF164DC5)),
        success = ColorShadesAlt(Color(0xFF253E29), Color(0xFF367D41), Color(0xFF70DA82), Color(0xFF4EC161), Color(0xFF13AE2C), Color(0xFF119426)),
        warning = ColorAccents(Color(0xFF403727), Color(0xFF7D6336), Color(0xFFF0C57B), Color(0xFFEDB759), Color(0xFFE79E22), Color(0xFFD38E17)),
        danger = ColorTints(Color(0xFF3E1D1E), Color(0xFF7D3638), Color(0xFFEB8387), Color(0xFFE26469), Color(0xFFD4353B), Color(0xFFB52A2F)),
        shadow = SemanticColors(Color(0x5200213F), Color(0x52104B02), Color(0x6B404040), Color(0xC7000000)),
        ripple = BottomNavColors(Color(0x14FBFBFB), Color(0x14FBFBFB)),
        opacity = SnackBarColors(Color(0xFC303236), Color(0x26000000), Color(0x9904040F), Color(0x000E0F11)),
    )
}
/**
 * Readers with no provider above them get the light palette.
 */
val LocalColorPalette = staticCompositionLocalOf { lightColorPalette }
