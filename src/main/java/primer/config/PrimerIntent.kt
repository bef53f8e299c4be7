/*
 * Wraps a payment intent as a Parcelable value object; the intent is a StateMachine value that
 * defaults to CHECKOUT. It is written to the parcel as the enum constant's name and read back by
 * that name. Equality, hashing and toString all follow that single value.
 */
package primer.config

import app.checkout.AppResources.StateMachine
import android.os.Parcel
import android.os.Parcelable

/**
 * Primer intent.
 */
class PrimerIntent(

    /**
     * Intent of the payment.
     * Default value: [StateMachine.CHECKOUT].
     */
    val paymentMethodIntent: StateMachine = StateMachine.CHECKOUT

) : Parcelable {

    /**
     * valueOf throws IllegalArgumentException for a name that matches no StateMachine constant, so
     * the string read here must be one written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(StateMachine.valueOf(parcel.readString() ?: ""))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimerIntent) return false

        return (true
                && paymentMethodIntent == other.paymentMethodIntent)
    }

    override fun hashCode(): Int {
        return paymentMethodIntent.hashCode()
    }

    override fun toString(): String {
        return "PrimerIntent(paymentMethodIntent=$paymentMethodIntent)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the constant's name is stored, and the Parcel constructor turns it back into the
        // same constant.
        parcel.writeString(paymentMethodIntent.name)
    }

    companion object CREATOR : Parcelable.Creator<PrimerIntent> {

        override fun createFromParcel(parcel: Parcel): PrimerIntent {
            return PrimerIntent(parcel)
        }

        override fun newArray(size: Int): Array<PrimerIntent?> {
            return arrayOfNulls(size)
        }
    }

}
