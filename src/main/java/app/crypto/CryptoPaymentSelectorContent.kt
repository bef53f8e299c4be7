/*
 * Draws the multi-network wallet screen from a PostRequestWalletNumber. It holds no state of its
 * own: the highlighted row and the QR code both come from ui.selectedWalletNumberUi, and a new
 * selection only arrives when the caller handles the action sent through onAction and passes a new
 * ui.
 */
package app.crypto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.R as Res
import app.resources2.ResourceIds
import app.test.safeClickable
import app.theme.FxTheme
import app.uikit.barcode.BarcodeType
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.CryptoPaymentComponentData.Action
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUi

/**
 * Several wallet numbers: one row per network to choose from (a tap sends
 * SelectPostRequestCryptoPaymentUi), then the selected number's QR code with its tag, then the
 * disclaimer.
 */
@Composable
fun CryptoPaymentSelectorContent(
    ui: CryptoPaymentUi.PostRequestWalletNumber,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // May be null. In that case no row is highlighted and the QR block is left out.
    val selected = ui.selectedWalletNumberUi
    val walletNumber = selected?.walletNumber
    // The whole column scrolls, so a long network list pushes the QR code and disclaimer down
    // instead of squeezing them.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(Res.string.choose_wallet),
            modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.titleM17,
        )
        // The rows follow the list order. The highlight uses ==, so it depends on the item type's
        // equals matching the selected instance.
        ui.walletNumberUiList.forEach { item ->
            Text(
                text = item.network,
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.bodyLAccent17,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (item == selected) FxTheme.color.fill.c150 else FxTheme.color.fill.c100)
                    .safeClickable { onAction(Action.SelectPostRequestCryptoPaymentUi(item)) }
                    .padding(vertical = 16.dp, horizontal = 12.dp),
            )
        }
        // A non-null walletNumber means a selection exists, which is why selected.tag is read
        // directly. A number the QR type rejects hides only the QR block; the rows and disclaimer
        // still show.
        if (walletNumber != null && BarcodeType.QR_CODE.isValueValid(walletNumber)) {
            CryptoPaymentQrCode(
                title = ui.walletNumberTitle,
                walletNumber = walletNumber,
                tag = selected.tag,
                onAction = onAction,
            )
        }
        // Shown in every case, after the optional QR block.
        CryptoPaymentDisclaimer(
            title = stringResource(ResourceIds.cryptoPaymentDisclaimerTitle),
            description = ui.disclaimerText,
        )
    }
}
