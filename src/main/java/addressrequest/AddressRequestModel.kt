package addressrequest

import com.pelmemex.core.presentation.component.Component

/**
 * The address request's model: the key of the payment provider whose deposit asked for the address.
 */
data class AddressRequestModel(val paymentProviderKey: String) : Component.ModelState
