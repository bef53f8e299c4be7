/*
 * Immutable snapshot of a deposit screen, used as a Component.ModelState: agent and partner
 * account data, the amount kept as raw text beside Double bounds, the date, wallet ids, an
 * optional file to upload and two UI flags.
 */
package com.pelmemex.feature.deposit.localagent.presentation.thirdScreen

import android.net.Uri
import app.wallet.WalletIdsLoader
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model.PartnersAccountInfo
import java.time.LocalDate

data class LocalAgentModelState(
    val localAgentInfo: LocalAgentInfo?,
    val depositAmount: String,
    val dateOfTransaction: LocalDate,
    val minDepositAmount: Double,
    val maxDepositAmount: Double,
    val fileToUpload: FileToUpload?,
    val partnerAccountInfo: List<PartnersAccountInfo>,
    val walletIds: WalletIdsLoader.WalletIds,
    val isUploading: Boolean,
    val showCameraView: Boolean
) : Component.ModelState {
    /**
     * A chosen file, with its size in megabytes held as a Double rather than in bytes.
     */
    data class FileToUpload(val fileUri: Uri, val fileName: String, val fileSizeInMB: Double)
}
