/*
 * Keeps the current session account and trading size mode in state flows, exposes the locally
 * stored platform account list as a shared state flow, and turns incoming protobuf account updates
 * into stats events. setCurrentAccount saves the login to the app store and marks the session
 * Available, resetCurrentSession moves an Available session to Resetting, and clear sets both the
 * session and the mode back to unset. The account list starts loading when the repository is
 * built, so lookups by login can read its latest value without suspending.
 */
package account.impl

import accountstats.AccountUpdateStatsEvent
import app.account.mapper.AccountInfoMapper
import app.trading3.Account
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.core.domain.AppStore
import com.pelmemex.core.solace.common.protobuf.AccountInfoProtobuf
import com.pelmemex.direct.data.local.LocalRepository
import com.pelmemex.direct.feature.trading.account.domain.repository.AccountRepository
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.shared.account.domain.SessionAccountState
import com.pelmemex.shared.trading.domain.model.TradingSizeMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class AccountRepositoryImpl @Inject constructor(
   private val appStore: AppStore,
   localRepository: LocalRepository,
   solaceRepository: SolaceRepository
) : AccountRepository {
   /**
    * Scope that keeps the eager account-list sharing running; the supervisor job stops one failing
    * child from cancelling the others.
    */
   private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

   private val sessionState = MutableStateFlow<SessionAccountState>(SessionAccountState.Unset)
   override val sessionAccountStateFlow: StateFlow<SessionAccountState> = sessionState.asStateFlow()

   /**
    * Sharing starts eagerly at construction, so until the local source emits, the value is an
    * empty list and getAccountByLogin returns null.
    */
   override val edgeAccountListStateFlow = localRepository.getPlatformAccountList()
      .stateIn(scope, SharingStarted.Eagerly, emptyList())

   /**
    * Cold flow: each collector subscribes to the Solace update flow on its own, and nothing is
    * buffered or shared between collectors.
    */
   private val accountUpdateStatsFlow: Flow<AccountUpdateStatsEvent> =
      StatsMappingFlow(solaceRepository.accountUpdateEvent)

   private val tradingModeFlow = MutableStateFlow<TradingSizeMode?>(null)

   override val tradingMode: StateFlow<TradingSizeMode?> = tradingModeFlow.asStateFlow()
   override val accountUpdateStatsEvent = accountUpdateStatsFlow

   override fun clear() {
      sessionState.value = SessionAccountState.Unset
      tradingModeFlow.value = null
   }

   override fun getAccountByLogin(accountId: AccountId): Account? {
      // Returns the first account whose login matches and ignores any later duplicates; returns
      // null if there is no match or the list has not loaded yet.
      return edgeAccountListStateFlow.value.firstOrNull { it.login == accountId.login }
   }

   override val sessionAccountState: SessionAccountState get() = sessionState.value

   override fun resetCurrentSession() {
      val sessionAccountState = sessionState.value
      // Only an Available session is reset; Unset and Resetting are left as they are, so calling
      // this again does nothing.
      if (sessionAccountState is SessionAccountState.Available) {
         sessionState.value = SessionAccountState.Resetting(sessionAccountState.currentAccountLogin)
      }
   }

   override fun setCurrentAccount(accountId: AccountId) {
      // The login is written before the state changes, so it is already stored when collectors see
      // Available; for example, login 12345 is stored as "12345".
      appStore.putString("tp-account-guid", accountId.login.toString())
      sessionState.value = SessionAccountState.Available(accountId)
   }

   override fun setTradingMode(tradingSizeMode: TradingSizeMode) {
      tradingModeFlow.value = tradingSizeMode
   }

   /**
    * Maps each element by wrapping the downstream collector instead of using a map operator.
    */
   class StatsMappingFlow(
      private val flow: Flow<AccountInfoProtobuf>
   ) : Flow<AccountUpdateStatsEvent> {
      override suspend fun collect(collector: FlowCollector<AccountUpdateStatsEvent>) {
         flow.collect(StatsMappingCollector(collector))
      }

      class StatsMappingCollector(
         private val collector: FlowCollector<AccountUpdateStatsEvent>,
      ) : FlowCollector<AccountInfoProtobuf> {
         override suspend fun emit(value: AccountInfoProtobuf) {
            // A new mapper is built for every update, and emit suspends until the downstream
            // collector has handled the mapped event.
            collector.emit(AccountInfoMapper().invoke(value))
         }
      }
   }
}
