/*
 * Serializes a BannerLargeFilter input object to JSON, writing each field only when it is
 * Optional.Present, so absent fields are left out rather than sent as null. AND and OR hold lists
 * of further filters that go back through this same adapter, so a nested filter tree is written
 * recursively, depth first. Reading is refused, because fromJson always throws an adapter error.
 */
package com.pelmemex.feature.promo.impl.data.type.adapter

import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.PresentAdapter
import unnamed.AdapterErrors
import unnamed.BannerLargeFilter
import unnamed.Adapters as BuiltInAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present
import unnamed.ResponseAdapter

public object BannerLargeFilter_InputAdapter : ResponseAdapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
      throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // Throws for anything but a BannerLargeFilter.
    `value` as BannerLargeFilter
    // Elements of the list may be null. Each non-null element recurses into this adapter: an AND
    // of two filters, each with languages_contains_all, writes two nested objects inside the AND
    // array.
    if (`value`.and is Present) {
      writer.name("AND")
      PresentAdapter(NullableAdapter(ListAdapter(NullableAdapter(ObjectAdapter(BannerLargeFilter_InputAdapter, false))))).toJson(writer, customScalarAdapters,
          `value`.and)
    }
    if (`value`.or is Present) {
      writer.name("OR")
      PresentAdapter(NullableAdapter(ListAdapter(NullableAdapter(ObjectAdapter(BannerLargeFilter_InputAdapter, false))))).toJson(writer, customScalarAdapters,
          `value`.or)
    }
    // The three contains_all keys take lists of nullable strings. A Present holding null still
    // writes the key, with a JSON null value, because NullableAdapter handles the null once
    // PresentAdapter has unwrapped it.
    if (`value`.jurisdictionsContainsAll is Present) {
      writer.name("jurisdictions_contains_all")
      PresentAdapter(NullableAdapter(BuiltInAdapters.list(BuiltInAdapters.nullableString))).toJson(writer, customScalarAdapters, `value`.jurisdictionsContainsAll)
    }
    if (`value`.languagesContainsAll is Present) {
      writer.name("languages_contains_all")
      PresentAdapter(NullableAdapter(BuiltInAdapters.list(BuiltInAdapters.nullableString))).toJson(writer, customScalarAdapters, `value`.languagesContainsAll)
    }
    if (`value`.promotionCountriesContainsAll is Present) {
      writer.name("promotionCountries_contains_all")
      PresentAdapter(NullableAdapter(BuiltInAdapters.list(BuiltInAdapters.nullableString))).toJson(writer, customScalarAdapters, `value`.promotionCountriesContainsAll)
    }
  }
}
