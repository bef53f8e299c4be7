package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.uikit.button.FxPrimaryButton
import com.pelmemex.direct.R
import com.pelmemex.feature.deposit.result.impl.presentation.viewmodel.kotanipay.DepositKotaniPayResultViewModel

/**
 * The KotaniPay deposit's result: the payment goes on on the user's phone, so the screen tells so and its one button
 * sends the view model's GoBackEvent (back to the deposit methods list).
 */
@Composable
fun KotaniPayResultScreen(modifier: Modifier = Modifier) {
    val viewModel: DepositKotaniPayResultViewModel = viewModelWithArgs()
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.kotanipay_result_title))
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.kotanipay_result_description))
        Spacer(Modifier.weight(1f))
        FxPrimaryButton(
            text = stringResource(R.string.kotanipay_result_button),
            testTag = "kotanipay_result_button_id",
            onClick = { viewModel.dispatch(ResultEvent.GoBackEvent) },
        )
    }
}
