/*
 * Renders a deposit screen where the user picks a bank and document type, enters an amount, and
 * then generates a QR code for payment. All data comes in as PaymentViewState, and every user
 * input goes out through onAction as a QrMobileBankingComponentData.Action; the screen itself
 * keeps only scroll and keyboard handles. A scrollable column stacks the amount step above the QR
 * step, and the generate button is pinned to the bottom over that content. The QR step and the
 * button both switch on the subtype of QrCodeState: Hidden shows only the generate button, Loading
 * shows placeholders, and Visible shows the code, its status texts and a copy field. A regenerate
 * button appears only when the code is expired or not relevant.
 */
package app.deposit.talrelix

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.feature.deposit.zenranor.presentation.component.QrMobileBankingComponentData
import com.pelmemex.feature.deposit.zenranor.presentation.component.model.QrCodeState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import app.uikit.button.FxEmptyIconButton
import button.AppButtonDefaults
import app.uikit.image.FxIcon
import app.uikit.scaffold.FxScaffold
import app.uikit.textfield.FxSelectableDropdownMenu
import app.uikit.textfield.FxExposedDropdown
import app.uikit.textfield.PelmeMexMaskedTextField
import app.uikit.textfield.FxTextField
import app.uikit.textfield.fxTextFieldColors
import app.uikit.barcode.Barcode
import app.uikit.barcode.BarcodeType
import ui.shimmer.PlaceholderBox
import app.topappbar.FxDepositTopAppBar
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.uikit.MaskPredicatesKt.maskPredicate
import deposit.presentation.DepositAmountCurrencyFields
import deposit.presentation.WillBeDepositedTextField
import deposit.presentation.updateAmountInAccountCurrency
import app.ui.dropdown.TextFieldBindingDropdownItem as DocumentTypeItem
import app.talrelix.di.PaymentViewState
import app.test.MATCH_PARENT
import app.test.withAutoTestResId

/**
 * Root composable that lays out the scaffold, the two steps and the pinned button, forwarding each
 * step's actions unchanged to the caller.
 */
@Composable
fun QrMobileBankingScreen(
    state: PaymentViewState,
    snackbarHostState: SnackbarHostState,
    onAction: (QrMobileBankingComponentData.Action) -> Unit,
    modifier: Modifier = Modifier
) {
    // The pinned scroll behavior is handed only to the top app bar, which receives the provider
    // label, icons and a fixed title.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // The top bar's back handler sends Exit; the snackbar host state is owned by the caller so
    // messages can be shown from outside this screen.
    FxScaffold(
        modifier = modifier,
        snackbarHost = snackbarHostState,
        topBar = {
            FxDepositTopAppBar(
                state.paymentProviderLabel,
                state.paymentProviderIcons,
                "title",
                { onAction(QrMobileBankingComponentData.Action.Exit) },
                scrollBehavior,
            )
        },
        containerColor = FxTheme.color.fill.c100,
    ) {
        // A Box is used so the button can be aligned to the bottom and drawn on top of the
        // scrolling column declared before it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
        ) {
            // Both steps share one vertical scroll, so a long document row and QR section scroll
            // together under the fixed button.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                amountStep(
                    state = state,
                    onAction = onAction,
                )
                qrCodeStep(
                    state = state.qrCodeState,
                    onAction = onAction,
                )
                // Extra room at the end of the scroll; the copy field adds 80dp of its own bottom
                // padding to clear the overlaid button.
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Drawn after the Column, so it stays above the content; navigationBarsPadding keeps
            // it clear of the system navigation bar.
            generateQrButton(
                state = state.qrCodeState,
                enabled = state.isGenerateQrButtonEnabled,
                onAction = onAction,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding(),
            )
        }
    }
}

/**
 * contentKey uses the class name, so only a change of subtype (Hidden, Loading, Visible) runs the
 * transition; a new Visible with a different timer or status updates in place instead of
 * cross-fading every tick.
 */
