/*
 * View model for the QR code payment screen, holding state seeded from the assisted payment
 * method. Each Msg goes through reduce, which emits a matching one-off Event for the fragment and
 * returns the state unchanged with no effects. The assisted Factory and provideFactory let the
 * fragment pass the payment method through ViewModelProvider.
 */
package com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.tea.QrCodePaymentTea.Effect
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.tea.QrCodePaymentTea.Event
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.tea.QrCodePaymentTea.Msg
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.tea.QrCodePaymentTea.QrCodeState2
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class QrCodePaymentViewModel @AssistedInject constructor(
    @Assisted private val paymentMethod: PaymentMethod.QrCode
    ) :
    ScopedTeaFeatureHolder<Msg, QrCodeState2, Effect, Event>(
        initState = QrCodeState2(
            paymentMethod = paymentMethod
        )
    ) {

    /**
     * Maps a copy request to CopyToClipboardEvent and a back press to BackPressEvent. The
     * clipboard and navigation work happens in the fragment.
     */
    override suspend fun reduce(msg: Msg, state: QrCodeState2) = when (msg) {
        Msg.CopyToClipboardMsg -> {
            viewState.value.let {
                event { Event.CopyToClipboardEvent }
            }
            state to emptyEffects()
        }
        Msg.OnBackPressedMsg -> {
            viewState.value.let {
                event { Event.BackPressEvent }
            }
            state to emptyEffects()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(paymentMethod: PaymentMethod.QrCode): QrCodePaymentViewModel
    }

    companion object FactoryProvider {
        fun provideFactory(
            factory: Factory,
            paymentMethod: PaymentMethod.QrCode
        ): ViewModelProvider.Factory {
            // This factory ignores modelClass and casts without a check, so it must only be used
            // to create QrCodePaymentViewModel, as the fragment's viewModels call does.
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(paymentMethod) as T
                }
            }
        }
    }
}
