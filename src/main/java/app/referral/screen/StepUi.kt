/*
 * Pairs a numbered step's text with the constraint-layout references for its number, its text and
 * its optional next and previous dividers.
 */
package app.referral.screen

import androidx.constraintlayout.compose.ConstrainedLayoutReference

data class StepUi(
  val number: Int,
  val text: String,
  val numberRef: ConstrainedLayoutReference,
  val textRef: ConstrainedLayoutReference,
  val dividerRef: ConstrainedLayoutReference?,
  val prevDividerRef: ConstrainedLayoutReference?,
)
