package withdrawalmodel

import com.pelmemex.core.presentation.component.Component

/** The MonetixRub payout form's patterns; they arrive with the form's fields (SetMonetixRubData). */
data class MonetixRubModel(
    val accountNumberPattern: Regex = Regex(""),
    val phoneNumberPattern: Regex = Regex(""),
    val firstNamePattern: Regex = Regex(""),
    val lastNamePattern: Regex = Regex(""),
    val middleNamePattern: Regex = Regex(""),
) : Component.ModelState
