/*
 * Declares the closed set of user actions the appearance screen sends to its component: start,
 * exit, and clicks on the color mode, language and haptic rows. Each action is a singleton object
 * with no data, so actions are told apart only by their type.
 */
package com.pelmemex.feature.appearance.viewmodel

import com.pelmemex.core.presentation.component.Component

class AppearanceComponentData {
    sealed interface Action : Component.Action {
        /**
         * equals accepts any InitAction instance and hashCode is a fixed constant, so equal values
         * always hash alike; toString gives the short label shown when the action is printed, and
         * the other actions follow the same pattern.
         */
        object InitAction : Action {
            override fun equals(other: Any?): Boolean = this === other || other is InitAction
            override fun hashCode(): Int = 422093601
            override fun toString(): String = "Init"
        }

        object ExitAction : Action {
            override fun equals(other: Any?): Boolean = this === other || other is ExitAction
            override fun hashCode(): Int = 421984047
            override fun toString(): String = "Exit"
        }

        object OnColorModeClickAction : Action {
            override fun equals(other: Any?): Boolean = this === other || other is OnColorModeClickAction
            override fun hashCode(): Int = 2001931730
            override fun toString(): String = "OnColorModeClick"
        }

        object OnLanguageClickAction : Action {
            override fun equals(other: Any?): Boolean = this === other || other is OnLanguageClickAction
            override fun hashCode(): Int = 409959104
            override fun toString(): String = "OnLanguageClick"
        }

        object OnHapticModeClickAction : Action {
            override fun equals(other: Any?): Boolean = this === other || other is OnHapticModeClickAction
            override fun hashCode(): Int = 1165289086
            override fun toString(): String = "OnHapticModeClick"
        }
    }
}
