package app.referral.screen

import c1.e_2

/**
 * Either divider ref may be null, so a step can lack a divider on either side.
 */
data class StepUi(
  val number: Int,
  val text: String,
  val numberRef: e_2,
  val textRef: e_2,
  val dividerRef: e_2?,
  val prevDividerRef: e_2?,
)
