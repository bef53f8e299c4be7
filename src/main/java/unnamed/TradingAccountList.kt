/*
 * Loads the user's trading accounts from the remote repository into a state flow and maps each
 * server record to a TradingAccount, with a platform parsed from its key. It also defines the
 * list's model state, its derived view state and the actions that screens dispatch to the account
 * list view model. TradingAccountListScreen collects that view model's UI state, draws the
 * selected tab's rows, the banner and the chosen account's buttons, and sends every click back as
 * an action. HomeScreen stacks its top bar, stories, wallet, this account list and the
 * copy-trading section in one column.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.profile.checks.GetPermissions
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.data.repo.RemoteRepo
import com.pelmemex.direct.ui.main.accounts.demo.fund.AccountFundFragment
import com.pelmemex.direct.ui.main.accounts.fabricate.TradingAccountFabricateActivity
import com.pelmemex.feature.home.trading.list.impl.presentation.viewmodel.list.TradingAccountListViewModel
import com.pelmemex.feature.profile.domain.models.Permissions
import com.pelmemex.feature.trading.core.domain.model.trades_list.AccountStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal

/** The trading platform an account runs on: the app's own, a standalone app (MT4/MT5) or an external one (cTrader). */
sealed class TradingPlatform(val key: String?, val displayName: String)
/**
 * For every platform subclass the display name is the key itself, or an empty string when the key
 * is null.
 */
class BuiltInPlatform(key: String?) : TradingPlatform(key, key ?: "")
class StandalonePlatform(key: String?) : TradingPlatform(key, key ?: "")
class ExternalPlatform(key: String?) : TradingPlatform(key, key ?: "")

/** The platform that a platform key names. */
fun parsePlatform(key: String?): TradingPlatform = when {
    /**
     * The checks run in order, so a null key is built-in, and a key starting with "mt" is
     * standalone even if it also contains "ctrader". For example, "MT5" gives StandalonePlatform,
     * "cTrader" gives ExternalPlatform and "web" gives BuiltInPlatform.
     */
    key == null -> BuiltInPlatform(null)
    key.startsWith("mt", ignoreCase = true) -> StandalonePlatform(key)
    key.contains("ctrader", ignoreCase = true) -> ExternalPlatform(key)
    else -> BuiltInPlatform(key)
}

/** One trading account of the newer account list. */
data class TradingAccount(
    val id: String, val login: String, val isReal: Boolean, val status: AccountStatus, val currency: String,
    val balance: BigDecimal, val credit: BigDecimal, val equity: BigDecimal, val withdrawable: BigDecimal,
    val platform: TradingPlatform, val remainingDays: Int,
)

/** The user's trading accounts as the server last gave them (null until the first load). */
class TradingAccountsRepository(private val remoteRepo: RemoteRepo) {
    /**
     * Null means no load has succeeded yet; it is distinct from an empty list, which means the
     * server returned no accounts.
     */
    val accounts = MutableStateFlow<List<TradingAccount>?>(null)

    suspend fun refresh() {
        // When the load yields null, refresh returns without touching accounts, so the previous
        // list, or null, stays in place.
        val loaded = widgetAccountsOrNull(remoteRepo) ?: return
        accounts.value = loaded.map {
            // ACTIVE maps to Enabled and DISABLED to Disabled; any other server status is shown as
            // ReadOnly.
            val status = when (it.accountStatus) {
                com.pelmemex.direct.temp_base.data.model.TradingAccount.Status.ACTIVE -> AccountStatus.Enabled
                com.pelmemex.direct.temp_base.data.model.TradingAccount.Status.DISABLED -> AccountStatus.Disabled
                else -> AccountStatus.ReadOnly
            }
            // The login falls back to the uuid, and isReal is true only for an explicit true, so
            // null counts as demo. Missing currency becomes "" and a missing balance becomes 0.
            // Credit and remainingDays are always zero, and withdrawable comes from freeMargin.
            // Equity falls back to the balance, then to 0. For example, balance 250.0 with equity
            // null gives equity 250.
            TradingAccount(
                it.uuid, it.login ?: it.uuid, it.isReal == true, status, it.currency.orEmpty(),
                BigDecimal.valueOf(it.balance ?: 0.0), BigDecimal.ZERO, BigDecimal.valueOf(it.equity ?: it.balance ?: 0.0),
                BigDecimal.valueOf(it.freeMargin ?: 0.0), parsePlatform(it.platform), 0,
            )
        }
    }
}

