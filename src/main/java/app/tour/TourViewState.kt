/*
 * Carries the tour web view URL to the UI, and toString prints it under the name ViewState.
 */
package app.tour

import com.pelmemex.core.presentation.component.Component

data class TourViewState(
  val tourWebViewUrl: String,
) : Component.ViewState {
  override fun toString(): String = "ViewState(tourWebViewUrl=$tourWebViewUrl)"
}
