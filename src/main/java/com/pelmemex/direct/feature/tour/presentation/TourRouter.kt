/*
 * Navigation callbacks the tour screen needs, currently only moving to the main screen.
 */
package com.pelmemex.direct.feature.tour.presentation

interface TourRouter {

    fun navigateToMain()
}