/**
 * Both classes only hold the same repository; neither one loads anything itself.
 */
class AccountsSource(val repository: TradingAccountsRepository)
class RefreshAccountsUseCase(val repository: TradingAccountsRepository)

/** Whether the profile may hold real accounts: not while its appropriateness test failed. */
data class ProfileFlags(val isRealAccountRestricted: Boolean?)
class ProfileStore(val profile: Flow<ProfileFlags>)
class Environment(val store: ProfileStore)

/** The server's answer whether the user may open a real account. */
class ServiceConfigDelegate(private val getPermissions: GetPermissions) {
    /**
     * This is null when the permissions call does not return Outcome.Success, or when its data or
     * the createRealTradingAccount field is null. forceRefresh is passed through unchanged.
     */
    suspend fun getRealAccountEligibility(forceRefresh: Boolean): Permissions.CreateRealTradingAccount? =
        (getPermissions(forceRefresh) as? Outcome.Success)?.data?.createRealTradingAccount
}

/** The account's limits text (shown when a real account was opened); none is known here. */
class AccountLimits(val description: String?, val email: String? = null)

/**
 * Returns the success value, or null for a failure, without rethrowing the stored exception.
 */
fun <T> Result<T>.getOrNull(): T? = if (isSuccess) getOrThrow() else null

/** Enables or disables an account on the trading side. */
fun interface EventDispatcher { suspend fun setAccountEnabled(login: String, enabled: Boolean) }

/** App-wide notices the account list reacts to (an account opened, a demo account funded). */
class NotificationCenter {
    /**
     * With no replay, an event sent while nobody collects is dropped. The 16-slot buffer lets
     * tryEmit succeed without suspending while slow collectors catch up.
     */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    /**
     * tryEmit never suspends; its result is ignored, so an event that does not fit the full buffer
     * is silently lost.
     */
    fun send(event: Any) { events.tryEmit(event) }
}

/**
 * Posted through NotificationCenter when an account is opened; the flags tell real from demo.
 */
data class AccountCreatedNotification(val platformKey: String, val isDemo: Boolean, val isReal: Boolean)
data class DemoAccountFundedNotification(val login: String)
enum class NotificationSection { TradingAccounts }
data class ClearNotificationsEvent(val section: NotificationSection)

/** Number format settings of the screens (the device's locale). */
object FormatSettings {
    /** The number signs of the device's locale. */
    fun numberFormat(): java.text.DecimalFormatSymbols = java.text.DecimalFormatSymbols.getInstance(java.util.Locale.getDefault())

    /**
     * Returns the default locale as a BCP 47 tag, for example "en-US".
     */
    fun language(): String = java.util.Locale.getDefault().toLanguageTag()
}
/**
 * Because FormatSettings is a single object, every implementation of current() can only return
 * that same instance. getFormatSettings simply delegates to it.
 */
fun interface FormatSettingsProvider {
    fun current(): FormatSettings
    fun getFormatSettings(): FormatSettings = current()
}

data class MoneyText(val text: String)

/**
 * Converts the amount to Double and formats it with the currency through AmountFormatter, wrapping
 * the result as MoneyText.
 */
fun BigDecimal.formatMoney(currency: String, compact: Boolean, formatSettings: FormatSettings) =
    MoneyText(AmountFormatter.format(currency, toDouble()))

/**
 * Uses the same formatting path as formatMoney but returns the bare string.
 */
fun BigDecimal.formatAmount(currency: String, formatSettings: FormatSettings): String = AmountFormatter.format(currency, toDouble())

/**
 * Always uses the plural form: 1 gives "1 days" and 3 gives "3 days".
 */
class DaysFormatter { fun format(days: Int) = "$days days" }

/** One account row: number, type, balance. */
data class AccountItem(val id: String, val login: String, val platform: String, val balance: String, val status: AccountStatus)

class AccountMapper(val stringResolver: StringResolver, val daysFormatter: DaysFormatter = DaysFormatter()) {
    /**
     * The row shows the platform's display name, so a null platform key leaves it empty. The
     * balance is formatted non-compact in the account's currency, and the status is passed through
     * unchanged.
     */
    fun map(account: TradingAccount, formatSettings: FormatSettings) = AccountItem(
        account.id, account.login, account.platform.displayName,
        account.balance.formatMoney(account.currency, compact = false, formatSettings = formatSettings).text, account.status,
    )
}

