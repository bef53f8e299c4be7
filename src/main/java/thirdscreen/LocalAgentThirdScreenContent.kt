/*
 * Compose UI for a form that collects an amount, a transaction date and a document, plus a
 * full-screen camera view that captures that document as a JPEG into MediaStore. Values are read
 * from a LocalAgentThirdScreenState, and every user input goes out through the onAction callback
 * as a LocalAgentThirdScreenAction. The composables here keep only a little local state: the date
 * dialog's visibility, its DatePickerState, and the remembered camera objects. On the camera path,
 * CameraPreviewScreen binds the preview and an ImageCapture use case, and its capture button calls
 * capturePhoto, which reports either the saved Uri or an error action.
 */
package thirdscreen

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.uikit.button.FxEmptyIconButton
import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxSecondaryBlueButton
import button.ButtonHeight
import button.ButtonRadius
import com.pelmemex.core.uikit.button.common.ButtonSpec
import com.pelmemex.feature.deposit.localagent.presentation.thirdScreen.LocalAgentThirdScreenAction
import app.datetime.millis
import app.components.FxErrorText
import java.time.LocalDateTime
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.util.AppLogger
import app.deposit.localagent.viewstate.LocalAgentThirdScreenState
import app.test.safeClickable
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.uikit.scaffold.FxScaffold
import app.uikit.textfield.FxTextField
import app.theme.FxTheme
import app.topappbar.FxTopAppBar
import app.topappbar.getDefaultNavigationAction

/**
 * Bordered card for choosing the document. The selected-file block appears above the two buttons
 * only when fileName is non-empty.
 */
@Composable
private fun FilePickerSection(
    fileName: String,
    showFileTooLargeError: Boolean,
    onGalleryClick: () -> Unit,
    onAction: (LocalAgentThirdScreenAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .border(1.dp, FxTheme.color.stroke.c100, RoundedCornerShape(8.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty fileName hides the whole selected-file block, including the too-large warning,
        // even if showFileTooLargeError is true.
        if (fileName.isNotEmpty()) {
            FileToUploadSelectedContent(
                fileName = fileName,
                showFileTooLargeError = showFileTooLargeError,
                onAction = onAction,
            )
        }
        // Gallery selection is delegated to the caller's onGalleryClick instead of an action, so
        // the picker launch stays outside this composable.
        FxSecondaryBlueButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onGalleryClick,
            buttonSpec = ButtonSpec(height = ButtonHeight.SMALL, radius = ButtonRadius.QUAD_40),
            text = stringResource(ResourceIds.uploadFromGallery),
            leadingContent = {
                Icon(
                    painter = painterResource(ResourceIdsDrawable.galleryIcon),
                    contentDescription = null,
                )
            },
            testTag = "at_upload_from_gallery_button",
        )
        // Camera upload is only reported as an action. Showing CameraPreviewScreen is left to
        // whoever handles OnUploadFromCameraClicked.
        FxSecondaryBlueButton(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            onClick = {
                onAction(LocalAgentThirdScreenAction.OnUploadFromCameraClicked)
            },
            buttonSpec = ButtonSpec(height = ButtonHeight.SMALL, radius = ButtonRadius.QUAD_40),
            text = stringResource(ResourceIds.uploadFromCamera),
            leadingContent = {
                Icon(
                    painter = painterResource(ResourceIdsDrawable.cameraIcon),
                    contentDescription = null,
                )
            },
            testTag = "at_upload_from_camera_button",
        )
    }
}

/**
 * Stacks a caption, the file row and, when showFileTooLargeError is set, a centered danger-colored
 * message. The same flag also restyles the row itself through FileUpContent.
 */
@Composable
private fun FileToUploadSelectedContent(
    fileName: String,
    showFileTooLargeError: Boolean,
    onAction: (LocalAgentThirdScreenAction) -> Unit,
) {
    Column(
        modifier = Modifier.padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 6.dp),
            text = stringResource(ResourceIds.fileToUpload),
            color = FxTheme.color.text.c400,
            style = FxTheme.typography.bodyS13,
        )
        FileUpContent(
            fileName = fileName,
            showFileTooLargeError = showFileTooLargeError,
            onAction = onAction,
        )
        // This message repeats the size problem below the row, which already shows a shorter
        // status text for the same flag.
        if (showFileTooLargeError) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 8.dp),
                text = stringResource(ResourceIds.fileTooLargeError),
                color = FxTheme.color.text.danger,
                textAlign = TextAlign.Center,
                style = FxTheme.typography.captionM12,
            )
        }
    }
}

/**
 * Row with a status icon, the file name with its status text, and a clear image. Both the left
 * icon and the right clear image send OnSelectedFileCleared, so tapping either one removes the
 * selection.
 */
