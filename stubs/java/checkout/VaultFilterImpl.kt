// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodsViewModel.buildFilteredMethods): keeps the form's values whose field is flagged as filled.
package checkout

import input.PaymentMethodType
import io.primer.android.internal.VaultFilter

class VaultFilterImpl : VaultFilter {
    fun filter(values: Map<PaymentMethodType, String>, filled: Map<PaymentMethodType, Boolean>): Map<PaymentMethodType, String> =
        values.filterKeys { filled[it] == true }
}
