/*
 * Turns a PromotionsFilter into the JSON object of a GraphQL variable, writing one key for each
 * filter property the caller has set. Each property is an Apollo Optional: only Optional.Present
 * values produce a name and a value, and Absent ones leave nothing in the output. toJson writes
 * bare name/value pairs into an object the caller has already opened, and nested filters go
 * through obj(), which opens and closes their own braces. The AND and OR lists recurse into this
 * same adapter, while contentfulMetadata and sys are handed to their own input adapters. Reading
 * is not supported and fails at once.
 */
package com.pelmemex.feature.promo.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.schema.PromotionsFilter

/**
 * A Kotlin object with no fields, so calls share no state. Everything written comes from the
 * filter and writer passed in, which is also why the AND and OR blocks below can refer to this
 * object directly for nested filters.
 */
public object PromotionsFilter_InputAdapter : Adapter<PromotionsFilter> {
  /**
   * Filters only travel towards the server, so this adapter has no read path. Any attempt to
   * decode a PromotionsFilter with it throws IllegalStateException before anything is consumed
   * from the reader.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PromotionsFilter = throw IllegalStateException("Input type used in output position")

  /**
   * Visits the properties in a fixed sequence. For each one that is Optional.Present, it writes
   * the key and then the value through an adapter chain that matches the property's type. It never
   * calls beginObject or endObject, so the writer must already be inside an object. Example: a
   * filter whose only present property is promotionName = Present("x") adds the single pair
   * "promotionName":"x". A filter with nothing present adds nothing, leaving the caller's object
   * empty.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromotionsFilter,
  ) {
    // AND holds a nullable list of nullable nested filters. Read the chain from the inside out:
    // obj() wraps each element in its own braces, nullable() lets an element be null, list()
    // writes a JSON array, the outer nullable() lets the whole list be null, and present() unwraps
    // the Optional. Example: Present(listOf(f, null)) writes "AND":[{fields of f},null], and
    // Present(null) writes "AND":null.
    if (value.AND is Optional.Present) {
      // The key has to be written before its value, and a name with no value after it would leave
      // the writer waiting for one. That is why name and toJson stay paired inside the same branch
      // here and in every block below.
      writer.name("AND")
      // Passing this same object makes the call recursive, so the serialization depth equals the
      // nesting depth of AND/OR filters. Absent properties are skipped at every level, just as
      // they are at the top.
      PromotionsFilter_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.AND as Optional.Present)
    }
    // OR uses exactly the same adapter chain as AND, so nested elements and null entries are
    // written the same way. The two are separate keys, and both can appear in one filter.
    if (value.OR is Optional.Present) {
      writer.name("OR")
      // Each OR element is written by a fresh recursive call into this adapter, inside braces
      // opened by obj().
      PromotionsFilter_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.OR as Optional.Present)
    }
    // Each of the four bannerBackground…_exists keys is a lone Boolean with no base key or string
    // variants. It is written with BooleanAdapter and no nullable() layer. Example: Present(true)
    // writes "bannerBackgroundMobileDark_exists":true.
    if (value.bannerBackgroundMobileDark_exists is Optional.Present) {
      writer.name("bannerBackgroundMobileDark_exists")
      // present() expects an Optional.Present, so the value is cast explicitly. The cast follows
      // the is-check on the same property, so for a plain val it matches what was just tested.
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerBackgroundMobileDark_exists as Optional.Present)
    }
    // Light and dark variants are separate keys. Setting one has no effect on whether the other is
    // written.
    if (value.bannerBackgroundMobileLight_exists is Optional.Present) {
      writer.name("bannerBackgroundMobileLight_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerBackgroundMobileLight_exists as Optional.Present)
    }
    // The web and mobile background flags are independent, so a filter can set any subset of the
    // four.
    if (value.bannerBackgroundWebDark_exists is Optional.Present) {
      writer.name("bannerBackgroundWebDark_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerBackgroundWebDark_exists as Optional.Present)
    }
    // Last of the background flags. From here the keys continue in the byte order of their
    // strings, which is why the bannerButton families come next.
    if (value.bannerBackgroundWebLight_exists is Optional.Present) {
      writer.name("bannerBackgroundWebLight_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerBackgroundWebLight_exists as Optional.Present)
    }
    // Opens a seven-key family that shares the prefix bannerButtonBackgroundColourDark: the base
    // key plus _contains, _exists, _in, _not, _not_contains and _not_in. Four of them take a
    // single string, _exists takes a Boolean, and _in and _not_in take a list. The suffixes appear
    // in byte order: c, e, i, n, and then _not before _not_contains before _not_in.
    if (value.bannerButtonBackgroundColourDark is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark as Optional.Present)
    }
    // A single string written the same way as the base key. Only the key text differs, and the key
    // is written exactly as it appears here.
    if (value.bannerButtonBackgroundColourDark_contains is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark_contains as Optional.Present)
    }
    // The Boolean member of the family, so it uses BooleanAdapter instead of StringAdapter.
    if (value.bannerButtonBackgroundColourDark_exists is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark_exists as Optional.Present)
    }
    // List-valued. list() writes a JSON array of strings, and the nullable() around it lets
    // Present(null) produce an explicit null instead of an array. The elements have no nullable()
    // layer of their own. Example: Present(listOf("a","b")) writes ["a","b"], and
    // Present(emptyList()) writes [].
    if (value.bannerButtonBackgroundColourDark_in is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark_in as Optional.Present)
    }
    // Single-string variant, with the same adapter as the base key.
    if (value.bannerButtonBackgroundColourDark_not is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark_not as Optional.Present)
    }
    if (value.bannerButtonBackgroundColourDark_not_contains is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark_not_contains as Optional.Present)
    }
    // Same list chain as _in; the two differ only in the key written.
    if (value.bannerButtonBackgroundColourDark_not_in is Optional.Present) {
      writer.name("bannerButtonBackgroundColourDark_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourDark_not_in as Optional.Present)
    }
    // The Light family mirrors the Dark one key for key, with the same adapters in the same order.
    if (value.bannerButtonBackgroundColourLight is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight as Optional.Present)
    }
    if (value.bannerButtonBackgroundColourLight_contains is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight_contains as Optional.Present)
    }
    if (value.bannerButtonBackgroundColourLight_exists is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight_exists as Optional.Present)
    }
    // List-valued, like its Dark counterpart: an array of strings, or null when given
    // Present(null).
    if (value.bannerButtonBackgroundColourLight_in is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight_in as Optional.Present)
    }
    if (value.bannerButtonBackgroundColourLight_not is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight_not as Optional.Present)
    }
    if (value.bannerButtonBackgroundColourLight_not_contains is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight_not_contains as Optional.Present)
    }
    // Closes the background colour families. Their fourteen keys are each emitted only when
    // present.
    if (value.bannerButtonBackgroundColourLight_not_in is Optional.Present) {
      writer.name("bannerButtonBackgroundColourLight_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonBackgroundColourLight_not_in as Optional.Present)
    }
    // bannerButtonDeepLinkMobile follows the same seven-key pattern. Its values are written as
    // plain strings, with no link parsing or checking in this adapter.
    if (value.bannerButtonDeepLinkMobile is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile as Optional.Present)
    }
    if (value.bannerButtonDeepLinkMobile_contains is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile_contains as Optional.Present)
    }
    // Boolean member of the deep-link family.
    if (value.bannerButtonDeepLinkMobile_exists is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile_exists as Optional.Present)
    }
    // Array of strings for the deep-link _in key. An empty list still writes [] and is not
    // dropped.
    if (value.bannerButtonDeepLinkMobile_in is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile_in as Optional.Present)
    }
    if (value.bannerButtonDeepLinkMobile_not is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile_not as Optional.Present)
    }
    if (value.bannerButtonDeepLinkMobile_not_contains is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile_not_contains as Optional.Present)
    }
    if (value.bannerButtonDeepLinkMobile_not_in is Optional.Present) {
      writer.name("bannerButtonDeepLinkMobile_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonDeepLinkMobile_not_in as Optional.Present)
    }
    // bannerButtonLink has the same seven keys and adapters as the deep-link family. It sorts
    // after it because 'D' comes before 'L'.
    if (value.bannerButtonLink is Optional.Present) {
      writer.name("bannerButtonLink")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink as Optional.Present)
    }
    if (value.bannerButtonLink_contains is Optional.Present) {
      writer.name("bannerButtonLink_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink_contains as Optional.Present)
    }
    if (value.bannerButtonLink_exists is Optional.Present) {
      writer.name("bannerButtonLink_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink_exists as Optional.Present)
    }
    // List member of the bannerButtonLink family.
    if (value.bannerButtonLink_in is Optional.Present) {
      writer.name("bannerButtonLink_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink_in as Optional.Present)
    }
    if (value.bannerButtonLink_not is Optional.Present) {
      writer.name("bannerButtonLink_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink_not as Optional.Present)
    }
    if (value.bannerButtonLink_not_contains is Optional.Present) {
      writer.name("bannerButtonLink_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink_not_contains as Optional.Present)
    }
    if (value.bannerButtonLink_not_in is Optional.Present) {
      writer.name("bannerButtonLink_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonLink_not_in as Optional.Present)
    }
    // Only the base bannerButtonText key is written here. Its suffixed variants come after the
    // TextColourDark and TextColourLight families, because 'C' sorts before '_' in byte order.
    // Example: bannerButtonTextColourDark precedes bannerButtonText_contains.
    if (value.bannerButtonText is Optional.Present) {
      writer.name("bannerButtonText")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonText as Optional.Present)
    }
    // The text colour families have the same seven-key shape as the background colour families.
    if (value.bannerButtonTextColourDark is Optional.Present) {
      writer.name("bannerButtonTextColourDark")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark as Optional.Present)
    }
    if (value.bannerButtonTextColourDark_contains is Optional.Present) {
      writer.name("bannerButtonTextColourDark_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark_contains as Optional.Present)
    }
    // Boolean member of the dark text colour family.
    if (value.bannerButtonTextColourDark_exists is Optional.Present) {
      writer.name("bannerButtonTextColourDark_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark_exists as Optional.Present)
    }
    // List member; Present(null) writes null here rather than an empty array.
    if (value.bannerButtonTextColourDark_in is Optional.Present) {
      writer.name("bannerButtonTextColourDark_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark_in as Optional.Present)
    }
    if (value.bannerButtonTextColourDark_not is Optional.Present) {
      writer.name("bannerButtonTextColourDark_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark_not as Optional.Present)
    }
    if (value.bannerButtonTextColourDark_not_contains is Optional.Present) {
      writer.name("bannerButtonTextColourDark_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark_not_contains as Optional.Present)
    }
    if (value.bannerButtonTextColourDark_not_in is Optional.Present) {
      writer.name("bannerButtonTextColourDark_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourDark_not_in as Optional.Present)
    }
    // The light text colour family, shaped exactly like the dark one.
    if (value.bannerButtonTextColourLight is Optional.Present) {
      writer.name("bannerButtonTextColourLight")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight as Optional.Present)
    }
    if (value.bannerButtonTextColourLight_contains is Optional.Present) {
      writer.name("bannerButtonTextColourLight_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight_contains as Optional.Present)
    }
    if (value.bannerButtonTextColourLight_exists is Optional.Present) {
      writer.name("bannerButtonTextColourLight_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight_exists as Optional.Present)
    }
    // List member of the light text colour family.
    if (value.bannerButtonTextColourLight_in is Optional.Present) {
      writer.name("bannerButtonTextColourLight_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight_in as Optional.Present)
    }
    if (value.bannerButtonTextColourLight_not is Optional.Present) {
      writer.name("bannerButtonTextColourLight_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight_not as Optional.Present)
    }
    if (value.bannerButtonTextColourLight_not_contains is Optional.Present) {
      writer.name("bannerButtonTextColourLight_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight_not_contains as Optional.Present)
    }
    if (value.bannerButtonTextColourLight_not_in is Optional.Present) {
      writer.name("bannerButtonTextColourLight_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonTextColourLight_not_in as Optional.Present)
    }
    // Resumes the bannerButtonText variants. The base key was written earlier, before the two
    // colour families.
    if (value.bannerButtonText_contains is Optional.Present) {
      writer.name("bannerButtonText_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonText_contains as Optional.Present)
    }
    // Boolean member of the bannerButtonText family.
    if (value.bannerButtonText_exists is Optional.Present) {
      writer.name("bannerButtonText_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonText_exists as Optional.Present)
    }
    // List member of the bannerButtonText family.
    if (value.bannerButtonText_in is Optional.Present) {
      writer.name("bannerButtonText_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonText_in as Optional.Present)
    }
    if (value.bannerButtonText_not is Optional.Present) {
      writer.name("bannerButtonText_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonText_not as Optional.Present)
    }
    if (value.bannerButtonText_not_contains is Optional.Present) {
      writer.name("bannerButtonText_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerButtonText_not_contains as Optional.Present)
    }
    if (value.bannerButtonText_not_in is Optional.Present) {
      writer.name("bannerButtonText_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerButtonText_not_in as Optional.Present)
    }
    // bannerFootnoteLink has seven keys: four plain strings, one Boolean and two lists.
    if (value.bannerFootnoteLink is Optional.Present) {
      writer.name("bannerFootnoteLink")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink as Optional.Present)
    }
    if (value.bannerFootnoteLink_contains is Optional.Present) {
      writer.name("bannerFootnoteLink_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink_contains as Optional.Present)
    }
    // Boolean member of the footnote link family.
    if (value.bannerFootnoteLink_exists is Optional.Present) {
      writer.name("bannerFootnoteLink_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink_exists as Optional.Present)
    }
    // List member of the footnote link family.
    if (value.bannerFootnoteLink_in is Optional.Present) {
      writer.name("bannerFootnoteLink_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink_in as Optional.Present)
    }
    if (value.bannerFootnoteLink_not is Optional.Present) {
      writer.name("bannerFootnoteLink_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink_not as Optional.Present)
    }
    if (value.bannerFootnoteLink_not_contains is Optional.Present) {
      writer.name("bannerFootnoteLink_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink_not_contains as Optional.Present)
    }
    if (value.bannerFootnoteLink_not_in is Optional.Present) {
      writer.name("bannerFootnoteLink_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteLink_not_in as Optional.Present)
    }
    // bannerFootnoteText uses the same seven-key layout as bannerFootnoteLink. No colour families
    // are written for the footnote.
    if (value.bannerFootnoteText is Optional.Present) {
      writer.name("bannerFootnoteText")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteText as Optional.Present)
    }
    if (value.bannerFootnoteText_contains is Optional.Present) {
      writer.name("bannerFootnoteText_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteText_contains as Optional.Present)
    }
    // Boolean member of the footnote text family.
    if (value.bannerFootnoteText_exists is Optional.Present) {
      writer.name("bannerFootnoteText_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteText_exists as Optional.Present)
    }
    if (value.bannerFootnoteText_in is Optional.Present) {
      writer.name("bannerFootnoteText_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteText_in as Optional.Present)
    }
    if (value.bannerFootnoteText_not is Optional.Present) {
      writer.name("bannerFootnoteText_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteText_not as Optional.Present)
    }
    if (value.bannerFootnoteText_not_contains is Optional.Present) {
      writer.name("bannerFootnoteText_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteText_not_contains as Optional.Present)
    }
    if (value.bannerFootnoteText_not_in is Optional.Present) {
      writer.name("bannerFootnoteText_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerFootnoteText_not_in as Optional.Present)
    }
    // As with bannerButtonText, the base bannerSubtitle key is separated from its suffixed
    // variants by the SubtitleColourDark and SubtitleColourLight families, because the keys are in
    // byte order.
    if (value.bannerSubtitle is Optional.Present) {
      writer.name("bannerSubtitle")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitle as Optional.Present)
    }
    // Dark subtitle colour family, with the usual seven keys and adapters.
    if (value.bannerSubtitleColourDark is Optional.Present) {
      writer.name("bannerSubtitleColourDark")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark as Optional.Present)
    }
    if (value.bannerSubtitleColourDark_contains is Optional.Present) {
      writer.name("bannerSubtitleColourDark_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark_contains as Optional.Present)
    }
    if (value.bannerSubtitleColourDark_exists is Optional.Present) {
      writer.name("bannerSubtitleColourDark_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark_exists as Optional.Present)
    }
    // List member of the dark subtitle colour family.
    if (value.bannerSubtitleColourDark_in is Optional.Present) {
      writer.name("bannerSubtitleColourDark_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark_in as Optional.Present)
    }
    if (value.bannerSubtitleColourDark_not is Optional.Present) {
      writer.name("bannerSubtitleColourDark_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark_not as Optional.Present)
    }
    if (value.bannerSubtitleColourDark_not_contains is Optional.Present) {
      writer.name("bannerSubtitleColourDark_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark_not_contains as Optional.Present)
    }
    if (value.bannerSubtitleColourDark_not_in is Optional.Present) {
      writer.name("bannerSubtitleColourDark_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourDark_not_in as Optional.Present)
    }
    // Light subtitle colour family, mirroring the dark one.
    if (value.bannerSubtitleColourLight is Optional.Present) {
      writer.name("bannerSubtitleColourLight")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight as Optional.Present)
    }
    if (value.bannerSubtitleColourLight_contains is Optional.Present) {
      writer.name("bannerSubtitleColourLight_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight_contains as Optional.Present)
    }
    if (value.bannerSubtitleColourLight_exists is Optional.Present) {
      writer.name("bannerSubtitleColourLight_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight_exists as Optional.Present)
    }
    // List member of the light subtitle colour family.
    if (value.bannerSubtitleColourLight_in is Optional.Present) {
      writer.name("bannerSubtitleColourLight_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight_in as Optional.Present)
    }
    if (value.bannerSubtitleColourLight_not is Optional.Present) {
      writer.name("bannerSubtitleColourLight_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight_not as Optional.Present)
    }
    if (value.bannerSubtitleColourLight_not_contains is Optional.Present) {
      writer.name("bannerSubtitleColourLight_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight_not_contains as Optional.Present)
    }
    if (value.bannerSubtitleColourLight_not_in is Optional.Present) {
      writer.name("bannerSubtitleColourLight_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerSubtitleColourLight_not_in as Optional.Present)
    }
    // Back to the bannerSubtitle variants that follow its colour families.
    if (value.bannerSubtitle_contains is Optional.Present) {
      writer.name("bannerSubtitle_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitle_contains as Optional.Present)
    }
    if (value.bannerSubtitle_exists is Optional.Present) {
      writer.name("bannerSubtitle_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitle_exists as Optional.Present)
    }
    // List member of the bannerSubtitle family.
    if (value.bannerSubtitle_in is Optional.Present) {
      writer.name("bannerSubtitle_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerSubtitle_in as Optional.Present)
    }
    if (value.bannerSubtitle_not is Optional.Present) {
      writer.name("bannerSubtitle_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitle_not as Optional.Present)
    }
    if (value.bannerSubtitle_not_contains is Optional.Present) {
      writer.name("bannerSubtitle_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerSubtitle_not_contains as Optional.Present)
    }
    if (value.bannerSubtitle_not_in is Optional.Present) {
      writer.name("bannerSubtitle_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerSubtitle_not_in as Optional.Present)
    }
    // bannerTitle repeats the subtitle arrangement: the base key, then the Dark and Light colour
    // families, then the suffixed title keys.
    if (value.bannerTitle is Optional.Present) {
      writer.name("bannerTitle")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitle as Optional.Present)
    }
    // Dark title colour family, seven keys.
    if (value.bannerTitleColourDark is Optional.Present) {
      writer.name("bannerTitleColourDark")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark as Optional.Present)
    }
    if (value.bannerTitleColourDark_contains is Optional.Present) {
      writer.name("bannerTitleColourDark_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark_contains as Optional.Present)
    }
    if (value.bannerTitleColourDark_exists is Optional.Present) {
      writer.name("bannerTitleColourDark_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark_exists as Optional.Present)
    }
    // List member of the dark title colour family.
    if (value.bannerTitleColourDark_in is Optional.Present) {
      writer.name("bannerTitleColourDark_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark_in as Optional.Present)
    }
    if (value.bannerTitleColourDark_not is Optional.Present) {
      writer.name("bannerTitleColourDark_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark_not as Optional.Present)
    }
    if (value.bannerTitleColourDark_not_contains is Optional.Present) {
      writer.name("bannerTitleColourDark_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark_not_contains as Optional.Present)
    }
    if (value.bannerTitleColourDark_not_in is Optional.Present) {
      writer.name("bannerTitleColourDark_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourDark_not_in as Optional.Present)
    }
    // Light title colour family, mirroring the dark one.
    if (value.bannerTitleColourLight is Optional.Present) {
      writer.name("bannerTitleColourLight")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight as Optional.Present)
    }
    if (value.bannerTitleColourLight_contains is Optional.Present) {
      writer.name("bannerTitleColourLight_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight_contains as Optional.Present)
    }
    if (value.bannerTitleColourLight_exists is Optional.Present) {
      writer.name("bannerTitleColourLight_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight_exists as Optional.Present)
    }
    // List member of the light title colour family.
    if (value.bannerTitleColourLight_in is Optional.Present) {
      writer.name("bannerTitleColourLight_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight_in as Optional.Present)
    }
    if (value.bannerTitleColourLight_not is Optional.Present) {
      writer.name("bannerTitleColourLight_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight_not as Optional.Present)
    }
    if (value.bannerTitleColourLight_not_contains is Optional.Present) {
      writer.name("bannerTitleColourLight_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight_not_contains as Optional.Present)
    }
    if (value.bannerTitleColourLight_not_in is Optional.Present) {
      writer.name("bannerTitleColourLight_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerTitleColourLight_not_in as Optional.Present)
    }
    // Remaining bannerTitle variants, written after both colour families.
    if (value.bannerTitle_contains is Optional.Present) {
      writer.name("bannerTitle_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitle_contains as Optional.Present)
    }
    if (value.bannerTitle_exists is Optional.Present) {
      writer.name("bannerTitle_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitle_exists as Optional.Present)
    }
    // List member of the bannerTitle family.
    if (value.bannerTitle_in is Optional.Present) {
      writer.name("bannerTitle_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerTitle_in as Optional.Present)
    }
    if (value.bannerTitle_not is Optional.Present) {
      writer.name("bannerTitle_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitle_not as Optional.Present)
    }
    if (value.bannerTitle_not_contains is Optional.Present) {
      writer.name("bannerTitle_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.bannerTitle_not_contains as Optional.Present)
    }
    if (value.bannerTitle_not_in is Optional.Present) {
      writer.name("bannerTitle_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.bannerTitle_not_in as Optional.Present)
    }
    // condensedBannerButtonText is another full seven-key string family. It sorts before
    // contentfulMetadata because 'd' comes before 't' in the fourth letter.
    if (value.condensedBannerButtonText is Optional.Present) {
      writer.name("condensedBannerButtonText")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerButtonText as Optional.Present)
    }
    if (value.condensedBannerButtonText_contains is Optional.Present) {
      writer.name("condensedBannerButtonText_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerButtonText_contains as Optional.Present)
    }
    if (value.condensedBannerButtonText_exists is Optional.Present) {
      writer.name("condensedBannerButtonText_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerButtonText_exists as Optional.Present)
    }
    // List member of the condensedBannerButtonText family.
    if (value.condensedBannerButtonText_in is Optional.Present) {
      writer.name("condensedBannerButtonText_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.condensedBannerButtonText_in as Optional.Present)
    }
    if (value.condensedBannerButtonText_not is Optional.Present) {
      writer.name("condensedBannerButtonText_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerButtonText_not as Optional.Present)
    }
    if (value.condensedBannerButtonText_not_contains is Optional.Present) {
      writer.name("condensedBannerButtonText_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerButtonText_not_contains as Optional.Present)
    }
    if (value.condensedBannerButtonText_not_in is Optional.Present) {
      writer.name("condensedBannerButtonText_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.condensedBannerButtonText_not_in as Optional.Present)
    }
    // condensedBannerIcon has only an _exists key, a Boolean. It sits between ButtonText and Text
    // because 'I' falls between 'B' and 'T'.
    if (value.condensedBannerIcon_exists is Optional.Present) {
      writer.name("condensedBannerIcon_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerIcon_exists as Optional.Present)
    }
    // condensedBannerText, seven keys with the usual adapters.
    if (value.condensedBannerText is Optional.Present) {
      writer.name("condensedBannerText")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerText as Optional.Present)
    }
    if (value.condensedBannerText_contains is Optional.Present) {
      writer.name("condensedBannerText_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerText_contains as Optional.Present)
    }
    if (value.condensedBannerText_exists is Optional.Present) {
      writer.name("condensedBannerText_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerText_exists as Optional.Present)
    }
    // List member of the condensedBannerText family.
    if (value.condensedBannerText_in is Optional.Present) {
      writer.name("condensedBannerText_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.condensedBannerText_in as Optional.Present)
    }
    if (value.condensedBannerText_not is Optional.Present) {
      writer.name("condensedBannerText_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerText_not as Optional.Present)
    }
    if (value.condensedBannerText_not_contains is Optional.Present) {
      writer.name("condensedBannerText_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.condensedBannerText_not_contains as Optional.Present)
    }
    if (value.condensedBannerText_not_in is Optional.Present) {
      writer.name("condensedBannerText_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.condensedBannerText_not_in as Optional.Present)
    }
    // contentfulMetadata is a single nested object, not a list. obj() wraps it in its own braces,
    // nullable() lets Present(null) write null, and ContentfulMetadataFilter_InputAdapter writes
    // the fields inside.
    if (value.contentfulMetadata is Optional.Present) {
      writer.name("contentfulMetadata")
      ContentfulMetadataFilter_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contentfulMetadata as Optional.Present)
    }
    // The jurisdictionsAvailability keys use a different suffix set: three list-valued keys,
    // _contains_all, _contains_none and _contains_some, plus a Boolean _exists. There is no base
    // key and no single-string variant. The _contains_ keys come first because 'c' sorts before
    // 'e'.
    if (value.jurisdictionsAvailability_contains_all is Optional.Present) {
      writer.name("jurisdictionsAvailability_contains_all")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.jurisdictionsAvailability_contains_all as Optional.Present)
    }
    // Same list chain as _contains_all. A filter can set all three list keys at once, each as its
    // own key.
    if (value.jurisdictionsAvailability_contains_none is Optional.Present) {
      writer.name("jurisdictionsAvailability_contains_none")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.jurisdictionsAvailability_contains_none as Optional.Present)
    }
    if (value.jurisdictionsAvailability_contains_some is Optional.Present) {
      writer.name("jurisdictionsAvailability_contains_some")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.jurisdictionsAvailability_contains_some as Optional.Present)
    }
    // The only Boolean in this group, closing the jurisdictionsAvailability keys.
    if (value.jurisdictionsAvailability_exists is Optional.Present) {
      writer.name("jurisdictionsAvailability_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.jurisdictionsAvailability_exists as Optional.Present)
    }
    // mobileBannerLayout goes through StringAdapter, so any layout value is sent as text, with no
    // conversion or enum mapping in this adapter. It has the full seven-key family.
    if (value.mobileBannerLayout is Optional.Present) {
      writer.name("mobileBannerLayout")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.mobileBannerLayout as Optional.Present)
    }
    if (value.mobileBannerLayout_contains is Optional.Present) {
      writer.name("mobileBannerLayout_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.mobileBannerLayout_contains as Optional.Present)
    }
    if (value.mobileBannerLayout_exists is Optional.Present) {
      writer.name("mobileBannerLayout_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.mobileBannerLayout_exists as Optional.Present)
    }
    // List member of the mobileBannerLayout family.
    if (value.mobileBannerLayout_in is Optional.Present) {
      writer.name("mobileBannerLayout_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.mobileBannerLayout_in as Optional.Present)
    }
    if (value.mobileBannerLayout_not is Optional.Present) {
      writer.name("mobileBannerLayout_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.mobileBannerLayout_not as Optional.Present)
    }
    if (value.mobileBannerLayout_not_contains is Optional.Present) {
      writer.name("mobileBannerLayout_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.mobileBannerLayout_not_contains as Optional.Present)
    }
    if (value.mobileBannerLayout_not_in is Optional.Present) {
      writer.name("mobileBannerLayout_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.mobileBannerLayout_not_in as Optional.Present)
    }
    // promotionCountries uses the same four-key set as jurisdictionsAvailability: three string
    // lists and one Boolean.
    if (value.promotionCountries_contains_all is Optional.Present) {
      writer.name("promotionCountries_contains_all")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.promotionCountries_contains_all as Optional.Present)
    }
    if (value.promotionCountries_contains_none is Optional.Present) {
      writer.name("promotionCountries_contains_none")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.promotionCountries_contains_none as Optional.Present)
    }
    if (value.promotionCountries_contains_some is Optional.Present) {
      writer.name("promotionCountries_contains_some")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.promotionCountries_contains_some as Optional.Present)
    }
    // Boolean member of the promotionCountries keys.
    if (value.promotionCountries_exists is Optional.Present) {
      writer.name("promotionCountries_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionCountries_exists as Optional.Present)
    }
    // promotionLanguage is a standard seven-key string family, written as plain text.
    if (value.promotionLanguage is Optional.Present) {
      writer.name("promotionLanguage")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionLanguage as Optional.Present)
    }
    if (value.promotionLanguage_contains is Optional.Present) {
      writer.name("promotionLanguage_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionLanguage_contains as Optional.Present)
    }
    if (value.promotionLanguage_exists is Optional.Present) {
      writer.name("promotionLanguage_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionLanguage_exists as Optional.Present)
    }
    // List member of the promotionLanguage family.
    if (value.promotionLanguage_in is Optional.Present) {
      writer.name("promotionLanguage_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.promotionLanguage_in as Optional.Present)
    }
    if (value.promotionLanguage_not is Optional.Present) {
      writer.name("promotionLanguage_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionLanguage_not as Optional.Present)
    }
    if (value.promotionLanguage_not_contains is Optional.Present) {
      writer.name("promotionLanguage_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionLanguage_not_contains as Optional.Present)
    }
    if (value.promotionLanguage_not_in is Optional.Present) {
      writer.name("promotionLanguage_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.promotionLanguage_not_in as Optional.Present)
    }
    // promotionName is a standard seven-key string family. Example: promotionName_in =
    // Present(listOf("a")) writes "promotionName_in":["a"].
    if (value.promotionName is Optional.Present) {
      writer.name("promotionName")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionName as Optional.Present)
    }
    if (value.promotionName_contains is Optional.Present) {
      writer.name("promotionName_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionName_contains as Optional.Present)
    }
    if (value.promotionName_exists is Optional.Present) {
      writer.name("promotionName_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionName_exists as Optional.Present)
    }
    // List member of the promotionName family.
    if (value.promotionName_in is Optional.Present) {
      writer.name("promotionName_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.promotionName_in as Optional.Present)
    }
    if (value.promotionName_not is Optional.Present) {
      writer.name("promotionName_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionName_not as Optional.Present)
    }
    if (value.promotionName_not_contains is Optional.Present) {
      writer.name("promotionName_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.promotionName_not_contains as Optional.Present)
    }
    if (value.promotionName_not_in is Optional.Present) {
      writer.name("promotionName_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.promotionName_not_in as Optional.Present)
    }
    // sys is one nested object written by SysFilter_InputAdapter inside braces opened by obj().
    // Present(null) writes "sys":null.
    if (value.sys is Optional.Present) {
      writer.name("sys")
      SysFilter_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sys as Optional.Present)
    }
    // webBannerLayout is the last family in byte order. It mirrors mobileBannerLayout key for key.
    if (value.webBannerLayout is Optional.Present) {
      writer.name("webBannerLayout")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.webBannerLayout as Optional.Present)
    }
    if (value.webBannerLayout_contains is Optional.Present) {
      writer.name("webBannerLayout_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.webBannerLayout_contains as Optional.Present)
    }
    if (value.webBannerLayout_exists is Optional.Present) {
      writer.name("webBannerLayout_exists")
      BooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.webBannerLayout_exists as Optional.Present)
    }
    // List member of the webBannerLayout family.
    if (value.webBannerLayout_in is Optional.Present) {
      writer.name("webBannerLayout_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.webBannerLayout_in as Optional.Present)
    }
    if (value.webBannerLayout_not is Optional.Present) {
      writer.name("webBannerLayout_not")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.webBannerLayout_not as Optional.Present)
    }
    if (value.webBannerLayout_not_contains is Optional.Present) {
      writer.name("webBannerLayout_not_contains")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.webBannerLayout_not_contains as Optional.Present)
    }
    // The last key written. After it toJson returns without calling endObject, leaving the
    // surrounding object open for the caller to close.
    if (value.webBannerLayout_not_in is Optional.Present) {
      writer.name("webBannerLayout_not_in")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.webBannerLayout_not_in as Optional.Present)
    }
  }
}
