/*
 * Holds checkout settings together with a client token and a PrimerIntent, and carries them
 * between Android components as a Parcelable. The settings object is the only constructor
 * argument. The token and the intent are mutable and are assigned after construction. The Parcel
 * constructor restores all three in the order that writeToParcel writes them. Derived members read
 * the intent to choose a PaymentScreen and read the settings to build monetary amounts.
 */
package primer.config

import Sm.h_2
import android.os.Parcel
import android.os.Parcelable
import checkout.AmountBuilder
import checkout.MonetaryAmount
import app.checkout.PaymentScreen

/**
 * Primer checkout config parameters holder.
 */
class PrimerConfig(

    val settings: h_2 = h_2(),

    ) : Parcelable {

    /**
     * Primer client token, `base64`-encoded.
     */
    internal var clientTokenBase64: String? = null

    /**
     * Primer intent.
     */
    internal var intent: PrimerIntent = PrimerIntent()

    /**
     * A null settings or intent read from the parcel is replaced by a fresh default, so neither
     * field is left null after restoring.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<h_2>(h_2::class.java.classLoader) ?: h_2()
    ) {
        clientTokenBase64 = parcel.readString()
        intent = parcel.readParcelable<PrimerIntent>(PrimerIntent::class.java.classLoader) ?: PrimerIntent()
    }

    // region Values mapped for use

    internal val paymentMethodIntent
        get() = intent.paymentMethodIntent

    /**
     * Only an intent equal to Am.h_2.CHECKOUT selects UNIVERSAL_CHECKOUT; any other value selects
     * VAULT_MANAGER.
     */
    internal fun toPlace() = if (intent.paymentMethodIntent == Am.h_2.CHECKOUT){
        PaymentScreen.UNIVERSAL_CHECKOUT
    }else PaymentScreen.VAULT_MANAGER

    /**
     * The amount is rebuilt from settings.order.b and settings.currentAmount on every access, and
     * the result may be null.
     */
    internal val monetaryAmount: MonetaryAmount?
        get() = AmountBuilder.a(
            settings.order.b,
            settings.currentAmount
        )

    internal val monetaryAmountWithSurcharge: MonetaryAmount?
        get() = AmountBuilder.a(
            settings.order.b,
            settings.currentAmount
        )

    // endregion

    // region equals / hashCode / toString

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimerConfig) return false

        // Equality and hashCode consider only settings, so two configs that differ only in token
        // or intent compare equal.
        return true
                && settings == other.settings
    }

    override fun hashCode(): Int {
        return settings.hashCode()
    }

    override fun toString(): String {
        // The client token and the intent are left out of the string.
        return "PrimerConfig(settings=$settings)"
    }

    // endregion

    override fun describeContents(): Int {
        return 0
    }

    // Written in the same order as read by the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(settings, flags)
        parcel.writeString(clientTokenBase64)
        parcel.writeParcelable(intent, flags)
    }

    companion object CREATOR : Parcelable.Creator<PrimerConfig> {

        override fun createFromParcel(parcel: Parcel): PrimerConfig {
            return PrimerConfig(parcel)
        }

        override fun newArray(size: Int): Array<PrimerConfig?> {
            return arrayOfNulls(size)
        }
    }

}
