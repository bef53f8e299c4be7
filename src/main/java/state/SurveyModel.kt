package state

import com.pelmemex.core.presentation.component.Component

/**
 * The retest keeps no model data of its own; the survey lives in the view state.
 */
data object SurveyModel : Component.ModelState
