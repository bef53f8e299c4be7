/*
 * Parcels a schedule entry as two ints, a nullable string and the day's constant name, and reads
 * the four values back in the same order.
 */
package app.bidask

import android.os.Parcel
import android.os.Parcelable

data class MarketSchedule(
    val startMinute: Int,
    val endMinute: Int,
    val holiday: String?,
    val dayOfWeek: DayOfWeek
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel.
        parcel.writeInt(startMinute)
        parcel.writeInt(endMinute)
        parcel.writeString(holiday)
        // Sent by name, so renaming a DayOfWeek constant breaks reading parcels that hold the old
        // name.
        parcel.writeString(dayOfWeek.name)
    }

    companion object CREATOR : Parcelable.Creator<MarketSchedule> {
        override fun createFromParcel(parcel: Parcel): MarketSchedule {
            // Kotlin evaluates the arguments left to right, which keeps the reads in write order.
            // valueOf throws for an unknown name, and the !! throws when the name is null.
            return MarketSchedule(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                DayOfWeek.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MarketSchedule?> {
            return arrayOfNulls(size)
        }
    }
}
