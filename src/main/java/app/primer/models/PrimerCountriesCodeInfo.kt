/*
 * Pairs a locale with its country data, parsed from JSON through the static deserializer field.
 */
package app.primer.models

import app.checkout.toNestedMap
import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import org.json.JSONObject

data class PrimerCountriesCodeInfo (
        val locale: String,
        val countries: Map<String, *>
) : mg0 {

  companion object {
    @JvmField
    val deserializer = object : ng0 {
      // getString and getJSONObject throw JSONException when either key is missing or has the
      // wrong type.
      override fun deserialize(jsonObject: JSONObject): PrimerCountriesCodeInfo {
        return PrimerCountriesCodeInfo(
                jsonObject.getString("locale"),
                jsonObject.getJSONObject("countries").toNestedMap()
        )
      }
    }
  }
}
