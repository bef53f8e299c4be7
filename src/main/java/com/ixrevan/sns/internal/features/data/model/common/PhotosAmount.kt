/*
 * Counts of photos as ONE, TWO or SOME, made Parcelable so a value can travel in a Bundle or
 * Intent.
 */
package com.ixrevan.sns.internal.features.data.model.common

import android.os.Parcel
import android.os.Parcelable

internal enum class PhotosAmount : Parcelable {
    ONE,
    TWO,
    SOME,
    ;

    override fun describeContents() = 0

    /**
     * Only the constant's name string goes into the parcel, so reading it back needs a lookup by
     * that name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    internal companion object {

        private const val TAG = "PhotosAmount"

        @JvmField
        val CREATOR: Parcelable.Creator<PhotosAmount> = PhotosAmountCreator()
    }
}
