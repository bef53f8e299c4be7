/*
 * Two horizontal directions, LEFT and RIGHT.
 */
package com.pelmemex.feature.survey.mivifen.presentation.viewmodel.model

enum class ScreenDirection {
    LEFT,
    RIGHT
}
