package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import accounts.label.formatWithLockedAmount
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.util3.formatWithUSLocale
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.CreateTransferResult
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.pelmemex.direct.temp_base.data.model.validateAmount
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.wallet.transfer.TransferViewModel
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultViewModel
import com.pelmemex.feature.payment_providers.presentation.model.PaymentProviderUi
import deposit.result.ui.DepositPendingAndAcceptedScreen
import depositresult.DepositResultStatus
import com.pelmemex.feature.deposit.result.presentation.viewmodel.DepositResultData as DepositResultEvents

/*
 * The screens of the temp_feature deposit and transfer fragment copies, written from the built screens they repeat
 * (v6.OnePaymentFragment, zenranor.QrMobileBankingFragment, depositresult.DepositResultFragment,
 * ui.main.wallet.transfer.TransferFragment): the same view models, arguments and destinations.
 */

/** The provider the newer One payment screen takes is the built screen's argument, the provider's UI model. */
typealias OneProviderData = PaymentProviderUi

/** The provider the newer QR mobile banking screen takes is the built screen's argument, the provider's UI model. */
typealias QrMobileBankingData = PaymentProviderUi

/** The result the newer deposit result screen takes is the built screen's argument. */
typealias DepositResult = DepositResultStatus

/**
 * The view model of the hosting screen, created with [args] as its arguments (the built fragments hand theirs over
 * in the fragment's arguments, under the keys the view models read).
 */
@Composable
inline fun <reified VM : ViewModel> viewModelWithArgs(vararg args: Pair<String, Any?>): VM {
    val owner = LocalViewModelStoreOwner.current
    val defaults = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    return viewModel(extras = MutableCreationExtras(defaults).apply { set(DEFAULT_ARGS_KEY, bundleOf(*args)) })
}

/** The deposit's result over the built DepositResultViewModel; the redirect data is only carried. */
@Composable
fun DepositResultScreen(redirectData: DepositResultData?, depositResult: DepositResult, modifier: Modifier = Modifier) {
    val viewModel: DepositResultViewModel = viewModelWithArgs("deposit result" to depositResult)
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    val activity = generateSequence(LocalContext.current) { (it as? android.content.ContextWrapper)?.baseContext }
        .firstNotNullOfOrNull { it as? MainActivity }
    LaunchedEffect(viewModel) {
        viewModel.events.collect {
            when (it) {
                DepositResultEvents.Event.NavigateToPayment -> activity?.onFundClick()
                DepositResultEvents.Event.NavigateToHome -> activity?.onHomeClick()
            }
        }
    }
    DepositPendingAndAcceptedScreen(state = state, actionHandler = { viewModel.action(it) }, modifier = modifier)
}

/** The latest value of this live data, while the screen is shown. */
@Composable
internal fun <T> LiveData<T>.observed(): T? {
    val liveData = this
    val owner = LocalLifecycleOwner.current
    var current by remember(liveData) { mutableStateOf(liveData.value) }
    DisposableEffect(liveData, owner) {
        val observer = Observer<T> { current = it }
        liveData.observe(owner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return current
}

/**
 * The internal transfer over the built TransferViewModel: source and target account, the amount (checked against
 * the source as the built form does), the receiving amount while a rate applies; its results lead where the built
 * screen's do.
 */
@Composable
fun TransferScreen(modifier: Modifier = Modifier) {
    val viewModel: TransferViewModel = viewModel()
    val view = LocalView.current
    val context = LocalContext.current
    val sources = viewModel.sourceAccounts().observed().orEmpty()
    val targets = viewModel.targetAccounts().observed().orEmpty()
    val source = viewModel.chosenSource.observed()
    val target = viewModel.chosenTarget.observed()
    val receiving = viewModel.receivingAmount.observed()
    val rateVisible = viewModel.currencyRateVisibility.observed() == true
    val result = viewModel.transfer.observed()
    val failure = viewModel.failure.observed()
    var amount by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<Int?>(null) }
    var enabled by remember { mutableStateOf(true) }
    LaunchedEffect(result) {
        val fragment = view.findFragment<BaseFragment>()
        when (result?.contentIfNotHandled) {
            CreateTransferResult.SUCCESS -> fragment.router.navigateTo(AppScreens.TransferSuccess())
            CreateTransferResult.TRADING_HOURS_WITHDRAWAL_RESTRICTION -> {
                enabled = true
                fragment.showSystemMessage(ResourceIds.tradingHoursWithdrawalRestriction)
            }
            CreateTransferResult.ERROR -> fragment.router.navigateTo(AppScreens.TransactionError())
            null -> Unit
        }
    }
    LaunchedEffect(failure) {
        failure?.contentIfNotHandled?.let {
            enabled = true
            view.findFragment<BaseFragment>().handleFailure(it)
        }
    }
    @Composable
    fun Accounts(accounts: Set<TransferAccount>, chosen: TransferAccount?, tag: String, onChoose: (TransferAccount) -> Unit) {
        accounts.forEach { account ->
            val label = formatWithLockedAmount(account, account.platform, context)
            Text(
                if (account == chosen) "✓ $label" else label,
                Modifier.fillMaxWidth().testTag(tag).clickable(enabled) { onChoose(account) }.padding(12.dp)
            )
        }
    }
    val errorRes = error
    Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(ResourceIds.transferPageTitle))
        Accounts(sources, source, "transferSource") { viewModel.sourceChosen(it) }
        Accounts(targets, target, "transferTarget") { viewModel.targetChosen(it) }
        OutlinedTextField(
            value = amount,
            onValueChange = { text ->
                amount = text
                error = null
                if (text.isNotEmpty()) viewModel.amountChosen(text)
            },
            enabled = enabled,
            label = { Text(stringResource(ResourceIds.transferAmountHint)) },
            isError = errorRes != null,
            supportingText = errorRes?.let { res -> @Composable { Text(stringResource(res)) } },
            modifier = Modifier.fillMaxWidth().testTag("transferAmount"),
        )
        if (rateVisible && receiving != null) {
            Text(formatWithUSLocale(receiving.first, "%.2f"))
            Text(receiving.second)
        }
        Button(
            onClick = {
                val valid = source.validateAmount(amount)
                error = valid.errorString()
                if (source != null && target != null && valid.isValid()) {
                    enabled = false
                    viewModel.transfer(amount.toDouble())
                }
            },
            enabled = enabled,
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).testTag("transferSubmit"),
        ) { Text(stringResource(ResourceIds.transferPageTitle)) }
    }
}
