/*
 * Holds one symbol's bid and ask quote with an integer timestamp. It can widen the quote by a
 * spread, pick the price for an order side, and write itself to and read itself from an Android
 * Parcel through CREATOR.
 */
package app.bidask

import android.os.Parcel
import android.os.Parcelable
import app.uikit.button.OrderSide
import app.util3.BigDecimal_ONE_TENTH
import java.math.BigDecimal
import kotlin.math.ceil

data class BidAskSymbol(
    val symbol: String,
    val bid: BigDecimal,
    val ask: BigDecimal,
    val timeInSeconds: Int
) : Parcelable {

    /**
     * A null spread returns this unchanged. Otherwise the spread is split into two halves, each
     * scaled by BigDecimal_ONE_TENTH raised to digitsBeforePoint, and a copy is returned. For
     * spread 5, integer division gives 2 and ceil(2.5) gives 3, so bid drops by 2 units and ask
     * rises by 3.
     */
    fun applySpread(spread: Int?, digitsBeforePoint: Int): BidAskSymbol {
        return spread?.let { currentSpread ->

            val oneTenth = BigDecimal_ONE_TENTH.pow(digitsBeforePoint)

            val spreadInDigitsBeforePoint = oneTenth
                .multiply(
                    BigDecimal.valueOf((currentSpread / 2).toLong())
                )

            val spreadInDigitsAfterPoint = oneTenth
                .multiply(
                    BigDecimal(
                        ceil(currentSpread / 2.0).toString()
                    )
                )

            // For a negative spread the halves swap. With -5, bid uses ceil(-2.5) = -2.0 and ask
            // uses -5/2 = -2, so bid rises and ask falls by 2 units; zero changes neither.
            val bidSpread = if (currentSpread > 0) spreadInDigitsBeforePoint
                else spreadInDigitsAfterPoint

            val askSpread = if (currentSpread > 0) spreadInDigitsAfterPoint
                else spreadInDigitsBeforePoint

            copy(
                bid = bid.minus(bidSpread),
                ask = ask.plus(askSpread)
            )
        } ?: this
    }

    /**
     * Buy uses bid; Sell and null both fall through to ask.
     */
    fun calculationStrategy(side: OrderSide?) = if (side == OrderSide.Buy) bid else ask

    override fun describeContents()= 0

    /**
     * Write order must match the read order in createFromParcel, since Parcel values are read back
     * by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(symbol)
        parcel.writeSerializable(bid)
        parcel.writeSerializable(ask)
        parcel.writeInt(timeInSeconds)
    }

    class ParcelCreator : Parcelable.Creator<BidAskSymbol> {
        override fun createFromParcel(parcel: Parcel): BidAskSymbol {

            return BidAskSymbol(
                symbol = parcel.readString()!!,
                bid = parcel.readSerializable() as BigDecimal,
                ask = parcel.readSerializable() as BigDecimal,
                timeInSeconds = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BidAskSymbol?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BidAskSymbol> = ParcelCreator()

        fun empty() = BidAskSymbol(
            symbol = "",
            bid = BigDecimal.ZERO,
            ask = BigDecimal.ZERO,
            timeInSeconds = 0
        )
    }
}
