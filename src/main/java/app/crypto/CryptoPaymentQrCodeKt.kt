/*
 * Shows a crypto wallet address as a QR code inside a framed square, then as read-only text with a
 * copy button, and optionally a second read-only field for a tag. Copy buttons do not touch the
 * clipboard themselves; each one only sends a CryptoPaymentComponentData action through onAction,
 * which the caller must handle.
 */
package app.crypto

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.uikit.barcode.Barcode
import app.uikit.barcode.BarcodeType
import app.uikit.button.FxEmptyIconButton
import button.AppButtonDefaults
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.CryptoPaymentComponentData
import app.resources2.ResourceIdsDrawable
import app.uikit.textfield.FxTextField
import app.theme.FxTheme

/**
 * Extends ColumnScope so the QR box can centre itself horizontally and the fields stack below it
 * in the caller's column.
 */
@Composable
fun ColumnScope.CryptoPaymentQrCode(
    title: String,
    walletNumber: String,
    tagDescription: String? = null,
    tag: String? = null,
    onAction: (CryptoPaymentComponentData.Action) -> Unit,
) {

    // Read during composition so the drawBehind lambda, which runs later in the draw phase, uses
    // the captured theme colors.
    val color = FxTheme.color

    // A 240dp square with a 232dp code leaves (240 − 232) / 2 = 4dp per side; the 6dp stroke is
    // centred on the edge, so 3dp of it falls inside, leaving a 1dp gap before the code.
    Box(
        modifier = Modifier
            .padding(top = 32.dp)
            .align(Alignment.CenterHorizontally)
            .size(240.dp)
            .drawBehind {

                // The fill is drawn before the stroke so that the border is painted on top and
                // stays visible.
                drawRoundRect(
                    color = color.fill.c100,
                    cornerRadius = CornerRadius(6.dp.toPx(), 6.dp.toPx()),
                    style = Fill,
                )

                drawRoundRect(
                    color = color.stroke.c200,
                    cornerRadius = CornerRadius(6.dp.toPx(), 6.dp.toPx()),
                    style = Stroke(6.dp.toPx())
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        // The encoded content is walletNumber itself, so scanning the code yields exactly the text
        // shown in the field below.
        Barcode(
            "barcode_id",
            BarcodeType.QR_CODE,
            walletNumber,
            false,
            Modifier
                .width(232.dp)
                .height(232.dp),
        )
    }

    // Set to read-only so the user can see and copy the address but not edit it; singleLine =
    // false lets a long address wrap instead of being cut off.
    FxTextField(
        value = walletNumber,
        testTag = "crypto_pay_qr_id",
        modifier = Modifier
            .padding(top = 32.dp, bottom = 16.dp),
        textStyle = FxTheme.typography.bodyL17.copy(color = FxTheme.color.text.c600),
        readOnly = true,
        label = {
            Text(
                text = title,
                color = FxTheme.color.text.c400,
                style = FxTheme.typography.captionM12,
            )
        },
        trailingIcon = {
            FxEmptyIconButton(
                iconResId = ResourceIdsDrawable.ic_copy,
                testTag = "cope_icon_button_id",
                colors = AppButtonDefaults.emptyIconButtonColors(contentColor = FxTheme.color.primary.c500),
                onClick = {
                    onAction(
                        CryptoPaymentComponentData.Action.CopyWalletNumberToClipboard(
                            walletNumber = walletNumber
                        )
                    )
                },
            )
        },
        singleLine = false,
    )

    // The tag field appears only when both the tag and its label are non-null; if either one is
    // missing, neither is shown.
    if (tag != null && tagDescription != null) {

        // Mirrors the wallet field, but its copy button sends CopyTagToClipboard with the tag
        // value.
        FxTextField(
            value = tag,
            testTag = "crypto_pay_qr_btm_id",
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp),
            textStyle = FxTheme.typography.bodyL17.copy(color = FxTheme.color.text.c600),
            readOnly = true,
            label = {
                Text(
                    text = tagDescription,
                    color = FxTheme.color.text.c400,
                    style = FxTheme.typography.captionM12,
                )
            },
            trailingIcon = {
                FxEmptyIconButton(
                    iconResId = ResourceIdsDrawable.ic_copy,
                    testTag = "cope_icon_button_id",
                    colors = AppButtonDefaults.emptyIconButtonColors(contentColor = FxTheme.color.primary.c500),
                    onClick = {
                        onAction(
                            CryptoPaymentComponentData.Action.CopyTagToClipboard(
                                tag = tag
                            )
                        )
                    },
                )
            },
            singleLine = false,
        )
    }
}
