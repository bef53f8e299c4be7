/*
 * Packs a payment redirect's provider key, URL, amount, converted amount text and currency into an
 * Android Parcel and rebuilds it on the other side; writeToParcel and RedirectDataCreator must
 * handle the fields in the same order.
 */
package app.redirect

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class RedirectData(
  val paymentProviderKey: String,
  val url: String,
  val amount: BigDecimal,
  val usdConvertedAmount: String,
  val currency: String
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(paymentProviderKey)
    parcel.writeString(url)
    // The BigDecimal amount goes through Java serialization because Parcel has no decimal writer.
    parcel.writeSerializable(amount)
    parcel.writeString(usdConvertedAmount)
    parcel.writeString(currency)
  }

  class RedirectDataCreator : Parcelable.Creator<RedirectData> {
    override fun createFromParcel(parcel: Parcel): RedirectData {
      // Reads must mirror the write order exactly; each !! throws if a string slot comes back
      // null.
      return RedirectData(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<RedirectData?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RedirectData> = RedirectDataCreator()
  }
}
