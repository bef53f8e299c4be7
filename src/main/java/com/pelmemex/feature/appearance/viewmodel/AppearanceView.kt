package com.pelmemex.feature.appearance.viewmodel

import androidx.annotation.DrawableRes
import com.pelmemex.core.presentation.component.Component

/** The appearance menu's rows: the language, the colour mode and the haptic feedback switch, each a value and its icon. */
data class AppearanceView(
    val selectedLanguage: Row = Row(),
    val selectedColorMode: Row = Row(),
    val isAppHapticEnabled: Row = Row(false),
) : Component.ViewState {
    data class Row(val value: Any? = null, @DrawableRes val icon: Int = 0)
}
