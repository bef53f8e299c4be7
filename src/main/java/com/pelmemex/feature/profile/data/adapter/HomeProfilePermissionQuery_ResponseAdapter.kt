/*
 * Converts the JSON response of HomeProfilePermissionQuery to its Kotlin data classes and back,
 * using Apollo's Adapter interface. Each nested JSON object has one adapter object: Data reads
 * viewer, Viewer reads profile, Profile reads permissions, and Permissions hands each of its eight
 * keys to its own adapter. Every fromJson loops on selectName against its RESPONSE_NAMES list, so
 * keys may arrive in any order and a key's list position is its branch index. Every toJson writes
 * the same names in list order. Nested objects pass through obj(false).nullable(), which opens and
 * closes the JSON object around the inner adapter and turns JSON null into Kotlin null.
 */
package com.pelmemex.feature.profile.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.pelmemex.feature.profile.data.HomeProfilePermissionQuery
import com.pelmemex.feature.profile.data.type.adapter.AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter
import com.pelmemex.feature.profile.data.type.adapter.ChangeWalletCurrencyPermissionReason_ResponseAdapter
import com.pelmemex.feature.profile.data.type.adapter.CreateRealTradingAccountPermissionReason_ResponseAdapter
import com.pelmemex.feature.profile.data.type.adapter.CreateWalletPermissionReason_ResponseAdapter
import com.pelmemex.feature.profile.data.type.adapter.MakeDepositPermissionReason_ResponseAdapter
import com.pelmemex.feature.profile.data.type.adapter.ReferralRewardsReason_ResponseAdapter
import com.pelmemex.feature.profile.data.type.adapter.ReferrerPermissionReason_ResponseAdapter
import app.api.schema.ReferralRewardsReason
import app.api.schema.ReferrerPermissionReason2
import app.api.schema.AppropriatenessRetestingPermissionReason
import app.api.schema.ChangeWalletCurrencyPermissionReason
import app.api.schema.CreateRealTradingAccountPermissionReason
import app.api.schema.CreateWalletPermissionReason
import app.api.schema.MakeDepositPermissionReason

/**
 * Holds one adapter per nesting level of the response; the only state is the fixed RESPONSE_NAMES
 * lists, so the objects can be shared freely.
 */
