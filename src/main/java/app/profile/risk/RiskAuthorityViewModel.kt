/*
 * Fetches an authority on demand and turns the risk data for that authority into cached state
 * flows. refreshAuthority runs the fetch on the IO dispatcher and falls back to the resolver's
 * default when the fetch fails. publishAuthority then either replaces authorityState or, when the
 * same authority comes back, bumps reloadCount. Both derived flows drop the initial null and
 * combine with reloadCount, so a bump re-emits the authority and transformLatest restarts the
 * repository stream while cancelling the previous one. The nested flow and collector pairs attach
 * the authority to each risk string, and riskWithAuthorityDeprecated triggers a refresh before
 * handing out the non-null state.
 */
package app.profile.risk

import android.content.Context
import app.client.LossRatioUseCase
import app.profile.complete.AuthorityResolver
import app.profile.complete.GetAuthorityUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.Either
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.profile.info.domain.model.RiskWithAuthority
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class RiskAuthorityViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val authorityFetcher: GetAuthorityUseCase,
    private val riskRepository: LossRatioUseCase,
    private val defaultAuthorityProvider: AuthorityResolver,
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and with it the
     * shared flows started in it.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Starts as null, and filterNotNull downstream keeps that null from ever reaching the
     * repository.
     */
    private val authorityState: MutableStateFlow<Authority?> = MutableStateFlow(null)

    /**
     * Bumped when a fetch returns the authority already held, so the risk flows load it again.
     */
    private val reloadCount = MutableStateFlow(0)

    /**
     * WhileSubscribed with a default stop timeout stops the upstream as soon as the last
     * subscriber leaves. Three seconds later the cached value resets to null, which
     * refreshAuthority then treats as nothing loaded.
     */
    private val riskState = authorityState
        .filterNotNull()
        .combine(reloadCount) { authority, _ -> authority }
        .transformLatest { authority ->
            emitAll(riskRepository(authority).authorityMap(authority))
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(replayExpirationMillis = 3000L),
            initialValue = null
        )

    /**
     * This is the same pipeline as riskState, but each value is converted to Outcome, and it
     * starts from Success(null) instead of null.
     */
    private val riskOutcomes: StateFlow<Outcome<RiskWithAuthority?, Exception>> = authorityState
        .filterNotNull()
        .combine(reloadCount) { authority, _ -> authority }
        .transformLatest { authority ->
            emitAll(
                riskRepository(authority).mapResult(authority)
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(replayExpirationMillis = 3000L),
            initialValue = Outcome.Success(null)
        )


    // Loads the authority again unless a successful risk value is already present.
    private fun refreshAuthority() {
        // The check is true both for null (not loaded yet or expired) and for a Left failure. A
        // fetch is skipped only while a Right is cached.
        if (riskState.value?.isRight() != true) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // Any other outcome kind publishes nothing.
                    val outcome = authorityFetcher("global")
                    if (outcome is Outcome.Success) {
                        publishAuthority(outcome.data)
                    }
                    // If the fetch fails, the resolver's default authority is used, so the risk
                    // flows still get an authority.
                    if (outcome is Outcome.Error) {
                        publishAuthority(defaultAuthorityProvider())
                    }
                }
            }
        }
    }

    private fun publishAuthority(authority: Authority?) {
        // StateFlow ignores a value equal to its current one. For example, if Fca is held and the
        // fetch returns Fca again, reloadCount goes from 0 to 1 and combine emits Fca again.
        // Publishing null over a held value clears the state, but filterNotNull drops it, so the
        // risk flows keep the last authority.
        if (authority == authorityState.value) {
            reloadCount.value = reloadCount.value + 1
        } else {
            authorityState.value = authority
        }
    }

    @Deprecated("Use riskWithAuthority() instead")
    fun riskWithAuthorityDeprecated(): Flow<Either<Failure, RiskWithAuthority>> {
        // The refresh runs before returning, and filterNotNull hides the initial or expired null.
        refreshAuthority()
        return riskState.filterNotNull()
    }


    /**
     * This is a cold wrapper: each collect subscribes to the upstream risk flow again through a
     * new RiskResultCollector.
     */
    private class RiskResultFlow(
        private val flow: Flow<Either<Failure, String?>>,
        private val viewModel: RiskAuthorityViewModel,
        private val authority: Authority,
    ) : Flow<Outcome<RiskWithAuthority, Exception>> {
        override suspend fun collect(collector: FlowCollector<Outcome<RiskWithAuthority, Exception>>) {
            flow.collect(RiskResultCollector(collector, viewModel, authority))
        }
    }

    private class RiskResultCollector(
        private val collector: FlowCollector<Outcome<RiskWithAuthority, Exception>>,
        private val viewModel: RiskAuthorityViewModel,
        private val authority: Authority,
    ) : FlowCollector<Either<Failure, String?>> {
        override suspend fun emit(value: Either<Failure, String?>) {
            // A Left becomes an Exception whose message is resolved against the application
            // context. A Right becomes a Success pairing the possibly null risk string with the
            // authority.
            collector.emit(when (value) {
                is Either.Left -> Outcome.Error(Exception(value.a.message(viewModel.appContext)))
                is Either.Right -> Outcome.Success(RiskWithAuthority(value.b, authority))
            })
        }
    }

    private class AuthorityMapFlow(
        private val flow: Flow<Either<Failure, String?>>,
        private val authority: Authority,
    ) : Flow<Either<Failure, RiskWithAuthority>> {
        override suspend fun collect(collector: FlowCollector<Either<Failure, RiskWithAuthority>>) {
            flow.collect(AuthorityMapCollector(collector, authority))
        }
    }

    private class AuthorityMapCollector(
        private val collector: FlowCollector<Either<Failure, RiskWithAuthority>>,
        private val authority: Authority,
    ) : FlowCollector<Either<Failure, String?>> {
        override suspend fun emit(value: Either<Failure, String?>) {
            // Either.map builds the RiskWithAuthority from the value, so the deprecated API keeps
            // its Either shape.
            collector.emit(value.map { RiskWithAuthority(it, authority) })
        }
    }

    /**
     * This extension is called inside transformLatest so that the current authority is bound to
     * every element.
     */
    private fun Flow<Either<Failure, String?>>.authorityMap(
        authority: Authority
    ): Flow<Either<Failure, RiskWithAuthority>> =
        AuthorityMapFlow(flow = this, authority = authority)

    private fun Flow<Either<Failure, String?>>.mapResult(
        authority: Authority
    ): Flow<Outcome<RiskWithAuthority, Exception>> =
        RiskResultFlow(
            flow = this,
            viewModel = this@RiskAuthorityViewModel,
            authority = authority
        )
}
