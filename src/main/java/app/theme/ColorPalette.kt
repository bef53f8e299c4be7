/*
 * Bundles the twelve colour groups of one theme mode behind snapshot-backed properties that only
 * update() can change. Keeping one palette and calling update() with another lets composables that
 * read a group, say text, recompose when that group changes, without providing a new palette
 * object.
 */
package app.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * All colour groups of one theme mode. Each group sits in its own state, so update() swaps the
 * groups of a kept palette in place and readers recompose.
 */
class ColorPalette(
    util: UtilColors = UtilColors(),
    fill: DataStoreProvider,
    fillTileColors: ContinuationImpl,
    stroke: ExtendedColorShades,
    text: AppColorScheme,
    primary: ColorShades,
    success: ColorShadesAlt,
    warning: ColorAccents,
    danger: ColorTints,
    shadow: SemanticColors,
    ripple: BottomNavColors,
    opacity: SnackBarColors,
) {
    /**
     * util defaults to a fresh UtilColors(), so palettes built without one get the default utility
     * colours; private set keeps every write inside update().
     */
    var util by mutableStateOf(util)
        private set
    var fill by mutableStateOf(fill)
        private set
    var fillTileColors by mutableStateOf(fillTileColors)
        private set
    var stroke by mutableStateOf(stroke)
        private set
    var text by mutableStateOf(text)
        private set
    var primary by mutableStateOf(primary)
        private set
    var success by mutableStateOf(success)
        private set
    var warning by mutableStateOf(warning)
        private set
    var danger by mutableStateOf(danger)
        private set
    var shadow by mutableStateOf(shadow)
        private set
    var ripple by mutableStateOf(ripple)
        private set
    var opacity by mutableStateOf(opacity)
        private set

    /**
     * Copies group references, not the colours inside them, so afterwards both palettes share the
     * same group objects. A group left unchanged in other is assigned the same instance again.
     */
    fun update(other: ColorPalette) {
        util = other.util
        fill = other.fill
        fillTileColors = other.fillTileColors
        stroke = other.stroke
        text = other.text
        primary = other.primary
        success = other.success
        warning = other.warning
        danger = other.danger
        shadow = other.shadow
        ripple = other.ripple
        opacity = other.opacity
    }
}
