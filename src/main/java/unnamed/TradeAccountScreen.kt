package unnamed

import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.direct.data.repo.RemoteRepo
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.feature.home.trading.detail.impl.presentation.viewmodel.TradingAccountDetailViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize

/** Whether a trading account holds real money or is a demo; [label] is how the screens name it. */
enum class AccountPlatformType(private val text: String) { Real("Real"), Demo("Demo"); fun label() = text }

/** One trading account as the server gives it to the account detail. */
data class AccountDetailInfo(
    val accountId: String, val accountName: String, val currencyCode: String?, val balance: Double,
    val type: AccountPlatformType, val leverage: Int?, val serverName: String?, val canResetPassword: Boolean,
)

/** The account, the leverages it may take ([partnershipIds]) and the signed-in user's email. */
data class TradingAccountDetails(val info: AccountDetailInfo, val partnershipIds: List<Int>, val email: String?)

/** The latest loaded state of the account that the detail screen shows. */
class AccountStore { val updates = MutableSharedFlow<AccountDetailInfo>(replay = 1) }

class ScopeComponent(val store: AccountStore)

/** Not read by the account detail; the account list asks it whether a demo account may be opened. */
class AccountSettings(private val demoAllowed: suspend () -> Boolean = { true }) {
    suspend fun canOpenDemoAccount(): Boolean = demoAllowed()
}

/** Loads one trading account (real or demo) of the user from the server and publishes it to [store]. */
class LimitsRepository(
    private val remoteRepo: RemoteRepo, private val store: AccountStore, private val email: suspend () -> String?,
) {
    /**
     * The account limits' text that the list shows when a real account was opened: the server gives none. With the
     * user's e-mail, as the newer login and security screen reads it.
     */
    suspend fun load(forceRefresh: Boolean): Result<AccountLimits> = Result.success(AccountLimits(null, email()))

    suspend fun loadAccount(id: String?): TradingAccountDetails? {
        val account = widgetAccounts(remoteRepo).firstOrNull { it.uuid == id } ?: return null
        val info = AccountDetailInfo(
            account.uuid, account.login ?: account.uuid, account.currency, account.balance ?: 0.0,
            if (account.isReal == true) AccountPlatformType.Real else AccountPlatformType.Demo,
            account.leverage?.toIntOrNull(), account.server, account.canResetPassword == true,
        )
        store.updates.emit(info)
        return TradingAccountDetails(info, account.availableLeverages.orEmpty(), email())
    }
}

data class LeverageItem(val value: Int, val text: String)

class LeverageFormatter {
    fun format(leverage: Int?): String = leverage?.let { "1:$it" } ?: "-"
    fun toItem(value: Int) = LeverageItem(value, format(value))
}

sealed interface PasswordAccess
data object PasswordEditable : PasswordAccess
data object PasswordLocked : PasswordAccess

/** What the detail screen shows of the account. */
data class MappedAccountInfo(
    val accountNumber: String, val accountType: String, val server: String?, val balance: String, val leverage: String,
    val access: PasswordAccess, val email: String?, val isDemo: Boolean,
)

/** The account detail's mapper; [storage] is the theme store where the newer theme settings hold one (ThemeStorage). */
class AmountHolder(val leverageFormatter: LeverageFormatter, val storage: Any? = null) {
    fun map(details: TradingAccountDetails, accountId: String?, now: Long): MappedAccountInfo = with(details.info) {
        MappedAccountInfo(
            accountName, type.label(), serverName, AmountFormatter.format(currencyCode, balance), leverageFormatter.format(leverage),
            if (canResetPassword) PasswordEditable else PasswordLocked, details.email, type == AccountPlatformType.Demo,
        )
    }
}

sealed interface TradingAccountState
data object AccountStateEmpty : TradingAccountState
data class AccountStateLoaded(val information: MappedAccountInfo, val withdrawAvailable: Boolean) : TradingAccountState

sealed interface PartnershipsState
data object PartnershipsEmpty : PartnershipsState
data class PartnershipsLoaded(val values: List<LeverageItem>, val selectedIndex: Int, val isChanged: Boolean, val hasError: Boolean) : PartnershipsState

data class PartnershipSelection(val index: Int, val isSelected: Boolean, val isConfirmed: Boolean)

data class TradingAccountDetailState(
    val accountId: String?,
    val details: TradingAccountDetails? = null,
    val balance: Double = 0.0,
    val partnershipSelection: PartnershipSelection? = null,
    val partnerships: Set<Int> = emptySet(),
)

data class TradingAccountDetailUiState(val accountState: TradingAccountState, val partnerships: PartnershipsState)

sealed interface TradingAccountDetailEvent {
    data object LoadData : TradingAccountDetailEvent
    data object PasswordUpdateClicked : TradingAccountDetailEvent
    data object SelectCurrentPartnership : TradingAccountDetailEvent
    data object ApplyPartnership : TradingAccountDetailEvent
    data object ClearPartnership : TradingAccountDetailEvent
    data class SelectPartnership(val index: Int) : TradingAccountDetailEvent
    data object Close : TradingAccountDetailEvent
    data object OpenMain : TradingAccountDetailEvent
    data class CopyAccountNumber(val number: String) : TradingAccountDetailEvent
    data object OpenTransfers : TradingAccountDetailEvent
}

data class SelectPartnershipEffect(val newValue: Int, val currentSelection: PartnershipSelection, val currentSelectionValue: String)

data class CopyRequest(val number: String)

data class PasswordAnalytics(val email: String?, val isDemo: Boolean, val accountType: String, val server: String?, val leverage: String)

/** The account whose trading-platform password the update screen sets. */
@Parcelize
data class PasswordUpdateArgs(
    val accountId: String, val accountName: String, val currency: String, val email: String?, val accountType: String,
    val isDemo: Boolean, val server: String?, val leverage: String,
) : Parcelable {
    val id get() = accountId
    val accountNumber get() = accountName
    /** Not given by the detail that opens the update: the account's type and no dynamic leverage, as analytics name them. */
    val accountTypeDynamic get() = accountType
    val isConnectedToDynamic get() = false
}

/** The activity in the foreground, as the app's lifecycle callbacks keep it. */
object ForegroundActivity {
    val activity get() = EngagementLifecycle.currentActivity
}

fun MainActivity.openHome(source: ScreenSource) = onHomeClick()

/** One trading account: number, type, server, balance and leverage, with its password and transfer actions. */
@Composable
fun TradeAccountScreen(accountUuid: String, modifier: Modifier = Modifier) {
    val viewModel: TradingAccountDetailViewModel = viewModel(key = accountUuid)
    val state by viewModel.uiStateFlow.collectAsState()
    Column(modifier.padding(16.dp)) {
        val account = (state.accountState as? AccountStateLoaded)?.information ?: return@Column
        Text(account.accountNumber, Modifier.clickable { viewModel.dispatch(TradingAccountDetailEvent.CopyAccountNumber(account.accountNumber)) })
        Text(account.accountType)
        account.server?.let { Text(it) }
        Text(account.balance)
        Text("leverage")
        Text(account.leverage)
        Text("changePassword", Modifier.clickable { viewModel.dispatch(TradingAccountDetailEvent.PasswordUpdateClicked) }.padding(8.dp))
        Text("transfer", Modifier.clickable { viewModel.dispatch(TradingAccountDetailEvent.OpenTransfers) }.padding(8.dp))
    }
}
