/*
 * Holds two stateless composable lambdas for a deposit result screen: a failed-transaction title,
 * styled from FxTheme and tagged with an auto-test id, and a support row pairing an icon with a
 * white "LiveChat" label. Each getter returns its stored val, so callers share one lambda
 * instance.
 */
package deposit.result.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.image.FxIcon

// Shared composable content of the deposit result screen.
object DepositResultComposables {
    // Top app bar title of the failed transaction screen.
    val lambda1: @Composable () -> Unit = {
        Text(text = stringResource(id = ResourceIds.transactionFailedScreenTitle), modifier = Modifier.withAutoTestResId("transactionFailedScreenTopAppbarTitle"), style = FxTheme.typography.titleL20, color = FxTheme.color.text.c600)
    }

    // Support contact row: icon followed by the "LiveChat" label.
    val lambda2: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Positional padding is start, top, end, bottom; the 4dp end keeps the icon near the
            // label, which adds its own 10dp end.
            FxIcon(id = ResourceIdsDrawable.supportContact, contentDescription = "supportContactIcon", modifier = Modifier.padding(10.dp, 10.dp, 4.dp, 10.dp), tint = FxTheme.color.util.white)
            // A fixed literal rather than a string resource, so it stays the same in every locale.
            Text(modifier = Modifier.padding(end = 10.dp), text = "LiveChat", style = FxTheme.typography.bodyL17, color = FxTheme.color.util.white)
        }
    }

    /**
     * Returns the stored reference, never a new lambda.
     */
    internal fun getLambda_1(): @Composable () -> Unit {
        return lambda1
    }

    internal fun getLambda_2(): @Composable () -> Unit {
        return lambda2
    }
}
