/*
 * Maps palette colours onto the text-field colour sets of the Material and Material3 exposed
 * dropdown menus. Both functions read FxTheme.color at call time, so they must run inside
 * composition and take colours from the nearest provided palette, or the light palette when none
 * is provided.
 */
package app.theme

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colors of the exposed dropdown text fields, read from the palette provided to the composition.
 * (Kotlin form of ExposedDropdownStylesKt.java, whose composable factories Kotlin callers cannot
 * call.)
 */
@Deprecated(
    message = "Based on Experimental Material API, use Material3 instead!",
    replaceWith = ReplaceWith("exposedDropdownTextFieldColors()"),
)
/**
 * Only the background can be overridden, and its default fill.c300 is evaluated at the call site.
 * The rest share one scheme: primary.c500 for the cursor and focused states, text.c400 for
 * unfocused and disabled states, text.c600 for entered text. Error colours other than the cursor
 * keep the Material defaults.
 */
@Composable
fun exposedDropdownTextFieldColorsDeprecated(
    fill: Color = FxTheme.color.fill.c300,
): androidx.compose.material.TextFieldColors =
    androidx.compose.material.ExposedDropdownMenuDefaults.textFieldColors(
        textColor = FxTheme.color.text.c600,
        disabledTextColor = FxTheme.color.text.c400,
        backgroundColor = fill,
        cursorColor = FxTheme.color.primary.c500,
        errorCursorColor = FxTheme.color.primary.c500,
        focusedIndicatorColor = FxTheme.color.primary.c500,
        unfocusedIndicatorColor = FxTheme.color.text.c400,
        leadingIconColor = FxTheme.color.text.c400,
        trailingIconColor = FxTheme.color.text.c400,
        focusedTrailingIconColor = FxTheme.color.primary.c500,
        focusedLabelColor = FxTheme.color.primary.c500,
        unfocusedLabelColor = FxTheme.color.text.c400,
    )

/**
 * Material3 splits colours by focus state; both focused and unfocused containers use fill.c300 and
 * the disabled one fill.c200. Unlike the deprecated version, the unfocused trailing icon takes
 * text.c500 rather than text.c400, and the container cannot be overridden.
 */
@Composable
fun exposedDropdownTextFieldColors(): TextFieldColors =
    ExposedDropdownMenuDefaults.textFieldColors(
        focusedTextColor = FxTheme.color.text.c600,
        unfocusedTextColor = FxTheme.color.text.c600,
        disabledTextColor = FxTheme.color.text.c400,
        focusedContainerColor = FxTheme.color.fill.c300,
        unfocusedContainerColor = FxTheme.color.fill.c300,
        disabledContainerColor = FxTheme.color.fill.c200,
        cursorColor = FxTheme.color.primary.c500,
        errorCursorColor = FxTheme.color.primary.c500,
        focusedIndicatorColor = FxTheme.color.primary.c500,
        unfocusedIndicatorColor = FxTheme.color.text.c400,
        focusedLeadingIconColor = FxTheme.color.text.c400,
        unfocusedLeadingIconColor = FxTheme.color.text.c400,
        focusedTrailingIconColor = FxTheme.color.primary.c500,
        unfocusedTrailingIconColor = FxTheme.color.text.c500,
        focusedLabelColor = FxTheme.color.primary.c500,
        unfocusedLabelColor = FxTheme.color.text.c400,
    )
