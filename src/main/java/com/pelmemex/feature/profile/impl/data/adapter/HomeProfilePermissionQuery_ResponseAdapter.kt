/*
 * Converts the JSON response of HomeProfilePermissionQuery into model objects and back. Decoding
 * starts at Data and descends viewer, then profile, then permissions, where each of seven
 * permission fields is passed to its own adapter. Every nested object goes through obj(), which
 * handles its braces, and through NullableAdapter, so a JSON null gives a null field. Each
 * permission adapter reads a required isAllowed and an optional reason enum through its matching
 * reason adapter. Absent fields stay null, except isAllowed, whose absence makes missingField
 * throw. toJson walks the same tree and writes every field in a fixed order, nulls included.
 */
package com.pelmemex.feature.profile.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.HomeProfilePermissionQuery
import com.pelmemex.feature.profile.impl.data.type.adapter.AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.type.adapter.ChangeWalletCurrencyPermissionReason_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.type.adapter.CreateRealTradingAccountPermissionReason_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.type.adapter.CreateWalletPermissionReason_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.type.adapter.MakeDepositPermissionReason_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.type.adapter.ReferralRewardsReason_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.type.adapter.ReferrerPermissionReason_ResponseAdapter
import com.pelmemex.feature.survey.mivifen.domain.model.AppropriatenessRetestingPermission
import com.pelmemex.feature.survey.mivifen.data.model.type.AppropriatenessRetestingPermissionReasonEnum
import unnamed.ChangeWalletCurrencyPermission
import unnamed.ChangeWalletCurrencyPermissionReason
import unnamed.CreateRealTradingAccountPermission
import app.api.schema.CreateRealTradingAccountPermissionReason
import unnamed.CreateWalletPermission
import app.api.schema.CreateWalletPermissionReason
import unnamed.GenerateReferralInvitationLinkPermission
import unnamed.MakeDepositPermission
import app.api.schema.MakeDepositPermissionReason
import unnamed.ReferralRewardsPermission
import app.api.schema.ReferralRewardsReason
import com.pelmemex.feature.referral.data.model.type.ReferrerPermissionReason

/**
 * Holds one stateless adapter per object in the response tree. The adapters refer to each other by
 * name, so the order in which they are declared here does not matter.
 */
object HomeProfilePermissionQuery_ResponseAdapter {
  
  /**
   * Reads and writes the retesting permission, the only permission here with a third field,
   * availableAt. isAllowed is required; reason and availableAt may be absent or null.
   */
  object AppropriatenessRetesting : Adapter<AppropriatenessRetestingPermission>
      {
    /**
     * Positions in this list are the indices that selectName returns and that the when branches
     * match on. Reordering the list without renumbering the branches would send values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason", "availableAt")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): AppropriatenessRetestingPermission {
      var _reader = reader
      // Starts as null so that a missing isAllowed can be detected after the loop. The other two
      // fields simply keep null when absent.
      var isAllowed: kotlin.Boolean? = null
      var _reason: AppropriatenessRetestingPermissionReasonEnum? = null
      var availableAt: kotlin.String? = null
      // Each pass reads one known field. A result outside 0..2 takes the else branch and ends the
      // loop. A field that appears twice overwrites its earlier value.
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(_reader, customScalarAdapters)
          // The let block does not use StringAdapter; it returns NullableAdapter over the reason
          // enum adapter. A JSON null therefore becomes a null reason, and any other value goes to
          // the enum adapter.
          1 -> _reason =
              StringAdapter.let{NullableAdapter(AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter)}.fromJson(_reader, customScalarAdapters)
          2 -> availableAt = NullableStringAdapter.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so isAllowed is non-null after this check. For example,
      // {"reason":null} fails here, while {"isAllowed":false} decodes with reason and availableAt
      // both null.
      if (isAllowed == null) {
        missingField(_reader, "isAllowed")
      }

      return AppropriatenessRetestingPermission(
        isAllowed = isAllowed,
        reason = _reason,
        availableAt = availableAt
      )
    }

    /**
     * Writes all three fields as name/value pairs, null ones included. The surrounding braces come
     * from the obj() wrapper that Permissions applies, not from this method.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AppropriatenessRetestingPermission,
    ) {
      var _writer = writer
      _writer.name("isAllowed")
      BooleanAdapter.toJson(_writer, customScalarAdapters, value.isAllowed)
      _writer.name("reason")
      // Uses the same NullableAdapter over the enum adapter as fromJson, so a null reason is
      // written as JSON null and round-trips back to null.
      NullableAdapter(AppropriatenessRetestingPermissionReasonEnum_ResponseAdapter).toJson(_writer, customScalarAdapters, value.reason)
      _writer.name("availableAt")
      NullableStringAdapter.toJson(_writer, customScalarAdapters, value.availableAt)
    }
  }

  /**
   * Wallet-currency permission. It uses the same read loop and null rules as
   * AppropriatenessRetesting, but has only isAllowed and reason.
   */
  object ChangeWalletCurrency : Adapter<ChangeWalletCurrencyPermission>
      {
    /**
     * Index 0 must stay isAllowed and index 1 reason to match the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeWalletCurrencyPermission {
      var _reader = reader
      var isAllowed: kotlin.Boolean? = null
      var _reason:
          ChangeWalletCurrencyPermissionReason? = null
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(_reader, customScalarAdapters)
          1 -> _reason =
              StringAdapter.let{NullableAdapter(ChangeWalletCurrencyPermissionReason_ResponseAdapter)}.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without isAllowed throws here even when reason is present; a missing reason
      // alone is accepted and left null.
      if (isAllowed == null) {
        missingField(_reader, "isAllowed")
      }

      return ChangeWalletCurrencyPermission(
        isAllowed = isAllowed,
        reason = _reason
      )
    }

    /**
     * Writes isAllowed first, then reason, matching the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeWalletCurrencyPermission,
    ) {
      var _writer = writer
      _writer.name("isAllowed")
      BooleanAdapter.toJson(_writer, customScalarAdapters, value.isAllowed)
      _writer.name("reason")
      NullableAdapter(ChangeWalletCurrencyPermissionReason_ResponseAdapter).toJson(_writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Real-trading-account permission. It takes the required isAllowed and decodes reason through
   * CreateRealTradingAccountPermissionReason_ResponseAdapter.
   */
  object CreateRealTradingAccount : Adapter<CreateRealTradingAccountPermission>
      {
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateRealTradingAccountPermission {
      var _reader = reader
      var isAllowed: kotlin.Boolean? = null
      var _reason:
          CreateRealTradingAccountPermissionReason? = null
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(_reader, customScalarAdapters)
          // Only a JSON null is turned into null here. A non-null reason string is handed to the
          // enum adapter as it stands.
          1 -> _reason =
              StringAdapter.let{NullableAdapter(CreateRealTradingAccountPermissionReason_ResponseAdapter)}.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }
      // Same required-field rule as the other permissions: an absent isAllowed stops decoding of
      // the whole response.
      if (isAllowed == null) {
        missingField(_reader, "isAllowed")
      }

