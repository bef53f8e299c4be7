/*
 * Holds the tour screen's model state. isDarkTheme and tourType are nullable, and toViewState
 * builds no URL while either is null. toString prints the fields under the name ModelState.
 */
package app.tour

import app.language.LengthMode
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.feature.tour.presentation.Tour

data class TourModelState(
  val isDarkTheme: Boolean?,
  val currentStep: Int,
  val tourType: LengthMode?,
  val actionOnExit: Tour.ActionOnExit,
  val screenOrigin: Tour.ScreenOrigin,
  val languageCode: String,
) : Component.ModelState {
  override fun toString(): String =
    "ModelState(isDarkTheme=$isDarkTheme, currentStep=$currentStep, tourType=$tourType, actionOnExit=$actionOnExit, screenOrigin=$screenOrigin, languageCode=$languageCode)"
}
