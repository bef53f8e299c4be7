// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (TimerProperties, TimerSerializer and PaymentTimerDeserializer, which look up its JSON writer in the static field
// "f" and its reader in "g"): what a timed event is about, the values that its builder gives in their order (the
// image-loading timer gives the first and the fourth); a value not given is null.
package app.checkout

import io.primer.android.internal.Factory2
import io.primer.android.internal.JsonWritable
import io.primer.android.internal.Serializable2
import io.primer.android.internal.TimerTypeSerializer
import org.json.JSONArray
import org.json.JSONObject

data class AnalyticsContext(val values: List<String?>) : JsonWritable, Serializable2 {
    /** The builder's form (ImageLoadingRepository): five values in their order; [defaults] marks those not given. */
    constructor(first: String?, second: String?, third: String?, fourth: String?, fifth: String?, defaults: Int) :
        this(listOf(first, second, third, fourth, fifth))

    companion object {
        @JvmField
        val f: TimerTypeSerializer = object : TimerTypeSerializer {
            override fun serialize(value: JsonWritable): JSONObject =
                JSONObject().put("values", JSONArray((value as AnalyticsContext).values.map { it ?: JSONObject.NULL }))
        }

        @JvmField
        val g: Factory2 = object : Factory2 {
            override fun deserialize(data: JSONObject): Serializable2 {
                val values = data.getJSONArray("values")
                return AnalyticsContext(List(values.length()) { if (values.isNull(it)) null else values.getString(it) })
            }
        }
    }
}
