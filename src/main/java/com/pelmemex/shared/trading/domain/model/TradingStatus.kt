/*
 * Models an account's trading status as one of three Parcelable variants, Demo, Default and
 * ReadOnly, each holding AccountData, which in turn holds an AccountId. Each type writes its
 * fields in a fixed order, and its CREATOR reads them back in that same order, so both sides must
 * change together. Nested values are written inline through their own writeToParcel and read
 * through their CREATOR with no type header, so the reader must already know which type comes
 * next. Every variant derives isTradingSizeInUnits through TradingStatusHelper.
 */
package com.pelmemex.shared.trading.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.trading3.AccountType

sealed interface TradingStatus: Parcelable {

    /**
     * Computed in each variant by TradingStatusHelper from mode and account type; never stored or
     * parceled.
     */
    val isTradingSizeInUnits: Boolean
    val mode: TradingSizeMode
    val accountData: AccountData

    data class Demo(
        val isPending: Boolean,
        val showWarning: Boolean,
        override val mode: TradingSizeMode,
        override val accountData: AccountData
    ) : TradingStatus {
        override val isTradingSizeInUnits: Boolean
            get() = TradingStatusHelper.isTradingSizeInUnits(this)

        override fun describeContents() = 0

        /**
         * Booleans go out as ints 1 or 0, and the order isPending, showWarning, mode, accountData
         * must match createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(if (isPending) 1 else 0)
                writeInt(if (showWarning) 1 else 0)
                writeParcelable(mode, flags)
                // Written inline rather than with writeParcelable, so no class name precedes it
                // and the reader calls AccountData.CREATOR directly.
                accountData.writeToParcel(parcel, flags)
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Demo> {

                // A null source fails on the non-null assertion, as does a mode that reads back as
                // null.
                override fun createFromParcel(source: Parcel?): Demo = source!!.run {
                    Demo(
                        isPending = readInt() != 0,
                        showWarning = readInt() != 0,
                        mode = readParcelable(Demo::class.java.classLoader)!!,
                        accountData = AccountData.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Demo?>(size)
            }
        }
    }

    data class Default(
        override val mode: TradingSizeMode,
        override val accountData: AccountData
    ) : TradingStatus {

        override val isTradingSizeInUnits: Boolean
            get() = TradingStatusHelper.isTradingSizeInUnits(this)

        override fun describeContents() = 0

        /**
         * Same layout as Demo without the two leading flags: mode, then accountData inline.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeParcelable(mode, flags)
                accountData.writeToParcel(this, flags)
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Default> {

                override fun createFromParcel(source: Parcel?): Default {
                    return source!!.run {
                        Default(
                            mode = readParcelable(Default::class.java.classLoader)!!,
                            accountData = AccountData.CREATOR.createFromParcel(source)
                        )
                    }
                }

                override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
            }
        }
    }

    data class ReadOnly(
        private val verified: Boolean,
        override val accountData: AccountData
    ) : TradingStatus {

        /**
         * Always a fresh QuickSizeMode and never written to the parcel, so a read-back ReadOnly
         * gets a new one.
         */
        override val mode = TradingSizeMode.QuickSizeMode()

        override val isTradingSizeInUnits: Boolean
            get() = TradingStatusHelper.isTradingSizeInUnits(this)

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(if (verified) 1 else 0)
                accountData.writeToParcel(this, flags)
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ReadOnly> {
                // verified is read first, consuming the leading int, then accountData, matching
                // writeToParcel.
                override fun createFromParcel(source: Parcel?) = ReadOnly(
                    verified = source!!.run { readInt() != 0 },
                    accountData = AccountData.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int) = arrayOfNulls<ReadOnly>(size)
            }
        }
    }

    data class AccountData(
        private val accountTypeKey: String?,
        val currency: String,
        private val isDemo: Boolean?,
        private val tradingAccountGuid: String,
        val edgeAccId: AccountId
    ) : Parcelable {

        /**
         * Computed on every access from the private accountTypeKey through AccountType.from.
         */
        val accountType: AccountType
            get() = AccountType.from(accountTypeKey)

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(accountTypeKey)
                writeString(currency)
                // The nullable isDemo gets a presence int first: null writes 0; true writes 1 then
                // 1; false writes 1 then 0.
                isDemo?.also {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                } ?: writeInt(0)
                writeString(tradingAccountGuid)
                edgeAccId.writeToParcel(this, flags)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<AccountData> = object : Parcelable.Creator<AccountData> {
                override fun createFromParcel(source: Parcel?): AccountData {
                    return source!!.run {
                        // currency and tradingAccountGuid are asserted non-null, so a parcel
                        // holding null for either fails while reading.
                        AccountData(
                            accountTypeKey = readString(),
                            currency = readString()!!,
                            isDemo = readInt().let {
                                // A leading 0 means isDemo was null and no second int is read; any
                                // other value means a second int holds the flag.
                                if (it == 0) {
                                    null
                                } else {
                                    readInt() != 0
                                }
                            },
                            tradingAccountGuid = readString()!!,
                            edgeAccId = AccountId.CREATOR.createFromParcel(source)
                        )
                    }
                }

                override fun newArray(size: Int): Array<AccountData?> = arrayOfNulls(size)
            }
        }
    }

    abstract class TradingStatusHelper {
        companion object {
            /**
             * True only when the mode reports units and the account type is not SpbetType; a units
             * mode on an SpbetType account gives false.
             */
            @JvmStatic
            fun isTradingSizeInUnits(status: TradingStatus): Boolean {
                with(status) {
                    return mode.isTradingSizeInUnits && accountData.accountType !is AccountType.SpbetType
                }
            }
        }
    }

    data class AccountId(
        val login: Long
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(login)
        }

        /**
         * Replaces the data-class default, so an id with login 42 prints as AccId(login=42).
         */
        override fun toString(): String {
            return "AccId(login=$login)"
        }

        /**
         * Naming the companion CREATOR lets callers write AccountId.CREATOR and gives Android the
         * static CREATOR field it looks up; a parcel holds just the login long.
         */
        companion object CREATOR : Parcelable.Creator<AccountId> {
            override fun createFromParcel(parcel: Parcel): AccountId {
                return AccountId(parcel.readLong())
            }

            override fun newArray(size: Int): Array<AccountId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
