/*
 * Theme choice: Light or Dark as concrete themes, or SystemSettings; from() maps a stored name
 * back to one of them.
 */
package com.pelmemex.shared.apptheme.apptheme

import app.util3.isSdk10Higher

sealed interface AppTheme {

    sealed interface ConcreteAppTheme : AppTheme {

        data object Light : ConcreteAppTheme
        data object Dark : ConcreteAppTheme
    }

    object SystemSettings : AppTheme {

        override fun toString(): String = "System settings"
    }

    companion object AppThemeFactory {

        /**
         * Matches the input against each theme's toString, that is "Light", "Dark" or "System
         * settings"; null or unknown input gives SystemSettings when isSdk10Higher() is true, else
         * Light.
         */
        fun from(themeNameHash: String?): AppTheme {
            return when (themeNameHash) {
                SystemSettings.toString() -> SystemSettings
                ConcreteAppTheme.Light.toString() -> ConcreteAppTheme.Light
                ConcreteAppTheme.Dark.toString() -> ConcreteAppTheme.Dark
                else -> {
                    if (isSdk10Higher()) {
                        SystemSettings
                    } else {
                        ConcreteAppTheme.Light
                    }
                }
            }
        }
    }
}
