/*
 * Carries a notification's id, title and launch time through Android parcels, writing and reading
 * the three fields in one fixed order.
 */
package app.notification.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationData(
    val id: String,
    val title: String,
    val launchTime: Long
): Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeLong(launchTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationData> = NotificationDataCreator()
    }

    class NotificationDataCreator : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(source: Parcel): NotificationData {
            // Reads in write order; a null string fails the !! check with an exception.
            return NotificationData(
                source.readString()!!,
                source.readString()!!,
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }

    }
}
