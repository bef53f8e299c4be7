/*
 * Lists the user's real trading accounts as enabled rows, then a toggle row, then disabled rows,
 * all chained in one ConcatAdapter on a single RecyclerView. Lists and screen state come from the
 * activity-scoped AccountsViewModel through observers registered in bind(), which feed the
 * adapters and choose which of the list, the empty group or the Compose "not allowed" screen is
 * visible. Row callbacks send analytics events and hand off to the view model, the router or
 * MainActivity. Account creation runs in a separate activity launched for a result, and success
 * shows a snackbar built from the email cached from the profile.
 */
package com.pelmemex.direct.ui.main.accounts.real

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.accounts.AccountsAdapter
import app.accounts.ShowDisabledAdapter
import accounts.di.AccountsState
import app.compose.util.highlight
import app.compose.util.setContentWithTheme
import resources.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.safeClickable
import app.theme.FxTheme
import app.trading3.AccountType
import app.trading3.AccountPlatformFactory.accountPlatform
import app.ui.binding.ListScreenBinding
import app.uikit.image.FxImage
import analytics.events.AccountDownloadEvent
import analytics.events.CreateAccountTappedEvent
import analytics.events.ResendPassword
import analytics.events.TradeAccountTappedEvent
import analytics.events.getAccountTradeTappedParameters
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import app.di2.AppScreens as Screens
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.ViewIds
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.accounts.AccountsViewModel
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity
import com.pelmemex.feature.profile.domain.models.Profile
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback
import app.ui.observe
import app.ui.observeEvent
import app.util3.observe

@AndroidEntryPoint
class RealAccountsFragment : RealAccountsFragmentBase(ResourceIds2.screen_real_accounts) {

    override fun isBottomBarAvailable(): Boolean = true

    @Inject
    lateinit var appStore: AppStore

