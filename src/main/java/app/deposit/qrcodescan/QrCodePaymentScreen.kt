/*
 * Draws the QR deposit screen from one PaymentMethod.QrCode. It shows a top bar with a back
 * button, the provider name and icon, and an instruction line. Below that come the formatted
 * deposit amount, a QR image of the token, a read-only copy of the token with a copy button, a
 * hint, and a disclaimer. The QR image appears only when the token passes the QR validity check,
 * but the token text is always shown. The back and copy buttons each send a fixed message that
 * ignores the state passed to the builder. The caller supplies the ScaffoldState, so it keeps
 * control of the scaffold, for example of its snackbar host.
 */
package app.deposit.qrcodescan

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.uikit.barcode.Barcode
import app.uikit.barcode.BarcodeType as WalletNumberType
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.uikit.button.FxEmptyIconButton
import app.uikit.provider.ProviderIcon
import app.uikit.textfield.FxTextField
import app.theme.FxTheme
import app.util3.isDarkModeEnabled
import app.currency.Currency2
import button.AppButtonDefaults
import com.pelmemex.direct.data.PaymentMethod
import com.pelmemex.direct.temp_feature.deposit.presentation.qrcodescan.tea.QrCodePaymentTea
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless view of one QR deposit. Every user action goes out through send, whose argument builds
 * a Msg from the current QrCodeState2, so the message is built from the state at the time it is
 * handled.
 */
@Composable
internal fun QrCodePaymentScreen(
    code: PaymentMethod.QrCode,
    send: (message: (state: QrCodePaymentTea.QrCodeState2) -> QrCodePaymentTea.Msg) -> Unit,
    scaffoldState: ScaffoldState
) {
    // The context is read once from the composition and reused for the provider label and for the
    // dark mode check below.
    val context = LocalContext.current
    val provider = code.paymentProvider
    Scaffold(
        modifier = Modifier.padding(bottom = 16.dp),
        scaffoldState = scaffoldState,
        backgroundColor = FxTheme.color.fill.c100,
        topBar = {
            TopAppBar(
                title = {},
                modifier = Modifier.fillMaxWidth(),
                elevation = 0.dp,
                backgroundColor = FxTheme.color.fill.c100,
                navigationIcon = {
                    FxEmptyIconButton(
                        iconResId = ResourceIdsDrawable.ic_back,
                        testTag = "back_icon_button_id",
                        colors = AppButtonDefaults.emptyIconButtonColors(
                            contentColor = FxTheme.color.stroke.c900,
                        ),
                        onClick = { send { QrCodePaymentTea.Msg.OnBackPressedMsg } },
                    )
                },
            ) }
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The row fills the width and centres its children, so the label and icon appear as a
            // centred pair; their 6dp end and start paddings add up to a 12dp gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = provider.label(context),
                    modifier = Modifier.padding(end = 6.dp),
                    color = FxTheme.color.text.primary500,
                    style = FxTheme.typography.bodyM15
                )
                // Turning the icon names into an immutable list gives Compose a stable parameter
                // type; isDark follows the mode read from the same context.
                ProviderIcon(
                    tag = "provider_qr_icon_id",
                    names = provider.icons.toImmutableList(),
                    modifier = Modifier.padding(start = 6.dp),
                    isDark = isDarkModeEnabled(context),
                    enabled = false,
                )
            }
            Text(
                text = stringResource(ResourceIds.qr_code_payment_instruction),
                modifier = Modifier
                    .padding(start = 16.dp, top = 28.dp, end = 16.dp)
                    .fillMaxWidth(),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyM15
            )
            // SpaceBetween puts the amount label at the start and the formatted amount at the far
            // end of the same row.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement =  Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(ResourceIds.deposit_amount_label),
                    modifier = Modifier.padding(end = 6.dp),
                    color = FxTheme.color.text.c500,
                    style = FxTheme.typography.bodyM15
                )

                Text(
                    text = Currency2.format(code.depositAmount, code.currency),
                    modifier = Modifier.padding(end = 6.dp),
                    color = FxTheme.color.text.c600,
                    style = FxTheme.typography.bodyL17
                )
            }

            // The same token feeds both the QR image and the text field, so the user can still
            // copy it when no image is drawn.
            val token = code.token

            // If the check fails, the whole bordered box is left out rather than replaced, and the
            // text field moves up to sit under the amount row.
            if (WalletNumberType.QR_CODE.isValueValid(token)) {
                // One shape is shared by clip and background so their rounded corners match;
                // because clip comes first in the chain, the later border is also cut to those
                // corners.
                val shape = RoundedCornerShape(6.dp)
                // The 220dp box holds a 200dp barcode, which leaves a 10dp margin on each side;
                // the 6dp border is drawn inside that margin and does not cover the code.
                Box(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .align(Alignment.CenterHorizontally)
                        .size(220.dp)
                        .clip(shape)
                        .background(FxTheme.color.fill.c100, shape)
                        .border(BorderStroke(6.dp, FxTheme.color.stroke.c200)),
                    contentAlignment = Alignment.Center
                ) {
                    Barcode(
                        id = "barcode_id",
                        type = WalletNumberType.QR_CODE,
                        walletId = token,
                        false,
                        modifier = Modifier
                            .width(200.dp)
                            .height(200.dp),
                    )
                }
            }

            // With readOnly the token cannot be edited, and singleLine = false lets a long token
            // wrap instead of scrolling out of view. The copy button's builder returns
            // CopyToClipboardMsg whatever the current state is.
            FxTextField(
                testTag = "text_qr_code_id",
                value = token,
                modifier = Modifier.padding(
                    start = 16.dp, top = 32.dp, end = 16.dp, bottom = 21.dp
                ),
                placeholder = {},
                readOnly = true,
                trailingIcon = {
                    FxEmptyIconButton(
                        testTag = "cope_icon_button_id",
                        iconResId = ResourceIdsDrawable.ic_copy,
                        onClick = { send { QrCodePaymentTea.Msg.CopyToClipboardMsg } },
                    )
                },
                singleLine = false
            )

            // The hint comes from a fixed resource, while the disclaimer below is resolved from
            // the id carried by the payment method, so it can differ between methods.
            Text(
                text = stringResource(ResourceIds.qr_code_payment_hint),
                modifier = Modifier
                    .padding(top = 21.dp, bottom = 4.dp)
                    .align(Alignment.CenterHorizontally),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyM15
            )

            // Unlike the hint, this text sets TextAlign.Center, so a disclaimer that wraps onto
            // several lines stays centred line by line.
            Text(
                text = stringResource(code.disclaimerText),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .align(Alignment.CenterHorizontally),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyM15,
                textAlign = TextAlign.Center
            )
        }
    }
}
