/*
 * Apollo custom scalar adapter mapping GraphQL string values to Ktor Url objects: fromJson reads a
 * string and wraps it in Url, and toJson writes the Url's toString form back.
 */
package com.apollographql.ktor.adapter

import io.ktor.http.Url
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

class KtorHttpUrlAdapter : Adapter<Any> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    val value = reader.nextString()!!
    return Url(value)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Any value that is not a Url throws ClassCastException here.
    value as Url
    writer.value(value.toString())
  }
}
