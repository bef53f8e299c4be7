package model

import com.pelmemex.core.presentation.component.Component

/** The OpenPayd payout form's patterns; they arrive with the form's fields (SetOpenPaydData). */
data class OpenPaydWithdrawalModel(
    val accountHolderNameRegex: Regex = Regex(""),
    val ibanRegex: Regex = Regex(""),
    val accountNumberRegex: Regex = Regex(""),
    val bicRegex: Regex = Regex(""),
    val bankNameRegex: Regex = Regex(""),
) : Component.ModelState
