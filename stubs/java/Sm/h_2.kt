// Stand-in for the unserved Primer checkout SDK (no checkout service here): the checkout's settings as the deposit
// screen gives them and PrimerConfig (its parcel, amount and theme) reads them.
package Sm

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class h_2(
    val paymentMethodOptions: c_2 = c_2(false),
    val order: Order = Order(),
    val currentAmount: Int? = null,
    val uiOptions: UiOptions = UiOptions(),
    /** The checkout's locale (PaymentMethodRepository's FindConfigIdFlow sends its tag). */
    val locale: Locale = Locale.getDefault(),
) : Parcelable {
    /** The order; b is its currency code. */
    @Parcelize
    data class Order(val b: String? = null) : Parcelable

    @Parcelize
    data class UiOptions(val theme: Theme = Theme()) : Parcelable

    /** isDarkMode null follows the system. */
    @Parcelize
    data class Theme(val isDarkMode: Boolean? = null) : Parcelable
}
