/*
 * Lays out the failed-deposit screen as a stateless composable: everything shown and every
 * callback comes from the parameters. The scaffold's top bar sits above a single scrolling column,
 * which holds the texts, one row per provider, then the two buttons. The screen keeps no state of
 * its own except the scroll position.
 */
package deposit.result.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.theme.FxTheme
import app.topappbar.FxTopAppBarIconAction
import app.topappbar.crossNavigationAction
import app.uikit.button.FxSecondaryGrayButton
import app.uikit.scaffold.FxScaffold
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import kotlinx.collections.immutable.ImmutableList
import paymentmethod.PaymentProviderView

/**
 * Failed deposit: the decline heading and message, the other payment methods to deposit with
 * (a tap hands the provider to onDeposit), a button back to the payment methods and the support
 * chat button. The cross in the top bar calls onClose.
 */
@Composable
fun TransactionFailedScreen(
    heading: String,
    message: String,
    countryCode: String?,
    providerMethods: ImmutableList<PaymentProvider>,
    onDeposit: (PaymentProvider) -> Unit,
    onConnectWithUs: () -> Unit,
    onUseCardAgain: () -> Unit,
    onClose: () -> Unit,
) {
    // Read once here and passed to every provider row, since PaymentProviderView takes a Context
    // parameter.
    val context = LocalContext.current
    // The app bar gets zero window insets, so it adds no inset padding of its own. Its title is a
    // prebuilt composable lambda from DepositResultComposables.
    FxScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = DepositResultComposables.getLambda_1(),
                navigationIcon = { FxTopAppBarIconAction(crossNavigationAction(onClose)) },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = FxTheme.color.fill.c100),
                windowInsets = WindowInsets(0, 0, 0, 0),
            )
        },
    ) {
        // verticalScroll comes before padding, so the 16dp padding lies inside the scrolling
        // content and scrolls with it. spacedBy puts 16dp between each pair of children.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Centred across the full width, like the message below it.
            Text(
                text = heading,
                modifier = Modifier.fillMaxWidth(),
                style = FxTheme.typography.displayM22,
                color = FxTheme.color.text.c600,
                textAlign = TextAlign.Center,
            )
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                style = FxTheme.typography.bodyM15,
                color = FxTheme.color.text.c400,
                textAlign = TextAlign.Center,
            )
            // One row per provider in list order. isSelected is false and debug info is off for
            // every row, and a tap passes that row's provider straight to onDeposit. An empty list
            // shows no rows, and the buttons follow the message directly.
            providerMethods.forEach { provider ->
                PaymentProviderView(
                    context = context,
                    provider = provider,
                    countryCode = countryCode,
                    isSelected = false,
                    showDebugInfo = false,
                    onProviderSelected = onDeposit,
                )
            }
            // Labelled with the payment method title and wired to onUseCardAgain. The test tag
            // lets UI tests find it.
            FxSecondaryGrayButton(
                text = stringResource(ResourceIds.paymentMethodTitle),
                testTag = "secondary_gray_button_id",
                modifier = Modifier.fillMaxWidth(),
                onClick = onUseCardAgain,
            )
            // Its label is the second prebuilt lambda, invoked inside the button's content slot.
            Button(onClick = onConnectWithUs, modifier = Modifier.fillMaxWidth()) {
                DepositResultComposables.getLambda_2()()
            }
        }
    }
}
