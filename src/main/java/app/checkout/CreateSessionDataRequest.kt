/*
 * Request body for creating a session that always has the recurring-payment type. It carries a
 * shared serializer and hand-written hash and string forms that include that type.
 */
package app.checkout

import io.primer.android.internal.SerializableRequest
import io.primer.android.internal.TimerTypeSerializer

internal data class CreateSessionDataRequest(
        val paymentMethodConfigId: String,
        val description: String?,
        val localeData: LocaleDataRequest
) : SerializableRequest{
    companion object {
        @JvmField
        val serializer: TimerTypeSerializer = SessionSerializer()
    }

    /**
     * Same constant for every instance. Because it is declared in the body, the data class's
     * generated equals and copy leave it out.
     */
    val sessionType: String = "RECURRING_PAYMENT"

    // sessionType is not a constructor property, so it is included here by hand
    override fun hashCode(): Int {
        // Combines the fields in the order shown using the usual multiplier of 31. A null
        // description contributes 0.
        var result = paymentMethodConfigId.hashCode()
        result = result * 31 + sessionType.hashCode()
        result = result * 31 + (description?.hashCode() ?: 0)
        return result * 31 + localeData.hashCode()
    }

    override fun toString(): String =
            "CreateSessionDataRequest(paymentMethodConfigId=$paymentMethodConfigId, sessionType=$sessionType, description=$description, localeData=$localeData)"
}
