/*
 * Models how an update is offered: Flexible or Force with a download link, or None with an empty
 * link; all are Parcelable.
 */
package com.pelmemex.feature.app_update.domain.model

import android.os.Parcelable
import app.util3.EMPTY
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class UpdateStrategy : Parcelable {
    abstract val downloadLink: String

    @Parcelize
    data class Flexible(override val downloadLink: String) : UpdateStrategy()
    @Parcelize
    data class Force(override val downloadLink: String) : UpdateStrategy()
    @Parcelize
    object None : UpdateStrategy() {
        /**
         * Constant on the singleton, so it is not written to the parcel.
         */
        @IgnoredOnParcel
        override val downloadLink: String = String.EMPTY
    }
}
