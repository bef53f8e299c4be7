/*
 * Carries everything the withdrawal screen renders, from the loading flag and the option and
 * dropdown lists to the total amount, the refund details and whether proceeding is allowed. The
 * card dropdown is off and the WithdrawalOne section is absent unless set.
 */
package app.withdrawal.state

import app.ui.dropdown.CardCurrencyDropdownItem
import app.ui.dropdown.CardDropdownItem
import app.ui.dropdown.SimpleDropdownItem
import app.withdrawal.options.WithdrawalOptionData
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.direct.data.RefundDetails
import kotlinx.collections.immutable.ImmutableList

internal data class ViewState(
    val isLoading: Boolean,
    val withdrawalOptions: ImmutableList<WithdrawalOptionData>,
    val selectableDropdownItems: ImmutableList<SelectableDropdownItem>,
    val payoutProvider: String?,
    val isWarningVisible: Boolean,
    val totalAmount: String,
    val refundDetails: ImmutableList<RefundDetails>,
    val proceedState: Boolean,
    val showCardsDropdown: Boolean = false,
    val withdrawalOne: WithdrawalOne? = null
) : Component.ViewState {

    /**
     * Takes the first item flagged as selected, or null if none is. Only the three known dropdown
     * types are checked, so any other SelectableDropdownItem counts as unselected. The value is
     * computed once per instance, so a copy with new items recomputes it.
     */
    val selectedSelectableDropdownItem = selectableDropdownItems.firstOrNull {
        when (it) {
            is CardDropdownItem -> it.isSelected
            is SimpleDropdownItem -> it.isSelected
            is CardCurrencyDropdownItem -> it.isSelected
            else -> false
        }
    }
}
