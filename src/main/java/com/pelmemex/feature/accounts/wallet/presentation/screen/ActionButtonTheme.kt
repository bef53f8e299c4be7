/*
 * Describes an action button's icon, label, test id and styling as one of two closed variants with
 * the same seven properties, so callers read fields through the interface and tell the variants
 * apart only by type.
 */
package com.pelmemex.feature.accounts.wallet.presentation.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.TextStyle
import o0.p0_2

sealed interface ActionButtonTheme {
    val iconRes: Int
    val textRes: Int
    val autoTestId: String
    val textColor: p0_2
    val textStyle: TextStyle
    val backgroundColor: p0_2
    val iconTintColor: p0_2

    /**
     * As data classes, two themes with equal values compare equal, but a Primary never equals a
     * Secondary.
     */
    data class Primary(
        @DrawableRes override val iconRes: Int,
        @StringRes override val textRes: Int,
        override val autoTestId: String,
        override val textColor: p0_2,
        override val textStyle: TextStyle,
        override val backgroundColor: p0_2,
        override val iconTintColor: p0_2,
    ) : ActionButtonTheme

    data class Secondary(
        @DrawableRes override val iconRes: Int,
        @StringRes override val textRes: Int,
        override val autoTestId: String,
        override val textColor: p0_2,
        override val textStyle: TextStyle,
        override val backgroundColor: p0_2,
        override val iconTintColor: p0_2,
    ) : ActionButtonTheme
}
