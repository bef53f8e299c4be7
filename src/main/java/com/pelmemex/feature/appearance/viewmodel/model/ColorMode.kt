/*
 * Lists the app's colour modes, each pairing a view id and icon with an AppCompatDelegate
 * night-mode constant. asList builds the choices for the running SDK, and from maps a stored
 * toString name back to a mode.
 */
package com.pelmemex.feature.appearance.viewmodel.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDelegate

import app.ui.ids.ViewIds
import app.util3.isSdk10Higher

import com.pelmemex.direct.R

sealed class ColorMode(@IdRes val id: Int, @DrawableRes open val icon: Int, val mode: Int) {

    companion object {
        /**
         * SystemSettings is offered only when isSdk10Higher() is true, so older devices get
         * just Light then Dark.
         */
        fun asList(): List<ColorMode> = buildList {
            if (isSdk10Higher()) {
                add(SystemSettings)
            }
            add(Light)
            add(Dark)
        }

        /**
         * Matches against toString, which is the object name for Light and Dark but "Default" for
         * SystemSettings. A null string is handled like an unknown value.
         */
        fun from(string: String?): ColorMode {
            var colorMode: ColorMode = SystemSettings
            if (string != SystemSettings.toString()) {
                colorMode = Light
                if (string != Light.toString()) {
                    if (string == Dark.toString()) {
                        colorMode = Dark
                    } else if (isSdk10Higher()) {
                        // Unknown value: follow the system where supported, otherwise keep Light
                        colorMode = SystemSettings
                    }
                }
            }
            return colorMode
        }
    }

    data object SystemSettings : ColorMode(
        ViewIds.colourSchemeSystem,
        R.drawable.appearance_color_mode_system,
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    ) {
        override fun toString(): String = "Default"
    }

    data object Light : ColorMode(
        ViewIds.colourSchemeLight,
        R.drawable.appearance_color_mode_light,
        AppCompatDelegate.MODE_NIGHT_NO
    )

    data object Dark : ColorMode(
        ViewIds.colourSchemeDark,
        R.drawable.appearance_color_mode_dark,
        AppCompatDelegate.MODE_NIGHT_YES
    )
}
