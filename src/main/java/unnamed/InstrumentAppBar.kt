package unnamed

import android.content.SharedPreferences
import app.favorites.AddFavoriteUseCase
import app.favorites.RemoveFavoriteUseCase
import app.trading2.TradingSession
import app.trading3.Account
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import instruments.GetInstrumentUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// The instrument app bar (InstrumentAppBarViewModel): its state, actions and effects, the messages that it exchanges with
// the other components of its screen, and the services that it is built from, over the app's own classes that do the work
// (the trading session's account, its instruments and favourites).

/** The account whose favourites the app bar keeps the instrument in (the current trading account). */
class InstrumentProvider(private val session: TradingSession) {
    fun get(instrumentId: String): Account? = session.currentAccount
}

/** The instrument as the app bar shows it: its name, what it is (its description), whether it is a favourite. */
data class AppBarInstrument(val name: String, val destination: String, val isOnWatchlist: Boolean)

/** The current account's instrument of a name. */
class InstrumentRepository(private val session: TradingSession, private val instruments: GetInstrumentUseCase) {
    suspend fun get(name: String): AppBarInstrument? {
        val account = session.currentAccount ?: return null
        return instruments(account.id, name)?.let { AppBarInstrument(it.name, it.description, it.isFavorite) }
    }
}

private fun Outcome<Unit, *>.result(): SuccessOrFailure<Unit, Any?> = if (this is Outcome.Error) Failure(cause) else Success(Unit)

/** Adds an instrument to an account's favourites. */
class AddToWatchlist(private val add: AddFavoriteUseCase) {
    suspend operator fun invoke(accountId: AccountId, instrumentName: String) = add(accountId, instrumentName).result()
}

/** Takes an instrument from an account's favourites. */
class RemoveFromWatchlist(private val remove: RemoveFavoriteUseCase) {
    suspend operator fun invoke(accountId: AccountId, instrumentName: String) = remove(accountId, instrumentName).result()
}

/** The price alerts that the app bar's bell leads to. */
typealias AlertsRepository = PriceAlertsRepository

/** The stored hints (whether the price alert hint still shows). */
class HintStorage(val preferences: SharedPreferences) {
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
class HintPreferences(val storage: HintStorage)
class HintPreferencesWriter(val storage: HintStorage)

/** The screen that the price alert hint shows on. */
class PriceAlertHintDisplay {
    fun fetch(instrumentId: String): AnalyticsScreen = AnalyticsScreen.InstrumentDetails
}
fun toAnalyticsValue(screen: AnalyticsScreen): String = screen.name

/** What loads before the hint's state is set. */
class InstrumentFetcher(val loader: Loader) {
    fun interface Loader {
        suspend fun load()
    }
}

/** The instrument screen's session; its exit is reported. */
class ScreenSession(private val tracker: AnalyticsTracker) {
    fun exit() = tracker.track(InstrumentScreenExit)
}
object InstrumentScreenExit
class SessionTracker(val session: ScreenSession)
typealias ExitTracker = SessionTracker

/** What reloads the app bar's instrument on each value (the current account). */
class ConfigSource(val config: Flow<Any?>)

class EventSender(val analytics: AnalyticsTracker)

data class PriceAlertHintShown(val instrumentId: String, val screen: String)

/** A message between the components of one screen. */
interface ComponentMessage

/** The screen closes. */
object CloseRequest : ComponentMessage

/** An instrument was added to (or taken from) the favourites, from [screen]. */
data class ToggleResult(val isAdding: Boolean, val instrumentId: String, val screen: AnalyticsScreen?) : ComponentMessage

/** The messages of one screen's components: each that registers it gets every message sent (onSelectionUpdate). */
class CloseUseCase {
    private val flow = MutableSharedFlow<ComponentMessage>(extraBufferCapacity = 16)
    val messages: Flow<ComponentMessage> = flow
    suspend operator fun invoke(message: ComponentMessage) = flow.emit(message)
}

data class InstrumentAppBarState(val instrumentId: String, val instrument: Account?, val screen: AnalyticsScreen? = null) :
    Component.ModelState

enum class SelectionState { SELECTED, NOT_SELECTED }

data class PriceAlertHint(val enabled: Boolean = false)

data class InstrumentAppBarViewState(
    val instrumentName: String,
    val assetClass: String? = null,
    val selectionState: SelectionState = SelectionState.NOT_SELECTED,
    val priceAlertHint: PriceAlertHint = PriceAlertHint(),
) : Component.ViewState

interface InstrumentAppBarAction : Component.Action
object OpenDetails : InstrumentAppBarAction
object CloseTapped : InstrumentAppBarAction
object ToggleTapped : InstrumentAppBarAction
object Dismissed : InstrumentAppBarAction
object HintDismissed : InstrumentAppBarAction

data class WatchlistUpdated(val isAdding: Boolean, val instrumentId: String) : Component.Event
object WatchlistError : Component.Event
