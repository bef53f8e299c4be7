/*
 * Three parcelable order action kinds, so a chosen action can be passed through bundles or saved
 * state.
 */
package app.di.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OrderAction : Parcelable {
    @Parcelize
    data object Modify : OrderAction()

    @Parcelize
    data object NewOrder : OrderAction()

    @Parcelize
    data object Other : OrderAction()

}
