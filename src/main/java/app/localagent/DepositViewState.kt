/*
 * Holds display-ready values for the deposit screen. These are the amount range and currency as
 * strings, contact names and links, the entered amount, and flags that show or hide the dealer
 * button, Telegram section and progress bar and lock the amount field.
 */
package app.localagent

import com.pelmemex.core.presentation.component.Component

data class DepositViewState(
    val depositAmountRange: String,
    val currency: String,
    val telegramAppLink: String,
    val dealerName: String,
    val dealerLink: String,
    val showContactDealerButton: Boolean,
    val showTelegramSection: Boolean,
    val showProgressBar: Boolean,
    val isContactDealerButtonEnabled: Boolean,
    val depositAmount: String,
    val isDepositReadOnly: Boolean,
) : Component.ViewState {
    /**
     * Lists all eleven constructor properties by hand under the label ViewState, so a property
     * added to the constructor is missing from this output until it is added here too.
     */
    override fun toString(): String =
        "ViewState(depositAmountRange=$depositAmountRange, currency=$currency, telegramAppLink=$telegramAppLink, " +
            "dealerName=$dealerName, dealerLink=$dealerLink, showContactDealerButton=$showContactDealerButton, " +
            "showTelegramSection=$showTelegramSection, showProgressBar=$showProgressBar, " +
            "isContactDealerButtonEnabled=$isContactDealerButtonEnabled, depositAmount=$depositAmount, " +
            "isDepositReadOnly=$isDepositReadOnly)"
}
