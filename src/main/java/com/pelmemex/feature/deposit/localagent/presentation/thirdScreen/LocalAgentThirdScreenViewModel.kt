/*
 * Drives the third step of the local agent deposit flow: it turns user actions into copies of the
 * model state, and a deposit-with-file request is sent from that state. At creation it reads the
 * agent info and partner account list from the saved state and starts loading the wallet ids in
 * the background. A collector maps every model change into the view state. On confirm it sends the
 * file, amount, date, partner fields and wallet ids, then either routes to the fourth screen or
 * emits an error event. The isUploading flag ties the steps together by blocking resubmission and
 * back navigation while a request is running.
 */
package com.pelmemex.feature.deposit.localagent.presentation.thirdScreen

import deposit.util.formatDepositAmountString
import androidx.lifecycle.SavedStateHandle
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.deposit.localagent.presentation.firstscreen.model.LocalAgentInfo
import com.pelmemex.feature.deposit.localagent.presentation.secondscreen.model.PartnersAccountInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import dateformat.localAgentDateTimeFormatter
import deposit2.CreateDepositWithFileRequestDataDomain
import payment.providers.CreateDepositWithFileUseCase
import app.util3.orZero
import app.util3.toDouble
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import app.deposit.localagent.LocalAgentViewStateMapper.mapModelStateToViewState
import app.deposit.localagent.viewstate.LocalAgentThirdScreenState
import app.wallet.WalletIdsLoader

