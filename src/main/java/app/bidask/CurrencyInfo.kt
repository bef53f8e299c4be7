/*
 * Pairs a bid/ask symbol with a flag telling whether its price is quoted inverted, with value
 * equality and Android parceling so it can travel inside `CurrenciesInfo`. The symbol's fields are
 * written first and the flag follows as an int.
 */
package app.bidask

import android.os.Parcel
import android.os.Parcelable

class CurrencyInfo(
    val bidAskSymbol: BidAskSymbol,
    val inverted: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bidAskSymbol.writeToParcel(parcel, flags)
        // Written as 1 or 0; reading treats any non-zero int as true.
        parcel.writeInt(if (inverted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyInfo> = CurrencyInfoCreator()
    }

    override fun hashCode(): Int {
        var result = bidAskSymbol.hashCode()
        result = 31 * result + (inverted.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrencyInfo) return false
        if (this.bidAskSymbol != other.bidAskSymbol) return false
        if (this.inverted != other.inverted) return false
        return true
    }

    override fun toString(): String {
        return "CurrencyInfo(bidAskSymbol=$bidAskSymbol, inverted=$inverted)"
    }

    class CurrencyInfoCreator : Parcelable.Creator<CurrencyInfo> {

        override fun createFromParcel(parcel: Parcel): CurrencyInfo {
            // Arguments are evaluated left to right, so the symbol is read before the flag int,
            // matching the write order.
            return CurrencyInfo(
                BidAskSymbol.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CurrencyInfo?> {
            return arrayOfNulls(size)
        }

    }
}