@Composable
private fun qrCodeStep(
    state: QrCodeState,
    onAction: (QrMobileBankingComponentData.Action) -> Unit,
) = AnimatedContent(state, contentKey = { it::class.java.name }, label = "QrCode") { currentState ->
    if (currentState != QrCodeState.Hidden) {
        // For Hidden nothing is emitted, so the whole step, including its title, disappears.
        step(title = stringResource(ResourceIds.qr_code_step_title)) {
            when (currentState) {
                // The else branch covers Hidden, already excluded above, and any other subtype,
                // which would show only the title.
                QrCodeState.Loading -> loadingQrCodeState()
                is QrCodeState.Visible -> visibleQrCodeState(currentState, onAction)
                else -> {}
            }
        }
    }
}

/**
 * Shared section layout: 24dp gap, title, 16dp gap, then content in a ColumnScope so children can
 * use align.
 */
@Composable
private fun step(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Spacer(modifier = Modifier.height(24.dp))
    Text(
        text = title,
        color = FxTheme.color.text.c600,
        style = FxTheme.typography.titleM17,
    )
    Spacer(modifier = Modifier.height(16.dp))
    content()
}

/**
 * Placeholders copy the Visible layout: a 240dp square for the code and a full-width 76dp box for
 * the info panel, so the switch to Visible does not shift the page much.
 */
@Composable
private fun ColumnScope.loadingQrCodeState() {
    PlaceholderBox(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        width = 240.dp,
        height = 240.dp,
    )
    Spacer(modifier = Modifier.height(16.dp))
    PlaceholderBox(
        width = MATCH_PARENT,
        height = 76.dp,
    )
}

/**
 * Shows the code with a status overlay, an info panel with the timer or an expiry text, and a
 * read-only copy field.
 */
