/*
 * Carries the outcome and parameters of a placed order as a new-order event that can be sent
 * through a Parcel. A Parcel is read in the order it was written, so writeToParcel and
 * createFromParcel must list the fields in the same sequence. Enums are stored as their names and
 * BigDecimals as Serializable.
 */
package app.order.di

import android.os.Parcel
import android.os.Parcelable
import app.uikit.button.OrderSide
import com.pelmemex.direct.ui.main.garsaRen.orders.neworder.NewOrderEvent
import com.pelmemex.feature.trading.core.domain.model.OrderExpiration
import com.pelmemex.feature.trading.core.domain.model.OrderType
import java.math.BigDecimal

data class PlaceOrderResult(
    val success: Boolean,
    val symbol: String ,
    val digits: Int,
    val volume: BigDecimal,
    val side: OrderSide,
    val type: OrderType,
    val slPips: BigDecimal?,
    val tpPips: BigDecimal?,
    val price: BigDecimal?,
    val expiration: OrderExpiration?
) : NewOrderEvent, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(symbol)
        parcel.writeInt(digits)
        // BigDecimal is Serializable, so this call keeps both value and scale. Null stop-loss,
        // take-profit and price values go through the same call.
        parcel.writeSerializable(volume)
        parcel.writeString(side.name)
        parcel.writeString(type.name)
        parcel.writeSerializable(slPips)
        parcel.writeSerializable(tpPips)
        parcel.writeSerializable(price)
        parcel.writeParcelable(expiration, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaceOrderResult> {
        override fun createFromParcel(parcel:Parcel): PlaceOrderResult {
            return PlaceOrderResult(
                success = parcel.readInt()!=0,
                symbol = parcel.readString()!!,
                digits = parcel.readInt(),
                volume = parcel.readSerializable()!! as BigDecimal,
                side = OrderSide.valueOf(parcel.readString()!!),
                type = OrderType.valueOf(parcel.readString()!!),
                slPips = parcel.readSerializable()  as BigDecimal?,
                tpPips = parcel.readSerializable()  as BigDecimal?,
                price = parcel.readSerializable()  as BigDecimal?,
                expiration = parcel.readParcelable(PlaceOrderResult::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PlaceOrderResult?> {
            return arrayOfNulls(size)
        }
    }
}
