/*
 * Serializes WithdrawalPromotionsV2Filter, the value written under where by the query variables
 * adapter; reading always throws. toJson casts its argument, then hands it to writeFilter, which
 * emits each of three string-list fields only when that field is Optional.Present.
 */
package com.pelmemex.feature.promo.impl.data.type.adapter

import unnamed.AdapterBuilders
import unnamed.AdapterErrors
import unnamed.Adapters as BuiltInAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present
import unnamed.ResponseAdapter
import unnamed.WithdrawalPromotionsV2Filter

public object WithdrawalPromotionsV2Filter_InputAdapter : ResponseAdapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
      throw AdapterErrors.create(reader, customScalarAdapters, "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any,
  ) {
    // The cast throws for anything but a WithdrawalPromotionsV2Filter.
    writeFilter(writer, customScalarAdapters, `value` as WithdrawalPromotionsV2Filter)
  }

  /**
   * Writes only name and value pairs and never opens or closes an object, so the caller must
   * already be inside one. ObjectAdapter provides that when called through the variables adapter.
   */
  public fun writeFilter(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalPromotionsV2Filter,
  ) {
    // An Absent field writes neither key nor value: a filter with all three fields absent produces
    // no keys at all.
    if (value.jurisdictionsContainsAll is Present) {
      writer.name("jurisdictions_contains_all")
      // The same builder and element adapter are used for all three keys, so their JSON shape
      // matches.
      AdapterBuilders.presentNullableList(BuiltInAdapters.nullableString).toJson(writer, customScalarAdapters, value.jurisdictionsContainsAll)
    }
    if (value.languagesContainsAll is Present) {
      writer.name("languages_contains_all")
      AdapterBuilders.presentNullableList(BuiltInAdapters.nullableString).toJson(writer, customScalarAdapters, value.languagesContainsAll)
    }
    if (value.promotionCountriesContainsAll is Present) {
      writer.name("promotionCountries_contains_all")
      AdapterBuilders.presentNullableList(BuiltInAdapters.nullableString).toJson(writer, customScalarAdapters, value.promotionCountriesContainsAll)
    }
  }
}
