/*
 * Describes an action button's icon, label, test id and styling as one of two closed variants with
 * the same seven properties, so callers read fields through the interface and tell the variants
 * apart only by type.
 */
package com.pelmemex.feature.accounts.wallet.presentation.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color

sealed interface ActionButtonTheme {
    val iconRes: Int
    val textRes: Int
    val autoTestId: String
    val textColor: Color
    val textStyle: TextStyle
    val backgroundColor: Color
    val iconTintColor: Color

    /**
     * As data classes, two themes with equal values compare equal, but a Primary never equals a
     * Secondary.
     */
    data class Primary(
        @DrawableRes override val iconRes: Int,
        @StringRes override val textRes: Int,
        override val autoTestId: String,
        override val textColor: Color,
        override val textStyle: TextStyle,
        override val backgroundColor: Color,
        override val iconTintColor: Color,
    ) : ActionButtonTheme

    data class Secondary(
        @DrawableRes override val iconRes: Int,
        @StringRes override val textRes: Int,
        override val autoTestId: String,
        override val textColor: Color,
        override val textStyle: TextStyle,
        override val backgroundColor: Color,
        override val iconTintColor: Color,
    ) : ActionButtonTheme
}
