package unnamed

import android.os.Parcelable
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import kotlinx.parcelize.Parcelize

/** What the Limepay form is opened with: the payment provider chosen in the methods list. */
@Parcelize
data class LimepayProviderData(val provider: PaymentProviderUi) : Parcelable