    /**
     * Scoped to the activity, so this fragment shares one AccountsViewModel instance with other
     * fragments of the same activity.
     */
    private val viewModel: AccountsViewModel by activityViewModels()
    /**
     * Binds to requireView(), so the binding may only be read while the fragment has a view;
     * earlier or later access throws.
     */
    private val binding: ListScreenBinding by viewBinding(
        { fragment: Fragment -> ListScreenBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Stays null until profileLiveData emits; while it is null a successful account creation shows
     * no snackbar.
     */
    private var email: String? = null

    /**
     * Held by the fragment rather than the view, so the same adapter and its submitted list are
     * reused when the view is recreated.
     */
    private val realAccountsAdapter by lazy {
        AccountsAdapter(
            onTradingClick = ::onRealTradingClick,
            onFundClick = ::onRealFundClick,
            onResetPasswordClick = ::resetPassword2,
            onLeverageClick = ::openLeverage,
            onPlatformClick = ::openPlatformMarket,
            onCopyLoginClick = ::copyAccountLogin,
            onSupportClick = ::openSupport,
        )
    }

    /**
     * Gets the same actions as the enabled adapter through thin wrappers; the only difference is
     * that its trading tap sends no TradeAccountTappedEvent.
     */
    private val disabledAccountsAdapter by lazy {
        AccountsAdapter(
            onTradingClick = ::onDisabledTradingClick,
            onFundClick = ::onDisabledFundClick,
            onResetPasswordClick = ::onDisabledResetPasswordClick,
            onLeverageClick = ::onDisabledLeverageClick,
            onPlatformClick = ::onDisabledPlatformClick,
            onCopyLoginClick = ::onDisabledCopyLoginClick,
            onSupportClick = ::onDisabledSupportClick,
        )
    }

    /**
     * Passes the toggled value to the view model; the disabled rows change only when
     * realAccountsDisabledList emits again.
     */
    private val disabledToggleAdapter by lazy {
        ShowDisabledAdapter {
            viewModel.showRealDisabledAccounts(it)
        }
    }

    /**
     * Adapter order is the on-screen order: enabled accounts, the toggle row, then disabled
     * accounts.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            realAccountsAdapter,
            disabledToggleAdapter,
            disabledAccountsAdapter
        )
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires.
     */
    private val createAccountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onFabricateResult(it)
    }

    override fun bind() {
        with(viewModel) {
            observe(realAccountsEnabled) {
                submitEnabledAccounts(it)
            }

            observe(realAccountsDisabledList) {
                submitDisabledAccounts(it)
            }

            observe(realAccountsState) {
                updateAccountsState(it)
            }

            observe(profileLiveData) {
                storeProfileEmail(it)
            }

            observeEvent(resetResult) {
                showResetPasswordSnackbar(it)
            }

            observeEvent(leverageChanged) {
                showLeverageChangedMessage(it)
            }
        }
    }

    override fun initViews(view: View) {
        binding.composeView.setContentWithTheme {
            CreateRealNotAllowedScreen {
                viewModel.openEducationLink()
            }
        }

        binding.itemList.adapter = concatAdapter
        // With no item animator, resubmitted lists and the disabled rows appearing or vanishing
        // are redrawn without item animations.
        binding.itemList.itemAnimator = null
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Top of the first attached child; an empty list counts as 0, so refresh stays
                // enabled. For example, after scrolling so the first child sits at top -40,
                // refresh is turned off.
                val top: Int =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                // Pull-to-refresh of the parent screen is only allowed while the list is scrolled to the top
                val layoutSwipe = parentFragment?.view?.findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout)
                layoutSwipe?.isEnabled = top >= 0
            }
        })
        // The button in the empty group starts the same creation flow as a first account.
        binding.retryButton.setOnClickListener(::onCreateAccountClick)
    }

    override fun onDestroyView() {
        // The adapter outlives the view; detaching it lets the destroyed list go.
        binding.itemList.adapter = null
        super.onDestroyView()
    }

    private fun onCreateAccountClick(v: View) {
        // Tagged with "real" so analytics can tell this tap from the demo-account variant of the
        // same event.
        sendEvent(CreateAccountTappedEvent(), paramsOf("Account mode" to "real"))
        createAccountLauncher.launch(
            TradingAccountFabricateActivity.getIntent(
                requireContext(),
                isRealAccount = true
            )
        )
    }

    private fun onFabricateResult(result: ActivityResult) {
        // A cancelled creation, or a profile not yet loaded, shows nothing.
        if (result.resultCode == Activity.RESULT_OK && email != null) {
            showSnackbar(getString(ResourceIds.account_created_snackbar, email), 150)
        }
    }

    private fun submitEnabledAccounts(list: List<TradingAccount>) {
        realAccountsAdapter.submitList(list)
    }

    /**
     * first is the full disabled list and second is whether it should be shown.
     */
    private fun submitDisabledAccounts(pair: Pair<List<TradingAccount>, Boolean>) {
        val show = pair.second
        val list = pair.first
        // Submitting null clears the disabled rows while the toggle is off.
        disabledAccountsAdapter.submitList(if (show) list else null)
        // The toggle row appears only when disabled accounts exist. For example, two disabled
        // accounts with show false give zero disabled rows and one toggle row holding false; an
        // empty list removes the toggle whatever the flag.
        disabledToggleAdapter.submitList(if (list.isEmpty()) null else listOf(show))
    }

    /**
     * Exactly one of the three views is visible: only the Compose screen when not allowed, the
     * empty group when allowed with no accounts, the list otherwise.
     */
    private fun updateAccountsState(state: AccountsState) {
        binding.itemList.isVisible = state.isAllowed && !state.isEmpty
        binding.emptyGroup.isVisible = state.isAllowed && state.isEmpty
        binding.composeView.isVisible = !state.isAllowed
    }

    /**
     * Only taps on enabled rows are reported, with the account's platform, type and real flag.
     */
    private fun onRealTradingClick(account: TradingAccount) {
        sendEvent(
            TradeAccountTappedEvent(),
            getAccountTradeTappedParameters(
                account.platform,
                account.accountType,
                account.isReal,
            )
        )
        viewModel.tradingClick(account)
    }

    /**
     * Does nothing when the host activity is not a MainActivity; the account argument is not used.
     */
    private fun onRealFundClick(account: TradingAccount) {
        (activity as? MainActivity)?.onFundClick()
    }

    private fun onDisabledTradingClick(account: TradingAccount) {
        viewModel.tradingClick(account)
    }

    private fun onDisabledFundClick(account: TradingAccount) {
        (activity as? MainActivity)?.onFundClick()
    }

    private fun onDisabledResetPasswordClick(account: TradingAccount) {
        resetPassword2(account)
    }

    private fun onDisabledLeverageClick(account: TradingAccount) {
        openLeverage(account)
    }

    private fun onDisabledPlatformClick(account: TradingAccount) {
        openPlatformMarket(account)
    }

    private fun onDisabledCopyLoginClick(account: TradingAccount) {
        copyAccountLogin(account)
    }

    /**
     * Takes no account because the adapter's support callback has no parameter.
     */
    private fun onDisabledSupportClick() {
        openSupport()
    }

    private fun storeProfileEmail(profile: Profile) {
        this.email = profile.email
    }

    private fun showResetPasswordSnackbar(it: Boolean) {
        if (it) {
            // getString needs an attached context, so a result arriving after detach is dropped; a
            // false result shows nothing.
            if (context != null) {
                showSnackbar(getString(ResourceIds.reset_password_success))
            }
        }
    }

    private fun copyAccountLogin(account: TradingAccount) {
        // Returns without copying or a snackbar when the fragment is detached.
        val context = context ?: return
        val clipboard = ContextCompat.getSystemService(
            context,
            ClipboardManager::class.java
        )
        // Puts only the account's login on the clipboard, under the label "account number".
        val clip = ClipData.newPlainText("account number", account.login)
        clipboard?.setPrimaryClip(clip)
        showSnackbar(getString(ResourceIds.account_number_copied))
    }

    private fun openLeverage(account: TradingAccount) {
        viewModel.leverageClick(account)
    }

    /**
     * The event value is ignored; every emission shows the same leverage message.
     */
    private fun showLeverageChangedMessage(it: Boolean) {
        showSystemMessage(ResourceIds.leverage_changed)
    }

    private fun openSupport() {
        router.navigateTo(Screens.Support())
    }

    /**
     * The analytics event is sent before the request; its outcome returns through resetResult.
     */
    private fun resetPassword2(account: TradingAccount) {
        sendEvent(ResendPassword())
        viewModel.resetPassword(account)
    }

    private fun openPlatformMarket(account: TradingAccount) {
        sendEvent(AccountDownloadEvent())
        // accountPlatform maps the account to an AccountType; MT4, MT5 and cTrader each open their
        // own market screen, and any other type does nothing beyond the analytics event already
        // sent.
        val accountType = accountPlatform(account)
        when (accountType) {
            is AccountType.Mt4Type -> {
                router.navigateTo(Screens.MT4Market())
            }

            is AccountType.Mt5Type -> {
                router.navigateTo(Screens.MT5Market())
            }

            is AccountType.CTraderType -> {
                router.navigateTo(Screens.CtraderMarket())
            }

            else -> {
                // no op
            }
        }
    }

    /**
     * Shown in place of the list when real accounts are not allowed: an image, a title and a
     * description that opens the education link.
     */
    @Composable
    private fun CreateRealNotAllowedScreen(onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                FxImage(
                    id = ResourceIdsDrawable.account_list_empty,
                    contentDescription = "accountListEmptyImage",
                    modifier = Modifier.size(150.dp)
                )
                Text(
                    text = stringResource(id = ResourceIds.real_account_not_allowed_title),
                    modifier = Modifier
                        .padding(top = 24.dp),
                    color = FxTheme.color.text.c600,
                    style = FxTheme.typography.bodyLAccent17
                )
                // Colors the link phrase inside the description, but the click handler covers the
                // whole text, so a tap anywhere on it triggers onClick.
                Text(
                    text = stringResource(id = ResourceIds.real_account_not_allowed_description).highlight(
                        stringResource(id = ResourceIds.real_account_not_allowed_link),
                        style = SpanStyle(color = FxTheme.color.text.primary300),
                    ),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .safeClickable(onClick = onClick),
                    color = FxTheme.color.text.c400,
                    textAlign = TextAlign.Center,
                    style = FxTheme.typography.bodyM15
                )
            }
        }
    }
}
