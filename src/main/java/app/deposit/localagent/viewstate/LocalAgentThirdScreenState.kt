package app.deposit.localagent.viewstate

import com.pelmemex.core.presentation.component.Component

/**
 * View state of the third local-agent deposit step, built from the model by
 * LocalAgentViewStateMapper.mapModelStateToViewState.
 */
data class LocalAgentThirdScreenState(
    val depositAmount: String,
    val currency: String,
    val dateOfTransaction: String,
    val isConfirmButtonEnabled: Boolean,
    val depositAmountHint: String,
    val showProgressBar: Boolean,
    val fileName: String,
    val showFileTooLargeError: Boolean,
    val isPriceInputEnabled: Boolean,
    val showCameraView: Boolean,
    val showPriceLimitNotReachedError: Boolean,
    val minDepositPrice: Int,
    val maxDepositPrice: Int,
) : Component.ViewState
