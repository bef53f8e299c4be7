/*
 * Wraps an icon URL string and makes it Parcelable by writing and reading that single string.
 */
package app.bidask

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class InstrumentIconUrl(val url: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<InstrumentIconUrl> {
        override fun createFromParcel(parcel: Parcel): InstrumentIconUrl {
            // A null string from the parcel becomes empty, so url is never null.
            return InstrumentIconUrl(parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<InstrumentIconUrl?> {
            return arrayOfNulls(size)
        }
    }
}