@Composable
private fun ColumnScope.visibleQrCodeState(
    state: QrCodeState.Visible,
    onAction: (QrMobileBankingComponentData.Action) -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    // Kept in a local val so the null check below smart-casts it for the text field and the copy
    // lambda.
    val qrCodeToCopy = state.qrCodeToCopy

    // The clip is applied before the border and background, so all three follow the 8dp rounded
    // shape. The 6dp border lies inside the 240dp square rather than adding to its size.
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .clip(shape)
            .border(
                width = 6.dp,
                color = FxTheme.color.stroke.c200,
                shape = shape,
            )
            .size(240.dp)
            .background(FxTheme.color.fill.c100, shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // When encoded, qrCode is a payload passed to Barcode along with the isBase64 flag.
        // Otherwise it is used as image data for Coil.
        if (state.isQrCodeEncoded) {
            Barcode(
                "barcode_id",
                BarcodeType.QR_CODE,
                state.qrCode,
                state.isBase64,
                width = 240.dp,
                height = 240.dp,
            )
        } else {
            // Size.ORIGINAL loads the image at full resolution, and Scale.FIT shrinks it to fit
            // the 240dp box without cropping.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(state.qrCode)
                        .size(Size.ORIGINAL)
                        .scale(Scale.FIT)
                        .build(),
                ),
                contentDescription = null,
                modifier = Modifier.size(240.dp),
            )
        }

        // The package-qualified call selects the plain AnimatedVisibility; an unqualified call
        // here would resolve to the ColumnScope extension through the outer receiver.
        androidx.compose.animation.AnimatedVisibility(
            visible = state.status == QrCodeState.Visible.Status.Expired ||
                state.status == QrCodeState.Visible.Status.NotRelevant,
        ) {
            // A 60% alpha layer dims the code underneath while the status circle is shown.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(FxTheme.color.fill.c100.copy(alpha = 0.6f)),
                contentAlignment = Alignment.TopStart,
            ) {
                Box(
                    modifier = Modifier
                        .size(176.dp)
                        .background(FxTheme.color.fill.c100, CircleShape)
                        .align(Alignment.Center),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // For NotRelevant, image codes reuse the expired text and only encoded codes
                    // show the not-relevant text. The empty else case is reached while the overlay
                    // fades out after the status turns Regular.
                    val title = when (state.status) {
                        QrCodeState.Visible.Status.Expired -> {
                            stringResource(ResourceIds.qr_code_expired)
                        }

                        QrCodeState.Visible.Status.NotRelevant -> {
                            stringResource(
                                if (!state.isQrCodeEncoded) ResourceIds.qr_code_expired else ResourceIds.qr_code_not_relevant,
                            )
                        }

                        else -> ""
                    }

                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.Center),
                        color = FxTheme.color.text.c500,
                        style = FxTheme.typography.bodyM15,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    Spacer(modifier = Modifier.height(16.dp))

    // The info panel always ends with the general info line; the first line depends on the status.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(FxTheme.color.fill.c150, RoundedCornerShape(8.dp))
            .padding(8.dp),
    ) {
        // Expired and NotRelevant repeat the same text choice as the overlay, so panel and overlay
        // always agree.
        when (state.status) {
            QrCodeState.Visible.Status.Expired -> {
                val qrCodeInfoText = AnnotatedString(stringResource(ResourceIds.qr_code_expired))
                qrCodeInfo(text = qrCodeInfoText)
            }

            QrCodeState.Visible.Status.NotRelevant -> {
                val text = stringResource(
                    if (!state.isQrCodeEncoded) ResourceIds.qr_code_expired else ResourceIds.qr_code_not_relevant,
                )
                qrCodeInfo(text = AnnotatedString(text))
            }

            // Builds, for example, "<valid for label> <timer>": the label in W400 c500, then a
            // plain space, then the timer in W500 c600, all from the bodyS13 base style.
            QrCodeState.Visible.Status.Regular -> {
                val baseStyle = FxTheme.typography.bodyS13.toSpanStyle()
                val timerText = buildAnnotatedString {
                    withStyle(
                        baseStyle.copy(
                            color = FxTheme.color.text.c500,
                            fontWeight = FontWeight.W400,
                        ),
                    ) {
                        append(stringResource(ResourceIds.qr_code_valid_for))
                    }
                    append(" ")
                    withStyle(
                        baseStyle.copy(
                            color = FxTheme.color.text.c600,
                            fontWeight = FontWeight.W500,
                        ),
                    ) {
                        append(state.timer)
                    }
                }
                qrCodeInfo(text = timerText)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        qrCodeInfo(text = AnnotatedString(stringResource(ResourceIds.qr_code_info)))
    }

    // The copy field appears only when there is a copy string. It stays visible when the code
    // expires, but the icon is greyed out.
    if (qrCodeToCopy != null) {
        FxTextField(
            value = qrCodeToCopy,
            testTag = "qr_code_to_copy",
            modifier = Modifier.padding(top = 12.dp, bottom = 80.dp),
            textStyle = FxTheme.typography.bodyL17.copy(color = FxTheme.color.text.c600),
            readOnly = true,
            label = {},
            trailingIcon = {
                val color = when (state.status) {
                    // The primary color marks the icon as active only for Regular; every other
                    // status uses the stroke color, matching the guard in onClick.
                    QrCodeState.Visible.Status.Regular -> FxTheme.color.primary.c500
                    else -> FxTheme.color.stroke.c500
                }
                FxEmptyIconButton(
                    iconResId = ResourceIdsDrawable.ic_copy,
                    testTag = "cope_icon_button_id",
                    colors = AppButtonDefaults.emptyIconButtonColors(color),
                    onClick = {
                        // Copying is only allowed while the code is still valid
                        if (state.status == QrCodeState.Visible.Status.Regular) {
                            onAction(QrMobileBankingComponentData.Action.CopyQrCode(qrCodeToCopy))
                        }
                    },
                )
            },
            singleLine = false,
            colors = fxTextFieldColors(backgroundColor = FxTheme.color.fill.c300),
        )
    }
}

/**
 * One info line: a warning icon, an 8dp gap, then the text, aligned to the top so wrapped text
 * starts beside the icon.
 */
@Composable
private fun qrCodeInfo(text: AnnotatedString) = Row(
    modifier = Modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    FxIcon(
        id = ResourceIdsDrawable.ic_warning,
        contentDescription = "icon_id",
        tint = FxTheme.color.warning.c600,
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        text = text,
        color = FxTheme.color.text.c500,
        style = FxTheme.typography.bodyS13,
    )
}

/**
 * Amount section: an optional bank dropdown, an optional document row, the amount and currency
 * fields, and the converted amount to be deposited.
 */
@Composable
private fun amountStep(
    state: PaymentViewState,
    onAction: (QrMobileBankingComponentData.Action) -> Unit,
) {
    val fxKeyboardController = LocalSoftwareKeyboardController.current

    step(title = stringResource(ResourceIds.amount_step_title)) {
        // The dropdown is shown only when there are options, so its enabled flag is always true
        // here.
        if (state.bankNameOptions.isNotEmpty()) {
            // Options with a null value are shown as empty strings so the list lines up with
            // bankNameOptions one to one.
            val options = state.bankNameOptions.map { it.value ?: "" }
            // The shown value is found by the selected key; an unknown or absent key shows an
            // empty field.
            FxExposedDropdown(
                value = state.bankNameOptions.firstOrNull { it.key == state.bankNameSelectedKey }?.value.orEmpty(),
                items = options.toImmutableList(),
                testTag = "tv_bank_name",
                label = stringResource(ResourceIds.bank_name_label),
                enabled = state.bankNameOptions.isNotEmpty(),
                onItemSelected = { selectedName, _ ->
                    val selectedOption = state.bankNameOptions.firstOrNull { it.value == selectedName }
                    onAction(
                        QrMobileBankingComponentData.Action.ChangeBankName(
                            value = selectedOption?.key ?: "",
                        ),
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(bottom = 16.dp)
                    .withAutoTestResId("til_currency"),
            )
        }

        // The document row is skipped for an empty list, which also protects the first() fallback
        // inside documentTypeList.
        if (state.documentTypeList.isNotEmpty()) {
            documentTypeList(
                list = state.documentTypeList,
                onAction = onAction,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // A currency change sends only the index. Pressing done hides the keyboard and sends
        // ShowQrCode, the same action as the generate button.
        DepositAmountCurrencyFields(
            amount = state.amount,
            currencySettings = state.currencySettings,
            enabled = state.isAmountEnabled,
            currencies = state.currencies,
            onCurrencyChanged = { _, index -> onAction(QrMobileBankingComponentData.Action.ChangeCurrency(index)) },
            onAmountChanged = { onAction(QrMobileBankingComponentData.Action.ChangeAmount(it)) },
            onDone = {
                fxKeyboardController?.hide()
                onAction(QrMobileBankingComponentData.Action.ShowQrCode)
            },
        )

        Spacer(modifier = Modifier.height(6.dp))

        // The rate counts as flexible when the wallet currency differs from the currency picked
        // for the amount.
        WillBeDepositedTextField(
            amountInAccountCurrency = updateAmountInAccountCurrency(
                amount = state.amountInWalletCurrency,
                isFlexibleRate = state.walletCurrency != state.currencySettings.currency,
            ),
            currencyName = state.walletCurrency,
            rate = state.rate,
        )
    }
}

/**
 * Row with a 140dp document type dropdown and a masked number field that fills the rest of the
 * width.
 */
@Composable
private fun documentTypeList(
    list: ImmutableList<DocumentTypeItem>,
    onAction: (QrMobileBankingComponentData.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no item marked selected, the first item is used. The list must not be empty, because
    // first() throws on an empty list.
    val selectedItem = list.firstOrNull { it.isSelected } ?: list.first()
    val selectedTextFieldInfo = selectedItem.textFieldInfo
    // An error is shown only when isValid is explicitly false; a missing textFieldInfo counts as
    // valid.
    val isValueError = selectedTextFieldInfo?.isValid == false

    Row(
        modifier = modifier
            .padding(bottom = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Placeholder and error text are fixed to empty strings; the error state is shown through
        // the number field's label instead.
        FxSelectableDropdownMenu(
            modifier = Modifier.width(140.dp)
                .padding(end = 4.dp),
            label = stringResource(ResourceIds.document_type_label),
            item = selectedItem,
            placeholderText = "",
            errorText = "",
            items = list,
            testTag = "zenranor_document_type_field",
            onItemSelected = { item: SelectableDropdownItem, _ ->
                onAction(QrMobileBankingComponentData.Action.SelectDocumentType(item = item))
            },
        )
        // Without textFieldInfo for the selected type, only the dropdown is shown.
        if (selectedTextFieldInfo != null) {
            // The same mask drives both the display formatting and maskPredicate, which decides
            // which input is accepted. NumberPassword brings up a digits-only keyboard.
            PelmeMexMaskedTextField(
                value = selectedTextFieldInfo.value,
                mask = selectedTextFieldInfo.mask,
                onValueChange = {
                    onAction(QrMobileBankingComponentData.Action.OnDocumentValueChanged(it))
                },
                modifier = Modifier
                    .height(52.dp)
                    .fillMaxWidth(),
                labelContent = { textFieldLabel(selectedTextFieldInfo.label, isValueError) },
                hintContent = {
                    Text(
                        text = selectedTextFieldInfo.hint,
                        color = FxTheme.color.text.c400,
                        style = FxTheme.typography.bodyL17,
                    )
                },
                isError = isValueError,
                predicate = maskPredicate(selectedTextFieldInfo.mask),
                keyboardType = KeyboardType.NumberPassword,
                label = "zenranor_document_number",
            )
        }
    }
}

/**
 * Both label variants show the same text; the error variant switches to the danger color and uses
 * a different auto-test id.
 */
@Composable
private fun textFieldLabel(text: String, isError: Boolean = false) {
    if (isError) {
        Text(
            modifier = Modifier.withAutoTestResId("text_error_text_id"),
            text = text,
            color = FxTheme.color.text.danger,
        )
    } else {
        Text(
            modifier = Modifier.withAutoTestResId("zenranor_text_field_label"),
            text = text,
            color = FxTheme.color.text.c400,
        )
    }
}

/**
 * Button shown below the content: Generate for Hidden, Regenerate for an expired or not-relevant
 * code, and nothing for Loading or a Regular code.
 */
@Composable
private fun generateQrButton(
    state: QrCodeState,
    enabled: Boolean,
    onAction: (QrMobileBankingComponentData.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    val fxKeyboardController = LocalSoftwareKeyboardController.current

    // Keyed by class name like the QR step, so a status change inside Visible swaps the button
    // without an enter transition.
    AnimatedContent(state, modifier, contentKey = { it::class.java.name }, label = "GenerateQrButton") { currentState ->
        when (currentState) {
            // Hides the keyboard before sending ShowQrCode so the keyboard does not cover the code
            // area as it appears.
            QrCodeState.Hidden -> {
                FxPrimaryButton(
                    text = stringResource(ResourceIds.generate_qr_code),
                    enabled = enabled,
                    testTag = "primary_button_id",
                    onClick = {
                        fxKeyboardController?.hide()
                        onAction(QrMobileBankingComponentData.Action.ShowQrCode)
                    },
                )
            }

            is QrCodeState.Visible -> {
                when (currentState.status) {
                    // Both end states reuse ShowQrCode with the same enabled flag, so regenerating
                    // follows the same path as the first request.
                    QrCodeState.Visible.Status.NotRelevant,
                    QrCodeState.Visible.Status.Expired,
                        -> {
                        FxPrimaryButton(
                            text = stringResource(ResourceIds.regenerate_qr_code),
                            enabled = enabled,
                            testTag = "secondary_blue_button_id",
                            onClick = {
                                fxKeyboardController?.hide()
                                onAction(QrMobileBankingComponentData.Action.ShowQrCode)
                            },
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}
