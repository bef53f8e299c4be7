package addressrequest

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.address.presentation.screen.AddressRequestState

/**
 * The address request's view state: the form starts hidden until the profile has loaded.
 */
data class AddressRequestViewState(
    val addressRequestState: AddressRequestState = AddressRequestState.Hidden,
) : Component.ViewState
