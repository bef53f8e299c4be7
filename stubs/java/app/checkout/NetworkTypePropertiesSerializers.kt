// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (NetworkTypeProperties, whose SERIALIZER and DESERIALIZER they are): its network type, by name, as JSON.
package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

class NetworkTypePropertiesSerializer : qg0 {
    override fun a(t: pg0): JSONObject = JSONObject().put("networkType", (t as NetworkTypeProperties).getNetworkType().name)
}

class NetworkTypePropertiesDeserializer : ng0 {
    override fun deserialize(t: JSONObject): mg0 = NetworkTypeProperties(NetworkType.valueOf(t.getString("networkType")))
}
