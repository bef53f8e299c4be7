/*
 * Describes a GraphQL query that takes no variables and asks for the viewer's profile wallets, and
 * holds the typed result. The Apollo runtime calls document() or id() for the request, adapter()
 * to turn the JSON reply into Data, and rootField() for the selection tree. The reply nests Data,
 * WalletsViewer, WalletsProfile and then a list of Wallet2, and every level may be null. The
 * result classes compare, hash and print by value.
 */
package com.pelmemex.feature.profile.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.ProfileWalletsQuery_ResponseAdapter
import ec.WalletsQuery
import app.api.schema.RootQueryType
import app.api.schema.WalletStatusType

class ProfileWalletsQuery : Query<ProfileWalletsQuery.Data> {
  companion object {
    /**
     * The selection set here decides which keys the reply carries; Wallet2 has one constructor
     * property for each of the twelve selected wallet fields.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProfileWallets { viewer { profile { wallets { uuid reference currency status substatus created balance lockedAmount availableForWithdrawAmount enable partnership pendingDepositAmount } } } }"
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun id(): String {
    return "33100df7268bd37c10640b60c6c76d0387971c26aa8b1f62716cb02f3a2b3338"
  }

  /**
   * The query declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      Unit

  /**
   * obj() wraps the field-by-field Data adapter so that reading and writing also open and close
   * the surrounding JSON object.
   */
  override fun adapter(): Adapter<ProfileWalletsQuery.Data> =
      ProfileWalletsQuery_ResponseAdapter.Data.obj()

  /**
   * The selections are taken from WalletsQuery.INSTANCE.__root rather than from this class, under
   * a root field named data of the root query type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
          RootQueryType.type).selections(WalletsQuery.INSTANCE.__root).build()

  /**
   * With no variables to tell them apart, any two ProfileWalletsQuery instances are equal;
   * hashCode returns the class hash so equal instances also hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class ==
      ProfileWalletsQuery::class

  override fun hashCode(): Int = ProfileWalletsQuery::class.hashCode()

  override fun name(): String = "ProfileWallets"

  /**
   * Top of the reply; equality and hash depend on viewer alone, and a null viewer hashes to 0.
   */
  class Data(
    val viewer: WalletsViewer?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (viewer != other.viewer) return false

      return true
    }

    override fun hashCode(): Int {
      return viewer?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Data(viewer=$viewer)"
    }
  }

  class WalletsViewer(
    val profile: WalletsProfile?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WalletsViewer) return false
      if (profile != other.profile) return false

      return true
    }

    override fun hashCode(): Int {
      return profile?.hashCode() ?: 0
    }

    /**
     * Printed under the label Viewer, not the class name WalletsViewer, so log output shows
     * different names from the Kotlin types; WalletsProfile and Wallet2 do the same.
     */
    override fun toString(): String {
      return "Viewer(profile=$profile)"
    }
  }

  /**
   * wallets may be null as a whole and each entry may also be null; list equality compares entries
   * pairwise in order.
   */
  class WalletsProfile(
    val wallets: List<Wallet2?>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WalletsProfile) return false
      if (wallets != other.wallets) return false

      return true
    }

    override fun hashCode(): Int {
      return wallets?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Profile(wallets=$wallets)"
    }
  }

  /**
   * One wallet, in which only uuid is non-null; the amount fields are Double? and are compared
   * with equals.
   */
  class Wallet2(
    val uuid: String,
    val reference: String?,
    val currency: String?,
    val status: WalletStatusType?,
    val substatus: String?,
    val created: String?,
    val balance: Double?,
    val lockedAmount: Double?,
    val availableForWithdrawAmount: Double?,
    val enable: Boolean?,
    val partnership: String?,
    val pendingDepositAmount: Double?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Wallet2) return false
      // uuid is checked first; the order of the checks does not change the result, only how soon a
      // mismatch returns false.
      if (uuid != other.uuid) return false
      if (reference != other.reference) return false
      if (currency != other.currency) return false
      if (status != other.status) return false
      if (substatus != other.substatus) return false
      if (created != other.created) return false
      if (balance != other.balance) return false
      if (lockedAmount != other.lockedAmount) return false
      if (availableForWithdrawAmount != other.availableForWithdrawAmount) return false
      if (enable != other.enable) return false
      if (partnership != other.partnership) return false
      if (pendingDepositAmount != other.pendingDepositAmount) return false

      return true
    }

    override fun hashCode(): Int {
      // A 31-multiplier fold over all twelve fields in declaration order, with a null field adding
      // 0; if every nullable field is null, the result is uuid.hashCode() multiplied by 31 eleven
      // times, wrapping on Int overflow.
      var result = uuid.hashCode()
      result = 31 * result + (reference?.hashCode() ?: 0)
      result = 31 * result + (currency?.hashCode() ?: 0)
      result = 31 * result + (status?.hashCode() ?: 0)
      result = 31 * result + (substatus?.hashCode() ?: 0)
      result = 31 * result + (created?.hashCode() ?: 0)
      result = 31 * result + (balance?.hashCode() ?: 0)
      result = 31 * result + (lockedAmount?.hashCode() ?: 0)
      result = 31 * result + (availableForWithdrawAmount?.hashCode() ?: 0)
      result = 31 * result + (enable?.hashCode() ?: 0)
      result = 31 * result + (partnership?.hashCode() ?: 0)
      result = 31 * result + (pendingDepositAmount?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Wallet(uuid=$uuid, reference=$reference, currency=$currency, status=$status, substatus=$substatus, created=$created, balance=$balance, lockedAmount=$lockedAmount, availableForWithdrawAmount=$availableForWithdrawAmount, enable=$enable, partnership=$partnership, pendingDepositAmount=$pendingDepositAmount)"
    }
  }
}
