/*
 * Holds what the crypto deposit screen shows; only the provider label and icons have no defaults,
 * so every instance must be given them.
 */
package torrivik

import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUi
import kotlinx.collections.immutable.ImmutableList

data class ViewState(
    val isLoading: Boolean = false,
    val cryptoPaymentUi: CryptoPaymentUi? = null,
    val paymentProviderLabel: String,
    val paymentProviderIcons: ImmutableList<String>,
    val isBottomSheetOpened: Boolean = false,
) : Component.ViewState
