// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (CrashProperties, whose serializer and deserializer they are): a crash's stack trace, line by line, as JSON.
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONArray
import org.json.JSONObject

class CrashPropertiesSerializer : qg0 {
    override fun a(t: pg0): JSONObject = JSONObject().put("stacktrace", JSONArray((t as CrashProperties).stacktrace))
}

class CrashPropertiesDeserializer : ng0 {
    override fun deserialize(t: JSONObject): mg0 {
        val lines = t.getJSONArray("stacktrace")
        return CrashProperties(List(lines.length()) { if (lines.isNull(it)) null else lines.getString(it) })
    }
}
