/*
 * Runs the use case reached through t80.b with an EmptyResult and passes each emission to a
 * CheckoutResultCollector bound to the activity.
 */
package app.checkout

import android.app.Activity
import io.primer.android.internal.t80
import kotlinx.coroutines.flow.catch

internal suspend fun collectBanksForActivity(
    source: t80,
    activity: Activity
) {
    t80.b(source)
        .execute(EmptyResult())
        .catch { }
        .collect(CheckoutResultCollector(activity))
}
