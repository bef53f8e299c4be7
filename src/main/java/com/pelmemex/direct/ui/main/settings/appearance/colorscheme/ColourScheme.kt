/*
 * Defines the colour scheme choices, each pairing a view id with an AppCompatDelegate night mode,
 * and converts the stored string form back into a scheme. toString is that stored form, so from
 * matches on it and renaming a label changes which stored values resolve.
 */
package com.pelmemex.direct.ui.main.settings.appearance.colorscheme

import androidx.appcompat.app.AppCompatDelegate
import app.ui.ids.ViewIds
import app.util3.isSdk10Higher

sealed class ColourScheme(val id: Int, val mode: Int) {

    object System : ColourScheme(ViewIds.colourSchemeSystem, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
        override fun toString(): String = "System settings"
    }
    data object Light : ColourScheme(ViewIds.colourSchemeLight, AppCompatDelegate.MODE_NIGHT_NO) {
        override fun toString(): String = "Light"
    }

    data object Dark : ColourScheme(ViewIds.colourSchemeDark, AppCompatDelegate.MODE_NIGHT_YES) {
        override fun toString(): String = "Dark"
    }

    companion object {
        fun asList(): List<ColourScheme> {
            val list = mutableListOf<ColourScheme>()

            // The follow-system choice is offered only when isSdk10Higher() is true; the order
            // here is the order the list is shown in.
            if (isSdk10Higher()) {
                list += listOf(System, Light, Dark)
            } else {
                list += listOf(Light, Dark)
            }
            return list
        }

        fun from(value: String?): ColourScheme {
            // Null or unrecognised values fall back to System when isSdk10Higher() is true, else
            // Light, which is the first entry of asList() in each case.
            return when (value) {
                System.toString() ->
                    System
                Light.toString() ->
                    Light
                Dark.toString() ->
                    Dark
                else ->
                    if (isSdk10Higher()) System else Light
            }
        }
    }
}
