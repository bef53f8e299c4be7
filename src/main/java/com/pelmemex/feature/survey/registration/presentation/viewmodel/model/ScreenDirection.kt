/*
 * Holds just two directions, so an exhaustive when over it needs two branches.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel.model

enum class ScreenDirection {
    LEFT,
    RIGHT
}
