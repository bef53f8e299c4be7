// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's timer analytics
// event (AnalyticsTimerEventRequest), which reads its JSON writer from the static field "f" and its reader from "g":
// which timer, and whether it starts or ends.
package io.primer.android.analytics.data.models

import io.primer.android.core.data.serialization.json.JSONObjectDeserializer
import io.primer.android.core.data.serialization.json.JSONObjectSerializer
import org.json.JSONObject

data class TimerProperties(val id: String, val timerType: String) {
    companion object {
        @JvmField
        val f = JSONObjectSerializer<TimerProperties> { JSONObject().put("id", it.id).put("timerType", it.timerType) }

        @JvmField
        val g = JSONObjectDeserializer<TimerProperties> { TimerProperties(it.getString("id"), it.getString("timerType")) }
    }
}
