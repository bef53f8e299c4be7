/*
 * Sorts an account type key into one of six platform families, then derives from the family (and
 * for some families the key) a sort rank, a display platform name and whether trading is
 * available. The factory from compares the key with equalsIgnoresCase against fixed lists and
 * stores the caller's key unchanged in the chosen subclass, with OtherType catching every key that
 * matches none. Each subclass writes only its key to a Parcel and rebuilds from that one string,
 * so which subclass comes back is decided by the CREATOR Android uses, not by the parcel contents.
 */
package app.trading3

import android.os.Parcel
import android.os.Parcelable
import app.util3.equalsIgnoresCase

sealed class AccountType private constructor(
    open val key: String?
) : Parcelable {
    /**
     * Ranks in bands: MT4 keys 0 to 9, MT5 11 to 19, CTraderType 29, EdgeType 31 to 39, SpbetType
     * 33 and OtherType 9999. The band lists differ from those in from: from("mt4promo") builds an
     * Mt4Type that reaches the else branch here and ranks 9, after every listed MT4 key, and
     * from("sharescfd") ranks 19 the same way.
     */
    fun sortOrder(): Int = when (this) {
        is Mt4Type -> when {
            equalsIgnoresCase(key, "mt4raw") -> 0
            equalsIgnoresCase(key, "mt4m") -> 1
            equalsIgnoresCase(key, "asn") -> 2
            equalsIgnoresCase(key, "pelmemex") -> 3
            equalsIgnoresCase(key, "fixed") -> 4
            equalsIgnoresCase(key, "mt4pro") -> 5
            equalsIgnoresCase(key, "mt4vvip") -> 6
            else -> 9
        }

        is Mt5Type -> when {
            equalsIgnoresCase(key, "MT5") -> 11
            equalsIgnoresCase(key, "mt5hedging") -> 12
            else -> 19
        }

        is CTraderType -> 29
        is EdgeType -> when {
            // SpbetType's 33 falls between these two and the Edge fallback of 39, so spread
            // accounts sort among Edge accounts.
            equalsIgnoresCase(key, "edgecfd") -> 31
            equalsIgnoresCase(key, "edgecfdasn") -> 32
            else -> 39
        }
        is SpbetType -> 33
        is OtherType -> 9999
    }

    /**
     * EdgeType and SpbetType return the same text, so this name cannot tell them apart; OtherType
     * shows its raw key, or an empty string when the key is null.
     */
    fun platformName(): String = when (this) {
        is Mt4Type -> "MT4"
        is Mt5Type -> "MT5"
        is CTraderType -> "cTrader"
        is EdgeType -> "PelmeMex Edge"
        is SpbetType -> "PelmeMex Edge"
        is OtherType -> key ?: ""

    }

    /**
     * Only CTraderType answers false; every other family, including OtherType built from an
     * unrecognised key, answers true.
     */
    val isTradingAvailable: Boolean
        get() = when (this) {
            is Mt4Type -> true
            is Mt5Type -> true
            is CTraderType -> false
            is EdgeType -> true
            is SpbetType -> true
            is OtherType -> true
        }

    data class Mt4Type(override val key: String?) : AccountType(key) {
        /**
         * Replaces the data class default with a short tagged form; each subclass does the same
         * with its own tag.
         */
        override fun toString() = "Mt4(key=$key)"

        override fun describeContents() = 0

        /**
         * The key is the only value written, and createFromParcel reads that single string back,
         * so a field added to a subclass must be written and read in the same order in both
         * places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
        }

        companion object {
            @JvmField
            val CREATOR = CreatorImpl()
        }

        class CreatorImpl : Parcelable.Creator<Mt4Type> {
            override fun createFromParcel(parcel: Parcel): Mt4Type = Mt4Type(parcel.readString())

            override fun newArray(size: Int): Array<Mt4Type?> = arrayOfNulls(size)
        }
    }

    data class Mt5Type(override val key: String?) : AccountType(key) {
        override fun toString() = "Mt5(key=$key)"

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
        }

        companion object {
            @JvmField
            val CREATOR = CreatorImpl()
        }

        class CreatorImpl : Parcelable.Creator<Mt5Type> {
            override fun createFromParcel(parcel: Parcel): Mt5Type = Mt5Type(parcel.readString())

            override fun newArray(size: Int): Array<Mt5Type?> = arrayOfNulls(size)
        }
    }

    data class CTraderType(override val key: String?) : AccountType(key) {
        override fun toString() = "Ctrader(key=$key)"

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
        }

        companion object {
            @JvmField
            val CREATOR = CreatorImpl()
        }

        class CreatorImpl : Parcelable.Creator<CTraderType> {
            override fun createFromParcel(parcel: Parcel): CTraderType = CTraderType(parcel.readString())

            override fun newArray(size: Int): Array<CTraderType?> = arrayOfNulls(size)
        }
    }

    data class EdgeType(override val key: String?) : AccountType(key) {
        override fun toString() = "Edge(key=$key)"

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
        }

        companion object {
            @JvmField
            val CREATOR = CreatorImpl()
        }

        class CreatorImpl : Parcelable.Creator<EdgeType> {
            override fun createFromParcel(parcel: Parcel): EdgeType = EdgeType(parcel.readString())

            override fun newArray(size: Int): Array<EdgeType?> = arrayOfNulls(size)
        }
    }

    data class SpbetType(override val key: String?) : AccountType(key) {
        override fun toString() = "Spbet(key=$key)"

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
        }

        companion object {
            @JvmField
            val CREATOR = CreatorImpl()
        }

        class CreatorImpl : Parcelable.Creator<SpbetType> {
            override fun createFromParcel(parcel: Parcel): SpbetType = SpbetType(parcel.readString())

            override fun newArray(size: Int): Array<SpbetType?> = arrayOfNulls(size)
        }
    }

    data class OtherType(override val key: String?) : AccountType(key) {
        override fun toString() = "Other(key=$key)"

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
        }

        companion object {
            @JvmField
            val CREATOR = CreatorImpl()
        }

        class CreatorImpl : Parcelable.Creator<OtherType> {
            override fun createFromParcel(parcel: Parcel): OtherType = OtherType(parcel.readString())

            override fun newArray(size: Int): Array<OtherType?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Checks the keys from top to bottom and returns the first match, wrapping the key it was
         * given rather than the listed spelling. For example, from("edgecfd") gives
         * EdgeType("edgecfd"), which ranks 31 and is named PelmeMex Edge, while a key matching
         * none of the lists gives OtherType, ranked 9999 and named after the key itself.
         */
        fun from(key: String?): AccountType = when {
            equalsIgnoresCase(key, "mt4m") -> Mt4Type(key)
            equalsIgnoresCase(key, "asn") -> Mt4Type(key)
            equalsIgnoresCase(key, "pelmemex") -> Mt4Type(key)
            equalsIgnoresCase(key, "fixed") -> Mt4Type(key)
            equalsIgnoresCase(key, "mt4raw") -> Mt4Type(key)
            equalsIgnoresCase(key, "mt4promo") -> Mt4Type(key)
            equalsIgnoresCase(key, "rawplus") -> Mt4Type(key)
            equalsIgnoresCase(key, "mt4pro") -> Mt4Type(key)
            equalsIgnoresCase(key, "mt4vvip") -> Mt4Type(key)
            equalsIgnoresCase(key, "MT5") -> Mt5Type(key)
            equalsIgnoresCase(key, "mt5hedging") -> Mt5Type(key)
            equalsIgnoresCase(key, "mt5hpromo") -> Mt5Type(key)
            equalsIgnoresCase(key, "mt5hvvip") -> Mt5Type(key)
            equalsIgnoresCase(key, "mt5nvvip") -> Mt5Type(key)
            equalsIgnoresCase(key, "mt5hraw") -> Mt5Type(key)
            equalsIgnoresCase(key, "mt5nraw") -> Mt5Type(key)
            equalsIgnoresCase(key, "sharescfd") -> Mt5Type(key)
            // Both keys become CTraderType, which ranks 29 whatever its key is and reports trading
            // as unavailable.
            equalsIgnoresCase(key, "xTrader") -> CTraderType(key)
            equalsIgnoresCase(key, "super") -> CTraderType(key)
            equalsIgnoresCase(key, "spbet") -> SpbetType(key)
            equalsIgnoresCase(key, "edgecfd") -> EdgeType(key)
            equalsIgnoresCase(key, "edgecfdasn") -> EdgeType(key)
            else -> OtherType(key)
        }
    }
}
