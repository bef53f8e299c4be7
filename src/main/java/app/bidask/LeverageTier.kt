/*
 * Pairs a volume with a percentage and parcels them as a long followed by a serialized BigDecimal.
 */
package app.bidask

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class LeverageTier(val volume: Long, val percentage: BigDecimal) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(volume)
        parcel.writeSerializable(percentage)
    }

    companion object CREATOR : Parcelable.Creator<LeverageTier> {
        override fun createFromParcel(parcel: Parcel): LeverageTier {
            // Reads must follow the write order, long first and then the serializable, or the
            // values come back misaligned.
            return LeverageTier(parcel.readLong(), parcel.readSerializable() as BigDecimal)
        }

        override fun newArray(size: Int): Array<LeverageTier?> {
            return arrayOfNulls(size)
        }
    }
}