@Composable
private fun FileUpContent(
    fileName: String,
    showFileTooLargeError: Boolean,
    onAction: (LocalAgentThirdScreenAction) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(6.dp))
            .background(FxTheme.color.fill.c200)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon picks its drawable and its tint from the same flag: the error icon in danger
        // color when the file is too large, otherwise the plain file icon in primary color.
        Icon(
            modifier = Modifier
                .padding(end = 8.dp)
                .width(16.dp)
                .height(16.dp)
                .align(Alignment.CenterVertically)
                .safeClickable(onClick = {
                    onAction(LocalAgentThirdScreenAction.OnSelectedFileCleared)
                }),
            painter = painterResource(
                if (showFileTooLargeError) {
                    ResourceIdsDrawable.fileErrorIcon
                } else {
                    ResourceIdsDrawable.fileIcon
                },
            ),
            contentDescription = null,
            tint = if (showFileTooLargeError) {
                FxTheme.color.text.danger
            } else {
                FxTheme.color.primary.c500
            },
        )
        // weight(1f) gives the text column whatever width the two fixed-size side elements leave,
        // which keeps the clear image at the end of the row.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Long names are cut to one line with an ellipsis, so the row height does not grow
            // with the name length.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = fileName,
                color = FxTheme.color.primary.c600,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FxTheme.typography.bodyS13,
            )
            // The status text switches between the too-large string and the ready-to-upload
            // string, with matching danger and neutral colors.
            Text(
                text = stringResource(
                    if (showFileTooLargeError) {
                        ResourceIds.fileTooLarge
                    } else {
                        ResourceIds.fileReadyToUpload
                    },
                ),
                color = if (showFileTooLargeError) {
                    FxTheme.color.text.danger
                } else {
                    FxTheme.color.text.c500
                },
                style = FxTheme.typography.captionM12,
            )
        }
        // Second tap target for clearing the file. It sends the same action as the status icon.
        Image(
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically)
                .safeClickable(onClick = {
                    onAction(LocalAgentThirdScreenAction.OnSelectedFileCleared)
                }),
            painter = painterResource(ResourceIdsDrawable.clearIcon),
            contentDescription = null,
        )
    }
}

/**
 * Section title. It takes a string resource id rather than text, so callers pass ResourceIds
 * values.
 */
@Composable
private fun Header(
    titleRes: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(titleRes),
        color = FxTheme.color.text.c600,
        style = FxTheme.typography.titleM17,
    )
}

/**
 * Amount entry backed by the state. The field shows state.depositAmount and reports each edit as
 * OnDepositAmountChanged, so typed text appears only after the handler writes it back into the
 * state.
 */
@Composable
private fun TextInputField(
    state: LocalAgentThirdScreenState,
    onAction: (LocalAgentThirdScreenAction) -> Unit,
) {
    // Enabled is controlled by isPriceInputEnabled. showPriceLimitNotReachedError sets both the
    // red field styling and the separate message below it, so the two always appear together.
    FxTextField(
        value = state.depositAmount,
        onValueChange = { onAction(LocalAgentThirdScreenAction.OnDepositAmountChanged(it)) },
        placeholder = {
            Text(
                text = state.depositAmountHint,
                color = FxTheme.color.text.c300,
                style = FxTheme.typography.bodyL17,
            )
        },
        enabled = state.isPriceInputEnabled,
        isError = state.showPriceLimitNotReachedError,
        singleLine = true,
        testTag = "text_id",
        leadingIcon = {
            Icon(
                painter = painterResource(ResourceIdsDrawable.amountIcon),
                contentDescription = null,
            )
        },
        trailingIcon = {
            Text(
                text = state.currency,
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.bodyM15,
            )
        },
        modifier = Modifier.padding(top = 16.dp),
        keyboardType = KeyboardType.Decimal,
    )
    // The message is formatted with minDepositPrice and maxDepositPrice in that order, so the
    // string resource must expect the minimum first and the maximum second.
    if (state.showPriceLimitNotReachedError) {
        FxErrorText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp),
            testTag = "text_error_text_id",
            text = stringResource(ResourceIds.depositAmountLimitError, state.minDepositPrice, state.maxDepositPrice),
        )
    }
}

/**
 * Read-only field that shows the already formatted date text. Tapping it opens a dialog, and a
 * confirmed pick is reported as epoch millis.
 */
