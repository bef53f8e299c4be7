/*
 * Reads the element at an index; JSONArray.get throws JSONException when no value is there.
 */
package app.checkout

import org.json.JSONArray

class JsonArrayGetter(private val jsonArray: JSONArray) : (Int) -> Any {

    override fun invoke(index: Int): Any = jsonArray.get(index)
}
