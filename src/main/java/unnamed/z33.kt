package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * The generated adapters' name for Apollo's missingField: a required field that was never read
 * fails with its name.
 */
object z33 {
    fun G(reader: JsonReader, name: String): Nothing = missingField(reader, name)
}