enum class AccountTab { Real, Demo }

/**
 * Each tab shows exactly one of these contents; only the real tab has a Restricted case.
 */
sealed interface AccountListContent
data object RealAccountsError : AccountListContent
data object DemoAccountsError : AccountListContent
data object RealAccountsLoading : AccountListContent
data object DemoAccountsLoading : AccountListContent
data object RealAccountsEmpty : AccountListContent
data object DemoAccountsEmpty : AccountListContent
data object RealAccountsRestricted : AccountListContent
data class RealAccountsList(val items: List<AccountItem>) : AccountListContent
data class DemoAccountsList(val items: List<AccountItem>) : AccountListContent

data class AccountTabContent(val title: String, val content: AccountListContent, val isSelected: Boolean)

/**
 * Marks the tab whose position equals selectedIndex. For example, index 1 over [Real, Demo]
 * selects Demo, and an out-of-range index leaves no tab selected.
 */
fun buildTabs(selectedIndex: Int, tabs: List<Pair<String, AccountListContent>>) =
    tabs.mapIndexed { index, (title, content) -> AccountTabContent(title, content, index == selectedIndex) }

/**
 * NoDisabledAccounts hides the toggle entirely; the other two values reflect whether disabled
 * accounts are shown.
 */
sealed interface DisabledAccountsToggle
data object DisabledAccountsExpanded : DisabledAccountsToggle
data object DisabledAccountsCollapsed : DisabledAccountsToggle
data object NoDisabledAccounts : DisabledAccountsToggle

/**
 * The banner below the list: error with retry, loading, hidden, an offer to open an account, or a
 * notice that opening is unavailable.
 */
sealed interface AccountBanner
data object ErrorBanner : AccountBanner
data object LoadingBanner : AccountBanner
data object HiddenBanner : AccountBanner
data class OpenAccountBanner(val isReal: Boolean) : AccountBanner
data class UnavailableAccountBanner(val isReal: Boolean, val isDemo: Boolean) : AccountBanner

sealed interface AccountLabel
data object NoLabel : AccountLabel
data class TextLabel(val text: String) : AccountLabel

/**
 * Each status variant carries its already resolved text; StatusReadOnlyWithAmount also carries a
 * formatted amount and StatusExternalPlatform the text of a link.
 */
sealed interface AccountStatusInfo
data class StatusZeroBalance(val text: String) : AccountStatusInfo
data class StatusDisabled(val text: String) : AccountStatusInfo
data class StatusExternalPlatform(val text: String, val linkText: String) : AccountStatusInfo
data class StatusReadOnlyWithAmount(val text: String, val amount: String) : AccountStatusInfo
data class StatusReadOnly(val text: String) : AccountStatusInfo
data object StatusNone : AccountStatusInfo

sealed interface AccountButton
data object SupportButton : AccountButton
data object TradeButton : AccountButton
data object FundButton : AccountButton
data object DetailsButton : AccountButton

/**
 * NoSelectedAccount hides the details block. Otherwise the money fields may be null, which hides
 * each one separately.
 */
sealed interface AccountDetailsState
data object NoSelectedAccount : AccountDetailsState
data class SelectedAccountDetails(
    val item: AccountItem, val balance: MoneyText?, val credit: MoneyText?, val equity: MoneyText?,
    val label: AccountLabel, val status: AccountStatusInfo, val buttons: List<AccountButton>,
) : AccountDetailsState

/**
 * The nullable fields start as null, meaning not yet known. accounts stays null until the
 * repository has loaded once, and isRealRestricted and canOpenDemoAccount stay null until the
 * profile or server answers.
 */
data class TradingAccountListState(
    val accounts: List<TradingAccount>? = null,
    val selectedTab: AccountTab = AccountTab.Real,
    val isRealRestricted: Boolean? = null,
    val showDisabled: Boolean = false,
    val hasError: Boolean = false,
    val realAccountEligibility: Permissions.CreateRealTradingAccount? = null,
    val canOpenDemoAccount: Boolean? = null,
    val selectedAccount: TradingAccount? = null,
    val tabKey: String? = null,
)

/**
 * This is the fully derived form that the composable draws, with no raw accounts left in it.
 */
data class TradingAccountListViewState(
    val tabs: List<AccountTabContent>, val disabledToggle: DisabledAccountsToggle, val banner: AccountBanner,
    val details: AccountDetailsState,
)