@Composable
private fun DatePickerField(
    text: String,
    onAction: (LocalAgentThirdScreenAction) -> Unit,
) {
    // The picker state lives here, not inside the dialog, so the last selection is still there the
    // next time the dialog opens.
    val state = rememberDatePickerState()
    // Local visibility flag. It is not part of the screen state, so the dialog's open state is not
    // kept in that state.
    val showDatePicker = remember { mutableStateOf(false) }
    // defaultMillis is read from LocalDateTime.now() on each recomposition while the dialog is
    // shown. It is the confirm fallback when no day has been picked.
    if (showDatePicker.value) {
        TransactionDatePicker(
            state = state,
            defaultMillis = LocalDateTime.now().millis(),
            onDismiss = { showDatePicker.value = false },
            onAction = onAction,
        )
    }
    // Taps are handled by the safeClickable modifier, which flips showDatePicker. With readOnly
    // set, the text cannot be edited directly.
    FxTextField(
        value = text,
        readOnly = true,
        testTag = "text_id",
        leadingIcon = {
            Icon(
                painter = painterResource(ResourceIdsDrawable.calendarIcon),
                contentDescription = null,
            )
        },
        trailingIcon = {
            Icon(
                painter = painterResource(ResourceIdsDrawable.chevronIcon),
                contentDescription = null,
            )
        },
        modifier = Modifier
            .padding(top = 24.dp)
            .safeClickable(onClick = { showDatePicker.value = !showDatePicker.value }),
        enabled = false,
    )
}

/**
 * Wraps DatePicker in a dialog. Cancel and outside-dismiss only close it, while OK closes it and
 * then sends OnDateOfTransactionChanged.
 */
@Composable
private fun TransactionDatePicker(
    state: DatePickerState,
    defaultMillis: Long,
    onDismiss: () -> Unit,
    onAction: (LocalAgentThirdScreenAction) -> Unit,
) = DatePickerDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        TextButton(
            onClick = {
                onDismiss()
                onAction(
                    LocalAgentThirdScreenAction.OnDateOfTransactionChanged(
                        state.selectedDateMillis ?: defaultMillis,
                    ),
                )
            },
        ) {
            // If the user presses OK without selecting a day, selectedDateMillis is null and the
            // action carries defaultMillis, meaning the current time when the dialog was last
            // recomposed.
            Text(stringResource(ResourceIds.Ok))
        }
    },
    dismissButton = {
        TextButton(onClick = onDismiss) { Text(stringResource(ResourceIds.Cancel)) }
    },
    colors = DatePickerDefaults.colors(titleContentColor = FxTheme.color.primary.c400),
) {
    // The colors are set on the DatePicker as well, because its defaults apply separately from the
    // dialog's own colors.
    DatePicker(
        state = state,
        colors = DatePickerDefaults.colors(
            titleContentColor = FxTheme.color.primary.c400,
            todayDateBorderColor = FxTheme.color.primary.c400,
            todayContentColor = FxTheme.color.primary.c400,
            selectedDayContentColor = FxTheme.color.text.c600,
            selectedDayContainerColor = FxTheme.color.primary.c400,
        ),
    )
}

/**
 * Full-screen live camera view with a back button at the top end and a capture button at the
 * bottom center. Navigation and results leave only through onAction.
 */
@Composable
fun CameraPreviewScreen(modifier: Modifier = Modifier, onAction: (LocalAgentThirdScreenAction) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Remembered so that the view given to AndroidView is the same one whose surfaceProvider the
    // preview is attached to.
    val previewView = remember { PreviewView(context) }
    // Remembered so that the use case bound to the camera is the same instance that capturePhoto
    // later calls takePicture on.
    val imageCapture = remember { ImageCapture.Builder().build() }
    // Binds the back camera preview and the capture use case to the current lifecycle.
    LaunchedEffect(1) {
        val preview = Preview.Builder().build()
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        val cameraProvider = context.awaitCameraProvider()
        // Unbinding first leaves exactly the preview and capture use cases bound when this effect
        // runs.
        cameraProvider.unbindAll()
        // Binding to the lifecycle owner lets CameraX start and stop the camera with that owner,
        // so no manual release is done here.
        cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture)
        // The surface provider is attached after binding. The preview starts showing frames once
        // both binding and the provider are in place.
        preview.setSurfaceProvider(previewView.surfaceProvider)
    }
    // contentAlignment BottomCenter puts children without their own placement at the bottom, which
    // is where the capture button ends up.
    Box(
        modifier = modifier
            .safeDrawingPadding()
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The factory returns the remembered PreviewView, so the same view instance is handed to
        // AndroidView on each composition.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { previewView },
        )

        // Full-size row, used only to pin the back button to the top end corner above the preview.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            FxEmptyIconButton(
                iconResId = ResourceIdsDrawable.backIcon,
                testTag = "back_icon_button_id",
                onClick = { onAction(LocalAgentThirdScreenAction.OnNavigateBackClicked) },
            )
        }

        // Each tap starts an independent capture. No progress is shown here, and the outcome
        // arrives later as an action.
        IconButton(
            modifier = Modifier.padding(bottom = 20.dp),
            onClick = { capturePhoto(imageCapture, context, onAction) },
            content = {
                Icon(
                    painter = painterResource(ResourceIdsDrawable.captureIcon),
                    contentDescription = null,
                )
            },
        )
    }
}

