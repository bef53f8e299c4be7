/*
 * Stores the current time in milliseconds under the key that ReviewEligibility reads to space out
 * review prompts.
 */
package app.trading

import app.datetime.millis
import com.pelmemex.core.domain.AppStore
import java.time.LocalDateTime
import javax.inject.Inject

class ReviewTimestampSaver @Inject constructor(private val store: AppStore,) {

    operator fun invoke() {
        val millis = LocalDateTime.now().millis()
        store.putLong("last_review_date_time_millis", millis)
    }

}