sealed interface TradingAccountListAction
/**
 * Only tab selection and retry are also ViewIntent; the other actions are plain list actions.
 */
data class SelectTabAction(val index: Int) : TradingAccountListAction, ViewIntent
data class AccountClickAction(val item: AccountItem) : TradingAccountListAction
data class ToggleAccountAction(val enabled: Boolean, val login: String) : TradingAccountListAction
data object OpenEducationAction : TradingAccountListAction
data object ToggleDisabledAccountsAction : TradingAccountListAction
data object OpenNewAccountAction : TradingAccountListAction
data object ContactSupportAction : TradingAccountListAction
data object RetryAction : TradingAccountListAction, ViewIntent
data object CloseDetailsAction : TradingAccountListAction
data object DownloadCTraderAction : TradingAccountListAction
data object FundAccountAction : TradingAccountListAction
data object DetailsSupportAction : TradingAccountListAction
data object TradeAction : TradingAccountListAction
data object OpenAccountDetailsAction : TradingAccountListAction

/**
 * One-off messages for the screen after funding, account creation, or when support cannot be
 * reached.
 */
data class DemoFundedEffect(val message: String)
data class AccountCreatedEffect(val message: String, val description: String?)
data class SupportUnavailableEffect(val message: String)

data object DisabledAccountsToggledEvent
/**
 * Analytics events; the platform key is optional here but required when details are opened.
 */
data class TradeClickedEvent(val platform: String, val platformKey: String?, val isReal: Boolean)
data class AccountDetailsOpenedEvent(val platformKey: String, val accountType: String)
data class SupportOpenedEvent(val screen: AnalyticsScreen)

/**
 * Gives the analytics account type: "real" for real accounts, otherwise "demo".
 */
fun accountTypeLabel(isReal: Boolean) = if (isReal) "real" else "demo"

object DemoFundStrings { const val demoAccountFunded = "demoAccountFunded" }
object AccountCreationStrings {
    const val realAccountCreated = "realAccountCreated"
    const val platformHint = "platformHint"
    const val serverInfoHint = "serverInfoHint"
}
object AccountOpenedStrings {
    const val realAccountOpened = "realAccountOpened"
    const val demoAccountOpened = "demoAccountOpened"
}
object AccountStatusStrings {
    const val zeroBalance = "accountZeroBalance"
    const val disabled = "accountDisabled"
    /**
     * These keys contain a %s placeholder that is filled by string formatting with the platform
     * name or the amount.
     */
    const val externalPlatform = "accountExternalPlatform %s"
    const val externalPlatformName = "cTrader"
    const val readOnlyWithBalance = "accountReadOnlyWithBalance %s"
    const val readOnly = "accountReadOnly"
}
object SupportStrings { const val supportUnavailable = "supportUnavailable" }

enum class MainDestination { AccountFund }

