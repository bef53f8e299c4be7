/*
 * Converts an amount through up to two price legs, a primary currency and a USD leg, each of which
 * may be quoted inverted. The `convert` method multiplies or divides by each price according to
 * that leg's inverted flag, and `deconvertDecimal` applies the opposite operation for the same
 * case. Equality, hashing and parceling depend only on the two `CurrencyInfo` legs.
 */
package app.bidask

import android.os.Parcel
import android.os.Parcelable
import app.util3.safeDivide
import java.math.BigDecimal

class CurrenciesInfo(
    val currencyInfo: CurrencyInfo?,
    val currencyInfoUsd: CurrencyInfo?
) : Parcelable {

    val currency: String? = currencyInfo?.bidAskSymbol?.symbol
    val currencyUsd: String? = currencyInfoUsd?.bidAskSymbol?.symbol

    /**
     * Null when the matching leg is absent, so a check like `inverted != true` accepts a missing
     * leg as well as a non-inverted one.
     */
    private val inverted: Boolean? = currencyInfo?.inverted
    private val invertedUsd: Boolean? = currencyInfoUsd?.inverted

    /**
     * Branches are tried top to bottom, and with both symbols and both prices present the first
     * four branches cover every pair of inverted flags. Example: value 2, price 3 and priceUsd 5
     * give 30 when neither leg is inverted, 2*5/3 when only the primary is inverted, and 2/15 when
     * both are.
     */
    fun convert(value: BigDecimal, price: BigDecimal?, priceUsd: BigDecimal?): BigDecimal? {
        return when {
            listOf(
                currency != null,
                price != null,
                priceUsd != null,
                inverted != true,
                invertedUsd == false
            )
                .all { it } -> (value * price!!) * priceUsd!!

            listOf(
                currency != null, currencyUsd != null, priceUsd != null,
                inverted == true, invertedUsd == false
            ).all { it } && price != null
            -> (value * priceUsd!!).safeDivide(price)

            listOf(
                currency != null, currencyUsd != null, price != null,
                inverted != true, invertedUsd == true
            ).all { it } && priceUsd != null
            -> (value * price!!).safeDivide(priceUsd)

            listOf(
                currency != null, currencyUsd != null, inverted == true
            ).all { it } && price != null && priceUsd != null
            -> value.safeDivide(price!! * priceUsd!!)

            // Both currencies are set but none of the rules above applied
            listOf(
                currency != null, currencyUsd != null,
                price == null || priceUsd == null
            ).all { it } -> null
            // These must stay below the null branch above, or a pair of currencies with a missing
            // USD price would be converted with the primary price alone. Example: 2 at price 4
            // gives 2/4 when inverted and 8 otherwise.
            currency != null && price != null && inverted == true
            -> value.safeDivide(price)
            currency != null && price != null
            -> value * price
            // With no symbol set the amount passes through unchanged. Any other mix, such as a
            // primary symbol without a price, gives null.
            currency == null && currencyUsd == null -> value
            else -> null
        }
    }

    /**
     * Each multiplication in the matching `convert` branch is a division here and each division a
     * multiplication. Example: price 3 and priceUsd 5 with neither leg inverted turn 30 back into
     * 30/15 = 2.
     */
    fun deconvertDecimal(value: BigDecimal, price: BigDecimal?, priceUsd: BigDecimal?): BigDecimal? {
        return when {
            listOf(
                currency != null, currencyUsd != null, priceUsd != null,
                inverted != true, invertedUsd == false
            ).all { it } && price != null -> value.safeDivide(price!! * priceUsd!!)
            listOf(
                currency != null, currencyUsd != null, price != null,
                inverted == true, invertedUsd == false
            ).all { it } && priceUsd != null
            -> (value * price!!).safeDivide(priceUsd)
            listOf(
                currency != null, currencyUsd != null, priceUsd != null,
                inverted != true, invertedUsd == true
            ).all { it } && price != null
            -> (value * priceUsd!!).safeDivide(price)
            listOf(
                currency != null, currencyUsd != null,
                inverted == true, invertedUsd == true
            ).all { it } && price != null && priceUsd != null
            -> value * price!! * priceUsd!!
            // Both currencies are set but none of the rules above applied
            listOf(
                currency != null, currencyUsd != null,
                price == null || priceUsd == null
            ).all { it } -> null
            currency != null && price != null && inverted == true
            -> value * price
            currency != null && price != null
            -> value.safeDivide(price)
            currency == null && currencyUsd == null -> value
            else -> null
        }
    }

    /**
     * Each leg is written as an int flag, 0 for absent and 1 for present, and its own fields
     * follow only when it is present. `createFromParcel` reads in this same order, so both must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currencyInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currencyInfo.writeToParcel(parcel, flags)
        }

        if (currencyInfoUsd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currencyInfoUsd.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrenciesInfo> = CurrenciesInfoCreator()
    }

    /**
     * Uses only the two legs, matching `equals`.
     */
    override fun hashCode(): Int {
        var result = currencyInfo?.hashCode() ?: 0
        result = 31 * result + (currencyInfoUsd?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrenciesInfo) return false
        if (this.currencyInfo != other.currencyInfo) return false
        if (this.currencyInfoUsd != other.currencyInfoUsd) return false
        return true
    }

    override fun toString(): String {
        return "CurrenciesInfo(currencyInfo=$currencyInfo, currencyInfoUsd=$currencyInfoUsd)"
    }

    class CurrenciesInfoCreator : Parcelable.Creator<CurrenciesInfo> {

        override fun createFromParcel(parcel: Parcel): CurrenciesInfo {
            // A 0 flag skips the nested read, mirroring `writeToParcel`.
            val currencyInfo = if (parcel.readInt() == 0) null
            else CurrencyInfo.CREATOR.createFromParcel(parcel)

            val currencyInfoUsd = if (parcel.readInt() == 0) null
            else CurrencyInfo.CREATOR.createFromParcel(parcel)

            return CurrenciesInfo(currencyInfo, currencyInfoUsd)
        }

        override fun newArray(size: Int): Array<CurrenciesInfo?> {
            return arrayOfNulls(size)
        }

    }
}