/**
 * Main form screen. It places the amount field, date field, upload header and file card in a
 * padded column, with a centered continue button and an optional blocking progress overlay.
 */
@Composable
fun LoadedLocalAgentThirdScreenContent(
    state: LocalAgentThirdScreenState,
    onAction: (LocalAgentThirdScreenAction) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    onGalleryClick: () -> Unit,
) {
    // The continue button is a centered floating action button enabled by isConfirmButtonEnabled,
    // so the state decides when OnConfirmClicked can be sent.
    FxScaffold(
        modifier = modifier,
        topBar = {
            FxTopAppBar(
                title = stringResource(ResourceIds.localAgentDepositTitle),
                testTag = "title",
                behavior = TopAppBarDefaults.pinnedScrollBehavior(),
                navigationAction = getDefaultNavigationAction {
                    onAction(LocalAgentThirdScreenAction.OnNavigateBackClicked)
                },
            )
        },
        snackbarHost = snackbarHostState,
        floatingActionButton = {
            FxPrimaryButton(
                modifier = Modifier.padding(horizontal = 32.dp),
                text = stringResource(ResourceIds.continueButton),
                enabled = state.isConfirmButtonEnabled,
                testTag = "button_continue",
                onClick = { onAction(LocalAgentThirdScreenAction.OnConfirmClicked) },
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) {
        // A Box so the progress overlay can be drawn on top of the form column.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextInputField(
                        state = state,
                        onAction = onAction,
                    )
                    DatePickerField(
                        text = state.dateOfTransaction,
                        onAction = onAction,
                    )
                    Header(
                        titleRes = ResourceIds.uploadDocumentHeader,
                        modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                    )
                    FilePickerSection(
                        fileName = state.fileName,
                        showFileTooLargeError = state.showFileTooLargeError,
                        onGalleryClick = onGalleryClick,
                        onAction = onAction,
                    )
                }
            }
            // Declared after the column, so it draws above it. The dimmed full-size box covers the
            // form while showProgressBar is true.
            if (state.showProgressBar) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(FxTheme.color.opacity.snackBarShadow),
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.Center),
                        color = FxTheme.color.primary.c500,
                    )
                }
            }
        }
    }
}

/**
 * Saves one JPEG through MediaStore and reports the result as an action. The callback runs on the
 * main executor, so onAction is called on the main thread.
 */
private fun capturePhoto(
    imageCapture: ImageCapture,
    context: Context,
    onAction: (LocalAgentThirdScreenAction) -> Unit,
) {
    // Every capture uses the same display name and MIME type, so the stored images differ only by
    // whatever naming MediaStore applies.
    val contentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "bankTransactionDocument.jpeg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH is only set above Android P, meaning API 29 and later, where MediaStore
        // supports that column. Older versions use the default location.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Acme")
        }
    }
    // The output goes to the external images collection through the content resolver, so no file
    // path or storage permission handling is done here.
    val outputOptions = ImageCapture.OutputFileOptions.Builder(
        context.contentResolver,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        contentValues,
    ).build()

    // takePicture writes the file itself and calls back once, either with onError or with
    // onImageSaved.
    imageCapture.takePicture(
        outputOptions,
        ContextCompat.getMainExecutor(context),
        object : ImageCapture.OnImageSavedCallback {
            // The error action is sent before the exception is logged, so the UI learns of the
            // failure even if logging fails.
            override fun onError(exc: ImageCaptureException) {
                onAction(LocalAgentThirdScreenAction.OnCameraPictureError)
                AppLogger.e(exc)
            }

            // A saved result without a Uri sends no action at all, so the caller gets neither a
            // success nor an error event.
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                val savedUri = output.savedUri ?: return
                onAction(LocalAgentThirdScreenAction.OnCameraPictureTaken(savedUri))
            }
        },
    )
}

// Suspends until the camera provider future completes on the main executor.
private suspend fun Context.awaitCameraProvider() = suspendCoroutine { continuation ->
    val future = ProcessCameraProvider.getInstance(this)
    // Because the listener runs only after the future completes, get() returns at once with the
    // provider, or throws if the future failed.
    future.addListener(
        { continuation.resume(future.get()) },
        ContextCompat.getMainExecutor(this),
    )
}