/** The opener of the education pages: shows the beginners' education page in the browser. */
class EducationActivity : Activity() {
    /**
     * The activity opens the page in a browser view intent and finishes at once, so it shows no UI
     * of its own and does not stay on the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/help-section/education/beginners")))
        finish()
    }
}

/** The open-account screens, as the account list names them. */
object FabricateAccountActivity {
    /**
     * Forwards to the creation activity's own intent factory with the real or demo flag.
     */
    fun createIntent(context: Context, isReal: Boolean): Intent = TradingAccountFabricateActivity.getIntent(context, isReal)
}

/** The demo top-up, as the account list names it. */
object FundDemoAccountFragment {
    /**
     * Forwards to the fund fragment's factory for the given login.
     */
    fun newInstance(login: String): Fragment = AccountFundFragment.newInstance(login)
}

/** The support chat's screen. */
fun ActivityScreen.Companion.supportScreen(key: String) = app.di2.AppScreens.Support()

class BuildFlavour(val isChinaBuild: Boolean = false)
fun interface BaseUrlProvider { fun baseUrl(): String }
fun interface RegionProvider { fun region(): String? }
/**
 * By default support is reported available for any region, including a null one.
 */
fun interface SupportAvailability { fun isAvailable(region: String?): Boolean }

/** What the account list navigates with. */
class TradingNavigator(
    val router: Router,
    val activityHolder: ForegroundActivity = ForegroundActivity,
    val buildConfig: BuildFlavour = BuildFlavour(),
    val baseUrlProvider: BaseUrlProvider,
    val regionProvider: RegionProvider,
    val supportAvailability: SupportAvailability = SupportAvailability { true },
)

/** The trading accounts of the newer Home: real and demo tabs, the chosen account's details and actions. */
@Composable
fun TradingAccountListScreen(modifier: Modifier = Modifier) {
    // viewModel() is scoped to the nearest ViewModelStoreOwner, so recompositions reuse the same
    // instance.
    val viewModel: TradingAccountListViewModel = viewModel()
    // Every new UI state from the view model recomposes this screen.
    val state by viewModel.uiStateFlow.collectAsState()
    Column(modifier.padding(16.dp)) {
        Row {
            // A tab click sends its position, which the view model turns into the selected tab.
            state.tabs.forEachIndexed { index, tab ->
                Text(tab.title, Modifier.clickable { viewModel.dispatch(SelectTabAction(index)) }.padding(8.dp))
            }
        }
        // Only list contents produce rows. Error, loading, empty and restricted content is shown
        // as its own text, and with no selected tab nothing is drawn.
        val items = when (val content = state.tabs.firstOrNull { it.isSelected }?.content) {
            is RealAccountsList -> content.items
            is DemoAccountsList -> content.items
            null -> emptyList()
            else -> { Text(content.toString()); emptyList() }
        }
        // Each row sends its whole item on click, so the view model gets the login and id
        // together.
        items.forEach { item ->
            Text("#${item.login}", Modifier.clickable { viewModel.dispatch(AccountClickAction(item)) }.padding(8.dp))
            Text(item.balance)
        }
        // Only the open-account and error banners respond to clicks; every other banner draws
        // nothing here.
        when (val banner = state.banner) {
            is OpenAccountBanner -> Text("openAccount", Modifier.clickable { viewModel.dispatch(OpenNewAccountAction) }.padding(8.dp))
            ErrorBanner -> Text("retry", Modifier.clickable { viewModel.dispatch(RetryAction) }.padding(8.dp))
            else -> Unit
        }
        // Without a selected account this returns from the Column content, so the details, their
        // buttons and the close control are skipped.
        val details = state.details as? SelectedAccountDetails ?: return@Column
        Text("selected #${details.item.login}")
        // The equity line is drawn only when the details carry a value.
        details.equity?.let { Text(it.text) }
        details.buttons.forEach { button ->
            val (text, action) = when (button) {
                FundButton -> "fund" to FundAccountAction
                TradeButton -> "trade" to TradeAction
                DetailsButton -> "details" to OpenAccountDetailsAction
                SupportButton -> "support" to DetailsSupportAction
            }
            Text(text, Modifier.clickable { viewModel.dispatch(action) }.padding(8.dp))
        }
        // Close sends CloseDetailsAction, which returns the details state to no selection.
        Text("close", Modifier.clickable { viewModel.dispatch(CloseDetailsAction) }.padding(8.dp))
    }
}

/**
 * The newer Home: its top bar (the user's name, the unread notifications that open the inbox, the profile, refresh)
 * over the stories' strip, its wallet section, its trading accounts and its copy-trading section (its banners wait on their view model).
 */
@Composable
fun HomeScreen(modifier: Modifier = Modifier) {
    // The Home view model supplies the top bar; each section below it gets its own state.
    val home: com.pelmemex.feature.home.main.impl.presentation.viewmodel.HomeViewModel = viewModel()
    val state by home.uiStateFlow.collectAsState()
    Column(modifier) {
        Row {
            Text(state.name, Modifier.padding(8.dp))
            (state.loyalty as? LoyaltyLevelBadge)?.let { Text(it.title, Modifier.padding(8.dp)) }
            Text("profile", Modifier.clickable { home.dispatch(ProfileClicked) }.padding(8.dp))
            // The unread count is appended only when hasNotifications is true.
            Text(
                if (state.hasNotifications) "notifications ${state.count}" else "notifications",
                Modifier.clickable { home.dispatch(NotificationsClicked) }.padding(8.dp),
            )
            // While refreshing the label reads "loading", but a click still dispatches
            // RefreshRequested.
            Text(if (state.isRefreshing) "loading" else "refresh", Modifier.clickable { home.dispatch(RefreshRequested) }.padding(8.dp))
        }
        // The sections are stacked in fixed order: stories, wallet, trading accounts, then copy
        // trading.
        StoriesCarousel()
        HomeWalletSection()
        TradingAccountListScreen()
        HomeCopyTradingSection()
    }
}
