/*
 * Builds the payments account footer dropdown item, with a constant id and text chosen from the
 * account type. Four listed types share one resource string, "one" gets another, and any other
 * type gets null text.
 */
package app.payments2

import app.resources2.ResourceIds
import app.ui.dropdown.NullableTextDropdownItem
import com.pelmemex.core.common.provider.ResourceProvider
import javax.inject.Inject

class PaymentsFooterDropdownMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    private fun getDropdownTitle(type: String): String? {
        // Matching is exact and case-sensitive, so a type differing only in case falls through to
        // null.
        return when {
            type in listOf("stripe", "primer", "paymentsiq", "neomooniq") ->
                resourceProvider.getString(ResourceIds.paymentProcessorsFooter)

            type == "one" ->
                resourceProvider.getString(ResourceIds.oneFooter)

            else -> null
        }
    }

    fun map(type: String): NullableTextDropdownItem {
        return NullableTextDropdownItem(
            id = "PaymentsAccountFooterDropdownItem",
            text = getDropdownTitle(type),
        )
    }
}
