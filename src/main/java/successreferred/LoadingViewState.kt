package successreferred

import com.pelmemex.core.presentation.component.Component

/**
 * View state of the success-referred screen: loading until the legal checks have been requested.
 */
data class LoadingViewState(
    val loading: Boolean = true,
) : Component.ViewState
