/*
 * Serializes a WithdrawalPromotionsFilter into key/value pairs of a JSON object for a GraphQL
 * request, and refuses to read one back. toJson walks every property in a fixed sequence. For each
 * property holding Optional.Present, it writes a key and then the value, through an Apollo adapter
 * that matches the property's type: a nullable string, a nullable boolean, a nullable list of
 * nullable strings, or a nested filter object. Absent properties produce nothing, so only fields
 * the caller set reach the output. AND and OR send each element back through this same adapter, so
 * nested filters are written by recursion; contentfulMetadata and sys go to their own filter
 * adapters. No state is kept between calls, and all progress lives in the writer passed in.
 */
package com.pelmemex.feature.promo.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.schema.WithdrawalPromotionsFilter

/**
 * A singleton with no fields, so one instance serves every call, including the recursive calls
 * made for AND and OR. toJson writes only names and values and never calls beginObject or
 * endObject. An object must therefore already be open on the writer before it runs. For nested
 * filters the obj() wrapper does this: it opens an object, calls this adapter, then closes the
 * object.
 */
public object WithdrawalPromotionsFilter_InputAdapter : Adapter<WithdrawalPromotionsFilter> {
  /**
   * This adapter can only write: any call to fromJson throws IllegalStateException before reading
   * a single token from the reader, so it must never be registered for parsing a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithdrawalPromotionsFilter  {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Every block below follows one pattern. It tests a property for Optional.Present, writes the
   * key, then writes the value through an adapter built from small Apollo parts. present() takes
   * the Present wrapper and writes the value inside it. nullable() writes JSON null for a null
   * value, and list() writes a JSON array with one element per item. Absent emits no key at all,
   * which differs from Present(null), which emits the key with null. Example: promotionName =
   * Present(null) and promotionName_in = Absent give only "promotionName":null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WithdrawalPromotionsFilter,
  ) {
    // Keys are emitted in ascending character-code order of the key strings, not in property
    // order. Uppercase letters sort before lowercase, so AND, BannerIconMobile_exists and OR all
    // come ahead of every lowercase key. A new field keeps this order only if its block is
    // inserted where its key sorts. The key is a string literal, so renaming the Kotlin property
    // never changes what is sent.
    if (value.AND is Optional.Present) {
      // name() and the value write sit in the same branch, so each key is followed by exactly one
      // value. Moving the name call outside the check would leave a key with no value for an
      // absent field and produce broken JSON.
      writer.name("AND")
      // Read the chain from the inside out. obj() wraps this adapter so each element becomes its
      // own object; nullable() allows a null element; list() writes the array; the outer
      // nullable() allows the whole list to be null; present() unwraps the Optional. Example: AND
      // = Present(listOf(f, null)), where f sets only promotionName = Present("a"), writes
      // "AND":[{"promotionName":"a"},null]. Each level of nesting adds one recursive toJson call,
      // so the call depth follows the depth of the AND/OR nesting.
      WithdrawalPromotionsFilter_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.AND)
    }
    // The key begins with an uppercase B while the property begins with a lowercase b. Only the
    // literal passed to name() decides the output, so anything that reads the serialized text must
    // use the capitalised form.
    if (value.bannerIconMobile_exists is Optional.Present) {
      writer.name("BannerIconMobile_exists")
      // NullableBooleanAdapter writes true, false or null for Present(true), Present(false) and
      // Present(null). Each of those three cases emits the key; only Absent leaves it out.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerIconMobile_exists)
    }
    // OR goes through exactly the same recursive chain as AND. Present(emptyList()) writes "OR":[]
    // rather than dropping the key, because only Absent suppresses output.
    if (value.OR is Optional.Present) {
      writer.name("OR")
      WithdrawalPromotionsFilter_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.OR)
    }
    // The four bannerBackground keys here, like the BannerIconMobile key, exist only in an _exists
    // form carrying a nullable Boolean. This adapter writes no string key for these stems.
    if (value.bannerBackgroundMobileDark_exists is Optional.Present) {
      writer.name("bannerBackgroundMobileDark_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerBackgroundMobileDark_exists)
    }
    // Light follows Dark because D sorts before L, the same rule that places the Web pair after
    // the Mobile pair.
    if (value.bannerBackgroundMobileLight_exists is Optional.Present) {
      writer.name("bannerBackgroundMobileLight_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerBackgroundMobileLight_exists)
    }
    if (value.bannerBackgroundWebDark_exists is Optional.Present) {
      writer.name("bannerBackgroundWebDark_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerBackgroundWebDark_exists)
    }
    if (value.bannerBackgroundWebLight_exists is Optional.Present) {
      writer.name("bannerBackgroundWebLight_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerBackgroundWebLight_exists)
    }
    // From here most properties come in families of seven keys sharing one stem: the stem itself,
    // _contains, _exists, _in, _not, _not_contains and _not_in. The suffix decides the adapter.
    // _exists uses NullableBooleanAdapter, _in and _not_in write a list of nullable strings, and
    // the other four write one nullable string. The suffix is only part of the key text; this
    // adapter gives it no behaviour of its own.
    if (value.bannerButtonBackgroundColourDark is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark)
    }
    // _contains uses the same adapter as the bare stem, and only the key text tells them apart.
    // Swapping the property between two of these branches would still compile and would send the
    // value under the wrong key.
    if (value.bannerButtonBackgroundColourDark_contains is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark_contains)
    }
    // Boolean key inside a string family: the value type comes from the property, not from the
    // stem, so this one goes through NullableBooleanAdapter while its neighbours use
    // NullableStringAdapter.
    if (value.bannerButtonBackgroundColourDark_exists is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark_exists)
    }
    // list() sits over NullableStringAdapter and nullable() over the list, so both the list and
    // each element may be null. Example: Present(listOf("a", null)) writes ["a",null],
    // Present(null) writes null, and Present(emptyList()) writes [].
    if (value.bannerButtonBackgroundColourDark_in is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonBackgroundColourDark_in)
    }
    // _not takes a single nullable string, written exactly like the bare stem; Present(null) here
    // writes the key with null.
    if (value.bannerButtonBackgroundColourDark_not is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark_not)
    }
    // _not_contains is another single nullable string; its key sorts after _not because the
    // shorter prefix comes first.
    if (value.bannerButtonBackgroundColourDark_not_contains is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark_not_contains)
    }
    // Same chain as _in. The list is written in the order it iterates, and repeated items are
    // written as often as they occur, because list() writes each element once in turn without
    // filtering.
    if (value.bannerButtonBackgroundColourDark_not_in is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonBackgroundColourDark_not_in)
    }
    // The Light family mirrors the Dark family key for key. The only differing part of the keys is
    // Dark versus Light, which puts the whole Light family after the Dark one.
    if (value.bannerButtonBackgroundColourLight is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight)
    }
    if (value.bannerButtonBackgroundColourLight_contains is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight_contains)
    }
    // Light's _exists key, like every _exists key here, carries a nullable Boolean rather than a
    // colour string.
    if (value.bannerButtonBackgroundColourLight_exists is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight_exists)
    }
    // Light's _in list has the same shape as Dark's: a nullable list whose elements may each be
    // null.
    if (value.bannerButtonBackgroundColourLight_in is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonBackgroundColourLight_in)
    }
    if (value.bannerButtonBackgroundColourLight_not is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight_not)
    }
    if (value.bannerButtonBackgroundColourLight_not_contains is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight_not_contains)
    }
    if (value.bannerButtonBackgroundColourLight_not_in is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonBackgroundColourLight_not_in)
    }
    // Same seven-key shape for this stem. Strings go through NullableStringAdapter unchanged, and
    // the JSON writer takes care of escaping; this adapter neither alters nor checks the text.
    if (value.bannerButtonDeepLinkMobile is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile)
    }
    if (value.bannerButtonDeepLinkMobile_contains is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile_contains)
    }
    // Boolean key within the DeepLinkMobile family: Present(false) writes false, which is not the
    // same output as leaving the field Absent.
    if (value.bannerButtonDeepLinkMobile_exists is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile_exists)
    }
    // DeepLinkMobile's _in list, with the same nullable-list-of-nullable-strings chain as every
    // other _in key.
    if (value.bannerButtonDeepLinkMobile_in is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonDeepLinkMobile_in)
    }
    if (value.bannerButtonDeepLinkMobile_not is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile_not)
    }
    if (value.bannerButtonDeepLinkMobile_not_contains is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile_not_contains)
    }
    if (value.bannerButtonDeepLinkMobile_not_in is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonDeepLinkMobile_not_in)
    }
    // This family sorts after DeepLinkMobile because L follows D. The shorter call fits on one
    // line, but the adapter is the same as for every other bare string stem.
    if (value.bannerButtonLink is Optional.Present) {
      writer.name("bannerButtonLink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerButtonLink)
    }
    if (value.bannerButtonLink_contains is Optional.Present) {
      writer.name("bannerButtonLink_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink_contains)
    }
    if (value.bannerButtonLink_exists is Optional.Present) {
      writer.name("bannerButtonLink_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink_exists)
    }
    // Nullable list of nullable strings for the Link family, the same chain as every other _in
    // key.
    if (value.bannerButtonLink_in is Optional.Present) {
      writer.name("bannerButtonLink_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonLink_in)
    }
    if (value.bannerButtonLink_not is Optional.Present) {
      writer.name("bannerButtonLink_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink_not)
    }
    if (value.bannerButtonLink_not_contains is Optional.Present) {
      writer.name("bannerButtonLink_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink_not_contains)
    }
    if (value.bannerButtonLink_not_in is Optional.Present) {
      writer.name("bannerButtonLink_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonLink_not_in)
    }
    // bannerButtonText writes only its bare key at this point. Its six suffixed keys come later,
    // after both bannerButtonTextColour families, because in character-code order the C of Colour
    // (0x43) sorts before the underscore (0x5F).
    if (value.bannerButtonText is Optional.Present) {
      writer.name("bannerButtonText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerButtonText)
    }
    // The TextColourDark family has the full seven keys and slots between the bare
    // bannerButtonText key and its suffixed keys, as the ordering rule requires.
    if (value.bannerButtonTextColourDark is Optional.Present) {
      writer.name("bannerButtonTextColourDark")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark)
    }
    if (value.bannerButtonTextColourDark_contains is Optional.Present) {
      writer.name("bannerButtonTextColourDark_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark_contains)
    }
    if (value.bannerButtonTextColourDark_exists is Optional.Present) {
      writer.name("bannerButtonTextColourDark_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark_exists)
    }
    // TextColourDark list key: both the list and its elements are nullable.
    if (value.bannerButtonTextColourDark_in is Optional.Present) {
      writer.name("bannerButtonTextColourDark_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonTextColourDark_in)
    }
    if (value.bannerButtonTextColourDark_not is Optional.Present) {
      writer.name("bannerButtonTextColourDark_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark_not)
    }
    if (value.bannerButtonTextColourDark_not_contains is Optional.Present) {
      writer.name("bannerButtonTextColourDark_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark_not_contains)
    }
    if (value.bannerButtonTextColourDark_not_in is Optional.Present) {
      writer.name("bannerButtonTextColourDark_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonTextColourDark_not_in)
    }
    // The TextColourLight family follows Dark with the identical seven-key layout.
    if (value.bannerButtonTextColourLight is Optional.Present) {
      writer.name("bannerButtonTextColourLight")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight)
    }
    if (value.bannerButtonTextColourLight_contains is Optional.Present) {
      writer.name("bannerButtonTextColourLight_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight_contains)
    }
    if (value.bannerButtonTextColourLight_exists is Optional.Present) {
      writer.name("bannerButtonTextColourLight_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight_exists)
    }
    // TextColourLight list key, the same chain as its Dark counterpart.
    if (value.bannerButtonTextColourLight_in is Optional.Present) {
      writer.name("bannerButtonTextColourLight_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonTextColourLight_in)
    }
    if (value.bannerButtonTextColourLight_not is Optional.Present) {
      writer.name("bannerButtonTextColourLight_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight_not)
    }
    if (value.bannerButtonTextColourLight_not_contains is Optional.Present) {
      writer.name("bannerButtonTextColourLight_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight_not_contains)
    }
    if (value.bannerButtonTextColourLight_not_in is Optional.Present) {
      writer.name("bannerButtonTextColourLight_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonTextColourLight_not_in)
    }
    // The bannerButtonText keys resume here with _contains, now that both Colour families, which
    // sort earlier, have been written.
    if (value.bannerButtonText_contains is Optional.Present) {
      writer.name("bannerButtonText_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonText_contains)
    }
    // A nullable Boolean for the bannerButtonText stem; true, false and null are each written
    // under the key.
    if (value.bannerButtonText_exists is Optional.Present) {
      writer.name("bannerButtonText_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonText_exists)
    }
    // The list form for bannerButtonText; Present(listOf()) writes an empty array instead of
    // omitting the key.
    if (value.bannerButtonText_in is Optional.Present) {
      writer.name("bannerButtonText_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonText_in)
    }
    if (value.bannerButtonText_not is Optional.Present) {
      writer.name("bannerButtonText_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerButtonText_not)
    }
    if (value.bannerButtonText_not_contains is Optional.Present) {
      writer.name("bannerButtonText_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonText_not_contains)
    }
    // The last key of the bannerButton group; the bannerFootnote keys that follow sort after it
    // because B precedes F.
    if (value.bannerButtonText_not_in is Optional.Present) {
      writer.name("bannerButtonText_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerButtonText_not_in)
    }
    // The FootnoteLink family, with the standard seven keys in suffix order.
    if (value.bannerFootnoteLink is Optional.Present) {
      writer.name("bannerFootnoteLink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerFootnoteLink)
    }
    if (value.bannerFootnoteLink_contains is Optional.Present) {
      writer.name("bannerFootnoteLink_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink_contains)
    }
    if (value.bannerFootnoteLink_exists is Optional.Present) {
      writer.name("bannerFootnoteLink_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink_exists)
    }
    // FootnoteLink list key: a nullable list whose elements may each be null.
    if (value.bannerFootnoteLink_in is Optional.Present) {
      writer.name("bannerFootnoteLink_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerFootnoteLink_in)
    }
    if (value.bannerFootnoteLink_not is Optional.Present) {
      writer.name("bannerFootnoteLink_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink_not)
    }
    if (value.bannerFootnoteLink_not_contains is Optional.Present) {
      writer.name("bannerFootnoteLink_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink_not_contains)
    }
    if (value.bannerFootnoteLink_not_in is Optional.Present) {
      writer.name("bannerFootnoteLink_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerFootnoteLink_not_in)
    }
    // Like bannerButtonText, the bare bannerFootnoteText key is split from its suffixed keys by
    // the two TextColor families that sort between them.
    if (value.bannerFootnoteText is Optional.Present) {
      writer.name("bannerFootnoteText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerFootnoteText)
    }
    // This family and the next spell Color without a u in both the property and the key. The
    // literal must keep that exact spelling, and a search for Colour will not find these blocks.
    if (value.bannerFootnoteTextColorDark is Optional.Present) {
      writer.name("bannerFootnoteTextColorDark")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteTextColorDark)
    }
    if (value.bannerFootnoteTextColorDark_contains is Optional.Present) {
      writer.name("bannerFootnoteTextColorDark_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteTextColorDark_contains)
    }
    if (value.bannerFootnoteTextColorDark_exists is Optional.Present) {
      writer.name("bannerFootnoteTextColorDark_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteTextColorDark_exists)
    }
    // TextColorDark list key, serialized as a nullable list of nullable strings.
    if (value.bannerFootnoteTextColorDark_in is Optional.Present) {
      writer.name("bannerFootnoteTextColorDark_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerFootnoteTextColorDark_in)
    }
    if (value.bannerFootnoteTextColorDark_not is Optional.Present) {
      writer.name("bannerFootnoteTextColorDark_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteTextColorDark_not)
    }
    if (value.bannerFootnoteTextColorDark_not_contains is Optional.Present) {
      writer.name("bannerFootnoteTextColorDark_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteTextColorDark_not_contains)
    }
    if (value.bannerFootnoteTextColorDark_not_in is Optional.Present) {
      writer.name("bannerFootnoteTextColorDark_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerFootnoteTextColorDark_not_in)
    }
    // TextColorLight mirrors TextColorDark with the same spelling and the same seven keys.
    if (value.bannerFootnoteTextColorLight is Optional.Present) {
      writer.name("bannerFootnoteTextColorLight")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteTextColorLight)
    }
    if (value.bannerFootnoteTextColorLight_contains is Optional.Present) {
      writer.name("bannerFootnoteTextColorLight_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteTextColorLight_contains)
    }
    if (value.bannerFootnoteTextColorLight_exists is Optional.Present) {
      writer.name("bannerFootnoteTextColorLight_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteTextColorLight_exists)
    }
    // TextColorLight list key, the same chain as Dark.
    if (value.bannerFootnoteTextColorLight_in is Optional.Present) {
      writer.name("bannerFootnoteTextColorLight_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerFootnoteTextColorLight_in)
    }
    if (value.bannerFootnoteTextColorLight_not is Optional.Present) {
      writer.name("bannerFootnoteTextColorLight_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteTextColorLight_not)
    }
    if (value.bannerFootnoteTextColorLight_not_contains is Optional.Present) {
      writer.name("bannerFootnoteTextColorLight_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteTextColorLight_not_contains)
    }
    if (value.bannerFootnoteTextColorLight_not_in is Optional.Present) {
      writer.name("bannerFootnoteTextColorLight_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerFootnoteTextColorLight_not_in)
    }
    // The suffixed bannerFootnoteText keys resume after both TextColor families.
    if (value.bannerFootnoteText_contains is Optional.Present) {
      writer.name("bannerFootnoteText_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteText_contains)
    }
    // A Boolean key for the FootnoteText stem, written through NullableBooleanAdapter.
    if (value.bannerFootnoteText_exists is Optional.Present) {
      writer.name("bannerFootnoteText_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteText_exists)
    }
    if (value.bannerFootnoteText_in is Optional.Present) {
      writer.name("bannerFootnoteText_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerFootnoteText_in)
    }
    if (value.bannerFootnoteText_not is Optional.Present) {
      writer.name("bannerFootnoteText_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerFootnoteText_not)
    }
    if (value.bannerFootnoteText_not_contains is Optional.Present) {
      writer.name("bannerFootnoteText_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteText_not_contains)
    }
    if (value.bannerFootnoteText_not_in is Optional.Present) {
      writer.name("bannerFootnoteText_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerFootnoteText_not_in)
    }
    // The HorizontalLayoutMobile family holds plain nullable strings like the others; no layout
    // value is checked or mapped here, so whatever string the property holds is sent.
    if (value.bannerHorizontalLayoutMobile is Optional.Present) {
      writer.name("bannerHorizontalLayoutMobile")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerHorizontalLayoutMobile)
    }
    if (value.bannerHorizontalLayoutMobile_contains is Optional.Present) {
      writer.name("bannerHorizontalLayoutMobile_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerHorizontalLayoutMobile_contains)
    }
    if (value.bannerHorizontalLayoutMobile_exists is Optional.Present) {
      writer.name("bannerHorizontalLayoutMobile_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerHorizontalLayoutMobile_exists)
    }
    // HorizontalLayoutMobile list key: a null element inside the list is written as null in the
    // array.
    if (value.bannerHorizontalLayoutMobile_in is Optional.Present) {
      writer.name("bannerHorizontalLayoutMobile_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerHorizontalLayoutMobile_in)
    }
    if (value.bannerHorizontalLayoutMobile_not is Optional.Present) {
      writer.name("bannerHorizontalLayoutMobile_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerHorizontalLayoutMobile_not)
    }
    if (value.bannerHorizontalLayoutMobile_not_contains is Optional.Present) {
      writer.name("bannerHorizontalLayoutMobile_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerHorizontalLayoutMobile_not_contains)
    }
    if (value.bannerHorizontalLayoutMobile_not_in is Optional.Present) {
      writer.name("bannerHorizontalLayoutMobile_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerHorizontalLayoutMobile_not_in)
    }
    // HorizontalLayoutWeb follows Mobile because M sorts before W.
    if (value.bannerHorizontalLayoutWeb is Optional.Present) {
      writer.name("bannerHorizontalLayoutWeb")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerHorizontalLayoutWeb)
    }
    if (value.bannerHorizontalLayoutWeb_contains is Optional.Present) {
      writer.name("bannerHorizontalLayoutWeb_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerHorizontalLayoutWeb_contains)
    }
    if (value.bannerHorizontalLayoutWeb_exists is Optional.Present) {
      writer.name("bannerHorizontalLayoutWeb_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerHorizontalLayoutWeb_exists)
    }
    // HorizontalLayoutWeb list key, with the same nullable list chain.
    if (value.bannerHorizontalLayoutWeb_in is Optional.Present) {
      writer.name("bannerHorizontalLayoutWeb_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerHorizontalLayoutWeb_in)
    }
    if (value.bannerHorizontalLayoutWeb_not is Optional.Present) {
      writer.name("bannerHorizontalLayoutWeb_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerHorizontalLayoutWeb_not)
    }
    if (value.bannerHorizontalLayoutWeb_not_contains is Optional.Present) {
      writer.name("bannerHorizontalLayoutWeb_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerHorizontalLayoutWeb_not_contains)
    }
    if (value.bannerHorizontalLayoutWeb_not_in is Optional.Present) {
      writer.name("bannerHorizontalLayoutWeb_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerHorizontalLayoutWeb_not_in)
    }
    // bannerIconWeb has only an _exists key, like BannerIconMobile_exists at the top. This key
    // starts with a lowercase letter, which is why it sits among the lowercase banner keys instead
    // of before OR.
    if (value.bannerIconWeb_exists is Optional.Present) {
      writer.name("bannerIconWeb_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.bannerIconWeb_exists)
    }
    // bannerSubtitle repeats the split layout: its bare key here, then its two Colour families,
    // then its own suffixed keys.
    if (value.bannerSubtitle is Optional.Present) {
      writer.name("bannerSubtitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerSubtitle)
    }
    // The SubtitleColourDark family uses the full seven-key layout.
    if (value.bannerSubtitleColourDark is Optional.Present) {
      writer.name("bannerSubtitleColourDark")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark)
    }
    if (value.bannerSubtitleColourDark_contains is Optional.Present) {
      writer.name("bannerSubtitleColourDark_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark_contains)
    }
    if (value.bannerSubtitleColourDark_exists is Optional.Present) {
      writer.name("bannerSubtitleColourDark_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark_exists)
    }
    // SubtitleColourDark list key, with a nullable list of nullable strings.
    if (value.bannerSubtitleColourDark_in is Optional.Present) {
      writer.name("bannerSubtitleColourDark_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerSubtitleColourDark_in)
    }
    if (value.bannerSubtitleColourDark_not is Optional.Present) {
      writer.name("bannerSubtitleColourDark_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark_not)
    }
    if (value.bannerSubtitleColourDark_not_contains is Optional.Present) {
      writer.name("bannerSubtitleColourDark_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark_not_contains)
    }
    if (value.bannerSubtitleColourDark_not_in is Optional.Present) {
      writer.name("bannerSubtitleColourDark_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerSubtitleColourDark_not_in)
    }
    // The SubtitleColourLight family mirrors Dark.
    if (value.bannerSubtitleColourLight is Optional.Present) {
      writer.name("bannerSubtitleColourLight")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight)
    }
    if (value.bannerSubtitleColourLight_contains is Optional.Present) {
      writer.name("bannerSubtitleColourLight_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight_contains)
    }
    if (value.bannerSubtitleColourLight_exists is Optional.Present) {
      writer.name("bannerSubtitleColourLight_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight_exists)
    }
    // SubtitleColourLight list key.
    if (value.bannerSubtitleColourLight_in is Optional.Present) {
      writer.name("bannerSubtitleColourLight_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerSubtitleColourLight_in)
    }
    if (value.bannerSubtitleColourLight_not is Optional.Present) {
      writer.name("bannerSubtitleColourLight_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight_not)
    }
    if (value.bannerSubtitleColourLight_not_contains is Optional.Present) {
      writer.name("bannerSubtitleColourLight_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight_not_contains)
    }
    if (value.bannerSubtitleColourLight_not_in is Optional.Present) {
      writer.name("bannerSubtitleColourLight_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerSubtitleColourLight_not_in)
    }
    // The bannerSubtitle suffixed keys resume once both Colour families are done.
    if (value.bannerSubtitle_contains is Optional.Present) {
      writer.name("bannerSubtitle_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitle_contains)
    }
    if (value.bannerSubtitle_exists is Optional.Present) {
      writer.name("bannerSubtitle_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitle_exists)
    }
    // Subtitle list key; an empty list and a null list give different output ([] versus null).
    if (value.bannerSubtitle_in is Optional.Present) {
      writer.name("bannerSubtitle_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerSubtitle_in)
    }
    if (value.bannerSubtitle_not is Optional.Present) {
      writer.name("bannerSubtitle_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerSubtitle_not)
    }
    if (value.bannerSubtitle_not_contains is Optional.Present) {
      writer.name("bannerSubtitle_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitle_not_contains)
    }
    if (value.bannerSubtitle_not_in is Optional.Present) {
      writer.name("bannerSubtitle_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerSubtitle_not_in)
    }
    // bannerTitle uses the same split layout as bannerSubtitle: bare key, two Colour families,
    // then its suffixed keys.
    if (value.bannerTitle is Optional.Present) {
      writer.name("bannerTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerTitle)
    }
    // The TitleColourDark family, with seven keys.
    if (value.bannerTitleColourDark is Optional.Present) {
      writer.name("bannerTitleColourDark")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark)
    }
    if (value.bannerTitleColourDark_contains is Optional.Present) {
      writer.name("bannerTitleColourDark_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark_contains)
    }
    if (value.bannerTitleColourDark_exists is Optional.Present) {
      writer.name("bannerTitleColourDark_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark_exists)
    }
    // TitleColourDark list key.
    if (value.bannerTitleColourDark_in is Optional.Present) {
      writer.name("bannerTitleColourDark_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerTitleColourDark_in)
    }
    if (value.bannerTitleColourDark_not is Optional.Present) {
      writer.name("bannerTitleColourDark_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark_not)
    }
    if (value.bannerTitleColourDark_not_contains is Optional.Present) {
      writer.name("bannerTitleColourDark_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark_not_contains)
    }
    if (value.bannerTitleColourDark_not_in is Optional.Present) {
      writer.name("bannerTitleColourDark_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerTitleColourDark_not_in)
    }
    // The TitleColourLight family, mirroring Dark.
    if (value.bannerTitleColourLight is Optional.Present) {
      writer.name("bannerTitleColourLight")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight)
    }
    if (value.bannerTitleColourLight_contains is Optional.Present) {
      writer.name("bannerTitleColourLight_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight_contains)
    }
    if (value.bannerTitleColourLight_exists is Optional.Present) {
      writer.name("bannerTitleColourLight_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight_exists)
    }
    // TitleColourLight list key.
    if (value.bannerTitleColourLight_in is Optional.Present) {
      writer.name("bannerTitleColourLight_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerTitleColourLight_in)
    }
    if (value.bannerTitleColourLight_not is Optional.Present) {
      writer.name("bannerTitleColourLight_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight_not)
    }
    if (value.bannerTitleColourLight_not_contains is Optional.Present) {
      writer.name("bannerTitleColourLight_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight_not_contains)
    }
    if (value.bannerTitleColourLight_not_in is Optional.Present) {
      writer.name("bannerTitleColourLight_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerTitleColourLight_not_in)
    }
    // The bannerTitle suffixed keys resume here.
    if (value.bannerTitle_contains is Optional.Present) {
      writer.name("bannerTitle_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitle_contains)
    }
    // A nullable Boolean for the bannerTitle stem.
    if (value.bannerTitle_exists is Optional.Present) {
      writer.name("bannerTitle_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.bannerTitle_exists)
    }
    // Title list key, with both the list and its elements nullable.
    if (value.bannerTitle_in is Optional.Present) {
      writer.name("bannerTitle_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerTitle_in)
    }
    if (value.bannerTitle_not is Optional.Present) {
      writer.name("bannerTitle_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerTitle_not)
    }
    if (value.bannerTitle_not_contains is Optional.Present) {
      writer.name("bannerTitle_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitle_not_contains)
    }
    if (value.bannerTitle_not_in is Optional.Present) {
      writer.name("bannerTitle_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerTitle_not_in)
    }
    // The VerticalLayoutMobile family: plain nullable strings, sent unchanged.
    if (value.bannerVerticalLayoutMobile is Optional.Present) {
      writer.name("bannerVerticalLayoutMobile")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerVerticalLayoutMobile)
    }
    if (value.bannerVerticalLayoutMobile_contains is Optional.Present) {
      writer.name("bannerVerticalLayoutMobile_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerVerticalLayoutMobile_contains)
    }
    if (value.bannerVerticalLayoutMobile_exists is Optional.Present) {
      writer.name("bannerVerticalLayoutMobile_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerVerticalLayoutMobile_exists)
    }
    // VerticalLayoutMobile list key.
    if (value.bannerVerticalLayoutMobile_in is Optional.Present) {
      writer.name("bannerVerticalLayoutMobile_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerVerticalLayoutMobile_in)
    }
    if (value.bannerVerticalLayoutMobile_not is Optional.Present) {
      writer.name("bannerVerticalLayoutMobile_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerVerticalLayoutMobile_not)
    }
    if (value.bannerVerticalLayoutMobile_not_contains is Optional.Present) {
      writer.name("bannerVerticalLayoutMobile_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerVerticalLayoutMobile_not_contains)
    }
    if (value.bannerVerticalLayoutMobile_not_in is Optional.Present) {
      writer.name("bannerVerticalLayoutMobile_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerVerticalLayoutMobile_not_in)
    }
    // VerticalLayoutWeb follows Mobile, matching the Horizontal pair.
    if (value.bannerVerticalLayoutWeb is Optional.Present) {
      writer.name("bannerVerticalLayoutWeb")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerVerticalLayoutWeb)
    }
    if (value.bannerVerticalLayoutWeb_contains is Optional.Present) {
      writer.name("bannerVerticalLayoutWeb_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerVerticalLayoutWeb_contains)
    }
    if (value.bannerVerticalLayoutWeb_exists is Optional.Present) {
      writer.name("bannerVerticalLayoutWeb_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerVerticalLayoutWeb_exists)
    }
    // VerticalLayoutWeb list key; this is the last banner family, since contentfulMetadata sorts
    // after every key starting with b.
    if (value.bannerVerticalLayoutWeb_in is Optional.Present) {
      writer.name("bannerVerticalLayoutWeb_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerVerticalLayoutWeb_in)
    }
    if (value.bannerVerticalLayoutWeb_not is Optional.Present) {
      writer.name("bannerVerticalLayoutWeb_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerVerticalLayoutWeb_not)
    }
    if (value.bannerVerticalLayoutWeb_not_contains is Optional.Present) {
      writer.name("bannerVerticalLayoutWeb_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerVerticalLayoutWeb_not_contains)
    }
    if (value.bannerVerticalLayoutWeb_not_in is Optional.Present) {
      writer.name("bannerVerticalLayoutWeb_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.bannerVerticalLayoutWeb_not_in)
    }
    // contentfulMetadata is one nested object. obj() puts braces around whatever
    // ContentfulMetadataFilter_InputAdapter writes, and nullable() makes Present(null) write null.
    // Unlike AND and OR there is no list(), so exactly one object or null is written.
    if (value.contentfulMetadata is Optional.Present) {
      writer.name("contentfulMetadata")
      // ContentfulMetadataFilter_InputAdapter is not imported, so it resolves from this package;
      // moving this file to another package would need an import for it and for
      // SysFilter_InputAdapter.
      ContentfulMetadataFilter_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contentfulMetadata)
    }
    // Deeplink here has a lowercase l, unlike DeepLink in the bannerButton keys. Each key is
    // written exactly as its literal, so the two spellings must not be merged.
    if (value.fullBannerDeeplinkMobile is Optional.Present) {
      writer.name("fullBannerDeeplinkMobile")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fullBannerDeeplinkMobile)
    }
    if (value.fullBannerDeeplinkMobile_contains is Optional.Present) {
      writer.name("fullBannerDeeplinkMobile_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fullBannerDeeplinkMobile_contains)
    }
    if (value.fullBannerDeeplinkMobile_exists is Optional.Present) {
      writer.name("fullBannerDeeplinkMobile_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.fullBannerDeeplinkMobile_exists)
    }
    // fullBannerDeeplinkMobile list key, as a nullable list of nullable strings.
    if (value.fullBannerDeeplinkMobile_in is Optional.Present) {
      writer.name("fullBannerDeeplinkMobile_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.fullBannerDeeplinkMobile_in)
    }
    if (value.fullBannerDeeplinkMobile_not is Optional.Present) {
      writer.name("fullBannerDeeplinkMobile_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fullBannerDeeplinkMobile_not)
    }
    if (value.fullBannerDeeplinkMobile_not_contains is Optional.Present) {
      writer.name("fullBannerDeeplinkMobile_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fullBannerDeeplinkMobile_not_contains)
    }
    if (value.fullBannerDeeplinkMobile_not_in is Optional.Present) {
      writer.name("fullBannerDeeplinkMobile_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.fullBannerDeeplinkMobile_not_in)
    }
    // The fullBannerUrlWeb family, with the standard seven keys; it sorts after Deeplink because D
    // precedes U.
    if (value.fullBannerUrlWeb is Optional.Present) {
      writer.name("fullBannerUrlWeb")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fullBannerUrlWeb)
    }
    if (value.fullBannerUrlWeb_contains is Optional.Present) {
      writer.name("fullBannerUrlWeb_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fullBannerUrlWeb_contains)
    }
    if (value.fullBannerUrlWeb_exists is Optional.Present) {
      writer.name("fullBannerUrlWeb_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.fullBannerUrlWeb_exists)
    }
    // fullBannerUrlWeb list key.
    if (value.fullBannerUrlWeb_in is Optional.Present) {
      writer.name("fullBannerUrlWeb_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.fullBannerUrlWeb_in)
    }
    if (value.fullBannerUrlWeb_not is Optional.Present) {
      writer.name("fullBannerUrlWeb_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fullBannerUrlWeb_not)
    }
    if (value.fullBannerUrlWeb_not_contains is Optional.Present) {
      writer.name("fullBannerUrlWeb_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fullBannerUrlWeb_not_contains)
    }
    if (value.fullBannerUrlWeb_not_in is Optional.Present) {
      writer.name("fullBannerUrlWeb_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.fullBannerUrlWeb_not_in)
    }
    // The jurisdictionsAvailability keys break the seven-key pattern. There are three list keys,
    // ending in _contains_all, _contains_none and _contains_some, each a nullable list of nullable
    // strings, plus one Boolean _exists key; there is no bare or single-string key.
    if (value.jurisdictionsAvailability_contains_all is Optional.Present) {
      writer.name("jurisdictionsAvailability_contains_all")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.jurisdictionsAvailability_contains_all)
    }
    // _contains_none uses the same list chain as _contains_all; only the key text differs.
    if (value.jurisdictionsAvailability_contains_none is Optional.Present) {
      writer.name("jurisdictionsAvailability_contains_none")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.jurisdictionsAvailability_contains_none)
    }
    if (value.jurisdictionsAvailability_contains_some is Optional.Present) {
      writer.name("jurisdictionsAvailability_contains_some")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.jurisdictionsAvailability_contains_some)
    }
    // The one Boolean key for jurisdictionsAvailability, placed after the three _contains keys
    // because c sorts before e.
    if (value.jurisdictionsAvailability_exists is Optional.Present) {
      writer.name("jurisdictionsAvailability_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.jurisdictionsAvailability_exists)
    }
    // promotionCountries has the same four-key layout as jurisdictionsAvailability: three list
    // keys and one Boolean.
    if (value.promotionCountries_contains_all is Optional.Present) {
      writer.name("promotionCountries_contains_all")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.promotionCountries_contains_all)
    }
    if (value.promotionCountries_contains_none is Optional.Present) {
      writer.name("promotionCountries_contains_none")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.promotionCountries_contains_none)
    }
    // The last list key of promotionCountries; Present(emptyList()) writes [].
    if (value.promotionCountries_contains_some is Optional.Present) {
      writer.name("promotionCountries_contains_some")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.promotionCountries_contains_some)
    }
    if (value.promotionCountries_exists is Optional.Present) {
      writer.name("promotionCountries_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionCountries_exists)
    }
    // promotionLanguage repeats the four-key list layout.
    if (value.promotionLanguage_contains_all is Optional.Present) {
      writer.name("promotionLanguage_contains_all")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.promotionLanguage_contains_all)
    }
    if (value.promotionLanguage_contains_none is Optional.Present) {
      writer.name("promotionLanguage_contains_none")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.promotionLanguage_contains_none)
    }
    if (value.promotionLanguage_contains_some is Optional.Present) {
      writer.name("promotionLanguage_contains_some")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.promotionLanguage_contains_some)
    }
    // The Boolean key for promotionLanguage.
    if (value.promotionLanguage_exists is Optional.Present) {
      writer.name("promotionLanguage_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionLanguage_exists)
    }
    // promotionName returns to the full seven-key string layout and is the last string family
    // before sys.
    if (value.promotionName is Optional.Present) {
      writer.name("promotionName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promotionName)
    }
    if (value.promotionName_contains is Optional.Present) {
      writer.name("promotionName_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionName_contains)
    }
    if (value.promotionName_exists is Optional.Present) {
      writer.name("promotionName_exists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionName_exists)
    }
    // promotionName list key: a nullable list whose elements may each be null.
    if (value.promotionName_in is Optional.Present) {
      writer.name("promotionName_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.promotionName_in)
    }
    if (value.promotionName_not is Optional.Present) {
      writer.name("promotionName_not")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promotionName_not)
    }
    if (value.promotionName_not_contains is Optional.Present) {
      writer.name("promotionName_not_contains")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionName_not_contains)
    }
    // The last string key; after it only sys remains.
    if (value.promotionName_not_in is Optional.Present) {
      writer.name("promotionName_not_in")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.promotionName_not_in)
    }
    // sys is the last key. Like contentfulMetadata, it is written as one nested object or null,
    // here through SysFilter_InputAdapter. After this block toJson returns without closing
    // anything, and the obj() wrapper or caller that opened the object must close it.
    if (value.sys is Optional.Present) {
      writer.name("sys")
      SysFilter_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sys)
    }
  }
}
