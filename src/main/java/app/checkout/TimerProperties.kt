/*
 * Describes a timer by id and type, with an optional analytics context, and exposes its serializer
 * and deserializer as static fields.
 */
package app.checkout

import io.primer.android.internal.Factory2
import io.primer.android.internal.TimerTypeSerializer

data class TimerProperties(
    val id: TimerId,
    val timerType: TimerType,
    val analyticsContext: AnalyticsContext?,
) : BaseTimerProperties() {

    /**
     * Lets callers without an analytics context omit it; it is then null.
     */
    constructor(id: TimerId, timerType: TimerType) : this(id, timerType, null)

    companion object {
        @JvmField
        val TIMER_TYPE_SERIALIZER: TimerTypeSerializer = TimerSerializer()

        @JvmField
        val FACTORY: Factory2 = PaymentTimerDeserializer()
    }
}
