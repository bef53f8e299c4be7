/*
 * Renders the simple crypto payment screen as a top-aligned column: a centred heading, then a QR
 * code for the selected wallet number when one exists, then a disclaimer card. Text and the wallet
 * come from the PostRequestWalletNumber model. Actions raised by the QR block go out through
 * onAction.
 */
package app.crypto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.theme.FxTheme
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.CryptoPaymentComponentData.Action
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUi
import app.uikit.barcode.BarcodeType as FooterItem

@Composable
fun CryptoPaymentSimpleContent(
  number: CryptoPaymentUi.PostRequestWalletNumber,
  onAction: (Action) -> Unit,
  modifier: Modifier = Modifier,
) {
  val title = number.walletNumberTitle
  // This is null when no wallet is selected, and the null check below then skips the QR block.
  val walletNumber = number.selectedWalletNumberUi?.walletNumber

  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The heading gets its own fresh Modifier, so the caller's modifier shapes only the outer
    // column.
    Text(
      text = stringResource(ResourceIds.cryptoPaymentSimpleTitle),
      style = FxTheme.typography.bodyM15,
      color = FxTheme.color.text.c500,
      modifier = Modifier
        .padding(top = 8.dp)
        .fillMaxWidth(),
      textAlign = TextAlign.Center
    )

    // The QR code is drawn only when a number exists and passes the QR_CODE format check;
    // otherwise the column holds just the heading and the disclaimer.
    if (walletNumber != null && FooterItem.QR_CODE.isValueValid(walletNumber)) {
      CryptoPaymentQrCode(
        title = title,
        walletNumber = walletNumber,
        onAction = onAction
      )
    }

    // The disclaimer's title comes from resources, while its body text comes from the model.
    CryptoPaymentDisclaimer(
      title = stringResource(ResourceIds.cryptoPaymentDisclaimerTitle),
      description = number.disclaimerText,
    )
  }
}
