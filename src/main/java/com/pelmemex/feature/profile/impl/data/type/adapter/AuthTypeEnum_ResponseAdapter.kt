/*
 * Maps the three authentication-type strings a response can carry onto AuthTypeEnum constants and
 * back, and turns any unlisted string into UNKNOWN__.
 */
package com.pelmemex.feature.profile.impl.data.type.adapter

import app.auth.AuthTypeEnum
import unnamed.RawValues
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AuthTypeEnum_ResponseAdapter : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        return when (RawValues.read(reader, customScalarAdapters)) {
            "AUTH" -> AuthTypeEnum.AUTH
            "MFA_EMAIL" -> AuthTypeEnum.MFA_EMAIL
            "MFA_SMS" -> AuthTypeEnum.MFA_SMS
            else -> AuthTypeEnum.UNKNOWN__
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // The parameter is typed Any?, so a null or a value of another type fails at this cast at
        // run time. Only the value is written, so the caller supplies any key before it.
        writer.value((value as AuthTypeEnum).rawValue)
    }
}
