/*
 * Renders the crypto deposit screen's payment block from a PreRequestWalletNumber model: a field
 * showing the selected network, either a QR code for that network's wallet or a placeholder
 * prompt, a disclaimer, and optionally a bottom sheet listing networks. All user input leaves as
 * Action values through onAction: tapping the field or dismissing the sheet sends
 * ChangeBottomSheetState, and tapping a list row sends SelectNetwork with that row's ProviderInfo.
 * Whether the sheet is composed is decided only by the isPaymentOpen flag passed in, so opening
 * and closing it rely on the caller updating that flag after these actions.
 */
package app.crypto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.R as Res
import app.test.safeClickable
import app.theme.FxTheme
import app.uikit.bottomsheet.FxBottomSheet
import app.uikit.textfield.FxTextField
import app.uikit.barcode.BarcodeType as FooterItem
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.CryptoPaymentComponentData.Action
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUi
import com.pelmemex.feature.deposit.crypto.presentation.viewmodel.component.model.CryptoPaymentUi.PreRequestWalletNumber.ProviderInfo
import kotlinx.collections.immutable.ImmutableList

/**
 * Every wallet-related value is null when no network is selected or when the selected network
 * carries no walletNumberUi, and the QR branch below is chosen only when both title and number are
 * present.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CryptoPaymentDropdownContent(
    model: CryptoPaymentUi.PreRequestWalletNumber,
    isPaymentOpen: Boolean,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    val selectedNetwork = model.selectedProviderInfo
    val selectedNetworkName = selectedNetwork?.name
    val dynamicUi = selectedNetwork?.walletNumberUi
    val walletTitle = dynamicUi?.walletNumberTitle
    val walletNumber = dynamicUi?.walletNumber
    // Falls back to the model's unselected disclaimer whenever the selected network or its wallet
    // UI is absent, so the disclaimer always has text.
    val disclaimerText = dynamicUi?.disclaimerText ?: model.unselectedDisclaimerText
    val networkInfoList = model.providerInfoList

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.payment_method),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.captionM12,
        )

        TextPaymentInfo(
            onAction = onAction,
            name = selectedNetworkName,
            icon = selectedNetwork,
        )

        // Requires a non-null title, a non-null number, and that the number passes the QR barcode
        // type's own validity check; failing any of these shows the placeholder instead of a QR
        // code.
        if (walletTitle != null && walletNumber != null && FooterItem.QR_CODE.isValueValid(walletNumber)) {
            CryptoPaymentQrCode(
                title = walletTitle,
                walletNumber = walletNumber,
                tagDescription = dynamicUi.tagTitle,
                tag = dynamicUi.tag,
                onAction = onAction
            )
        } else {
            // Reserves a fixed 212dp area holding a centred prompt to choose a network, shown in
            // place of the QR code.
            Box(
                modifier = Modifier
                    .height(212.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    text = stringResource(Res.string.choose_network_to_pay_with_crypto),
                    color = FxTheme.color.text.c300,
                    textAlign = TextAlign.Center,
                    style = FxTheme.typography.bodyM15,
                )
            }
        }

        CryptoPaymentDisclaimer(
            title = stringResource(Res.string.disclaimer),
            description = disclaimerText,
        )

        // The sheet is composed only while the caller reports it open and there is at least one
        // network, so an empty provider list never opens an empty sheet.
        if (isPaymentOpen && networkInfoList.isNotEmpty()) {
            CryptoWalletView(
                providerInfoList = networkInfoList,
                selectedNetwork = selectedNetwork,
                onAction = onAction
            )
        }
    }
}

/**
 * Shows the selected network name in a text field, with an empty string when nothing is selected;
 * tapping the field sends ChangeBottomSheetState.
 */
@Composable
private fun TextPaymentInfo(
    name: String?,
    icon: ProviderInfo?,
    onAction: (Action) -> Unit,
) {
    FxTextField(
        value = name.orEmpty(),
        testTag = "crypto_pay_dropdown_id",
        modifier = Modifier
            .padding(top = 8.dp)
            .safeClickable { onAction(Action.ChangeBottomSheetState) },
        singleLine = true,
        trailingIcon = icon?.icon?.let {
            {
                Icon(
                    imageVector = ImageVector.vectorResource(it),
                    contentDescription = name,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified,
                )
            }
        },
        placeholder = {},
    )
}

/**
 * Thin wrapper that forwards its arguments unchanged to CryptoWalletBottomSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CryptoWalletView(
    providerInfoList: ImmutableList<ProviderInfo>,
    selectedNetwork: ProviderInfo?,
    onAction: (Action) -> Unit,
) {
    CryptoWalletBottomSheet(providerInfoList, selectedNetwork, onAction)
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun CryptoWalletBottomSheet(
    providerInfoList: ImmutableList<ProviderInfo>,
    selectedNetwork: ProviderInfo?,
    onAction: (Action) -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height with no half-expanded
    // stop.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    FxBottomSheet(
        sheetState = bottomSheetState,
        onDismissRequest = { onAction(Action.ChangeBottomSheetState) }
    ) {
        CryptoWalletBottomSheetContent(
            providerInfoList = providerInfoList,
            selectedNetwork = selectedNetwork,
            onAction = onAction
        )
    }
}

@Composable private fun CryptoWalletBottomSheetContent(
    providerInfoList: ImmutableList<ProviderInfo>,
    selectedNetwork: ProviderInfo?,
    onAction: (Action) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleView()

        LazyColumn(modifier = Modifier) {
            items(
                items = providerInfoList,
                key = { item -> item.key },
            ) { item ->
                val isSelected = item == selectedNetwork

                CryptoWalletBottomSheetItem(
                    name = item.name,
                    icon = item.icon,
                    isSelected = isSelected,
                    onClick = { onAction(Action.SelectNetwork(item)) }
                )
            }
        }
    }
}

@Composable
private fun CryptoWalletBottomSheetItem(
    name: String,
    icon: Int?,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Selected rows use the c150 fill and all others c100, giving the highlighted background.
    val background = when {
        isSelected -> FxTheme.color.fill.c150
        else -> FxTheme.color.fill.c100
    }

    // Background is applied before padding so the colour covers the full padded row, while the
    // click handler comes after padding and so covers only the inner content area.
    Row(
        modifier = Modifier
            .background(background)
            .padding(vertical = 16.dp, horizontal = 12.dp)
            .safeClickable(onClick = onClick)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Rows without an icon resource skip the icon, and the name text then starts at the row
        // edge plus its own 12dp start padding.
        icon?.let { IconView(icon, name) }

        Text(
            text = name,
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.bodyLAccent17,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
        )

        if (isSelected) {
            Icon(
                imageVector = ImageVector.vectorResource(Res.drawable.ic_confirm),
                contentDescription = name,
                modifier = Modifier
                    .size(24.dp)
                    .padding(start = 4.dp),
                tint = FxTheme.color.primary.c500,
            )
        }
    }
}

@Composable private fun TitleView() {
    // The two padding calls add up, giving 16dp on each side and 12dp below the title.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(bottom = 12.dp)
    Text(
        text = stringResource(Res.string.choose_wallet),
        modifier = modifier,
        color = FxTheme.color.text.c600,
        style = FxTheme.typography.titleM17,
    )
}

/**
 * Draws a provider icon at 32dp in its original colours, using the network name as its content
 * description.
 */
@Composable
private fun IconView(iconRes: Int, name: String) {
    Icon(
        imageVector = ImageVector.vectorResource(iconRes),
        contentDescription = name,
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified,
    )
}