@HiltViewModel
class LocalAgentThirdScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val createDepositWithFileUseCase: CreateDepositWithFileUseCase,
    private val getWalletIdsUseCase: WalletIdsLoader,
    private val resolveFileUriToFileToUpload: UriFileInfoReader,
    private val localAgentThirdScreenRouter: LocalAgentThirdScreenRouter,
    @Named("BASE_DEPOSIT_URL") private val baseDepositUrl: String,
) : SingleComponent<
    LocalAgentModelState,
    LocalAgentThirdScreenState,
    LocalAgentThirdScreenAction
    >(
    savedStateHandle,
    { _ ->
        LocalAgentModelState(
            isUploading = false,
            fileToUpload = null,
            depositAmount = "",
            dateOfTransaction = LocalDate.now(),
            minDepositAmount = 0.0,
            maxDepositAmount = 0.0,
            localAgentInfo = null,
            partnerAccountInfo = emptyList(),
            walletIds = WalletIdsLoader.WalletIds("", ""),
            showCameraView = false,
        )
    },
    { _ ->
        LocalAgentThirdScreenState(
            "", "", "", false, "", false, "", false, true, false, false, 0, 0
        )
    },
) {

    init {
        // Keeps the view state in sync with every model change.
        scope.launch {
            modelState.collect { newState ->
                setView { mapModelStateToViewState(newState) }
            }
        }

        // Runs in its own coroutine, so walletIds keep the empty placeholder values until the
        // loader returns.
        scope.launch {
            val walletIds = getWalletIdsUseCase()
            setModel { copy(walletIds = walletIds) }
        }

        // Runs synchronously in init, so the view model cannot be constructed unless both
        // navigation arguments are present and of the expected type.
        setModel { loadLocalAgentInfo(savedStateHandle) }
    }

    override suspend fun reduce(
        action: LocalAgentThirdScreenAction,
        model: LocalAgentModelState,
        view: LocalAgentThirdScreenState
    ) {
        when (action) {
            LocalAgentThirdScreenAction.OnNavigateBackClicked -> {
                // Back first closes the camera view if it is open; while a request is in flight,
                // back does nothing.
                if (model.showCameraView) {
                    setModel { dismissCameraView() }
                } else if (!model.isUploading) {
                    localAgentThirdScreenRouter.navigateBack()
                }
            }

            LocalAgentThirdScreenAction.OnConfirmClicked -> {
                // Ignores confirm without a selected file, and while an earlier request is still
                // running.
                if (model.isUploading || model.fileToUpload == null) return

                // Set before launching, so the flag is already raised while the request runs.
                setModel { withUploading() }

                scope.launch {
                    // Reads from the model snapshot that was passed to reduce, so the request uses
                    // the values as they were when confirm was tapped.
                    val fileToUpload = model.fileToUpload ?: return@launch

                    // The currency is uppercased with Locale.ROOT, and an amount that cannot be
                    // parsed becomes 0.0 through orZero. Partner entries are keyed by name; with
                    // associate, a repeated name keeps its last value, so
                    // [("ref","1"),("ref","2")] sends ref=2.
                    val success = createDepositWithFileUseCase(
                        CreateDepositWithFileRequestDataDomain(
                            fileToUpload.fileUri,
                            model.localAgentInfo?.paymentProvider.orEmpty(),
                            model.walletIds.id,
                            model.walletIds.uuid,
                            view.currency.uppercase(Locale.ROOT),
                            model.depositAmount.toDouble().orZero(),
                            model.dateOfTransaction.format(
                                localAgentDateTimeFormatter
                            ),
                            model.partnerAccountInfo.associate { it.name to it.value },
                            baseDepositUrl
                        )
                    )

                    // Cleared on both success and failure, before routing or showing the error.
                    setModel { withoutUploading() }

                    if (success) localAgentThirdScreenRouter.continueToFourthScreen()
                    else event(LocalAgentThirdScreenEvent.ShowDepositErrorMessage)
                }
            }

            is LocalAgentThirdScreenAction.OnDepositAmountChanged -> setModel {
                // Formats the new input against the previous amount string taken from the reduce
                // snapshot.
                updateDepositAmount(action, model)
            }

            is LocalAgentThirdScreenAction.OnDateOfTransactionChanged -> {
                // Epoch millis are read in the device's time zone and only the date is kept. For
                // example, 0 ms in a UTC-5 zone becomes 1969-12-31, not 1970-01-01.
                val dateTime = Instant.ofEpochMilli(action.dateOfTransaction)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                setModel { updateTransactionDate(dateTime) }
            }

            is LocalAgentThirdScreenAction.OnDocumentToUploadSelected -> {
                setModel { attachFileUri(action) }
            }

            LocalAgentThirdScreenAction.OnSelectedFileCleared -> {
                setModel { clearFileSelection() }
            }

            LocalAgentThirdScreenAction.OnCameraPermissionGranted -> {
                // Granting permission only opens the camera view; no file is attached here.
                setModel { markUploaded() }
            }

            LocalAgentThirdScreenAction.OnUploadFromCameraClicked -> {
                // The permission check is left to the UI; a granted result comes back as
                // OnCameraPermissionGranted.
                event(LocalAgentThirdScreenEvent.CheckForCameraPermission)
            }

            is LocalAgentThirdScreenAction.OnCameraPictureTaken -> {
                setModel { attachPickedFileUri(action) }
            }

            LocalAgentThirdScreenAction.OnCameraPictureError -> {
                // Closes the camera view but keeps any file that was already selected, then tells
                // the UI to show the camera error.
                setModel { resetUploadState() }
                event(LocalAgentThirdScreenEvent.ShowCameraErrorMessage)
            }
        }
    }

    // Resolves the picked uri through the reader and leaves the camera view flag as it is.
    private fun LocalAgentModelState.attachFileUri(
        action: LocalAgentThirdScreenAction.OnDocumentToUploadSelected,
    ) = copy(
        fileToUpload = resolveFileUriToFileToUpload(action.uri)
    )

    // A captured picture replaces any earlier file and also closes the camera view.
    private fun LocalAgentModelState.attachPickedFileUri(
        action: LocalAgentThirdScreenAction.OnCameraPictureTaken
    ) = copy(
        fileToUpload = resolveFileUriToFileToUpload(action.uri),
        showCameraView = false
    )

    private fun LocalAgentModelState.resetUploadState() = copy(showCameraView = false)

    private fun LocalAgentModelState.clearFileSelection() = copy(fileToUpload = null)

    private fun LocalAgentModelState.dismissCameraView() = copy(showCameraView = false)

    private fun LocalAgentModelState.markUploaded() = copy(showCameraView = true)

    private fun LocalAgentModelState.withUploading() = copy(isUploading = true)

    private fun LocalAgentModelState.withoutUploading() = copy(isUploading = false)

    // The receiver is the current model, while state is the snapshot from reduce that supplies the
    // previous amount.
    private fun LocalAgentModelState.updateDepositAmount(
        action: LocalAgentThirdScreenAction.OnDepositAmountChanged,
        state: LocalAgentModelState
    ) = copy(
        depositAmount = action.depositAmount.formatDepositAmountString(
            state.depositAmount
        )
    )

    private fun LocalAgentModelState.updateTransactionDate(
        dateTime: LocalDateTime
    ) = copy(dateOfTransaction = dateTime.toLocalDate())

    // A missing key throws NullPointerException, and a present but null or mismatched value throws
    // ClassCastException. Limits that cannot be parsed fall back to 0.0, for example "abc" gives
    // 0.0. The transaction date starts at the agent's actualPaymentDate instead of today.
    private fun LocalAgentModelState.loadLocalAgentInfo(
        savedStateHandle: SavedStateHandle
    ): LocalAgentModelState {
        if (!savedStateHandle.contains("ARGUMENT_LOCAL_AGENT_INFO")) {
            throw NullPointerException()
        }
        val localAgentInfo = savedStateHandle.get<LocalAgentInfo>(
            "ARGUMENT_LOCAL_AGENT_INFO"
        ) ?: throw ClassCastException()

        if (!savedStateHandle.contains("ARGUMENT_PARTNER_ACCOUNT_INFO")) {
            throw NullPointerException()
        }
        val partnerInfo = savedStateHandle.get<List<PartnersAccountInfo>>(
            "ARGUMENT_PARTNER_ACCOUNT_INFO"
        ) ?: throw ClassCastException()

        val minDepositAmount = localAgentInfo.minDepositAmountLimit
            .toDouble()
            .orZero()
        val maxDepositAmount = localAgentInfo.maxDepositAmountLimit
            .toDouble()
            .orZero()

        return copy(
            localAgentInfo = localAgentInfo,
            dateOfTransaction = localAgentInfo.actualPaymentDate,
            minDepositAmount = minDepositAmount,
            maxDepositAmount = maxDepositAmount,
            partnerAccountInfo = partnerInfo
        )
    }

    companion object
}
