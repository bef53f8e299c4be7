/*
 * Gathers wallet banners from six sources at once on the injected dispatcher and merges them into
 * one list. It returns a flow that sends that fixed list again each time the retesting timer flow
 * emits. On each emission a retesting banner is added when the timer value is non-null, and the
 * list is sorted by priority. The six sources are read only once, when invoke runs; only the timer
 * part stays live.
 */
package app.wallet.banner

import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import com.pelmemex.feature.survey.mivifen.domain.model.RetestingTimer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.survey.retesting.RetestingTimerProvider

class WalletBannerLoader @Inject constructor(
    private val promotionSource: PromotionBannerProvider,
    private val activationSource: ActivationBannerFactory,
    private val pendingSource: PendingBannerFactory,
    private val limitedSource: LimitedBannerFactory,
    private val taxIdCheckSource: TaxIdBannerProvider,
    private val referralSource: ReferralBannerProvider,
    private val retestingTimerFlow: RetestingTimerProvider,
    @DispatcherIO private val dispatcher: CoroutineDispatcher,
) {
    /**
     * All six async calls start before any is awaited, so the sources run at the same time under
     * withContext.
     */
    suspend operator fun invoke(params: ProfileBannerParams): Flow<List<WalletBanner>> =
        withContext(dispatcher) {
            // Each source falls back to an empty list when it fails
            val promotionDeferred = async {
                runCatching { promotionSource() }.getOrDefault(emptyList())
            }
            val activationDeferred = async {
                runCatching { activationSource(params) }.getOrDefault(emptyList())
            }
            val pendingDeferred = async {
                runCatching { pendingSource(params) }.getOrDefault(emptyList())
            }
            val limitedDeferred = async {
                runCatching { limitedSource(params) }.getOrDefault(emptyList())
            }
            val taxIdCheckDeferred = async {
                runCatching { taxIdCheckSource() }.getOrDefault(emptyList())
            }
            val referralDeferred = async {
                runCatching { referralSource(params.storedNotificationList) }.getOrDefault(emptyList())
            }

            // awaitAll returns the results in argument order, so after flatten the banners keep
            // this source order, and stable sorting later keeps that order among banners with
            // equal priority.
            val listBanners = awaitAll(
                promotionDeferred,
                activationDeferred,
                pendingDeferred,
                limitedDeferred,
                taxIdCheckDeferred,
                referralDeferred
            ).flatten()

            // The timer flow is only obtained here, not collected; collection starts when a caller
            // collects the returned BannerFlow.
            val latestRetestingFlow = retestingTimerFlow()
            BannerFlow(latestRetestingFlow, listBanners)
        }

    /**
     * A cold flow: each collect re-collects the timer flow and reuses the same banner snapshot.
     */
    private class BannerFlow(
        private val flow: Flow<RetestingTimer?>,
        private val banners: List<WalletBanner>,
    ) : Flow<List<WalletBanner>> {
        override suspend fun collect(collector: FlowCollector<List<WalletBanner>>) {
            flow.collect(BannerCollector(collector, banners))
        }

        private class BannerCollector(
            private val collector: FlowCollector<List<WalletBanner>>,
            private val banners: List<WalletBanner>,
        ) : FlowCollector<RetestingTimer?> {
            /**
             * Example: banners with priorities 3 and 1 plus a non-null timer give three banners.
             * The retesting banner is placed by its own priority, with the priority-1 banner ahead
             * of the priority-3 one. A null timer sends only the snapshot, sorted.
             */
            override suspend fun emit(value: RetestingTimer?) {
                collector.emit(
                    (
                        if (value != null) {
                            banners + WalletBanner.RetestingBanner(retestingTimer = value)
                        } else {
                            banners
                        }
                    ).sortedWith(PriorityComparator())
                )
            }
        }
    }

    /**
     * Sorts banners in ascending priority, so lower values come first.
     */
    private class PriorityComparator : Comparator<WalletBanner> {
        override fun compare(first: WalletBanner, second: WalletBanner): Int {
            return compareValues(first.priority, second.priority)
        }
    }

    companion object
}
