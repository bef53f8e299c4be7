/*
 * Inputs that the third local-agent deposit screen can send as Component.Action values; because
 * the interface is sealed, a when over them can cover every case without an else branch.
 */
package com.pelmemex.feature.deposit.localagent.presentation.thirdScreen

import android.net.Uri
import com.pelmemex.core.presentation.component.Component

sealed interface LocalAgentThirdScreenAction : Component.Action {

    /**
     * The amount arrives as the raw String, not parsed into a number.
     */
    data class OnDepositAmountChanged(val depositAmount: String) : LocalAgentThirdScreenAction

    data class OnDateOfTransactionChanged(val dateOfTransaction: Long) : LocalAgentThirdScreenAction

    /**
     * Picked files and camera pictures both arrive as a Uri, each in its own action.
     */
    data class OnDocumentToUploadSelected(val uri: Uri) : LocalAgentThirdScreenAction

    data object OnUploadFromCameraClicked : LocalAgentThirdScreenAction

    data object OnCameraPermissionGranted : LocalAgentThirdScreenAction

    data class OnCameraPictureTaken(val uri: Uri) : LocalAgentThirdScreenAction

    data object OnCameraPictureError : LocalAgentThirdScreenAction

    data object OnSelectedFileCleared : LocalAgentThirdScreenAction

    data object OnConfirmClicked : LocalAgentThirdScreenAction

    data object OnNavigateBackClicked : LocalAgentThirdScreenAction
}
