// Stand-in for the app store's billing service (Google Play Billing, which can't be had here): it holds no
// purchases, so its billing data is told once, empty; the third appearance menu reloads on each telling.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class BillingDataSource {
    fun observeBillingData(): Flow<List<Any>> = flowOf(emptyList())
}