      return CreateRealTradingAccountPermission(
        isAllowed = isAllowed,
        reason = _reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateRealTradingAccountPermission,
    ) {
      var _writer = writer
      _writer.name("isAllowed")
      BooleanAdapter.toJson(_writer, customScalarAdapters, value.isAllowed)
      _writer.name("reason")
      NullableAdapter(CreateRealTradingAccountPermissionReason_ResponseAdapter).toJson(_writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Wallet-creation permission, with the same isAllowed/reason shape as the other two-field
   * permissions.
   */
  object CreateWallet : Adapter<CreateWalletPermission> {
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateWalletPermission {
      var _reader = reader
      var isAllowed: kotlin.Boolean? = null
      var _reason: CreateWalletPermissionReason? = null
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(_reader, customScalarAdapters)
          1 -> _reason =
              StringAdapter.let{NullableAdapter(CreateWalletPermissionReason_ResponseAdapter)}.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws rather than returning, which is why isAllowed can be passed to the
      // constructor after this check.
      if (isAllowed == null) {
        missingField(_reader, "isAllowed")
      }

      return CreateWalletPermission(
        isAllowed = isAllowed,
        reason = _reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateWalletPermission,
    ) {
      var _writer = writer
      _writer.name("isAllowed")
      BooleanAdapter.toJson(_writer, customScalarAdapters, value.isAllowed)
      _writer.name("reason")
      NullableAdapter(CreateWalletPermissionReason_ResponseAdapter).toJson(_writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Root of the response. It reads only the viewer field and checks nothing, so an empty object
   * decodes to Data with a null viewer.
   */
  object Data : Adapter<HomeProfilePermissionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomeProfilePermissionQuery.Data {
      var _reader = reader
      var viewer: unnamed.Viewer? = null
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          // Viewer.obj() reads the braces of the viewer object, and NullableAdapter returns null
          // for a JSON null instead of calling the Viewer adapter.
          0 -> viewer = Viewer.obj().let{NullableAdapter(it)}.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }

      return HomeProfilePermissionQuery.Data(
        viewer = viewer
      )
    }

    /**
     * Writes viewer through the same wrapper pair. Because each level writes its child, this call
     * emits the whole tree down to every permission.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HomeProfilePermissionQuery.Data,
    ) {
      var _writer = writer
      _writer.name("viewer")
      Viewer.obj().let{NullableAdapter(it)}.toJson(_writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Referral-link permission. Its reason is decoded as ReferrerPermissionReason through
   * ReferrerPermissionReason_ResponseAdapter; the isAllowed rule is the same as in the other
   * permissions.
   */
  object GenerateReferralInvitationLink : Adapter<GenerateReferralInvitationLinkPermission>
      {
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateReferralInvitationLinkPermission {
      var _reader = reader
      var isAllowed: kotlin.Boolean? = null
      var _reason: ReferrerPermissionReason? = null
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(_reader, customScalarAdapters)
          1 -> _reason =
              StringAdapter.let{NullableAdapter(ReferrerPermissionReason_ResponseAdapter)}.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing isAllowed throws here; a missing reason is left null.
      if (isAllowed == null) {
        missingField(_reader, "isAllowed")
      }

      return GenerateReferralInvitationLinkPermission(
        isAllowed = isAllowed,
        reason = _reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateReferralInvitationLinkPermission,
    ) {
      var _writer = writer
      _writer.name("isAllowed")
      BooleanAdapter.toJson(_writer, customScalarAdapters, value.isAllowed)
      _writer.name("reason")
      NullableAdapter(ReferrerPermissionReason_ResponseAdapter).toJson(_writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Deposit permission, using MakeDepositPermissionReason_ResponseAdapter for its reason and the
   * same required isAllowed.
   */
  object MakeDeposit : Adapter<MakeDepositPermission> {
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MakeDepositPermission {
      var _reader = reader
      var isAllowed: kotlin.Boolean? = null
      var _reason: MakeDepositPermissionReason? = null
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(_reader, customScalarAdapters)
          1 -> _reason =
              StringAdapter.let{NullableAdapter(MakeDepositPermissionReason_ResponseAdapter)}.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }
      // Same required-field rule: a deposit permission without isAllowed aborts decoding.
      if (isAllowed == null) {
        missingField(_reader, "isAllowed")
      }

      return MakeDepositPermission(
        isAllowed = isAllowed,
        reason = _reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MakeDepositPermission,
    ) {
      var _writer = writer
      _writer.name("isAllowed")
      BooleanAdapter.toJson(_writer, customScalarAdapters, value.isAllowed)
      _writer.name("reason")
      NullableAdapter(MakeDepositPermissionReason_ResponseAdapter).toJson(_writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Collects the seven permission objects. Each is optional, so a response that lists only some of
   * them leaves the rest null without an error.
   */
  object Permissions : Adapter<unnamed.Permissions> {
    /**
     * Index i here must match branch i below. For example, makeDeposit sits at index 3, and branch
     * 3 decodes it with MakeDeposit.
     */
    val RESPONSE_NAMES: List<String> = listOf("referralRewards", "createRealTradingAccount",
            "appropriatenessRetesting", "makeDeposit", "changeWalletCurrency",
            "generateReferralInvitationLink", "createWallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.Permissions {
      var _reader = reader
      var referralRewards: ReferralRewardsPermission? = null
      var createRealTradingAccount:
          CreateRealTradingAccountPermission? = null
      var appropriatenessRetesting:
          AppropriatenessRetestingPermission? = null
      var makeDeposit: MakeDepositPermission? = null
      var changeWalletCurrency: ChangeWalletCurrencyPermission? = null
      var generateReferralInvitationLink:
          GenerateReferralInvitationLinkPermission? = null
      var createWallet: CreateWalletPermission? = null
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          // Each branch wraps a permission adapter in obj() for its braces and in NullableAdapter
          // so that a JSON null gives a null permission. A missing isAllowed inside any permission
          // makes the whole Permissions decode fail.
          0 -> referralRewards = ReferralRewards.obj().let{NullableAdapter(it)}.fromJson(_reader, customScalarAdapters)
          1 -> createRealTradingAccount = CreateRealTradingAccount.obj().let{NullableAdapter(it)}.fromJson(_reader, customScalarAdapters)
          2 -> appropriatenessRetesting = AppropriatenessRetesting.obj().let{NullableAdapter(it)}.fromJson(_reader, customScalarAdapters)
          3 -> makeDeposit = MakeDeposit.obj().let{NullableAdapter(it)}.fromJson(_reader, customScalarAdapters)
          4 -> changeWalletCurrency = ChangeWalletCurrency.obj().let{NullableAdapter(it)}.fromJson(_reader, customScalarAdapters)
          5 -> generateReferralInvitationLink = GenerateReferralInvitationLink.obj().let{NullableAdapter(it)}.fromJson(_reader, customScalarAdapters)
          6 -> createWallet = CreateWallet.obj().let{NullableAdapter(it)}.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields the loop never saw are passed as null; the adapter does not check that any
      // permission is present.
      return unnamed.Permissions(
        referralRewards = referralRewards,
        createRealTradingAccount = createRealTradingAccount,
        appropriatenessRetesting = appropriatenessRetesting,
        makeDeposit = makeDeposit,
        changeWalletCurrency = changeWalletCurrency,
        generateReferralInvitationLink = generateReferralInvitationLink,
        createWallet = createWallet
      )
    }

    /**
     * Writes the seven fields in the order of RESPONSE_NAMES, each through the same
     * obj()/NullableAdapter pair used for reading, so a null permission becomes JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.Permissions,
    ) {
      var _writer = writer
      _writer.name("referralRewards")
      ReferralRewards.obj().let{NullableAdapter(it)}.toJson(_writer, customScalarAdapters, value.referralRewards)
      _writer.name("createRealTradingAccount")
      CreateRealTradingAccount.obj().let{NullableAdapter(it)}.toJson(_writer, customScalarAdapters, value.createRealTradingAccount)
      _writer.name("appropriatenessRetesting")
      AppropriatenessRetesting.obj().let{NullableAdapter(it)}.toJson(_writer, customScalarAdapters, value.appropriatenessRetesting)
      _writer.name("makeDeposit")
      MakeDeposit.obj().let{NullableAdapter(it)}.toJson(_writer, customScalarAdapters, value.makeDeposit)
      _writer.name("changeWalletCurrency")
      ChangeWalletCurrency.obj().let{NullableAdapter(it)}.toJson(_writer, customScalarAdapters, value.changeWalletCurrency)
      _writer.name("generateReferralInvitationLink")
      GenerateReferralInvitationLink.obj().let{NullableAdapter(it)}.toJson(_writer, customScalarAdapters, value.generateReferralInvitationLink)
      _writer.name("createWallet")
      CreateWallet.obj().let{NullableAdapter(it)}.toJson(_writer, customScalarAdapters, value.createWallet)
    }
  }

  /**
   * Connects a profile to its permissions. An absent or null permissions field gives a Profile
   * whose permissions is null.
   */
  object Profile : Adapter<unnamed.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("permissions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.Profile {
      var _reader = reader
      var permissions: unnamed.Permissions? = null
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          // Delegates the whole permissions object to the Permissions adapter, which reads up to
          // seven nested objects.
          0 -> permissions = Permissions.obj().let{NullableAdapter(it)}.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }

      return unnamed.Profile(
        permissions = permissions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.Profile,
    ) {
      var _writer = writer
      _writer.name("permissions")
      Permissions.obj().let{NullableAdapter(it)}.toJson(_writer, customScalarAdapters, value.permissions)
    }
  }

  /**
   * Referral-rewards permission. It follows the same isAllowed/reason pattern, with its reason
   * decoded as ReferralRewardsReason.
   */
  object ReferralRewards : Adapter<ReferralRewardsPermission> {
    val RESPONSE_NAMES: List<String> = listOf("isAllowed", "reason")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ReferralRewardsPermission {
      var _reader = reader
      var isAllowed: kotlin.Boolean? = null
      var _reason: ReferralRewardsReason? = null
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowed = BooleanAdapter.fromJson(_reader, customScalarAdapters)
          1 -> _reason =
              StringAdapter.let{NullableAdapter(ReferralRewardsReason_ResponseAdapter)}.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing isAllowed throws; a missing reason is accepted and left null.
      if (isAllowed == null) {
        missingField(_reader, "isAllowed")
      }

      return ReferralRewardsPermission(
        isAllowed = isAllowed,
        reason = _reason
      )
    }

    /**
     * Writes isAllowed and then reason, a null reason as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReferralRewardsPermission,
    ) {
      var _writer = writer
      _writer.name("isAllowed")
      BooleanAdapter.toJson(_writer, customScalarAdapters, value.isAllowed)
      _writer.name("reason")
      NullableAdapter(ReferralRewardsReason_ResponseAdapter).toJson(_writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * Connects Data to Profile. It reads only the profile field, which is null when absent or null
   * in the JSON.
   */
  object Viewer : Adapter<unnamed.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        unnamed.Viewer {
      var _reader = reader
      var profile: unnamed.Profile? = null
      while (true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> profile = Profile.obj().let{NullableAdapter(it)}.fromJson(_reader, customScalarAdapters)
          else -> break
        }
      }

      return unnamed.Viewer(
        profile = profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: unnamed.Viewer,
    ) {
      var _writer = writer
      _writer.name("profile")
      // Writes profile through the same obj()/NullableAdapter pair, so the written shape matches
      // what fromJson reads.
      Profile.obj().let{NullableAdapter(it)}.toJson(_writer, customScalarAdapters, value.profile)
    }
  }
}
