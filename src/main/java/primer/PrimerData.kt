package primer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the deposit screen hands to the Primer card screen: the checkout session values from the
 * provider form, the provider's form icons and the card holder's names.
 */
@Parcelize
data class PrimerData(
    val clientToken: String,
    val customerId: String,
    val orderId: String,
    val amount: String,
    val currencyCode: String,
    val icon: List<String>,
    val firstName: String,
    val lastName: String,
) : Parcelable {
    val depositFormIcons: List<String> get() = icon

    val cardHolderName: String get() = "$firstName $lastName"
}
