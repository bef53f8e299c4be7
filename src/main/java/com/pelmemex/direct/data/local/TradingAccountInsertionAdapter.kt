/*
 * Turns a TradingAccount into the sixteen bound values of an INSERT OR REPLACE, so writing an
 * account that conflicts on a key overwrites that row instead of failing. EntityInsertionAdapter
 * compiles createQuery and calls bind for each entity before executing. The DAO holds one instance
 * and uses it for both single and list inserts. Nullable fields become SQL NULL, booleans become 1
 * or 0, and availableLeverages is turned into text by the DAO's Converters.
 */
package com.pelmemex.direct.data.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelmemex.direct.temp_base.data.model.TradingAccount

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
internal class TradingAccountInsertionAdapter(
  database: RoomDatabase,
  private val dao: TradingAccountDao_Impl,
) : EntityInsertionAdapter<TradingAccount>(database) {
  /**
   * The column order here fixes placeholder indexes 1 to 16 used by bind. Adding or moving a
   * column means changing this list, bind and the read in flowList together.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `TradingAccount` (`uuid`,`platform`,`login`,`leverage`,`balance`,`accountType`,`currency`,`equity`,`server`,`status`,`isReal`,`freeMargin`,`canResetPassword`,`canChangeLeverage`,`canDeposit`,`availableLeverages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: TradingAccount) {
    // uuid goes to index 1 without a null check; the other fields are checked before binding.
    statement.bindString(1, entity.uuid)
    val _tmpPlatform: String? = entity.platform
    if (_tmpPlatform == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpPlatform)
    }
    val _tmpLogin: String? = entity.login
    if (_tmpLogin == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpLogin)
    }
    val _tmpLeverage: String? = entity.leverage
    if (_tmpLeverage == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpLeverage)
    }
    val _tmpBalance: Double? = entity.balance
    if (_tmpBalance == null) {
      statement.bindNull(5)
    } else {
      statement.bindDouble(5, _tmpBalance)
    }
    val _tmpAccountType: String? = entity.accountType
    if (_tmpAccountType == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpAccountType)
    }
    val _tmpCurrency: String? = entity.currency
    if (_tmpCurrency == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpCurrency)
    }
    val _tmpEquity: Double? = entity.equity
    if (_tmpEquity == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpEquity)
    }
    val _tmpServer: String? = entity.server
    if (_tmpServer == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpServer)
    }
    val _tmpStatus: String? = entity.status
    if (_tmpStatus == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmpStatus)
    }
    val _tmpIsReal: Int?
    val _tmp: Boolean? = entity.isReal
    // true binds 1, false binds 0 and null binds NULL. flowList reads any nonzero value back as
    // true, and deleteAll(isReal) compares against this same 1 or 0.
    _tmpIsReal = _tmp?.let { if (it) 1 else 0 }
    if (_tmpIsReal == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpIsReal.toLong())
    }
    val _tmpFreeMargin: Double? = entity.freeMargin
    if (_tmpFreeMargin == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpFreeMargin)
    }
    val _tmpCanResetPassword: Int?
    val _tmp_1: Boolean? = entity.canResetPassword
    _tmpCanResetPassword = _tmp_1?.let { if (it) 1 else 0 }
    if (_tmpCanResetPassword == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpCanResetPassword.toLong())
    }
    val _tmpCanChangeLeverage: Int?
    val _tmp_2: Boolean? = entity.canChangeLeverage
    _tmpCanChangeLeverage = _tmp_2?.let { if (it) 1 else 0 }
    if (_tmpCanChangeLeverage == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmpCanChangeLeverage.toLong())
    }
    val _tmpCanDeposit: Int?
    val _tmp_3: Boolean? = entity.canDeposit
    _tmpCanDeposit = _tmp_3?.let { if (it) 1 else 0 }
    if (_tmpCanDeposit == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmpCanDeposit.toLong())
    }
    val _tmpAvailableLeverages: List<Int>? = entity.availableLeverages
    // The Converters output decides what is stored; a null result stores NULL, which flowList
    // later hands back to toListInt.
    val _tmp_4: String? = dao.__converters.fromListInt(_tmpAvailableLeverages)
    if (_tmp_4 == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmp_4)
    }
  }
}
