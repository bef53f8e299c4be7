/*
 * Converts partner-creation permission reasons between response strings and
 * CreatePartnerFromCfdPermissionReason constants. Four strings are recognized, and every other
 * string becomes UNKNOWN__.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import unnamed.CreatePartnerFromCfdPermissionReason
import unnamed.RawValues
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CreatePartnerFromCfdPermissionReason_ResponseAdapter : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        return when (RawValues.read(reader, customScalarAdapters)) {
            "wrongProfileStatus" -> CreatePartnerFromCfdPermissionReason.wrongProfileStatus
            "productNotAvailable" -> CreatePartnerFromCfdPermissionReason.productNotAvailable
            "partnerAlreadyExists" -> CreatePartnerFromCfdPermissionReason.partnerAlreadyExists
            "invalidAuthority" -> CreatePartnerFromCfdPermissionReason.invalidAuthority
            else -> CreatePartnerFromCfdPermissionReason.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // value is typed Any?, so passing null or another type fails at this cast at run time.
        // Only the bare rawValue is written, so the caller supplies any key before it.
        writer.value((value as CreatePartnerFromCfdPermissionReason).rawValue)
    }
}