object HomeProfilePermissionQuery_ResponseAdapter {
  object Data : Adapter<HomeProfilePermissionQuery.Data> {
    /**
     * When selectName matches a key, it returns that key's position in this list, so the list must
     * stay aligned with the when branches below; here viewer is the only key and maps to 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.Data {
      // Starts as null, so a response with no viewer key still yields Data(viewer = null) instead
      // of failing.
      var viewer: HomeProfilePermissionQuery.Viewer? = null
      // Loops until selectName returns a value that is not a listed index, which ends the object;
      // a key that appears twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Going through obj means the braces of the nested viewer object are consumed here; a
          // JSON null leaves viewer as null.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeProfilePermissionQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.Data
    ) {
      // toJson writes no opening or closing brace itself, so the caller must already have opened
      // the enclosing object; each name must be written before its value.
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<HomeProfilePermissionQuery.Viewer> {
    /**
     * The single key profile maps to index 0 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.Viewer {
      // Stays null when profile is missing, so Viewer can be built from an empty object.
      var profile: HomeProfilePermissionQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner Profile object is opened and closed by the obj wrapper, and JSON null is
          // passed through as null.
          0 -> profile = Profile.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeProfilePermissionQuery.Viewer(
        profile = profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.Viewer
    ) {
      // Writes the profile key even when value.profile is null; the nullable wrapper then emits a
      // JSON null.
      writer.name("profile")
      Profile.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<HomeProfilePermissionQuery.Profile> {
    /**
     * The single key permissions maps to index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.Profile {
      // Stays null when permissions is missing, so Profile can be built without any permission
      // data.
      var permissions: HomeProfilePermissionQuery.Permissions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Delegates the whole permissions object to the Permissions adapter below through obj
          // and nullable.
          0 -> permissions = Permissions.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HomeProfilePermissionQuery.Profile(
        permissions = permissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.Profile
    ) {
      writer.name("permissions")
      Permissions.obj(false).nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  object Permissions : Adapter<HomeProfilePermissionQuery.Permissions> {
    /**
     * Eight keys with indices 0 to 7. The when in fromJson and the write order in toJson follow
     * this list, so adding or moving a key means renumbering every later branch; for example,
     * makeDeposit is at index 4 and is handled by branch 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("periodicUpdate", "referralRewards",
        "createRealTradingAccount", "appropriatenessRetesting", "makeDeposit", "changeWalletCurrency",
        "generateReferralInvitationLink", "createWallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.Permissions {
      // All eight start as null, so any permission missing from the response stays null in the
      // result and does not throw at this level.
      var periodicUpdate: HomeProfilePermissionQuery.PeriodicUpdate? = null
      var referralRewards: HomeProfilePermissionQuery.ReferralRewards? = null
      var createRealTradingAccount: HomeProfilePermissionQuery.CreateRealTradingAccount? = null
      var appropriatenessRetesting: HomeProfilePermissionQuery.AppropriatenessRetesting? = null
      var makeDeposit: HomeProfilePermissionQuery.MakeDeposit? = null
      var changeWalletCurrency: HomeProfilePermissionQuery.ChangeWalletCurrency? = null
      var generateReferralInvitationLink: HomeProfilePermissionQuery.GenerateReferralInvitationLink? = null
      var createWallet: HomeProfilePermissionQuery.CreateWallet? = null
      while (true) {
        // Trace for {"makeDeposit":{"isAllowed":true},"createWallet":null}: selectName returns 4
        // and then 7, and the next result ends the loop. makeDeposit becomes a MakeDeposit with a
        // null reason, createWallet stays null through nullable, and the other six are never
        // assigned.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> periodicUpdate = PeriodicUpdate.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> referralRewards = ReferralRewards.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> createRealTradingAccount = CreateRealTradingAccount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> appropriatenessRetesting = AppropriatenessRetesting.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> makeDeposit = MakeDeposit.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> changeWalletCurrency = ChangeWalletCurrency.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> generateReferralInvitationLink = GenerateReferralInvitationLink.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> createWallet = CreateWallet.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is built with named arguments, so the constructor does not depend on the order
      // of RESPONSE_NAMES.
      return HomeProfilePermissionQuery.Permissions(
        periodicUpdate = periodicUpdate,
        referralRewards = referralRewards,
        createRealTradingAccount = createRealTradingAccount,
        appropriatenessRetesting = appropriatenessRetesting,
        makeDeposit = makeDeposit,
        changeWalletCurrency = changeWalletCurrency,
        generateReferralInvitationLink = generateReferralInvitationLink,
        createWallet = createWallet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.Permissions
    ) {
      // Every key is written, even those whose value is null, so serialising a parsed value emits
      // all eight names even if the source JSON had fewer.
      writer.name("periodicUpdate")
      PeriodicUpdate.obj(false).nullable().toJson(writer, customScalarAdapters, value.periodicUpdate)
      writer.name("referralRewards")
      ReferralRewards.obj(false).nullable().toJson(writer, customScalarAdapters, value.referralRewards)
      writer.name("createRealTradingAccount")
      CreateRealTradingAccount.obj(false).nullable().toJson(writer, customScalarAdapters, value.createRealTradingAccount)
      writer.name("appropriatenessRetesting")
      AppropriatenessRetesting.obj(false).nullable().toJson(writer, customScalarAdapters, value.appropriatenessRetesting)
      writer.name("makeDeposit")
      MakeDeposit.obj(false).nullable().toJson(writer, customScalarAdapters, value.makeDeposit)
      writer.name("changeWalletCurrency")
      ChangeWalletCurrency.obj(false).nullable().toJson(writer, customScalarAdapters, value.changeWalletCurrency)
      writer.name("generateReferralInvitationLink")
      GenerateReferralInvitationLink.obj(false).nullable().toJson(writer, customScalarAdapters, value.generateReferralInvitationLink)
      writer.name("createWallet")
      CreateWallet.obj(false).nullable().toJson(writer, customScalarAdapters, value.createWallet)
    }
  }

  object PeriodicUpdate : Adapter<HomeProfilePermissionQuery.PeriodicUpdate> {
    /**
     * isNeeded is index 0, endDate is 1 and startDate is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("isNeeded", "endDate", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.PeriodicUpdate {
      // These are nullable only while parsing. The constructor call below requires isNeeded to
      // hold a value.
      var isNeeded: Boolean? = null
      var endDate: String? = null
      var startDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isNeeded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The dates stay as raw strings; this adapter does no date parsing or format check.
          1 -> endDate = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> startDate = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // isNeeded!! throws NullPointerException if the key was missing or JSON null, so a
      // PeriodicUpdate can only be built with a concrete flag. Either date may still be null.
      return HomeProfilePermissionQuery.PeriodicUpdate(
        isNeeded = isNeeded!!,
        endDate = endDate,
        startDate = startDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.PeriodicUpdate
    ) {
      writer.name("isNeeded")
      // Reuses the nullable Boolean adapter for output, so the written field matches what fromJson
      // accepts.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNeeded)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  object ReferralRewards : Adapter<HomeProfilePermissionQuery.ReferralRewards> {
    /**
     * isAllowed is index 0 and reason is 1; this same two-key shape repeats in most of the
     * permission adapters below.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.ReferralRewards {
      // isAllowed gets the same non-null check at construction as isNeeded in PeriodicUpdate.
      var isAllowed: Boolean? = null
      var reason: ReferralRewardsReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The reason enum is decoded by its own schema type adapter. nullable lets a JSON null
          // give null, and an absent key leaves reason at its initial null.
          1 -> reason = ReferralRewardsReason_ResponseAdapter.INSTANCE.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction throws NullPointerException if isAllowed was missing or null; reason is
      // optional.
      return HomeProfilePermissionQuery.ReferralRewards(
        isAllowed = isAllowed!!,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.ReferralRewards
    ) {
      writer.name("isAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("reason")
      // Writes the reason key in every case and uses the same enum adapter as fromJson, so the
      // output can be read back by this adapter.
      ReferralRewardsReason_ResponseAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.reason)
    }
  }

  object CreateRealTradingAccount : Adapter<HomeProfilePermissionQuery.CreateRealTradingAccount> {
    /**
     * Two keys, isAllowed at index 0 and reason at 1, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.CreateRealTradingAccount {
      var isAllowed: Boolean? = null
      var reason: CreateRealTradingAccountPermissionReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Reads the reason through CreateRealTradingAccountPermissionReason_ResponseAdapter,
          // wrapped so that JSON null becomes null.
          1 -> reason = CreateRealTradingAccountPermissionReason_ResponseAdapter.INSTANCE.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // isAllowed!! enforces the required flag; a response without it fails here, not later in
      // callers.
      return HomeProfilePermissionQuery.CreateRealTradingAccount(
        isAllowed = isAllowed!!,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.CreateRealTradingAccount
    ) {
      writer.name("isAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("reason")
      // The reason is written with the same adapter that reads it, and null becomes a JSON null.
      CreateRealTradingAccountPermissionReason_ResponseAdapter.INSTANCE.nullable().toJson(writer,
          customScalarAdapters, value.reason)
    }
  }

  object AppropriatenessRetesting : Adapter<HomeProfilePermissionQuery.AppropriatenessRetesting> {
    /**
     * Unlike the other permissions, this one has a third key, availableAt, at index 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason", "availableAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.AppropriatenessRetesting {
      var isAllowed: Boolean? = null
      var reason: AppropriatenessRetestingPermissionReason? = null
      var availableAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The adapter used here is AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter,
          // and the variable type is AppropriatenessRetestingPermissionReason; fromJson and toJson
          // use the same adapter.
          1 -> reason = AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter.INSTANCE.nullable().fromJson(reader,
              customScalarAdapters)
          // availableAt is kept as a raw nullable string and is not parsed here.
          2 -> availableAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only isAllowed is required. Both reason and availableAt may be null in the result.
      return HomeProfilePermissionQuery.AppropriatenessRetesting(
        isAllowed = isAllowed!!,
        reason = reason,
        availableAt = availableAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.AppropriatenessRetesting
    ) {
      writer.name("isAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("reason")
      AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter.INSTANCE.nullable().toJson(writer,
          customScalarAdapters, value.reason)
      // availableAt is written last, following its position in RESPONSE_NAMES.
      writer.name("availableAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableAt)
    }
  }

  object MakeDeposit : Adapter<HomeProfilePermissionQuery.MakeDeposit> {
    /**
     * isAllowed is index 0 and reason is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.MakeDeposit {
      var isAllowed: Boolean? = null
      var reason: MakeDepositPermissionReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The deposit reason enum is decoded by its schema adapter, and JSON null gives null.
          1 -> reason = MakeDepositPermissionReason_ResponseAdapter.INSTANCE.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isAllowed!! throws if the flag was missing or JSON null; reason may be null.
      return HomeProfilePermissionQuery.MakeDeposit(
        isAllowed = isAllowed!!,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.MakeDeposit
    ) {
      writer.name("isAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("reason")
      MakeDepositPermissionReason_ResponseAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.reason)
    }
  }

  object ChangeWalletCurrency : Adapter<HomeProfilePermissionQuery.ChangeWalletCurrency> {
    /**
     * isAllowed is index 0 and reason is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.ChangeWalletCurrency {
      var isAllowed: Boolean? = null
      var reason: ChangeWalletCurrencyPermissionReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Reads ChangeWalletCurrencyPermissionReason through its schema adapter, wrapped for
          // null.
          1 -> reason = ChangeWalletCurrencyPermissionReason_ResponseAdapter.INSTANCE.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // As with the other permissions, a missing isAllowed makes construction throw.
      return HomeProfilePermissionQuery.ChangeWalletCurrency(
        isAllowed = isAllowed!!,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.ChangeWalletCurrency
    ) {
      writer.name("isAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("reason")
      ChangeWalletCurrencyPermissionReason_ResponseAdapter.INSTANCE.nullable().toJson(writer,
          customScalarAdapters, value.reason)
    }
  }

  /**
   * isAllowed is index 0 and reason is 1.
   */
  object GenerateReferralInvitationLink : Adapter<HomeProfilePermissionQuery.GenerateReferralInvitationLink> {
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.GenerateReferralInvitationLink {
      var isAllowed: Boolean? = null
      // The reason is typed ReferrerPermissionReason2, and both directions use
      // ReferrerPermissionReason_ResponseAdapter.
      var reason: ReferrerPermissionReason2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null reason gives null through nullable; an absent key leaves the initial null.
          1 -> reason = ReferrerPermissionReason_ResponseAdapter.INSTANCE.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isAllowed!! throws if the flag was missing or JSON null; reason stays optional.
      return HomeProfilePermissionQuery.GenerateReferralInvitationLink(
        isAllowed = isAllowed!!,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.GenerateReferralInvitationLink
    ) {
      writer.name("isAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("reason")
      ReferrerPermissionReason_ResponseAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * isAllowed is index 0 and reason is 1. This is the last permission, index 7 in Permissions.
   */
  object CreateWallet : Adapter<HomeProfilePermissionQuery.CreateWallet> {
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeProfilePermissionQuery.CreateWallet {
      var isAllowed: Boolean? = null
      var reason: CreateWalletPermissionReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Reads CreateWalletPermissionReason through its schema adapter, wrapped so that JSON
          // null becomes null.
          1 -> reason = CreateWalletPermissionReason_ResponseAdapter.INSTANCE.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction throws if isAllowed was missing or JSON null.
      return HomeProfilePermissionQuery.CreateWallet(
        isAllowed = isAllowed!!,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.CreateWallet
    ) {
      writer.name("isAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowed)
      writer.name("reason")
      // Writes the reason with the same adapter used for reading; null becomes a JSON null.
      CreateWalletPermissionReason_ResponseAdapter.INSTANCE.nullable().toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
