package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.activitytracker.ActivityTracker
import app.profile.checks.GetPersonalInfo
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.Router
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.accounts.in_app_notifications.domain.repository.InAppNotificationRepository
import com.pelmemex.feature.home.main.impl.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The sections of the newer Home that load on their own; the Home shows loading while any is pending. */
enum class HomeSection { Banners, ProfileWallet, TradingAccounts, CopyTrading }

/** What the newer Home keeps: the user's name, the unread notifications, the loyalty program and the loading flags. */
data class HomeState(
    val name: String = "",
    val count: Int = 0,
    val hasNotifications: Boolean = false,
    val loadingSections: Set<HomeSection> = emptySet(),
    val isRefreshing: Boolean = false,
    val isUpdating: Boolean = false,
    val loyaltyProgram: LoyaltyProgram? = null,
    val isLoading: Boolean = true,
)

/** The Home's first state: every section is still loading. */
fun InitialState5(@Suppress("UNUSED_PARAMETER") defaults: Int): HomeState =
    HomeState(loadingSections = HomeSection.entries.toSet())

/** What the newer Home shows (HomeViewModel.reduce). */
data class HomeUiState(
    val name: String,
    val count: Int,
    val hasNotifications: Boolean,
    val isRefreshing: Boolean,
    val loyalty: LoyaltyBadge,
    val isLoading: Boolean,
)

sealed interface HomeEvent
object NotificationsClicked : HomeEvent
object ProfileClicked : HomeEvent
object RefreshRequested : HomeEvent
object LoadingFinished : HomeEvent

data class LoyaltyProgram(val isEnabled: Boolean, val membership: LoyaltyMembership?)
data class LoyaltyMembership(val title: String, val level: LoyaltyLevel)
open class LoyaltyLevel(val key: String)
object FirstLoyaltyLevel : LoyaltyLevel("first")
object SecondLoyaltyLevel : LoyaltyLevel("second")
object ThirdLoyaltyLevel : LoyaltyLevel("third")

sealed interface LoyaltyBadge
object NoLoyaltyBadge : LoyaltyBadge
data class LoyaltyLevelBadge(val title: String, val level: LoyaltyLevel, val logo: Int?) : LoyaltyBadge

/** The badge icons of the three loyalty levels. */
object LoyaltyIcons {
    val firstLevelIcon = lazy { com.pelmemex.direct.R.drawable.account_status_image }
    val secondLevelIcon = lazy { com.pelmemex.direct.R.drawable.account_status_image }
    val thirdLevelIcon = lazy { com.pelmemex.direct.R.drawable.account_status_image }
}

data class NotificationsOpenedEvent(val hasNotifications: Boolean)
object ProfileOpenedEvent
object HomeRefreshAnalyticsEvent
/** Sent through the balance refresher when the user pulls the Home to refresh. */
object HomeRefreshTrigger

/** Where the Home's top bar leads: the router, and the activity it runs in (the profile opens through it). */
class HomeNavigator(val navigator: Router, val activityHolder: ActivityHolder)

/** The activity on screen, as the app's activity tracker last saw it. */
class ActivityHolder(private val tracker: ActivityTracker) {
    val activity get() = tracker.currentActivity
}

/** What the Home's profile button opens: the More tab, where the profile is. */
object ProfileTarget

/** The user's first name, from the personal info. */
class ProfileSource(private val personalInfo: GetPersonalInfo) {
    suspend fun name(): String? = ((personalInfo() as? Outcome.Success<*>)?.data as? com.pelmemex.feature.profile.domain.models.PersonalInfo)?.firstName
}

/** The number of unread in-app notifications. */
class NotificationSource(private val repository: InAppNotificationRepository) {
    suspend fun unreadCount(): Int? = (repository.getUnreadNotificationsCount() as? Outcome.Success<*>)?.data as? Int
}

/** The Home's trading accounts: its embedded list loads them itself. */
class TradingSource

/** Keeps the notifications in step; the Home only holds it. */
class NotificationSyncService

/** The wallet balances that the Home watches: each change ends the Home's update. */
class BalanceStore { val state = MutableStateFlow<Any?>(null) }
class BalanceHolder(val store: BalanceStore = BalanceStore())

/** Deposits made elsewhere; each one reloads the Home. */
class DepositHolder(val updates: Flow<Any> = emptyFlow())

/** A scope that tasks are launched in; it is itself that [scope]. */
class TaskScope(val scope: CoroutineScope) : CoroutineScope by scope

fun <T> OnEachFlow(flow: Flow<T>, action: suspend (T) -> Unit, @Suppress("UNUSED_PARAMETER") defaults: Number): Flow<T> =
    flow.onEach(action)

object FlowOperators {
    fun <T> wrap(flow: Flow<T>, @Suppress("UNUSED_PARAMETER") defaults: Int): Flow<T> = flow
}

object FlowObserver {
    fun <T> observe(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job =
        flow.onEach(action).launchIn(scope)
}

/** Opens the inbox (the built one: the newer copy's screen, InAppNotificationsScreen, stands nowhere); no story is named. */
class InAppNotificationsCreator(
    @Suppress("UNUSED_PARAMETER") storyId: String?,
    @Suppress("UNUSED_PARAMETER") slideId: String?,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = accounts.di.InAppNotificationsFragment.newInstance(0)
}

/**
 * The Home's loads: 0 reads the unread notifications, 1 the user's name, 2 (each deposit) loads the Home again.
 */
internal fun HomeViewModelTask(viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, task: Int): suspend (Any?) -> Unit = {
    when (task) {
        0 -> viewModel.notificationSource.unreadCount()?.let { count ->
            viewModel.updateState { copy(count = count, hasNotifications = count > 0) }
        }
        1 -> viewModel.profileSource.name()?.let { name -> viewModel.updateState { copy(name = name) } }
        else -> viewModel.refresh(isRefreshFlow = false)
    }
}

/** Ends a load: the sections are loaded, a refresh is over, and the Home is told that loading finished. */
internal fun HomeDataLoadTask(
    viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") silent: Boolean,
    isRefreshFlow: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
): suspend (Any?) -> Unit = {
    viewModel.updateState {
        copy(loadingSections = emptySet(), isRefreshing = isRefreshing && !isRefreshFlow, isUpdating = false)
    }
    viewModel.handleEvent(LoadingFinished)
}

/** 0: a section told the refresher it loaded, so it no longer shows loading; 1: the balances changed, the update is over. */
internal fun HomeViewModelCollector(viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int): suspend (Any?) -> Unit = { value ->
    when (kind) {
        0 -> viewModel.updateState { copy(loadingSections = loadingSections - (value as HomeSection)) }
        else -> viewModel.updateState { copy(isUpdating = false) }
    }
}

/** The refresh went out to the refresher: the Home is no longer refreshing. */
internal fun ViewModelAction(viewModel: HomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") kind: Int): suspend (Any?) -> Unit = {
    viewModel.updateState { copy(isRefreshing = false) }
}
